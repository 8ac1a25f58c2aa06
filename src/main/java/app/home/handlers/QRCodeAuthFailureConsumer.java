/*
 * Network error callback for QR-code authorization; its accept overrides NetworkErrorHandler's
 * without calling super, and the view model passed to the constructor is not kept.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.QRCodeBindDeviceViewModel;

import app.cloud.request.NetworkErrorHandler;

public class QRCodeAuthFailureConsumer extends NetworkErrorHandler {
    public QRCodeAuthFailureConsumer(QRCodeBindDeviceViewModel qrCodeBindDeviceViewModel) {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        String tag = QRCodeBindDeviceViewModel.TAG;
        String message = "授权失败   " + throwable;
    }
}
