/*
 * Network error consumer tied to one BlueRayStorageDeviceViewModel. After NetworkErrorHandler's
 * own handling it closes that view model's loading dialog, while NextCloud response errors get
 * only the base handling and leave the dialog open.
 */
package com.lorvito.home.viewmodel;

import com.lorvito.commonmodel.NextCloudResponse;

import app.cloud.request.NetworkErrorHandler;

public class ErrorConsumer extends NetworkErrorHandler<Throwable> {
    private final BlueRayStorageDeviceViewModel viewModel;

    public ErrorConsumer(BlueRayStorageDeviceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
    }

    @Override
    public void handlerNextCloudResponseError(NextCloudResponse nextCloudResponse) {
        super.handlerNextCloudResponseError(nextCloudResponse);
    }
}
