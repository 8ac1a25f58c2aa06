package app.share.viewmodel;

import com.lorvito.share.viewmodel.ShareViewModel;

import app.cloud.request.NetworkErrorHandler;

/**
 * Dismisses the loading dialog when the failing item is the last one.
 */
public class LastProgressDismissConsumer extends NetworkErrorHandler {
    public final ShareViewModel viewModel;
    public final int currentIndex;
    public final int totalCount;

    public LastProgressDismissConsumer(ShareViewModel viewModel, int currentIndex, int totalCount) {
        this.viewModel = viewModel;
        this.currentIndex = currentIndex;
        this.totalCount = totalCount;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        // Failures before the last item leave the dialog open. It closes only when currentIndex
        // equals totalCount, after the base handler has run.
        if (currentIndex == totalCount) {
            viewModel.dismissLoadingDialog();
        }
    }
}
