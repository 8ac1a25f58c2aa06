/*
 * A DownloadTask holds everything needed to fetch one URL into a folder: buffer sizes, callback
 * pacing, owner ids, expected size and MD5, and the current BreakpointInfo. The Builder collects
 * settings over defaults. The constructor then asks OkDownload's breakpoint store for an id and
 * any saved breakpoint, so OkDownload.with() must be usable (an app context set) before build().
 * enqueue and execute store the listener and hand the task to the shared download dispatcher, and
 * cancel goes through the same dispatcher. The task is Parcelable, writing and reading its fields
 * in one fixed order.
 */
package com.lorvito.updownload;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorvito.updownload.core.IdentifiedTask;
import com.lorvito.updownload.core.breakpoint.BreakpointInfo;
import com.lorvito.updownload.core.download.DownloadType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One file download from the device into a local folder, with its settings, owner (user and
 * device), file id on the device, type and state (end cause).
 */
public class DownloadTask extends IdentifiedTask implements Comparable<DownloadTask>, Parcelable {
    /**
     * Zero in the Builder means no id was given; the constructor then gets one from the breakpoint
     * store.
     */
    public int id;
    @NonNull public String url;
    /**
     * Kept as an absolute path string; getParentFile and the file getters build new File objects
     * from it on each call.
     */
    @NonNull public String parentPath;
    /**
     * Null means no name yet; the file getters then return the folder or null, and setFilename can
     * fill it in later.
     */
    @Nullable public String filename;
    public boolean filenameFromResponse;
    public String fileId;
    public long fileSize;
    /**
     * Int value of a DownloadType; the Builder starts from DownloadType.getDefault().
     */
    public int downloadType;
    public String md5;
    public String userId;
    public String deviceId;
    public long startTime;
    public int endCause;
    public int priority;
    public int readBufferSize;
    public int flushBufferSize;
    public int syncBufferSize;
    public int syncBufferIntervalMills;
    public boolean autoCallbackToUIThread;
    public int minIntervalMillisCallbackProcess;
    public boolean passIfAlreadyCompleted;
    public boolean wifiRequired;
    /**
     * Boxed so null can mean not set; the parcel code keeps that null through writeValue and
     * readValue.
     */
    public Integer connectionCount;
    public Boolean isPreAllocateLength;
    public Map<String, List<String>> headerMapFields;
    /**
     * Volatile so a listener set by enqueue, execute or setListener on one thread is seen by
     * threads that read it later.
     */
    public volatile DownloadListener listener;
    /**
     * Volatile like the listener; first loaded from the store in the constructor, then replaced
     * through setBreakpointInfo.
     */
    public volatile BreakpointInfo info;
    public Object tag;
    public long lastCallbackProcessTs;

    DownloadTask(Builder builder) {
        this.url = builder.url;
        this.parentPath = builder.parentFile.getAbsolutePath();
        this.filename = builder.filename;
        this.filenameFromResponse = builder.filenameFromResponse;
        this.fileId = builder.fileId;
        this.fileSize = builder.fileSize;
        this.downloadType = builder.downloadType;
        this.md5 = builder.md5;
        this.userId = builder.userId;
        this.deviceId = builder.deviceId;
        this.startTime = builder.startTime;
        this.endCause = builder.endCause;
        this.priority = builder.priority;
        this.readBufferSize = builder.readBufferSize;
        this.flushBufferSize = builder.flushBufferSize;
        this.syncBufferSize = builder.syncBufferSize;
        this.syncBufferIntervalMills = builder.syncBufferIntervalMillis;
        this.autoCallbackToUIThread = builder.autoCallbackToUIThread;
        this.minIntervalMillisCallbackProcess = builder.minIntervalMillisCallbackProcess;
        this.passIfAlreadyCompleted = builder.passIfAlreadyCompleted;
        this.wifiRequired = builder.wifiRequired;
        this.connectionCount = builder.connectionCount;
        this.isPreAllocateLength = builder.isPreAllocateLength;
        this.headerMapFields = builder.headerMapFields;
        // Every other field is assigned before this line because findOrCreateId receives this task
        // and can read its url, folder and filename; a nonzero builder id skips the store lookup.
        this.id = builder.id != 0 ? builder.id : OkDownload.with().breakpointStore().findOrCreateId(this);
        // Loads any saved breakpoint for the resolved id; getInfo is nullable, so a task with
        // nothing saved may carry null here.
        this.info = OkDownload.with().breakpointStore().get(this.id);
    }

