/*
 * Shows one backup record and gets its file onto the device so its call logs can be listed. record
 * must be set before onCreate, which copies the mobile and numbers values into observable fields,
 * registers for download events and calls getData. getData goes through the storage-permission
 * aspect to CallLogsDownloadAction. When a download whose file name equals record.getName()
 * completes, cacheLocalFile stores the local path for CallLogsHistoryDetailChildViewModel and sets
 * dataLoaded; any other end cause shows the retry state.
 */
package com.lorvito.home.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import app.home.handlers.CallLogsDownloadAction;

import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.permission.NeedPermissionAspect;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.updownload.DownloadTask;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.listener.OnDownloadListener;

import app.cache.CacheManager;

public class CallLogsHistoryDetailViewModel extends BgLoadingSureCancelDialogViewModel implements OnDownloadListener {
    // Join point used by the permission aspect around getData()
    public static org.aspectj.lang.JoinPoint.StaticPart getDataJoinPoint;
    /**
     * Must be non-null before onCreate, because onCreate and onEndDownload use it without a null
     * check.
     */
    public PhoneBackupRecordsResp.PhoneBackupRecords record;
    public final ObservableField<String> mobile = new ObservableField<>();
    public final ObservableInt numbers = new ObservableInt();
    /**
     * False until cacheLocalFile runs; nothing here sets it back to false, so a later failed
     * download leaves it true.
     */
    public final ObservableBoolean dataLoaded = new ObservableBoolean(false);

    static {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("CallLogsHistoryDetailViewModel.java", CallLogsHistoryDetailViewModel.class);
        getDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getData", "com.lorvito.home.viewmodel.CallLogsHistoryDetailViewModel", "", "", "", "void"),
                64);
    }

    @NeedPermission(permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"}, rationale = "need_sdcard_permission", reject = "no_sdcard_permission")
    public void getData() {
        // Woven entry point: the permission aspect runs the actual body once permissions are granted
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(getDataJoinPoint, this, this);
            NeedPermissionAspect aspect = NeedPermissionAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new CallLogsDownloadAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything thrown by the aspect or the body is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    @Override()
    public void onCreate() {
        super.onCreate();
        // Registering before getData means onEndDownload is already listening by the time getData
        // runs.
        UpDownloadManager.getInstance().addOnDownloadListener(this);
        mobile.set(record.getMobile());
        numbers.set(record.getNumbers());
        getData();
    }

    @Override()
    public void onDestroy() {
        UpDownloadManager.getInstance().removeOnDownloadListener(this);
        super.onDestroy();
    }

    @Override()
    public void onRetryClick(View view) {
        super.onRetryClick(view);
        // Retry repeats the permission check and the whole getData path.
        getData();
    }

    @Override()
    public void onStartDownload(DownloadTask task) {
    }

    @Override()
    public void onProgressDownload(DownloadTask task, long downSize, String speedText) {
    }

    @Override()
    public void onEndDownload(DownloadTask task, EndCause cause) {
        // Only a download whose file name equals the record's name is handled; all others pass
        // through untouched.
        if (record.getName().equals(task.getFilename())) {
            if (EndCause.COMPLETED == cause) {
                // The local path is Util.getFloder joined directly with the record name; no
                // separator is added here.
                cacheLocalFile(Util.getFloder(getAppContext()) + record.getName());
            } else {
                // Clears the loading state, then shows retry, whose click calls getData again.
                dismissAll();
                showRetry();
            }
        }
    }

    public final void cacheLocalFile(String filename) {
        // Writes the path under the disk-cache key that CallLogsHistoryDetailChildViewModel reads
        // in its onCreate, replacing any earlier path.
        CacheManager.getInstance().putString(Cacheable.CACHETYPE.DISK, "call_logs_local_filename", filename);
        dismissAll();
        dataLoaded.set(true);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Throws the original object; the return type only lets call sites write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
