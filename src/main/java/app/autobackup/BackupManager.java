/*
 * Backs up the device call log and SMS to the user's cloud storage. backupCallLogs and backupSms
 * each pass a series of gates, then on an IO thread compare the current row total with the last
 * recorded one, write every row to a local JSON file, make sure the remote folder exists and start
 * an upload task. The shared uploadListener matches the finished task by file name, reports the
 * backup to the API and unregisters itself once neither upload is running. Listeners receive
 * onBackupStarted and onBackupFinished on the main thread, and success there means an upload was
 * started.
 */
package app.autobackup;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.CallLog;
import android.provider.Telephony;
import android.support.v4.content.ContextCompat;
import android.text.format.DateFormat;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.home.R;
import com.lorvito.library.BaseApplication;
import com.lorvito.updownload.OkUpload;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.core.connection.UploadConnection;
import com.lorvito.updownload.core.upload.UploadType;
import com.lorvito.updownload.listener.DefaultUploadListener;
import com.lorvito.updownload.listener.OnUploadListener;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.backup.BackupPaths;
import app.backup.BackupUtils;
import app.cache.CacheManager;
import app.data.service.UserManager;
import app.util.CommonUtils;
import app.utils.AppUtils;
import util.DeviceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class BackupManager {
    public static final String TAG = AutoBackupManager.class.getSimpleName();
    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference to a
     * half-built instance.
     */
    public static volatile BackupManager instance;
    /**
     * Bound to the main looper; the backup work runs on an IO thread, so every listener callback
     * is posted through this handler.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Created lazily by uploadListener on the first completed upload.
     */
    public IBaseBusinessLogicApiService apiService;
    /**
     * callLogCount, callLogSize and callLogFileName describe the latest call-log run. They are
     * written on the IO thread and read later by uploadListener when the upload ends, so a newer
     * run replaces them, and an older upload that ends afterwards no longer matches by name.
     */
    public int callLogCount;
    public long callLogSize;
    public String callLogFileName;
    /**
     * True from just before the upload task starts until it ends with any cause other than
     * WAIT_PENDING; together with smsUploading it decides when uploadListener unregisters.
     */
    public boolean callLogUploading;
    /**
     * These four fields play the same roles as the call-log fields, for the SMS run.
     */
    public int smsCount;
    public long smsSize;
    public String smsFileName;
    public boolean smsUploading;

    /**
     * A plain ArrayList walked on the main thread by notifyBackupResult and BackupStartNotifier.
     */
    public List<BackupListener> listeners = new ArrayList<>();

    /**
     * The unlocked check skips the monitor once the instance exists; the second check inside the
     * lock stops two first callers from each building one.
     */
    public static BackupManager getInstance() {
        if (instance == null) {
            synchronized (BackupManager.class) {
                if (instance == null) {
                    instance = new BackupManager();
                }
            }
        }
        return instance;
    }

    /**
     * Shared by both backups and registered before each upload starts; the task's file name tells
     * which backup ended.
     */
    public OnUploadListener uploadListener = new DefaultUploadListener() {
        @Override
        public void onEndUpload(UploadTask task, EndCause cause, Exception e) {
            final String taskName = task.getFilename();
            // Tasks without a file name are ignored outright, and the unregister check below is
            // skipped for them.
            if (null == taskName) {
                return;
            }
            // Compared with the current field, so only the latest call-log run's file matches; an
            // earlier run's upload that ends after a newer run set a new name only reaches the
            // unregister check.
            if (taskName.equals(callLogFileName)) {
                // The flag is cleared first, then the remote path, row count and byte size are
                // reported; only a successful report lets CallLogCountConsumer cache the count
                // that the next run compares against.
                if (EndCause.COMPLETED == cause) {
                    callLogUploading = false;
                    if (null == apiService) {
                        apiService = new BaseBusinessLogicApiService();
                    }
                    apiService.backupCallRecords(
                            // 手机备份文件存放路径：/remote.php/dav/files/userid/.calllogs_backup/${callLogFileName}
                            AppUtils.newStringBuilder("/remote.php/dav/files/")
                                    .append(UserManager.getInstance().getUser().getUserId())
                                    .append("/")
                                    .append(".calllogs_backup")
                                    .append("/")
                                    .append(callLogFileName)
                                    .toString(), String.valueOf(callLogCount), callLogSize
                    ).subscribe(new CallLogCountConsumer(BackupManager.this), new CallLogErrorConsumer(BackupManager.this, false));
                } else if (EndCause.WAIT_PENDING != cause) {
                    // Any other end cause clears the flag without reporting, so nothing is cached
                    // for this run; WAIT_PENDING leaves the flag set because the task has not
                    // ended.
                    callLogUploading = false;
                }
            } else if (taskName.equals(smsFileName)) {
                // The SMS upload is handled the same way, reported through reportBackupRecord,
                // with SmsCountConsumer caching smsCount.
                if (EndCause.COMPLETED == cause) {
                    smsUploading = false;
                    if (null == apiService) {
                        apiService = new BaseBusinessLogicApiService();
                    }
                    apiService.reportBackupRecord(
                            // 手机备份文件存放路径：/remote.php/dav/files/userid/.sms_backup/${smsFileName}
                            AppUtils.newStringBuilder("/remote.php/dav/files/")
                                    .append(UserManager.getInstance().getUser().getUserId())
                                    .append("/")
                                    .append(".sms_backup")
                                    .append("/")
                                    .append(smsFileName)
                                    .toString(), String.valueOf(smsCount), smsSize
                    ).subscribe(new SmsCountConsumer(BackupManager.this), new SmsErrorConsumer(BackupManager.this, false));
                } else if (EndCause.WAIT_PENDING != cause) {
                    smsUploading = false;
                }
            }
            // Unregisters only when neither backup is uploading, so a call-log upload that ends
            // while an SMS upload runs keeps the listener for the SMS end event.
            if (!callLogUploading && !smsUploading) {
                UpDownloadManager.getInstance().removeOnUploadListener(uploadListener);
            }
        }
    };

    /**
     * Returns silently unless the user is logged in, has a bound device that is online (device and
     * outer network), has the per-user call-log setting on (default off), and READ_CALL_LOG is not
     * denied.
     */
    public void backupCallLogs() {
        // These gates run on the calling thread and end the call with no listener callback at all.
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        if (!UserManager.getInstance().hasCloudDevices()) {
            return;
        }
        if (UserManager.getInstance().deviceOffline || UserManager.getInstance().outerNetOffline) {
            return;
        }
        if (!CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                "call_logs_auto_backup", Cacheable.UNIQUE_KEY_TYPE.USER_ID, false)) {
            return;
        }
        if (PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(BaseApplication.instance,
                Manifest.permission.READ_CALL_LOG)) {
            return;
        }

        // Everything below runs on an IO thread because it queries the content provider, writes a
        // file and blocks on the remote folder request. Both subscriber consumers are empty, so
        // results reach callers only through the listeners, and the error consumer keeps an
        // exception thrown in subscribe away from RxJava's global error handler.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                // The TypeToken carries the generic List element type past erasure so the cache
                // can rebuild PhoneBackupRecords objects.
                Type type = new TypeToken<List<PhoneBackupRecordsResp.PhoneBackupRecords>>() {
                }.getType();
                List<PhoneBackupRecordsResp.PhoneBackupRecords> list
                        = (List<PhoneBackupRecordsResp.PhoneBackupRecords>) CacheManager.getInstance().getObjectOfType(
                        Cacheable.CACHETYPE.SHARE_PREFS,
                        "call_logs_lastest_backup_record",
                        type
                );
                // Cached per user and MAC with a default of -1, which no row total can equal: with
                // no record list and no cached count, even an empty log goes on to the backup
                // step.
                int count = CacheManager.getInstance().getInt(
                        Cacheable.CACHETYPE.SHARE_PREFS,
                        "call_logs_auto_backup_count",
                        Cacheable.UNIQUE_KEY_TYPE.USER_ID_AND_MAC,
                        -1
                );
                int total = 0;
                // Only the row count is needed here; the cursor is closed at once and the rows are
                // queried again below.
                Cursor counterCursor = BaseApplication.instance
                        .getContentResolver()
                        .query(
                                CallLog.Calls.CONTENT_URI,
                                null,
                                null,
                                null,
                                CallLog.Calls.DATE + " DESC"
                        );
                if (counterCursor != null) {
                    total = counterCursor.getCount();
                    counterCursor.close();
                }

                // nothing changed since the last backup
                if (list != null && !list.isEmpty()) {
                    // The first cached record takes precedence over the cached count. Example: it
                    // holds 120 and the log has 120 rows, so the run ends; at 121 rows it backs
                    // up. Only totals are compared, so equal totals skip the run whichever rows
                    // changed.
                    if (total == list.get(0).getNumbers()) {
                        AppUtils.emitBoolean(true, emitter);
                        return;
                    }
                } else {
                    if (total == count) {
                        AppUtils.emitBoolean(true, emitter);
                        return;
                    }
                }

                // Posted only after the unchanged check, so a skipped run sends neither started
                // nor finished.
                mainHandler.post(new BackupStartNotifier(BackupManager.this));
                List<Object> dataList = new ArrayList<>();
                // Queried again, so its row count can differ from total if the log changed in
                // between; callLogCount uses the rows read here.
                Cursor cursor = BaseApplication.instance
                        .getContentResolver()
                        .query(
                                CallLog.Calls.CONTENT_URI,
                                null,
                                null,
                                null,
                                CallLog.Calls.DATE + " DESC"
                        );
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    // moveToFirst before the loop and moveToNext after each read keep readCallLog
                    // on row i.
                    for (int i = 0; i < cursor.getCount(); i++) {
                        Object callLog = BackupUtils.readCallLog(cursor);
                        dataList.add(callLog);
                        cursor.moveToNext();
                    }

                    Calendar now = Calendar.getInstance();
                    // The localized prefix plus a second-resolution timestamp gives runs in
                    // different seconds different names, which uploadListener uses to tell runs
                    // apart.
                    callLogFileName = DateFormat.format(BaseApplication.instance.getString(
                            R.string.home_call_logs_backup_automatic_backup)
                            + "yyyy-MM-dd_HH-mm-ss", now).toString()
                            + ".calllogs";
                    // Stored now but cached only after the API report succeeds.
                    callLogCount = dataList.size();
                    String filePath = BackupPaths.getCallLogsBackupPath(BaseApplication.instance);
                    File directory = new File(filePath);
                    // If the folder cannot be made, new FileWriter throws IOException and the
                    // catch below reports failure.
                    if (!directory.exists()) {
                        directory.mkdirs();
                    }
                    File file = new File(filePath, callLogFileName);
                    FileWriter writer = null;
                    // a failed write ends the run without an upload
                    try {
                        writer = new FileWriter(file);
                        writer.write(new Gson().toJson(dataList));
                    } catch (IOException e) {
                        notifyBackupResult(false);
                        AppUtils.emitBoolean(true, emitter);
                        return;
                    } finally {
                        cursor.close();
                        if (writer != null) {
                            try {
                                writer.close();
                            } catch (IOException ex) {
                            }
                        }
                    }

                    // 创建文件夹任务
                    String remoteFilePath = AppUtils.newStringBuilder("/remote.php/dav/files/")
                            .append(UserManager.getInstance().getUser().getUserId())
                            .append("/")
                            .append(".calllogs_backup")
                            .toString(); // eg: "/remote.php/dav/files/userid/.calllogs_backup"

                    try {
                        // 1、创建远程文件夹，会阻塞线程
                        UploadConnection connection = OkUpload.with()
                                .connectionFactory()
                                .create(remoteFilePath); // 创建UploadConnection类，传入文件夹路径
                        UploadConnection.Connected connected = connection.createDirs(remoteFilePath);

                        if (connected.getResponseCode() == 201 || connected.getResponseCode() == 405) { // 远程文件夹创建成功、已存在，则开始上传
                            // Read after the writer is closed, so it is the full size; the same
                            // value goes to the upload task and later to backupCallRecords.
                            callLogSize = file.length();
                            // The remote file path is the folder plus the file name, the same path
                            // uploadListener reports once the task completes.
                            UploadTask newTask = UpDownloadManager.getInstance().createUploadTask(
                                    remoteFilePath + "/" + callLogFileName, // 远程路径+文件名："/remote.php/dav/files/userid/.calllogs_backup/${fileName}"
                                    file.getAbsolutePath(), // 本地路径
                                    callLogFileName, // 文件名
                                    callLogSize, // 文件大小
                                    "0",
                                    UploadType.MOBILE_2_CLOUD,
                                    999
                            );
                            // The listener is registered and the flag set before the task starts,
                            // so the end event is matched and the unregister check sees this
                            // upload as running.
                            UpDownloadManager.getInstance().addOnUploadListener(uploadListener);
                            callLogUploading = true;
                            UpDownloadManager.getInstance().startUploadTask(newTask);
                            // true here only means the upload was started; how it ends is handled
                            // by uploadListener and never reaches the listeners.
                            notifyBackupResult(true);
                        } else {
                            notifyBackupResult(false);
                        }
                    } catch (IOException e) {
                        // A network failure while creating the folder is reported like a refused
                        // folder, and no upload is started.
                        e.printStackTrace();
                        notifyBackupResult(false);
                    }
                } else {
                    // Null cursor or no rows: failure is reported even though onBackupStarted was
                    // already posted.
                    if (cursor != null) {
                        cursor.close();
                    }
                    notifyBackupResult(false);
                }
                // Each normal path emits true; the subscriber ignores the value.
                AppUtils.emitBoolean(true, emitter);
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object isFileExists) throws Exception {
                    }
                }, new Consumer<Object>() {
                    @Override
                    public void accept(Object throwable) throws Exception {
                    }
                });
    }

    /**
     * Follows the same flow as backupCallLogs for the SMS provider, using the sms_ keys, the
     * .sms_backup folder and the sms fields. It returns silently unless the user is logged in with
     * an online bound device, sms_auto_backup is on for the user (default off) and READ_SMS is
     * granted. When CommonUtils.isOppo or isMiui is true, DeviceUtils.isBackupSupported must also
     * pass.
     */
    public void backupSms() {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        if (!UserManager.getInstance().hasCloudDevices()) {
            return;
        }
        if (UserManager.getInstance().deviceOffline || UserManager.getInstance().outerNetOffline) {
            return;
        }
        if (!CacheManager.getInstance().getBoolean(
                Cacheable.CACHETYPE.SHARE_PREFS,
                "sms_auto_backup",
                Cacheable.UNIQUE_KEY_TYPE.USER_ID,
                false)) {
            return;
        }
        if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(BaseApplication.instance,
                Manifest.permission.READ_SMS)) {
            return;
        }
        if (CommonUtils.isOppo() || CommonUtils.isMiui()) {
            if (!DeviceUtils.isBackupSupported(BaseApplication.instance)) {
                return;
            }
        }

        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                Type type = new TypeToken<List<PhoneBackupRecordsResp.PhoneBackupRecords>>() {
                }.getType();
                List<PhoneBackupRecordsResp.PhoneBackupRecords> list
                        = (List<PhoneBackupRecordsResp.PhoneBackupRecords>) CacheManager.getInstance().getObjectOfType(
                        Cacheable.CACHETYPE.SHARE_PREFS,
                        "sms_lastest_backup_record",
                        type
                );
                // Default -1 as in the call-log run, so with no cached record list and no count
                // the backup goes ahead.
                int count = CacheManager.getInstance().getInt(
                        Cacheable.CACHETYPE.SHARE_PREFS,
                        "sms_auto_backup_count",
                        Cacheable.UNIQUE_KEY_TYPE.USER_ID_AND_MAC,
                        -1
                );
                int total = 0;
                Cursor counterCursor = BaseApplication.instance
                        .getContentResolver()
                        .query(
                                Telephony.Sms.CONTENT_URI,
                                null,
                                null,
                                null,
                                Telephony.Sms.DATE + " DESC"
                        );
                if (counterCursor != null) {
                    total = counterCursor.getCount();
                    counterCursor.close();
                }

                // nothing changed since the last backup
                if (list != null && !list.isEmpty()) {
                    // Example: the first cached record holds 40 and the inbox has 40 rows, so
                    // nothing is written; 41 rows starts a backup.
                    if (total == list.get(0).getNumbers()) {
                        AppUtils.emitBoolean(true, emitter);
                        return;
                    }
                } else {
                    if (total == count) {
                        AppUtils.emitBoolean(true, emitter);
                        return;
                    }
                }

                mainHandler.post(new BackupStartNotifier(BackupManager.this));
                List<Object> dataList = new ArrayList<>();
                Cursor cursor = BaseApplication.instance
                        .getContentResolver()
                        .query(
                                Telephony.Sms.CONTENT_URI,
                                null,
                                null,
                                null,
                                Telephony.Sms.DATE + " DESC"
                        );
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    for (int i = 0; i < cursor.getCount(); i++) {
                        Object sms = BackupUtils.readSms(cursor);
                        dataList.add(sms);
                        cursor.moveToNext();
                    }
                    Calendar now = Calendar.getInstance();
                    // The SMS prefix and the .sms extension mean this name never equals a call-log
                    // name, so uploadListener routes the end event correctly.
                    smsFileName = DateFormat.format(BaseApplication.instance.getString(
                            R.string.home_sms_backup_automatic_backup)
                            + "yyyy-MM-dd_HH-mm-ss", now).toString()
                            + ".sms";
                    smsCount = dataList.size();
                    String filePath = BackupPaths.getSmsBackupPath(BaseApplication.instance);
                    File directory = new File(filePath);
                    if (!directory.exists()) {
                        directory.mkdirs();
                    }
                    File file = new File(filePath, smsFileName);
                    FileWriter writer = null;
                    // a failed write ends the run without an upload
                    try {
                        writer = new FileWriter(file);
                        writer.write(new Gson().toJson(dataList));
                    } catch (IOException e) {
                        notifyBackupResult(false);
                        AppUtils.emitBoolean(true, emitter);
                        return;
                    } finally {
                        // Closes the SMS cursor on every path out of the write, including the
                        // early return.
                        cursor.close();
                        if (writer != null) {
                            try {
                                writer.close();
                            } catch (IOException ex) {
                            }
                        }
                    }
                    // 创建文件夹任务
                    String remoteFilePath = AppUtils.newStringBuilder("/remote.php/dav/files/")
                            .append(UserManager.getInstance().getUser().getUserId())
                            .append("/")
                            .append(".sms_backup")
                            .toString(); // eg: "/remote.php/dav/files/userid/.sms_backup"
                    try {
                        // 1、创建远程文件夹，会阻塞线程
                        UploadConnection connection = OkUpload.with()
                                .connectionFactory()
                                .create(remoteFilePath); // 创建UploadConnection类，传入文件夹路径
                        UploadConnection.Connected connected = connection.createDirs(remoteFilePath);

                        if (connected.getResponseCode() == 201 || connected.getResponseCode() == 405) { // 远程文件夹创建成功、已存在，则开始上传
                            // Measured after the writer is closed, as in the call-log run.
                            smsSize = file.length();
                            UploadTask newTask = UpDownloadManager.getInstance().createUploadTask(
                                    remoteFilePath + "/" + smsFileName,
                                    file.getAbsolutePath(),
                                    smsFileName,
                                    smsSize,
                                    "0",
                                    UploadType.MOBILE_2_CLOUD,
                                    999
                            );
                            // Same order as the call-log run: listener and flag are in place
                            // before the task starts.
                            UpDownloadManager.getInstance().addOnUploadListener(uploadListener);
                            smsUploading = true;
                            UpDownloadManager.getInstance().startUploadTask(newTask);
                            // As with call logs, true means the upload started, not that it
                            // finished.
                            notifyBackupResult(true);
                        } else {
                            notifyBackupResult(false);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        notifyBackupResult(false);
                    }
                } else {
                    // No readable SMS rows: failure is reported after the start notice posted
                    // above.
                    if (cursor != null) {
                        cursor.close();
                    }
                    notifyBackupResult(false);
                }
                AppUtils.emitBoolean(true, emitter);
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object isFileExists) throws Exception {
                    }
                }, new Consumer<Object>() {
                    @Override
                    public void accept(Object throwable) throws Exception {
                    }
                });
    }

    /**
     * Callbacks arrive on the main thread. onBackupStarted is sent only when a run finds a changed
     * row total, and on each normal path onBackupFinished follows for that run, true if an upload
     * was started.
     */
    public interface BackupListener {
        void onBackupStarted();

        void onBackupFinished(boolean success);
    }

    /**
     * success is true when an upload was started, false when there were no rows, the file could not
     * be written or the folder could not be created.
     */
    public final void notifyBackupResult(boolean success) {
        // Callers are on the IO thread. Posting moves the loop to the main thread through the same
        // handler BackupStartNotifier uses, so for a run, started arrives before finished.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The loop walks the live list, so a listener must not add or remove listeners
                // from inside the callback.
                for (BackupListener listener : listeners) {
                    listener.onBackupFinished(success);
                }
            }
        });
    }
}
