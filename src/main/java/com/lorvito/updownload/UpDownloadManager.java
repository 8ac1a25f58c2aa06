/*
 * Wraps a download engine (OkDownload) and an upload engine (OkUpload) behind one process-wide
 * singleton. The singleton builds tasks, hands them to foreground services, and fans engine
 * callbacks out to registered listeners. init must run first: it stores the application context,
 * configures one OkHttp client per direction, and installs both engine singletons, which the other
 * methods reach through OkDownload.with() or OkUpload.with(). Starting work sets a per-device
 * "downloading_status" or "uploading_status" preference flag; the taskEnd callbacks clear it once
 * the matching dispatcher reports nothing running, and they release the shared wake lock once both
 * directions are idle. Two serial upload queues, held in uploadSerialQueue and uploadWeChatQueue,
 * are rebuilt from stored queue records during init and are later paused, resumed, extended or
 * shut down through the methods here.
 */
package com.lorvito.updownload;

import app.cache.CacheManager;
import app.data.service.UserManager;
import io.reactivex.functions.Consumer;
import app.net.HttpManager;
import app.net.ServerConfig;
import app.net.TimeoutInterceptor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.model.DeviceStatusResp;
import com.lorvito.database.model.User;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.breakpoint.BlockInfo;
import com.lorvito.updownload.core.breakpoint.BreakpointInfo;
import com.lorvito.updownload.core.breakpoint.BreakpointStoreOnSQLite;
import com.lorvito.updownload.core.breakpoint.UploadBlockInfo;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointStoreOnSQLite;
import com.lorvito.updownload.core.breakpoint.UploadQueueInfo;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.core.connection.DownloadOkHttp3Connection;
import com.lorvito.updownload.core.connection.UploadOkHttp3Connection;
import com.lorvito.updownload.core.dispatcher.CallbackDispatcher;
import com.lorvito.updownload.core.dispatcher.DownloadDispatcher;
import com.lorvito.updownload.core.dispatcher.UploadCallbackDispatcher;
import com.lorvito.updownload.core.dispatcher.UploadDispatcher;
import com.lorvito.updownload.core.download.DownloadStrategy;
import com.lorvito.updownload.core.download.DownloadType;
import com.lorvito.updownload.core.file.DownloadUriOutputStream;
import com.lorvito.updownload.core.file.ProcessFileStrategy;
import com.lorvito.updownload.core.file.UploadProcessFileStrategy;
import com.lorvito.updownload.core.file.UploadUriInputStream;
import com.lorvito.updownload.core.listener.DownloadListener4WithSpeed;
import com.lorvito.updownload.core.listener.UploadListener4WithSpeed;
import com.lorvito.updownload.core.listener.assist.Listener4SpeedAssistExtend;
import com.lorvito.updownload.core.listener.assist.UploadListener4SpeedAssistExtend;
import com.lorvito.updownload.core.upload.SyncUploadTaskStatusManager;
import com.lorvito.updownload.core.upload.UploadStrategy;
import com.lorvito.updownload.core.upload.UploadType;
import com.lorvito.updownload.interceptor.UpDownloadAuthInterceptor;
import com.lorvito.updownload.interceptor.UpDownloadChangeUrlInterceptor;
import com.lorvito.updownload.listener.OnDownloadListener;
import com.lorvito.updownload.listener.OnUploadListener;
import com.lorvito.updownload.service.FileDownloadService;
import com.lorvito.updownload.service.FileUploadService;
import com.lorvito.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;


