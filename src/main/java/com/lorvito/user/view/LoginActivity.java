/*
 * Runs the login screen: it prefills the phone number passed through the route and turns the two
 * bracketed titles in the agreement text into tappable links. It also ties the view model's
 * captchaCountdown, passwordVisible, mobile and hasLoginHistory fields to observers. On tablets it
 * offers a timezone picker whose list comes from the disk cache or, on a cache miss, from the user
 * API. Every observer is kept in a field so onDestroy can unregister it from the same view model
 * field before the activity goes away.
 */
package com.lorvito.user.view;

import android.annotation.SuppressLint;
import android.databinding.Observable;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.user.R;
import com.lorvito.user.api.model.Timezone;
import com.lorvito.user.view.dialog.SelectTimezoneDialog;
import com.lorvito.user.viewmodel.BaseLoginViewModel;
import com.lorvito.user.viewmodel.LoginViewModel;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.cache.CacheManager;
import user.listener.LoginAccessibilityDelegate;
import user.listener.LoginCountdownListener;
import user.listener.LoginCountdownObserver;
import user.listener.LoginDropIconObserver;
import user.listener.LoginErrorConsumer;
import user.listener.LoginPwdVisibilityObserver;
import user.listener.LoginSelectionObserver;
import user.listener.LoginTimezoneCallback;
import user.listener.LoginTimezoneLoadConsumer;
import user.listener.LoginTimezoneSelectCallback;
import user.listener.PrivacyClickSpan;
import user.listener.TimezoneListTypeToken;
import user.listener.UserAgreementClickSpan;
import user.databinding.LoginBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import util.DeviceUtils;

/**
 * 登录界面
 */
@Route(path = "/user/login")
public class LoginActivity extends BaseDialogActivity {

    // 手机号参数
    @Autowired
    public String mobile;

    //验证码观察者
    public Observable.OnPropertyChangedCallback phoneCallback;

    /**
     * Registered on passwordVisible.
     */
    public Observable.OnPropertyChangedCallback passwordCallback;

    /**
     * Registered on mobile only after the prefill in onCreate, so it does not see the value set
     * from the route argument.
     */
    public Observable.OnPropertyChangedCallback accountCallback;

    //下拉列表观察者
    public Observable.OnPropertyChangedCallback dropdownCallback;

    //当前弹出的对话框观察者
    public Observable.OnPropertyChangedCallback dialogCallback;

    //时区选择观察者
    public Observable.OnPropertyChangedCallback timezoneCallback;

    //选择时区对话框
    public SelectTimezoneDialog timezoneDialog;

