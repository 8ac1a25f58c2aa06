/*
 * Error consumer for registration requests that closes the loading dialog and, for a
 * BusinessException, picks an action by its code; it does not call the base accept, so any other
 * throwable only dismisses the dialog.
 */
package com.lorvito.user.viewmodel;

import com.lorvito.http.exception.BusinessException;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.user.R;

import app.cloud.request.HttpExceptionHandler;

import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterErrorHandler extends HttpExceptionHandler<Throwable> {
    public final BaseRegisterAndForgetViewModel viewModel;

    public RegisterErrorHandler(BaseRegisterAndForgetViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        viewModel.dismissLoadingDialog();
        if (throwable instanceof BusinessException) {
            BusinessException be = (BusinessException) throwable;
            int code = be.getCode();
            // Code 100007 opens the set-password page with the entered mobile and set type 0.
            if (code == 100007) {
                ARouter.getInstance()
                        .build("/user/set_user_pwd")
                        .withString("set_mobile", viewModel.mobile.get())
                        .withInt("set_type", 0)
                        .navigation();
            } else if (code == 100010) {
                // Code 100010 shows a dialog that cannot be cancelled, with callbackId 2, which
                // onSureHandler answers by returning the mobile as the screen result.
                BgLoadingSureCancelDialogViewModel.DialogParams params = new BgLoadingSureCancelDialogViewModel.DialogParams();
                params.msgTxt = viewModel.getString(R.string.user_register_account_registered);
                params.sureTxt = viewModel.getString(R.string.user_immediately_login);
                params.callbackId = 2;
                params.canCancel = false;
                params.mode = 1;
                viewModel.showDialog(params);
            } else if (code == 100002) {
                // Code 100002 shows a titled dialog with a cancel button and callbackId 1, whose
                // confirm opens the register page.
                BgLoadingSureCancelDialogViewModel.DialogParams params = new BgLoadingSureCancelDialogViewModel.DialogParams();
                params.titleTxt = viewModel.getString(R.string.tips);
                params.msgTxt = viewModel.getString(R.string.user_register_account_unregister);
                params.sureTxt = viewModel.getString(R.string.user_immediately_register);
                params.cancelTxt = viewModel.getString(R.string.cancel);
                params.callbackId = 1;
                viewModel.showDialog(params);
            } else {
                // Any other code shows the server's message as a toast.
                viewModel.showToast(be.getMsg());
            }
        }
    }
}
