/*
 * Handles the forgot-password flow on top of the shared register and forgot-password base. When a
 * time zone offset is picked, it sends the mobile number and offset through one of two API calls
 * chosen by isOverseasEdition, then routes to the set-password page. An unregistered-account error
 * offers a dialog whose confirm leads to registration. When the set-password page returns through
 * request 8241 with result 8242, the account and password are passed back with result 8226 and
 * this page finishes.
 */
package com.lorvito.user.viewmodel;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.http.exception.BusinessException;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.user.R;

import app.cloud.request.HttpExceptionHandler;

/**
 * app个人模块 -- 修改-忘记密码
 */

public class ForgetUserPwdViewModel extends BaseRegisterAndForgetViewModel {

    @Override
    public void onCreate() {
        // Set before super.onCreate, so the title is already in place while the base class
        // initializes.
        title.set(getString(R.string.user_forget_pwd_title));
        super.onCreate();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onTimeZoneSelected(String timeZoneOffset) {
        showLoadingDialog(R.string.requesting);
        Observable observable;
        // The edition flag picks the request: changePassword when set, updateNickname otherwise.
        // Both get the same mobile and offset and are subscribed the same way.
        if (isOverseasEdition.get()) {
            observable = apiService.changePassword(mobile.get(), timeZoneOffset);
        } else {
            observable = apiService.updateNickname(mobile.get(), timeZoneOffset);
        }
        observable.compose(bindUntilEventDestroy()).subscribe(new Consumer<NoneBusiness>() {
            @Override
            public void accept(NoneBusiness noneBusiness) throws Exception {
                dismissLoadingDialog();
                // pageType 4 maps to set_type 5 and any other value to 1. Only type 1 navigates
                // for a result with request 8241, which onActivityResult waits for; for example,
                // pageType 2 gives type 1 and a result-bound navigation.
                int setType = pageType == 4 ? 5 : 1;

                Postcard postcard = ARouter.getInstance().build("/user/set_user_pwd")
                        .withString("set_mobile", mobile.get())
                        .withInt("set_type", setType);
                if (setType == 1) {
                    postcard.navigation(BaseApplication.instance.getTopActivity(), 8241);
                } else {
                    postcard.navigation();
                }
            }
        }, new HttpExceptionHandler<Throwable>() {
            @Override
            public void accept(Throwable t) throws Exception {
                // The loading dialog is closed first on every error path.
                dismissLoadingDialog();
                if (t instanceof BusinessException) {
                    BusinessException exception = (BusinessException) t;
                    if (exception.getCode() == 100_002) {//用户未注册 弹框提示
                        BgLoadingSureCancelDialogViewModel.DialogParams params = new BgLoadingSureCancelDialogViewModel.DialogParams();
                        params.titleTxt = getString(R.string.tips);
                        params.msgTxt = getString(R.string.user_register_account_unregister);
                        params.sureTxt = getString(R.string.user_immediately_register);
                        params.cancelTxt = getString(R.string.cancel);
                        // onSureHandler never checks callbackId, so any confirmation on this page
                        // leads to registration.
                        params.callbackId = 1;
                        showDialog(params);
                    } else {
                        showToast(exception.getMsg());
                    }
                } else {
                    // Errors other than BusinessException fall back to the base handler.
                    super.accept(t);
                }
            }
        });
    }

    @Override
    public void onSureHandler(int callbackId) {
        // Passes the typed mobile to the register page and closes this one.
        ARouter.getInstance().build("/user/user_register")
                .withString("set_mobile", mobile.get())
                .navigation();
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the set-password result is forwarded; with null data the caller still gets result
        // 8226 with empty account and password strings.
        if (8241 == requestCode && 8242 == resultCode) {
            String account = "";
            String pwd = "";
            if (data != null) {
                account = data.getStringExtra("set_account");
                pwd = data.getStringExtra("set_pwd");
            }

            Intent intent = new Intent();
            intent.putExtra("set_account", account);
            intent.putExtra("set_pwd", pwd);
            setResult(8226, intent);
            finish();
        }
    }

}
