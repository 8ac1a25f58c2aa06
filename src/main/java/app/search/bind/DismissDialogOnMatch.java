package app.search.bind;

import com.lorvito.search.viewmodel.SearchViewModel;

import app.cloud.request.NetworkErrorHandler;

/**
 * Used for dismissing the loading progress for search viewmodel when the last of target requests
 * finishes.
 */
public class DismissDialogOnMatch extends NetworkErrorHandler {
    public final SearchViewModel viewModel;
    public final int[] finished;
    public final int target;

    public DismissDialogOnMatch(SearchViewModel viewModel, int[] finished, int target) {
        this.viewModel = viewModel;
        this.finished = finished;
        this.target = target;
    }

    /**
     * The base handler runs for every error; only the request that finishes last, the one that
     * brings finished to target, also closes the loading dialog.
     */
    @Override
    public void accept(Throwable t) throws Exception {
        super.accept(t);
        if (++finished[0] == target) {
            viewModel.dismissLoadingDialog();
        }
    }
}
