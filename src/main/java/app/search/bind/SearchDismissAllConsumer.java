/*
 * On each failure it receives, runs the base NetworkErrorHandler handling, then closes the loading
 * dialog, calls dismissAll and starts loading again, in that order, on the search view model.
 */
package app.search.bind;

import com.lorvito.search.viewmodel.SearchViewModel;

import app.cloud.request.NetworkErrorHandler;

public class SearchDismissAllConsumer extends NetworkErrorHandler {
    public final SearchViewModel viewModel;

    public SearchDismissAllConsumer(SearchViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        throwable.getMessage();
        viewModel.dismissLoadingDialog();
        viewModel.dismissAll();
        viewModel.startLoading();
    }
}
