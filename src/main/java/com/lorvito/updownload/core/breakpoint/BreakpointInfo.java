/*
 * Holds what is kept about one download: source url and etag, target folder and optional filename,
 * file id and checksum, times, end cause, owner fields and an ordered list of blocks. Progress and
 * total length are computed by summing the blocks rather than stored. The whole record can travel
 * through a Parcel, and writeToParcel and the Parcel constructor must handle the fields in the
 * same order.
 */
package com.lorvito.updownload.core.breakpoint;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The stored record of a download: what is fetched, where it is saved, its blocks and progress,
 * and its state (end cause), owner and times.
 */
public class BreakpointInfo implements Parcelable {
    /**
     * Fixed key of the record. The SQLite helper uses it as the row's primary key and as
     * breakpoint_id on the block rows.
     */
    public final int id;
    public String url;
    public String etag;
    @NonNull public String parentPath;
    /**
     * May be null until a name is known; getFile then has no file to point at.
     */
    @Nullable public String filename;
    public boolean chunked;
    public String fileId;
    public long fileSize;
    public String md5;
    public long startTime;
    public long endTime;
    public int endCause;
    public int downloadType;
    public String userId;
    public String deviceId;
    /**
     * Blocks in index order. A block's position in this list is the block_index written to the
     * database, and loading restores that order.
     */
    public final List<BlockInfo> blockInfoList = new ArrayList<>();

    public BreakpointInfo(int id, @NonNull String url, @NonNull String parentPath, @Nullable String filename) {
        this.id = id;
        this.url = url;
        this.parentPath = parentPath;
        this.filename = filename;
    }

    public int getId() { return id; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getEtag() { return etag; }
    public void setEtag(String etag) { this.etag = etag; }
    @NonNull public String getParentPath() { return parentPath; }
    @Nullable public String getFilename() { return filename; }
    public void setFilename(@Nullable String filename) { this.filename = filename; }
    public boolean isChunked() { return chunked; }
    public void setChunked(boolean chunked) { this.chunked = chunked; }
    public String getFileId() { return fileId; }
    public void setFileId(String fileId) { this.fileId = fileId; }
    public long getFileSize() { return fileSize; }
    public void setFileSize(long fileSize) { this.fileSize = fileSize; }
    public String getMd5() { return md5; }
    public void setMd5(String md5) { this.md5 = md5; }
    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public long getEndTime() { return endTime; }
    public void setEndTime(long endTime) { this.endTime = endTime; }
    public int getEndCause() { return endCause; }
    public void setEndCause(int endCause) { this.endCause = endCause; }
    public int getDownloadType() { return downloadType; }
    public void setDownloadType(int downloadType) { this.downloadType = downloadType; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }

    @Nullable
    public File getFile() {
        // Without a filename only the folder is known, so no File is built.
        if (filename == null) return null;
        return new File(parentPath, filename);
    }

    /**
     * Appends at the end, so the new block's list position becomes its index when the record is
     * saved.
     */
    public void addBlock(BlockInfo blockInfo) { blockInfoList.add(blockInfo); }
    public BlockInfo getBlock(int index) { return blockInfoList.get(index); }
    public int getBlockCount() { return blockInfoList.size(); }
    /**
     * Empties only the in-memory list. Stored block rows stay until the record is written again,
     * because that write deletes and reinserts them.
     */
    public void resetBlockInfos() { blockInfoList.clear(); }

    /**
     * Sum of bytes written across all blocks. Blocks with 200 and 300 bytes written give 500. The
     * loop walks a copy of the list, so no iterator runs over the live list while it changes.
     */
    public long getTotalOffset() {
        long offset = 0;
        for (BlockInfo info : new ArrayList<>(blockInfoList)) offset += info.getCurrentOffset();
        return offset;
    }

    /**
     * Sum of block lengths, kept apart from fileSize. Blocks of 500 and 300 bytes give 800, and an
     * empty list gives 0.
     */
    public long getTotalLength() {
        long length = 0;
        for (BlockInfo info : new ArrayList<>(blockInfoList)) length += info.getContentLength();
        return length;
    }

    @Override
    public String toString() {
        return "id[" + id + "] url[" + url + "] etag[" + etag + "] file[" + parentPath + "/" + filename
                + "] block(s):" + blockInfoList;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(url);
        dest.writeString(etag);
        dest.writeString(parentPath);
        dest.writeString(filename);
        // chunked is written as a byte of 1 or 0, and the constructor reads any non-zero byte back
        // as true.
        dest.writeByte(chunked ? (byte) 1 : (byte) 0);
        dest.writeString(fileId);
        dest.writeLong(fileSize);
        dest.writeString(md5);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeInt(endCause);
        dest.writeInt(downloadType);
        dest.writeString(userId);
        dest.writeString(deviceId);
        // Blocks come last, each written by BlockInfo's own writeToParcel.
        dest.writeTypedList(blockInfoList);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Changing one side without
     * the other shifts every later value.
     */
    protected BreakpointInfo(Parcel in) {
        id = in.readInt();
        url = in.readString();
        etag = in.readString();
        parentPath = in.readString();
        filename = in.readString();
        chunked = in.readByte() != 0;
        fileId = in.readString();
        fileSize = in.readLong();
        md5 = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
        endCause = in.readInt();
        downloadType = in.readInt();
        userId = in.readString();
        deviceId = in.readString();
        // Fills the final list made by the field initializer instead of replacing it.
        in.readTypedList(blockInfoList, BlockInfo.CREATOR);
    }

    public static final Creator<BreakpointInfo> CREATOR = new Creator<BreakpointInfo>() {
        @Override
        public BreakpointInfo createFromParcel(Parcel in) { return new BreakpointInfo(in); }

        @Override
        public BreakpointInfo[] newArray(int size) { return new BreakpointInfo[size]; }
    };
}
