/*
 * Handles a BaseResponse for the photo detail view model. It closes the loading dialog, then picks
 * a toast from the response code. On success it also posts a refresh string through the app event
 * bus.
 */
package app.fileshare.callbacks2;

import app.utils.AppUtils;

import io.reactivex.functions.Consumer;

import app.eventbus.BusRegistry;

import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.PhotoDetailViewModel;

public class PhotoDetailCopyCallback implements Consumer {

    public final PhotoDetailViewModel viewModel;

    public PhotoDetailCopyCallback(PhotoDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object it) throws Exception {
        BaseResponse response = (BaseResponse) it;
        // The dialog is closed for every code, including codes that show nothing.
        viewModel.dismissLoadingDialog();
        int code = response.getCode();
        // 201 shows file_copy_success and dispatches the home list refresh key. 204 shows
        // file_target_exists_overwrite, and 207 shows file_copy_error. Any other code, such as
        // 200, shows no toast.
        if (201 == code) {
            viewModel.showToast(R.string.file_copy_success);
            // The refresh string is dispatched only for 201, after the toast.
            AppUtils.dispatchString(
                    "from_file_handler_to_refresh_home_file_share_list",
                    BusRegistry.InstanceHolder.instance
            );
        } else if (204 == code) {
            viewModel.showToast(R.string.file_target_exists_overwrite);
        } else if (207 == code) {
            viewModel.showToast(R.string.file_copy_error);
        }
    }
}
