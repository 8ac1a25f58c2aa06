/*
 * Handles a failed device-bind request from SearchDeviceViewModel. The base handler runs first,
 * then the loading dialog is closed and the view model is moved into its bind-failed state. An
 * HTTP 403 response gets its own toast, hint and status strings. Every other failure shows the
 * generic retry toast and hint, with the status set back to the online text.
 */
package com.lorvito.home.viewmodel;

import com.lorvito.home.R;

import app.cloud.request.NetworkErrorHandler;

import retrofit2.HttpException;
import java.net.HttpURLConnection;

class BindErrorConsumer extends NetworkErrorHandler {
    final SearchDeviceViewModel viewModel;

    BindErrorConsumer(SearchDeviceViewModel searchDeviceViewModel) {
        this.viewModel = searchDeviceViewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // The base network error handling runs before any screen state changes.
        super.accept(throwable);
        this.viewModel.dismissLoadingDialog();
        // Only a retrofit HttpException carries a status code, so other throwables skip this
        // branch.
        if ((throwable instanceof HttpException) && ((HttpException) throwable).code() == HttpURLConnection.HTTP_FORBIDDEN) {
            this.viewModel.showToast(this.viewModel.getString(R.string.home_qrcode_scan_hava_admin));
            this.viewModel.bindFailed.set(true);
            this.viewModel.hintText.set(this.viewModel.getString(R.string.home_qrcode_scan_hava_admin));
            this.viewModel.statusText.set(this.viewModel.getString(R.string.home_zxing_device_has_owner));
            // Returning here keeps the generic failure texts below from overwriting the 403 texts.
            return;
        }
        this.viewModel.showToast(R.string.home_search_device_bind_failed_retry);
        this.viewModel.bindFailed.set(true);
        this.viewModel.hintText.set(this.viewModel.getString(R.string.home_search_device_bind_failed_hint));
        this.viewModel.statusText.set(this.viewModel.getString(R.string.home_zxing_device_online));
        throwable.getMessage();
    }
}
