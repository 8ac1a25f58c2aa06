/*
 * Error callback for queuing files for Blu-ray burning. accept lets the base NetworkErrorHandler
 * process the throwable, then closes the loading dialog and clears the adapter's pendingSessionId.
 * handlerNextCloudResponseError overrides a base hook and reads the OCS status code from the
 * server response. It maps each listed code to its own toast, or to a single-button dialog for 575
 * and 576; every other code gets the generic burn-queue-failed toast.
 */
package app.home.callbacks;

import com.lorvito.commonmodel.NextCloudResponse;
import com.lorvito.home.R;
import com.lorvito.home.view.BlueRayBurnQueueActivity;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

import app.cloud.request.NetworkErrorHandler;
import app.util.CommonUtils;

/**
 * 错误
 */
public class BlueRayBurnErrorHandler extends NetworkErrorHandler<Throwable> {

    /**
     * Activity that supplies the view models, adapter and strings used by every branch below.
     */
    public final BlueRayBurnQueueActivity activity;

    public BlueRayBurnErrorHandler(BlueRayBurnQueueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        throwable.getMessage();
        BlueRayBurnQueueActivity.viewModelForTitle(activity).dismissLoadingDialog();
        // Any failure clears pendingSessionId by setting an empty string, so the adapter keeps no
        // session id from the failed request.
        activity.burnQueueAdapter.pendingSessionId.set("");
    }

    @Override
    public void handlerNextCloudResponseError(final NextCloudResponse cloudResponse) {
        // The code is read from ocs.meta.statuscode of the response. For example, 577 shows its
        // own toast, while 580 falls through to the default.
        int statusCode = cloudResponse.getOcs().getMeta().getStatuscode();
        switch (statusCode) {
            case 571:
                CommonUtils.showToast(activity, R.string.home_blue_ray_no_cd_rom_drive);
                break;
            case 575:
                // Unlike the toast branches, 575 and 576 build DialogParams with only a message,
                // an exit button text and single-button mode. 575 shows it through
                // viewModelForBurnQueue and 576 through viewModelForSelection.
                BgLoadingSureCancelDialogViewModel.DialogParams taskBusyParams = new BgLoadingSureCancelDialogViewModel.DialogParams();
                taskBusyParams.msgTxt = activity.getString(R.string.home_blue_ray_task_busy);
                taskBusyParams.sureTxt = activity.getString(R.string.home_blue_ray_exit);
                taskBusyParams.mode = BgLoadingSureCancelDialogViewModel.DIALOG_MODE_SINGLE_BTN;
                BlueRayBurnQueueActivity.viewModelForBurnQueue(activity).showDialog(taskBusyParams);
                break;
            case 576: //任务队列繁忙
                BgLoadingSureCancelDialogViewModel.DialogParams otherUserTaskBusyParams = new BgLoadingSureCancelDialogViewModel.DialogParams();
                otherUserTaskBusyParams.msgTxt = activity.getString(R.string.home_blue_ray_other_user_task_busy);
                otherUserTaskBusyParams.sureTxt = activity.getString(R.string.home_blue_ray_exit);
                otherUserTaskBusyParams.mode = BgLoadingSureCancelDialogViewModel.DIALOG_MODE_SINGLE_BTN;
                BlueRayBurnQueueActivity.viewModelForSelection(activity).showDialog(otherUserTaskBusyParams);
                break;
            case 577:
                CommonUtils.showToast(activity, R.string.home_blue_ray_no_blue_ray);
                break;
            case 583:
                CommonUtils.showToast(activity, R.string.home_blue_ray_select_file_exceed_capacity);
                break;
            case 584://单文件太大
                CommonUtils.showToast(activity, R.string.home_blue_ray_single_file_too_large);
                break;
            case 573:
                CommonUtils.showToast(activity, R.string.home_blue_ray_mount_failed);
                break;
            // Covers every unmatched code, including 572, 574 and 578 to 582, which lie between
            // listed ones.
            default:
                CommonUtils.showToast(activity, R.string.home_blue_ray_burn_queue_failed);
                break;
        }
    }
}
