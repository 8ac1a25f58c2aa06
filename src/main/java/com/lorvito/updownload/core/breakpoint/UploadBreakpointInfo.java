/*
 * Holds the resumable state of one upload task: identity, file location, sizes, timing, queue,
 * user and device tags, status codes, and an ordered list of UploadBlockInfo blocks. Progress
 * totals are not stored but summed over the blocks on demand. The copy methods build new instances
 * whose block lists hold each block's own copy() result, so adding to or clearing the new list
 * leaves this one untouched. As a Parcelable it is written by writeToParcel and read back by
 * readFromParcel or the Parcel constructor, and all three walk the fields in the same order.
 */
package com.lorvito.updownload.core.breakpoint;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorvito.updownload.UploadTask;

import java.util.ArrayList;
import java.util.List;

import app.utils.AppUtils;

public class UploadBreakpointInfo implements Parcelable {
    public int id;
    @NonNull
    public String url;
    @Nullable
    public String etag;

    @Nullable
    public String filePath;
    @Nullable
    public String filename;

    public long fileSize;
    public long currentLength;
    public boolean chunked;

    public long startTime;
    public long endTime;

    /**
     * Filled from the constructor's metaData argument and carried through every copy and parcel
     * round trip.
     */
    public String contentResolverId;

    /**
     * 用于标记该任务属于哪一个队列
     */
    public String queueId;

    /**
     * 用于标记该任务状态
     */
    public int endCause;

    public int uploadType;

    /**
     * 用于标记上传文件所属用户
     */
    public String userId;

    /**
     * 用于标记上传文件所属设备
     */
    public String deviceId;

    /**
     * Set only through setServerCode, copy, the parcel readers or a stored row; copyWithReplaceId
     * and copyWithReplaceIdAndUrl leave it at 0.
     */
    public int serverCode;

    public boolean isDelete;

    /**
     * Block order matters: getBlock, isSingleBlock and isLastBlock address blocks by list index.
     * Within this class the list is assigned only in the constructors and in readFromParcel, each
     * time as a new ArrayList.
     */
    @NonNull
    public List<UploadBlockInfo> blockInfoList;

    /**
     * Starts with an empty block list; every field not passed in keeps its Java default (0, false
     * or null) until a setter runs.
     */
    public UploadBreakpointInfo(int id, @NonNull String url, @Nullable String filePath,
                                @Nullable String filename, @Nullable String metaData) {
        this.id = id;
        this.url = url;
        this.blockInfoList = new ArrayList<>();
        this.filePath = filePath;
        this.filename = filename;
        this.contentResolverId = metaData;
    }

    public void addBlock(UploadBlockInfo blockInfo) {
        this.blockInfoList.add(blockInfo);
    }

    /**
     * Duplicates every field the constructor does not take, then appends copies of the blocks in
     * their current order, so block indexes match between the two objects.
     */
    public UploadBreakpointInfo copy() {
        final UploadBreakpointInfo info = new UploadBreakpointInfo(id, url,
                filePath, filename, contentResolverId);
        info.chunked = chunked;
        info.setEtag(etag);
        info.setEndCause(endCause);
        info.setFileSize(fileSize);
        info.setCurrentLength(currentLength);
        info.setStartTime(startTime);
        info.setEndTime(endTime);
        info.setQueueId(queueId);
        info.setUploadType(uploadType);
        info.setUserId(userId);
        info.setDeviceId(deviceId);
        info.setServerCode(serverCode);
        info.setDelete(isDelete);
        for (UploadBlockInfo blockInfo : this.blockInfoList) {
            info.blockInfoList.add(blockInfo.copy());
        }

        return info;
    }

    /**
     * Builds a new info under another id, copying the fields set below and each block's copy();
     * serverCode and isDelete are not set here and stay at their defaults of 0 and false.
     */
    public UploadBreakpointInfo copyWithReplaceId(int id) {
        final UploadBreakpointInfo info = new UploadBreakpointInfo(id, url, filePath,
                filename, contentResolverId);
        info.chunked = chunked;
        info.setEtag(etag);
        info.setEndCause(endCause);
        info.setFileSize(fileSize);
        info.setCurrentLength(currentLength);
        info.setStartTime(startTime);
        info.setEndTime(endTime);
        info.setQueueId(queueId);
        info.setUploadType(uploadType);
        info.setUserId(userId);
        info.setDeviceId(deviceId);
        for (UploadBlockInfo blockInfo : this.blockInfoList) {
            info.blockInfoList.add(blockInfo.copy());
        }

        return info;
    }

