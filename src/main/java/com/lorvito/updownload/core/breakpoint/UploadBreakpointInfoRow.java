/*
 * Reads one stored upload row from a Cursor into immutable fields and turns it back into a working
 * UploadBreakpointInfo through toInfo. Columns are looked up by name, so the cursor must hold the
 * names used in the constructor and be positioned on a row before construction. The row carries no
 * block data, so callers add blocks to the returned info separately.
 */
package com.lorvito.updownload.core.breakpoint;

import android.database.Cursor;

public class UploadBreakpointInfoRow {
    public final int id;
    public final String url;
    public final String etag;
    public final String filePath;
    public final String filename;

    public final long fileSize;
    public final long currentLength;
    public final boolean chunked;

    public final long startTime;
    public final long endTime;

    public final String contentResolverId;
    /**
     * 用于标记该任务属于哪一个队列
     */
    public final String queueId;

    /**
     * 用于标记该任务状态
     */
    public final int endCause;

    public final int uploadType;

    /**
     * 用于标记上传文件所属用户
     */
    public final String userId;

    /**
     * 用于标记上传文件所属设备
     */
    public final String deviceId;

    /**
     * 用于标记服务器返回码
     */
    public final int serverCode;

    public final boolean isDelete;

    /**
     * Each value is fetched by column name through getColumnIndex, so column order in the query
     * does not matter, only the names.
     */
    public UploadBreakpointInfoRow(Cursor cursor) {
        this.id = cursor.getInt(cursor.getColumnIndex("id"));
        this.url = cursor.getString(cursor.getColumnIndex("url"));
        this.etag = cursor.getString(cursor.getColumnIndex("etag"));
        this.filePath = cursor.getString(cursor.getColumnIndex("filepath"));
        this.filename = cursor.getString(cursor.getColumnIndex("filename"));
        this.fileSize = cursor.getLong(cursor.getColumnIndex("filesize"));
        this.currentLength = cursor.getLong(cursor.getColumnIndex("current_length"));
        this.startTime = cursor.getLong(cursor.getColumnIndex("start_time"));
        this.endTime = cursor.getLong(cursor.getColumnIndex("end_time"));
        this.contentResolverId = cursor.getString(cursor.getColumnIndex(
                "content_resolver_id"));
        this.queueId = cursor.getString(cursor.getColumnIndex("queue_id"));
        // Only a stored value of exactly 1 means true; 0, 2 or any other integer becomes false,
        // and is_delete below follows the same rule.
        this.chunked = cursor.getInt(cursor.getColumnIndex("chunked")) == 1;
        this.endCause = cursor.getInt(cursor.getColumnIndex("end_cause"));
        this.uploadType = cursor.getInt(cursor.getColumnIndex("uplaod_type"));
        this.userId = cursor.getString(cursor.getColumnIndex("user_id"));
        this.deviceId = cursor.getString(cursor.getColumnIndex("device_id"));
        this.serverCode = cursor.getInt(cursor.getColumnIndex("server_code"));
        this.isDelete = cursor.getInt(cursor.getColumnIndex("is_delete")) == 1;
    }

    public String getContentResolverId() {
        return contentResolverId;
    }

    public long getCurrentLength() {
        return currentLength;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getEndCause() {
        return endCause;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getEtag() {
        return etag;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getFilename() {
        return filename;
    }

    public int getId() {
        return id;
    }

    public String getQueueId() {
        return queueId;
    }

    public int getServerCode() {
        return serverCode;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getUploadType() {
        return uploadType;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isChunked() {
        return chunked;
    }

    public boolean isDelete() {
        return isDelete;
    }

    /**
     * Copies every row field, including serverCode and isDelete, into a new info; its block list
     * starts empty and must be filled with addBlock before block-based totals mean anything, since
     * getTotalLength and getTotalOffset return 0 on an empty list.
     */
    public UploadBreakpointInfo toInfo() {
        UploadBreakpointInfo info = new UploadBreakpointInfo(id, url, filePath,
                filename, contentResolverId);
        info.setEtag(etag);
        info.setChunked(chunked);
        info.setFileSize(fileSize);
        info.setCurrentLength(currentLength);
        info.setStartTime(startTime);
        info.setEndTime(endTime);
        info.setEndCause(endCause);
        info.setQueueId(queueId);
        info.setUploadType(uploadType);
        info.setUserId(userId);
        info.setDeviceId(deviceId);
        info.setServerCode(serverCode);
        info.setDelete(isDelete);
        return info;
    }
}
