/*
 * Starts a photo download from a click that runs through an AspectJ AroundClosure. run walks a
 * chain of checks in order: a download already running, an expired VIP state, off-Wi-Fi downloads
 * not allowed, and the cloud-to-mobile task limit. The first check that matches decides the
 * outcome, and a task starts only when all pass and the URL is non-empty. Every path except the
 * Wi-Fi dialog ends with at most one toast.
 */
package app.fileshare.callbacks2;

import org.aspectj.runtime.internal.AroundClosure;

import android.text.TextUtils;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.PhotoDetailViewModel;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel.DialogParams;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.download.DownloadType;


import app.cache.CacheManager;
import app.util.CommonUtils;

public class PhotoDetailDownloadAction extends AroundClosure {
    @Override
    public Object run(Object[] objects) {
        // State positions are fixed: 0 view model, 1 download URL, 2 a org.aspectj.lang.JoinPoint value. The objects
        // argument is not read.
        PhotoDetailViewModel viewModel = (PhotoDetailViewModel) this.state[0];
        String downloadUrl = (String) this.state[1];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) this.state[2];

        // strId 0 means no toast, so a branch that leaves it at 0 ends silently.
        int strId = 0;
        if (viewModel.downloading) {
            strId = R.string.file_downloading;
        } else {
            if (UpDownloadManager.getInstance().isVipExpired()) {
                strId = R.string.file_home_vip_expired;
            } else {
                // The stored flag app_unwifi_updownload allows downloads off Wi-Fi. When it is
                // false and Wi-Fi is not connected, a yes/no dialog is shown and run returns at
                // once, so no task starts and no toast shows.
                boolean unwifiDownload = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload");
                if (!unwifiDownload && !CommonUtils.isWifiConnected(viewModel.getAppContext())) {
                    DialogParams dialogParams = new DialogParams();
                    dialogParams.titleTxt = viewModel.getString(R.string.sweet_tips);
                    dialogParams.msgTxt = viewModel.getString(R.string.un_wifi_state);
                    dialogParams.sureTxt = viewModel.getString(R.string.yes);
                    dialogParams.cancelTxt = viewModel.getString(R.string.no);
                    viewModel.showDialog(dialogParams);
                    return null;
                } else {
                    // Asks the manager whether adding one cloud-to-mobile download would exceed
                    // its task limit.
                    if (UpDownloadManager.getInstance().isDownloadTasksOverFlow(DownloadType.CLOUD_2_MOBILE, 1)) {
                        strId = R.string.file_home_upload_file_current_tasks_overflow;
                    } else {
                        // A null or empty URL leaves strId at 0, so nothing starts and no message
                        // appears.
                        if (!TextUtils.isEmpty(downloadUrl)) {
                            // downloading is set before the task starts, so a second call in the
                            // meantime takes the first branch and only shows file_downloading.
                            viewModel.downloading = true;
                            // The size comes from fileInfo as a string, and Long.parseLong throws
                            // NumberFormatException if it is not a decimal number.
                            UpDownloadManager.getInstance().createAndStartDownloadTask(downloadUrl,
                                    viewModel.fileInfo.getFileid(), Long.parseLong(viewModel.fileInfo.getSize()), 999);
                            // The listener is registered and also kept in
                            // viewModel.downloadListener, so the view model holds the same
                            // instance the manager calls.
                            UpDownloadManager.getInstance().addOnDownloadListener(viewModel.downloadListener = new PhotoDetailViewModel.DownloadEndListener(viewModel));
                            strId = R.string.download_file_to_transfer;
                        }
                    }
                }
            }
        }

        if (strId != 0) {
            viewModel.showToast(strId);
        }
        return null;
    }

    public PhotoDetailDownloadAction(Object[] invocationState) {
        super(invocationState);
    }
}