    /**
     * Like copyWithReplaceId but also swaps the url, so the result keeps this task's file, sizes
     * and block progress under a new id and address.
     */
    public UploadBreakpointInfo copyWithReplaceIdAndUrl(int id, @NonNull String url) {
        final UploadBreakpointInfo info = new UploadBreakpointInfo(id, url, filePath,
                filename, contentResolverId);
        info.chunked = chunked;
        info.setEtag(etag);
        info.setEndCause(endCause);
        info.setFileSize(fileSize);
        info.setCurrentLength(currentLength);
        info.setStartTime(startTime);
        info.setEndTime(endTime);
        info.setQueueId(queueId);
        info.setUploadType(uploadType);
        info.setUserId(userId);
        info.setDeviceId(deviceId);
        for (UploadBlockInfo blockInfo : this.blockInfoList) {
            info.blockInfoList.add(blockInfo.copy());
        }

        return info;
    }

    public String getContentResolverId() {
        return contentResolverId;
    }

    public long getCurrentLength() {
        return currentLength;
    }

    /**
     * Sums the current offsets of all blocks over a toArray snapshot rather than the list's
     * iterator; for example blocks at offsets 100 and 250 give 350, and an empty list gives 0.
     */
    public long getTotalOffset() {
        long totalOffset = 0;
        for (Object object: this.blockInfoList.toArray()) {
            if (object instanceof UploadBlockInfo) {
                totalOffset += ((UploadBlockInfo) object).getCurrentOffset();
            }
        }
        return totalOffset;
    }

