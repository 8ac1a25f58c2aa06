/*
 * Handles a failed bind request for OneKeyLoginBindPhoneViewModel. After the base handler runs and
 * the loading dialog closes, only a BusinessException is acted on. Code 100007 opens the
 * set-password page with the entered mobile, and any other code shows the server message as a
 * toast.
 */
package com.lorvito.user.viewmodel;

import com.lorvito.http.exception.BusinessException;

import app.cloud.request.HttpExceptionHandler;

import com.alibaba.android.arouter.launcher.ARouter;

public class SetPwdErrorConsumer extends HttpExceptionHandler<Throwable> {
    private final OneKeyLoginBindPhoneViewModel viewModel;

    public SetPwdErrorConsumer(OneKeyLoginBindPhoneViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
        if (!(throwable instanceof BusinessException)) {
            return;
        }
        BusinessException be = (BusinessException) throwable;
        int code = be.getCode();
        if (100007 == code) {
            // map the captcha flow type to the set-password page type
            int type;
            // States 1, 2 and 3 become types 2, 3 and 4; any other state, including the initial 0,
            // falls to the default type 2.
            switch (viewModel.captchaState.get()) {
                case 1:
                    type = 2;
                    break;
                case 2:
                    type = 3;
                    break;
                case 3:
                    type = 4;
                    break;
                default:
                    type = 2;
            }
            ARouter.getInstance().build("/user/set_user_pwd")
                    .withString("set_mobile", viewModel.mobile.get())
                    .withInt("set_type", type)
                    .navigation();
        } else {
            viewModel.showToast(be.getMsg());
        }
    }

}
