/*
 * Closure run in place of an advised download method for the album timeline. It downloads the
 * selected items only after several checks pass in order: the selection is non-empty, the VIP
 * status is not expired, non-WiFi transfer is allowed or WiFi is connected, and the task limit is
 * not exceeded. Each failed check shows a toast, except the WiFi check, which shows a confirm
 * dialog instead. The download runs on an I/O thread and delivers its result to the fragment's
 * consumers on the main thread.
 */
package app.cloudsync.transfer;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.AlbumTimeLineViewModel;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.download.DownloadType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import app.cache.CacheManager;
import app.util.CommonUtils;

import io.reactivex.Observable;

public class CloudDownloadAction extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        // The state array must hold the fragment at index 0 and the join point at index 1; other
        // types fail the casts.
        AlbumTimeLineFragment fragment = (AlbumTimeLineFragment) this.state[0];
        JoinPoint joinPoint = (JoinPoint) this.state[1];
        if (fragment.photoAdapter.selectedItems.size() == 0) {
            CommonUtils.showToast(fragment.context, fragment.getString(R.string.please_select_file_tips));
        } else {
            if (!UpDownloadManager.getInstance().isVipExpired()) {
                // 允许非WiFi传输或当前已连接WiFi时才继续，否则弹窗确认
                if (CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload") || CommonUtils.isWifiConnected(fragment.context)) {
                    // The overflow check uses the number of selected items, so a selection that
                    // would exceed the download task limit starts nothing.
                    if (!UpDownloadManager.getInstance().isDownloadTasksOverFlow(DownloadType.CLOUD_2_MOBILE, fragment.getSelectedCount())) {
                        ((AlbumTimeLineViewModel) fragment.viewModel).showLoadingDialog();
                        Observable.create(new AlbumTimeLineFragment.DownloadFilesOnSubscribe(fragment))
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new AlbumTimeLineFragment.TransferResultConsumer(fragment), new AlbumTimeLineFragment.ErrorDismissConsumer(fragment));
                    } else {
                        ((AlbumTimeLineViewModel) fragment.viewModel).showToast(com.lorvito.fileshare.R.string.file_home_upload_file_current_tasks_overflow);
                    }
                } else {
                    // Only the dialog is shown on this path; the download itself is not started
                    // here.
                    BgLoadingSureCancelDialogViewModel.DialogParams dialogParams =
                            new BgLoadingSureCancelDialogViewModel.DialogParams();
                    dialogParams.titleTxt = fragment.getString(R.string.sweet_tips);
                    dialogParams.msgTxt = fragment.getString(R.string.un_wifi_state);
                    dialogParams.sureTxt = fragment.getString(R.string.yes);
                    dialogParams.cancelTxt = fragment.getString(R.string.no);
                    ((BgLoadingSureCancelDialogViewModel) fragment.viewModel).showDialog(dialogParams);
                }
            } else {
                ((AlbumTimeLineViewModel) fragment.viewModel).showToast(R.string.file_home_vip_expired);
            }
        }
        // Returns null on every path, so the advised call always yields null.
        return null;
    }

    public CloudDownloadAction(Object[] state) {
        super(state);
    }
}
