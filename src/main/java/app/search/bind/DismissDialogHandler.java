package app.search.bind;

import com.lorvito.search.viewmodel.SearchViewModel;

import app.cloud.request.NetworkErrorHandler;

/**
 * Used for dismissing the loading progress for search viewmodel on error.
 */
public class DismissDialogHandler extends NetworkErrorHandler {
    public final SearchViewModel viewModel;

    public DismissDialogHandler(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Base error handling runs first, then the loading dialog is always dismissed, whatever the
     * error.
     */
    @Override
    public void accept(Throwable t) throws Exception {
        super.accept(t);
        viewModel.dismissLoadingDialog();
    }
}
