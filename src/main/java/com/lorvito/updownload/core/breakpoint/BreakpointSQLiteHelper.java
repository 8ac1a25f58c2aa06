/*
 * Owns one SQLite database made of six tables: upload records, upload blocks, upload queues, a
 * table of ids marked dirty, download records and download blocks. A record and its blocks sit in
 * separate tables, linked by breakpoint_id and ordered by block_index. The load methods rebuild
 * in-memory maps in two passes, records first and then their blocks. The full insert methods
 * replace a record and rewrite all its blocks inside one transaction. Narrower update methods
 * change single columns, such as end_cause, current_length or one block's current_offset, and
 * leave the rest alone. Every method gets the database through the SQLiteOpenHelper getters on
 * each call.
 */
package com.lorvito.updownload.core.breakpoint;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.NonNull;
import android.util.SparseArray;

import com.lorvito.updownload.core.cause.EndCause;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The SQLite database of the transfer engine: upload records and their blocks, upload queues,
 * files marked dirty, and download records with their blocks.
 */
public class BreakpointSQLiteHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "updownload-breakpoint.db";
    /**
     * Schema version given to SQLiteOpenHelper. The helper compares it with the version stored in
     * the database file to decide whether onCreate or onUpgrade runs.
     */
    public static final int VERSION = 1;

    static final String UPLOAD_TABLE = "UploadBreakpoint";
    static final String UPLOAD_BLOCK_TABLE = "UploadBlock";
    static final String UPLOAD_QUEUE_TABLE = "UploadQueue";
    static final String DIRTY_FILE_TABLE = "TaskFileDirty";
    static final String DOWNLOAD_TABLE = "DownloadBreakpoint";
    static final String DOWNLOAD_BLOCK_TABLE = "DownloadBlock";

    public BreakpointSQLiteHelper(Context context) {
        super(context, DATABASE_NAME, null, VERSION);
    }

    /**
     * Runs when the database file is first created. IF NOT EXISTS makes each statement do nothing
     * if its table is already present.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Record ids are not generated here: the insert methods write the id column themselves, so
        // the caller's id becomes the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + UPLOAD_TABLE + "( "
                + "id INTEGER PRIMARY KEY, url VARCHAR NOT NULL, etag VARCHAR, filepath VARCHAR, "
                + "filename VARCHAR, filesize INTEGER, current_length INTEGER, chunked TINYINT(1) DEFAULT 0, "
                + "start_time INTEGER, end_time INTEGER, content_resolver_id VARCHAR, queue_id VARCHAR, "
                + "end_cause INTEGER, uplaod_type INTEGER, user_id VARCHAR, device_id VARCHAR, "
                + "server_code INTEGER, is_delete TINYINT(1) DEFAULT 0)");
        // Block rows get their own autoincrement id. Lookups and updates find them by
        // breakpoint_id plus block_index, never by that id.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + UPLOAD_BLOCK_TABLE + "( "
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, breakpoint_id INTEGER, block_index INTEGER, "
                + "start_offset INTEGER, content_length INTEGER, current_offset INTEGER)");
        // Queues are keyed by a string id, unlike the integer-keyed records.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + UPLOAD_QUEUE_TABLE + "( "
                + "id VARCHAR PRIMARY KEY, queue_name VARCHAR, queue_cover_Path VARCHAR, queue_dirs VARCHAR, "
                + "queue_count INTEGER, queue_remain INTEGER, filesize INTEGER, current_length INTEGER, "
                + "start_time INTEGER, end_time INTEGER, end_cause INTEGER, uplaod_type INTEGER, "
                + "user_id VARCHAR, device_id VARCHAR)");
        // Only an id column. A row's presence is the mark, so marking adds a row and clearing
        // deletes it.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + DIRTY_FILE_TABLE + "( id INTEGER PRIMARY KEY)");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + DOWNLOAD_TABLE + "( "
                + "id INTEGER PRIMARY KEY, url VARCHAR NOT NULL, etag VARCHAR, parent_path VARCHAR, "
                + "filename VARCHAR, task_only_parent_path TINYINT(1) DEFAULT 0, chunked TINYINT(1) DEFAULT 0, "
                + "file_id VARCHAR, filesize INTEGER, md5 VARCHAR, start_time INTEGER, end_time INTEGER, "
                + "end_cause INTEGER, download_type INTEGER, user_id VARCHAR, device_id VARCHAR)");
        // Same layout as the upload block table, linked to download records through breakpoint_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + DOWNLOAD_BLOCK_TABLE + "( "
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, breakpoint_id INTEGER, block_index INTEGER, "
                + "start_offset INTEGER, content_length INTEGER, current_offset INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // ---------------------------------------------------------------- upload records

    public SparseArray<UploadBreakpointInfo> loadUploadToCache() {
        // First pass. Each upload row becomes a record keyed by its id; ids cannot repeat because
        // id is the primary key.
        SparseArray<UploadBreakpointInfo> infos = new SparseArray<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + UPLOAD_TABLE, null);
        try {
            while (cursor.moveToNext()) {
                UploadBreakpointInfo info = new UploadBreakpointInfoRow(cursor).toInfo();
                infos.put(info.getId(), info);
            }
        } finally {
            cursor.close();
        }
        // Second pass. Ordering by breakpoint_id and then block_index makes addBlock append each
        // record's blocks in index order, so list positions match the stored indexes.
        Cursor blocks = db.rawQuery("SELECT * FROM " + UPLOAD_BLOCK_TABLE + " ORDER BY breakpoint_id, block_index", null);
        try {
            while (blocks.moveToNext()) {
                UploadBreakpointInfo info = infos.get(blocks.getInt(blocks.getColumnIndex("breakpoint_id")));
                // Block rows whose record row is gone are skipped; no record is created for them.
                if (info == null) continue;
                info.addBlock(new UploadBlockInfo(blocks.getLong(blocks.getColumnIndex("start_offset")),
                        blocks.getLong(blocks.getColumnIndex("content_length")),
                        blocks.getLong(blocks.getColumnIndex("current_offset"))));
            }
        } finally {
            blocks.close();
        }
        return infos;
    }

    /**
     * Each queue is put in the map under the hashCode of its string id, so the map key is not the
     * stored id itself.
     */
    public SparseArray<UploadQueueInfo> loadUploadQueueToCache() {
        SparseArray<UploadQueueInfo> infos = new SparseArray<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM " + UPLOAD_QUEUE_TABLE, null);
        try {
            while (cursor.moveToNext()) {
                UploadQueueInfo info = new UploadQueueInfoRow(cursor).toInfo();
                infos.put(info.getQueueId().hashCode(), info);
            }
        } finally {
            cursor.close();
        }
        return infos;
    }

    /**
     * Returns every id in the dirty table, in the order SQLite yields them. The list is empty when
     * nothing is marked.
     */
    public List<Integer> loadDirtyFileList() {
        List<Integer> dirtyFileList = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM " + DIRTY_FILE_TABLE, null);
        try {
            while (cursor.moveToNext()) {
                dirtyFileList.add(cursor.getInt(cursor.getColumnIndex("id")));
            }
        } finally {
            cursor.close();
        }
        return dirtyFileList;
    }

    /**
     * Maps every upload record field to its column. Booleans become 1 or 0 to fit the TINYINT
     * columns.
     */
    private ContentValues toValues(UploadBreakpointInfo info) {
        ContentValues values = new ContentValues();
        values.put("id", info.getId());
        values.put("url", info.getUrl());
        values.put("etag", info.getEtag());
        values.put("filepath", info.getFilePath());
        values.put("filename", info.getFilename());
        values.put("filesize", info.getFileSize());
        values.put("current_length", info.getCurrentLength());
        values.put("chunked", info.isChunked() ? 1 : 0);
        values.put("start_time", info.getStartTime());
        values.put("end_time", info.getEndTime());
        values.put("content_resolver_id", info.getContentResolverId());
        values.put("queue_id", info.getQueueId());
        values.put("end_cause", info.getEndCause());
        values.put("uplaod_type", info.getUploadType());
        values.put("user_id", info.getUserId());
        values.put("device_id", info.getDeviceId());
        values.put("server_code", info.getServerCode());
        values.put("is_delete", info.isDelete() ? 1 : 0);
        return values;
    }

    /**
     * Deletes all stored blocks of the record before inserting the current list. Blocks no longer
     * in memory disappear, and indexes restart at 0. It runs inside insert's transaction, so a
     * failure here also undoes the record write.
     */
    private void writeUploadBlocks(SQLiteDatabase db, UploadBreakpointInfo info) {
        db.delete(UPLOAD_BLOCK_TABLE, "breakpoint_id = ?", new String[]{String.valueOf(info.getId())});
        for (int i = 0; i < info.getBlockCount(); i++) {
            UploadBlockInfo block = info.getBlock(i);
            ContentValues values = new ContentValues();
            values.put("breakpoint_id", info.getId());
            values.put("block_index", i);
            values.put("start_offset", block.getStartOffset());
            values.put("content_length", block.getContentLength());
            values.put("current_offset", block.getCurrentOffset());
            db.insert(UPLOAD_BLOCK_TABLE, null, values);
        }
    }

    /**
     * CONFLICT_REPLACE makes this an insert-or-replace on the primary key id. The block rewrite
     * shares the transaction, so the record and its blocks are saved together or not at all.
     */
    public void insert(@NonNull UploadBreakpointInfo info) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            db.insertWithOnConflict(UPLOAD_TABLE, null, toValues(info), SQLiteDatabase.CONFLICT_REPLACE);
            writeUploadBlocks(db, info);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Same full rewrite as insert: the record row plus all of its blocks.
     */
    public void updateInfo(@NonNull UploadBreakpointInfo info) {
        insert(info);
    }

    /**
     * Writes only end_cause and current_length, then the current offset of one block when
     * blockIndex is inside the list. An index of -1 or one past the end skips the block. The
     * result is true when the record row was found, whatever happened to the block.
     */
    public boolean updateInfo(@NonNull UploadBreakpointInfo info, int blockIndex, int status) {
        ContentValues values = new ContentValues();
        values.put("end_cause", status);
        values.put("current_length", info.getCurrentLength());
        int rows = getWritableDatabase().update(UPLOAD_TABLE, values, "id = ?",
                new String[]{String.valueOf(info.getId())});
        if (blockIndex >= 0 && blockIndex < info.getBlockCount()) {
            updateBlockIncrease(info, blockIndex, info.getBlock(blockIndex).getCurrentOffset());
        }
        return rows > 0;
    }

    /**
     * Sets the block's stored current_offset to the absolute value given, not an increment. If no
     * row matches breakpoint_id and block_index, nothing is written, because update never adds
     * rows.
     */
    public void updateBlockIncrease(@NonNull UploadBreakpointInfo info, int blockIndex, long newCurrentOffset) {
        ContentValues values = new ContentValues();
        values.put("current_offset", newCurrentOffset);
        getWritableDatabase().update(UPLOAD_BLOCK_TABLE, values, "breakpoint_id = ? AND block_index = ?",
                new String[]{String.valueOf(info.getId()), String.valueOf(blockIndex)});
    }

    /**
     * True only if a row with that id was changed. Other columns are left as they were.
     */
    public boolean updateUploadStatus(int id, int status) {
        ContentValues values = new ContentValues();
        values.put("end_cause", status);
        return getWritableDatabase().update(UPLOAD_TABLE, values, "id = ?",
                new String[]{String.valueOf(id)}) > 0;
    }

    /**
     * Sets end_cause and server_code in one update. It returns false when the id has no row.
     */
    public boolean updateUploadStatusAndServerCode(int id, int status, int serverCode) {
        ContentValues values = new ContentValues();
        values.put("end_cause", status);
        values.put("server_code", serverCode);
        return getWritableDatabase().update(UPLOAD_TABLE, values, "id = ?",
                new String[]{String.valueOf(id)}) > 0;
    }

    /**
     * CONFLICT_IGNORE means marking the same id twice does not fail on the primary key; the second
     * call changes nothing.
     */
    public void markFileDirty(int id) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        getWritableDatabase().insertWithOnConflict(DIRTY_FILE_TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /**
     * Deleting an id that was never marked affects no rows and is not an error.
     */
    public void markFileClear(int id) {
        getWritableDatabase().delete(DIRTY_FILE_TABLE, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Deletes the record row, then all block rows carrying its id.
     */
    public void removeUploadInfo(int id) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(UPLOAD_TABLE, "id = ?", new String[]{String.valueOf(id)});
        db.delete(UPLOAD_BLOCK_TABLE, "breakpoint_id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Removes several records and their blocks in one transaction, so the batch is saved as a
     * whole or not at all. An empty list commits a transaction that does nothing.
     */
    public void removeUploadInfo(List<Integer> ids) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (Integer id : ids) {
                db.delete(UPLOAD_TABLE, "id = ?", new String[]{String.valueOf(id)});
                db.delete(UPLOAD_BLOCK_TABLE, "breakpoint_id = ?", new String[]{String.valueOf(id)});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Empties the four upload-side tables, queues and dirty marks included. The download tables
     * are kept.
     */
    public void clearUpload() {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(UPLOAD_TABLE, null, null);
        db.delete(UPLOAD_BLOCK_TABLE, null, null);
        db.delete(UPLOAD_QUEUE_TABLE, null, null);
        db.delete(DIRTY_FILE_TABLE, null, null);
    }

    /**
     * Loads records whose end_cause equals the WAIT_PENDING value. Only the upload table is read,
     * so these records come without blocks.
     */
    public List<UploadBreakpointInfo> findWaitPendingTasks() {
        List<UploadBreakpointInfo> infos = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM " + UPLOAD_TABLE + " WHERE end_cause = ?",
                new String[]{String.valueOf(EndCause.WAIT_PENDING.getIntValue())});
        try {
            while (cursor.moveToNext()) {
                infos.add(new UploadBreakpointInfoRow(cursor).toInfo());
            }
        } finally {
            cursor.close();
        }
        return infos;
    }

    /**
     * The record with the latest start_time, or null when the table is empty. Like
     * findWaitPendingTasks, it has no blocks attached.
     */
    public UploadBreakpointInfo findNewestTask() {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM " + UPLOAD_TABLE
                + " ORDER BY start_time DESC LIMIT 1", null);
        try {
            if (cursor.moveToNext()) return new UploadBreakpointInfoRow(cursor).toInfo();
        } finally {
            cursor.close();
        }
        return null;
    }

    /**
     * The local paths of the uploaded files whose remote ids (etags) are given, keyed by that id.
     */
    public HashMap<String, String> findLocalPath(List<String> fileIds) {
        HashMap<String, String> paths = new HashMap<>();
        // A null list gives an empty map, and null entries are skipped.
        if (fileIds == null) return paths;
        SQLiteDatabase db = getReadableDatabase();
        for (String fileId : fileIds) {
            if (fileId == null) continue;
            // One query per id. LIMIT 1 picks a single row when several records share the etag.
            // Ids with no matching record are left out of the map.
            Cursor cursor = db.rawQuery("SELECT filepath FROM " + UPLOAD_TABLE + " WHERE etag = ? LIMIT 1",
                    new String[]{fileId});
            try {
                if (cursor.moveToNext()) paths.put(fileId, cursor.getString(0));
            } finally {
                cursor.close();
            }
        }
        return paths;
    }

    // ---------------------------------------------------------------- upload queues

    private ContentValues toValues(UploadQueueInfo info) {
        // The queue's string id goes into the id primary key column, so saving a queue again
        // replaces its row.
        ContentValues values = new ContentValues();
        values.put("id", info.getQueueId());
        values.put("queue_name", info.getName());
        values.put("queue_cover_Path", info.getCoverPath());
        values.put("queue_dirs", info.getDirs());
        values.put("queue_count", info.getCount());
        values.put("queue_remain", info.getRemain());
        values.put("filesize", info.getFileSize());
        values.put("current_length", info.getCurrentLength());
        values.put("start_time", info.getStartTime());
        values.put("end_time", info.getEndTime());
        values.put("end_cause", info.getEndCause());
        values.put("uplaod_type", info.getUploadType());
        values.put("user_id", info.getUserId());
        values.put("device_id", info.getDeviceId());
        return values;
    }

    /**
     * Insert-or-replace on the queue id. Unlike the record inserts, there are no block rows to
     * rewrite.
     */
    public void insert(@NonNull UploadQueueInfo info) {
        getWritableDatabase().insertWithOnConflict(UPLOAD_QUEUE_TABLE, null, toValues(info),
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void updateQueueInfo(@NonNull UploadQueueInfo info) {
        insert(info);
    }

    /**
     * Deletes in three steps inside one transaction: blocks first, by a subquery on the records
     * still in the queue; then those records; then the queue row. Deleting the records first would
     * leave the subquery nothing to match, and their blocks would stay behind.
     */
    public void removeUploadQueueInfo(String queueId) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete(UPLOAD_BLOCK_TABLE, "breakpoint_id IN (SELECT id FROM " + UPLOAD_TABLE + " WHERE queue_id = ?)",
                    new String[]{queueId});
            db.delete(UPLOAD_TABLE, "queue_id = ?", new String[]{queueId});
            db.delete(UPLOAD_QUEUE_TABLE, "id = ?", new String[]{queueId});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Each queue is removed in its own transaction. If a later one fails, the queues already
     * removed stay removed.
     */
    public void removeUploadQueueInfo(List<String> queueIds) {
        for (String queueId : queueIds) {
            removeUploadQueueInfo(queueId);
        }
    }

    // ---------------------------------------------------------------- download records

    public SparseArray<BreakpointInfo> loadDownloadToCache() {
        // Builds each download record from its row, reading columns by name. A second pass then
        // attaches blocks in index order, as the upload loader does.
        SparseArray<BreakpointInfo> infos = new SparseArray<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + DOWNLOAD_TABLE, null);
        try {
            while (cursor.moveToNext()) {
                BreakpointInfo info = new BreakpointInfo(cursor.getInt(cursor.getColumnIndex("id")),
                        cursor.getString(cursor.getColumnIndex("url")),
                        cursor.getString(cursor.getColumnIndex("parent_path")),
                        cursor.getString(cursor.getColumnIndex("filename")));
                info.setEtag(cursor.getString(cursor.getColumnIndex("etag")));
                // Stored as 1 or 0; any other value reads as false.
                info.setChunked(cursor.getInt(cursor.getColumnIndex("chunked")) == 1);
                info.setFileId(cursor.getString(cursor.getColumnIndex("file_id")));
                info.setFileSize(cursor.getLong(cursor.getColumnIndex("filesize")));
                info.setMd5(cursor.getString(cursor.getColumnIndex("md5")));
                info.setStartTime(cursor.getLong(cursor.getColumnIndex("start_time")));
                info.setEndTime(cursor.getLong(cursor.getColumnIndex("end_time")));
                info.setEndCause(cursor.getInt(cursor.getColumnIndex("end_cause")));
                info.setDownloadType(cursor.getInt(cursor.getColumnIndex("download_type")));
                info.setUserId(cursor.getString(cursor.getColumnIndex("user_id")));
                info.setDeviceId(cursor.getString(cursor.getColumnIndex("device_id")));
                infos.put(info.getId(), info);
            }
        } finally {
            cursor.close();
        }
        Cursor blocks = db.rawQuery("SELECT * FROM " + DOWNLOAD_BLOCK_TABLE + " ORDER BY breakpoint_id, block_index", null);
        try {
            while (blocks.moveToNext()) {
                BreakpointInfo info = infos.get(blocks.getInt(blocks.getColumnIndex("breakpoint_id")));
                if (info == null) continue;
                info.addBlock(new BlockInfo(blocks.getLong(blocks.getColumnIndex("start_offset")),
                        blocks.getLong(blocks.getColumnIndex("content_length")),
                        blocks.getLong(blocks.getColumnIndex("current_offset"))));
            }
        } finally {
            blocks.close();
        }
        return infos;
    }

    /**
     * Insert-or-replace on the record id, and all block rows are rewritten, in one transaction.
     * The block list's order sets block_index, starting at 0.
     */
    public void insertDownload(@NonNull BreakpointInfo info) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("id", info.getId());
            values.put("url", info.getUrl());
            values.put("etag", info.getEtag());
            values.put("parent_path", info.getParentPath());
            values.put("filename", info.getFilename());
            values.put("chunked", info.isChunked() ? 1 : 0);
            values.put("file_id", info.getFileId());
            values.put("filesize", info.getFileSize());
            values.put("md5", info.getMd5());
            values.put("start_time", info.getStartTime());
            values.put("end_time", info.getEndTime());
            values.put("end_cause", info.getEndCause());
            values.put("download_type", info.getDownloadType());
            values.put("user_id", info.getUserId());
            values.put("device_id", info.getDeviceId());
            db.insertWithOnConflict(DOWNLOAD_TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            // Old block rows are cleared first, so a record saved again with fewer blocks keeps no
            // extra rows.
            db.delete(DOWNLOAD_BLOCK_TABLE, "breakpoint_id = ?", new String[]{String.valueOf(info.getId())});
            for (int i = 0; i < info.getBlockCount(); i++) {
                BlockInfo block = info.getBlock(i);
                ContentValues blockValues = new ContentValues();
                blockValues.put("breakpoint_id", info.getId());
                blockValues.put("block_index", i);
                blockValues.put("start_offset", block.getStartOffset());
                blockValues.put("content_length", block.getContentLength());
                blockValues.put("current_offset", block.getCurrentOffset());
                db.insert(DOWNLOAD_BLOCK_TABLE, null, blockValues);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Stores the absolute current offset of one block. The store passes the value it already holds
     * in memory for that block.
     */
    public void updateDownloadBlockIncrease(@NonNull BreakpointInfo info, int blockIndex, long newCurrentOffset) {
        ContentValues values = new ContentValues();
        values.put("current_offset", newCurrentOffset);
        getWritableDatabase().update(DOWNLOAD_BLOCK_TABLE, values, "breakpoint_id = ? AND block_index = ?",
                new String[]{String.valueOf(info.getId()), String.valueOf(blockIndex)});
    }

    /**
     * Returns false when no download record has that id.
     */
    public boolean updateDownloadStatus(int id, int status) {
        ContentValues values = new ContentValues();
        values.put("end_cause", status);
        return getWritableDatabase().update(DOWNLOAD_TABLE, values, "id = ?",
                new String[]{String.valueOf(id)}) > 0;
    }

    /**
     * Deletes the record row, then its block rows.
     */
    public void removeDownloadInfo(int id) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(DOWNLOAD_TABLE, "id = ?", new String[]{String.valueOf(id)});
        db.delete(DOWNLOAD_BLOCK_TABLE, "breakpoint_id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Deletes the rows of both download tables. The upload tables are untouched.
     */
    public void clearDownload() {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(DOWNLOAD_TABLE, null, null);
        db.delete(DOWNLOAD_BLOCK_TABLE, null, null);
    }
}
