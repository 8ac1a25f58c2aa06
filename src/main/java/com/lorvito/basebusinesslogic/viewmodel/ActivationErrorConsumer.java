/*
 * Error handler for the activation request: after the base HTTP exception handling, it closes the
 * loading dialog and shows the activation-failed toast.
 */
package com.lorvito.basebusinesslogic.viewmodel;

import com.lorvito.basebusinesslogic.R;

import app.cloud.request.HttpExceptionHandler;

public class ActivationErrorConsumer extends HttpExceptionHandler<Throwable> {

    public final DeviceActivationViewModel model;

    public ActivationErrorConsumer(DeviceActivationViewModel viewModel) {
        super();
        model = viewModel;
    }

    @Override
    public void accept(Throwable t) throws Exception {
        // The base handler runs first, then the view model's dialog and toast.
        super.accept(t);
        model.dismissLoadingDialog();
        model.showToast(R.string.bbl_device_activation_failed);
    }
}
