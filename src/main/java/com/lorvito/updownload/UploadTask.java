/*
 * Describes one file upload and passes it to the shared OkUpload dispatcher, which queues, runs or
 * cancels it. A task is made by the nested Builder or rebuilt from a Parcel, and it is written to
 * a Parcel with the same fixed field order. When the id is 0, the breakpoint store picks the id
 * during construction, and getInfo later loads the saved progress by that id. Several values are
 * filled in lazily and then cached: the target File, the md5 key, the signature and the breakpoint
 * info. Listener and tag fields are shared between the caller and dispatcher threads, which is why
 * some of them are volatile or written under the task's lock.
 */
package com.lorvito.updownload;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseArray;

import app.util.CommonUtils;

import com.lorvito.updownload.core.IdentifiedTask;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.upload.UploadStrategy;
import com.lorvito.updownload.core.upload.UploadType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import app.data.service.UserManager;

/**
 * Sorting with compareTo puts higher priority first. Tasks can be sent across process or component
 * boundaries as a Parcelable.
 */
public class UploadTask extends IdentifiedTask implements Comparable<UploadTask>, Parcelable {
    /**
     * An id of 0 passed to the constructor is replaced by an id from the breakpoint store. Any
     * other value is kept as given.
     */
    public int id;
    /**
     * The listener is volatile because enqueue or execute set it on the caller's thread, while the
     * dispatcher may read it on its own threads.
     */
    public volatile UploadListener listener;
    public boolean hasIncreaseLengthInQueue;
    @NonNull
    public String url;
    @NonNull
    public String filePath;
    @NonNull
    public String filename;
    @NonNull
    public String contentResolverId;
    public String queueId;
    /**
     * Holds the int form of an UploadType, written by Builder.setUploadType through getIntValue.
     * It stays 0 when neither the six-argument Builder constructor nor setUploadType sets it.
     */
    public int uploadType;
    public int flushBufferSize;
    public int minIntervalMillisCallbackProcess;
    public boolean passIfAlreadyCompleted;
    public boolean autoCallbackToUIThread;
    /**
     * A null value means no connection count was requested, and getSetConnectionCount returns that
     * raw value. getConnectionCount reports the block count of the breakpoint info instead.
     */
    @Nullable
    public Integer connectionCount;
    /**
     * Has three states: null means unset, while true or false is an explicit choice made through
     * Builder.setPreAllocateLength.
     */
    @Nullable
    public Boolean isPreAllocateLength;
    public int endCause;
    public boolean wifiRequired;
    /**
     * Built from filePath the first time getFile runs, then reused. setFilePath nulls it so that
     * the next getFile call rebuilds it from the new path.
     */
    @Nullable
    public File targetFile;
    /**
     * Loaded lazily by getInfo from the breakpoint store, or set directly through
     * setBreakpointInfo or TaskHideWrapper.
     */
    @Nullable
    public UploadBreakpointInfo info;
    public int readBufferSize;
    public int priority;
    public Map<String, List<String>> headerMapFields;
    // sync to file buffer param.
    public int syncBufferSize;
    public int syncBufferIntervalMills;
    /**
     * Stays null until the first addTag call. It is volatile so that getTag, which reads without
     * taking the lock, sees a map created under the lock.
     */
    public volatile SparseArray<Object> keyTagMap;
    public Object tag;
    /**
     * Created fresh in the constructor and restored from the Parcel as a Serializable, so reads
     * and writes of the timestamp never need the task's lock.
     */
    public AtomicLong lastCallbackProcessTimestamp;
    @Nullable
    public String redirectLocation;
    public boolean usedNewUpload = false;
    /**
     * Volatile, so a code stored by one thread through setServerCode is visible to other threads
     * that read it.
     */
    public volatile int serverCode;
    /**
     * getMd5 computes this value when it is null or empty and keeps it after that. Values restored
     * from a Parcel or set with setMd5 are used as they are.
     */
    public String md5;
    /**
     * getSignature computes this value lazily the same way, and the computation uses getMd5.
     */
    public String signature;
    public long fileSize;
    public long startTime;
    public long endTime;
    public String userId;
    public String deviceId;

