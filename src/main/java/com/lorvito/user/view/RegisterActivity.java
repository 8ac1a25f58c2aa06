/*
 * Shows the registration screen, prefilling the routed mobile number and linking the protocol and
 * privacy sections of the tip text. On compatible devices it prepares a timezone picker. The list
 * comes from the disk cache under "time_zone_list", or from UserApiService behind a loading dialog
 * when nothing is cached. Picking a timezone writes to the view model's flags, which two observers
 * watch. onDestroy unregisters every callback and dismisses the picker.
 */
package com.lorvito.user.view;


import com.alibaba.android.arouter.launcher.ARouter;
import android.content.DialogInterface;
import android.databinding.Observable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.user.R;
import com.lorvito.user.api.model.Timezone;
import com.lorvito.user.service.UserApiService;
import com.lorvito.user.view.dialog.SelectTimezoneDialog;
import com.lorvito.user.viewmodel.RegisterViewModel;

import user.databinding.ActivityRegisterBinding;


import user.listener.RegisterSeekBarListener;
import user.listener.RegisterCountdownListener;
import user.listener.RegisterCountdownCallback;
import user.listener.RegisterProtocolSpan;
import user.listener.RegisterPrivacySpan;
import user.listener.RegisterAccessibilityDelegate;
import user.listener.RegisterDialogObserver;
import user.listener.RegisterTimezoneObserver;
import user.listener.RegisterTimezoneSubscriber;
import user.listener.RegisterTimezoneConsumer;
import user.listener.RegisterErrorConsumer;

import java.lang.reflect.Type;
import java.util.List;

import app.cache.CacheManager;

import util.DeviceUtils;

/**
 * 注册页面
 */
