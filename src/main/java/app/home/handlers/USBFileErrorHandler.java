/*
 * Error consumer for USB file list requests: it runs base network error handling, then dismisses
 * the view model's loading dialog.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.USBFileListViewModel;

import app.cloud.request.NetworkErrorHandler;

public class USBFileErrorHandler extends NetworkErrorHandler {

	public final USBFileListViewModel viewModel;

	public USBFileErrorHandler(USBFileListViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void accept(Throwable throwable) throws Exception {
		super.accept(throwable);
        viewModel.dismissLoadingDialog();
	}
}
