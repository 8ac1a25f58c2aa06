/*
 * Shows the one-key-login phone binding screen and drives its captcha countdown button from the
 * view model. onCreate injects the routed login type into the view model's captchaState. It then
 * links the countdown button and captchaSent both ways: a value of 1 starts the countdown, and the
 * countdown's end writes 2 back. onDestroy unregisters the captchaSent callback that onCreate
 * added.
 */
package com.lorvito.user.view;


import com.alibaba.android.arouter.launcher.ARouter;
import android.databinding.Observable;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.widget.CountDownButton;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.OneKeyLoginBindPhoneViewModel;

import user.databinding.OneKeyLoginBindPhoneBinding;


/**
 * 一键登录绑定手机号
 */
@Route(path = "/user/user_one_key_login_bind_phone")
public class OneKeyLoginBindPhoneActivity extends BaseDialogActivity<OneKeyLoginBindPhoneViewModel, OneKeyLoginBindPhoneBinding> {
    /**
     * 一键登录类型
     */
    @Autowired(name = "one_key_login_type")
    public int oneKeyLoginType;
    /**
     * 验证码状态码变化回调
     */
    public Observable.OnPropertyChangedCallback propertyCallback;

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_phone_bind_one_key_login;
    }

    @Override
    public OneKeyLoginBindPhoneViewModel getViewModel() {
        return getViewModelByProviders(OneKeyLoginBindPhoneViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ARouter.getInstance() == null) {
            throw null;
        }
        // Must run before the next line, because it fills oneKeyLoginType from the launching
        // intent; without it the field stays 0.
        ARouter.getInstance().inject(this);
        viewModel.captchaState.set(oneKeyLoginType);
        binding.captchaButton.setCountdownListener(new CountDownButton.CountdownListener() {
            @Override
            public void onTick(long millisToFinished) {

            }

            @Override
            public void onFinish() {
                viewModel.captchaSent.set(2);
            }
        });
        propertyCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only the value 1 starts a countdown. The 2 written by onFinish also triggers
                // this callback but falls through, so the countdown doesn't restart itself.
                if (viewModel.captchaSent.get() == 1) {
                    binding.captchaButton.setFinishTxt(getString(R.string.user_get_identify_code));
                    binding.captchaButton.setTickBackgroundColor(0);
                    binding.captchaButton.startCountDown();
                }
                viewModel.captchaSent.get();
            }
        };
        viewModel.captchaSent.addOnPropertyChangedCallback(propertyCallback);
    }

    @Override
    public void onDestroy() {
        if (propertyCallback != null) {
            // Runs before super.onDestroy, while viewModel is still usable, so the view model's
            // field stops holding this activity's anonymous callback.
            viewModel.captchaSent.removeOnPropertyChangedCallback(propertyCallback);
        }
        super.onDestroy();
    }
}
