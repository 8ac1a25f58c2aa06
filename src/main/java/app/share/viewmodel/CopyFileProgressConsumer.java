/*
 * Reports progress for a batch of copy requests whose consumers share one finished counter. Each
 * success bumps the counter and updates the progress text. Only the consumer whose bump reaches
 * totalCount closes the dialog and turns the response code into a result.
 */
package app.share.viewmodel;

import io.reactivex.functions.Consumer;

import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.share.R;
import com.lorvito.share.viewmodel.ShareViewModel;

import app.utils.AppUtils;
import app.eventbus.BusRegistry;

/**
 * Handles per-file copy completion: updates progress and, on the last item to finish,
 * maps the response code 201/200, 204 or 207 to the matching result.
 */
public class CopyFileProgressConsumer implements Consumer {
    public final ShareViewModel viewModel;
    /**
     * One-element array passed by reference, so every consumer built with the same array
     * increments one shared count.
     */
    public final int[] finished;
    public int currentIndex;
    public final int totalCount;

    public CopyFileProgressConsumer(ShareViewModel viewModel, int[] finished, int totalCount) {
        this.viewModel = viewModel;
        this.finished = finished;
        this.totalCount = totalCount;
    }

    @Override
    public void accept(Object o) throws Exception {
        BaseResponse result = (BaseResponse) o;
        // currentIndex is the order in which this request finished among all totalCount.
        currentIndex = ++finished[0];
        // The text shows currentIndex + 1 of totalCount, so with 3 items the first completion
        // shows 2 of 3.
        viewModel.mDialogTips.set(viewModel.getAppContext().getString(R.string.file_home_dialog_task_progress, currentIndex + 1, totalCount));

        if (currentIndex == totalCount) {
            viewModel.dismissLoadingDialog();
            int code = result.getCode();
            // 200 and 201 both count as success: notify the bus, show success, leave select mode
            // and refresh.
            if (201 == code || 200 == code) {
                AppUtils.dispatchString("from_file_share_delete_file_to_mine", BusRegistry.InstanceHolder.instance);
                viewModel.showToast(R.string.file_copy_success);
                viewModel.exitSelectMode();
                viewModel.refreshAfterDelay();
            } else if (204 == code) {
                viewModel.showToast(R.string.file_target_exists_overwrite);
                viewModel.refreshAfterDelay();
            } else if (207 == code) {
                viewModel.showToast(R.string.file_copy_error);
            }
        }
    }
}
