/*
 * Consumer for one response in a batch of total requests on the privacy-space and collected list.
 * Every response updates mDialogTips with a progress text built from index + 1 and total. Only the
 * response whose index equals total closes the loading dialog, picks a toast from the response
 * code and broadcasts the string that asks the home file-share list to refresh.
 */
package app.fileshare.callbacks2;

import io.reactivex.functions.Consumer;


import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.PrivacySpaceAndCollectedListViewModel;

import app.eventbus.BusRegistry;
import app.utils.AppUtils;

public class PrivacyBatchResultConsumer implements Consumer {
    public final PrivacySpaceAndCollectedListViewModel viewModel;
    public final int index;
    public final int total;

    public PrivacyBatchResultConsumer(PrivacySpaceAndCollectedListViewModel viewModel, int index, int total) {
        this.viewModel = viewModel;
        this.index = index;
        this.total = total;
    }

    @Override
    public void accept(Object o) throws Exception {
        BaseResponse response = (BaseResponse) o;

        // For index 1 and total 3, the format arguments are 2 and 3.
        viewModel.mDialogTips.set(viewModel.getString(R.string.file_home_dialog_task_progress, index + 1, total));
        if (index == total) {
            viewModel.dismissLoadingDialog();

            // 201 shows file_remove_success and leaves select mode. A code other than 201, 204 and
            // 207 shows no toast, but the refresh below is still sent.
            if (201 == response.getCode()) {
                viewModel.showToast(R.string.file_remove_success);
                viewModel.exitSelectMode();
            } else if (204 == response.getCode()) {//目标文件夹中存在同名文件
                viewModel.showToast(R.string.file_target_exists_overwrite);
            } else if (207 == response.getCode()) { //源文件夹中的资源一部分成功，一部分失败
                viewModel.showToast(R.string.file_remove_error);
            }

            // Sent once per batch, after the toast, through the BusRegistry instance.
            AppUtils.dispatchString("from_file_handler_to_refresh_home_file_share_list",
                    BusRegistry.InstanceHolder.instance);
        }
    }
}
