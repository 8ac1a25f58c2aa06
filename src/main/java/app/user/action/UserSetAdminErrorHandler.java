/*
 * Error consumer for set-admin requests that runs the shared network error handling, then closes
 * the loading dialog.
 */
package app.user.action;

import com.lorvito.user.viewmodel.UserSetAdminViewModel;

import app.cloud.request.NetworkErrorHandler;

public class UserSetAdminErrorHandler extends NetworkErrorHandler {
    public final UserSetAdminViewModel userSetAdminViewModel;

    public UserSetAdminErrorHandler(UserSetAdminViewModel userSetAdminViewModel) {
        this.userSetAdminViewModel = userSetAdminViewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // The base handling runs first; an exception there leaves accept before the dismissal, so
        // the dialog stays open.
        super.accept(throwable);
        String toastStr = throwable.getMessage();
        userSetAdminViewModel.dismissLoadingDialog();
    }
}
