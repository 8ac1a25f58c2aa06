package app.search.bind;

import com.lorvito.search.R;
import com.lorvito.search.viewmodel.SearchViewModel;

import app.cloud.request.NetworkErrorHandler;

/**
 * Error handler for a remove request. The base handling runs for every error first.
 */
public class RemoveFailedSearchConsumer  extends NetworkErrorHandler {
    public final SearchViewModel viewModel;
    public final int[] finished;
    public final int targetPosition;

    public RemoveFailedSearchConsumer(SearchViewModel viewModel, int[] finished, int targetPosition) {
        super();
        this.viewModel = viewModel;
        this.finished = finished;
        this.targetPosition = targetPosition;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        // Only the request that finishes last, the one that brings finished to targetPosition,
        // shows the toast and closes the loading dialog.
        if (++finished[0] == targetPosition) {
            viewModel.showToast(R.string.file_remove_failed);
            viewModel.dismissLoadingDialog();
        }
    }
}
