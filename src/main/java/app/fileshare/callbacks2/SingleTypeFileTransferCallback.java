package app.fileshare.callbacks2;

import io.reactivex.functions.Consumer;


import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;

public class SingleTypeFileTransferCallback implements Consumer {

    public final SingleTypeFileViewModel viewModel;
    public final int index;
    public final int total;

    public SingleTypeFileTransferCallback(SingleTypeFileViewModel viewModel, int index, int total) {
        this.viewModel = viewModel;
        this.index = index;
        this.total = total;
    }

    @Override
    public void accept(Object o) throws Exception {
        BaseResponse response = (BaseResponse) o;
        // Passes index + 1 and total as format arguments. For example, index 2 with total 5 passes
        // 3 and 5.
        viewModel.mDialogTips.set(viewModel.getString(R.string.file_home_dialog_task_progress, index + 1, total));
        // index is the number of requests finished so far. Dismissal and the result toast happen
        // only for the entry whose index equals total. Codes other than 201, 204 and 207 show
        // nothing.
        if (index == total) {
            viewModel.dismissLoadingDialog();
            int code = response.getCode();
            if (201 == code) {
                viewModel.showToast(R.string.file_copy_success);
                // On 201, selection mode ends before the delayed list refresh.
                viewModel.exitSelectionMode();
                viewModel.refreshListDelayed();
            } else if (204 == code) {
                viewModel.showToast(R.string.file_target_exists_overwrite);
            } else if (207 == code) {
                viewModel.showToast(R.string.file_copy_error);
            }
        }
    }
}