import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class UpDownloadManager {
    public static final String TAG = "UpDownloadManager";
    public static boolean canHeifCovertJpg = true;

    /**
     * Application context stored by init. It stays null until then, and getAppContext, both
     * service starters, the service stoppers and both createDownloadTask builders depend on it
     * being set.
     */
    public Context appContext;
    /**
     * Album serial queue. It is null until restoreQueueUploadTasks or startUploadQueue creates
     * one, which is why the pause, resume and stop helpers check for null before acting on it.
     */
    public UploadSerialQueue uploadSerialQueue;
    /**
     * Second serial queue, filled from stored queue records whose dirs end with the suffix tested
     * in restoreQueueUploadTasks and by startWeChatUploadQueue. It follows the same null rules as
     * uploadSerialQueue.
     */
    public UploadSerialQueue uploadWeChatQueue;

    /**
     * Bridges download engine callbacks to the OnDownloadListener queue. Only taskStart, progress
     * and taskEnd forward anything. taskEnd also clears the download status flag, releases the
     * wake lock and requests a media scan.
     */
    public DownloadListener4WithSpeed downloadListener4WithSpeed = new DownloadListener4WithSpeed() {
        @Override
        public void taskStart(@NonNull DownloadTask task) {
            task.getId();
            // 正在下载
            notifyOnDownloadStart(task);
        }

        @Override
        public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {
            task.getId();
        }

        @Override
        public void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint, @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
            task.getId();
        }

        @Override
        public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
            task.getId();
        }

        @Override
        public void progressBlock(@NonNull DownloadTask task, int blockIndex, long currentBlockOffset, @NonNull SpeedCalculator blockSpeed) {

        }

        @Override
        public void progress(@NonNull DownloadTask task, long currentOffset, @NonNull SpeedCalculator taskSpeed) {
            String speed = taskSpeed.speed();
            task.getId();
            // Listeners receive the raw currentOffset and the speed text formatted by the task's
            // SpeedCalculator, not a ratio, so any percentage must be computed on their side from
            // the task's size.
            notifyOnDownloadProgress(task, currentOffset, speed);
        }

        @Override
        public void blockEnd(@NonNull DownloadTask task, int blockIndex, BlockInfo info, @NonNull SpeedCalculator blockSpeed) {
            task.getId();
        }

        @Override
        public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {
            task.getId();
            cause.name();
            // Listeners are told about the end first, so they have already seen the end cause by
            // the time the status flag and wake lock below are updated.
            notifyOnDownloadEnd(task, cause);
            // The flag is cleared only when the dispatcher reports no running download at the
            // moment of the call. The wake lock is released only when uploads are idle as well,
            // because acquireWakeLock keeps a single lock in one field for both directions.
            if (!hasDownloadTask()) {
                // The preference key is the fixed prefix plus the current user's device key, so
                // each device keeps its own flag and a device switch reads a different entry.
                CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "downloading_status" + UserManager.getInstance().getUserDeviceKey(), false);
                if (!hasUploadTask()) {
                    if (isWakeLock()) {
                        releaseWakeLock();
                    }
                }
            }
            // A media scan is requested only for a completed task with a non-empty filename that
            // is a media file (FileUtils.isMediaFile). The path is plain string concatenation; the
            // folder from Util.getFloder ends with a separator.
            if (cause == EndCause.COMPLETED && !TextUtils.isEmpty(task.getFilename())
                    && FileUtils.isMediaFile(task.getFilename())) {
                Context context = getAppContext();
                String floder = Util.getFloder(getAppContext());
                String fileName = task.getFilename();
                if (context != null) {
                    File file = new File(floder + fileName);
                    // ACTION_MEDIA_SCANNER_SCAN_FILE with a file URI asks the platform media
                    // scanner to index the finished file, so it appears to media apps without
                    // waiting for a full rescan.
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
                }
            }
        }
    };

    /**
     * Bridges upload engine callbacks to the OnUploadListener queue. taskStart, progress and
     * taskEnd forward. taskEnd also advances the sync manager and maintains the upload status flag
     * and the shared wake lock.
     */
    public UploadListener4WithSpeed uploadListener4WithSpeed = new UploadListener4WithSpeed() {
        @Override
        public void taskStart(@NonNull UploadTask task) {
            task.getUrl();
            notifyOnUploadStart(task);
        }

        @Override
        public void connectStart(@NonNull UploadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {
            task.getId();
        }

        @Override
        public void infoReady(@NonNull UploadTask task, @NonNull UploadBreakpointInfo info, boolean fromBreakpoint, @NonNull UploadListener4SpeedAssistExtend.Listener4SpeedModel model) {
            task.getId();
        }

        @Override
        public void connectEnd(@NonNull UploadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
            task.getId();
        }

        @Override
        public void progressBlock(@NonNull UploadTask task, int blockIndex, long currentBlockOffset, @NonNull SpeedCalculator blockSpeed) {
        }

        @Override
        public void progress(@NonNull UploadTask task, long currentOffset, @NonNull SpeedCalculator taskSpeed) {
            String speed = taskSpeed.speed();
            task.getId();
            notifyOnUploadProgress(task, currentOffset, speed);
        }

        @Override
        public void blockEnd(@NonNull UploadTask task, int blockIndex, UploadBlockInfo info, @NonNull SpeedCalculator blockSpeed) {
            task.getId();
        }

        @Override
        public void taskEnd(@NonNull UploadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {
            task.getId();
            cause.name();
            // realCause may be null and is passed through unchanged, so listeners get the
            // underlying exception alongside the EndCause when one exists.
            notifyOnUploadEnd(task, cause, realCause);
            // A task that ends in WAIT_PENDING makes SyncUploadTaskStatusManager start its next
            // sync. This runs after the listeners were notified and before the idle check below.
            if (cause == EndCause.WAIT_PENDING) {
                SyncUploadTaskStatusManager.getInstance().startSyncNext();
            }
            // Mirror of the download taskEnd. The upload flag clears when the dispatcher has no
            // running upload, and the shared wake lock goes only if downloads are idle too.
            if (!hasUploadTask()) {
                CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "uploading_status" + UserManager.getInstance().getUserDeviceKey(), false);
                if (!hasDownloadTask()) {
                    if (isWakeLock()) {
                        releaseWakeLock();
                    }
                }
            }
        }
    };

    /**
     * Forwards UploadContext events to the queue-aware notify methods, adding the context's
     * UploadQueueInfo and the number of tasks still left in it.
     */
    public UploadContextListener uploadContextListener = new UploadContextListener() {

        @Override
        public void queueEnd(@NonNull UploadContext context) {
            notifyOnQueueUploadEnd(context.getUploadQueueInfo());
        }

        @Override
        public void taskEnd(@NonNull UploadContext context, @NonNull UploadTask task, @NonNull EndCause cause, @Nullable Exception realCause, int remainCount) {
            notifyOnUploadEnd(context.getUploadQueueInfo(), task, cause, remainCount);
        }
    };

    /**
     * Same forwarding as uploadContextListener, but for an UploadSerialQueue: queueEnd and each
     * taskEnd reach the listeners together with the queue's UploadQueueInfo and remaining count.
     */
    public UploadQueueListener uploadQueueListener = new UploadQueueListener() {

        @Override
        public void queueEnd(@NonNull UploadSerialQueue queue) {
            notifyOnQueueUploadEnd(queue.getUploadQueueInfo());
        }

        @Override
        public void taskEnd(@NonNull UploadSerialQueue queue, @NonNull UploadTask task, @NonNull EndCause cause, @Nullable Exception realCause, int remainCount) {
            notifyOnUploadEnd(queue.getUploadQueueInfo(), task, cause, remainCount);
        }
    };

    /**
     * Private, so the only instance is the one created in SingletonHolder.
     */
    private UpDownloadManager() {
    }

    /**
     * The holder class is initialised by the JVM on first access. The instance is therefore
     * created once, on the first getInstance call, without explicit locking here.
     */
    public static UpDownloadManager getInstance() {
        return UpDownloadManager.SingletonHolder.ourInstance;
    }

    public static class SingletonHolder {
        public static final UpDownloadManager ourInstance = new UpDownloadManager();
    }

    public Context getAppContext() {
        return appContext;
    }

    /**
     * Single partial wake lock shared by uploads and downloads. null means none is held, which is
     * exactly what isWakeLock reports.
     */
    public PowerManager.WakeLock wakeLock = null;

    /**
     * Creates the lock on first use from the application context's PowerManager, then acquires it
     * with no timeout. The CPU stays awake with the screen off until releaseWakeLock is called.
     */
    @SuppressLint("InvalidWakeLockTag")
    public void acquireWakeLock(Context context) {
        //获取电源管理器对象
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager)
                    context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
            //获取PowerManager.WakeLock对象，最后的参数是Tag
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "UpDownloadService");
            // Without reference counting, repeated acquire calls do not stack. One release frees
            // the lock no matter how many times acquireWakeLock ran, which matches the single
            // release in the taskEnd callbacks.
            wakeLock.setReferenceCounted(false);
        }
        if (null != wakeLock) {
            wakeLock.acquire();
        }
    }

    /**
     * Releasing also drops the object. isWakeLock then reads false, and the next acquireWakeLock
     * builds a fresh lock. Calling this with nothing held does nothing.
     */
    public void releaseWakeLock() {
        if (null != wakeLock) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    public boolean isWakeLock() {
        return wakeLock != null;
    }

    /**
     * Concurrent queues let listeners be added or removed from any thread while a notify loop is
     * running. Their iterators are weakly consistent and do not throw
     * ConcurrentModificationException.
     */
    public Queue<OnUploadListener> uploadListeners = new ConcurrentLinkedQueue<>();
    public Queue<OnDownloadListener> downloadListeners = new ConcurrentLinkedQueue<>();

    /**
     * A listener already present is ignored, so each registered listener receives each event once.
     * The null branch runs only if the public field was set to null, and it then swaps in a plain
     * LinkedList.
     */
    public void addOnUploadListener(OnUploadListener onUploadListener) {
        if (uploadListeners == null) {
            uploadListeners = new LinkedList<>();
        }
        if (!uploadListeners.contains(onUploadListener)) {
            uploadListeners.add(onUploadListener);
        }
    }

    /**
     * Removing a listener that was never added changes nothing. The null fallback mirrors
     * addOnUploadListener.
     */
    public void removeOnUploadListener(OnUploadListener onUploadListener) {
        if (uploadListeners == null) {
            uploadListeners = new LinkedList<>();
        }
        uploadListeners.remove(onUploadListener);
    }

    /**
     * Each notify method walks the listeners in insertion order on the caller's thread. A listener
     * that throws stops delivery to the listeners after it for that event.
     */
    public void notifyOnQueueUploadEnd(UploadQueueInfo info) {
        if (uploadListeners != null) {
            for (OnUploadListener yiOnUploadListener : uploadListeners) {
                yiOnUploadListener.onEndQueueUpload(info);
            }
        }
    }

    /**
     * Fed by uploadListener4WithSpeed.taskEnd. The overload that takes UploadQueueInfo and
     * remainCount is fed by the two queue listeners instead.
     */
    public void notifyOnUploadEnd(UploadTask task, EndCause cause, Exception realCause) {
        if (uploadListeners != null) {
            for (OnUploadListener yiOnUploadListener : uploadListeners) {
                yiOnUploadListener.onEndUpload(task, cause, realCause);
            }
        }
    }

    public void notifyOnUploadProgress(UploadTask task, long progress, String speed) {
        if (uploadListeners != null) {
            for (OnUploadListener yiOnUploadListener : uploadListeners) {
                yiOnUploadListener.onProgressUpload(task, progress, speed);
            }
        }
    }

    public void notifyOnUploadStart(UploadTask task) {
        if (uploadListeners != null) {
            for (OnUploadListener yiOnUploadListener : uploadListeners) {
                yiOnUploadListener.onStartUpload(task);
            }
        }
    }

    /**
     * Same duplicate check and null fallback as addOnUploadListener, applied to the download
     * listener queue.
     */
    public void addOnDownloadListener(OnDownloadListener onDownloadListener) {
        if (downloadListeners == null) {
            downloadListeners = new LinkedList<>();
        }
        if (!downloadListeners.contains(onDownloadListener)) {
            downloadListeners.add(onDownloadListener);
        }
    }

    public void removeOnDownloadListener(OnDownloadListener onDownloadListener) {
        if (downloadListeners == null) {
            downloadListeners = new LinkedList<>();
        }
        downloadListeners.remove(onDownloadListener);
     }

    /**
     * Called from downloadListener4WithSpeed.taskEnd before the status flag, wake lock and media
     * scan are handled, so listeners run ahead of that bookkeeping.
     */
    public void notifyOnDownloadEnd(DownloadTask task, EndCause cause) {
        if (downloadListeners != null) {
            for (OnDownloadListener yiOnDownloadListener : downloadListeners) {
                yiOnDownloadListener.onEndDownload(task, cause);
            }
        }
    }

    public void notifyOnDownloadProgress(DownloadTask task, long progress, String speed) {
        if (downloadListeners != null) {
            for (OnDownloadListener yiOnDownloadListener : downloadListeners) {
                yiOnDownloadListener.onProgressDownload(task, progress, speed);
            }
        }
    }

    public void notifyOnDownloadStart(DownloadTask task) {
        if (downloadListeners != null) {
            for (OnDownloadListener yiOnDownloadListener : downloadListeners) {
                yiOnDownloadListener.onStartDownload(task);
            }
        }
    }

    /**
     * Queue-level task end. remainCount is passed on unchanged from the context or queue listener
     * that reported it.
     */
    public void notifyOnUploadEnd(UploadQueueInfo info, UploadTask task, EndCause cause, int remainCount) {
        if (uploadListeners != null) {
            for (OnUploadListener yiOnUploadListener : uploadListeners) {
                yiOnUploadListener.onEndUpload(info, task, cause, remainCount);
            }
        }
    }

    /**
     * Must run before any other method here. It sets appContext, installs the OkDownload and
     * OkUpload singletons that the rest reaches through with(), and only then restores stored
     * upload queues.
     */
    public void init(Context context) {

        appContext = context;
        // init okdownload
        // connection
        DownloadOkHttp3Connection.Factory factory = new DownloadOkHttp3Connection.Factory();
        // Timeouts, TLS and interceptors are applied to the builder that the factory returns,
        // before the factory is handed to OkDownload below. Each timeout is 30 seconds for
        // connect, write and read.
        OkHttpClient.Builder builder = factory.builder();
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        HttpManager.getInstance().configureTls(builder);
        // This logger discards every message and its level is NONE. It is added only to the upload
        // client's chain.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
            }
        });
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // OkHttp runs application interceptors in the order they are added: auth first, then
        // timeout, then URL change. The upload client keeps that same order after its logging
        // interceptor.
        builder.addInterceptor(new UpDownloadAuthInterceptor());
        builder.addInterceptor(new TimeoutInterceptor());
        builder.addInterceptor(new UpDownloadChangeUrlInterceptor());

        // Cookies are read and written through HttpManager, so both transfer clients share
        // whatever cookie store HttpManager keeps with the app's other requests.
        builder.cookieJar(new CookieJar() {
            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                HttpManager.getInstance().saveCookies(url, cookies);
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                return HttpManager.getInstance().loadCookies(url);
            }
        });

        // Installs the download engine with SQLite breakpoint storage and the custom dispatchers,
        // stream factory and strategies. It must precede any call here that reaches
        // OkDownload.with().
        OkDownload.setSingletonInstance(new OkDownload
                .Builder(context)
                .downloadStore(new BreakpointStoreOnSQLite(context)) // store
                .callbackDispatcher(new CallbackDispatcher())    // dispatcher
                .downloadDispatcher(new DownloadDispatcher())   // dispatcher
                .connectionFactory(factory)  // connection
                .outputStreamFactory(new DownloadUriOutputStream.Factory())
                .downloadStrategy(new DownloadStrategy())
                .processFileStrategy(new ProcessFileStrategy())
                .build());

        // init okupload
        UploadOkHttp3Connection.Factory factoryUpload = new UploadOkHttp3Connection.Factory();
        // The upload client mirrors the download one but uses its own factory and builder, with
        // the silent logging interceptor placed first in its chain.
        OkHttpClient.Builder uploadBuilder = factoryUpload.builder();
        uploadBuilder.connectTimeout(30, TimeUnit.SECONDS);
        uploadBuilder.writeTimeout(30, TimeUnit.SECONDS);
        uploadBuilder.readTimeout(30, TimeUnit.SECONDS);
        HttpManager.getInstance().configureTls(uploadBuilder);
        uploadBuilder.addInterceptor(httpLoggingInterceptor);
        uploadBuilder.addInterceptor(new UpDownloadAuthInterceptor());
        uploadBuilder.addInterceptor(new TimeoutInterceptor());
        uploadBuilder.addInterceptor(new UpDownloadChangeUrlInterceptor());
        uploadBuilder.cookieJar(new CookieJar() {
            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                HttpManager.getInstance().saveCookies(url, cookies);
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                return HttpManager.getInstance().loadCookies(url);
            }
        });

        // Installed before the restore step below, which reads stored queue records and running
        // queue tasks through OkUpload.with().
        OkUpload.setSingletonInstance(
                new OkUpload.Builder(context)
                        .uploadStore(new UploadBreakpointStoreOnSQLite(context)) // store
                        .callbackDispatcher(new UploadCallbackDispatcher())    // dispatcher
                        .uploadDispatcher(new UploadDispatcher())   // dispatcher
                        .connectionFactory(factoryUpload)  // connection
                        .inputStreamFactory(new UploadUriInputStream.Factory())
                        .uploadStrategy(new UploadStrategy())
                        .processFileStrategy(new UploadProcessFileStrategy())
                        .build());

        // restore
        restoreQueueUploadTasks(getQueueUploadInfos());
        // Once the queues are rebuilt and enqueued, the sync manager is asked to start its next
        // sync, the same call the upload taskEnd makes on WAIT_PENDING.
        SyncUploadTaskStatusManager.getInstance().startSyncNext();
    }

    /**
     * 恢复上次退出时开启的下载任务
     */
    public void restoreDownloadTasks() {
        // Reads every unfinished download task from the dispatcher and enqueues them in one batch.
        // A null or empty list enqueues nothing.
        List<DownloadTask> tasks = UpDownloadManager.getInstance().getRunningDownloadTasks();//restore#1
        if (tasks != null && !tasks.isEmpty()) {
            // The array is sized exactly, so toArray fills it rather than allocating another one.
            DownloadTask[] array = new DownloadTask[tasks.size()];
            tasks.toArray(array);
            OkDownload.with()
                    .downloadDispatcher().enqueue(array);//restore#2
        }
    }

    /**
     * For each stored queue record, takes the tasks the upload dispatcher still holds for that
     * queue id and routes them by dirs. A dirs ending in the tested suffix goes to
     * uploadWeChatQueue; any other goes to uploadSerialQueue. dirs must be non-null.
     */
    public void restoreQueueUploadTasks(List<UploadQueueInfo> queueUploadInfos) {
        if (queueUploadInfos != null && !queueUploadInfos.isEmpty()) {
            for (UploadQueueInfo info : queueUploadInfos) {
                List<UploadTask> enqueuedTasks = OkUpload.with()
                        .uploadDispatcher().getRunnintQueueTasks(info.getQueueId());
                boolean forWechat = info.getDirs().endsWith("/WeChat");
                if (forWechat) {
                    // With no pending tasks, an empty queue object is created only if none exists
                    // yet, and nothing is enqueued. Later start calls find a live queue and append
                    // to it.
                    if (enqueuedTasks.isEmpty()) {
                        if (null == uploadWeChatQueue) {
                            this.uploadWeChatQueue = new UploadSerialQueue(info, enqueuedTasks);
                        }
                        continue;
                    }
                    // A record after the first that maps to the same field appends to the queue
                    // built for the first, which keeps that first record's UploadQueueInfo.
                    // Example: album records A with 3 tasks and B with 2 give one queue built from
                    // A that ends up holding 5 tasks, and enqueue is called once per record.
                    if (uploadWeChatQueue == null) {
                        this.uploadWeChatQueue = new UploadSerialQueue(info, enqueuedTasks);
                    } else {
                        uploadWeChatQueue.appendTasks(enqueuedTasks);
                    }
                    uploadWeChatQueue.enqueue();
                } else {
                    // Same empty-check, create-or-append and enqueue steps as the branch above,
                    // applied to uploadSerialQueue.
                    if (enqueuedTasks.isEmpty()) {
                        if (null == uploadSerialQueue) {
                            this.uploadSerialQueue = new UploadSerialQueue(info, enqueuedTasks);
                        }
                        continue;
                    }
                    if (uploadSerialQueue == null) {
                        this.uploadSerialQueue = new UploadSerialQueue(info, enqueuedTasks);
                    } else {
                        uploadSerialQueue.appendTasks(enqueuedTasks);
                    }
                    uploadSerialQueue.enqueue();
                }
            }
        }
    }

    /**
     * Like restoreDownloadTasks but for uploads. It returns how many tasks were handed to the
     * dispatcher, which is 0 when the list is null or empty.
     */
    public int restoreUploadTasks() {
        List<UploadTask> tasks = UpDownloadManager.getInstance().getRunningUploadTasks();//restore#1
        if (tasks != null && !tasks.isEmpty()) {
            UploadTask[] array = new UploadTask[tasks.size()];
            tasks.toArray(array);
            OkUpload.with()
                    .uploadDispatcher().enqueue(array);//restore#2
        }
        return tasks == null ? 0 : tasks.size();
    }

    /**
     * Closes only the download breakpoint store's database; the upload store stays open.
     */
    public void closeDB() {
        OkDownload.with().breakpointStore().closeDB();
    }

    /**
     * Shuts down the in-memory uploadWeChatQueue before the queue's stored records are removed, so
     * the queue is stopped before its rows disappear.
     */
    public void deleteWeChatUploadQueue(String queueId) {
        stopWeChatBackupService();
        OkUpload.with().breakpointStore().removeQueue(queueId);
    }

    /**
     * Cancels the ids in the dispatcher first, skipping that call for an empty list, then removes
     * their store records in every case. ids must be non-null because isEmpty is called on it.
     */
    public void deleteUploadTask(List<Integer> ids) {
        if (!ids.isEmpty()) {
             OkUpload.with().uploadDispatcher().cancel(ids);
        }
        OkUpload.with().breakpointStore().remove(ids);
    }

    /**
     * Removes only the store record; a task with this id that is already running is not cancelled
     * here.
     */
    public void deleteUploadTask(int id) {
        OkUpload.with().breakpointStore().remove(id);
    }

    public void deleteUploadTask(UploadTask task) {
        OkUpload.with().breakpointStore().remove(task.getId());
    }

    /**
     * Same cancel-then-remove order as deleteUploadTask(List), but the records are cleared through
     * the store's queue-task removal.
     */
    public void deleteUploadQueueTask(List<Integer> ids) {
        if (!ids.isEmpty()) {
            OkUpload.with().uploadDispatcher().cancel(ids);
        }
        OkUpload.with().breakpointStore().removeQueueTasks(ids);
    }

    /**
     * Shuts down uploadSerialQueue whichever queueId is passed, then removes that queue's stored
     * records.
     */
    public void deleteUploadQueue(String queueId) {
        stopAlbumBackupService();
        OkUpload.with().breakpointStore().removeQueue(queueId);
    }

    /**
     * A null or empty list changes nothing, not even the album queue. Otherwise the album queue is
     * shut down and every listed queue is removed in one store call.
     */
    public void deleteUploadQueue(List<String> queueIds) {
        if (queueIds != null && !queueIds.isEmpty()) {
            stopAlbumBackupService();
            OkUpload.with().breakpointStore().removeQueue(queueIds);
        }
    }

    /**
     * Same order as deleteUploadTask(List): cancel the running downloads for a non-empty list,
     * then drop their store rows regardless.
     */
    public void deleteDownloadTask(List<Integer> ids) {
        if (!ids.isEmpty()) {
            OkDownload.with().downloadDispatcher().cancel(ids);
        }
        OkDownload.with().breakpointStore().remove(ids);
    }

    /**
     * Store-only removal, as in deleteUploadTask(int); the dispatcher is not told.
     */
    public void deleteDownloadTask(int id) {
        OkDownload.with().breakpointStore().remove(id);
    }

    public void deleteDownloadTask(DownloadTask task) {
        OkDownload.with().breakpointStore().remove(task.getId());
    }

    /**
     * 获取相册备份队列
     */
    public UploadSerialQueue getUploadSerialQueue() {
        return uploadSerialQueue;
    }

    /**
     * 获取WeChat上传队列
     */
    public UploadSerialQueue getWeChatUploadSerialQueue() {
        return uploadWeChatQueue;
    }

    public HashMap<String, String> getLocalPath(List<String> fileIds) {
        // The lookup goes straight to the upload breakpoint store rather than through the
        // dispatcher, returning a map keyed by the given file ids.
        return OkUpload.with().breakpointStore().findLocalPath(fileIds);
    }

    /**
     * 获取队列上传完成任务
     */
    public List<UploadTask> getQueueCompleteUploadTasks(UploadType uploadType) {
        return OkUpload.with().uploadDispatcher().getQueueCompleteUploadTasks(uploadType);
    }

    /**
     * 获取上传完成任务
     */
    public List<UploadTask> getCompleteUploadTasks(UploadType uploadType) {
        return OkUpload.with().uploadDispatcher().getCompleteUploadTasks(uploadType);
    }

    /**
     * 获取下载完成任务
     */
    public List<DownloadTask> getCompleteDownloadTasks() {
        return OkDownload.with().downloadDispatcher().getCompleteDownloadTasks();
    }

    /**
     * 获取下载完成任务
     */
    public List<DownloadTask> getCompleteDownloadTasks(DownloadType downloadType) {
        return OkDownload.with().downloadDispatcher().getCompleteDownloadTasks(downloadType);
    }

    /**
     * 获取上传完成任务
     */
    public List<UploadTask> getCompleteUploadTasks() {
        return OkUpload.with().uploadDispatcher().getCompleteUploadTasks();
    }

    /**
     * 获取下载进行的任务
     */
    public List<DownloadTask> getRunningDownloadTasks() {
        return OkDownload.with().downloadDispatcher().getRunningDownloadTasks();
    }

    /**
     * 获取下载进行的任务
     */
    public List<DownloadTask> getRunningDownloadTasks(DownloadType downloadType) {
        return OkDownload.with().downloadDispatcher().getRunningDownloadTasks(downloadType);
    }

    /**
     * 获取下载进行的任务
     */
    public List<DownloadTask> getRunningDownloadTasks(DownloadType downloadType, boolean isCLoudLatest) {
        return OkDownload.with().downloadDispatcher().getRunningDownloadTasks(downloadType, isCLoudLatest);
    }

    /**
     * 获取上传进行的任务
     */
    public List<UploadTask> getRunningUploadTasks() {
        return OkUpload.with().uploadDispatcher().getRunningUploadTasks();
    }

    /**
     * 获取上传进行的任务
     */
    public List<UploadTask> getRunningUploadTasks(UploadType uploadType) {
        return OkUpload.with().uploadDispatcher().getRunningUploadTasks(uploadType);
    }

    /**
     * 获取上传进行的任务
     */
    public List<UploadTask> getRunningUploadTasks(UploadType uploadType, boolean isFromCLoud) {
        return OkUpload.with().uploadDispatcher().getRunningUploadTasks(uploadType, isFromCLoud);
    }

    /**
     * 获取队列
     */
    public List<UploadQueueInfo> getQueueUploadInfos() {
        return OkUpload.with().uploadDispatcher().getQueueUploadInfos();
    }

    /**
     * 根据上传类型获取队列
     */
    public List<UploadQueueInfo> getQueueUploadInfos(UploadType uploadType) {
        return OkUpload.with().uploadDispatcher().getQueueUploadInfos(uploadType);
     }

    /**
     * Sums getCount over stored queue records, skipping those whose dirs end with the tested
     * suffix. Example: counts 5 and 2 on album records plus 3 on a skipped record give 7; no
     * records give 0.
     */
    public int getQueueHasUploadNums() {
        int count = 0;
        List<UploadQueueInfo> uploadQueueInfos = getQueueUploadInfos();
        if (uploadQueueInfos != null && !uploadQueueInfos.isEmpty()) {
            for (UploadQueueInfo info : uploadQueueInfos) {
                if (info.getDirs().endsWith("/WeChat")) {
                    continue;
                }
                count += info.getCount();
            }
        }
        return count;
    }

    /**
     * queueId is not read here. The call shuts down uploadSerialQueue through
     * stopAlbumBackupService.
     */
    public void stopUploadQueue(String queueId) {
        stopAlbumBackupService();
    }

    /**
     * 停止Service
     */
    public void stopUploadService() {
        // Stops FileUploadService through the stored application context, so init must have set
        // appContext before this is called.
        Intent intent = new Intent(getAppContext(), FileUploadService.class);
        intent.putExtra("stop_upload_service", true);
        getAppContext().stopService(intent);
    }

    public void stopDownloadService() {
        Intent intent = new Intent(getAppContext(), FileDownloadService.class);
        intent.putExtra("stop_download_service", true);
        getAppContext().stopService(intent);
    }

    /**
     * 停止相册备份服务
     */
    public void stopAlbumBackupService() {
        // The queue object stays in the field after shutdown. startUploadQueue replaces a queue
        // whose shutedDown flag is set instead of appending to it.
        if (null != uploadSerialQueue) {
            uploadSerialQueue.shutdown();
        }
    }

    /**
     * 停止WeChat备份队列
     */
    public void stopWeChatBackupService() {
        if (null != uploadWeChatQueue) {
            uploadWeChatQueue.shutdown();
        }
    }

    /**
     * Restarts one download by id. A match among running tasks is marked WAITING on both the task
     * and its info, persisted, handed to the service, the flag is set, and the method returns
     * false. Only a match among completed tasks returns true. No match returns false with nothing
     * changed.
     */
    public boolean startDownloadTask(int id, DownloadType downloadType) {
        List<DownloadTask> tasks = getRunningDownloadTasks(downloadType);
        boolean startFinish = false;
        for (DownloadTask task : tasks) {
            if (task.getId() == id) {
                // The task and its BreakpointInfo each carry an end cause, so both are set before
                // the store update persists the task's value.
                task.setEndCause(EndCause.WAITING.getIntValue());
                if (task.getInfo() != null) {
                    task.getInfo().setEndCause(EndCause.WAITING.getIntValue());
                }
                OkDownload.with().breakpointStore().updateStatus(task.getId(),
                        task.getEndCause());
                startDownloadService(task);
                CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "downloading_status" + UserManager.getInstance().getUserDeviceKey(), true);
                return false;
            }
        }

        // Reached only when no running task matched. The completed list is searched with the same
        // steps, and the loop breaks after the first hit.
        List<DownloadTask> completeTasks = getCompleteDownloadTasks(downloadType);
        for (DownloadTask task : completeTasks) {
            if (id == task.getId()) {
                task.setEndCause(EndCause.WAITING.getIntValue());
                if (task.getInfo() != null) {
                    task.getInfo().setEndCause(EndCause.WAITING.getIntValue());
                }
                OkDownload.with().breakpointStore().updateStatus(task.getId(),
                        task.getEndCause());
                startDownloadService(task);
                CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "downloading_status" + UserManager.getInstance().getUserDeviceKey(), true);
                startFinish = true;
                break;
            }
        }
        return startFinish;
    }

    /**
     * Upload counterpart of startDownloadTask(int, DownloadType), with the same return values:
     * false for a running match or no match, and true only for a completed one.
     */
    public boolean startUploadTask(int id, UploadType uploadType) {
        List<UploadTask> tasks = getRunningUploadTasks(uploadType);
        boolean startFinish = false;
        for (UploadTask task : tasks) {
            if (task.getId() == id) {
                task.setEndCause(EndCause.WAITING.getIntValue());
                if (task.getInfo() != null) {
                    task.getInfo().setEndCause(EndCause.WAITING.getIntValue());
                }
                // The store is updated by the id argument, which equals task.getId() on this path.
                OkUpload.with().breakpointStore().updateStatus(id, task.getEndCause());
                startUploadService(task);
                CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "uploading_status" + UserManager.getInstance().getUserDeviceKey(), true);
                return false;
            }
        }
        List<UploadTask> completeTasks = getCompleteUploadTasks(uploadType);
        for (UploadTask task : completeTasks) {
            if (id == task.getId()) {
                task.setEndCause(EndCause.WAITING.getIntValue());
                if (task.getInfo() != null) {
                    task.getInfo().setEndCause(EndCause.WAITING.getIntValue());
                }
                OkUpload.with().breakpointStore().updateStatus(id, task.getEndCause());
                startUploadService(task);
                CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "uploading_status" + UserManager.getInstance().getUserDeviceKey(), true);
                startFinish = true;
                break;
            }
        }
        return startFinish;
    }

    /**
     * Pause and resume act only on an existing queue; when none has been created they do nothing.
     */
    public void pauseAlbumBackupService() {
        if (null != uploadSerialQueue) {
            uploadSerialQueue.pause();
        }
    }

    public void resumeAlbumBackupService() {
        if (null != uploadSerialQueue) {
            uploadSerialQueue.resume();
        }
    }

    public void pauseWeChatBackupService() {
        if (null != uploadWeChatQueue) {
            uploadWeChatQueue.pause();
        }
    }

    public void resumeWeChatBackupService() {
        if (null != uploadWeChatQueue) {
            uploadWeChatQueue.resume();
        }
    }

    /**
     * 启动上传队列
     */
    public void startAlbumBackupService(UploadSerialQueue queue) {
        // Starts whichever queue is passed; both startWeChatUploadQueue and startUploadQueue call
        // it. A null queue throws NullPointerException.
        queue.enqueue();
    }

    public void startWeChatUploadQueue(UploadQueueInfo queueInfo, List<UploadTask> tasks) {
        queueInfo.getQueueId();
        // A missing or shut-down queue is replaced by a fresh one built with this info and these
        // tasks. A live queue keeps its original info and just gains the tasks. The queue is
        // enqueued in both cases.
        if (null == uploadWeChatQueue || uploadWeChatQueue.shutedDown) {
            uploadWeChatQueue = new UploadSerialQueue(queueInfo, tasks);
        } else {
            uploadWeChatQueue.appendTasks(tasks);
        }
        startAlbumBackupService(uploadWeChatQueue);
    }

    /**
     * 启动上传队列
     */
    public void startUploadQueue(UploadQueueInfo queueInfo, List<UploadTask> tasks) {
        queueInfo.getQueueId();
        // Same replace-or-append rule as startWeChatUploadQueue, applied to uploadSerialQueue.
        if (null == uploadSerialQueue || uploadSerialQueue.shutedDown) {
            uploadSerialQueue = new UploadSerialQueue(queueInfo, tasks);
        } else {
            uploadSerialQueue.appendTasks(tasks);
        }
        startAlbumBackupService(uploadSerialQueue);
    }

    /**
     * 启动下载任务
     */
    public void startDownloadTask(DownloadTask task) {
        if (null == task) {
            return;
        }
        // The running flag is written before the service starts. The end cause is reset to
        // UNKNOWN, so a cause left on a reused task is not what the service sees.
        CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "downloading_status" + UserManager.getInstance().getUserDeviceKey(), true);
        task.setEndCause(EndCause.UNKNOWN.getIntValue());
        startDownloadService(task);
    }

    /**
     * 启动上传任务
     */
    public void startUploadTask(UploadTask task) {
        if (null == task) {
            return;
        }
        // Same order as startDownloadTask(DownloadTask): set the upload flag, reset the end cause
        // to UNKNOWN, then launch the service.
        CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "uploading_status" + UserManager.getInstance().getUserDeviceKey(), true);
        task.setEndCause(EndCause.UNKNOWN.getIntValue());
        startUploadService(task);
    }

    public void startDownloadService(DownloadTask task) {
        Intent intent = new Intent(getAppContext(), FileDownloadService.class);
        // The task travels to FileDownloadService as an Intent extra, so DownloadTask must be
        // Parcelable or Serializable. From API 26 the service is started with
        // startForegroundService and then has to call startForeground promptly, or the system
        // stops it.
        intent.putExtra("downloadTask", task);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getAppContext().startForegroundService(intent);
        } else {
            getAppContext().startService(intent);
        }
    }

    /**
     * 启动Service
     */
    public void startUploadService(UploadTask task) {
        Intent intent = new Intent(getAppContext(), FileUploadService.class);
        // Same delivery as startDownloadService: the task rides in the "uploadTask" extra, and the
        // same API 26 foreground rule applies to FileUploadService.
        intent.putExtra("uploadTask", task);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getAppContext().startForegroundService(intent);
        } else {
            getAppContext().startService(intent);
        }
    }


    /**
     * The flag is set on the calling thread. The task scan and the service starts run on the IO
     * scheduler. An error clears the flag again unless a download is running, and the WAITING
     * status is not written to the store here.
     */
    public void startDownloadAll(final DownloadType downloadType) {
        CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "downloading_status" + UserManager.getInstance().getUserDeviceKey(), true);
        Observable.<Integer>create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                // Exceptions thrown here, including from the dispatcher query, reach the error
                // consumer below, because Observable.create routes them to onError.
                List<DownloadTask> tasks = getRunningDownloadTasks(downloadType);
                for (DownloadTask task : tasks) {
                    task.setEndCause(EndCause.WAITING.getIntValue());
                    if (task.getInfo() != null) {
                        task.getInfo().setEndCause(EndCause.WAITING.getIntValue());
                    }
                    startDownloadService(task);
                }
                // The emitted value is ignored by the consumer; it only marks success before
                // completion.
                e.onNext(1);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {

            @Override
            public void accept(Integer integer) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (!hasDownloadTask()) {
                    CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "downloading_status" + UserManager.getInstance().getUserDeviceKey(), false);
                }
            }
        });
    }

    /**
     * Same as startDownloadAll for uploads: the flag is set at once, services start on IO, and
     * an error clears the flag again unless an upload is running.
     */
    public void startUploadAll(final UploadType uploadType) {
        CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "uploading_status" + UserManager.getInstance().getUserDeviceKey(), true);
        Observable.<Integer>create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                // Same flow as startDownloadAll's subscribe body: each running upload of the type
                // is marked WAITING and sent to FileUploadService on the IO thread.
                List<UploadTask> tasks = getRunningUploadTasks(uploadType);
                for (UploadTask task : tasks) {
                    task.setEndCause(EndCause.WAITING.getIntValue());
                    if (task.getInfo() != null) {
                        task.getInfo().setEndCause(EndCause.WAITING.getIntValue());
                    }
                    startUploadService(task);
                }
                e.onNext(1);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {

            @Override
            public void accept(Integer integer) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (!hasUploadTask()) {
                    CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "uploading_status" + UserManager.getInstance().getUserDeviceKey(), false);
                }
            }
        });
    }

    /**
     * 暂停上传
     */
    public void pauseWeChatUploadQueueAll() {
        pauseWeChatBackupService();
    }

    public void pauseUploadQueue(String queueId) {
        pauseAlbumBackupService();
    }

    public void pauseUploadQueueAll() {
        pauseAlbumBackupService();
    }

    public void resumeUploadQueue(String queueId) {
    }

    public void resumeUploadQueueAll() {
        resumeAlbumBackupService();
    }

    public void resumeWeChatUploadQueueAll() {
        resumeWeChatBackupService();
    }


    /**
     * Both cancel calls only schedule work on the IO scheduler, so the services are stopped and
     * both queues paused without waiting for the cancels to finish. For a logged-out user both
     * cancels return early, but the services are still stopped and the queues paused.
     */
    public void pauseAll() {
        cancelDownloadAll();
        cancelUploadAll();
        stopDownloadService();
        stopUploadService();
        pauseUploadQueueAll();
        pauseWeChatUploadQueueAll();
    }

    public void cancelUploadTask(int id) {
        // A missing store record still leads to a cancel by id. A task recorded as MERGING or
        // WAIT_PENDING is left as it is.
        UploadBreakpointInfo info = OkUpload.with().breakpointStore().get(id);
        if (info == null
                || (info.getEndCause() != EndCause.MERGING.getIntValue()
                && info.getEndCause() != EndCause.WAIT_PENDING.getIntValue())) {
            // 不处于MERGING状态或者WAIT_PENDING
            OkUpload.with().uploadDispatcher().cancel(id);
        }
    }

    /**
     * 取消下载任务
     */
    public void cancelDownloadTask(DownloadTask task) {
        if (null == task) {
            return;
        }
        // Cancels through the task object itself rather than through the dispatcher by id, and a
        // null task is ignored.
        task.cancel();
    }

    /**
     * 取消下载任务
     */
    public void cancelDownloadTask(int id) {
        OkDownload.with().downloadDispatcher().cancel(id);
    }

    /**
     * 取消上传任务
     */
    public void cancelUploadTask(UploadTask task) {
        if (null == task) {
            return;
        }
        task.cancel();
    }

    /**
     * Synchronized on the manager, like cancelUploadAll and clear, so their calling-thread parts
     * do not interleave; the cancel itself runs later on IO. A logged-out user returns early with
     * the flag untouched. Otherwise the flag is cleared first, and any error from cancelAll is
     * ignored.
     */
    public synchronized void cancelDownloadAll() {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "downloading_status" + UserManager.getInstance().getUserDeviceKey(), false);
        Observable.<Integer>create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                OkDownload.with().downloadDispatcher().cancelAll();
                e.onNext(1);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {

            @Override
            public void accept(Integer integer) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }

    /**
     * Upload twin of cancelDownloadAll, with the same login check, the flag cleared before the
     * cancel, and errors ignored.
     */
    public synchronized void cancelUploadAll() {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "uploading_status" + UserManager.getInstance().getUserDeviceKey(), false);
        Observable.<Integer>create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                OkUpload.with().uploadDispatcher().cancelAll();
                e.onNext(1);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {

            @Override
            public void accept(Integer integer) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }

    /**
     * Empties both breakpoint stores without cancelling running tasks, stopping services or
     * touching the in-memory queues.
     */
    public synchronized void clear() {
        OkDownload.with().breakpointStore().clear();
        OkUpload.with().breakpointStore().clear();
    }

    /**
     * Returns false straight away unless the current device is of channel type 2. Otherwise it is
     * true only when a cached device status exists, the user's svip or vip expiry code equals 2, and
     * the usage across all users is at least 10 GiB.
     */
    public boolean isVipExpired() {
        if (!UserManager.getInstance().isChannelTypeTwo(UserManager.getInstance().getCurrentDeviceMac())) {
            return false;
        }
        User user = UserManager.getInstance().getUser();
        DeviceStatusResp deviceStatusResp = CacheManager.getInstance()
                .getObject(Cacheable.CACHETYPE.DISK, "home_home_device_status",
                        Cacheable.UNIQUE_KEY_TYPE.MAC, DeviceStatusResp.class);
        if (deviceStatusResp != null) {
            // getUser is dereferenced only when a cached status exists, and the two expiry codes
            // are compared against the literal value without further mapping.
            if (user.getSvipExpired() == 2 || user.getVipExpired() == 2) {
                // The L on the last factor makes the product long: 10*1024*1024 is 10485760 as an
                // int, and multiplying by 1024L gives 10737418240. Applying the L only to a later
                // factor keeps the earlier int steps below the int limit.
                if (deviceStatusResp.getAllusers_used() >= 10 * 1024 * 1024 * 1024L) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean hasDownloadTask() {
        // The dispatcher is queried live on each call, so the answer reflects tasks in flight at
        // that moment; the taskEnd callbacks depend on this.
        return OkDownload.with().downloadDispatcher().hasRunningDownloadTasks();
    }

    public boolean hasUploadTask() {
        return OkUpload.with().uploadDispatcher().hasRunningUploadTasks();
    }

    public boolean isUploadTasksOverFlow(UploadType type, int size) {
        // True when adding size tasks would push the running count of that type past 2000.
        // Example: 1990 running plus 10 gives exactly 2000, which is allowed; plus 11 gives true.
        return getRunningUploadTasks(type).size() + size > 2000;
    }

    public boolean isDownloadTasksOverFlow(DownloadType type, int count) {
        return getRunningDownloadTasks(type).size() + count > 2000;
    }

    public void insertUploadTaskToUSB(String url, String localPath, String fileId, long size, EndCause cause, UploadType usb) {
        // Builds an upload record with the given end cause and size and inserts it into the store
        // without starting it. The URL is ServerConfig.DEFAULT_URL followed by url.
        UploadTask task = new UploadTask.Builder(ServerConfig.DEFAULT_URL + url, localPath, fileId, "0", "", usb.getIntValue())
                .setEndCause(cause.getIntValue())
                .setFileSize(size)
                .setUserId(UserManager.getInstance().getUser().getUserId())
                .setDeviceId(UserManager.getInstance().getCurrentDeviceMac())
                .setStartTime(System.currentTimeMillis())
                .build();
        // An IOException from the store is not rethrown, so the caller cannot tell whether the
        // insert happened.
        try {
            OkUpload.with().breakpointStore().createAndInsert(task);
        } catch (IOException e) {
            e.toString();
        }
    }

    public UploadTask createAndStartUploadTask(String url,
                                               String localPath,
                                               String remotePath,
                                               String dirs,
                                               UploadType uploadType) {
        // fileSize defaults to 0 here and is passed on to createUploadTask.
        return createAndStartUploadTask(url, localPath, remotePath, 0L, dirs, uploadType);
    }

    public UploadTask createAndStartUploadTask(String url,
                                               String localPath,
                                               String remotePath,
                                               long fileSize,
                                               String dirs,
                                               UploadType uploadType) {
        UploadTask task = createUploadTask(url, localPath, remotePath, fileSize, dirs, uploadType);
        // startUploadTask sets the upload flag, resets the end cause to UNKNOWN and launches
        // FileUploadService; the same task object is returned to the caller.
        startUploadTask(task);
        return task;
    }

    /**
     * 创建并启动上传任务
     */
    public UploadTask createAndStartUploadTask(String url,
                                               String localPath,
                                               String remotePath,
                                               String dirs) {
        // Uses MOBILE_2_CLOUD and, through the five-argument createUploadTask, fileSize 0 and
        // priority 0.
        UploadTask task = createUploadTask(url, localPath, remotePath, dirs, UploadType.MOBILE_2_CLOUD);
        startUploadTask(task);
        return task;
    }

    /**
     * 创建上传任务
     */
    public UploadTask createUploadTask(String url,
                                       String localPath,
                                       String remotePath,
                                       String dirs,
                                       UploadType uploadType) {
        return createUploadTask(url, localPath, remotePath, 0L, dirs, uploadType);
    }

    public UploadTask createUploadTask(String url,
                                       String localPath,
                                       String remotePath,
                                       long fileSize,
                                       String dirs,
                                       UploadType uploadType) {
        // priority defaults to 0.
        return createUploadTask(url, localPath, remotePath, fileSize, dirs, uploadType, 0);
    }

    /**
     * 创建上传任务
     */
    public UploadTask createUploadTask(String url,
                                       String localPath,
                                       String remotePath,
                                       long fileSize,
                                       String dirs,
                                       UploadType uploadType,
                                       int priority) {
        // The preference is read each time a task is built, so a change affects only tasks created
        // afterwards. A true value lets the task run off Wi-Fi, because setWifiRequired takes its
        // negation.
        boolean getAboveFlow = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload");
        // dirs goes in as the builder's fourth argument. Buffer sizes here are fixed, unlike
        // downloads, whose sizes are derived from fileSize.
        UploadTask task = new UploadTask.Builder(url, localPath, remotePath, dirs, "", uploadType.getIntValue())
                // 已经完成也不跳过
                .setPassIfAlreadyCompleted(false)
                // 不预分配文件
                .setPreAllocateLength(false)
                // 间隔0.5秒触发回调
                .setMinIntervalMillisCallbackProcess(500)
                // 非wifi下载需要设置 #getAboveFlow
                .setWifiRequired(!getAboveFlow)
                // 自动回调到UI线程 #getAutoCallbackToUIThread
                .setAutoCallbackToUIThread(true)
                .setPriority(priority)
                // 4M
                .setReadBufferSize(4194304)
                // 16M
                .setFlushBufferSize(16777216)
                // 32M
                .setSyncBufferSize(33554432)
                // 200毫秒同步一次到磁盘
                .setSyncBufferIntervalMillis(200)
                .setFileSize(fileSize)
                .setUserId(UserManager.getInstance().getUser().getUserId())
                .setDeviceId(UserManager.getInstance().getCurrentDeviceMac())
                .setStartTime(System.currentTimeMillis())
                .addHeader("Ame-Dav-Method", "PUT")
                .addHeader("url_name", "updownlaod")
                .build();
        task.setTag(url);
        return task;
    }


    /**
     * 创建下载任务
     */
    public DownloadTask createAndStartDownloadTask(String url,
                                                   String filename,
                                                   String fileId,
                                                   long fileSize) {
        // Overload that takes an explicit filename, with the forced flag false and type
        // CLOUD_2_MOBILE.
        return createAndStartDownloadTask(url, filename, fileId, fileSize, false, DownloadType.CLOUD_2_MOBILE);
    }

    public DownloadTask createAndStartDownloadTask(String url,
                                                   String fileId,
                                                   long fileSize) {
        // Chains to the boolean overload with false, which then adds CLOUD_2_MOBILE and priority
        // 0.
        return createAndStartDownloadTask(url, fileId, fileSize, false);
    }

    public DownloadTask createAndStartDownloadTask(String url,
                                                   String fileId,
                                                   long fileSize,
                                                   int priority) {
        // Passes false for the forced flag and CLOUD_2_MOBILE as the type, keeping the given
        // priority.
        return createAndStartDownloadTask(url, fileId, fileSize, false, priority);
    }

    public DownloadTask createAndStartDownloadTask(String url,
                                                   String fileId,
                                                   long fileSize,
                                                   DownloadType downloadType) {
        return createAndStartDownloadTask(url, fileId, fileSize, false, downloadType);
    }

    public DownloadTask createAndStartFourceDownloadTask(String url,
                                                         String fileId,
                                                         long fileSize) {
        return createAndStartDownloadTask(url, fileId, fileSize, false);
    }

    public DownloadTask createAndStartDownloadTask(String url,
                                                   String fileId,
                                                   long fileSize,
                                                   boolean isFourceDownload) {
        // The file name comes from the server response, because this chain ends in the
        // createDownloadTask without a filename.
        return createAndStartDownloadTask(url, fileId, fileSize, isFourceDownload, DownloadType.CLOUD_2_MOBILE);
    }

    public DownloadTask createDownloadTask(String url,
                                           String fileId,
                                           long fileSize,
                                           boolean isFourceDownload,
                                           DownloadType downloadType) {
        return createDownloadTask(url, fileId, fileSize, isFourceDownload, 0, downloadType);
    }

    public DownloadTask createAndStartDownloadTask(String url,
                                                   String fileId,
                                                   long fileSize,
                                                   boolean isFourceDownload,
                                                   int priority) {
        return createAndStartDownloadTask(url, fileId, fileSize, isFourceDownload, priority, DownloadType.CLOUD_2_MOBILE);
    }

    public DownloadTask createAndStartDownloadTask(String url,
                                                   String fileId,
                                                   long fileSize,
                                                   boolean isFourceDownload,
                                                   DownloadType downloadType) {
        // startDownloadTask then sets the downloading flag, resets the end cause to UNKNOWN and
        // launches FileDownloadService with the task.
        DownloadTask task = createDownloadTask(url, fileId, fileSize, isFourceDownload, downloadType);
        task.setTag(url);
        UpDownloadManager.getInstance().startDownloadTask(task);
        return task;
    }

    public DownloadTask createAndStartDownloadTask(String url,
                                                   String fileId,
                                                   long fileSize,
                                                   boolean isFourceDownload,
                                                   int priority,
                                                   DownloadType downloadType) {
        DownloadTask task = createDownloadTask(url, fileId, fileSize, isFourceDownload, priority, downloadType);
        task.setTag(url);
        UpDownloadManager.getInstance().startDownloadTask(task);
        return task;
    }

    /**
     * 创建下载任务
     */
    public DownloadTask createAndStartDownloadTask(String url,
                                                   String filename,
                                                   String fileId,
                                                   long fileSize,
                                                   boolean isFourceDownload,
                                                   DownloadType downloadType) {
        DownloadTask task = createDownloadTask(url, filename, fileId, fileSize, isFourceDownload, downloadType);
        task.setTag(url);
        UpDownloadManager.getInstance().startDownloadTask(task);
        return task;
    }

    public DownloadTask createAndStartDownloadTask(String url,
                                                   String filename,
                                                   String fileId,
                                                   long fileSize,
                                                   int priority) {
        // Filename overload with the forced flag false and type CLOUD_2_MOBILE, keeping the given
        // priority.
        return createAndStartDownloadTask(url, filename, fileId, fileSize, false, priority, DownloadType.CLOUD_2_MOBILE);
    }

    public DownloadTask createAndStartDownloadTask(String url,
                                                   String filename,
                                                   String fileId,
                                                   long fileSize,
                                                   boolean isFourceDownload,
                                                   int priority,
                                                   DownloadType downloadType) {
        // Same create-then-start steps as the response-named variants, but the file is saved under
        // the given filename.
        DownloadTask task = createDownloadTask(url, filename, fileId, fileSize, isFourceDownload, priority, downloadType);
        task.setTag(url);
        UpDownloadManager.getInstance().startDownloadTask(task);
        return task;
    }

    /**
     * 创建下载任务
     * @param isFourceDownload 传给setPassIfAlreadyCompleted
     */
    public DownloadTask createDownloadTask(String url,
                                           String filename,
                                           String fileId,
                                           long fileSize,
                                           boolean isFourceDownload,
                                           DownloadType downloadType) {
        return createDownloadTask(url, filename, fileId, fileSize, isFourceDownload, 0, downloadType);
    }

    /**
     * 创建下载任务，文件名取自响应
     */
    public DownloadTask createDownloadTask(String url,
                                           String fileId,
                                           long fileSize,
                                           boolean isFourceDownload,
                                           int priority,
                                           DownloadType downloadType) {
        // Without a filename, the name comes from the server response and the file lands in
        // Util.getFloder(appContext), which needs init to have set appContext.
        boolean getAboveFlow = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload");
        // One connection is used per download. The read, flush and sync buffer sizes are chosen by
        // Util from fileSize, so a fileSize of 0 takes whatever sizes those helpers give for zero.
        DownloadTask task = new DownloadTask.Builder(url, new File(Util.getFloder(appContext)))
                .setFilenameFromResponse(true)
                .setPassIfAlreadyCompleted(isFourceDownload)
                // 进行文件下载的连接数量
                .setConnectionCount(1)
                .setPreAllocateLength(false)
                // 间隔0.5秒触发回调
                .setMinIntervalMillisCallbackProcess(500)
                // 非wifi下载需要设置 #getAboveFlow
                .setWifiRequired(!getAboveFlow)
                // 自动回调到UI线程 #getAutoCallbackToUIThread
                .setAutoCallbackToUIThread(true)
                .setPriority(priority)
                .setReadBufferSize(Util.getDownloadReadBufferSize(fileSize))
                .setFlushBufferSize(Util.getDownloadFlushBufferSize(fileSize))
                .setSyncBufferSize(Util.getDownloadSyncBufferSize(fileSize))
                // 50毫秒同步一次到磁盘
                .setSyncBufferIntervalMillis(50)
                .setFileId(fileId)
                .setFileSize(fileSize)
                .setDownloadType(downloadType)
                .setUserId(UserManager.getInstance().getUser().getUserId())
                .setDeviceId(UserManager.getInstance().getCurrentDeviceMac())
                .setStartTime(System.currentTimeMillis())
                .addHeader("Ame-Dav-Method", "GET")
                .addHeader("url_name", "updownlaod")
                .build();

        task.setTag(url);
        return task;
    }

    public DownloadTask createDownloadTask(String url,
                                           String filename,
                                           String fileId,
                                           long fileSize,
                                           boolean isFourceDownload,
                                           int priority,
                                           DownloadType downloadType) {
        boolean getAboveFlow = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload");
        // Same settings as the response-named variant, except that the given filename is used and
        // response naming is turned off.
        DownloadTask task = new DownloadTask.Builder(url, new File(Util.getFloder(appContext)))
                .setFilename(filename)
                .setFilenameFromResponse(false)
                .setPassIfAlreadyCompleted(isFourceDownload)
                // 进行文件下载的连接数量
                .setConnectionCount(1)
                .setPreAllocateLength(false)
                // 间隔0.5秒触发回调
                .setMinIntervalMillisCallbackProcess(500)
                // 非wifi下载需要设置 #getAboveFlow
                .setWifiRequired(!getAboveFlow)
                // 自动回调到UI线程 #getAutoCallbackToUIThread
                .setAutoCallbackToUIThread(true)
                .setPriority(priority)
                .setReadBufferSize(Util.getDownloadReadBufferSize(fileSize))
                .setFlushBufferSize(Util.getDownloadFlushBufferSize(fileSize))
                .setSyncBufferSize(Util.getDownloadSyncBufferSize(fileSize))
                // 50毫秒同步一次到磁盘
                .setSyncBufferIntervalMillis(50)
                .setFileId(fileId)
                .setFileSize(fileSize)
                .setDownloadType(downloadType)
                .setUserId(UserManager.getInstance().getUser().getUserId())
                .setDeviceId(UserManager.getInstance().getCurrentDeviceMac())
                .setStartTime(System.currentTimeMillis())
                .addHeader("Ame-Dav-Method", "GET")
                .addHeader("url_name", "updownlaod")
                .build();

        task.setTag(url);
        return task;
    }
}
