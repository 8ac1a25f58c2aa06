package app.fileshare.callbacks2;

import io.reactivex.functions.Consumer;

import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;


/**
 * Per-item success consumer for a batch delete. Every item updates the progress text; only
 * position == count finishes the batch.
 */
public class FileRemoveProgressHandler implements Consumer<BaseResponse> {


    public final SingleTypeFileViewModel viewModel;
    public final int position;
    public final int count;

    public FileRemoveProgressHandler(SingleTypeFileViewModel viewModel, int position, int size) {
        this.viewModel = viewModel;
        this.position = position;
        count = size;
    }

    @Override
    public void accept(BaseResponse baseResponse) throws Exception {

        // Progress is shown 1-based: position 0 with count 5 shows 1 and 5.
        viewModel.mDialogTips.set(viewModel.getString(R.string.file_home_dialog_task_progress, position+1 , count));

        // position is the number of requests finished so far, so the one that finishes the batch
        // dismisses loading and maps the status to a toast. Codes other than 201, 204 and 207 show
        // no toast.
        if (position == count) {
            viewModel.dismissLoadingDialog();
            int code = baseResponse.getCode();
            if (201 == code) {
                viewModel.showToast(R.string.file_remove_success);

                // On 201, selection mode is left before the delayed refresh.
                viewModel.exitSelectionMode();

                viewModel.refreshListDelayed();

            } else if (204 == code) {
                viewModel.showToast(R.string.file_target_exists_overwrite);
            } else if (207 == code) {
                viewModel.showToast(R.string.file_remove_error);
            }
        }

    }
}
