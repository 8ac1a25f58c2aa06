package app.search.bind;

import com.lorvito.search.viewmodel.SearchViewModel;

import app.cloud.request.NetworkErrorHandler;

/**
 * Used for dismissing the loading progress for search viewmodel when position equals target.
 */
public class DismissDialogOnMatch extends NetworkErrorHandler {
    public final SearchViewModel viewModel;
    public final int position;
    public final int target;

    public DismissDialogOnMatch(SearchViewModel viewModel, int position, int target) {
        this.viewModel = viewModel;
        this.position = position;
        this.target = target;
    }

    /**
     * The base handler runs for every error; only the handler whose position equals target also
     * closes the loading dialog.
     */
    @Override
    public void accept(Throwable t) throws Exception {
        super.accept(t);
        if (position == target) {
            viewModel.dismissLoadingDialog();
        }
    }
}
