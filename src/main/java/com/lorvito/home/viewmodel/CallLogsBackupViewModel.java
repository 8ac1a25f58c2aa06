/*
 * Drives the call-log backup screen: it counts local call logs and loads cloud backup records,
 * writes every call log to one JSON file and uploads it, and downloads a chosen backup and
 * restores it. The permission-guarded entry points local2Cloud, cloud2Local and readCallLogsInfo
 * pass this object to an aspect, which runs the matching static Body method. Results come back
 * through the small consumer and mapper classes beside this one. As a BackupManager listener it
 * receives upload and download progress, matched by backupFileName and currentRecords. onCreate
 * registers it with the bus and BackupManager, and onDestroy must undo both registrations.
 */
package com.lorvito.home.viewmodel;

import io.reactivex.functions.Consumer;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.provider.CallLog;
import android.support.v4.app.NotificationCompat;
import android.view.View;
import android.widget.CompoundButton;

import app.home.handlers.CallLogsBackupSuccessCallback;
import app.home.handlers.CallLogsBackupErrorConsumer;
import app.home.handlers.CallLogsBackupEndTask;
import app.home.handlers.CallLogsBackupDownloadTask;
import app.home.handlers.CallLogsBackupAction;
import app.home.handlers.CallLogsBackupCheckedAction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.permission.NeedPermissionAspect;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aop.singleclick.SingleClickAspect;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.home.R;
import com.lorvito.home.view.CallLogsBackupHistoryActivity;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.updownload.DownloadTask;
import com.lorvito.updownload.OkUpload;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.core.connection.UploadConnection;
import com.lorvito.updownload.core.download.DownloadType;
import com.lorvito.updownload.core.upload.UploadType;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.autobackup.BackupManager;

import app.backup.BackupUtils;
import app.backup.BackupPaths;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import app.data.service.UserManager;

import app.eventbus.BusRegistry;
import app.eventbus.Event;

import app.cache.CacheManager;

import app.utils.AppUtils;

import app.util.CommonUtils;


import io.reactivex.android.schedulers.AndroidSchedulers;