    /**
     * Static pass-throughs to three task setters and getters, so callers that only hold the task
     * can reach them through a single class.
     */
    public static class TaskHideWrapper {
        public static void setLastCallbackProcessTs(UploadTask task, long lastCallbackProcessTs) {
            task.setLastCallbackProcessTs(lastCallbackProcessTs);
        }

        public static long getLastCallbackProcessTs(UploadTask task) {
            return task.getLastCallbackProcessTs();
        }

        public static void setBreakpointInfo(@NonNull UploadTask task, @NonNull UploadBreakpointInfo info) {
            task.setBreakpointInfo(info);
        }
    }

    /**
     * 初始化 各种参数
     */
    public UploadTask(int id, String url, String filePath, int priority,
                         int readBufferSize, int flushBufferSize, int syncBufferSize,
                         int syncBufferIntervalMills, boolean autoCallbackToUIThread,
                         int minIntervalMillisCallbackProcess, Map<String, List<String>> headerMapFields,
                         @Nullable String filename, String contentResolverId,
                         String queueId, int uploadType, String userId, String deviceId, boolean passIfAlreadyCompleted,
                         boolean wifiRequired, @Nullable Integer connectionCount,
                         @Nullable Boolean isPreAllocateLength, long fileSize, int endCause,
                         long startTime, long endTime) {
        // The header map is stored by reference, not copied. A map given to
        // Builder.setHeaderMapFields is therefore shared with this task.
        this.url = url;
        this.filePath = filePath;
        this.filename = filename;
        this.contentResolverId = contentResolverId;
        this.queueId = queueId;
        this.uploadType = uploadType;

        this.priority = priority;
        this.readBufferSize = readBufferSize;
        this.flushBufferSize = flushBufferSize;
        this.syncBufferSize = syncBufferSize;
        this.syncBufferIntervalMills = syncBufferIntervalMills;
        this.autoCallbackToUIThread = autoCallbackToUIThread;
        this.minIntervalMillisCallbackProcess = minIntervalMillisCallbackProcess;
        this.headerMapFields = headerMapFields;
        // The callback timestamp starts at 0, so the first progress check is compared against time
        // zero.
        this.lastCallbackProcessTimestamp = new AtomicLong();
        this.passIfAlreadyCompleted = passIfAlreadyCompleted;
        this.wifiRequired = wifiRequired;
        this.connectionCount = connectionCount;
        this.isPreAllocateLength = isPreAllocateLength;
        this.endCause = endCause;

        this.userId = userId;
        this.deviceId = deviceId;
        this.fileSize = fileSize;
        this.startTime = startTime;
        this.endTime = endTime;

        // This assignment comes last because findOrCreateId receives this task. Placing it earlier
        // would hand the store a task whose url, path and other fields are not yet set.
        this.id = id == 0 ? OkUpload.with().breakpointStore().findOrCreateId(this) : id;
    }

    /**
     * The listener is stored before dispatch, so the dispatcher can read it as soon as it takes
     * the task.
     */
    public void enqueue(UploadListener listener) {
        this.listener = listener;
        OkUpload.with().uploadDispatcher().enqueue(this);
    }

    /**
     * The dispatcher does the cancelling. The task itself holds no running state to stop.
     */
    public void cancel() {
        OkUpload.with().uploadDispatcher().cancel(this);
    }

    /**
     * Same as enqueue, except the task goes to the dispatcher's execute entry point instead of its
     * queue.
     */
    public void execute(UploadListener listener) {
        this.listener = listener;
        OkUpload.with().uploadDispatcher().execute(this);
    }

    /**
     * Gives every task in the array the same listener before the whole array is passed to the
     * dispatcher in a single call.
     */
    public static void enqueue(UploadTask[] tasks, UploadListener listener) {
        for (UploadTask task : tasks) task.listener = listener;
        OkUpload.with().uploadDispatcher().enqueue(tasks);
    }

    public static void cancel(UploadTask[] tasks) {
        OkUpload.with().uploadDispatcher().cancel(tasks);
    }

    /**
     * 添加key对应的标签
     */
    public UploadTask addTag(int key, Object tag) {
        synchronized (this) {
            if (keyTagMap == null) {
                synchronized (this) {
                    if (keyTagMap == null) {
                        keyTagMap = new SparseArray<>();
                    }
                }

            }
            keyTagMap.put(key, tag);
        }
        return this;
    }

