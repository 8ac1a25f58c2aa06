/*
 * Closes the search details loading dialog after the base NetworkErrorHandler handling, but only
 * in the instance whose fixed position equals targetPosition. Example: position 4 and
 * targetPosition 4 closes it; position 1 leaves it open.
 */
package app.search.bind;

import com.lorvito.search.viewmodel.SearchDetailsViewModel;

import app.cloud.request.NetworkErrorHandler;

public class DetailsDismissConsumer extends NetworkErrorHandler {
    public final SearchDetailsViewModel viewModel;
    public final int position;
    public final int targetPosition;

    public DetailsDismissConsumer(SearchDetailsViewModel viewModel, int position, int targetPosition) {
        super();
        this.viewModel = viewModel;
        this.position = position;
        this.targetPosition = targetPosition;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        if (position == targetPosition) {
            viewModel.dismissLoadingDialog();
        }
    }
}
