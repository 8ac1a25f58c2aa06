/*
 * Error handler for the lamp switch request: after the base network error handling runs, it
 * dismisses the view model's loading dialog and leaves lampOn unchanged.
 */
package com.lorvito.home.viewmodel;

import app.cloud.request.NetworkErrorHandler;

public class LampErrorHandler extends NetworkErrorHandler {
    public final DeviceStatusViewModel viewModel;

    public LampErrorHandler(DeviceStatusViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
    }
}
