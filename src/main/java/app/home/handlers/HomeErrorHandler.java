/*
 * Error consumer for home-screen requests: it runs base network error handling, then dismisses the
 * view model's loading dialog.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.HomeViewModel;

import app.cloud.request.NetworkErrorHandler;

public class HomeErrorHandler extends NetworkErrorHandler {

	public final HomeViewModel viewModel;

	public HomeErrorHandler(HomeViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void accept(Throwable throwable) throws Exception {
		super.accept(throwable);
        viewModel.dismissLoadingDialog();
	}
}
