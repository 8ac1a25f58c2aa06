package app.search.bind;

import com.lorvito.search.R;
import com.lorvito.search.viewmodel.SearchViewModel;

import app.cloud.request.NetworkErrorHandler;

/**
 * Error handler for a remove request. The base handling runs for every error first.
 */
public class RemoveFailedSearchConsumer  extends NetworkErrorHandler {
    public final SearchViewModel viewModel;
    public final int position;
    public final int targetPosition;

    public RemoveFailedSearchConsumer(SearchViewModel viewModel, int position, int targetPosition) {
        super();
        this.viewModel = viewModel;
        this.position = position;
        this.targetPosition = targetPosition;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        // Only the instance whose position equals targetPosition shows the toast and closes the
        // loading dialog.
        if (position == targetPosition) {
            viewModel.showToast(R.string.file_remove_failed);
            viewModel.dismissLoadingDialog();
        }
    }
}
