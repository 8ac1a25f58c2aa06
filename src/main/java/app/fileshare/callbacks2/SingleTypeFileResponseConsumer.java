package app.fileshare.callbacks2;

import io.reactivex.functions.Consumer;


import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;

/**
 * Handles one step of a multi-item save to the privacy space. Every step shows index + 1 of total
 * as progress.
 */
public class SingleTypeFileResponseConsumer implements Consumer {
    public final SingleTypeFileViewModel viewModel;
    public final int index;
    public final int total;

    public SingleTypeFileResponseConsumer(SingleTypeFileViewModel model, int index, int total) {
        viewModel = model;
        this.index = index;
        this.total = total;
    }

    @Override
    public void accept(Object result) throws Exception {

        BaseResponse response = (BaseResponse) result;
        viewModel.mDialogTips.set(viewModel.getString(R.string.file_home_dialog_task_progress,
                (index + 1), total));

        // index is the number of requests finished so far. Only the step whose index equals total
        // closes the dialog and reports. 201 leaves selection mode and refreshes after a delay;
        // other codes keep the selection.
        if (index == total) {
            viewModel.dismissLoadingDialog();
            int code = response.getCode();
            if (201 == code) {
                // 保存到私密空间成功
                viewModel.showToast(R.string.file_set_privacy_success);
                viewModel.exitSelectionMode();
                viewModel.refreshListDelayed();
            } else if (204 == code) {
                //文件或者路径已存在，请重命名后重试
                viewModel.showToast(R.string.file_target_exists_overwrite);
            } else if (207 == code) {
                // 保存到私密空间失败
                viewModel.showToast(R.string.file_set_privacy_failed);
            }
        }
    }
}
