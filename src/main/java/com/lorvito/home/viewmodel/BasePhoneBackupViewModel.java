/*
 * Abstract base for phone backup screens. It creates the API service in onCreate and registers
 * itself with UpDownloadManager as both an upload and a download listener until onDestroy. Every
 * listener callback is an empty default, so subclasses override only the ones they need. It holds
 * observable counts, texts and an int status code for data binding, plus two static flags shared
 * by all instances.
 */
package com.lorvito.home.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.updownload.DownloadTask;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.breakpoint.UploadQueueInfo;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.listener.OnDownloadListener;
import com.lorvito.updownload.listener.OnUploadListener;

/**
 * @Description 照片备份ViewModel
 */
public abstract class BasePhoneBackupViewModel extends BgLoadingSureCancelDialogViewModel implements OnUploadListener, OnDownloadListener {
    /**
     * Null until something assigns it.
     */
    public PhoneBackupRecordsResp.PhoneBackupRecords currentRecords;
    /**
     * Null before onCreate runs.
     */
    public IBaseBusinessLogicApiService apiService;
    /**
     * Kept apart from the -1 and 0 to 7 status values below.
     */
    public int unknownStatusCode = 999;
    public final ObservableBoolean selectionEnabled = new ObservableBoolean(false);
    public int invalidStatus = -1;
    /**
     * Status values run from 0 (idle) to 7 (restoring), with -1 meaning invalid.
     */
    public int statusIdle = 0;
    public int statusWaiting = 1;
    public int statusUploading = 2;
    public int statusPaused = 3;
    public int statusCompleted = 4;
    public int statusFailed = 5;
    /**
     * Counting the local records (6) and restoring a cloud backup to the phone (7).
     */
    public int statusLoading = 6;
    public int statusRestoring = 7;
    /**
     * Field initialisers run in textual order, so invalidStatus already holds -1 here; changing
     * invalidStatus later does not alter this observable.
     */
    public final ObservableInt statusObservable = new ObservableInt(invalidStatus);
    public final ObservableBoolean backupToggle = new ObservableBoolean(false);
    public final ObservableField<String> summaryText = new ObservableField<>();
    public final ObservableField<String> detailText = new ObservableField<>();
    public final ObservableInt totalCount = new ObservableInt();
    public final ObservableInt successCount = new ObservableInt();
    public final ObservableInt failedCount = new ObservableInt();
    public final ObservableInt pendingCount = new ObservableInt();
    public final ObservableInt uploadedCount = new ObservableInt();
    public final ObservableInt progressValue = new ObservableInt();
    /**
     * Static, so every instance and screen sees the same value; nothing here resets it in
     * onDestroy.
     */
    public static boolean uploadInProgress = false;
    public static boolean autoRefreshEnabled = true;
    public final ObservableBoolean emptyStateVisible = new ObservableBoolean(false);
    @Override
    public void onCreate() {
        super.onCreate();
        apiService = new BaseBusinessLogicApiService();
        // Both registrations pass this, and onDestroy removes the same two, keeping the pair
        // balanced.
        UpDownloadManager.getInstance().addOnUploadListener(this);
        UpDownloadManager.getInstance().addOnDownloadListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UpDownloadManager.getInstance().removeOnUploadListener(this);
        UpDownloadManager.getInstance().removeOnDownloadListener(this);
    }


    /**
     * Empty default; subclasses override it to react when an upload queue ends.
     */
    @Override
    public void onEndQueueUpload(UploadQueueInfo queueInfo) {

    }

    @Override
    public void onStartUpload(UploadTask task) {

    }

    @Override
    public void onProgressUpload(UploadTask task, long speed, String difference) {

    }

    /**
     * Per-task end overload, which carries the underlying exception.
     */
    @Override
    public void onEndUpload(UploadTask task, EndCause cause, Exception realCause) {

    }

    /**
     * Per-queue end overload, which carries the queue and a final position instead of an
     * exception.
     */
    @Override
    public void onEndUpload(UploadQueueInfo queueInfo, UploadTask task, EndCause cause, int finalPosition) {

    }

    @Override
    public void onStartDownload(DownloadTask task) {

    }

    @Override
    public void onProgressDownload(DownloadTask task, long speed, String difference) {

    }

    /**
     * Empty like the other download callbacks; download events reach only subclasses that override
     * these.
     */
    @Override
    public void onEndDownload(DownloadTask task, EndCause cause) {

    }


}
