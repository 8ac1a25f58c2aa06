/*
 * Consumer for a rename response on the privacy-space and collected list. It always closes the
 * loading dialog, picks a toast from the response code and then broadcasts the home list refresh
 * string, whatever the code.
 */
package app.fileshare.callbacks2;

import io.reactivex.functions.Consumer;


import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.PrivacySpaceAndCollectedListViewModel;

import app.eventbus.BusRegistry;
import app.utils.AppUtils;

public class PrivacyRenameResultConsumer implements Consumer {
    public final PrivacySpaceAndCollectedListViewModel viewModel;

    public PrivacyRenameResultConsumer(PrivacySpaceAndCollectedListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        BaseResponse response = (BaseResponse) o;

        viewModel.dismissLoadingDialog();

        // Only 201 leaves select mode. 204 and 207 keep the selection and show their toasts, and
        // any other code shows no toast.
        if (201 == response.getCode()) {
            viewModel.showToast(R.string.file_rename_success);
            viewModel.exitSelectMode();
        } else if (204 == response.getCode()) {
            viewModel.showToast(R.string.file_target_exists_overwrite);
        } else if (207 == response.getCode()) {
            viewModel.showToast(R.string.file_rename_failed);
        }

        AppUtils.dispatchString("from_file_handler_to_refresh_home_file_share_list",
                BusRegistry.InstanceHolder.instance);
    }
}
