/*
 * Holds the shared state and click handling of the register and forgot-password screens;
 * subclasses supply onTimeZoneSelected. Bound mobile and password fields call refreshButtonState
 * through textWatcher on each text change, which keeps mobileValid and nextEnabled current. Each
 * of the three click handlers wraps a state array of this view model, the view and a join point in
 * an action object and hands it to SingleClickAspect. Between onCreate and onDestroy the instance
 * is on the event bus and closes itself on a login or password-set success event. onSureHandler
 * answers the dialogs raised by the registration error consumers.
 */
package com.lorvito.user.viewmodel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aop.singleclick.SingleClickAspect;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged;
import com.lorvito.user.R;
import com.lorvito.user.api.IUserApiService;
import com.lorvito.user.service.UserApiService;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

import app.user.action.SendVerificationCodeAction;
import app.user.action.VerifyAccountAction;
import app.user.action.RegisterFlagAction;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基本注册忘记密码界面
 */

public abstract class BaseRegisterAndForgetViewModel extends BgLoadingSureCancelDialogViewModel {
    /**
     * Join-point descriptors built once in the static initializer and reused by every click to
     * create a JoinPoint.
     */
    public static JoinPoint.StaticPart timeZoneClickStaticPart;
    public static JoinPoint.StaticPart captchaClickStaticPart;
    public static JoinPoint.StaticPart nextStepClickStaticPart;
    public final ObservableField<String> title = new ObservableField<>(getString(R.string.user_register));
    public final ObservableField<String> mobile = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableBoolean protocolAgreed = new ObservableBoolean(false);
    public final ObservableBoolean nextEnabled = new ObservableBoolean(false);
    public final ObservableBoolean mobileValid = new ObservableBoolean(false);
    /**
     * Starts at 0; the captcha success consumers set it to 1.
     */
    public final ObservableInt captchaState = new ObservableInt(0);
    public final ObservableField<String> timeZone = new ObservableField<>("");
    public final ObservableBoolean passwordVisible = new ObservableBoolean();
    public final ObservableBoolean captchaVisible = new ObservableBoolean();
    public int pageType;
    /**
     * Bound as the after-text-changed callback; it ignores the editable and re-reads the
     * observable fields.
     */
    public AfterTextChanged textWatcher = (editable -> refreshButtonState());
    public IUserApiService apiService;

    // 点击方法的 AspectJ 连接点静态信息
    static {
        Factory factory = new Factory("BaseRegisterAndForgetViewModel.java", BaseRegisterAndForgetViewModel.class);
        timeZoneClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTimeZoneClick", "com.lorvito.user.viewmodel.BaseRegisterAndForgetViewModel",
                        "android.view.View", "view", "", "void"), 80);
        captchaClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCaptchaClick", "com.lorvito.user.viewmodel.BaseRegisterAndForgetViewModel",
                        "android.view.View", "view", "", "void"), 107);
        nextStepClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNextStepClick", "com.lorvito.user.viewmodel.BaseRegisterAndForgetViewModel",
                        "android.view.View", "view", "", "void"), 271);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration here must be undone in onDestroy, which unregisters before the base
        // teardown.
        apiService = new UserApiService();
        BusRegistry.InstanceHolder.instance.register(this);
    }

    public void refreshButtonState() {
        // Overseas builds accept any non-empty number; otherwise it must be 11 characters starting
        // with "1", so "13800000000" passes while "1380000" or "23800000000" fails.
        if (isOverseasEdition.get()) {
            mobileValid.set(!TextUtils.isEmpty(mobile.get()));
        } else {
            mobileValid.set(!TextUtils.isEmpty(mobile.get()) && mobile.get().length() == 11 && mobile.get().startsWith("1"));
        }

        // The next button depends only on a non-empty mobile and password and the protocol flag,
        // not on mobileValid, so a short number still enables it.
        if (!TextUtils.isEmpty(mobile.get()) && !TextUtils.isEmpty(password.get())
                && protocolAgreed.get()) {
            nextEnabled.set(true);
        } else {
            nextEnabled.set(false);
        }
    }

    @Override
    public void onDestroy() {
        BusRegistry.InstanceHolder.instance.unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        // The first tag is posted by BaseLoginViewModel.onLoginSuccess; delivery is on the main
        // thread, so finish runs there.
        if ("from_user_login_success_to_all".equals(event.tag) ||
                "from_user_set_pwd_success_to_security_manager".equals(event.tag)) {
            finish();
        }
    }

    /**
     * 获取验证码
     */
    @SingleClick
    @SuppressLint("CheckResult")
    public void onCaptchaClick(View view) {
        try {
            // The aspect's around advice receives the action built from this state and decides
            // whether it runs; any Throwable is rethrown unchanged.
            JoinPoint joinPoint = Factory.makeJP(captchaClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new SendVerificationCodeAction(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 下一步
     */
    @SingleClick
    @SuppressLint("CheckResult")
    public void onNextStepClick(View view) {
        try {
            // Same join-point and aspect path as onCaptchaClick, with VerifyAccountAction as the
            // wrapped action.
            JoinPoint joinPoint = Factory.makeJP(nextStepClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new VerifyAccountAction(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 选择国际区域
     */
    @SingleClick
    public void onTimeZoneClick(View view) {
        // Same join-point and aspect path as onCaptchaClick, with RegisterFlagAction as the
        // wrapped action.
        try {
            JoinPoint joinPoint = Factory.makeJP(timeZoneClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new RegisterFlagAction(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onSureHandler(int callbackId) {
        // callbackId 2 comes from the already-registered dialog: the mobile goes back to the
        // caller with result code 100010 and the screen closes. Any other id, such as 1 from the
        // unregistered dialog, opens the register page prefilled with the mobile.
        if (callbackId == 2) {
            Intent intent = new Intent();
            intent.putExtra("set_mobile", mobile.get());
            BaseRegisterAndForgetViewModel.this.setResult(100010, intent);
            BaseRegisterAndForgetViewModel.this.finish();
        } else {
            ARouter.getInstance().build("/user/user_register")
                    .withString("set_mobile", mobile.get())
                    .navigation();
        }
    }

    @Override
    public void onCancelHandler(int callbackId) {

    }

    public void onSuccessNotified() {
    }

    public abstract void onTimeZoneSelected(String timeZone);

    // 不经包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast makes the compiler treat the throw as T, inferred as an unchecked
        // type at the call site, so checked exceptions pass without a throws clause; the
        // RuntimeException return type lets callers write throw rethrow(...) to end the branch.
        throw (T) thrown;
    }
}
