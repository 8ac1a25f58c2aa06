package app.search.bind;

import com.lorvito.search.R;
import com.lorvito.search.viewmodel.SearchViewModel;

import app.cloud.request.NetworkErrorHandler;

/**
 * Each error gets base handling, but only the handler whose position equals target shows the
 * removal toast and closes the dialog.
 */
public class RemoveFailureHandler extends NetworkErrorHandler {
    public final SearchViewModel viewModel;
    public final int position;
    public final int target;

    public RemoveFailureHandler(SearchViewModel viewModel, int position, int target) {
        this.viewModel = viewModel;
        this.position = position;
        this.target = target;
    }

    @Override
    public void accept(Throwable t) throws Exception {
        super.accept(t);
        if (position == target) {
            viewModel.showToast(R.string.file_remove_failed);
            viewModel.dismissLoadingDialog();
        }
    }
}
