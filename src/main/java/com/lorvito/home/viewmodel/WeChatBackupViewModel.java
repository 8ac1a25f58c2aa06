/*
 * Drives a screen that backs up files from the external-storage WeiXin folders into one upload
 * queue. onCreate asks for storage permission through a dialog with callback id 1 and restores the
 * per-user auto-backup flag, and the sure and cancel handlers branch on callback ids 1 to 3.
 * onCreateBackup scans the folders on an IO thread and hands the list to BackupResultConsumer,
 * which calls the static startBackup. startBackup picks the queue whose dirs end in /WeChat or
 * builds a new one, and enqueueBackupTasks turns files not yet known into stored UploadTask
 * records and starts the upload queue.
 */
package com.lorvito.home.viewmodel;

import android.Manifest;
import android.annotation.SuppressLint;
import android.databinding.ObservableBoolean;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import app.home.handlers.WeChatBackupErrorConsumer2;
import app.home.handlers.WeChatBackupErrorHandler;
import app.home.handlers.WeChatBackupRemoveTask;
import app.home.handlers.WeChatBackupSuccessConsumer;
import app.home.handlers.WeChatBackupUploadConsumer;
import app.home.handlers.WeChatUploadResumer;

import app.eventbus.BusRegistry;
import app.cache.CacheManager;
import app.files.FileManager;
import com.alibaba.android.arouter.launcher.ARouter;
import app.data.service.UserManager;
import app.utils.AppUtils;

import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.fileshare.model.WeChatFileChildBean;
import com.lorvito.home.R;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.updownload.OkUpload;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.UploadSerialQueue;
import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.breakpoint.UploadQueueInfo;
import com.lorvito.updownload.core.cause.EndCause;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import io.reactivex.Observable;

/**
 * Every dialog shown here reports back through onSureHandler or onCancelHandler with the
 * callbackId it was shown with.
 */
public class WeChatBackupViewModel extends BgLoadingSureCancelDialogViewModel {
    public static final String TAG = WeChatBackupViewModel.class.getSimpleName();
    /**
     * Loaded per user in onCreate; cancelling dialog 2 clears both this field and the stored
     * value.
     */
    public final ObservableBoolean autoBackupEnabled = new ObservableBoolean(false);
    /**
     * Changed only by dialog 2's handlers: true on confirm, false on cancel.
     */
    public final ObservableBoolean unwifiUploadEnabled = new ObservableBoolean();

