/*
 * Runs the first registration step once a time zone is chosen. The embedded BaseLoginViewModel,
 * created in onCreate, supplies the protocol-agreement flag and receives forwarded activity
 * results. After the agreement check, onTimeZoneSelected calls the overseas or domestic verify
 * endpoint for the mobile number and routes to the set-password screen. Error 100007 takes the
 * same route, and error 100010 opens a dialog whose confirm action, onSureHandler, goes to login
 * with the mobile number prefilled. onCreate also defaults the time zone to the first entry of a
 * disk-cached list.
 */
package com.lorvito.user.viewmodel;

import com.google.gson.reflect.TypeToken;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import app.cache.CacheManager;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.http.exception.BusinessException;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.user.R;
import com.lorvito.user.api.model.Timezone;

import app.cloud.request.HttpExceptionHandler;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Register view model.
 *
 */
public class RegisterViewModel extends BaseRegisterAndForgetViewModel {
    /**
     * Login view model.
     */
    public final ObservableField<BaseLoginViewModel> loginViewModel = new ObservableField<>();

    @SuppressLint("CheckResult")
    @Override
    public void onTimeZoneSelected(String timezone) {
        // requireNonNull throws if loginViewModel was never set, so onCreate must have run;
        // without agreement, no request is sent.
        if (!Objects.requireNonNull(loginViewModel.get()).agreeProtocol.get()) {
            showToast(R.string.user_login_must_agree_protocol);
            return;
        }

        showLoadingDialog(R.string.requesting);
        Observable<NoneBusiness> observable;
        // The edition flag picks the endpoint; both take the same mobile and time zone and emit
        // NoneBusiness.
        if (isOverseasEdition.get()) {
            observable = apiService.verifyOverseasRegister(mobile.get(), timezone);
        } else {
            observable = apiService.verifyRegister(mobile.get(), timezone);
        }
        observable.compose(bindUntilEventDestroy()).subscribe(new Consumer<NoneBusiness>() {
            @Override
            public void accept(NoneBusiness noneBusiness) throws Exception {
                dismissLoadingDialog();
                // The route carries the mobile, the current timeZone field value and set_type 0.
                ARouter.getInstance().build("/user/set_user_pwd")
                        .withString("set_mobile", mobile.get())
                        .withString("set_timezone", timeZone.get())
                        .withInt("set_type", 0)
                        .navigation();
            }
        }, new HttpExceptionHandler<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                dismissLoadingDialog();
                if (e instanceof BusinessException) {
                    BusinessException businessException = (BusinessException) e;
                    switch (businessException.getCode()) {
                        // Code 100007 is handled exactly like success and continues to the
                        // password step.
                        case 100007: {
                            // 直接跳转到 注册第二步骤
                            ARouter.getInstance().build("/user/set_user_pwd")
                                    .withString("set_mobile", mobile.get())
                                    .withString("set_timezone", timeZone.get())
                                    .withInt("set_type", 0)
                                    .navigation();
                            break;
                        }
                        // Code 100010 opens a non-cancelable dialog in mode 1. Its confirm button
                        // reaches onSureHandler.
                        case 100010: {
                            BgLoadingSureCancelDialogViewModel.DialogParams dialogParams = new BgLoadingSureCancelDialogViewModel.DialogParams();
                            dialogParams.msgTxt = getString(R.string.user_register_account_registered);
                            dialogParams.sureTxt = getString(R.string.user_immediately_login);
                            dialogParams.canCancel = false;
                            dialogParams.mode = 1;
                            showDialog(dialogParams);
                            break;
                        }
                        // Any other business code just shows the server message in a toast.
                        default:
                            showToast(businessException.getMsg());
                            break;
                    }
                } else {
                    // Non-business errors, such as network failures, go to the shared
                    // HttpExceptionHandler.
                    super.accept(e);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results go to the embedded login view model first, when present, and then to the base
        // class.
        if (loginViewModel.get() != null) {
            loginViewModel.get().onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate() {
        title.set(getString(R.string.user_register));
        // Created here so that onTimeZoneSelected and onActivityResult find a non-null instance.
        loginViewModel.set(new BaseLoginViewModel());
        super.onCreate();

        // Only when no time zone was supplied is the first entry of the cached "time_zone_list"
        // used; a missing or empty cache leaves it empty.
        if (TextUtils.isEmpty(timeZone.get())) {
            Type type = new TypeToken<List<Timezone>>() {
            }.getType();
            List<Timezone> list = (List<Timezone>) CacheManager.getInstance()
                    .getObjectOfType(Cacheable.CACHETYPE.DISK, "time_zone_list", type);
            if (list != null && !list.isEmpty()) {
                timeZone.set(list.get(0).getTimeZone());
            }
        }
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
    }

    @Override
    public void onSureHandler(int index) {
        // Confirms the already-registered dialog: opens login with the mobile number and closes
        // registration.
        ARouter.getInstance().build("/user/login")
                .withString("set_mobile", mobile.get())
                .navigation();
        finish();
    }
}
