/*
 * Success callback for one step of a batch that marks collected files as private. Every step
 * updates the progress tip with index + 1 out of total; the step whose index equals total closes
 * the loading dialog, reports the result by response code and posts the home share list refresh
 * event on the bus.
 */
package app.fileshare.callbacks2;

import io.reactivex.functions.Consumer;


import app.utils.AppUtils;

import app.eventbus.BusRegistry;

import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.FileCollectedListViewModel;

public class FileCollectedSetPrivacyConsumer implements Consumer {
    public final FileCollectedListViewModel viewModel;
    public final int index;
    public final int total;

    public FileCollectedSetPrivacyConsumer(FileCollectedListViewModel model, int index, int total) {
        viewModel = model;
        this.index = index;
        this.total = total;
    }

    @Override
    public void accept(Object result) throws Exception {
        // The result must be a BaseResponse; any other type throws ClassCastException before the
        // tip is touched.
        BaseResponse response = (BaseResponse) result;
        // Example: index 2 and total 5 pass 3 and 5 to the progress string.
        viewModel.mDialogTips.set(viewModel.getString(R.string.file_home_dialog_task_progress,
                index + 1, total));
        // index is the number of requests finished so far. Only the step whose index equals total
        // closes the dialog and reports the code. The refresh event is sent whatever the code.
        if (index == total) {
            viewModel.dismissLoadingDialog();
            int code = response.getCode();
            // Only 201 leaves select mode and reloads the list from page 1; 204 and 207 just
            // toast, and any other code shows no toast at all.
            if (201 == code) {
                viewModel.showToast(R.string.file_set_privacy_success);
                viewModel.exitSelectMode();
                viewModel.loadPage(true, 1);
            } else if (204 == code) {
                //文件或者路径已存在，请重命名后重试
                viewModel.showToast(R.string.file_target_exists_overwrite);
            } else if (207 == code) {
                viewModel.showToast(R.string.file_set_privacy_failed);
            }
            AppUtils.dispatchString("from_file_handler_to_refresh_home_file_share_list",
                    BusRegistry.InstanceHolder.instance);
        }
    }
}
