/*
 * Backs a password entry screen for the privacy space. A text watcher turns submitEnabled on or
 * off from whether pwdText is empty. Two click methods hand their work to task objects run by
 * SingleClickAspect, and navigateToCheckPwd routes to the check-password screen. apiService is
 * only set once onCreate runs.
 */
package com.lorvito.home.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;

import app.home.handlers.PrivacySpaceTask;
import app.home.handlers.PrivacySpaceToggleTask;

import com.alibaba.android.arouter.launcher.ARouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aop.singleclick.SingleClickAspect;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged;

public class PrivacySpaceViewModel extends BgLoadingSureCancelDialogViewModel {
    /**
     * Built once in the static block and combined with the live view in each click method.
     */
    public static JoinPoint.StaticPart visiblePwdJoinPoint;
    public static JoinPoint.StaticPart forgotPwdJoinPoint;

    /** 密码是否可见 */
    public final ObservableBoolean pwdVisible = new ObservableBoolean(true);
    /**
     * pwdWatcher reads this field rather than the editable it receives.
     */
    public final ObservableField<String> pwdText = new ObservableField<>();
    public final ObservableBoolean pwdHintVisible = new ObservableBoolean(false);
    /**
     * Changed only by pwdWatcher.
     */
    public final ObservableBoolean submitEnabled = new ObservableBoolean(false);

    /**
     * Null until onCreate assigns it.
     */
    public IBaseBusinessLogicApiService apiService;

    public PrivacySpaceViewModel() {
        new ObservableBoolean(false);
        new ObservableField<>("");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        apiService = new BaseBusinessLogicApiService();
    }

    @Override
    public void onRetryClick(View view) {
        // Each retry raises the counter by one, so observers of retryCount see a change on every
        // click.
        retryCount.set(retryCount.get() + 1);
    }

    @SingleClick
    public void onVisiblePwdClick(View view) {
        try {
            // The model is both this and target; the args array is model, view, join point, in the
            // order the task receives it.
            JoinPoint joinPoint = Factory.makeJP(visiblePwdJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new PrivacySpaceToggleTask(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SingleClick
    public void onForgotPwdClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(forgotPwdJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new PrivacySpaceTask(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    //检验密码是否可提交
    public AfterTextChanged pwdWatcher = editable -> {
        // Example: an empty or null pwdText gives false, and "a" gives true.
        submitEnabled.set(!TextUtils.isEmpty(pwdText.get()));
    };
    public final ObservableInt retryCount = new ObservableInt(0);

    static {
        Factory factory = new Factory("PrivacySpaceViewModel.java", PrivacySpaceViewModel.class);
        // Describes each click method by name, declaring class, parameter type and name, and void
        // return.
        visiblePwdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onVisiblePwdClick", "com.lorvito.home.viewmodel.PrivacySpaceViewModel", "android.view.View", "view", "", "void"), 54);
        forgotPwdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onForgotPwdClick", "com.lorvito.home.viewmodel.PrivacySpaceViewModel", "android.view.View", "view", "", "void"), 59);
    }

    /**
     * The keyboard is closed before routing to /user/check_pwd, which passes check_pwd_type as 1.
     */
    public static final void navigateToCheckPwd(PrivacySpaceViewModel privacySpaceViewModel) {
        privacySpaceViewModel.closeKeyBoard();
        ARouter.getInstance().build("/user/check_pwd").withInt("check_pwd_type", 1).navigation();
    }

    // 不声明地抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