    @Override
    public void onCreate() {
        super.onCreate();

        // Without write access the scan cannot run, so a dialog that cannot be dismissed offers
        // the request (id 1); cancelling it closes the screen.
        if (!Util.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            DialogParams params = new DialogParams();
            params.msgStartDrawable = getAppContext().getResources().getDrawable(R.drawable.ic_dialog_msg_tips_normal);
            params.msgTxt = getString(R.string.home_wechat_files_backup_need_store_permissions);
            params.sureTxt = getString(R.string.sure);
            params.cancelTxt = getString(R.string.cancel);
            params.canCancel = false;
            params.callbackId = 1;
            showDialog(params);
        }
        // Stored with the user-id key type, so each signed-in user keeps a separate setting;
        // defaults to false.
        autoBackupEnabled.set(CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "weChatFileAutoBackUp", Cacheable.UNIQUE_KEY_TYPE.USER_ID, false));
    }

    @Override
    public void onSureHandler(int callbackId) {
        super.onSureHandler(callbackId);
        if (callbackId == 1) {
            requestPermissions();
        } else if (callbackId == 2) {
            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload", true);
            AppUtils.dispatchString("from_user_unwifi_updownload_change_to_all", BusRegistry.InstanceHolder.instance);
            unwifiUploadEnabled.set(true);
        } else if (callbackId == 3) {
            AppUtils.navigateWithInt("/fileshare/file_transfer_list", "type", 1);
        }
    }

    /**
     * Only the NeedPermission annotation gives this method an effect; it is the one annotated
     * method here that sets finishWhenNoPermission to true.
     */
    @NeedPermission(finishWhenNoPermission = true, permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
    }, rationale = "need_sdcard_permission", reject = "no_sdcard_permission")
    public void requestPermissions() {
    }

    @Override
    public void onCancelHandler(int callbackId) {
        super.onCancelHandler(callbackId);
        if (callbackId == 1) {
            finish();
        } else if (callbackId == 2) {
            unwifiUploadEnabled.set(false);
            autoBackupEnabled.set(false);
            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "weChatFileAutoBackUp", Cacheable.UNIQUE_KEY_TYPE.USER_ID, false);
        }
    }

    @SuppressLint("CheckResult")
    @NeedPermission(permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
    }, rationale = "need_sdcard_permission", reject = "no_sdcard_permission")
    public void onCreateBackup() {
        scanWeChatFiles();
    }

    @NeedPermission(permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
    }, rationale = "need_sdcard_permission", reject = "no_sdcard_permission")
    @SingleClick
    public void onViewBackupFileClick(View view) {
        openBackupPreview();
    }

    @SingleClick
    public void onViewNativeFileClick(View view) {
        openNativePreview();
    }

    private void scanWeChatFiles() {
        // The loading dialog stays up until BackupResultConsumer dismisses it or an early return
        // calls dismissAll.
        showLoadingDialog();

        String wxPathRoot;
        // From API 23 (M) the root comes from Util.getDownloadDir, on older releases from the
        // external storage root; both end in /WeiXin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            wxPathRoot = Util.getDownloadDir(getAppContext()) + "/WeiXin";
        } else {
            wxPathRoot = Environment.getExternalStorageDirectory() + "/WeiXin";
        }
        String imgPathRoot = Environment.
                getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .getPath() + "/WeiXin";

        if (TextUtils.isEmpty(wxPathRoot) && TextUtils.isEmpty(imgPathRoot)) {
            dismissAll();
            return;
        }

        File dirWX = new File(wxPathRoot);
        File dirImg = new File(imgPathRoot);

        // With neither root present there is nothing to scan, so dialogs close and no backup
        // starts.
        if (!dirWX.exists() && !dirImg.exists()) {
            dismissAll();
            return;
        }

        // The scan runs on the io.reactivex.schedulers.Schedulers.io() scheduler and is observed on io.reactivex.android.schedulers.AndroidSchedulers.mainThread(). It emits one
        // list, possibly empty, built only from the roots that exist.
        Observable.create(emitter -> {
            List<WeChatFileChildBean> files = new ArrayList<>();
            // Only existing roots reach getWeChatFiles, e.g. with just the Pictures folder present
            // the list passed is [dirImg].
            if (dirWX.exists() && dirImg.exists()) {
                List<File> fileList = Arrays.asList(dirWX, dirImg);
                List<WeChatFileChildBean> wxFiles = FileManager.getInstance().getWeChatFiles(fileList);
                files.addAll(wxFiles);
            } else if (dirWX.exists()) {
                List<File> fileList = Collections.singletonList(dirWX);
                List<WeChatFileChildBean> wxFiles = FileManager.getInstance().getWeChatFiles(fileList);
                files.addAll(wxFiles);
            } else if (dirImg.exists()) {
                List<File> fileList = Collections.singletonList(dirImg);
                List<WeChatFileChildBean> imgFiles = FileManager.getInstance().getWeChatFiles(fileList);
                files.addAll(imgFiles);
            }
            // The list is emitted once even when empty, so BackupResultConsumer runs and dismisses
            // the loading dialog.
            emitter.onNext(files);
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BackupResultConsumer(this));
    }

    /**
     * Static so BackupResultConsumer can call it with the view model. With no /WeChat queue a new
     * one is built and filled; if that queue holds entries still backing up, their ids go to
     * WeChatBackupRemoveTask on an IO thread and WeChatBackupUploadConsumer receives the same
     * files and queue on the main thread; otherwise the files are added straight to the existing
     * queue.
     */
    public static void startBackup(WeChatBackupViewModel wcbVM, List<WeChatFileChildBean> files, String queueName, long size) {
        if (files == null || files.isEmpty()) {
            return;
        }
        List<UploadQueueInfo> queueInfos = UpDownloadManager.getInstance().getQueueUploadInfos();
        UploadQueueInfo weChatQueueInfo = null;
        for (UploadQueueInfo item : queueInfos) {
            // Only the first match is used; enqueueBackupTasks gives every queue it handles this
            // /WeChat suffix.
            if (item.getDirs().endsWith("/WeChat")) {
                weChatQueueInfo = item;
                break;
            }
        }
        if (queueInfos.isEmpty() || weChatQueueInfo == null) {
            UploadQueueInfo uploadQueueInfo = new UploadQueueInfo();
            // A UUID's 36 characters minus its four hyphens give a 32-character queue id.
            String queueId = UUID.randomUUID().toString().replace("-", "");
            uploadQueueInfo.setQueueId(queueId);
            uploadQueueInfo.setName(queueName);
            WeChatFileChildBean firstFile = files.get(0);
            // files holds at least one entry here because the empty case returned above; its first
            // path becomes the queue cover.
            uploadQueueInfo.setCoverPath(firstFile.getPath());
            // A new queue starts with the caller's total; an existing queue instead grows per
            // added file in enqueueBackupTasks.
            uploadQueueInfo.setFileSize(size);
            uploadQueueInfo.setUserId(UserManager.getInstance().getUser().getUserId());
            uploadQueueInfo.setDeviceId(UserManager.getInstance().getCurrentDeviceMac());
            wcbVM.enqueueBackupTasks(files, queueName, uploadQueueInfo, true);
        } else {
            List<UploadBreakpointInfo> infos = weChatQueueInfo.getUploadBreakpointInfos();
            List<Integer> backupIds = new ArrayList<>();
            for (UploadBreakpointInfo info : infos) {
                // Collects ids of breakpoint entries whose end cause EndCause.isBackuping reports
                // as in progress.
                if (EndCause.isBackuping(info.getEndCause())) {
                    backupIds.add(info.getId());
                }
            }
            if (!backupIds.isEmpty()) {
                if (backupIds.isEmpty()) {
                    return;
                }

                Observable.create(new WeChatBackupRemoveTask(wcbVM, backupIds))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new WeChatBackupUploadConsumer(wcbVM, files, queueName, weChatQueueInfo)
                                , new WeChatBackupErrorHandler(wcbVM));
            } else {
                // Passing false makes enqueueBackupTasks add each new file's size to the queue
                // total and save the queue with createOrUpdate.
                wcbVM.enqueueBackupTasks(files, queueName, weChatQueueInfo, false);
            }
        }
    }

    /**
     * Sets the queue's remote dir, skips files already known, builds one UploadTask per remaining
     * file, writes the queue and then its tasks to the breakpoint store and starts the upload
     * queue. When no new task results it may resume the existing queue instead and returns.
     */
    public final void enqueueBackupTasks(List<WeChatFileChildBean> files, String queueName, UploadQueueInfo queueInfo, boolean isNewQueue) {
        if (queueInfo == null || files == null) {
            return;
        }
        // The remote dir is the user's files path plus /WeChat, the suffix that startBackup and
        // the no-new-task branch search for.
        queueInfo.setDirs(AppUtils.newStringBuilder("/remote.php/dav/files/").append(UserManager.getInstance().getUser().getUserId()).append("/WeChat").toString());
        queueInfo.setNeedDeepCreateDir(true);

        List<UploadTask> upTasks = new ArrayList<>();
        List<UploadBreakpointInfo> infos = new ArrayList<>();
        if (queueInfo.getUploadBreakpointInfos() != null && !queueInfo.getUploadBreakpointInfos().isEmpty()) {
            infos.addAll(queueInfo.getUploadBreakpointInfos());
        }
        // Paths already recorded in the queue or waiting in the upload queue are skipped
        List<String> sortedFilePathList = new ArrayList<>();
        if (infos.size() > 0) {
            for (Iterator<UploadBreakpointInfo> iterator = infos.iterator(); iterator.hasNext(); ) {
                UploadBreakpointInfo breakpointInfo = iterator.next();
                sortedFilePathList.add(breakpointInfo.getFilePath());
                String filePath = breakpointInfo.getFilePath();
            }
        }
        UploadSerialQueue weChatUploadSerialQueue = UpDownloadManager.getInstance().getWeChatUploadSerialQueue();
        if (weChatUploadSerialQueue != null) {
            List<UploadTask> tasks = weChatUploadSerialQueue.getTaskList();
            if (tasks != null && !tasks.isEmpty()) {
                for (UploadTask item : tasks) {
                    sortedFilePathList.add(item.getFilePath());
                }
            }
        }

        for (WeChatFileChildBean file : files) {
            String key = file.getPath();
            // Matching is by exact local path, e.g. with /a.jpg already recorded a scan of /a.jpg
            // and /b.jpg builds only the /b.jpg task.
            if (sortedFilePathList.contains(key)) {
                continue;
            }
            // For an existing queue the total grows per file added, e.g. 600 bytes plus a 50-byte
            // file gives 650.
            if (!isNewQueue) {
                String filePath = file.getPath();
                long length = file.getSize();
                long fileSize = queueInfo.getFileSize();
                queueInfo.setFileSize(fileSize + file.getSize());
                long queueSize = queueInfo.getFileSize();
            }
            String uploadUrl = AppUtils.newStringBuilder("/remote.php/dav/files/").append(UserManager.getInstance().getUser().getUserId()).append("/WeChat").append("/").append(file.getName()).toString();
            String fileUrl = file.getPath();
            // The file id becomes the task key and the queue id ties the task to queueInfo; buffer
            // sizes are 4096*1024 = 4,194,304 bytes (4 MiB) to read, 16 MiB to flush and 32 MiB to
            // sync, with progress callbacks spaced by 50 ms on the UI thread.
            UploadTask task = new UploadTask.Builder(uploadUrl, fileUrl, file.getName(), String.valueOf(file.getId()), queueInfo.getQueueId())
                    .setPassIfAlreadyCompleted(true)
                    .setPreAllocateLength(false)
                    .setMinIntervalMillisCallbackProcess(50)
                    .setAutoCallbackToUIThread(true)
                    .setPriority(0)
                    .setReadBufferSize(4096 * 1024)
                    .setFlushBufferSize(16384 * 1024)
                    .setSyncBufferSize(32768 * 1024)
                    .setSyncBufferIntervalMillis(200)
                    .setFileSize(file.getSize())
                    .setUserId(UserManager.getInstance().getUser().getUserId())
                    .setDeviceId(UserManager.getInstance().getCurrentDeviceMac())
                    .setStartTime(System.currentTimeMillis())
                    .addHeader("Ame-Dav-Method", "PUT")
                    .build();
            upTasks.add(task);
        }
        // With nothing new, the /WeChat queue is resumed only if it is not marked COMPLETED and
        // this user's auto-backup setting is on; in every case nothing is stored or started here.
        if (upTasks.size() == 0) {
            List<UploadQueueInfo> queueInfos = UpDownloadManager.getInstance().getQueueUploadInfos();
            UploadQueueInfo weChatInfo = null;
            for (UploadQueueInfo item : queueInfos) {
                if (item.getDirs().endsWith("/WeChat")) {
                    weChatInfo = item;
                    break;
                }
            }
            if (!queueInfos.isEmpty() && weChatInfo != null
                    && weChatInfo.getEndCause() != EndCause.COMPLETED.getIntValue()
                    && CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "weChatFileAutoBackUp", Cacheable.UNIQUE_KEY_TYPE.USER_ID, false)) {
                List<UploadBreakpointInfo> breakpointInfos = weChatInfo.getUploadBreakpointInfos();
                // WeChatUploadResumer runs on an IO thread with the queue's breakpoints, and its
                // result or error reaches the two handlers on the main thread.
                Observable.create(new WeChatUploadResumer(this, breakpointInfos))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new WeChatBackupSuccessConsumer(this), new WeChatBackupErrorConsumer2(this));
            }
            return;
        }

        // The queue record is written before its tasks: inserted when new, created or updated
        // otherwise. An IOException is only printed, and the queue is still started below.
        try {
            queueInfo.setStartTime(System.currentTimeMillis());
            if (isNewQueue) {
                OkUpload.with().breakpointStore().createAndInsert(queueInfo);
            } else {
                OkUpload.with().breakpointStore().createOrUpdate(queueInfo);
            }
            for (UploadTask uploadTask : upTasks) {
                OkUpload.with().breakpointStore().createAndInsert(uploadTask);
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        UpDownloadManager.getInstance().startWeChatUploadQueue(queueInfo, upTasks);
    }

    /**
     * Both preview helpers open the same route; isBackup true lists backed-up files, false lists
     * local ones.
     */
    private static void openBackupPreview() {
        com.alibaba.android.arouter.launcher.ARouter
                .getInstance()
                .build("/home/home_wechat_file_preview")
                .withBoolean("isBackup", true)
                .navigation();
    }

    private static void openNativePreview() {
        com.alibaba.android.arouter.launcher.ARouter
                .getInstance()
                .build("/home/home_wechat_file_preview")
                .withBoolean("isBackup", false)
                .navigation();
    }
}