@Route(path = "/user/user_register")
public class RegisterActivity extends BaseDialogActivity<RegisterViewModel, ActivityRegisterBinding> {
    /**
     * 传入的手机号
     */
    @Autowired(name = "set_mobile")
    public String setMobile;
    /**
     * 时区选择对话框
     */
    public SelectTimezoneDialog timezoneDialog;
    /**
     * 验证码状态码变化回调
     */
    public Observable.OnPropertyChangedCallback stateCallback;
    /**
     * passwordVisible 变化回调
     */
    public Observable.OnPropertyChangedCallback timezoneVisibleCallback;
    /**
     * captchaVisible 变化回调
     */
    public Observable.OnPropertyChangedCallback timezoneSelectedCallback;

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_register;
    }

    @Override
    public RegisterViewModel getViewModel() {
        return getViewModelByProviders(RegisterViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ARouter.getInstance() == null) {
            throw null;
        }
        ARouter.getInstance().inject(this);
        // Only a non-empty extra overrides viewModel.mobile; null or an empty string leaves
        // whatever the view model already holds.
        if (!TextUtils.isEmpty(setMobile)) {
            viewModel.mobile.set(setMobile);
        }
        viewModel.pageType = 0;
        RegisterProtocolSpan protocolSpan = new RegisterProtocolSpan(this);
        RegisterPrivacySpan privacySpan = new RegisterPrivacySpan(this);
        String tips = getString(R.string.user_login_register_tntroduction_all_tips);
        SpannableString spannableString = new SpannableString(tips);
        // Same bracket search as the gesture lock screen. Two 《…》 pairs are required: the first
        // marks the protocol and the second the privacy text, and each span includes its closing
        // bracket.
        int protocolStart = tips.indexOf("《");
        int protocolEnd = tips.indexOf("》");
        int privacyStart = tips.indexOf("《", protocolStart + 1);
        int privacyEnd = tips.indexOf("》", protocolEnd + 2);
        spannableString.setSpan(protocolSpan, protocolStart, protocolEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacySpan, privacyStart, privacyEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.privacyText.setText(spannableString);
        binding.privacyText.setAccessibilityDelegate(new RegisterAccessibilityDelegate(this));
        binding.privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        // The whole timezone setup, including both observers, is skipped when
        // DeviceUtils.isCompatible is false. Those fields then stay null, and onDestroy's null
        // checks pass over them.
        if (DeviceUtils.isCompatible(this)) {
            // The observers are created before showTimezoneDialog can run, because that method
            // registers them on passwordVisible and captchaVisible.
            if (timezoneVisibleCallback == null) {
                timezoneVisibleCallback = new RegisterDialogObserver(this);
            }
            if (timezoneSelectedCallback == null) {
                timezoneSelectedCallback = new RegisterTimezoneObserver(this);
            }
            if (timezoneDialog == null) {
                // The cache is read with the Type returned by RegisterTimezoneSubscriber; a null
                // result takes the network branch instead.
                Type type = new RegisterTimezoneSubscriber(this).getType();
                List<Timezone> tz = (List<Timezone>) CacheManager.getInstance().getObjectOfType(Cacheable.CACHETYPE.DISK,
                        "time_zone_list", type);
                if (tz == null) {
                    viewModel.showLoadingDialog(R.string.requesting);
                    // The API service is created lazily and kept on the view model, so an existing
                    // instance is reused.
                    if (viewModel.apiService == null) {
                        viewModel.apiService = new UserApiService();
                    }
                    // The request is composed with bindUntilEventDestroy. Its result and error go
                    // to RegisterTimezoneConsumer and RegisterErrorConsumer, both built with this
                    // activity.
                    viewModel.apiService.getTimezones()
                            .compose(viewModel.bindUntilEventDestroy())
                            .subscribe(new RegisterTimezoneConsumer(this), new RegisterErrorConsumer(this));
                } else {
                    showTimezoneDialog(tz);
                }
            }
        }
        binding.titleBar.codeCountDownButton.setCountdownListener(new RegisterCountdownListener(this));
        stateCallback = new RegisterCountdownCallback(this);
        viewModel.captchaState.addOnPropertyChangedCallback(stateCallback);
        binding.titleBar.verificationSeekBar.setOnSeekBarChangeListener(new RegisterSeekBarListener(this));
    }

    /**
     * 创建时区选择弹窗
     *
     * @param timezones 时区列表
     */
    public final void showTimezoneDialog(List<Timezone> timezones) {
        // The first timezone becomes the default selection; an empty list is passed on with
        // nothing selected.
        if (!timezones.isEmpty()) {
            timezones.get(0).setSelected(true);
        }
        timezoneDialog = new SelectTimezoneDialog(this, timezones, new SelectTimezoneDialog.OnTimezoneSelectedListener() {
            @Override
            public void onSelected(Timezone value) {
                // Choosing a timezone sets passwordVisible to false, stores the timezone string,
                // then sets captchaVisible to true; the two observers registered below react to
                // these flags.
                viewModel.passwordVisible.set(false);
                viewModel.timeZone.set(value.getTimeZone());
                viewModel.captchaVisible.set(true);
            }
        });
        timezoneDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Checks viewModel for null before clearing passwordVisible on any dismissal,
                // including one started by onDestroy.
                if (viewModel != null) {
                    viewModel.passwordVisible.set(false);
                }
            }
        });
        // Registered here rather than in onCreate, so the observers only start listening once a
        // dialog exists.
        viewModel.passwordVisible.addOnPropertyChangedCallback(timezoneVisibleCallback);
        viewModel.captchaVisible.addOnPropertyChangedCallback(timezoneSelectedCallback);
    }

    @Override
    public void onDestroy() {
        // Callbacks are removed before super.onDestroy; the two timezone callbacks are null, and
        // skipped, on devices that failed the compatibility check.
        if (stateCallback != null) {
            viewModel.captchaState.removeOnPropertyChangedCallback(stateCallback);
        }
        if (timezoneVisibleCallback != null) {
            viewModel.passwordVisible.removeOnPropertyChangedCallback(timezoneVisibleCallback);
        }
        if (timezoneSelectedCallback != null) {
            viewModel.captchaVisible.removeOnPropertyChangedCallback(timezoneSelectedCallback);
        }
        if (timezoneDialog != null) {
            // A dialog that is still showing is dismissed so its window doesn't outlive the
            // activity; then the reference is cleared.
            if (timezoneDialog.isShowing()) {
                timezoneDialog.dismiss();
            }
            timezoneDialog = null;
        }
        super.onDestroy();
    }
}
