/*
 * Dialog-style screen that checks the login password or an SMS code before the gesture or
 * private-space password is set. onCreate reads the intent extras through ARouter, hands them to
 * CheckPwdViewModel, and hooks the countdown button, the captcha state and the slider to listener
 * objects built around this activity. onDestroy removes the captcha callback that onCreate added.
 */
package com.lorvito.user.view;

import android.databinding.Observable;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.CheckPwdViewModel;

import user.databinding.CheckPwdFragmentBinding;
import user.listener.CheckPwdCountdownListener;
import user.listener.CheckPwdSeekBarListener;
import user.listener.CheckPwdStateCallback;

/**
 * 校验密码：先验证登录密码或短信验证码，再去设置手势密码(check_pwd_type 0)或隐私空间密码(1)
 */
@Route(path = "/user/check_pwd")
public class CheckPwdActivity extends BaseDialogActivity<CheckPwdViewModel, CheckPwdFragmentBinding> {
    /**
     * 0 设置手势密码, 1 隐私空间
     */
    @Autowired(name = "check_pwd_type")
    public int checkPwdType;
    /**
     * Passed on to the gesture drawing page after a successful check.
     */
    @Autowired(name = "draw_gesture_lock_type")
    public int drawGestureLockType;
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
        return R.layout.activity_user_check_pwd;
    }

    @Override
    public CheckPwdViewModel getViewModel() {
        return getViewModelByProviders(CheckPwdViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the next lines read checkPwdType and drawGestureLockType; without it
        // both stay 0, the gesture type.
        ARouter.getInstance().inject(this);
        // Set before the view model's onCreate (the ON_CREATE event follows this method), which
        // reads checkType for the titles.
        viewModel.checkType = checkPwdType;
        viewModel.gestureLockType.set(drawGestureLockType);
        binding.countDownButton.setCountdownListener(new CheckPwdCountdownListener(this));
        stateCallback = new CheckPwdStateCallback(this);
        // The callback holds this activity, so onDestroy removes it; otherwise the view model's
        // captchaState would keep the destroyed activity reachable.
        viewModel.captchaState.addOnPropertyChangedCallback(stateCallback);
        binding.seekBar.setOnSeekBarChangeListener(new CheckPwdSeekBarListener(this));
    }

    @Override
    public void onDestroy() {
        // Null when onCreate did not get as far as creating the callback.
        if (stateCallback != null) {
            viewModel.captchaState.removeOnPropertyChangedCallback(stateCallback);
        }
        super.onDestroy();
    }
}
