package app.share.viewmodel;

import com.lorvito.share.viewmodel.ShareViewModel;

import app.cloud.request.NetworkErrorHandler;

/**
 * Dismisses the loading dialog when the failing item is the last one to finish.
 */
public class LastProgressDismissConsumer extends NetworkErrorHandler {
    public final ShareViewModel viewModel;
    public final int[] finished;
    public final int totalCount;

    public LastProgressDismissConsumer(ShareViewModel viewModel, int[] finished, int totalCount) {
        this.viewModel = viewModel;
        this.finished = finished;
        this.totalCount = totalCount;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        // Failures while other items are pending leave the dialog open. It closes only when this
        // failure brings finished to totalCount, after the base handler has run.
        if (++finished[0] == totalCount) {
            viewModel.dismissLoadingDialog();
        }
    }
}
