package app.search.bind;

import com.lorvito.search.R;
import com.lorvito.search.viewmodel.SearchViewModel;

import app.cloud.request.NetworkErrorHandler;

/**
 * Each error gets base handling and is counted in finished, but only the request that finishes
 * last (the count reaches target) shows the removal toast and closes the dialog.
 */
public class RemoveFailureHandler extends NetworkErrorHandler {
    public final SearchViewModel viewModel;
    public final int[] finished;
    public final int target;

    public RemoveFailureHandler(SearchViewModel viewModel, int[] finished, int target) {
        this.viewModel = viewModel;
        this.finished = finished;
        this.target = target;
    }

    @Override
    public void accept(Throwable t) throws Exception {
        super.accept(t);
        if (++finished[0] == target) {
            viewModel.showToast(R.string.file_remove_failed);
            viewModel.dismissLoadingDialog();
        }
    }
}
