/*
 * Keeps every download record in a SparseArray loaded from the database at construction, and
 * applies each change to both the map and the database. Most methods are synchronized on the
 * store, so map reads and writes do not overlap. findOrCreateId reuses the id of a matching
 * record, or hands out one above the highest id seen.
 */
package com.lorvito.updownload.core.breakpoint;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseArray;

import com.lorvito.updownload.DownloadTask;
import com.lorvito.updownload.core.cause.EndCause;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Download records in memory, written through to the engine's SQLite database.
 */
public class BreakpointStoreOnSQLite implements BreakpointStore {
    public final BreakpointSQLiteHelper helper;
    public final SparseArray<BreakpointInfo> storedInfos;
    /**
     * Highest id known. It comes from the loaded records and is raised by findOrCreateId and
     * createAndInsert. It starts at 0, so an empty store's first new id is 1.
     */
    private int maxId;

    public BreakpointStoreOnSQLite(Context context) {
        this.helper = new BreakpointSQLiteHelper(context.getApplicationContext());
        this.storedInfos = helper.loadDownloadToCache();
        // Scans the loaded keys, so new ids never reuse a stored one.
        for (int i = 0; i < storedInfos.size(); i++) {
            maxId = Math.max(maxId, storedInfos.keyAt(i));
        }
    }

    @Nullable
    @Override
    public synchronized BreakpointInfo get(int id) {
        return storedInfos.get(id);
    }

    /**
     * The id of the record for the same url and target file, else a new one.
     */
    @Override
    public synchronized int findOrCreateId(@NonNull DownloadTask task) {
        // Matches on url and absolute parent path. A task without a filename matches any filename
        // in that folder. Records are visited in ascending id order, so the lowest matching id
        // wins.
        for (int i = 0; i < storedInfos.size(); i++) {
            BreakpointInfo info = storedInfos.valueAt(i);
            if (info.getUrl().equals(task.getUrl())
                    && info.getParentPath().equals(task.getParentFile().getAbsolutePath())
                    && (task.getFilename() == null || task.getFilename().equals(info.getFilename()))) {
                return info.getId();
            }
        }
        // Increments maxId right away, so two calls with no insert between them still get
        // different ids.
        return ++maxId;
    }

    @NonNull
    @Override
    public synchronized BreakpointInfo createAndInsert(@NonNull DownloadTask task) throws IOException {
        // Uses the task's own id, which becomes both the map key and the primary key. The record
        // starts with no blocks.
        BreakpointInfo info = new BreakpointInfo(task.getId(), task.getUrl(),
                task.getParentFile().getAbsolutePath(), task.getFilename());
        info.setFileId(task.getFileId());
        info.setFileSize(task.getFileSize());
        info.setMd5(task.getMd5());
        info.setDownloadType(task.getDownloadType());
        info.setUserId(task.getUserId());
        info.setDeviceId(task.getDeviceId());
        info.setStartTime(task.getStartTime());
        info.setEndCause(task.getEndCause());
        storedInfos.put(info.getId(), info);
        maxId = Math.max(maxId, info.getId());
        helper.insertDownload(info);
        return info;
    }

    @Override
    public synchronized boolean update(@NonNull BreakpointInfo info) throws IOException {
        // Replaces the whole stored record, blocks included, and always returns true.
        storedInfos.put(info.getId(), info);
        helper.insertDownload(info);
        return true;
    }

    @Override
    public void onSyncToFilesystemSuccess(@NonNull BreakpointInfo info, int blockIndex, long increaseBytes) {
        // Writes the block's current offset as held in memory, not increaseBytes. The in-memory
        // block must therefore already be advanced when this is called.
        helper.updateDownloadBlockIncrease(info, blockIndex, info.getBlock(blockIndex).getCurrentOffset());
    }

    @Override
    public synchronized boolean updateStatus(int id, int status) {
        BreakpointInfo info = storedInfos.get(id);
        if (info != null) info.setEndCause(status);
        // The database result decides the return value. An id missing from the map still updates a
        // matching row.
        return helper.updateDownloadStatus(id, status);
    }

    @Override
    public synchronized void remove(int id) {
        storedInfos.remove(id);
        helper.removeDownloadInfo(id);
    }

    @Override
    public synchronized void remove(List<Integer> ids) {
        for (Integer id : ids) {
            remove(id);
        }
    }

    @Override
    public synchronized void clear() {
        // Clears only download records; upload data in the same database stays.
        storedInfos.clear();
        helper.clearDownload();
    }

    @Override
    public void closeDB() {
        helper.close();
    }

    @Override
    public synchronized List<BreakpointInfo> getCompleteTasks() {
        List<BreakpointInfo> infos = new ArrayList<>();
        for (int i = 0; i < storedInfos.size(); i++) {
            BreakpointInfo info = storedInfos.valueAt(i);
            // EndCause.isComplete decides which end causes count as complete. getRunningTasks
            // takes exactly the other records, so the two lists together cover the whole map.
            if (EndCause.isComplete(info.getEndCause())) infos.add(info);
        }
        return infos;
    }

    @Override
    public synchronized List<BreakpointInfo> getRunningTasks() {
        List<BreakpointInfo> infos = new ArrayList<>();
        for (int i = 0; i < storedInfos.size(); i++) {
            BreakpointInfo info = storedInfos.valueAt(i);
            if (!EndCause.isComplete(info.getEndCause())) infos.add(info);
        }
        return infos;
    }
}
