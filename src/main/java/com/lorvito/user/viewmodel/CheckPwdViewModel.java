/*
 * Verifies the user before gesture-lock or privacy-space setup, either by account password
 * (loginMode 0) or by SMS captcha (any other loginMode). onCreate fills mobile from the logged-in
 * user, or else from the first stored user with a mobile, and picks the titles by checkType, so
 * checkType must be set before onCreate runs or the titles stay empty. onSuccessNotified requests
 * a captcha for that mobile, and onTimeZoneSelected submits whichever credential the current mode
 * uses. A successful submit goes through navigateNext, which opens the page for checkType and
 * finishes this one. refreshButtonState keeps the next button in step with the field of the
 * current mode.
 */
package com.lorvito.user.viewmodel;

import io.reactivex.functions.Consumer;

import android.annotation.SuppressLint;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;

import app.cloud.request.HttpExceptionHandler;
import app.data.service.UserManager;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.Observable;
import app.util.CommonUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.database.model.User;
import com.lorvito.user.R;
import com.lorvito.user.RouterPathByUser;

import java.util.List;

/**
 * 检测密码
 */
public class CheckPwdViewModel extends BaseRegisterAndForgetViewModel {
    /**
     * Account password typed in mode 0; the captcha for the other mode lives in the inherited
     * password field.
     */
    public final ObservableField<String> password2 = new ObservableField<>();
    public final ObservableField<String> title2 = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    //显示密码
    public final ObservableBoolean passwordVisible2 = new ObservableBoolean(false);
    //验证登录密码(0)还是验证码
    public final ObservableInt loginMode = new ObservableInt(0);
    //设置手势密码(0)还是隐私空间(1)
    public int checkType = 0;
    //手势密码类型
    public final ObservableInt gestureLockType = new ObservableInt(0);

