/*
 * Dialog-style forgot-password screen. onCreate injects the route extras, passes the mobile number
 * and a page type to ForgetUserPwdViewModel, and attaches countdown, captcha-state and slider
 * listeners built around this activity to the verify view. The captcha callback is kept in a field
 * so that onDestroy can take it off the view model's captchaState again.
 */
package com.lorvito.user.view;

import android.databinding.Observable;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.ForgetUserPwdViewModel;

import user.databinding.ForgetUserPwdBinding;
import user.listener.ForgetPwdCountdownListener;
import user.listener.ForgetPwdCountdownObserver;
import user.listener.ForgetPwdSeekBarListener;

/**
 * 忘记密码：验证手机号后去设置新密码(/user/set_user_pwd)
 */
@Route(path = "/user/forget_user_pwd")
public class ForgetUserPwdActivity extends BaseDialogActivity<ForgetUserPwdViewModel, ForgetUserPwdBinding> {
    /**
     * 传入的手机号
     */
    @Autowired(name = "set_mobile")
    public String setMobile;
    /**
     * 1 when a logged-in user changes the password (from the update-password page), 0 from login.
     */
    @Autowired(name = "change_pwd_after_login")
    public int changePwdAfterLogin;
    /**
     * 验证码状态变化回调
     */
    public Observable.OnPropertyChangedCallback stateCallback;

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_forget_user_pwd;
    }

    @Override
    public ForgetUserPwdViewModel getViewModel() {
        return getViewModelByProviders(ForgetUserPwdViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the reads of setMobile and changePwdAfterLogin below, which are
        // otherwise null and 0.
        ARouter.getInstance().inject(this);
        // An empty or null number leaves the view model's mobile as it was.
        if (!TextUtils.isEmpty(setMobile)) {
            viewModel.mobile.set(setMobile);
        }
        // pageType 4 (reset code, then set type 5) after login, otherwise 1 (reset code, set type 1).
        viewModel.pageType = changePwdAfterLogin == 1 ? 4 : 1;
        binding.verifyView.codeCountDownButton.setCountdownListener(new ForgetPwdCountdownListener(this));
        stateCallback = new ForgetPwdCountdownObserver(this);
        viewModel.captchaState.addOnPropertyChangedCallback(stateCallback);
        binding.verifyView.verificationSeekBar.setOnSeekBarChangeListener(new ForgetPwdSeekBarListener(this));
    }

    @Override
    public void onDestroy() {
        // The callback is null when onCreate stopped before creating it; removing it keeps the
        // view model's captchaState from holding the destroyed activity.
        if (stateCallback != null) {
            viewModel.captchaState.removeOnPropertyChangedCallback(stateCallback);
        }
        super.onDestroy();
    }
}
