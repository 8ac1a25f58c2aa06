/*
 * Error consumer for scan-code login that, after the shared HTTP exception handling, dismisses
 * everything the view model shows and presents a retry prompt asking the user to scan again.
 */
package app.user.action;

import com.lorvito.user.R;
import com.lorvito.user.viewmodel.ScanCodeLoginViewModel;

import app.cloud.request.HttpExceptionHandler;

public class ScanCodeLoginErrorHandler extends HttpExceptionHandler {
    public final ScanCodeLoginViewModel scanCodeLoginViewModel;

    public ScanCodeLoginErrorHandler(ScanCodeLoginViewModel scanCodeLoginViewModel) {
        this.scanCodeLoginViewModel = scanCodeLoginViewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        // Everything is dismissed before the retry prompt appears, so the prompt is not itself
        // cleared by dismissAll.
        scanCodeLoginViewModel.dismissAll();
        scanCodeLoginViewModel.showRetry(R.string.user_scan_code_login_scan_again);
    }
}