public class CallLogsBackupViewModel extends BasePhoneBackupViewModel
        implements BackupManager.BackupListener {
    public static final String TAG = CallLogsBackupViewModel.class.getSimpleName();
    /**
     * Name of the file written by backupCallLogs; the upload progress and end callbacks ignore any
     * task with a different filename, so this field ties them to the current backup.
     */
    public String backupFileName = "";
    /**
     * Byte length of that file, read after writing and before the upload starts; onProgressUpload
     * divides by it, and the record call in onEndUpload sends it to the server.
     */
    public long backupFileSize;

    /**
     * When backupToggle is set this restores from the current cloud record; otherwise it marks the
     * status as waiting and uploads. The upload failure paths check that waiting status to roll
     * the screen back to idle.
     */
    public void switchBackupDirection() {
        if (backupToggle.get()) {
            cloud2Local();
        } else {
            // 上传
            statusObservable.set(statusWaiting);
            local2Cloud();
        }
    }

    /**
     * selectionEnabled is set to true first; if the upload fails while the status is still
     * waiting, the failure consumers reset it from uploadInProgress.
     */
    public void onStartBackupClick(View view) {
        selectionEnabled.set(true);
        // 上传
        statusObservable.set(statusWaiting);
        local2Cloud();
    }

    // local2Cloud 的方法体，由切面闭包在权限检查后调用
    public static final void local2CloudBody(CallLogsBackupViewModel model) {
        // The backup runs inside the observable. NoRecordsConsumer ignores a true result and shows
        // the no-records message for false, and a thrown error goes to CountErrorConsumer.
        app.binding3.AppUtils.applySchedulers(Observable.create(new LocalCallLogsCountSource(model)))
                .subscribe(new NoRecordsConsumer(model), new CountErrorConsumer(model));
    }

    @Override
    public void onBackupStarted() {
        // The loading dialog opened here is closed by onBackupFinished, or by onEndUpload when an
        // upload fails outside the waiting state.
        showLoadingDialog();
    }

    @Override
    public void onSureHandler(int action) {
        super.onSureHandler(action);
        // action 2 matches callbackId 2 of the non-WiFi dialog in onBackupClickBody: confirming
        // stores that non-WiFi transfers are allowed, announces it on the bus and starts the
        // backup. action 3 matches the tip shown after a successful backup, and action 1 reloads
        // counts and records.
        if (action == 1) {
            readCallLogsInfo();
        } else if (action == 2) {
            // 允许非WiFi环境上传下载并立即备份
            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload", true);
            BusRegistry.InstanceHolder.instance.post(new Event("from_user_unwifi_updownload_change_to_all"));
            BackupManager.getInstance().backupCallLogs();
        } else if (action == 3) {
            /**
             * 跳转到上传下载管理界面
             */
            AppUtils.navigateWithInt("/fileshare/file_transfer_list", "type", 1);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 注册总线
        BusRegistry.InstanceHolder.instance.register(this);
        BackupManager backupManager = BackupManager.getInstance();
        // The contains check keeps a single registration even if this instance is already listed,
        // so each progress callback reaches it once.
        if (!backupManager.listeners.contains(this)) {
            backupManager.listeners.add(this);
        }

        // Counts and cloud records load as soon as the model is created, behind the call-log
        // permission check.
        readCallLogsInfo();
        // The auto-backup switch state comes from a per-user preference and is false when nothing
        // has been stored.
        emptyStateVisible.set(CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                "call_logs_auto_backup", Cacheable.UNIQUE_KEY_TYPE.USER_ID, false));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 注销总线
        BusRegistry.InstanceHolder.instance.unregister(this);
        BackupManager backupManager = BackupManager.getInstance();
        // Both removals mirror onCreate; without them BackupManager's listener list and the bus
        // would keep referring to a destroyed model.
        if (backupManager.listeners.contains(this)) {
            backupManager.listeners.remove(this);
        }
    }

    @Override
    public void onRightClick(View v) {
        // unknownStatusCode is passed as the request code when the backup history screen is
        // opened.
        super.onRightClick(v);
        // 跳转到通话记录备份历史记录页面
        ARouter.getInstance().build("/home/home_call_logs_backup_history").navigation(getCurrentActivity(), unknownStatusCode);
    }

    @Override
    public void onRetryClick(View v) {
        super.onRetryClick(v);
        // Retry reruns the whole count-and-records load.
        readCallLogsInfo();
    }

    @Override
    public void onCancelHandler(int action) {
        super.onCancelHandler(action);
        // action 2 is the cancel side of the non-WiFi dialog: auto backup is switched off on
        // screen and in the per-user preference, which undoes what onBackupClickBody stored.
        if (action == 2) {
            emptyStateVisible.set(false);
            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                    "call_logs_auto_backup", Cacheable.UNIQUE_KEY_TYPE.USER_ID, false);
        }
    }

    // readCallLogsInfo 的方法体，由切面闭包在权限检查后调用
    public static final void readCallLogsInfoBody(CallLogsBackupViewModel model) {
        /**
         * 统计通话记录数量
         */
        model.statusObservable.set(model.statusLoading);
        // Both result consumers call dismissAll once the load ends. The count is stored by
        // CountToRecordsMapper, and the record list or any error from either step reaches the two
        // consumers given to subscribe.
        model.showLoading();
        // Counts local call logs on io.reactivex.schedulers.Schedulers.newThread(), then stores the count on the main thread and fetches
        // cloud records. concatMap keeps the request after the count, and bindUntilEventDestroy
        // drops results once the model is destroyed.
        Observable.create(new LocalCallLogsCountSubscriber(model))
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(new CountToRecordsMapper(model))
                .compose(model.bindUntilEventDestroy())
                .subscribe(new BackupRecordsConsumer(model), new BackupRecordsErrorConsumer(model));
    }

    @Override
    public void onBackupFinished(boolean success) {
        // The loading dialog from onBackupStarted is closed whether or not the backup succeeded.
        dismissLoadingDialog();

        if (success) {
            // Only an emitted value of 0 from this scheduled timer opens the non-cancellable tip.
            // Its confirm button carries callbackId 3, which onSureHandler turns into navigation
            // to the transfer list.
            app.binding3.AppUtils.delayedSchedule(200L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer() {
                        @Override
                        public void accept(Object aLong) throws Exception {
                            if ((long) aLong == 0) {
                                BgLoadingSureCancelDialogViewModel.DialogParams params = new BgLoadingSureCancelDialogViewModel.DialogParams();
                                params.titleTxt = getString(R.string.sweet_tips);
                                params.msgTxt = getString(R.string.home_call_logs_backup_auto_backup_hint);
                                params.sureTxt = getString(R.string.home_wechat_files_backup_to_transfer_list);
                                params.cancelTxt = getString(R.string.home_cloud_sync_know);
                                params.canCancel = false;
                                params.callbackId = 3;
                                showDialog(params);
                            }
                        }
                    });
        }
    }

    // onBackupClick 的方法体，由切面闭包调用
    public static final void onBackupClickBody(CallLogsBackupViewModel model, boolean checked) {
        // The switch state is shown and stored per user before any backup starts, so it stays set
        // even if the user then cancels the non-WiFi dialog; onCancelHandler action 2 clears it.
        model.emptyStateVisible.set(checked);
        CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                "call_logs_auto_backup", Cacheable.UNIQUE_KEY_TYPE.USER_ID, checked);
        if (checked) {
            // The dialog appears only when non-WiFi transfers are not allowed and WiFi is off. For
            // example, checking the switch on mobile data with that preference false shows the
            // dialog with callbackId 2, while checking it on WiFi backs up at once. Unchecking
            // only stores false.
            if (!CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload") && !CommonUtils.isWifiConnected(model.getAppContext())) {
                BgLoadingSureCancelDialogViewModel.DialogParams params = new BgLoadingSureCancelDialogViewModel.DialogParams();
                params.msgStartDrawable = model.getAppContext().getResources().getDrawable(R.drawable.ic_dialog_msg_tips_normal);
                params.msgTxt = model.getString(R.string.home_wechat_files_backup_un_wifi_state);
                params.sureTxt = model.getString(R.string.sure);
                params.cancelTxt = model.getString(R.string.cancel);
                params.canCancel = false;
                params.callbackId = 2;
                model.showDialog(params);
            } else {
                // 立即备份
                BackupManager.getInstance().backupCallLogs();
            }
        }
    }

    @Override
    public void onProgressUpload(UploadTask task, long process, String uploadTaskIos) {
        // Byte progress becomes an estimated count of uploaded records: bytes are capped at the
        // file size, then the file fraction is scaled by successCount, which backupCallLogs set to
        // the number of records. For a size of 2000, 500 bytes sent and 40 records: 100/2000*500 =
        // 25, times 40 = 1000, divided by 100 = 10.
        if (backupFileName.equals(task.getFilename())) {
            long displayBytes = process > backupFileSize ? backupFileSize : process;
            totalCount.set((int) (100f / backupFileSize * displayBytes * successCount.get() / 100));
        }
    }

    @Override
    public void onProgressDownload(DownloadTask task, long process, String downloadTaskIos) {
        // Same estimate for a restore: the downloaded fraction of currentRecords' size times
        // pendingCount, which cloud2LocalBody set to the record's count, is stored in failedCount.
        // The null check skips updates when no record has been loaded.
        if (currentRecords != null && currentRecords.getName().equals(task.getFilename())) {
            long displayBytes = process > currentRecords.getSize() ? currentRecords.getSize() : process;
            failedCount.set((int) (100f / currentRecords.getSize() * displayBytes * pendingCount.get() / 100));
        }
    }

    @Override
    public void onEndUpload(UploadTask task, EndCause cause, Exception realCause) {
        if (backupFileName.equals(task.getFilename())) {
            // WAIT_PENDING returns early so a queued task is not reported as a failure.
            if (EndCause.WAIT_PENDING == cause) {
                return;
            }
            // The server is given the remote path, the record count and the byte size; the path
            // repeats the folder that backupCallLogs uploaded to, followed by the file name.
            if (EndCause.COMPLETED == cause) {
                // 上传完成，记录备份信息信息
                apiService.backupCallRecords(
                        "/remote.php/dav/files/" + UserManager.getInstance().getUser().getUserId() + "/" + ".calllogs_backup" + "/" + backupFileName,
                        String.valueOf(successCount.get()), backupFileSize
                )
                        .compose(bindUntilEventDestroy())
                        .subscribe(new CallLogsBackupSuccessCallback(this), new CallLogsBackupErrorConsumer(this));
            } else {
                // Any other cause is a failure. A screen still waiting from switchBackupDirection
                // or onStartBackupClick returns to idle with selection off; otherwise the loading
                // dialog from onBackupStarted is closed. Both cases show the failure toast.
                if (statusObservable.get() == statusWaiting) {
                    statusObservable.set(statusIdle);
                    selectionEnabled.set(false);
                } else {
                    dismissLoadingDialog();
                }
                showToast(R.string.home_backup_failed);
            }
        }
    }

    @Override
    public void onEndDownload(DownloadTask task, EndCause cause) {
        if (currentRecords != null && currentRecords.getName().equals(task.getFilename())) {
            // The restore reads the file from the download folder, the same folder cloud2LocalBody
            // checks before downloading. Any cause other than COMPLETED shows the restore-failed
            // toast.
            if (EndCause.COMPLETED == cause) {
                // 下载完毕后 立即恢复通话记录信息
                String destPath = Util.getFloder(getAppContext()) + currentRecords.getName();
                restoreFromFile(destPath);
            } else {
                showToast(R.string.home_backup_restore_failed);
            }
        }
    }

    public final void restoreFromFile(String filepath) {
        // The observable emits true once BackupUtils.restoreCallLogs returns without throwing; a
        // thrown exception goes to the error consumer and its failure toast.
        app.binding3.AppUtils.applySchedulers(Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> observableEmitter) throws Exception {
                BackupUtils.restoreCallLogs(getRestoreContext(CallLogsBackupViewModel.this), filepath);
                observableEmitter.onNext(true);
                observableEmitter.onComplete();
            }
        }))
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Boolean success = (Boolean) o;
                        showToast(R.string.home_backup_restore_success);
                        // The notification is posted only when BaseApplication reports that the
                        // app is not in the foreground. Afterwards the counts and records are
                        // reloaded so the screen reflects the restored call logs.
                        if (!BaseApplication.instance.inForeground) {
                            showRestoreNotification(CallLogsBackupViewModel.this);
                        }
                        refreshCallLogsInfo(CallLogsBackupViewModel.this);
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Throwable error = (Throwable) o;
                        showToast(R.string.home_backup_restore_failed);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        // Another screen's restore posts this tag; reloading here keeps this screen's counts
        // current, and the subscriber's thread mode delivers the event on the main thread.
        if ("from_home_call_logs_restore_to_others".equals(event.tag)) {
            readCallLogsInfo();
        }
    }

    /**
     * Static descriptors of the four intercepted methods, built once in the static block and
     * passed, together with this instance, to the aspects on every call.
     */
    public static JoinPoint.StaticPart localToCloudJoinPoint;
    public static JoinPoint.StaticPart cloudToLocalJoinPoint;
    public static JoinPoint.StaticPart readCallLogsInfoJoinPoint;
    public static JoinPoint.StaticPart onBackupClickJoinPoint;

    static {
        // Each descriptor records the method's name, declaring class, parameter types and names,
        // and return type.
        final Factory joinPointFactory = new Factory("CallLogsBackupViewModel.java", CallLogsBackupViewModel.class);
        localToCloudJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("2", "local2Cloud", "com.lorvito.home.viewmodel.CallLogsBackupViewModel", "", "", "", "void"), 174);
        cloudToLocalJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("2", "cloud2Local", "com.lorvito.home.viewmodel.CallLogsBackupViewModel", "", "", "", "void"), 209);
        readCallLogsInfoJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("2", "readCallLogsInfo", "com.lorvito.home.viewmodel.CallLogsBackupViewModel", "", "", "", "void"), 253);
        onBackupClickJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onBackupClick", "com.lorvito.home.viewmodel.CallLogsBackupViewModel", "android.widget.CompoundButton:boolean", "view:isChecked", "", "void"), 528);
    }

    //orginalJoinPoint:cloud2Local
    @NeedPermission(
            permissions = {
                    Manifest.permission.READ_CALL_LOG,
                    Manifest.permission.WRITE_CALL_LOG},
            rationale = "need_call_logs_permission",
            reject = "no_call_logs_permission"
    )
    private void cloud2Local() {
        try {
            // The method does not restore directly; it hands a closure holding this instance and
            // the join point to the permission aspect, which runs cloud2LocalBody after the
            // READ_CALL_LOG and WRITE_CALL_LOG check. Any Throwable is rethrown unchecked.
            NeedPermissionAspect.aspectOf().aroundJoinPoint(new CallLogsBackupDownloadTask(new Object[]{this, Factory.makeJP(cloudToLocalJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    // cloud2Local 的方法体，由切面闭包在权限检查后调用
    public static final void cloud2LocalBody(CallLogsBackupViewModel model) {
        // Without a current cloud record there is nothing to restore, and the status is left
        // unchanged.
        if (model.currentRecords == null) {
            return;
        }
        model.statusObservable.set(model.statusRestoring);
        // pendingCount holds the record count that onProgressDownload uses to scale download
        // progress.
        model.pendingCount.set(model.currentRecords.getNumbers());
        // 本地备份目录中已有完整文件时直接恢复
        File file = new File(BackupPaths.getCallLogsBackupPath(model.getAppContext()), model.currentRecords.getName());
        // A file counts as complete only when its length equals the record's size; for example, a
        // 4096-byte record with a 4096-byte local file is restored at once and no download is
        // made.
        if (file.exists() && file.length() == model.currentRecords.getSize()) {
            file.getPath();
            model.restoreFromFile(file.getPath());
            return;
        }
        // 下载目录中已有完整文件时直接恢复，不完整则删除后重新下载
        String folder = Util.getFloder(model.getAppContext());
        File downloadedFile = new File(folder, model.currentRecords.getName());
        if (downloadedFile.exists()) {
            if (downloadedFile.length() == model.currentRecords.getSize()) {
                downloadedFile.getPath();
                model.restoreFromFile(downloadedFile.getPath());
                return;
            }
            downloadedFile.delete();
        }
        // The download is tracked by file name: onEndDownload restores it only when the finished
        // task's filename equals currentRecords' name.
        UpDownloadManager.getInstance()
                .createAndStartDownloadTask(model.currentRecords.getPath(), model.currentRecords.getName(), "0",
                        model.currentRecords.getSize(), false, 999, DownloadType.BACKUP_CALL_LOGS);
    }

    //orginalJoinPoint:readCallLogsInfo
    @NeedPermission(
            finishWhenNoPermission = true,
            permissions = {
                    Manifest.permission.READ_CALL_LOG,
                    Manifest.permission.WRITE_CALL_LOG},
            rationale = "need_call_logs_permission",
            reject = "no_call_logs_permission"
    )
    private void readCallLogsInfo() {
        try {
            // Same pattern as cloud2Local, but the aspect runs readCallLogsInfoBody; only this
            // annotation also sets finishWhenNoPermission.
            NeedPermissionAspect.aspectOf().aroundJoinPoint(new CallLogsBackupAction(new Object[]{this, Factory.makeJP(readCallLogsInfoJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    @SingleClick
    public void onBackupClick(CompoundButton view, boolean isChecked) {
        try {
            // The click goes through SingleClickAspect rather than the permission aspect. The join
            // point carries the button and the boxed checked flag so that onBackupClickBody
            // receives them.
            final JoinPoint joinPoint = Factory.makeJP(onBackupClickJoinPoint, (Object) this, (Object) this, view, new Boolean(isChecked));
            SingleClickAspect.aspectOf().aroundJoinPoint(new CallLogsBackupCheckedAction(new Object[]{this, view, new Boolean(isChecked), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    //orginalJoinPoint:local2Cloud
    @NeedPermission(
            permissions = {
                    Manifest.permission.READ_CALL_LOG,
                    Manifest.permission.WRITE_CALL_LOG},
            rationale = "need_call_logs_permission",
            reject = "no_call_logs_permission"
    )
    private void local2Cloud() {
        try {
            // The permission aspect runs local2CloudBody through this closure once the call-log
            // permissions pass.
            NeedPermissionAspect.aspectOf().aroundJoinPoint(new CallLogsBackupEndTask(new Object[]{this, Factory.makeJP(localToCloudJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    /**
     * The cast to the type variable T lets any Throwable, checked or not, leave a method that has
     * no throws clause. It never returns; callers write throw sneakyRethrow(th) only so the
     * compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable th) throws T {
        throw (T) th;
    }


    /**
     * Reads every call log row newest first, writes them to one file, makes sure the cloud folder
     * exists and starts the upload. It returns false for a null or empty cursor and when folder
     * creation answers anything but 201 or 405. An IOException while writing the file or during
     * upload setup is logged and also yields false. Because of the disk and network work, it
     * belongs off the main thread.
     */
    public static boolean backupCallLogs(CallLogsBackupViewModel model) {
        ArrayList<Object> callLogs = new ArrayList<>();
        Cursor callsCursor = model.getAppContext().getContentResolver().query(
                CallLog.Calls.CONTENT_URI,
                null, null,
                null, CallLog.Calls.DATE + " DESC");
        // The query sorts by date descending, so the JSON array lists the newest call first; each
        // row is read at the cursor's current position before the cursor moves on.
        if (callsCursor != null && callsCursor.getCount() > 0) {
            callsCursor.moveToFirst();
            for (int i = 0; i < callsCursor.getCount(); i++) {
                callLogs.add(BackupUtils.readCallLog(callsCursor));
                callsCursor.moveToNext();
            }
            FileWriter fw = null;
            Calendar calendar = Calendar.getInstance();
            CharSequence nameTime = android.text.format.DateFormat.format("yyyy-MM-dd_HH-mm-ss", calendar);
            CharSequence summaryTime = android.text.format.DateFormat.format("yyyy-MM-dd HH:mm:ss", calendar);
            // Name and summary come from one Calendar reading, so the file name and the shown time
            // agree to the second.
            model.backupFileName = nameTime.toString() + ".calllogs";
            model.summaryText.set(summaryTime.toString());
            // successCount becomes the number of call logs, which onProgressUpload scales by and
            // onEndUpload reports to the server.
            model.successCount.set(callLogs.size());
            String path = BackupPaths.getCallLogsBackupPath(model.getAppContext());
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(path, model.backupFileName);
            // The cursor is closed in finally whether or not writing succeeds. A failed close of
            // the writer also marks the backup failed, because close is where buffered text is
            // flushed.
            boolean success;
            try {
                fw = new FileWriter(file);
                fw.write(new Gson().toJson(callLogs));
                success = true;
            } catch (IOException e) {
                success = false;
            } finally {
                callsCursor.close();
                if (fw != null) {
                    try {
                        fw.close();
                    } catch (IOException ignored) {
                        success = false;
                    }
                }
            }
            if (!success) {
                return false;
            }
            // 上传
            String backupsDir = "/remote.php/dav/files/"
                    + UserManager.getInstance().getUser().getUserId()
                    + "/" + ".calllogs_backup";
            try {
                UploadConnection.Connected connected = OkUpload.with().connectionFactory().create(backupsDir).createDirs(backupsDir);
                // Any status other than 201 or 405 returns false before the file size is read or
                // an upload task is created.
                if (connected.getResponseCode() == HttpURLConnection.HTTP_CREATED || connected.getResponseCode() == HttpURLConnection.HTTP_BAD_METHOD) {
                    // 目录已创建或已存在
                } else {
                    return false;
                }
                // backupFileSize is set just before the task is created and started, so progress
                // callbacks for this file divide by its real length.
                model.backupFileSize = file.length();
                UploadTask task = UpDownloadManager.getInstance()
                        .createUploadTask(backupsDir + "/" + model.backupFileName, file.getAbsolutePath(), model.backupFileName, model.backupFileSize, "0", UploadType.BACKUP_CALL_LOGS, 999);
                UpDownloadManager.getInstance().startUploadTask(task);
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
            return success;
        }
        // Reached for a null or empty cursor; a non-null empty cursor still has to be closed.
        if (callsCursor != null) {
            callsCursor.close();
        }
        return false;
    }

    public static void showBackupNotification(CallLogsBackupViewModel thiz) {
        // Posts the backup-success notification. On API 26 and above it first registers the
        // call_logs_backup channel that the builder names, and tapping the notification opens the
        // backup history screen.
        NotificationManager notificationManager = (NotificationManager) thiz.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "call_logs_backup";
            String appName = thiz.getString(R.string.home_backup_notify_desc);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(id, appName, importance);
            AppUtils.configureChannel(notificationChannel, true, true, notificationManager, notificationChannel);
        }

        Intent intent = new Intent(thiz.getAppContext(), CallLogsBackupHistoryActivity.class);
        // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with request code 0 before this
        // one is made.
        PendingIntent pending = PendingIntent.getActivity(
                thiz.getAppContext(),
                0,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(thiz.getAppContext(), "call_logs_backup")
                .setContentTitle(thiz.getString(R.string.app_name))
                .setContentText(thiz.getString(R.string.home_call_logs_backup_success_notify))
                .setWhen(System.currentTimeMillis());
        notificationBuilder = AppUtils.configureNotification(notificationBuilder, R.drawable.notification_icon, true, Notification.DEFAULT_ALL, pending);
        // On API 21 and above the builder gets a high-priority full-screen intent; older versions
        // get only ticker text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.configureFullScreenIntent(notificationBuilder, pending, true, NotificationCompat.PRIORITY_HIGH, NotificationCompat.CATEGORY_MESSAGE);
        } else {
            notificationBuilder.setTicker(thiz.getString(R.string.home_call_logs_backup_success_notify));
        }
        notificationManager.notify(1, notificationBuilder.build());
    }

    public static void showRestoreNotification(CallLogsBackupViewModel thiz) {
        // Mirrors showBackupNotification with its own channel, request code 1 and notification id
        // 2, so the restore notice neither replaces the backup notice nor reuses its
        // PendingIntent.
        NotificationManager notificationManager = (NotificationManager) thiz.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // 在Android8.0以上需要进行通知渠道的注册，安卓8.0以下不进行处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "call_logs_restore";
            String appName = thiz.getString(R.string.home_backup_notify_desc);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(id, appName, importance);
            AppUtils.configureChannel(notificationChannel, true, true, notificationManager, notificationChannel);
        }

        Intent intent = new Intent(thiz.getAppContext(), CallLogsBackupHistoryActivity.class);
        PendingIntent pending = PendingIntent.getActivity(thiz.getAppContext(),
                1,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(thiz.getAppContext(), "call_logs_restore")
                .setContentTitle(thiz.getString(R.string.app_name))
                .setContentText(thiz.getString(R.string.home_call_logs_restore_success_notify))
                .setWhen(System.currentTimeMillis());
        notificationBuilder = AppUtils.configureNotification(notificationBuilder, R.drawable.notification_icon, true, Notification.DEFAULT_ALL, pending);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.configureFullScreenIntent(notificationBuilder, pending, true, NotificationCompat.PRIORITY_HIGH, NotificationCompat.CATEGORY_MESSAGE);
        } else {
            notificationBuilder.setTicker(thiz.getString(R.string.home_call_logs_restore_success_notify));
        }
        notificationManager.notify(2, notificationBuilder.build());
    }

    // 供其他类访问的辅助方法
    public static Context getQueryContext(CallLogsBackupViewModel model) {
        // All three context getters return the application context, which the helper classes in
        // this package use for queries and restores.
        return model.getAppContext();
    }

    public static void refreshCallLogsInfo(CallLogsBackupViewModel model) {
        // Gives the helper classes access to the private, permission-guarded readCallLogsInfo.
        model.readCallLogsInfo();
    }

    public static Context getBackupContext(CallLogsBackupViewModel model) {
        return model.getAppContext();
    }

    public static Context getRestoreContext(CallLogsBackupViewModel model) {
        return model.getAppContext();
    }
}
