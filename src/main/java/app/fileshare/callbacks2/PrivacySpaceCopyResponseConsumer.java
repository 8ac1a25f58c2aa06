/*
 * Success callback for one copy step in a numbered batch on the privacy-space and collected list.
 * Each step sets the progress tip to index + 1 of total; the step whose index equals total closes
 * the dialog, toasts by response code and posts the home share list refresh event on the bus.
 */
package app.fileshare.callbacks2;

import io.reactivex.functions.Consumer;


import app.utils.AppUtils;

import app.eventbus.BusRegistry;

import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.PrivacySpaceAndCollectedListViewModel;

public class PrivacySpaceCopyResponseConsumer implements Consumer {
    public final PrivacySpaceAndCollectedListViewModel viewModel;
    public final int index;
    public final int total;

    public PrivacySpaceCopyResponseConsumer(PrivacySpaceAndCollectedListViewModel model, int index, int total) {
        viewModel = model;
        this.index = index;
        this.total = total;
    }

    @Override
    public void accept(Object result) throws Exception {
        BaseResponse response = (BaseResponse) result;
        viewModel.mDialogTips.set(viewModel.getString(R.string.file_home_dialog_task_progress,
                index + 1, total));
        // Earlier steps only move the tip. On 201 select mode ends; 204 and 207 toast without
        // leaving it, other codes toast nothing, and the refresh event is posted for every code.
        if (index == total) {
            viewModel.dismissLoadingDialog();
            int code = response.getCode();
            if (201 == code) {
                viewModel.showToast(R.string.file_copy_success);
                viewModel.exitSelectMode();
            } else if (204 == code) {
                //文件或者路径已存在，请重命名后重试
                viewModel.showToast(R.string.file_target_exists_overwrite);
            } else if (207 == code) {
                viewModel.showToast(R.string.file_copy_error);
            }
            AppUtils.dispatchString("from_file_handler_to_refresh_home_file_share_list",
                    BusRegistry.InstanceHolder.instance);
        }
    }
}
