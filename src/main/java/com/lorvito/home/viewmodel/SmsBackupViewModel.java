/*
 * Drives the SMS backup screen: it counts the device's messages, loads the cloud backup records,
 * writes all messages to a JSON file and uploads it, and downloads and restores a chosen backup.
 * Most entry points first pass through promptReadSmsPermission or checkBackupConditions, which may
 * stop at a dialog. The dialog's sure or cancel handler, or onActivityResult after a system
 * screen, then re-enters the same method, so the flow repeats until no check blocks. Upload and
 * download progress arrive through the onEnd and onProgress callbacks and are matched to this
 * screen by file name: backupFileName for uploads, currentRecords for downloads. statusObservable
 * carries the screen state across these steps, and the failure paths check whether it is
 * statusWaiting to choose between resetting to idle and only showing a toast.
 */
package com.lorvito.home.viewmodel;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.provider.Telephony;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.CompoundButton;

import app.home.handlers.SmsBackupErrorConsumer;
import app.home.handlers.SmsBackupSuccessObserver;

import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp;
import com.lorvito.home.R;
import com.lorvito.home.view.SmsBackupHistoryActivity;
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

import app.autobackup.BackupManager;
import app.backup.BackupPaths;
import app.backup.BackupUtils;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.cache.CacheManager;
import app.util.CommonUtils;
import util.DeviceUtils;
import com.google.gson.Gson;
import app.cloud.request.NetworkErrorHandler;
import com.alibaba.android.arouter.launcher.ARouter;
import app.data.service.UserManager;
import app.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with the event bus and as a BackupManager listener in onCreate, and unregistered from
 * both in onDestroy, so the two calls must stay paired.
 */
public class SmsBackupViewModel extends BasePhoneBackupViewModel implements BackupManager.BackupListener {
    public static final String TAG = SmsBackupViewModel.class.getSimpleName();

    /**
     * Byte length of the file written by performLocalBackup; onProgressUpload uses it as the
     * denominator and as the cap for the reported size, and onEndUpload sends it with the backup
     * record.
     */
    public long backupFileSize;
    /**
     * Path saved when a restore is blocked because the app is not the default SMS app;
     * onActivityResult passes it back to restoreSmsFromFile once the user has made the app the
     * default.
     */
    public String pendingRestorePath;
    /**
     * Name of the file most recently written by performLocalBackup, in the date_time.sms form; the
     * upload callbacks ignore any task whose file name differs from it.
     */
    public String backupFileName = "";

    // Request codes for activity results
    public int requestSetDefaultSmsRestore = 39321;
    /**
     * Each request code is matched by value in onActivityResult, so the five values must stay
     * distinct from one another.
     */
    public int requestSetDefaultSmsRead = 39320;
    public int requestAutoBackupSetting = 39319;
    public int requestReadSms = 39318;
    public int requestUnwifiSetting = 39317;

    /**
     * Shared-preferences flag recording that the one-time MIUI notice has been shown.
     * promptReadSmsPermission and checkBackupConditions both read and set it, so whichever of them
     * shows the notice first also suppresses it for the other.
     */
    public String miuiNotifySmsPermissionKey = "key_miui_notify_sms_permission";

    // Dialog callback ids
    public int dialogRetry = 1;
    /**
     * These ids are passed to showDialog as callbackId and come back in onSureHandler and
     * onCancelHandler, which dispatch on them by value, so they must stay distinct.
     */
    public int dialogUnwifiDownload = 2;
    public int dialogTransferList = 3;
    public int dialogRestoreDefaultSms = 4;
    public int dialogReadDefaultSms = 5;
    public int dialogBackupDefaultSms = 6;
    public int dialogMiuiReadSms = 7;
    public int dialogMiuiSmsSettings = 8;