    /**
     * The listener is stored before the dispatcher sees the task, so events the dispatcher causes
     * can reach it; a later enqueue or execute replaces it.
     */
    public void enqueue(DownloadListener listener) {
        this.listener = listener;
        OkDownload.with().downloadDispatcher().enqueue(this);
    }

    /**
     * Same order as enqueue, but through the dispatcher's execute path; the listener set here
     * replaces any earlier one.
     */
    public void execute(DownloadListener listener) {
        this.listener = listener;
        OkDownload.with().downloadDispatcher().execute(this);
    }

    /**
     * Only tells the dispatcher; the listener and breakpoint info stay on the task.
     */
    public void cancel() {
        OkDownload.with().downloadDispatcher().cancel(this);
    }

    @Override public int getId() { return id; }
    @NonNull @Override public String getUrl() { return url; }
    @Nullable @Override public String getFilename() { return filename; }
    public void setFilename(@Nullable String filename) { this.filename = filename; }
    public boolean isFilenameFromResponse() { return filenameFromResponse; }

    @NonNull
    @Override
    public File getParentFile() {
        return new File(parentPath);
    }

    @NonNull
    @Override
    public File getProvidedPathFile() {
        // With no filename this is just the folder, so callers always get a File; getFile below
        // returns null instead.
        return filename == null ? getParentFile() : new File(parentPath, filename);
    }

    @Nullable
    public File getFile() {
        return filename == null ? null : new File(parentPath, filename);
    }

    /**
     * Null when filename is null, otherwise the absolute path of the folder joined with the name.
     */
    public String getFilePath() {
        File file = getFile();
        return file == null ? null : file.getAbsolutePath();
    }

    /** The local folder and file name, e.g. /sdcard/Download/app/a.jpg. */
    public String getFilePathName() {
        return getFilePath();
    }

    /**
     * Built from getProvidedPathFile, so a task without a filename yields a URI for the folder.
     */
    public Uri getUri() {
        return Uri.fromFile(getProvidedPathFile());
    }

