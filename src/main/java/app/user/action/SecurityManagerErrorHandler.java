/*
 * Error consumer for security-manager requests that runs the shared network error handling, then
 * closes the loading dialog.
 */
package app.user.action;

import com.lorvito.user.viewmodel.SecurityManagerViewModel;

import app.cloud.request.NetworkErrorHandler;

public class SecurityManagerErrorHandler extends NetworkErrorHandler {
    public final SecurityManagerViewModel securityManagerViewModel;

    public SecurityManagerErrorHandler(SecurityManagerViewModel securityManagerViewModel) {
        this.securityManagerViewModel = securityManagerViewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // The base handling runs first; if it throws, the dismissal is skipped and the dialog
        // stays open.
        super.accept(throwable);
        securityManagerViewModel.dismissLoadingDialog();
    }
}
