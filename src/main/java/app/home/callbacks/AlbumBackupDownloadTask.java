/*
 * Gates and starts the download of the photos selected on the album backup details screen, run as
 * an AspectJ around closure. Its state array carries the activity at index 0 and the join point at
 * index 1. The checks run in a fixed order, and each one can end the call with a toast or a
 * dialog: empty selection, expired VIP, no Wi-Fi while mobile-data transfers are off, and a full
 * cloud-to-phone download queue. Only when all of them pass does it show a loading dialog and
 * start an RxJava observable that does the work.
 */
package app.home.callbacks;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.home.R;
import com.lorvito.home.view.AlbumBackupDetailsActivity;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.download.DownloadType;

import app.cache.CacheManager;

import app.util.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AlbumBackupDownloadTask extends AroundClosure {

    /**
     * The state array must hold the activity first and the join point second, because run casts
     * those two slots.
     */
    public AlbumBackupDownloadTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AlbumBackupDetailsActivity activity = (AlbumBackupDetailsActivity) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        // An empty selection only shows a hint toast, and nothing is queued.
        if (activity.photoAdapter.selectedRequests.size() == 0) {
            CommonUtils.showToast(activity, activity.getString(R.string.please_select_file_tips));
            return null;
        }

        if (UpDownloadManager.getInstance().isVipExpired()) {
            activity.viewModel.showToast(R.string.file_home_vip_expired);
            return null;
        }

        // A false setting means transfers may only run over Wi-Fi. In that case, when Wi-Fi is
        // off, a yes/no dialog is shown and the download does not start in this call.
        boolean setting_unwifi_updownload = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                "app_unwifi_updownload");
        if (!setting_unwifi_updownload && !CommonUtils.isWifiConnected(activity.activity)) {
            BgLoadingSureCancelDialogViewModel.DialogParams params = new BgLoadingSureCancelDialogViewModel.DialogParams();
            params.titleTxt = activity.getString(R.string.sweet_tips);
            params.msgTxt = activity.getString(R.string.un_wifi_state);
            params.sureTxt = activity.getString(R.string.yes);
            params.cancelTxt = activity.getString(R.string.no);
            activity.viewModel.showDialog(params);
            return null;
        }

        // Passes the number of selected items, together with the download type, to the manager's
        // overflow check.
        if (UpDownloadManager.getInstance()
                .isDownloadTasksOverFlow(DownloadType.CLOUD_2_MOBILE, activity.getSelectedCount())) {
            activity.viewModel.showToast(com.lorvito.fileshare.R.string.file_home_upload_file_current_tasks_overflow);
            return null;
        }

        activity.viewModel.showLoadingDialog();

        // The subscriber runs on an IO thread and the completion or error consumer runs on the
        // main thread. run returns null right away, before the download ends.
        Observable.create(new com.lorvito.home.view.DownloadTaskSubscriber(activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new com.lorvito.home.view.DownloadCompleteConsumer(activity),
                        new com.lorvito.home.view.DownloadErrorConsumer(activity));
        return null;

    }

}
