/*
 * Handles a failed remove request on the search details screen. Only the instance whose fixed
 * position equals targetPosition acts. It shows the remove-failed toast and then closes the
 * loading dialog; the other instances run only the base NetworkErrorHandler handling.
 */
package app.search.bind;

import com.lorvito.search.R;
import com.lorvito.search.viewmodel.SearchDetailsViewModel;

import app.cloud.request.NetworkErrorHandler;

public class DetailsRemoveFailedConsumer extends NetworkErrorHandler {
    public final SearchDetailsViewModel viewModel;
    public final int position;
    public final int targetPosition;

    public DetailsRemoveFailedConsumer(SearchDetailsViewModel viewModel, int position, int targetPosition) {
        super();
        this.viewModel = viewModel;
        this.position = position;
        this.targetPosition = targetPosition;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        if (position == targetPosition) {
            viewModel.showToast(R.string.file_remove_failed);
            viewModel.dismissLoadingDialog();
        }
    }
}
