/*
 * Runs a dialog that downloads one remote file, shows its progress and then opens it in a system
 * app. onCreate appends the access key to the URL and resolves the local target from the download
 * folder plus relativePath. If that file is missing, it starts a download through
 * UpDownloadManager and registers a SingleTypeFileDownloadListener bound to this model. If the
 * file is already there, it marks the dialog finished at 100% and opens the file right away.
 * openFile turns fileType into a MIME type for IntentUtil, and onDestroy removes the listener that
 * onCreate registered.
 */
package com.lorvito.fileshare.viewmodel;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.lorvito.fileshare.R;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.listener.OnDownloadListener;
import com.lorvito.utils.FileUtils;

import java.io.File;

import app.utils.AppUtils;
import app.fileshare.callbacks2.SingleTypeFileDownloadListener;
import app.util.CommonUtils;
import com.lorvito.fileshare.utils.IntentUtil;

/**
 * 文件下载Dialog VM
 */
public class SingleTypeFileLoadingViewModel extends BgLoadingSureCancelDialogViewModel {
    public static final String TAG = SingleTypeFileViewModel.class.getSimpleName();

    // 文件名
    public final ObservableField<String> fileName = new ObservableField<>("");
    // 标题
    public final ObservableField<String> title = new ObservableField<>("");
    // 打开文件需要先下载
    public final ObservableField<String> url = new ObservableField<>("");
    // 下载后的文件路径
    public final ObservableField<String> relativePath = new ObservableField<>("");
    // 文件大小
    public final ObservableField<Long> fileSize = new ObservableField<>(0L);
    // 下载进度
    public final ObservableField<Integer> progress = new ObservableField<>(0);
    // 文件大小/文件大小
    public final ObservableField<String> progressText = new ObservableField<>("");
    // 文件类型
    public final ObservableField<String> fileType = new ObservableField<>("");
    // 密钥
    public final ObservableField<String> accessKey = new ObservableField<>("");
    // 是否下载完成
    public final ObservableBoolean finished = new ObservableBoolean(false);

    /**
     * Target of the download; when it is set before onCreate it is used as is, otherwise onCreate
     * builds it.
     */
    public File localFile;
    public int downloadId;

    /**
     * Kept so onDestroy can unregister it; it stays null when no download was started.
     */
    public OnDownloadListener downloadListener;

    /**
     * An empty fileType only opens URLs that FileUtils reports as Excel; any other URL returns
     * with neither an intent nor a toast. For example, fileType "pdf" reaches IntentUtil with
     * "application/pdf".
     */
    public final void openFile(File file) {
        Activity activity = BaseApplication.instance.getTopActivity();
        String type = fileType.get();
        if (TextUtils.isEmpty(type)) {
            if (FileUtils.isExcelTypeForDocument(url.get())) {
                IntentUtil.openFileBasedOnSystem(activity, "application/vnd.ms-excel", file.getPath());
            }
            return;
        }

        String path = file.getPath();
        String mime = "";
        if ("doc".equals(type)) {
            mime = "application/msword";
        } else if ("excel".equals(type)) {
            IntentUtil.openFileBasedOnSystem(activity, "application/vnd.ms-excel", path);
            return;
        } else if ("ppt".equals(type)) {
            mime = "application/vnd.ms-powerpoint";
        } else if ("pdf".equals(type)) {
            mime = "application/pdf";
        } else if ("txt".equals(type)) {
            mime = "text/plain";
        } else if ("audio".equals(type)) {
            mime = "audio/*";
        } else if ("video".equals(type)) {
            mime = "video/*";
        } else {
            // A fileType outside the listed values shows the fileshare_file_open_no_intent toast
            // instead of calling IntentUtil.
            CommonUtils.showToast(activity, R.string.fileshare_file_open_no_intent);
            return;
        }
        IntentUtil.openFileBasedOnSystem(activity, mime, path);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        String downloadUrl = url.get();
        // With accessKey "abc", the download URL becomes the builder from downloadUrl and "?key="
        // followed by "abc"; an empty key leaves url unchanged.
        if (!TextUtils.isEmpty(accessKey.get())) {
            StringBuilder sb = AppUtils.buildStringBuilder2(downloadUrl, "?key=");
            sb.append(accessKey.get());
            downloadUrl = sb.toString();
        }
        if (localFile == null) {
            // Plain string concatenation, so relativePath must supply its own leading separator.
            localFile = new File(Util.getFloder(getAppContext()) + relativePath.get());
        }
        if (!localFile.exists()) {
            // Without a URL or a file name no task starts, and progress stays at its initial 0.
            if (TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(fileName.get())) {
                return;
            }

            UpDownloadManager.getInstance().createAndStartDownloadTask(downloadUrl, fileName.get(), fileSize.get(), 999);

            // The listener is added after the task is created and receives this model so it can
            // update the observable fields.
            downloadListener = new SingleTypeFileDownloadListener(this);
            UpDownloadManager.getInstance().addOnDownloadListener(downloadListener);
        } else {
            // 文件已经下载，直接打开
            finished.set(true);
            // A finished file shows its full size on both sides of the slash, for example size "/"
            // size.
            progressText.set(CommonUtils.formatFileSize(fileSize.get()) + "/" + CommonUtils.formatFileSize(fileSize.get()));
            progress.set(100);
            openFile(localFile);
        }
    }

    @Override
    public void onDestroy() {
        // Null when the file already existed or onCreate returned early, so there is nothing to
        // remove.
        if (downloadListener != null) {
            UpDownloadManager.getInstance().removeOnDownloadListener(downloadListener);
        }

        super.onDestroy();
    }
}
