/*
 * An error callback for the QR-code device bind request. After the base HTTP handling, it sets the
 * view model's four state flags so that exactly one screen state is true. It chooses either a
 * blue-ray bind-error message or the plain failed state.
 */
package app.home.handlers;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.QRCodeBindDeviceViewModel;
import com.lorvito.http.exception.BusinessException;

import app.cloud.request.HttpExceptionHandler;

public class QRCodeBindErrorHandler extends HttpExceptionHandler<Throwable> {
    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        // Business code 100035 shows the error panel with the bind-error hint and a connect
        // sub-hint. isFailed stays false on this path.
        if (throwable instanceof BusinessException && ((BusinessException)throwable).getCode() == 100035) {
            viewModel.isLoading.set(false);
            viewModel.isSuccess.set(false);
            viewModel.isFailed.set(false);
            viewModel.isErrorShown.set(true);
            viewModel.hintText.set(viewModel.getString(R.string.home_qrcode_add_blue_ray_bind_error));
            viewModel.subHintText.set(viewModel.getString(R.string.home_qrcode_add_blue_ray_bind_error_connect));
        } else {
            String tag = QRCodeBindDeviceViewModel.TAG;
            String message = throwable.getMessage();
            viewModel.isLoading.set(false);
            viewModel.isSuccess.set(false);
            viewModel.isFailed.set(true);
            viewModel.isErrorShown.set(false);
        }
    }
    public final QRCodeBindDeviceViewModel viewModel;
    public QRCodeBindErrorHandler(QRCodeBindDeviceViewModel vm) { this.viewModel = vm; }
}
