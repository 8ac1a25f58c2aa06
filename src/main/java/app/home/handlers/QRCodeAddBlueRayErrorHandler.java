/*
 * HTTP error handler for Blu-ray binding. After the base HttpExceptionHandler processes the error,
 * it sets the view model's flags so that only isBindFailed is true. Loading, binding, success and
 * bound all become false.
 */
package app.home.handlers;

import app.cloud.request.HttpExceptionHandler;

import com.lorvito.home.viewmodel.QRCodeAddBlueRayViewModel;

public class QRCodeAddBlueRayErrorHandler extends HttpExceptionHandler<Throwable> {
    public final QRCodeAddBlueRayViewModel viewModel;

    public QRCodeAddBlueRayErrorHandler(QRCodeAddBlueRayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.isLoading.set(false);
        viewModel.isBinding.set(false);
        viewModel.isBindFailed.set(true);
        viewModel.isBindSuccess.set(false);
        viewModel.isBound.set(false);
    }
}
