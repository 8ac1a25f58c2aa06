/*
 * On each failure it receives, runs the base NetworkErrorHandler handling and then closes the
 * search details loading dialog, with no position check.
 */
package app.search.bind;

import com.lorvito.search.viewmodel.SearchDetailsViewModel;

import app.cloud.request.NetworkErrorHandler;

public class DetailsDismissAllConsumer extends NetworkErrorHandler {
    public final SearchDetailsViewModel viewModel;

    public DetailsDismissAllConsumer(SearchDetailsViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
    }
}