    /**
     * A chunked upload has no fixed block lengths, so its total is the bytes already recorded (the
     * offset sum); otherwise it is the sum of each block's content length, e.g. blocks of 4096 and
     * 1000 give 5096.
     */
    public long getTotalLength() {
        if (isChunked()) {
            return getTotalOffset();
        }
        long totalLength = 0;
        for (Object object: this.blockInfoList.toArray()) {
            if (object instanceof UploadBlockInfo) {
                totalLength += ((UploadBlockInfo) object).getContentLength();
            }
        }
        return totalLength;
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

    @Nullable
    public String getEtag() {
        return etag;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    @Nullable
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
     * Every check must pass: url, id and fileSize equal, the task's filename non-null and equal to
     * this one, and startTime equal. A task with a null filename never matches; url must be
     * non-null here because equals is called on it.
     */
    public boolean isSameFrom(UploadTask task) {
        if (!url.equals(task.getUrl())) return false;

        if (id != task.getId()) return false;

        if (fileSize != task.getFileSize()) return false;

        final String otherFilename = task.getFilename();
        return otherFilename != null && otherFilename.equals(filename)
                && fileSize == task.getFileSize() && startTime == task.getStartTime();

    }

    /**
     * Drops all blocks but keeps etag and every other field.
     */
    public void resetBlockInfos() {
        this.blockInfoList.clear();

    }

    /**
     * Clears the blocks and also forgets the etag, leaving sizes, times and tags as they were.
     */
    public void resetInfo() {
        this.blockInfoList.clear();
        this.etag = null;
    }

    /**
     * Takes over the other info's block objects themselves, not copies, so later changes to a
     * shared block show in both infos.
     */
    public void reuseBlocks(UploadBreakpointInfo info) {
        this.blockInfoList.clear();
        this.blockInfoList.addAll(info.blockInfoList);
    }

    public void setChunked(boolean chunked) {
        this.chunked = chunked;
    }

    public void setContentResolverId(String contentResolverId) {
        this.contentResolverId = contentResolverId;
    }

    public void setCurrentLength(long currentLength) {
        this.currentLength = currentLength;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEndCause(int endCause) {
        this.endCause = endCause;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setQueueId(String queueId) {
        this.queueId = queueId;
    }

    public void setServerCode(int serverCode) {
        this.serverCode = serverCode;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setUploadType(int uploadType) {
        this.uploadType = uploadType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Lists only id, url, etag, filename and the blocks' own toString output.
     */
    @Override
    public String toString() {
        return AppUtils.newStringBuilder("id[").append(id).append("] url[")
                .append(url).append("] etag[").append(etag).append("] filename[")
                .append(filename).append("] block(s):").append(blockInfoList.toString()).toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order in readFromParcel and the Parcel constructor; adding,
     * removing or moving a field in one place without the other two shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.url);
        dest.writeString(this.etag);
        dest.writeString(this.filePath);
        dest.writeString(this.filename);
        dest.writeLong(this.fileSize);
        dest.writeLong(this.currentLength);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeString(this.contentResolverId);
        dest.writeString(this.queueId);
        dest.writeList(this.blockInfoList);
        // Booleans travel as a single byte, 1 for true and 0 for false; the readers treat any
        // non-zero byte as true.
        dest.writeByte(this.chunked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.endCause);
        dest.writeInt(this.uploadType);
        dest.writeString(this.userId);
        dest.writeString(this.deviceId);
        dest.writeInt(this.serverCode);
        dest.writeByte(this.isDelete ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills this existing instance from a parcel in the order writeToParcel used.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.url = source.readString();
        this.etag = source.readString();
        this.filePath = source.readString();
        this.filename = source.readString();
        this.fileSize = source.readLong();
        this.currentLength = source.readLong();
        this.startTime = source.readLong();
        this.endTime = source.readLong();
        this.contentResolverId = source.readString();
        this.queueId = source.readString();
        // A new list replaces the old one, so blocks already held are discarded rather than mixed
        // with the parcel's blocks.
        this.blockInfoList = new ArrayList<>();
        // The UploadBlockInfo class loader lets readList rebuild the parceled blocks.
        source.readList(this.blockInfoList, UploadBlockInfo.class.getClassLoader());
        this.chunked = source.readByte() != 0;
        this.endCause = source.readInt();
        this.uploadType = source.readInt();
        this.userId = source.readString();
        this.deviceId = source.readString();
        this.serverCode = source.readInt();
        this.isDelete = source.readByte() != 0;
    }

    /**
     * Used by CREATOR; mirrors readFromParcel field for field, so both must change together.
     */
    public UploadBreakpointInfo(Parcel in) {
        this.id = in.readInt();
        this.url = in.readString();
        this.etag = in.readString();
        this.filePath = in.readString();
        this.filename = in.readString();
        this.fileSize = in.readLong();
        this.currentLength = in.readLong();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.contentResolverId = in.readString();
        this.queueId = in.readString();
        this.blockInfoList = new ArrayList<>();
        in.readList(this.blockInfoList, UploadBlockInfo.class.getClassLoader());
        this.chunked = in.readByte() != 0;
        this.endCause = in.readInt();
        this.uploadType = in.readInt();
        this.userId = in.readString();
        this.deviceId = in.readString();
        this.serverCode = in.readInt();
        this.isDelete = in.readByte() != 0;
    }

    public static final Creator<UploadBreakpointInfo> CREATOR = new Creator<UploadBreakpointInfo>() {
        @Override
        public UploadBreakpointInfo createFromParcel(Parcel source) {
            return new UploadBreakpointInfo(source);
        }

        @Override
        public UploadBreakpointInfo[] newArray(int size) {
            return new UploadBreakpointInfo[size];
        }
    };

    /**
     * Index is the block's position in blockInfoList; an index outside 0 to size-1 makes ArrayList
     * throw IndexOutOfBoundsException.
     */
    public UploadBlockInfo getBlock(int blkIndex) {
        return this.blockInfoList.get(blkIndex);
    }

    public int getBlockCount() {
        return this.blockInfoList.size();
    }

    public boolean isSingleBlock() {
        return blockInfoList.size() == 1;
    }

    /**
     * True when blockIndex is the final position, e.g. index 2 with three blocks; with no blocks
     * only index -1 returns true.
     */
    public boolean isLastBlock(int blockIndex) {
        return blockIndex == blockInfoList.size() - 1;
    }
}
