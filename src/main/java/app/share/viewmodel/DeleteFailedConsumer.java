/*
 * Handles a failed delete request with the base error handling. When this consumer's fixed
 * position equals totalCount, it then closes the loading dialog and shows the delete-failed
 * message.
 */
package app.share.viewmodel;

import com.lorvito.share.R;
import com.lorvito.share.viewmodel.ShareViewModel;

import app.cloud.request.NetworkErrorHandler;

/**
 * Handles delete errors; reports failure once the last item is reached.
 */
public class DeleteFailedConsumer extends NetworkErrorHandler<Throwable> {
    public final ShareViewModel viewModel;
    public final int currentIndex;
    public final int totalCount;

    public DeleteFailedConsumer(ShareViewModel viewModel, int currentIndex, int totalCount) {
        this.viewModel = viewModel;
        this.currentIndex = currentIndex;
        this.totalCount = totalCount;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        // currentIndex is set at construction and is not a shared counter, so the check depends on
        // the position given by the caller, not on finishing order.
        if (this.currentIndex == this.totalCount) {
            viewModel.dismissLoadingDialog();
            viewModel.showToast(viewModel.getString(R.string.delete_failed));
        }
    }
}
