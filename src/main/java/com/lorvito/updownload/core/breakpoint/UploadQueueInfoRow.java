/*
 * Maps one row of an upload-queue query result onto immutable fields and converts it into a
 * mutable UploadQueueInfo. The constructor reads every value from the cursor's current row, so
 * later cursor moves do not change the object. toInfo then copies that snapshot field by field.
 */
package com.lorvito.updownload.core.breakpoint;

import android.database.Cursor;

public class UploadQueueInfoRow {
    public final String id;
    public final String name;
    public final String coverPath;
    public final String dirs;
    public final int count;
    public final int remain;
    public final long fileSize;
    public final long currentLength;
    public final long startTime;
    public final long endTime;
    public final int endCause;
    public final int uploadType;
    public final String userId;
    public final String deviceId;

    /**
     * Reads the row the cursor is currently positioned on, so the caller must have moved it onto a
     * valid row first. Columns are looked up by name, so the query's projection must include each
     * name exactly as spelled here, including "queue_cover_Path" and "uplaod_type".
     */
    public UploadQueueInfoRow(Cursor cursor) {
        this.id = cursor.getString(cursor.getColumnIndex("id"));
        this.name = cursor.getString(cursor.getColumnIndex("queue_name"));
        this.coverPath = cursor.getString(cursor.getColumnIndex("queue_cover_Path"));
        this.dirs = cursor.getString(cursor.getColumnIndex("queue_dirs"));
        this.count = cursor.getInt(cursor.getColumnIndex("queue_count"));
        this.remain = cursor.getInt(cursor.getColumnIndex("queue_remain"));
        this.fileSize = cursor.getLong(cursor.getColumnIndex("filesize"));
        this.currentLength = cursor.getLong(cursor.getColumnIndex("current_length"));
        this.startTime = cursor.getLong(cursor.getColumnIndex("start_time"));
        this.endTime = cursor.getLong(cursor.getColumnIndex("end_time"));
        this.endCause = cursor.getInt(cursor.getColumnIndex("end_cause"));
        this.uploadType = cursor.getInt(cursor.getColumnIndex("uplaod_type"));
        this.userId = cursor.getString(cursor.getColumnIndex("user_id"));
        this.deviceId = cursor.getString(cursor.getColumnIndex("device_id"));
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getCoverPath() {
        return this.coverPath;
    }

    public String getDirs() {
        return this.dirs;
    }

    public int getCount() {
        return this.count;
    }

    public int getRemain() {
        return this.remain;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getCurrentLength() {
        return currentLength;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getEndCause() {
        return endCause;
    }

    public int getUploadType() {
        return uploadType;
    }

    public String getUserId() {
        return userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Builds a new UploadQueueInfo on every call, so changes made to the returned object never
     * reach this row. The row's id becomes the info's queue id, and every other field goes to the
     * setter of the same name.
     */
    public UploadQueueInfo toInfo() {
        UploadQueueInfo info = new UploadQueueInfo();
        info.setQueueId(this.id);
        info.setName(this.name);
        info.setCoverPath(this.coverPath);
        info.setDirs(this.dirs);
        info.setCount(this.count);
        info.setRemain(this.remain);
        info.setFileSize(this.fileSize);
        info.setCurrentLength(this.currentLength);
        info.setStartTime(this.startTime);
        info.setEndTime(this.endTime);
        info.setEndCause(this.endCause);
        info.setUploadType(this.uploadType);
        info.setUserId(this.userId);
        info.setDeviceId(this.deviceId);
        return info;
    }
}