    public String getFileId() { return fileId; }
    public long getFileSize() { return fileSize; }
    public void setFileSize(long fileSize) { this.fileSize = fileSize; }
    public int getDownloadType() { return downloadType; }
    public String getMd5() { return md5; }
    public void setMd5(String md5) { this.md5 = md5; }
    public String getUserId() { return userId; }
    public String getDeviceId() { return deviceId; }
    public long getStartTime() { return startTime; }
    public int getEndCause() { return endCause; }
    public void setEndCause(int endCause) { this.endCause = endCause; }
    public int getPriority() { return priority; }
    public int getReadBufferSize() { return readBufferSize; }
    public int getFlushBufferSize() { return flushBufferSize; }
    public int getSyncBufferSize() { return syncBufferSize; }
    public int getSyncBufferIntervalMills() { return syncBufferIntervalMills; }
    public boolean isAutoCallbackToUIThread() { return autoCallbackToUIThread; }
    public int getMinIntervalMillisCallbackProcess() { return minIntervalMillisCallbackProcess; }
    public boolean isPassIfAlreadyCompleted() { return passIfAlreadyCompleted; }
    public boolean isWifiRequired() { return wifiRequired; }
    @Nullable public Map<String, List<String>> getHeaderMapFields() { return headerMapFields; }
    public DownloadListener getListener() { return listener; }
    public void setListener(DownloadListener listener) { this.listener = listener; }
    @Nullable public BreakpointInfo getInfo() { return info; }
    public void setBreakpointInfo(BreakpointInfo info) { this.info = info; }
    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }
    public long getLastCallbackProcessTs() { return lastCallbackProcessTs; }
    public void setLastCallbackProcessTs(long ts) { this.lastCallbackProcessTs = ts; }

    @Override
    public int compareTo(@NonNull DownloadTask another) {
        // Higher priority sorts first: comparing a priority-5 task to a priority-1 task gives 1 -
        // 5 = -4, so the 5 comes before the 1.
        return another.getPriority() - getPriority();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DownloadTask)) return false;
        DownloadTask another = (DownloadTask) obj;
        // The same id counts as equal; otherwise the inherited compareIgnoreId decides.
        return another.id == id || compareIgnoreId(another);
    }

    @Override
    public int hashCode() {
        // Joins the three strings, so a null filename adds the text "null": url "u", folder "/d"
        // and no name hash the string "u/dnull".
        return (url + parentPath + filename).hashCode();
    }

    @Override
    public String toString() {
        // A null filename prints as "null" after the slash.
        return super.toString() + "@" + id + "@" + url + "@" + parentPath + "/" + filename;
    }

    /**
     * url and folder are required by the constructor; the rest start at the defaults below, and
     * each setter returns the Builder for chaining. Each build call makes a new task that resolves
     * its own id.
     */
    public static class Builder {
        @NonNull final String url;
        @NonNull final File parentFile;
        String filename;
        boolean filenameFromResponse;
        String fileId;
        long fileSize;
        int downloadType = DownloadType.getDefault().getIntValue();
        String md5;
        String userId;
        String deviceId;
        long startTime;
        int endCause;
        int id;
        int priority;
        /**
         * Defaults, in bytes and milliseconds: 4096 read, 16384 flush, 65536 sync buffer, a 2000
         * ms sync interval and a 3000 ms minimum callback interval.
         */
        int readBufferSize = 4096;
        int flushBufferSize = 16384;
        int syncBufferSize = 65536;
        int syncBufferIntervalMillis = 2000;
        boolean autoCallbackToUIThread = true;
        int minIntervalMillisCallbackProcess = 3000;
        boolean passIfAlreadyCompleted = true;
        boolean wifiRequired;
        Integer connectionCount;
        Boolean isPreAllocateLength;
        Map<String, List<String>> headerMapFields;

        public Builder(@NonNull String url, @NonNull File parentFile) {
            this.url = url;
            this.parentFile = parentFile;
        }

        public Builder setId(int id) { this.id = id; return this; }
        public Builder setFilename(String filename) { this.filename = filename; return this; }
        public Builder setFilenameFromResponse(boolean fromResponse) { this.filenameFromResponse = fromResponse; return this; }
        public Builder setFileId(String fileId) { this.fileId = fileId; return this; }
        public Builder setFileSize(long fileSize) { this.fileSize = fileSize; return this; }
        /**
         * Stores only the int value, the same form the int overload and the parcel use.
         */
        public Builder setDownloadType(DownloadType type) { this.downloadType = type.getIntValue(); return this; }
        public Builder setDownloadType(int type) { this.downloadType = type; return this; }
        public Builder setMd5(String md5) { this.md5 = md5; return this; }
        public Builder setUserId(String userId) { this.userId = userId; return this; }
        public Builder setDeviceId(String deviceId) { this.deviceId = deviceId; return this; }
        public Builder setStartTime(long startTime) { this.startTime = startTime; return this; }
        public Builder setEndCause(int endCause) { this.endCause = endCause; return this; }
        public Builder setPriority(int priority) { this.priority = priority; return this; }
        public Builder setReadBufferSize(int size) { this.readBufferSize = size; return this; }
        public Builder setFlushBufferSize(int size) { this.flushBufferSize = size; return this; }
        public Builder setSyncBufferSize(int size) { this.syncBufferSize = size; return this; }
        public Builder setSyncBufferIntervalMillis(int millis) { this.syncBufferIntervalMillis = millis; return this; }
        public Builder setAutoCallbackToUIThread(boolean value) { this.autoCallbackToUIThread = value; return this; }
        public Builder setMinIntervalMillisCallbackProcess(int millis) { this.minIntervalMillisCallbackProcess = millis; return this; }
        public Builder setPassIfAlreadyCompleted(boolean value) { this.passIfAlreadyCompleted = value; return this; }
        public Builder setWifiRequired(boolean value) { this.wifiRequired = value; return this; }
        /**
         * Boxing here turns null (not set) into a set value, and no Builder setter turns it back
         * to null.
         */
        public Builder setConnectionCount(int count) { this.connectionCount = count; return this; }
        public Builder setPreAllocateLength(boolean value) { this.isPreAllocateLength = value; return this; }

        /**
         * Creates the map on first use and appends to the key's list, so repeated keys keep every
         * value in call order: adding Accept "a" then Accept "b" gives Accept -> [a, b].
         * Synchronized so concurrent addHeader calls on one Builder run one at a time.
         */
        public synchronized Builder addHeader(String key, String value) {
            if (headerMapFields == null) headerMapFields = new HashMap<>();
            List<String> values = headerMapFields.get(key);
            if (values == null) {
                values = new ArrayList<>();
                headerMapFields.put(key, values);
            }
            values.add(value);
            return this;
        }

        /**
         * Each call runs the DownloadTask constructor, including the store lookup for an id when
         * none was set.
         */
        public DownloadTask build() {
            return new DownloadTask(this);
        }
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Fields are written in a fixed order that the Parcel constructor reads back in the same
     * order, so a new field must go in the same place in both. Booleans go as one byte, 1 or 0.
     * listener, tag and lastCallbackProcessTs are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(url);
        dest.writeString(parentPath);
        dest.writeString(filename);
        dest.writeByte(filenameFromResponse ? (byte) 1 : 0);
        dest.writeString(fileId);
        dest.writeLong(fileSize);
        dest.writeInt(downloadType);
        dest.writeString(md5);
        dest.writeString(userId);
        dest.writeString(deviceId);
        dest.writeLong(startTime);
        dest.writeInt(endCause);
        dest.writeInt(priority);
        dest.writeInt(readBufferSize);
        dest.writeInt(flushBufferSize);
        dest.writeInt(syncBufferSize);
        dest.writeInt(syncBufferIntervalMills);
        dest.writeByte(autoCallbackToUIThread ? (byte) 1 : 0);
        dest.writeInt(minIntervalMillisCallbackProcess);
        dest.writeByte(passIfAlreadyCompleted ? (byte) 1 : 0);
        dest.writeByte(wifiRequired ? (byte) 1 : 0);
        dest.writeValue(connectionCount);
        dest.writeValue(isPreAllocateLength);
        // -1 marks a null map so it comes back null, while 0 comes back as an empty map; each
        // entry then follows as its key and its value list.
        dest.writeInt(headerMapFields == null ? -1 : headerMapFields.size());
        if (headerMapFields != null) {
            for (Map.Entry<String, List<String>> entry : headerMapFields.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeStringList(entry.getValue());
            }
        }
        // readParcelable in the constructor gives back null for a null info.
        dest.writeParcelable(info, flags);
    }

    /**
     * Rebuilds the task without touching OkDownload: the id is taken as written and not resolved
     * again, listener and tag start null, and lastCallbackProcessTs starts at 0.
     */
    protected DownloadTask(Parcel in) {
        id = in.readInt();
        url = in.readString();
        parentPath = in.readString();
        filename = in.readString();
        filenameFromResponse = in.readByte() != 0;
        fileId = in.readString();
        fileSize = in.readLong();
        downloadType = in.readInt();
        md5 = in.readString();
        userId = in.readString();
        deviceId = in.readString();
        startTime = in.readLong();
        endCause = in.readInt();
        priority = in.readInt();
        readBufferSize = in.readInt();
        flushBufferSize = in.readInt();
        syncBufferSize = in.readInt();
        syncBufferIntervalMills = in.readInt();
        autoCallbackToUIThread = in.readByte() != 0;
        minIntervalMillisCallbackProcess = in.readInt();
        passIfAlreadyCompleted = in.readByte() != 0;
        wifiRequired = in.readByte() != 0;
        // readValue returns the boxed value or null, matching writeValue in writeToParcel.
        connectionCount = (Integer) in.readValue(Integer.class.getClassLoader());
        isPreAllocateLength = (Boolean) in.readValue(Boolean.class.getClassLoader());
        int headerCount = in.readInt();
        // A negative count leaves headerMapFields null, matching the writer's -1.
        if (headerCount >= 0) {
            headerMapFields = new HashMap<>();
            for (int i = 0; i < headerCount; i++) {
                String key = in.readString();
                headerMapFields.put(key, in.createStringArrayList());
            }
        }
        info = in.readParcelable(BreakpointInfo.class.getClassLoader());
    }

    /**
     * CREATOR lets Android rebuild tasks from a Parcel through the protected constructor.
     */
    public static final Creator<DownloadTask> CREATOR = new Creator<DownloadTask>() {
        @Override
        public DownloadTask createFromParcel(Parcel in) { return new DownloadTask(in); }

        @Override
        public DownloadTask[] newArray(int size) { return new DownloadTask[size]; }
    };
}
