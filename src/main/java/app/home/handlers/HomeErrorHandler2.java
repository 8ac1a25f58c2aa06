/*
 * Handles a failed home view model request by running the base network error handling and then
 * closing the loading dialog, with no toast of its own.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.HomeViewModel;

import app.cloud.request.NetworkErrorHandler;

public class HomeErrorHandler2 extends NetworkErrorHandler {

    public final HomeViewModel viewModel;

    public HomeErrorHandler2(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        throwable.getMessage();
        viewModel.dismissLoadingDialog();
    }
}