    /**
     * Clears only the single untyped tag. Entries stored by key in keyTagMap stay.
     */
    public synchronized void removeTag() {
        this.tag = null;
    }

    /**
     * Does nothing when no keyed tag has been added yet.
     */
    public synchronized void removeTag(int key) {
        if (keyTagMap != null) {
            keyTagMap.remove(key);
        }
    }

    /**
     * 替换listener
     */
    public void replaceListener(@NonNull UploadListener listener) {
        this.listener = listener;
    }

    public void setListener(UploadListener listener) {
        this.listener = listener;
    }

    public UploadListener getListener() {
        return listener;
    }

    public void setLastCallbackProcessTs(long lastCallbackProcessTs) {
        this.lastCallbackProcessTimestamp.set(lastCallbackProcessTs);
    }

    public long getLastCallbackProcessTs() {
        return lastCallbackProcessTimestamp.get();
    }

    public void setBreakpointInfo(@NonNull UploadBreakpointInfo info) {
        this.info = info;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setHasIncreaseLengthInQueue(boolean hasIncreaseLengthInQueue) {
        this.hasIncreaseLengthInQueue = hasIncreaseLengthInQueue;
    }

    public boolean isHasIncreaseLengthInQueue() {
        return hasIncreaseLengthInQueue;
    }

    public void setUsedNewUpload(boolean usedNewUpload) {
        this.usedNewUpload = usedNewUpload;
    }

    /**
     * Get the tag stored for the key
     */
    public Object getTag(int key) {
        return keyTagMap == null ? null : keyTagMap.get(key);
    }

    public Object getTag() {
        return tag;
    }

    /**
     * Non-thread safe
     */
    public void setTags(UploadTask otherTask) {
        this.tag = otherTask.tag;
        this.keyTagMap = otherTask.keyTagMap;
    }

    /**
     * Copies priority, buffer sizes, the callback settings, the headers and
     * passIfAlreadyCompleted. It does not copy the id, upload type, user and device ids, file
     * size, times, end cause, wifi flag, connection count or pre-allocation flag. A task built
     * from the result therefore starts with id 0 and gets its id from the store.
     */
    public Builder toBuilder(String url, String filePath, String filename, String contentId, String queueId) {
        Builder builder = new Builder(url, filePath, filename, contentId, queueId)
            .setPriority(priority)
            .setReadBufferSize(readBufferSize)
            .setFlushBufferSize(flushBufferSize)
            .setSyncBufferSize(syncBufferSize)
            .setSyncBufferIntervalMillis(syncBufferIntervalMills)
            .setAutoCallbackToUIThread(autoCallbackToUIThread)
            .setMinIntervalMillisCallbackProcess(minIntervalMillisCallbackProcess)
            .setHeaderMapFields(headerMapFields)
            .setPassIfAlreadyCompleted(passIfAlreadyCompleted);
        builder.setFilename(filename);
        return builder;
    }

    public Builder toBuilder() {
        return toBuilder(url, filePath, filename, contentResolverId, queueId);
    }

    /**
     * get parent directory.
     */
    @Override
    public File getParentFile() {
        if (getFile() != null) {
            return getFile().getParentFile();
        }
        return null;
    }

    /**
     * 根据文件路径 filePath 获取文件
     */
    public File getFile() {
        if (targetFile == null) targetFile = new File(filePath);
        return targetFile;
    }

    @Override
    public File getProvidedPathFile() {
        return getFile();
    }

    public int getUploadType() {
        return uploadType;
    }

    public void setUploadType(int uploadType) {
        this.uploadType = uploadType;
    }

    /**
     * 将文件路径解析为Uri
     */
    public Uri getUri() {
        return Uri.parse(filePath);
    }

    /**
     * 获取文件路径
     */
    public @NonNull
    String getFilePath() {
        return filePath;
    }

    /**
     * Clearing targetFile here forces getFile, getParentFile and getProvidedPathFile to rebuild
     * from the new path.
     */
    public void setFilePath(@NonNull String filePath) {
        this.filePath = filePath;
        this.targetFile = null;
    }

    public boolean isUsedNewUpload() {
        return usedNewUpload;
    }

    /**
     * 设置重定向的链接
     */
    public void setRedirectLocation(@Nullable String redirectLocation) {
        this.redirectLocation = redirectLocation;
    }

    /**
     * 重定向的链接
     */
    @Nullable
    public String getRedirectLocation() {
        return redirectLocation;
    }

    public int getMinIntervalMillisCallbackProcess() {
        return minIntervalMillisCallbackProcess;
    }

    public boolean isPassIfAlreadyCompleted() {
        return passIfAlreadyCompleted;
    }

    public boolean isAutoCallbackToUIThread() {
        return autoCallbackToUIThread;
    }

    public void setContentResolverId(@NonNull String contentResolverId) {
        this.contentResolverId = contentResolverId;
    }

    @NonNull
    public String getContentResolverId() {
        return contentResolverId;
    }

    public void setFilename(@NonNull String filename) {
        this.filename = filename;
    }

    @Override
    @Nullable
    public String getFilename() {
        return this.filename;
    }

    public int getFlushBufferSize() {
        return flushBufferSize;
    }

    @Nullable
    public Integer getSetConnectionCount() {
        return connectionCount;
    }

    @Nullable
    public Map<String, List<String>> getHeaderMapFields() {
        return headerMapFields;
    }

    /**
     * Reads the field into a local copy first, so a concurrent setBreakpointInfo cannot swap it
     * between the null check and the call. It does not call getInfo, so it returns 0 instead of
     * loading info from the store.
     */
    public int getConnectionCount() {
        final UploadBreakpointInfo info = this.info;
        if (info == null) return 0;
        return info.getBlockCount();
    }

    @Nullable
    public Boolean getSetPreAllocateLength() {
        return isPreAllocateLength;
    }

    /**
     * Compare the priority of two tasks
     */
    @Override
    public int compareTo(@NonNull UploadTask another) {
        return another.getPriority() - this.getPriority();
    }

    @Override
    public boolean equals(Object obj) {
        if (super.equals(obj)) return true;
        if (obj instanceof UploadTask) {
            final UploadTask another = (UploadTask) obj;
            if (another.id == this.id) return true;
            // if another getId is not eq. But may has same path to store.
            return compareIgnoreId(another);
        } else return false;
    }

    @Override
    public int hashCode() {
        return (this.url + this.filename).hashCode();
    }

    /**
     * Integration of important conditions compared to different tasks
     */
    public static class MockTaskForCompare extends IdentifiedTask {
        public final int id;
        @NonNull
        public final String url;
        @Nullable
        public final String filename;
        @NonNull
        public final File parentFile;

        @NonNull
        public File providedPathFile;

        /**
         * Builds a mock that carries only the id. The url is empty and the file fields use
         * IdentifiedTask.EMPTY_FILE, so only id-based comparisons can match it.
         */
        public MockTaskForCompare(int id) {
            this.id = id;
            this.url = "";
            this.providedPathFile = IdentifiedTask.EMPTY_FILE;
            this.filename = null;
            this.parentFile = IdentifiedTask.EMPTY_FILE;
        }

        /**
         * Copies the url, parent directory and filename from the given task under the id passed
         * in, which can differ from the task's own id.
         */
        public MockTaskForCompare(int id, @NonNull UploadTask task) {
            this.id = id;
            this.url = task.url;
            this.parentFile = task.getParentFile();
            this.filename = task.getFilename();
        }

        @Override
        public int getId() {
            return id;
        }

        @NonNull
        @Override
        public String getUrl() {
            return this.url;
        }

        @NonNull
        @Override
        public File getParentFile() {
            return this.parentFile;
        }

        @NonNull
        @Override
        public File getProvidedPathFile() {
            return providedPathFile;
        }

        @Nullable
        @Override
        public String getFilename() {
            return this.filename;
        }
    }

    /**
     * Snapshots this task under the given id, for example to test whether another id would point
     * to the same upload.
     */
    @NonNull
    public MockTaskForCompare mock(int id) {
        return new MockTaskForCompare(id, this);
    }

    /**
     * fast create mock task for compare.
     *
     * @param id fake id
     * @return mock              task.
     */
    public static MockTaskForCompare mockTaskForCompare(int id) {
        return new MockTaskForCompare(id);
    }

    /**
     * Read information from parcel bag
     *
     * @param in Package
     */
    public void readFromParcel(Parcel in) {
        this.id = in.readInt();
        this.url = in.readString();

        // A count of 0 gives an empty map, not null, so a task whose headers were null before
        // writing comes back with an empty header map.
        int headerMapFieldsCount = in.readInt();
        this.headerMapFields = new HashMap<>(headerMapFieldsCount);
        for (int i = 0; i < headerMapFieldsCount; i++) {
            String key = in.readString();
            ArrayList<String> val = in.createStringArrayList();
            this.headerMapFields.put(key, val);
        }

        this.info = in.readParcelable(UploadBreakpointInfo.class.getClassLoader());
        this.priority = in.readInt();
        this.readBufferSize = in.readInt();
        this.flushBufferSize = in.readInt();
        this.syncBufferSize = in.readInt();
        this.syncBufferIntervalMills = in.readInt();
        this.connectionCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isPreAllocateLength = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.passIfAlreadyCompleted = in.readByte() != 0;
        this.autoCallbackToUIThread = in.readByte() != 0;
        this.minIntervalMillisCallbackProcess = in.readInt();
        // The keyed tags are restored as a new SparseArray, so the task does not keep sharing it
        // with the task that was written.
        this.keyTagMap = in.readSparseArray(SparseArray.class.getClassLoader());
        this.wifiRequired = in.readByte() != 0;
        this.lastCallbackProcessTimestamp = (AtomicLong) in.readSerializable();
        this.filePath = in.readString();
        this.filename = in.readString();
        this.fileSize = in.readLong();
        this.contentResolverId = in.readString();
        this.queueId = in.readString();
        this.md5 = in.readString();
        this.signature = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.endCause = in.readInt();
        this.uploadType = in.readInt();
        this.userId = in.readString();
        this.deviceId = in.readString();
        // The cached File is restored too, so getFile returns it without rebuilding it from
        // filePath.
        this.targetFile = (File) in.readSerializable();
        this.redirectLocation = in.readString();
        this.usedNewUpload = in.readByte() != 0;
        this.serverCode = in.readInt();
    }

    public void setEndCause(int endCause) {
        this.endCause = endCause;
    }

    public int getEndCause() {
        return endCause;
    }

    public int getServerCode() {
        return serverCode;
    }

    public void setServerCode(int serverCode) {
        this.serverCode = serverCode;
    }

    /**
     * When the value is null or empty, builds the key from filePath, url, fileSize and startTime
     * joined as text, then hashes that text with CommonUtils.md5. For example, "/a.txt", "u", 10
     * and 5 become "/a.txtu105". Once cached, the value does not follow later changes to those
     * fields unless setMd5 clears it.
     */
    public String getMd5() {
        if (TextUtils.isEmpty(md5)) {
            this.md5 = CommonUtils.md5(getFilePath() + getUrl() + getFileSize() + getStartTime());
        }
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    /**
     * When the value is null or empty, hashes the current user's id from UserManager, getMd5,
     * fileSize and the UploadStrategy.SECRET constant joined as text. It uses UserManager's user,
     * not the userId field.
     */
    public String getSignature() {
        if (TextUtils.isEmpty(signature)) {
            this.signature = CommonUtils.md5(UserManager.getInstance().getUser().getUserId() + getMd5() + getFileSize() + UploadStrategy.SECRET);
        }
        return signature;
    }

    /**
     * Combines the task's md5 key with a hash of filePath, separated by "_". Two tasks whose keys
     * match but whose paths differ therefore still get different values.
     */
    public String getETag() {
        return getMd5() + "_" + CommonUtils.md5(getFilePath());
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public boolean isWifiRequired() {
        return wifiRequired;
    }

    public int getReadBufferSize() {
        return readBufferSize;
    }

    public int getPriority() {
        return priority;
    }

    public int getSyncBufferSize() {
        return syncBufferSize;
    }

    public int getSyncBufferIntervalMills() {
        return syncBufferIntervalMills;
    }

    @NonNull
    @Override
    public String getUrl() {
        return this.url;
    }

    public void setUrl(@NonNull String url) {
        this.url = url;
    }

    /**
     * Asks the breakpoint store only while the field is null. The result can still be null when
     * the store has nothing for this id, and in that case every later call asks again.
     */
    @Nullable
    public UploadBreakpointInfo getInfo() {
        if (info == null) {
            this.info = OkUpload.with().breakpointStore().get(this.id);
        }

        return info;
    }

    @Override
    public int getId() {
        return id;
    }

    public void setQueueId(String queueId) {
        this.queueId = queueId;
    }

    public String getQueueId() {
        return queueId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Adds the id, url and filename to Object's default text, which makes log lines easy to
        // match to a task.
        return super.toString() + "@" + id + "@" + url + "/" + filename;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.url);

        // headers may be null when none were added to the builder
        dest.writeInt(this.headerMapFields == null ? 0 : this.headerMapFields.size());
        if (headerMapFields != null) {
            for (Map.Entry<String, List<String>> entry : headerMapFields.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeStringList(entry.getValue());
            }
        }

        dest.writeParcelable(this.info, flags);
        dest.writeInt(this.priority);
        dest.writeInt(this.readBufferSize);
        dest.writeInt(this.flushBufferSize);
        dest.writeInt(this.syncBufferSize);
        dest.writeInt(this.syncBufferIntervalMills);
        dest.writeValue(this.connectionCount);
        dest.writeValue(this.isPreAllocateLength);
        dest.writeByte(this.passIfAlreadyCompleted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.autoCallbackToUIThread ? (byte) 1 : (byte) 0);
        dest.writeInt(this.minIntervalMillisCallbackProcess);
        // The keyed tag values go through Parcel's generic value writing, so every stored tag must
        // be a type a Parcel can write. Any other type makes this call throw.
        dest.writeSparseArray(this.keyTagMap);
        dest.writeByte(this.wifiRequired ? (byte) 1 : (byte) 0);
        // The timestamp holder is written as a Serializable and read back as a new AtomicLong that
        // holds the same value.
        dest.writeSerializable(this.lastCallbackProcessTimestamp);
        dest.writeString(this.filePath);
        dest.writeString(this.filename);
        dest.writeLong(this.fileSize);
        dest.writeString(this.contentResolverId);
        dest.writeString(this.queueId);
        dest.writeString(this.md5);
        dest.writeString(this.signature);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.endCause);
        dest.writeInt(this.uploadType);
        dest.writeString(this.userId);
        dest.writeString(this.deviceId);
        dest.writeSerializable(this.targetFile);
        dest.writeString(this.redirectLocation);
        dest.writeByte(this.usedNewUpload ? (byte) 1 : (byte) 0);
        dest.writeInt(this.serverCode);
    }

    /**
     * Rebuilds a task from a Parcel in writeToParcel order. This constructor does not go through
     * the breakpoint store, so the written id is used even when it is 0.
     */
    public UploadTask(Parcel in) {
        this.id = in.readInt();
        this.url = in.readString();

        int headerMapFieldsCount = in.readInt();
        this.headerMapFields = new HashMap<>(headerMapFieldsCount);
        for (int i = 0; i < headerMapFieldsCount; i++) {
            String key = in.readString();
            ArrayList<String> val = in.createStringArrayList();
            this.headerMapFields.put(key, val);
        }

        this.info = in.readParcelable(UploadBreakpointInfo.class.getClassLoader());
        this.priority = in.readInt();
        this.readBufferSize = in.readInt();
        this.flushBufferSize = in.readInt();
        this.syncBufferSize = in.readInt();
        this.syncBufferIntervalMills = in.readInt();
        this.connectionCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isPreAllocateLength = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.passIfAlreadyCompleted = in.readByte() != 0;
        this.autoCallbackToUIThread = in.readByte() != 0;
        this.minIntervalMillisCallbackProcess = in.readInt();
        this.keyTagMap = in.readSparseArray(SparseArray.class.getClassLoader());
        this.wifiRequired = in.readByte() != 0;
        this.lastCallbackProcessTimestamp = (AtomicLong) in.readSerializable();
        this.filePath = in.readString();
        this.filename = in.readString();
        this.fileSize = in.readLong();
        this.contentResolverId = in.readString();
        this.queueId = in.readString();
        this.md5 = in.readString();
        this.signature = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.endCause = in.readInt();
        this.uploadType = in.readInt();
        this.userId = in.readString();
        this.deviceId = in.readString();
        this.targetFile = (File) in.readSerializable();
        this.redirectLocation = in.readString();
        this.usedNewUpload = in.readByte() != 0;
        this.serverCode = in.readInt();
    }

    /**
     * Used by the Android Parcel framework to rebuild tasks, one by one or as arrays, through the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<UploadTask> CREATOR = new Parcelable.Creator<UploadTask>() {
        @Override
        public UploadTask createFromParcel(Parcel source) {
            return new UploadTask(source);
        }

        @Override
        public UploadTask[] newArray(int size) {
            return new UploadTask[size];
        }
    };

    /**
     * 用于创建一条任务
     */
    public static class Builder {
        @NonNull
        public final String url;
        public String filePath;
        public String filename;
        public String contentResolverId;
        public String queueId;
        public int uploadType;

        public int id;
        public String userId;
        public String deviceId;
        public long fileSize;
        public long startTime;
        public long endTime;

        /**
         * The defaults are 1<<12 = 4096 bytes for reading, 1<<14 = 16384 for flushing and 1<<16 =
         * 65536 for syncing.
         */
        public int readBufferSize = DEFAULT_READ_BUFFER_SIZE;
        public int flushBufferSize = DEFAULT_FLUSH_BUFFER_SIZE;
        public int syncBufferSize = DEFAULT_SYNC_BUFFER_SIZE;
        public int syncBufferIntervalMillis = DEFAULT_SYNC_BUFFER_INTERVAL_MILLIS;

        public int priority;
        public boolean autoCallbackToUIThread = DEFAULT_AUTO_CALLBACK_TO_UI_THREAD;
        public int minIntervalMillisCallbackProcess = DEFAULT_MIN_INTERVAL_MILLIS_CALLBACK_PROCESS;
        public Boolean isPreAllocateLength;

        /**
         * Volatile and changed only inside the synchronized addHeader, so headers added on
         * different threads all end up in one map.
         */
        public volatile Map<String, List<String>> headerMapFields;
        public boolean passIfAlreadyCompleted = DEFAULT_PASS_IF_ALREADY_COMPLETED;
        public Integer connectionCount;
        public int endCause;
        public boolean isWifiRequired = DEFAULT_IS_WIFI_REQUIRED;

        public static final int DEFAULT_READ_BUFFER_SIZE = 1 << 12;
        public static final int DEFAULT_FLUSH_BUFFER_SIZE = 1 << 14;
        public static final int DEFAULT_SYNC_BUFFER_SIZE = 1 << 16;
        public static final int DEFAULT_SYNC_BUFFER_INTERVAL_MILLIS = 2000;
        public static final int DEFAULT_MIN_INTERVAL_MILLIS_CALLBACK_PROCESS = 3000;


        public static final boolean DEFAULT_PASS_IF_ALREADY_COMPLETED = true;
        public static final boolean DEFAULT_AUTO_CALLBACK_TO_UI_THREAD = true;

        public static final boolean DEFAULT_IS_WIFI_REQUIRED = false;

        /**
         * @param url The uploaded link
         */
        public Builder(@NonNull String url, @Nullable String filePath, @Nullable String filename, String contentResolverId, String queueId) {
            this.url = url;
            this.filePath = filePath;
            this.filename = filename;
            this.contentResolverId = contentResolverId;
            this.queueId = queueId;
        }

        public Builder(@NonNull String url, @Nullable String filePath, @Nullable String filename, String contentResolverId, String queueId, int uploadType) {
            this.url = url;
            this.filePath = filePath;
            this.filename = filename;
            this.contentResolverId = contentResolverId;
            this.queueId = queueId;
            this.uploadType = uploadType;
        }

        /**
         * @param readBufferSize Accept flow buffer size
         */
        public Builder setReadBufferSize(int readBufferSize) {
            // The check rejects only negative values, so 0 is accepted. The same rule applies to
            // the other three buffer setters.
            if (readBufferSize < 0) throw new IllegalArgumentException("Value must be positive!");
            this.readBufferSize = readBufferSize;
            return this;
        }

        public Builder setUploadType(UploadType uploadType) {
            this.uploadType = uploadType.getIntValue();
            return this;
        }

        /**
         * @param flushBufferSize The buffer refresh to the hard disk size
         */
        public Builder setFlushBufferSize(int flushBufferSize) {
            if (flushBufferSize < 0) throw new IllegalArgumentException("Value must be positive!");
            this.flushBufferSize = flushBufferSize;
            return this;
        }

        /**
         * @param syncBufferSize The buffer synchronization file writing breakpoint
         */
        public Builder setSyncBufferSize(int syncBufferSize) {
            if (syncBufferSize < 0) throw new IllegalArgumentException("Value must be positive!");
            this.syncBufferSize = syncBufferSize;
            return this;
        }

        /**
         * @param syncBufferIntervalMillis Buffer synchronization file to write breakpoint time interval
         */
        public Builder setSyncBufferIntervalMillis(int syncBufferIntervalMillis) {
            if (syncBufferIntervalMillis < 0) {
                throw new IllegalArgumentException("Value must be positive!");
            }
            this.syncBufferIntervalMillis = syncBufferIntervalMillis;
            return this;
        }

        /**
         * @param priority priority
         */
        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        /**
         * @param minIntervalMillisCallbackProcess The minimum time interval callback process callback
         */
        public Builder setMinIntervalMillisCallbackProcess(int minIntervalMillisCallbackProcess) {
            this.minIntervalMillisCallbackProcess = minIntervalMillisCallbackProcess;
            return this;
        }

        /**
         * @param autoCallbackToUIThread whether callbacks are delivered on the UI thread
         */
        public Builder setAutoCallbackToUIThread(boolean autoCallbackToUIThread) {
            this.autoCallbackToUIThread = autoCallbackToUIThread;
            return this;
        }

        /**
         * @param headerMapFields Additional requested header information
         */
        public Builder setHeaderMapFields(Map<String, List<String>> headerMapFields) {
            this.headerMapFields = headerMapFields;
            return this;
        }

        /**
         * Appends to any list already stored under the key instead of replacing it. For example,
         * adding ("A","1") and then ("A","2") gives A=[1,2]. A map passed earlier to
         * setHeaderMapFields is changed in place, and it must allow changes.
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
         * The task will not apply to the same SD directory on the task.
         */
        public Builder setPassIfAlreadyCompleted(boolean passIfAlreadyCompleted) {
            this.passIfAlreadyCompleted = passIfAlreadyCompleted;
            return this;
        }

        public Builder setFilename(String filename) {
            this.filename = filename;
            return this;
        }

        /**
         * @param connectionCount The maximum number of connections used to upload pieces.
         */
        public Builder setConnectionCount(@IntRange(from = 1) int connectionCount) {
            this.connectionCount = connectionCount;
            return this;
        }

        /**
         * The default of 0 makes the UploadTask constructor take its id from the breakpoint store.
         */
        public Builder setId(int id) {
            this.id = id;
            return this;
        }

        public Builder setContentResolverId(String contentResolverId) {
            this.contentResolverId = contentResolverId;
            return this;
        }

        public Builder setPreAllocateLength(boolean isPreAllocateLength) {
            this.isPreAllocateLength = isPreAllocateLength;
            return this;
        }

        public Builder setWifiRequired(boolean isWifiRequired) {
            this.isWifiRequired = isWifiRequired;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setFileSize(long fileSize) {
            this.fileSize = fileSize;
            return this;
        }

        public Builder setStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setEndTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder setEndCause(int endCause) {
            this.endCause = endCause;
            return this;
        }

        /**
         * @return New creation task
         */
        public UploadTask build() {
            return new UploadTask(id, url, filePath, priority, readBufferSize, flushBufferSize,
                syncBufferSize, syncBufferIntervalMillis, autoCallbackToUIThread,
                minIntervalMillisCallbackProcess, headerMapFields, filename, contentResolverId, queueId,
                uploadType, userId, deviceId, passIfAlreadyCompleted, isWifiRequired, connectionCount, isPreAllocateLength,
                fileSize, endCause, startTime, endTime);
        }
    }
}