    /**
     * Acts as the submit step. In mode 0 it validates password2 with CommonUtils.isPasswordValid
     * and sends it with type 1; otherwise it only requires a non-empty captcha and sends it with a
     * type taken from checkType. isOverseasEdition picks which of the two endpoints is called in
     * each branch.
     */
    @Override
    public void onTimeZoneSelected(String timeZone) {
        if (loginMode.get() == 0) {
            if (!CommonUtils.isPasswordValid(password2.get())) {
                showToast(R.string.user_pwd_illegal);
                return;
            }
            closeKeyBoard();
            showLoadingDialog(R.string.requesting);

            Observable<NoneBusiness> observable = isOverseasEdition.get() ?
                    apiService.renameDevice(1, password2.get()) : apiService.modifyDevice(1, password2.get());
            // The request is bound to this view model's destroy event, and the loading dialog is
            // closed on both success and error so the page stays usable.
            observable.compose(this.<NoneBusiness>bindUntilEventDestroy())
                    .subscribe(new Consumer<NoneBusiness>() {
                                   @Override
                                   public void accept(NoneBusiness noneBusiness) {
                                       dismissLoadingDialog();
                                       navigateNext();
                                   }
                               },
                            new HttpExceptionHandler<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // The base handler processes the error first, then the loading
                                    // dialog opened above is closed so the user can retry.
                                    super.accept(throwable);
                                    dismissLoadingDialog();
                                }
                            });
        } else {
            if (TextUtils.isEmpty(password.get())) {
                showToast(R.string.user_identify_code_input_number);
                return;
            }
            closeKeyBoard();
            showLoadingDialog(R.string.requesting);

            // Stays 0 when checkType matches neither constant; for example CHECK_PWD_PRIVACY_SPACE
            // gives 3.
            int type = 0;
            if (checkType == RouterPathByUser.CHECK_PWD_GESTURE) {
                //修改手势密码
                type = 2;
            } else if (checkType == RouterPathByUser.CHECK_PWD_PRIVACY_SPACE) {
                //开启空间
                type = 3;
            }

            Observable<NoneBusiness> observable = isOverseasEdition.get() ?
                    apiService.setDeviceName(type, password.get()) : apiService.removeDevice(type, password.get());
            observable.compose(this.<NoneBusiness>bindUntilEventDestroy())
                    .subscribe(new Consumer<NoneBusiness>() {
                                   @Override
                                   public void accept(NoneBusiness noneBusiness) {
                                       dismissLoadingDialog();
                                       navigateNext();
                                   }
                               },
                            new HttpExceptionHandler<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    super.accept(throwable);
                                    dismissLoadingDialog();
                                }
                            });
        }
    }

    /**
     * The button is enabled only when the field for the current mode is non-empty and the protocol
     * is agreed; mode 1 with a typed captcha but protocolAgreed false stays disabled.
     */
    @Override
    public void refreshButtonState() {
        if (loginMode.get() == 0) {
            nextEnabled.set(!TextUtils.isEmpty(password2.get()) && protocolAgreed.get());
        } else {
            nextEnabled.set(!TextUtils.isEmpty(password.get()) && protocolAgreed.get());
        }
    }

    /**
     * Sends a captcha to mobile with type 7 for the gesture check, 8 for the privacy space and 0
     * otherwise. On success captchaState becomes 1 after the toast.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onSuccessNotified() {
        int type = 0;
        if (checkType == RouterPathByUser.CHECK_PWD_GESTURE) {
            //修改手势密码
            type = 7;
        } else if (checkType == RouterPathByUser.CHECK_PWD_PRIVACY_SPACE) {
            //开启空间
            type = 8;
        }

        showLoading(R.string.user_getting);
        Observable<NoneBusiness> observable = isOverseasEdition.get() ?
                apiService.setDeviceType(mobile.get(), type) : apiService.setMemberLevel(mobile.get(), type);
        observable.compose(this.<NoneBusiness>bindUntilEventDestroy())
                .subscribe(new Consumer<NoneBusiness>() {
                               @Override
                               public void accept(NoneBusiness noneBusiness) {
                                   dismissLoadingDialog();
                                   showToast(R.string.user_sms_captcha_success);
                                   captchaState.set(1);
                               }
                           },
                        new HttpExceptionHandler<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                super.accept(throwable);
                                dismissLoadingDialog();
                            }
                        });
    }

    /**
     * Gesture checks open the draw page with gestureLockType as an int extra, and privacy-space
     * checks pass isToPrivacySpaceList as the string "true". Any other checkType returns early, so
     * nothing is opened and this page stays.
     */
    public void navigateNext() {
        Postcard postcard;
        if (checkType == RouterPathByUser.CHECK_PWD_GESTURE) {
            postcard = ARouter.getInstance().build("/user/draw_gesture_lock")
                    .withInt("draw_gesture_lock_type", gestureLockType.get());
        } else if (checkType == RouterPathByUser.CHECK_PWD_PRIVACY_SPACE) {
            postcard = ARouter.getInstance().build("/user/setting_privacy_space_pwd")
                    .withString("isToPrivacySpaceList", String.valueOf(true));
        } else {
            return;
        }
        // Navigation is started before finish so the next page is launched while this one still
        // exists.
        postcard.navigation();
        finish();
    }

    @Override
    public void onCreate() {
        title.set(getString(R.string.user_check_pwd_title));
        super.onCreate();
        // If no user is logged in and no stored user has a mobile, mobile keeps its previous
        // value.
        User user;
        if (UserManager.getInstance().isLoggedIn()) {
            user = UserManager.getInstance().getUser();
            mobile.set(user.getMobile());
        } else {
            List<User> users = UserManager.getInstance().getUsersWithMobile();
            if (!users.isEmpty()) {
                user = users.get(0);
                mobile.set(user.getMobile());
            }
        }
        pageType = 3;
        if (checkType == RouterPathByUser.CHECK_PWD_GESTURE) {
            title2.set(getString(R.string.user_check_pwd_account_pwd_check));
            subtitle.set(getString(R.string.user_check_pwd_captcha_check));
        } else if (checkType == RouterPathByUser.CHECK_PWD_PRIVACY_SPACE) {
            title2.set(getString(R.string.user_check_pwd_account_pwd_back));
            subtitle.set(getString(R.string.user_check_pwd_captcha_back));
        }
    }
}