    @Override
    public BaseViewModel getViewModel() {
        return (LoginViewModel) getViewModelByProviders(LoginViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注入使用Autowired注解的参数
        ARouter.getInstance().inject(this);

        // A null or empty route argument leaves whatever mobile the view model already holds.
        if (!TextUtils.isEmpty(mobile)) {
            ((LoginViewModel) viewModel).mobile.set(mobile);
        }

        UserAgreementClickSpan userAgreementClickSpan = new UserAgreementClickSpan(this);
        PrivacyClickSpan privacyClickSpan = new PrivacyClickSpan(this);
        String userAgreementTips = getString(R.string.user_login_register_tntroduction_all_tips);
        SpannableString spannableString = new SpannableString(userAgreementTips);
        // The tips string must contain two 《…》 pairs: the first becomes the user agreement link
        // and the second the privacy link. For "A《X》B《Y》" the spans cover 1 to 4 and 5 to 8, each
        // including its brackets. If a pair is missing, an index goes negative or out of order and
        // setSpan throws.
        int firstStartIndex = userAgreementTips.indexOf("《");
        int firstEndIndex = userAgreementTips.indexOf("》") + 1;
        // Searching from one past the first match finds the second pair of brackets.
        int lastStartIndex = userAgreementTips.indexOf("《", firstStartIndex + 1);
        int lastEndIndex = userAgreementTips.indexOf("》", firstEndIndex + 1) + 1;
        spannableString.setSpan(userAgreementClickSpan, firstStartIndex, firstEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyClickSpan, lastStartIndex, lastEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((LoginBinding) binding).thirdLoginTextView.setText(spannableString);
        ((LoginBinding) binding).thirdLoginTextView.setAccessibilityDelegate(new LoginAccessibilityDelegate(this));

        ((LoginBinding) binding).thirdLoginTextView.setMovementMethod(LinkMovementMethod.getInstance());
        //密码字体类型
        ((LoginBinding) binding).passwordEditText.setTypeface(Typeface.SANS_SERIF);

        //倒计时监听
        ((LoginBinding) binding).countDownButton.setCountdownListener(new LoginCountdownListener(this));
        //验证码观察者
        phoneCallback = new LoginCountdownObserver(this);
        ((LoginViewModel) viewModel).captchaCountdown.addOnPropertyChangedCallback(phoneCallback);

        passwordCallback = new LoginPwdVisibilityObserver(this);
        ((LoginViewModel) viewModel).passwordVisible.addOnPropertyChangedCallback(passwordCallback);

        accountCallback = new LoginSelectionObserver(this);
        ((LoginViewModel) viewModel).mobile.addOnPropertyChangedCallback(accountCallback);

        ((LoginBinding) binding).accountDropEditText.showOrHideDropIcon(((LoginViewModel) viewModel).hasLoginHistory.get());
        // The drop icon was set from the current hasLoginHistory just above, because this observer
        // only reacts to later changes.
        dropdownCallback = new LoginDropIconObserver(this);
        ((LoginViewModel) viewModel).hasLoginHistory.addOnPropertyChangedCallback(dropdownCallback);

        //设置下拉列表数据填充
        ((LoginBinding) binding).accountDropEditText.setAdapter(((LoginViewModel) viewModel).historyAdapter);

        //是否是平板
        if (DeviceUtils.isTablet(this)) {
            // The null checks keep callbacks that already exist; both must be created before
            // showTimezoneDialog, which registers them.
            if (null == dialogCallback) {
                dialogCallback = new LoginTimezoneCallback(this);
            }
            if (null == timezoneCallback) {
                timezoneCallback = new LoginTimezoneSelectCallback(this);
            }

            // A cached list opens the picker at once. Otherwise a loading dialog shows while
            // getTimezones runs, and the request is bound to the view model's destroy event.
            if (timezoneDialog == null) {
                Type typeList = new TimezoneListTypeToken(this).getType();
                // The cached entry is read using the list type from TimezoneListTypeToken, so it
                // comes back as a list of Timezone.
                List<Timezone> timezoneList = (List<Timezone>) CacheManager.getInstance().getObjectOfType(Cacheable.CACHETYPE.DISK, "time_zone_list", typeList);
                if (timezoneList == null) {
                    ((LoginViewModel) viewModel).showLoadingDialog(R.string.requesting);
                    BaseLoginViewModel loginViewModel = (LoginViewModel) viewModel;
                    loginViewModel.getUserApiService().getTimezones().
                        compose(((LoginViewModel) viewModel).bindUntilEventDestroy())
                        .subscribe(new LoginTimezoneLoadConsumer(this), new LoginErrorConsumer(this));
                } else {
                    showTimezoneDialog(timezoneList);
                }
            }
        }
    }

    /**
     * Callers must create dialogCallback and timezoneCallback first, as onCreate's tablet branch
     * does. Each call replaces timezoneDialog and registers both callbacks again.
     */
    @SuppressLint("CheckResult")
    public final void showTimezoneDialog(final List<Timezone> timezones) {
        // Preselection runs 200 ms later on the main thread, after the dialog below has been built
        // with the same list objects. The entry matching the view model's timezone is marked;
        // otherwise the first entry is marked when none matches or no timezone is set. An empty
        // list marks nothing.
        io.reactivex.Observable.timer(200L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(((LoginViewModel) viewModel).bindUntilEventDestroy())
            .subscribe(aLong -> {
                // Observable.timer emits a single 0, so this branch runs once per call.
                if (aLong == 0) {
                    if (!TextUtils.isEmpty(((LoginViewModel) viewModel).timezone.get())) {
                        for (int i = 0; i < timezones.size(); i++) {
                            Timezone timezone = timezones.get(i);
                            if (TextUtils.equals(timezone.getTimeZone(), ((LoginViewModel) viewModel).timezone.get())) {
                                timezone.setSelected(true);
                                return;
                            }
                        }
                        if (timezones.isEmpty()) {
                            return;
                        }
                    } else if (timezones.isEmpty()) {
                        return;
                    }
                    timezones.get(0).setSelected(true);
                }
            });
        // Picking a timezone sets timezonePickRequested, clears timezoneDialogVisible and stores the chosen zone.
        timezoneDialog = new SelectTimezoneDialog(this, timezones, timezone -> {
            LoginViewModel loginViewModel = (LoginViewModel) viewModel;
            loginViewModel.timezonePickRequested.set(true);
            loginViewModel.timezoneDialogVisible.set(false);
            loginViewModel.timezone.set(timezone.getTimeZone());
        });
        // Closing the dialog in any way clears timezoneDialogVisible.
        timezoneDialog.setOnDismissListener(dialog -> {
            if (viewModel != null) {
                ((LoginViewModel) viewModel).timezoneDialogVisible.set(false);
            }
        });
        ((LoginViewModel) viewModel).timezoneDialogVisible.addOnPropertyChangedCallback(dialogCallback);
        ((LoginViewModel) viewModel).timezonePickRequested.addOnPropertyChangedCallback(timezoneCallback);
    }

    @Override
    public void onDestroy() {
        // Each observer is removed from the field it was added to before super.onDestroy runs;
        // fields left null, such as the timezone callbacks on phones, are skipped.
        if (phoneCallback != null) {
            ((LoginViewModel) viewModel).captchaCountdown.removeOnPropertyChangedCallback(phoneCallback);
        }
        if (passwordCallback != null) {
            ((LoginViewModel) viewModel).passwordVisible.removeOnPropertyChangedCallback(passwordCallback);
        }
        if (accountCallback != null) {
            ((LoginViewModel) viewModel).mobile.removeOnPropertyChangedCallback(accountCallback);
        }
        if (dropdownCallback != null) {
            ((LoginViewModel) viewModel).hasLoginHistory.removeOnPropertyChangedCallback(dropdownCallback);
        }
        if (dialogCallback != null) {
            ((LoginViewModel) viewModel).timezoneDialogVisible.removeOnPropertyChangedCallback(dialogCallback);
        }
        if (timezoneCallback != null) {
            ((LoginViewModel) viewModel).timezonePickRequested.removeOnPropertyChangedCallback(timezoneCallback);
        }
        // A dialog still on screen is dismissed so its window is not leaked when the activity is
        // destroyed.
        if (timezoneDialog != null) {
            if (timezoneDialog.isShowing()) {
                timezoneDialog.dismiss();
            }
            timezoneDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_login;
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

}
