package app.search.bind;

import com.lorvito.search.R;
import com.lorvito.search.viewmodel.SearchViewModel;

import app.cloud.request.NetworkErrorHandler;

/**
 * Delete error handler. After the base handling, a matching position closes the loading dialog and
 * then shows the delete-failed toast.
 */
public class DeleteFailedSearchConsumer extends NetworkErrorHandler<Throwable> {
    public final SearchViewModel viewModel;
    public final int position;
    public final int targetPosition;

    public DeleteFailedSearchConsumer(SearchViewModel viewModel, int position, int targetPosition) {
        this.viewModel = viewModel;
        this.position = position;
        this.targetPosition = targetPosition;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        if (position == targetPosition) {
            viewModel.dismissLoadingDialog();
            viewModel.showToast(viewModel.getString(R.string.delete_failed));
        }
    }
}
