package app.search.bind;

import com.lorvito.search.R;
import com.lorvito.search.viewmodel.SearchViewModel;

import app.cloud.request.NetworkErrorHandler;

/**
 * Delete error handler. After the base handling, the failure is counted; when it is the last of
 * targetPosition requests to finish, it closes the loading dialog and then shows the delete-failed
 * toast.
 */
public class DeleteFailedSearchConsumer extends NetworkErrorHandler<Throwable> {
    public final SearchViewModel viewModel;
    public final int[] finished;
    public final boolean[] anyFailed;
    public final int targetPosition;

    public DeleteFailedSearchConsumer(SearchViewModel viewModel, int[] finished, boolean[] anyFailed, int targetPosition) {
        this.viewModel = viewModel;
        this.finished = finished;
        this.anyFailed = anyFailed;
        this.targetPosition = targetPosition;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        anyFailed[0] = true;
        if (++finished[0] == targetPosition) {
            viewModel.dismissLoadingDialog();
            viewModel.showToast(viewModel.getString(R.string.delete_failed));
        }
    }
}
