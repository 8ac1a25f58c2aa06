/*
 * Starts a download of one file from a click that runs through an AspectJ AroundClosure, with the
 * URL, file id and size passed in state. run checks, in order, a running download, an expired VIP
 * state, off-Wi-Fi downloads not allowed, and the cloud-to-mobile task limit, and the first match
 * decides the outcome. When all pass and the URL is non-empty, it starts the task and registers a
 * DownloadEndListener, and openAfterDownload decides which messages are shown.
 */
package app.fileshare.callbacks2;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import android.text.TextUtils;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.SingleTypeFileInfoViewModel;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel.DialogParams;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.download.DownloadType;


import app.cache.CacheManager;
import app.util.CommonUtils;

public class SingleTypeFileDownloadAction extends AroundClosure {
    @Override
    public Object run(Object[] objects) {
        // State positions: 0 view model, 1 URL, 2 file id, 3 size, 4 a org.aspectj.lang.JoinPoint value.
        SingleTypeFileInfoViewModel viewModel = (SingleTypeFileInfoViewModel) this.state[0];
        String downloadUrl = (String) this.state[1];
        String fileId = (String) this.state[2];
        // Conversions.longValue turns the boxed size in state[3] into a primitive long.
        long size = Conversions.longValue(this.state[3]);
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) this.state[4];

        // strId 0 means no toast at the end, though the success path may already have shown one.
        int strId = 0;
        if (viewModel.downloading) {
            strId = R.string.file_downloading;
        } else {
            if (UpDownloadManager.getInstance().isVipExpired()) {
                strId = R.string.file_home_vip_expired;
            } else {
                // The app_unwifi_updownload flag allows downloads off Wi-Fi. When it is false and
                // Wi-Fi is off, a yes/no dialog is shown and run returns at once, with no task and
                // no toast.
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
                    // Checks whether one more cloud-to-mobile download would exceed the manager's
                    // task limit.
                    if (UpDownloadManager.getInstance().isDownloadTasksOverFlow(DownloadType.CLOUD_2_MOBILE, 1)) {
                        strId = R.string.file_home_upload_file_current_tasks_overflow;
                    } else {
                        // A null or empty URL leaves strId at 0, so nothing starts and nothing is
                        // shown.
                        if (!TextUtils.isEmpty(downloadUrl)) {
                            // downloading is set before the task starts, so a second call in the
                            // meantime stops at the first branch.
                            viewModel.downloading = true;
                            strId = R.string.file_downloading;

                            viewModel.showToast(strId);

                            UpDownloadManager.getInstance().createAndStartDownloadTask(downloadUrl,
                                    fileId, size, 999);

                            UpDownloadManager.getInstance().addOnDownloadListener(
                                    viewModel.downloadListener = new SingleTypeFileInfoViewModel.DownloadEndListener(viewModel));

                            // With openAfterDownload true, only the file_downloading toast
                            // appears. With it false, a second toast, download_file_to_transfer,
                            // follows at the end.
                            if (viewModel.openAfterDownload) {
                                strId = 0;
                            } else {
                                strId = R.string.download_file_to_transfer;
                            }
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

    public SingleTypeFileDownloadAction(Object[] invocationState) {
        super(invocationState);
    }
}
