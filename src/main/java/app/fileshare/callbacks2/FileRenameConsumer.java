/*
 * Handles the server response to a file rename on a SingleTypeFileViewModel: the loading dialog is
 * always hidden first, then the response code decides the feedback.
 */
package app.fileshare.callbacks2;

import io.reactivex.functions.Consumer;


import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;

public class FileRenameConsumer implements Consumer<BaseResponse> {
    public final SingleTypeFileViewModel viewModel;

    public FileRenameConsumer(SingleTypeFileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(BaseResponse response) throws Exception {
        this.viewModel.dismissLoadingDialog();
        int code = response.getCode();
        // Code 201 shows the rename-success toast, leaves selection mode and schedules a list
        // refresh. Codes 204 and 207 only show a toast. Any other code gets nothing beyond the
        // dialog dismissal.
        if (201 == code) {
            this.viewModel.showToast(R.string.file_rename_success);
            this.viewModel.exitSelectionMode();
            this.viewModel.refreshListDelayed();
        } else if (204 == code) {
            this.viewModel.showToast(R.string.file_target_exists_overwrite);
        } else if (207 == code) {
            this.viewModel.showToast(R.string.file_rename_failed);
        }
    }
}
