/*
 * Handles failures of a Blu-ray burn request. The base network error handler processes the
 * throwable first, then the loading dialog is closed. The override below maps the response's OCS
 * meta status code to user feedback: most codes show a specific toast, two codes show a
 * single-button dialog with an exit label, and any unlisted code shows a generic burn queue
 * failure toast.
 */
package app.home.handlers;

import com.lorvito.commonmodel.NextCloudResponse;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.BlueRayNewBurnViewModel;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

import app.cloud.request.NetworkErrorHandler;

/**
 * Blu-ray burn error consumer.
 */
public class BlueRayBurnErrorConsumer extends NetworkErrorHandler<Throwable> {
    private final BlueRayNewBurnViewModel viewModel;

    public BlueRayBurnErrorConsumer(BlueRayNewBurnViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Base handling runs before the dialog is dismissed; if it throws, dismissLoadingDialog is
        // never reached.
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
    }

    @Override
    public void handlerNextCloudResponseError(NextCloudResponse nextCloudResponse) {
        // Requires the response to carry OCS data and meta; a null at either step throws
        // NullPointerException.
        switch (nextCloudResponse.getOcs().getMeta().getStatuscode()) {
            case 577:
                viewModel.showToast(R.string.home_blue_ray_no_blue_ray);
                break;
            case 576:
                // Cases 576 and 575 build the same kind of dialog and differ only in message text
                // and callbackId, 3 here and 2 below.
                BgLoadingSureCancelDialogViewModel.DialogParams params = new BgLoadingSureCancelDialogViewModel.DialogParams();
                params.msgTxt = viewModel.getString(R.string.home_blue_ray_other_user_task_busy);
                params.sureTxt = viewModel.getString(R.string.home_blue_ray_exit);
                params.callbackId = 3;
                params.mode = BgLoadingSureCancelDialogViewModel.DIALOG_MODE_SINGLE_BTN;
                viewModel.showDialog(params);
                break;
            case 575:
                // Reuses the params variable declared in case 576, which stays in scope for the
                // whole switch block, but assigns a fresh object so no field carries over.
                params = new BgLoadingSureCancelDialogViewModel.DialogParams();
                params.msgTxt = viewModel.getString(R.string.home_blue_ray_task_busy);
                params.sureTxt = viewModel.getString(R.string.home_blue_ray_exit);
                params.callbackId = 2;
                params.mode = BgLoadingSureCancelDialogViewModel.DIALOG_MODE_SINGLE_BTN;
                viewModel.showDialog(params);
                break;
            case 583:
                viewModel.showToast(R.string.home_blue_ray_select_file_exceed_capacity);
                break;
            case 584:
                viewModel.showToast(R.string.home_blue_ray_single_file_too_large);
                break;
            case 573:
                viewModel.showToast(R.string.home_blue_ray_mount_failed);
                break;
            case 571:
                viewModel.showToast(R.string.home_blue_ray_no_cd_rom_drive);
                break;
            // Any code not listed above falls back to the generic burn queue failure toast.
            default:
                viewModel.showToast(R.string.home_blue_ray_burn_queue_failed);
                break;
        }
    }
}
