/*
 * Handles a failed request in the burn selection screen: the base network error handling runs
 * first, and then the view model's loading dialog closes, but only in the handler whose index
 * equals lastIndex.
 */
package app.home.handlers;

import com.lorvito.commonmodel.NextCloudException;
import com.lorvito.fileshare.R;
import com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel;

import app.cloud.request.NetworkErrorHandler;

public class BlueRayBurnErrorHandler extends NetworkErrorHandler {

    public final BlueRayBurnSelectViewModel viewModel;
    public final int index;
    public final int lastIndex;

    public BlueRayBurnErrorHandler(BlueRayBurnSelectViewModel viewModel, int index, int lastIndex) {
        this.viewModel = viewModel;
        this.index = index;
        this.lastIndex = lastIndex;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        if (index == lastIndex) {
            viewModel.dismissLoadingDialog();
        }
    }

    @Override
    public void handlerNextCloudException(NextCloudException e) {
        super.handlerNextCloudException(e);
        // 507: insufficient storage, reported elsewhere
        if (e.getCode() != 507) {
            // Any failure other than code 507 shows the save-error toast, but only from the
            // handler whose index equals lastIndex, so the other handlers in the batch show no
            // toast.
            if (index == lastIndex) {
                viewModel.showToast(R.string.file_save_error);
            }
        }
    }
}
