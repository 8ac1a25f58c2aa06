/*
 * AspectJ around-closure body for the site photo transfer action. run reads the activity and join
 * point from state, then checks in turn that files are selected, that the VIP status is not
 * expired, that transfer off Wi-Fi is allowed or Wi-Fi is connected, and that the CLOUD_2_MOBILE
 * queue can take the selected count. The first failing check shows a toast or dialog and returns.
 * If all pass, a loading dialog appears and SitePhotoDownloadTaskSubscriber runs. run always
 * returns null.
 */
package app.home.callbacks;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.home.R;
import com.lorvito.home.view.DownloadSuccessConsumer;
import com.lorvito.home.view.SitePhotoClassifyDetailsActivity;
import com.lorvito.home.view.SitePhotoDownloadErrorConsumer;
import com.lorvito.home.view.SitePhotoDownloadTaskSubscriber;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.download.DownloadType;

import org.aspectj.runtime.internal.AroundClosure;

import app.cache.CacheManager;
import app.util.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.aspectj.lang.JoinPoint;

public class SitePhotoUploadAction extends AroundClosure {

    /**
     * The args array becomes the closure's state; run expects the activity at index 0 and the join
     * point at index 1.
     */
    public SitePhotoUploadAction(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        SitePhotoClassifyDetailsActivity activity = (SitePhotoClassifyDetailsActivity) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        // With nothing selected, only the toast is shown and control reaches the final return.
        if (activity.photoAdapter.selectedRequests.size() == 0) {
            CommonUtils.showToast(activity, activity.getString(R.string.please_select_file_tips));
        } else {
            if (UpDownloadManager.getInstance().isVipExpired()) {
                activity.viewModel.showToast(R.string.file_home_vip_expired);
                return null;
            }
            // The cached app_unwifi_updownload preference allows transfers off Wi-Fi. When it is
            // false and Wi-Fi is not connected, a yes/no dialog is shown and no task starts.
            if (!CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload")
                    && !CommonUtils.isWifiConnected(activity)) {
                BgLoadingSureCancelDialogViewModel.DialogParams dialogParams = new BgLoadingSureCancelDialogViewModel.DialogParams();
                dialogParams.titleTxt = activity.getString(R.string.sweet_tips);
                dialogParams.msgTxt = activity.getString(R.string.un_wifi_state);
                dialogParams.sureTxt = activity.getString(R.string.yes);
                dialogParams.cancelTxt = activity.getString(R.string.no);
                activity.viewModel.showDialog(dialogParams);
                return null;
            }

            // The overflow check passes the number of selected files, for example asking whether
            // the queue can take 30 more tasks.
            if (UpDownloadManager.getInstance().isDownloadTasksOverFlow(DownloadType.CLOUD_2_MOBILE,
                    activity.getSelectedCount())) {
                activity.viewModel.showToast(com.lorvito.fileshare.R.string.file_home_upload_file_current_tasks_overflow);
                return null;
            }

            //显示下载loading进度框
            activity.showLoadingDialogDirectly();
            // The task subscriber runs on an io thread, and its outcome reaches
            // DownloadSuccessConsumer or SitePhotoDownloadErrorConsumer on the main thread.
            Observable.create(new SitePhotoDownloadTaskSubscriber(activity))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DownloadSuccessConsumer(activity),
                            new SitePhotoDownloadErrorConsumer(activity));
        }
        return null;
    }
}
