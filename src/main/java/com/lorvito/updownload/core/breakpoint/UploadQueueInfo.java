/*
 * Carries one upload queue as a plain mutable record, with public fields and matching getters and
 * setters, plus the records of its files. copy gives an independent holder whose record list can
 * be changed without touching the original. The Parcelable code moves every field across process
 * or component boundaries; writeToParcel and the Parcel constructor must keep one field order, or
 * every later field is read wrong. A list written as null comes back null, so readers cannot
 * assume the record list exists after unparcelling.
 */
package com.lorvito.updownload.core.breakpoint;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One upload queue (an album or WeChat backup run): the remote folder(s) it fills, its totals and
 * the records of the files in it.
 */
public class UploadQueueInfo implements Parcelable {
    public String queueId;
    public String name;
    public String coverPath;
    /**
     * Both a single dirs string and a multipleDirs list are kept, and each is parcelled and copied
     * separately.
     */
    public String dirs;
    public List<String> multipleDirs;
    public boolean needDeepCreateDir;
    public int count;
    public int remain;
    /**
     * fileSize and currentLength are longs while count and remain are ints, and the parcel code
     * writes each with the matching width.
     */
    public long fileSize;
    public long currentLength;
    public long startTime;
    public long endTime;
    public int endCause;
    public int uploadType;
    public String userId;
    public String deviceId;
    /**
     * Starts as an empty list, so addUploadBreakpoint works on a new queue without a setter call.
     */
    public List<UploadBreakpointInfo> uploadBreakpointInfos = new ArrayList<>();

    public UploadQueueInfo() {
    }

    public String getQueueId() { return queueId; }
    public void setQueueId(String queueId) { this.queueId = queueId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCoverPath() { return coverPath; }
    public void setCoverPath(String coverPath) { this.coverPath = coverPath; }
    public String getDirs() { return dirs; }
    public void setDirs(String dirs) { this.dirs = dirs; }
    public List<String> getMultipleDirs() { return multipleDirs; }
    public void setMultipleDirs(List<String> multipleDirs) { this.multipleDirs = multipleDirs; }
    public boolean isNeedDeepCreateDir() { return needDeepCreateDir; }
    public void setNeedDeepCreateDir(boolean needDeepCreateDir) { this.needDeepCreateDir = needDeepCreateDir; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public int getRemain() { return remain; }
    public void setRemain(int remain) { this.remain = remain; }
    public long getFileSize() { return fileSize; }
    public void setFileSize(long fileSize) { this.fileSize = fileSize; }
    public long getCurrentLength() { return currentLength; }
    public void setCurrentLength(long currentLength) { this.currentLength = currentLength; }
    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public long getEndTime() { return endTime; }
    public void setEndTime(long endTime) { this.endTime = endTime; }
    public int getEndCause() { return endCause; }
    public void setEndCause(int endCause) { this.endCause = endCause; }
    public int getUploadType() { return uploadType; }
    public void setUploadType(int uploadType) { this.uploadType = uploadType; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }

    public List<UploadBreakpointInfo> getUploadBreakpointInfos() {
        return uploadBreakpointInfos;
    }

    public void setUploadBreakpointInfos(List<UploadBreakpointInfo> uploadBreakpointInfos) {
        // Accepts null; addUploadBreakpoint and copy both handle that.
        this.uploadBreakpointInfos = uploadBreakpointInfos;
    }

    public void addUploadBreakpoint(UploadBreakpointInfo info) {
        // Recreates the list when a setter or the Parcel constructor left it null.
        if (uploadBreakpointInfos == null) uploadBreakpointInfos = new ArrayList<>();
        uploadBreakpointInfos.add(info);
    }

    /** A copy with its own list of the same records. */
    public UploadQueueInfo copy() {
        UploadQueueInfo info = new UploadQueueInfo();
        info.queueId = queueId;
        info.name = name;
        info.coverPath = coverPath;
        info.dirs = dirs;
        // The multipleDirs list object is shared with the original, so changes to it show in both
        // queues.
        info.multipleDirs = multipleDirs;
        info.needDeepCreateDir = needDeepCreateDir;
        info.count = count;
        info.remain = remain;
        info.fileSize = fileSize;
        info.currentLength = currentLength;
        info.startTime = startTime;
        info.endTime = endTime;
        info.endCause = endCause;
        info.uploadType = uploadType;
        info.userId = userId;
        info.deviceId = deviceId;
        // A new list of the same record objects: adding or removing records is independent, but
        // changing a record is seen by both queues. A null list becomes an empty one.
        info.uploadBreakpointInfos = uploadBreakpointInfos == null ? new ArrayList<UploadBreakpointInfo>()
                : new ArrayList<>(uploadBreakpointInfos);
        return info;
    }

    @Override
    public String toString() {
        // Logs identity and counts only, leaving out sizes, times and the records.
        return "UploadQueueInfo{" + queueId + ", " + name + ", " + dirs + ", count=" + count
                + ", remain=" + remain + ", endCause=" + endCause + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(queueId);
        dest.writeString(name);
        dest.writeString(coverPath);
        dest.writeString(dirs);
        dest.writeStringList(multipleDirs);
        // The boolean goes in as a byte, and the constructor treats any nonzero byte as true.
        dest.writeByte(needDeepCreateDir ? (byte) 1 : (byte) 0);
        dest.writeInt(count);
        dest.writeInt(remain);
        dest.writeLong(fileSize);
        dest.writeLong(currentLength);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeInt(endCause);
        dest.writeInt(uploadType);
        dest.writeString(userId);
        dest.writeString(deviceId);
        // Each record is written through its own writeToParcel; the constructor reads them back
        // with UploadBreakpointInfo.CREATOR.
        dest.writeTypedList(uploadBreakpointInfos);
    }

    protected UploadQueueInfo(Parcel in) {
        queueId = in.readString();
        name = in.readString();
        coverPath = in.readString();
        dirs = in.readString();
        // Returns null when the list was written as null.
        multipleDirs = in.createStringArrayList();
        needDeepCreateDir = in.readByte() != 0;
        count = in.readInt();
        remain = in.readInt();
        fileSize = in.readLong();
        currentLength = in.readLong();
        startTime = in.readLong();
        endTime = in.readLong();
        endCause = in.readInt();
        uploadType = in.readInt();
        userId = in.readString();
        deviceId = in.readString();
        uploadBreakpointInfos = in.createTypedArrayList(UploadBreakpointInfo.CREATOR);
    }

    public static final Creator<UploadQueueInfo> CREATOR = new Creator<UploadQueueInfo>() {
        @Override
        public UploadQueueInfo createFromParcel(Parcel source) {
            return new UploadQueueInfo(source);
        }

        @Override
        public UploadQueueInfo[] newArray(int size) {
            return new UploadQueueInfo[size];
        }
    };
}
