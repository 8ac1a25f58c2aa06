/*
 * Error consumer for scan-code login requests that runs the shared HTTP exception handling, then
 * closes the view model's loading dialog.
 */
package app.user.action;

import com.lorvito.user.viewmodel.ScanCodeLoginViewModel;

import app.cloud.request.HttpExceptionHandler;

public class ScanCodeLoginErrorConsumer extends HttpExceptionHandler {
    public final ScanCodeLoginViewModel scanCodeLoginViewModel;

    public ScanCodeLoginErrorConsumer(ScanCodeLoginViewModel scanCodeLoginViewModel) {
        this.scanCodeLoginViewModel = scanCodeLoginViewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // If the base handling throws, the exception leaves accept first and the loading dialog
        // stays open.
        super.accept(throwable);
        scanCodeLoginViewModel.dismissLoadingDialog();
    }
}
