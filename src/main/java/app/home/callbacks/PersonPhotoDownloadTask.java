/*
 * Gates and starts the download of the photos selected on the person classification details
 * screen, run as an AspectJ around closure. The state array holds the activity at index 0 and the
 * join point at index 1. The checks run in order, and each one can stop the call: empty selection,
 * expired VIP, no Wi-Fi while mobile-data transfers are off, and a full cloud-to-phone download
 * queue. Only after every check passes does it show a loading dialog and start an RxJava
 * observable for the download.
 */
package app.home.callbacks;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.home.R;
import com.lorvito.home.view.PersonPhotoClassifyDetailsActivity;
import com.lorvito.home.viewmodel.PersonPhotoClassifyDetailsViewModel;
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

public class PersonPhotoDownloadTask extends AroundClosure {

    /**
     * run casts the first two slots of this array, so the activity must come first and the join
     * point second.
     */
    public PersonPhotoDownloadTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PersonPhotoClassifyDetailsActivity activity = (PersonPhotoClassifyDetailsActivity) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        // With nothing selected, only a hint toast appears, and nothing is queued.
        if (activity.classifyAdapter.selectedRequests.size() == 0) {
            CommonUtils.showToast(activity, activity.getString(R.string.please_select_file_tips));
            return null;
        }

        if (UpDownloadManager.getInstance().isVipExpired()) {
            activity.viewModel.showToast(R.string.file_home_vip_expired);
            return null;
        }

        // A false setting restricts transfers to Wi-Fi. In that case, off Wi-Fi, the user gets a
        // yes/no dialog and no download starts in this call.
        boolean setting_unwifi_updownload = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                "app_unwifi_updownload");
        // The Wi-Fi check uses the activity itself as the context.
        if (!setting_unwifi_updownload && !CommonUtils.isWifiConnected(activity)) {
            BgLoadingSureCancelDialogViewModel.DialogParams params = new BgLoadingSureCancelDialogViewModel.DialogParams();
            params.titleTxt = activity.getString(R.string.sweet_tips);
            params.msgTxt = activity.getString(R.string.un_wifi_state);
            params.sureTxt = activity.getString(R.string.yes);
            params.cancelTxt = activity.getString(R.string.no);
            ((PersonPhotoClassifyDetailsViewModel) activity.viewModel).showDialog(params);
            return null;
        }

        // Hands the selected count and the download type to the manager's overflow check.
        if (UpDownloadManager.getInstance()
                .isDownloadTasksOverFlow(DownloadType.CLOUD_2_MOBILE, activity.getSelectedCount())) {
            activity.viewModel.showToast(com.lorvito.fileshare.R.string.file_home_upload_file_current_tasks_overflow);
            return null;
        }

        // The loading dialog is shown before the observable is created.
        activity.showLoadingDialogDirectly();

        // The work subscribes on an IO thread and its success or error consumer runs on the main
        // thread. run returns null at once, without waiting.
        Observable.create(new com.lorvito.home.view.PersonPhotoDownloadTaskSubscriber(activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new com.lorvito.home.view.PersonPhotoDownloadSuccessConsumer(activity),
                        new com.lorvito.home.view.PersonPhotoDownloadErrorConsumer(activity));

        return null;
    }

}