    @Override
    public void onCreate() {
        super.onCreate();

        // Bus registration lets onEventMessage receive events; the contains check keeps this
        // instance in BackupManager.listeners at most once.
        BusRegistry.InstanceHolder.instance.register(this);
        BackupManager backupManager = BackupManager.getInstance();
        if (!backupManager.listeners.contains(this)) {
            backupManager.listeners.add(this);
        }

        // Starts the first load: either a blocking dialog or, when no check blocks, readSmsInner.
        promptReadSmsPermission();

        // Restores the auto-backup toggle from the per-user sms_auto_backup preference, the same
        // key that onBackupClick, onCancelHandler and onActivityResult write; it defaults to
        // false.
        emptyStateVisible.set(CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
            "sms_auto_backup", Cacheable.UNIQUE_KEY_TYPE.USER_ID, false));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Undoes both registrations from onCreate so that neither the bus nor BackupManager calls
        // into this view model after it is destroyed.
        BusRegistry.InstanceHolder.instance.unregister(this);
        BackupManager backupManager = BackupManager.getInstance();
        if (backupManager.listeners.contains(this)) {
            backupManager.listeners.remove(this);
        }
    }

    /**
     * Runs the checks that come before reading SMS. Overseas builds require the app to be the
     * default SMS app. Other builds require this only on OPPO or MIUI devices, and MIUI also shows
     * a one-time settings notice. Each blocking branch shows a dialog and returns, so readSmsInner
     * runs only when no check blocks; the dialog handlers call this method again to retry.
     */
    public final void promptReadSmsPermission() {
        if (isOverseasEdition.get()) {
            if (!DeviceUtils.isDefaultSmsApp(getCurrentActivity())) {
                // The dialog is built inside the delayedSchedule subscriber (200 ms argument), and
                // only for the emission whose count is 0.
                app.binding3.AppUtils.delayedSchedule(200L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(@NonNull Long count) throws Exception {
                            if (count == 0) {
                                BgLoadingSureCancelDialogViewModel.DialogParams dialogParams = new BgLoadingSureCancelDialogViewModel.DialogParams();
                                dialogParams.titleTxt = "";
                                dialogParams.msgStartDrawable = getAppContext().getResources().getDrawable(R.drawable.ic_dialog_msg_tips_normal);
                                dialogParams.msgTxt = getString(R.string.home_sms_read_default_sms_app);
                                dialogParams.sureTxt = getString(R.string.sure);
                                dialogParams.cancelTxt = getString(R.string.cancel);
                                dialogParams.canCancel = false;
                                // dialogReadDefaultSms: sure asks the system to make this app the
                                // default SMS app, and cancel closes the screen.
                                dialogParams.callbackId = dialogReadDefaultSms;
                                showDialog(dialogParams);
                            }
                        }
                    });

                // Returning here leaves the load to onActivityResult for requestSetDefaultSmsRead,
                // which re-enters this method once the app is the default.
                return;
            }
        } else {
            // Outside the overseas build, the default-SMS requirement applies only to OPPO and
            // MIUI devices; other devices fall through to readSmsInner.
            if (CommonUtils.isOppo() || CommonUtils.isMiui()) {
                if (!DeviceUtils.isDefaultSmsApp(getCurrentActivity())) {
                    app.binding3.AppUtils.delayedSchedule(200L, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(@NonNull Long count) throws Exception {
                                if (count == 0) {
                                    BgLoadingSureCancelDialogViewModel.DialogParams dialogParams = new BgLoadingSureCancelDialogViewModel.DialogParams();
                                    dialogParams.titleTxt = "";
                                    dialogParams.msgStartDrawable = getAppContext().getResources().getDrawable(R.drawable.ic_dialog_msg_tips_normal);
                                    dialogParams.msgTxt = getString(R.string.home_sms_read_default_sms_app);
                                    dialogParams.sureTxt = getString(R.string.sure);
                                    dialogParams.cancelTxt = getString(R.string.cancel);
                                    dialogParams.canCancel = false;
                                    dialogParams.callbackId = dialogReadDefaultSms;
                                    showDialog(dialogParams);
                                }
                            }
                        });

                    return;
                } else {
                    // At this point the app is already the default; MIUI devices also get a notice
                    // about the SMS permission setting, shown only while
                    // miuiNotifySmsPermissionKey is still false.
                    if (CommonUtils.isMiui()) {
                        if (!CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, miuiNotifySmsPermissionKey, false)) {
                            // The flag is set before the dialog appears, so the notice is shown
                            // once even if the user dismisses it, and later passes through this
                            // method go straight to readSmsInner.
                            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, miuiNotifySmsPermissionKey, true);
                            app.binding3.AppUtils.delayedSchedule(200L, TimeUnit.MILLISECONDS)
                                .subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(@NonNull Long count) throws Exception {
                                        if (count == 0) {
                                            BgLoadingSureCancelDialogViewModel.DialogParams dialogParams = new BgLoadingSureCancelDialogViewModel.DialogParams();
                                            dialogParams.titleTxt = "";
                                            dialogParams.msgStartDrawable = getAppContext().getResources().getDrawable(R.drawable.ic_dialog_msg_tips_normal);
                                            dialogParams.msgTxt = getString(R.string.home_sms_read_default_sms_app_miui);
                                            dialogParams.sureTxt = getString(R.string.go_setting);
                                            dialogParams.cancelTxt = getString(R.string.cancel);
                                            dialogParams.canCancel = false;
                                            // dialogMiuiReadSms: sure opens system settings under
                                            // requestReadSms, and onActivityResult re-enters this
                                            // method; cancel re-enters it directly.
                                            dialogParams.callbackId = dialogMiuiReadSms;
                                            showDialog(dialogParams);
                                        }
                                    }
                                });

                            return;
                        }
                    }
                }
            }
        }

        // Reached only when no check above returned early.
        readSmsInner();
    }

    /**
     * Requires READ_SMS through NeedPermission; unlike local2Cloud and cloud2Local, it also sets
     * finishWhenNoPermission.
     */
    @NeedPermission(
        permissions = {Manifest.permission.READ_SMS},
        rationale = "need_sms_permission",
        reject = "no_sms_permission",
        finishWhenNoPermission = true)
    public void readSmsInner() {
        // Resets the status and shows loading before the chain starts; RecordsLoadedConsumer or
        // RecordsLoadErrorConsumer later clears the loading state through dismissAll.
        statusObservable.set(invalidStatus);
        showLoading();

        // Two-step load. CountSmsRecordsSubscriber counts local messages on the io scheduler;
        // then, on the main thread, CountToRecordsMapper stores that count and switches to the
        // backup-record request. The records go to RecordsLoadedConsumer, and an error from either
        // step goes to RecordsLoadErrorConsumer.
        Observable.create(new CountSmsRecordsSubscriber(this))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .concatMap(new CountToRecordsMapper(this))
            .compose(this.<List<PhoneBackupRecordsResp.PhoneBackupRecords>>bindUntilEventDestroy())
            .subscribe(new RecordsLoadedConsumer(this), new RecordsLoadErrorConsumer(this));
    }

    /**
     * Manual backup button. statusWaiting marks the run as user-started; BackupErrorConsumer,
     * NoRecordsConsumer and onEndUpload check it to return the screen to idle on failure.
     */
    public void startBackup(View v) {
        selectionEnabled.set(true);
        statusObservable.set(statusWaiting);
        local2Cloud();
    }

    /**
     * backupToggle chooses the direction: when set, the latest cloud record is restored to the
     * device; otherwise local messages are backed up to the cloud.
     */
    public void syncBackup() {
        if (backupToggle.get()) {
            cloud2Local();
        } else {
            statusObservable.set(statusWaiting);
            local2Cloud();
        }
    }

    @NeedPermission(
        permissions = {Manifest.permission.READ_SMS},
        rationale = "need_sms_permission",
        reject = "no_sms_permission")
    public void local2Cloud() {
        // Runs performLocalBackup inside an Observable wrapped by applySchedulers. Its true or
        // false result goes to NoRecordsConsumer, and the RuntimeException it throws on an
        // IOException reaches BackupErrorConsumer.
        app.binding3.AppUtils.applySchedulers(Observable.create(new LocalBackupSubscriber(this)))
            .subscribe(new NoRecordsConsumer(this), new BackupErrorConsumer(this));
    }

    @NeedPermission(
        permissions = {Manifest.permission.READ_SMS},
        rationale = "need_sms_permission",
        reject = "no_sms_permission")
    public void cloud2Local() {
        // currentRecords is set only by RecordsLoadedConsumer when the record list is non-empty,
        // so when no backup has been loaded nothing happens.
        if (currentRecords == null) {
            return;
        }

        statusObservable.set(statusFailed);
        // pendingCount holds the message count of the record being restored; onProgressDownload
        // scales download progress by it.
        pendingCount.set(currentRecords.getNumbers());

        // A local file is reused only if its length equals the record size. The SMS backup folder
        // is checked first, then the download folder from Util.getFloder. A download-folder file
        // of the wrong size is deleted before the same name is downloaded again. Example: record
        // size 4096 and local file 4000 bytes, so the file is deleted and downloaded, and the
        // restore then starts from onEndDownload.
        File backupFile = new File(BackupPaths.getSmsBackupPath(getAppContext()), currentRecords.getName());
        if (backupFile.exists() && backupFile.length() == currentRecords.getSize()) {
            restoreSmsFromFile(backupFile.getPath());
        } else {
            String sdcardPath = Util.getFloder(getAppContext());
            backupFile = new File(sdcardPath, currentRecords.getName());
            if (backupFile.exists()) {
                if (backupFile.length() == currentRecords.getSize()) {
                    restoreSmsFromFile(backupFile.getPath());
                } else {
                    backupFile.delete();
                    // onEndDownload and onProgressDownload match this download back to the screen
                    // by the record's file name.
                    UpDownloadManager.getInstance().createAndStartDownloadTask(currentRecords.getPath(),
                        currentRecords.getName(), "0", currentRecords.getSize(), false,
                        999, DownloadType.BACKUP_SMS);
                }
            } else {
                UpDownloadManager.getInstance().createAndStartDownloadTask(currentRecords.getPath(),
                    currentRecords.getName(), "0", currentRecords.getSize(), false,
                    999, DownloadType.BACKUP_SMS);
            }
        }
    }

    @SingleClick
    public void onBackupClick(CompoundButton view, boolean isChecked) {
        // The toggle state is saved per user before any check runs. For that reason a cancel in
        // onCancelHandler, or a refused default-SMS request in onActivityResult, has to write
        // false back.
        emptyStateVisible.set(isChecked);
        CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "sms_auto_backup",
            Cacheable.UNIQUE_KEY_TYPE.USER_ID, isChecked);
        if (isChecked) {
            // Only switching the toggle on starts a backup; switching it off just stores the
            // state.
            checkBackupConditions();
        }
    }

    /**
     * Runs ordered checks before an automatic backup: first the network rule, then the default-SMS
     * requirement on OPPO and MIUI, then the one-time MIUI notice. Each blocking case shows a
     * dialog and returns. Its handlers call this method again after the user acts, so
     * BackupManager.backupSms runs only on a pass where every check succeeds.
     */
    public final void checkBackupConditions() {
        // Blocks only when the user has not allowed transfers off Wi-Fi and Wi-Fi is not
        // connected; onSureHandler stores that permission and re-runs these checks, which then
        // pass this step.
        if (!CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload")
            && !CommonUtils.isWifiConnected(getAppContext())) {
            BgLoadingSureCancelDialogViewModel.DialogParams dialogParams = new BgLoadingSureCancelDialogViewModel
                .DialogParams();
            dialogParams.msgStartDrawable = getAppContext().getResources().getDrawable(R.drawable.ic_dialog_msg_tips_normal);
            dialogParams.msgTxt = getString(R.string.home_wechat_files_backup_un_wifi_state);
            dialogParams.sureTxt = getString(R.string.sure);
            dialogParams.cancelTxt = getString(R.string.cancel);
            dialogParams.canCancel = false;
            // dialogUnwifiDownload: sure allows transfers off Wi-Fi and checks again, and cancel
            // switches the auto-backup toggle back off.
            dialogParams.callbackId = dialogUnwifiDownload;
            showDialog(dialogParams);

            return;
        } else {
            if (CommonUtils.isOppo() || CommonUtils.isMiui()) {
                // Unlike promptReadSmsPermission, this check does not depend on the overseas
                // edition.
                if (!DeviceUtils.isDefaultSmsApp(getCurrentActivity())) {
                    app.binding3.AppUtils.delayedSchedule(200L, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(@NonNull Long count) throws Exception {
                                if (count == 0) {
                                    BgLoadingSureCancelDialogViewModel.DialogParams dialogParams = new BgLoadingSureCancelDialogViewModel.DialogParams();
                                    dialogParams.titleTxt = "";
                                    dialogParams.msgStartDrawable = getAppContext().getResources().getDrawable(R.drawable.ic_dialog_msg_tips_normal);
                                    dialogParams.msgTxt = getString(R.string.home_sms_read_default_sms_app);
                                    dialogParams.sureTxt = getString(R.string.sure);
                                    dialogParams.cancelTxt = getString(R.string.cancel);
                                    dialogParams.canCancel = false;
                                    // dialogBackupDefaultSms: sure requests default-SMS status
                                    // under requestAutoBackupSetting, and cancel switches the
                                    // toggle off.
                                    dialogParams.callbackId = dialogBackupDefaultSms;
                                    showDialog(dialogParams);
                                }
                            }
                        });

                    return;
                } else {
                    if (CommonUtils.isMiui()) {
                        if (!CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, miuiNotifySmsPermissionKey, false)) {
                            // This is the same one-time flag as in promptReadSmsPermission, so if
                            // that method has already shown its notice, this one is skipped.
                            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, miuiNotifySmsPermissionKey, true);
                            app.binding3.AppUtils.delayedSchedule(200L, TimeUnit.MILLISECONDS)
                                .subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(@NonNull Long count) throws Exception {
                                        if (count == 0) {
                                            BgLoadingSureCancelDialogViewModel.DialogParams dialogParams = new BgLoadingSureCancelDialogViewModel.DialogParams();
                                            dialogParams.titleTxt = "";
                                            dialogParams.msgStartDrawable = getAppContext().getResources().getDrawable(R.drawable.ic_dialog_msg_tips_normal);
                                            dialogParams.msgTxt = getString(R.string.home_sms_read_default_sms_app_miui);
                                            dialogParams.sureTxt = getString(R.string.go_setting);
                                            dialogParams.cancelTxt = getString(R.string.cancel);
                                            dialogParams.canCancel = false;
                                            // dialogMiuiSmsSettings: sure opens settings under
                                            // requestUnwifiSetting, and cancel re-runs this
                                            // method. Either way the flag is now true, so the next
                                            // pass can reach backupSms.
                                            dialogParams.callbackId = dialogMiuiSmsSettings;
                                            showDialog(dialogParams);
                                        }
                                    }
                                });

                            return;
                        }
                    }
                }
            }
        }

        // Reached only after every check above has passed.
        BackupManager.getInstance().backupSms();
    }

    /**
     * The loading dialog opened here is dismissed in onBackupFinished.
     */
    @Override
    public void onBackupStarted() {
        showLoadingDialog();
    }

    /**
     * When showDialog is true, offers the transfer list; the sure button of dialogTransferList
     * routes there with type 1.
     */
    @Override
    public void onBackupFinished(boolean showDialog) {
        dismissLoadingDialog();
        if (showDialog) {
            BgLoadingSureCancelDialogViewModel.DialogParams dialogParams = new BgLoadingSureCancelDialogViewModel
                .DialogParams();
            dialogParams.titleTxt = getString(R.string.sweet_tips);
            dialogParams.msgTxt = getString(R.string.home_sms_backup_auto_backup_hint);
            dialogParams.sureTxt = getString(R.string.home_wechat_files_backup_to_transfer_list);
            dialogParams.cancelTxt = getString(R.string.home_cloud_sync_know);
            dialogParams.canCancel = false;
            dialogParams.callbackId = dialogTransferList;
            showDialog(dialogParams);
        }
    }

    /**
     * Handles the cancel button per dialog. Refusing the network or default-SMS prompt for
     * auto-backup switches the toggle off. The MIUI notices continue their flow. Refusing
     * default-SMS for reading closes the screen, and refusing it for a restore only shows a toast.
     */
    @Override
    public void onCancelHandler(int callbackId) {
        super.onCancelHandler(callbackId);
        if (callbackId == dialogUnwifiDownload || callbackId == dialogBackupDefaultSms) {
            // Both the toggle field and the per-user preference are cleared, so the switch and the
            // stored setting agree.
            emptyStateVisible.set(false);
            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "sms_auto_backup",
                Cacheable.UNIQUE_KEY_TYPE.USER_ID, false);
        } else if (callbackId == dialogMiuiSmsSettings) {
            // The MIUI flag was set before the notice appeared, so this second pass skips the
            // notice and can reach backupSms.
            checkBackupConditions();
        } else if (callbackId == dialogReadDefaultSms) {
            // Reading needs default-SMS status on these devices, so refusing it ends the screen.
            finish();
        } else if (callbackId == dialogRestoreDefaultSms) {
            showToast(R.string.home_sms_not_default_sms_app);
        } else if (callbackId == dialogMiuiReadSms) {
            promptReadSmsPermission();
        }
    }

    /**
     * Handles the sure button per dialog. Most branches either store a choice and re-run a check,
     * or open a system screen whose result comes back to onActivityResult under the matching
     * request code.
     */
    @Override
    public void onSureHandler(final int callbackId) {
        super.onSureHandler(callbackId);
        if (callbackId == dialogRetry) {
            // Retry restarts the whole check-and-load flow.
            promptReadSmsPermission();
        } else if (callbackId == dialogUnwifiDownload) {
            // The off-Wi-Fi permission is stored first so that the re-run of checkBackupConditions
            // passes its network step; the bus event tells other subscribers about the change.
            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload",
                true);
            BusRegistry.InstanceHolder.instance.post(new Event("from_user_unwifi_updownload_change_to_all"));
            checkBackupConditions();
        } else if (callbackId == dialogTransferList) {
            AppUtils.routeWithInt("/fileshare/file_transfer_list", "type", 1).navigation();
        } else if (callbackId == dialogRestoreDefaultSms) {
            DeviceUtils.requestDefaultSmsApp(getCurrentActivity(), requestSetDefaultSmsRestore);
        } else if (callbackId == dialogReadDefaultSms) {
            // The request is made inside the delayedSchedule subscriber, again only for count 0;
            // the result arrives as requestSetDefaultSmsRead.
            app.binding3.AppUtils.delayedSchedule(200L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Long>() {
                @Override
                public void accept(@NonNull Long count) throws Exception {
                    if (count == 0) {
                        DeviceUtils.requestDefaultSmsApp(getCurrentActivity(), requestSetDefaultSmsRead);
                    }
                }
            });
        } else if (callbackId == dialogMiuiReadSms) {
            // Opens system settings; on return, onActivityResult re-enters
            // promptReadSmsPermission, which now skips the notice because its flag is set.
            DeviceUtils.startSettingsForResult(getCurrentActivity(), requestReadSms);
        } else if (callbackId == dialogBackupDefaultSms) {
            app.binding3.AppUtils.delayedSchedule(200L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Long>() {
                @Override
                public void accept(@NonNull Long count) throws Exception {
                    if (count == 0) {
                        DeviceUtils.requestDefaultSmsApp(getCurrentActivity(), requestAutoBackupSetting);
                    }
                }
            });
        } else if (callbackId == dialogMiuiSmsSettings) {
            DeviceUtils.startSettingsForResult(getCurrentActivity(), requestUnwifiSetting);
        }
    }

    /**
     * Ignores tasks for other files. WAIT_PENDING does nothing, COMPLETED reports the backup
     * record to the server, and any other cause is handled as a failure.
     */
    @Override
    public void onEndUpload(UploadTask task, EndCause cause, Exception realCause) {
        if (backupFileName.equals(task.getFilename())) {
            if (EndCause.WAIT_PENDING == cause) {

            } else if (EndCause.COMPLETED == cause) {
                // The reported path is the folder created in performLocalBackup plus the file
                // name, so both builders must produce the same prefix.
                String targetPath = AppUtils.newStringBuilder("/remote.php/dav/files/")
                    .append(UserManager.getInstance().getUser().getUserId())
                    .append("/").append(".sms_backup").append("/").append(backupFileName).toString();

                // successCount holds the number of messages written to the file, set in
                // performLocalBackup.
                apiService.reportBackupRecord(targetPath, String.valueOf(successCount.get()), backupFileSize)
                    .compose(bindUntilEventDestroy())
                    .subscribe(new SmsBackupSuccessObserver(this), new SmsBackupErrorConsumer(this));
            } else {
                // A manual run (statusWaiting) returns the screen to idle and disables selection;
                // any other run only dismisses the loading dialog.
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
    public void onProgressUpload(UploadTask task, long currentSize, String currentSpeed) {
        if (backupFileName.equals(task.getFilename())) {
            // The reported size is capped at the file size, so progress stays at or below 100.
            if (currentSize > backupFileSize) {
                currentSize = backupFileSize;
            }

            // Percentage of bytes sent, applied to the message count. Size 2000 with 500 sent
            // gives 25, and with successCount 80, totalCount becomes 20. A report of 2500 is
            // capped to 2000, giving 100 and totalCount 80. With backupFileSize 0, the float math
            // raises no exception and the int cast yields 0.
            float progress = 100 / (float) backupFileSize * currentSize;
            totalCount.set((int) (progress * successCount.get() / 100));
        }
    }

    @Override
    public void onEndDownload(DownloadTask task, EndCause cause) {
        // Matched by the loaded record's name, so a download for another file, or one arriving
        // before any record is loaded, is ignored.
        if (currentRecords != null &&
            currentRecords.getName().equals(task.getFilename())) {

            if (EndCause.COMPLETED == cause) {
                // Restores from the download folder given by Util.getFloder joined with the record
                // name.
                restoreSmsFromFile(Util.getFloder(getAppContext()) + currentRecords.getName());
            } else {
                showToast(R.string.home_backup_restore_failed);
                // A failed download leaves statusCompleted, the same state the restore error path
                // sets.
                statusObservable.set(statusCompleted);
            }
        }
    }

    @Override
    public void onProgressDownload(DownloadTask task, long currentSize, String currentSpeed) {
        if (currentRecords != null &&
            currentRecords.getName().equals(task.getFilename())) {
            if (currentSize > currentRecords.getSize()) {
                currentSize = currentRecords.getSize();
            }

            // Same scaling as onProgressUpload, but against the record size and pendingCount. Size
            // 4000 with 1000 received gives 25, and with pendingCount 200, failedCount becomes 50.
            float progress = 100 / (float) currentRecords.getSize() * currentSize;
            failedCount.set((int) (progress * pendingCount.get() / 100));
        }
    }

    /**
     * Restoring needs the app to be the default SMS app. If it is not, the path is saved and a
     * dialog asks the user; sure requests default-SMS status under requestSetDefaultSmsRestore,
     * and onActivityResult calls back here with pendingRestorePath. Otherwise
     * BackupUtils.restoreSms runs inside an Observable, and its result updates the status and
     * notifies the user.
     */
    public final void restoreSmsFromFile(final String path) {
        if (!DeviceUtils.isDefaultSmsApp(getCurrentActivity())) {
            pendingRestorePath = path;
            app.binding3.AppUtils.delayedSchedule(200L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Long>() {
                @Override
                public void accept(@NonNull Long count) throws Exception {
                    if (count == 0) {
                        BgLoadingSureCancelDialogViewModel.DialogParams dialogParams = new BgLoadingSureCancelDialogViewModel.DialogParams();
                        dialogParams.titleTxt = "";
                        dialogParams.msgStartDrawable = getAppContext().getResources().getDrawable(R.drawable.ic_dialog_msg_tips_normal);
                        dialogParams.msgTxt = getString(R.string.home_sms_restore_default_sms_app);
                        dialogParams.sureTxt = getString(R.string.sure);
                        dialogParams.cancelTxt = getString(R.string.cancel);
                        dialogParams.canCancel = false;
                        dialogParams.callbackId = dialogRestoreDefaultSms;
                        showDialog(dialogParams);
                    }
                }
            });

            return;
        }

        // restoreSms runs in the subscribe body, so an exception from it reaches the error
        // consumer below rather than onNext.
        app.binding3.AppUtils.applySchedulers(Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> emitter)
                throws Exception {
                BackupUtils.restoreSms(getAppContext(), path);
                emitter.onNext(true);
                emitter.onComplete();
            }
        })).compose(SmsBackupViewModel.this.<Boolean>bindUntilEventDestroy())
            .subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(@NonNull Boolean status) throws Exception {
                    statusObservable.set(statusPaused);
                    showToast(R.string.home_backup_restore_success);
                    // The notification is posted only while the app is in the background; in the
                    // foreground the toast is enough.
                    if (!BaseApplication.instance.inForeground) {
                        SmsBackupViewModel.notifyRestoreSuccess(SmsBackupViewModel.this);
                    }
                    // Re-runs the check-and-load flow so that the counts and records reflect the
                    // restored messages.
                    promptReadSmsPermission();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(@NonNull Throwable throwable) throws Exception {
                    showToast(R.string.home_backup_restore_failed);
                    statusObservable.set(statusCompleted);
                }
            });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // resultCode is not used; each branch re-checks default-SMS status directly, or re-runs
        // the flow that opened the system screen.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestSetDefaultSmsRestore) {
            if (!DeviceUtils.isDefaultSmsApp(getCurrentActivity())) {
                showToast(R.string.home_sms_not_default_sms_app);
            } else {
                restoreSmsFromFile(pendingRestorePath);
            }
        } else if (requestCode == requestSetDefaultSmsRead) {
            if (!DeviceUtils.isDefaultSmsApp(getCurrentActivity())) {
                // Without default-SMS status the screen cannot read messages on these devices, so
                // it closes.
                showToast(R.string.home_sms_not_default_sms_app_to_read);
                finish();
            } else {
                promptReadSmsPermission();
            }
        } else if (requestCode == requestReadSms) {
            promptReadSmsPermission();
        } else if (requestCode == requestAutoBackupSetting) {
            if (!DeviceUtils.isDefaultSmsApp(getCurrentActivity())) {
                // The user returned without making the app the default, so the auto-backup toggle
                // and its per-user preference are switched off.
                emptyStateVisible.set(false);
                CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "sms_auto_backup",
                    Cacheable.UNIQUE_KEY_TYPE.USER_ID, false);
            } else {
                checkBackupConditions();
            }
        } else if (requestCode == requestUnwifiSetting) {
            // On return from the settings screen opened by the MIUI notice, the checks run again;
            // the flag is already set, so they can now reach backupSms.
            checkBackupConditions();
        }
    }

    /**
     * Delivered on the main thread; the from_home_sms_restore_to_others tag reloads counts and
     * records through the full permission flow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        if ("from_home_sms_restore_to_others".equals(event.tag)) {
            promptReadSmsPermission();
        }
    }

    @Override
    public void onRetryClick(View v) {
        super.onRetryClick(v);
        promptReadSmsPermission();
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);

        // Opens the backup history screen, using unknownStatusCode as the request code.
        ARouter.getInstance().build("/home/home_sms_backup_history").navigation(getCurrentActivity(), unknownStatusCode);
    }

    /**
     * Emits the number of rows in the SMS content provider, or 0 when the query returns null; the
     * cursor is only counted and closed, never read.
     */
    private static class CountSmsRecordsSubscriber implements ObservableOnSubscribe<Integer> {
        private final SmsBackupViewModel model;

        CountSmsRecordsSubscriber(SmsBackupViewModel model) {
            this.model = model;
        }

        @Override
        public void subscribe(@NonNull ObservableEmitter<Integer> emitter) throws Exception {
            // The sort order has no effect on the result, since only getCount is used.
            Cursor cursor = model.getAppContext().getContentResolver().query(Telephony.Sms.CONTENT_URI, null, null, null,
                "date DESC");
            if (cursor != null) {
                emitter.onNext(cursor.getCount());
                cursor.close();
            } else {
                emitter.onNext(0);
            }

            emitter.onComplete();
        }
    }

    /**
     * Stores the local count in uploadedCount and replaces it with the backup-record request, so
     * the records are requested only after the count is known.
     */
    private static class CountToRecordsMapper implements Function<Integer, ObservableSource<List<PhoneBackupRecordsResp.PhoneBackupRecords>>> {
        private final SmsBackupViewModel model;

        CountToRecordsMapper(SmsBackupViewModel model) {
            this.model = model;
        }

        @Override
        public ObservableSource<List<PhoneBackupRecordsResp.PhoneBackupRecords>> apply(@NonNull Integer uploaded) throws Exception {
            model.uploadedCount.set(uploaded);

            return model.apiService.getBackupRecords();
        }
    }

    /**
     * Caches the whole list under sms_lastest_backup_record, then shows the first entry as the
     * current record; a null or empty list resets the screen to idle with progress 0.
     */
    private static class RecordsLoadedConsumer implements Consumer<List<PhoneBackupRecordsResp.PhoneBackupRecords>> {
        private final SmsBackupViewModel model;

        RecordsLoadedConsumer(SmsBackupViewModel model) {
            this.model = model;
        }

        @Override
        public void accept(@NonNull List<PhoneBackupRecordsResp.PhoneBackupRecords> phoneBackupRecords) throws Exception {
            model.dismissAll();

            // The list is cached before the null check, so a null result is written to the cache
            // as well.
            CacheManager.getInstance().put(Cacheable.CACHETYPE.SHARE_PREFS, "sms_lastest_backup_record", phoneBackupRecords);
            if (phoneBackupRecords != null && !phoneBackupRecords.isEmpty()) {
                model.statusObservable.set(model.statusPaused);
                model.selectionEnabled.set(BasePhoneBackupViewModel.autoRefreshEnabled);

                // The first element is taken as the current backup; cloud2Local and the download
                // callbacks all read currentRecords.
                model.currentRecords = phoneBackupRecords.get(0);
                // created_at is in seconds and is multiplied by 1000 for the millisecond
                // formatter; for example, 1500 becomes 1500000.
                model.detailText.set(CommonUtils.formatDate(model.currentRecords.getCreated_at() * 1000L, "yyyy-MM-dd HH:mm:ss"));
                model.progressValue.set(model.currentRecords.getNumbers());
            } else {
                model.progressValue.set(0);
                model.statusObservable.set(model.statusIdle);
                // selectionEnabled follows the static flags in BasePhoneBackupViewModel:
                // autoRefreshEnabled when there are records, uploadInProgress when there are none.
                model.selectionEnabled.set(BasePhoneBackupViewModel.uploadInProgress);
            }
        }
    }

    /**
     * Lets the base NetworkErrorHandler handle the throwable first, then replaces the loading
     * state with the retry view.
     */
    private static class RecordsLoadErrorConsumer extends NetworkErrorHandler {
        private final SmsBackupViewModel model;

        RecordsLoadErrorConsumer(SmsBackupViewModel model) {
            this.model = model;
        }

        @Override
        public void accept(@NonNull Throwable throwable) throws Exception {
            super.accept(throwable);

            model.dismissAll();
            model.showRetry();
        }
    }

    /**
     * Wraps performLocalBackup so that its boolean result, or the RuntimeException it throws,
     * travels through the Observable.
     */
    private static class LocalBackupSubscriber implements ObservableOnSubscribe<Boolean> {
        private final SmsBackupViewModel model;

        LocalBackupSubscriber(SmsBackupViewModel model) {
            this.model = model;
        }

        @Override
        public void subscribe(@NonNull ObservableEmitter<Boolean> emitter)
            throws Exception {
            emitter.onNext(model.performLocalBackup());
            emitter.onComplete();
        }
    }

    /**
     * A manual run that fails returns to idle with selection set from uploadInProgress; any other
     * failure only shows a toast.
     */
    private static class BackupErrorConsumer implements Consumer<Throwable> {
        private final SmsBackupViewModel model;

        BackupErrorConsumer(SmsBackupViewModel model) {
            this.model = model;
        }

        @Override
        public void accept(@NonNull Throwable throwable) throws Exception {
            if (model.statusObservable.get() == model.statusWaiting) {
                model.statusObservable.set(model.statusIdle);
                model.selectionEnabled.set(BasePhoneBackupViewModel.uploadInProgress);
            } else {
                model.showToast(R.string.home_backup_failed);
            }
        }
    }

    /**
     * false means performLocalBackup started no upload: either the cursor was null or empty, or
     * the folder response was neither of the two accepted codes. Both cases show the no-records
     * toast, and a manual run also returns to idle.
     */
    private static class NoRecordsConsumer implements Consumer<Boolean> {
        private final SmsBackupViewModel model;

        NoRecordsConsumer(SmsBackupViewModel model) {
            this.model = model;
        }

        @Override
        public void accept(@NonNull Boolean status) throws Exception {
            if (!status) {
                model.showToast(R.string.home_backup_no_records);

                if (model.statusObservable.get() == model.statusWaiting) {
                    model.selectionEnabled.set(BasePhoneBackupViewModel.uploadInProgress);
                    model.statusObservable.set(model.statusIdle);
                }
            }
        }
    }

    // Writes all SMS to a local JSON file and queues it for upload; returns whether the file was written
    private boolean performLocalBackup() {
        // Messages are collected here through BackupUtils.readSms and written as a single JSON
        // array with Gson.
        ArrayList<Object> list = new ArrayList<>();
        Cursor cursor = getAppContext().getContentResolver().query(Telephony.Sms.CONTENT_URI, null, null, null,
            "date DESC");
        boolean status = false;

        // With a null or empty cursor nothing is written and the method returns false; the else
        // branch below still closes a non-null empty cursor.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            // After moveToFirst, the loop runs getCount times and reads one row per step.
            for (int i = 0; i < cursor.getCount(); i++) {
                list.add(BackupUtils.readSms(cursor));
                cursor.moveToNext();
            }

            // One Calendar value feeds both the file name and the summary text, so both show the
            // same moment; backupFileName is set before the upload starts so that the upload
            // callbacks can match the task.
            Calendar c = Calendar.getInstance();
            backupFileName = DateFormat.format("yyyy-MM-dd_HH-mm-ss", c).toString() + ".sms";

            summaryText.set(DateFormat.format("yyyy-MM-dd HH:mm:ss", c).toString());
            successCount.set(list.size());

            String backupDir = BackupPaths.getSmsBackupPath(getAppContext());
            File file = new File(backupDir);
            // The backup folder is created on first use.
            if (!file.exists()) {
                file.mkdirs();
            }

            File backupFile = new File(backupDir, backupFileName);
            FileWriter writer = null;
            try {
                writer = new FileWriter(backupFile);
                Gson jsonConverter = new Gson();
                writer.write(jsonConverter.toJson(list));
                // status becomes true only after the JSON is written; a write IOException becomes
                // a RuntimeException that reaches BackupErrorConsumer.
                status = true;
            } catch (IOException e) {
                throw new RuntimeException(e);
            } finally {
                // The cursor is closed here whichever way the write ends, and an IOException from
                // closing the writer is ignored.
                if (cursor != null) {
                    cursor.close();
                }
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (IOException e) {
                    }
                }
            }

            // Server folder for SMS backups, under the user's id; onEndUpload builds the same path
            // plus the file name for its report.
            String uploadPath = AppUtils.newStringBuilder("/remote.php/dav/files/")
                .append(UserManager.getInstance().getUser().getUserId())
                .append("/").append(".sms_backup").toString();
            try {
                UploadConnection connection = OkUpload.with().connectionFactory()
                    .create(uploadPath);
                // The server is asked to create the folder before the upload is queued.
                UploadConnection.Connected connected = connection.createDirs(uploadPath);

                // 201: directory created, 405: directory already exists
                if (connected.getResponseCode() != HttpURLConnection.HTTP_CREATED &&
                    connected.getResponseCode() != HttpURLConnection.HTTP_BAD_METHOD) {
                    status = false;
                } else {
                    // backupFileSize is set before the task starts, so the progress callbacks
                    // already have the file length.
                    backupFileSize = backupFile.length();
                    UploadTask task = UpDownloadManager.getInstance().createUploadTask(uploadPath
                            + "/" + backupFileName,
                        backupFile.getAbsolutePath(), backupFileName, backupFileSize, "0", UploadType.BACKUP_SMS,
                        999);

                    UpDownloadManager.getInstance().startUploadTask(task);
                }
            } catch (IOException e) {
                // An IOException here starts no upload and is passed on to BackupErrorConsumer.
                e.printStackTrace();
                throw new RuntimeException(e);
            }
        } else if (cursor != null) {
            cursor.close();
        }

        return status;
    }

    /**
     * Posts a high-importance notification that opens SmsBackupHistoryActivity; on Android O and
     * later the sms_backup channel is configured first, because notifications there need a
     * channel.
     */
    public static void notifyBackupSuccess(SmsBackupViewModel viewModel) {
        NotificationManager notificationManager = (NotificationManager) viewModel.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("sms_backup",
                viewModel.getString(R.string.home_backup_notify_desc), NotificationManager.IMPORTANCE_HIGH);

            AppUtils.configureChannel(notificationChannel, true, true, notificationManager, notificationChannel);
        }

        Intent intent = new Intent(viewModel.getAppContext(), SmsBackupHistoryActivity.class);
        int requestCode = 0;
        // Request code 0 here and 1 in notifyRestoreSuccess keep the two PendingIntents separate,
        // and FLAG_CANCEL_CURRENT replaces an earlier one that has the same code.
        PendingIntent pendingIntent = PendingIntent.getActivity(viewModel.getAppContext(), requestCode,
            intent, PendingIntent.FLAG_CANCEL_CURRENT);

        NotificationCompat.Builder builder = AppUtils.configureNotification(
            new NotificationCompat.Builder(viewModel.getAppContext(), "sms_backup")
                .setContentTitle(viewModel.getString(R.string.app_name))
                .setContentText(viewModel.getString(R.string.home_sms_backup_cloud_success_notify))
                .setWhen(System.currentTimeMillis()),
            R.drawable.notification_icon, true, Notification.DEFAULT_ALL, pendingIntent);

        // Lollipop and later get the full-screen intent configuration; older versions get ticker
        // text instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.configureFullScreenIntent(builder, pendingIntent, true, 1, "msg");
        } else {
            builder.setTicker(viewModel.getString(R.string.home_sms_backup_cloud_success_notify));
        }

        // Id 1 differs from the id 2 used by notifyRestoreSuccess, so the two notifications do not
        // replace each other; a repeat of the same kind replaces the earlier one.
        notificationManager.notify(1, builder.build());
    }

    /**
     * Built the same way as notifyBackupSuccess, but with the sms_restore channel, the restore
     * text, request code 1 and notification id 2; restoreSmsFromFile calls it only when the app is
     * in the background.
     */
    public static void notifyRestoreSuccess(SmsBackupViewModel viewModel) {
        NotificationManager notificationManager = (NotificationManager) viewModel.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("sms_restore",
                viewModel.getString(R.string.home_backup_notify_desc), NotificationManager.IMPORTANCE_HIGH);

            AppUtils.configureChannel(notificationChannel, true, true, notificationManager, notificationChannel);
        }

        Intent intent = new Intent(viewModel.getAppContext(), SmsBackupHistoryActivity.class);
        int requestCode = 1;
        PendingIntent pendingIntent = PendingIntent.getActivity(viewModel.getAppContext(), requestCode,
            intent, PendingIntent.FLAG_CANCEL_CURRENT);

        NotificationCompat.Builder builder = AppUtils.configureNotification(
            new NotificationCompat.Builder(viewModel.getAppContext(), "sms_restore")
                .setContentTitle(viewModel.getString(R.string.app_name))
                .setContentText(viewModel.getString(R.string.home_sms_restore_success_notify))
                .setWhen(System.currentTimeMillis()),
            R.drawable.notification_icon, true, Notification.DEFAULT_ALL, pendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.configureFullScreenIntent(builder, pendingIntent, true, 1, "msg");
        } else {
            builder.setTicker(viewModel.getString(R.string.home_sms_restore_success_notify));
        }

        notificationManager.notify(2, builder.build());
    }
}
