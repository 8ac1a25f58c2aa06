/*
 * Handles a failed device shutdown request: after the base network error handling, it shows the
 * shutdown-failed toast and then closes the home view model's loading dialog.
 */
package app.home.handlers;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.HomeViewModel;

import app.cloud.request.NetworkErrorHandler;

public class HomeShutdownErrorHandler extends NetworkErrorHandler {

    public final HomeViewModel viewModel;

    public HomeShutdownErrorHandler(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.showToast(R.string.home_device_status_device_shutdown_failed);
        viewModel.dismissLoadingDialog();
    }
}
