/*
 * Backs a login screen whose bound views share the observable account, password, captcha and mode
 * fields; the text watcher and the mode toggle recompute isMobileValid and isLoginEnabled from
 * them. Stored users fill a history list whose rows can refill the account or delete a stored
 * user. attemptLogin validates the fields, then calls one of four user API methods chosen by
 * edition and mode, and its error consumers route business errors to handleLoginError, whose
 * dialogs onSureHandler turns into navigation by callback id. onCreate registers on the event bus
 * and onDestroy unregisters, so the two must be paired.
 */
package com.lorvito.user.viewmodel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aop.singleclick.SingleClickAspect;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.database.dao.UserDao;
import com.lorvito.database.model.User;
import com.lorvito.http.exception.BusinessException;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged;
import com.lorvito.user.R;
import com.lorvito.user.api.model.Timezone;

import com.google.gson.reflect.TypeToken;

import user.databinding.UserBinding;

import app.user.action.LoginAction;
import app.user.action.LoginSetTrueAction;
import app.user.action.LoginSubmitAction;
import app.user.action.LoginToggleDAction;

import app.data.service.AppServices;
import app.data.service.UserManager;

import app.ui.base.DataBindingNonExpandableViewHolder;

import app.adapter2.BaseListAdapter;

import app.eventbus.BusRegistry;
import app.eventbus.Event;

import app.cache.CacheManager;

import app.util.CommonUtils;

import java.lang.reflect.Type;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * isOverseasEdition, timezone, agreeProtocol and thirdLoginHelper are not declared here, so they
 * come from BaseLoginViewModel, as do the toast, dialog, keyboard and API helpers.
 */
public class LoginViewModel extends BaseLoginViewModel {
    /**
     * One static join-point part per single-click handler, filled once by the static initializer
     * when the class loads and read by each handler's Factory.makeJP call.
     */
    public static JoinPoint.StaticPart loginClickJoinPoint;
    public static JoinPoint.StaticPart captchaClickJoinPoint;
    public static JoinPoint.StaticPart changeSeePwdClickJoinPoint;
    public static JoinPoint.StaticPart timeZoneClickJoinPoint;
    public static final String TAG = LoginViewModel.class.getSimpleName();
    /**
     * Holds the account: attemptLogin checks it as a phone number in the domestic edition and as
     * an email address in the overseas edition.
     */
    public final ObservableField<String> mobile = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableField<String> captcha = new ObservableField<>();

    /**
     * Decides whether the captcha or the password must be filled, and which pair of API calls
     * attemptLogin makes.
     */
    public final ObservableBoolean isCaptchaLogin = new ObservableBoolean(false);
    public final ObservableBoolean isLoginEnabled = new ObservableBoolean(false);

    /**
     * While this is 0, captcha mode never turns login on: the toggle forces isLoginEnabled off and
     * the text watcher returns early.
     */
    public final ObservableInt captchaCountdown = new ObservableInt(0);

    public final ObservableBoolean passwordVisible = new ObservableBoolean();

    /**
     * loadLoginHistory sets this true only when there are two or more history entries.
     */
    public final ObservableBoolean hasLoginHistory = new ObservableBoolean(false);
    public final ObservableBoolean isMobileValid = new ObservableBoolean(false);
    public final ObservableBoolean timezoneDialogVisible = new ObservableBoolean();
    public final ObservableBoolean timezonePickRequested = new ObservableBoolean();

    /**
     * 输入框监听
     */
    public AfterTextChanged inputWatcher = editable -> {
        // In the domestic edition an 11-character value that starts with 1 is valid, so
        // 12345678901 passes and 1234567890 fails on length; the overseas edition only needs a
        // non-empty value.
        if (isOverseasEdition.get() ? TextUtils.isEmpty(mobile.get()) : (TextUtils.isEmpty(mobile.get()) || mobile.get().length() != 11 || !mobile.get().startsWith("1"))) {
            isMobileValid.set(false);
        } else {
            isMobileValid.set(true);
        }
        if (isCaptchaLogin.get()) {
            int countdown = captchaCountdown.get();
            // In captcha mode with the countdown at 0 the watcher stops here, so isLoginEnabled
            // keeps whatever value it had before.
            if (countdown == 0) return;
            // Login is enabled once the account and the current mode's field are filled; the
            // domestic edition also needs at least 11 characters, but unlike isMobileValid it does
            // not check for the leading 1.
            isLoginEnabled.set(!(isOverseasEdition.get() ? TextUtils.isEmpty(mobile.get()) || TextUtils.isEmpty(captcha.get()) :
                                     (TextUtils.isEmpty(mobile.get()) || TextUtils.isEmpty(captcha.get()) || 11 > mobile.get().length())));
        } else {
            isLoginEnabled.set(!(isOverseasEdition.get() ? TextUtils.isEmpty(mobile.get()) || TextUtils.isEmpty(password.get()) :
                                     (TextUtils.isEmpty(mobile.get()) || TextUtils.isEmpty(password.get()) || 11 > mobile.get().length())));
        }
    };

    /**
     * Rows for historyAdapter; loadLoginHistory only appends to it, so it must be cleared before a
     * reload.
     */
    public final ObservableArrayList<User> loginHistory = new ObservableArrayList<>();
    public BaseListAdapter<User> historyAdapter = new BaseListAdapter<User>(
                           BaseApplication.instance.getTopActivity(), loginHistory) {
        @Override
        public void onBindViewHolder(DataBindingNonExpandableViewHolder holder, int position) {
            DataBindingNonExpandableViewHolder viewHolder = holder;
            viewHolder.bindData(items.get(position), position);
            viewHolder.itemView.setOnClickListener(v -> {
                // When the tapped mobile already equals the current one, set may raise no change,
                // so notifyChange is forced on mobile and timezone to refresh the bound views
                // anyway.
                boolean needNotify = false;
                if (TextUtils.equals(mobile.get(), items.get(position).getMobile())) {
                    needNotify = true;
                }
                mobile.set(items.get(position).getMobile());
                // The timezone is copied only when the entry has one; an entry without a timezone
                // keeps the current value.
                if (!TextUtils.isEmpty(loginHistory.get(position).getTimezone())) {
                    timezone.set(loginHistory.get(position).getTimezone());
                }
                if (needNotify) {
                    mobile.notifyChange();
                    timezone.notifyChange();
                }
            });
            ((ImageView) viewHolder.getView(R.id.img_delete)).setOnClickListener(
                view -> {
                    User user = items.get(position);
                    User storedUser = null;
                    // 在数据库中查找同 id 的用户，找到后删除
                    List<User> storedUsers = AppServices.instance.daoSession.userDao.loadAll();
                    // A null result from loadAll counts as zero users, so the loop is skipped and
                    // nothing is deleted.
                    int count = storedUsers == null ? 0 : storedUsers.size();
                    for (int index = 0; index < count; index++) {
                        if (user.getId().equals(storedUsers.get(index).getId())) {
                            storedUser = storedUsers.get(index);
                            break;
                        }
                    }
                    if (storedUser != null) {
                        // The stored row's userId is copied onto the list item before the delete,
                        // so the DAO gets the stored key; when no id matches, nothing is deleted.
                        user.setUserId(storedUser.getUserId());
                        AppServices.instance.daoSession.userDao.delete(user);
                    }
                    // The list is cleared first because loadLoginHistory appends; the reload may
                    // also reset mobile, timezone and hasLoginHistory.
                    LoginViewModel.this.loginHistory.clear();
                    LoginViewModel.this.loadLoginHistory();
                    LoginViewModel.this.historyAdapter.notifyDataSetChanged();
                }
            );
            // The delete label forwards its click to the delete icon, so both run the same
            // removal.
            viewHolder.getView(R.id.item_user_login_history_delete_word).setOnClickListener(v -> viewHolder.getView(R.id.img_delete).performClick());
        }

        @Override
        public DataBindingNonExpandableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LoginHistoryViewHolder(inflater, parent);
        }
    };

    /**
     * This handler does no work inline: it builds a join point and a LoginAction closure over
     * this, the view and the join point, and hands them to SingleClickAspect's around advice.
     */
    @SingleClick
    @SuppressLint("CheckResult")
    public void onLoginClick(View view) {
        // 经 SingleClickAspect 环绕执行
        try {
            // The join point names this view model as both this and target, and the clicked view
            // as the only argument.
            JoinPoint joinPoint = Factory.makeJP(loginClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new LoginAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, is rethrown unchanged without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Routed like onLoginClick, but with the time-zone static part and a LoginSetTrueAction
     * closure.
     */
    @SingleClick
    public void onTimeZoneClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(timeZoneClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new LoginSetTrueAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Flips the mode and recomputes isLoginEnabled by the watcher's rules, except that captcha
     * mode with a zero countdown forces the flag false rather than leaving it.
     */
    public void onToggleLoginModeClick(View view) {
        isCaptchaLogin.set(!isCaptchaLogin.get());
        if (isCaptchaLogin.get()) {
            int countdown = captchaCountdown.get();
            if (countdown == 0) {
                isLoginEnabled.set(false);
                return;
            }
            isLoginEnabled.set(!(isOverseasEdition.get() ? TextUtils.isEmpty(mobile.get()) || TextUtils.isEmpty(captcha.get()) :
                                     (TextUtils.isEmpty(mobile.get()) || TextUtils.isEmpty(captcha.get()) || 11 > mobile.get().length())));
        } else {
            isLoginEnabled.set(!(isOverseasEdition.get() ? TextUtils.isEmpty(mobile.get()) || TextUtils.isEmpty(password.get()) :
                                     (TextUtils.isEmpty(mobile.get()) || TextUtils.isEmpty(password.get()) || 11 > mobile.get().length())));
        }
    }

    /**
     * Opens registration with request code 10000, which onActivityResult matches to read back the
     * registered mobile.
     */
    public static void onRegisterClick(View view) {
        ARouter.getInstance().build("/user/user_register").navigation(
                BaseApplication.instance.getTopActivity(),
                10000);
    }

    /**
     * Sends the current mobile and change_pwd_after_login 0 to the forgot-password screen with
     * request code 8225, which onActivityResult matches.
     */
    public void onForgetPasswordClick(View view) {
        ARouter.getInstance().build("/user/forget_user_pwd")
            .withString("set_mobile", mobile.get())
            .withInt("change_pwd_after_login", 0)
            .navigation(BaseApplication.instance.getTopActivity(),
                        8225);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every result is offered to thirdLoginHelper first, when one exists, before the register
        // and forgot-password cases are checked.
        if (thirdLoginHelper != null) {
            thirdLoginHelper.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 10000
            && resultCode == 100010) {
            if (data != null) {
                String mobileNumber = data.getStringExtra("set_mobile");
                mobile.set(mobileNumber);
            }
        } else if (8225 == requestCode
                   && 8226 == resultCode) {
            // With null data, both fields are set to empty strings, clearing what was typed.
            String mobileNumber = "";
            String pwd = "";
            if (data != null) {
                mobileNumber = data.getStringExtra("set_account");
                pwd = data.getStringExtra("set_pwd");
            }
            mobile.set(mobileNumber);
            password.set(pwd);
        }
    }

    /**
     * Steps run in this order: prefill from the latest stored login, then loadLoginHistory, which
     * can overwrite that prefill, then bus registration, and last a fallback timezone taken from
     * the disk cache.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        User user = null;
        try {
            // 取最近一次登录的用户
            List<User> users = AppServices.instance.daoSession.userDao.queryBuilder()
                    .orderAsc(UserDao.Properties.LoginTime).list();
            if (users != null && !users.isEmpty()) {
                // The list is sorted by LoginTime ascending, so the last element is the most
                // recent login; a failed query is printed and leaves user null.
                user = users.get(users.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (user != null) {
            mobile.set(user.getMobile());
            if (!TextUtils.isEmpty(user.getTimezone())) {
                timezone.set(user.getTimezone());
            }
        }
        loadLoginHistory();
        BusRegistry.InstanceHolder.instance.register(this);
        // Only when neither the database nor the history supplied a timezone is the first cached
        // time_zone_list entry used; an absent or empty cache leaves it empty.
        if(TextUtils.isEmpty(timezone.get())) {
            Type type = new TypeToken<List<Timezone>>() {}.getType();
            //缓存
            List<Timezone> timezoneList = (List<Timezone>) CacheManager.getInstance().
                    getObjectOfType(Cacheable.CACHETYPE.DISK, "time_zone_list", type);
            if (timezoneList != null && !timezoneList.isEmpty()) {
                String timeZone = timezoneList.get(0).getTimeZone();
                timezone.set(timeZone);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The adapter reference is dropped and the bus registration removed before the base class
        // is torn down.
        historyAdapter = null;
        BusRegistry.InstanceHolder.instance.unregister(this);
        super.onDestroy();
    }

    /**
     * Appends the users from UserManager.getUsersWithMobile without clearing, so two calls in a
     * row would list every user twice.
     */
    public final void loadLoginHistory() {
        loginHistory.addAll(UserManager.getInstance().getUsersWithMobile());
        // With two or more entries, the first one prefills mobile, and its timezone if set, and
        // marks the account valid; with one or zero, only hasLoginHistory is cleared and the
        // fields stay as they were.
        if (1 < loginHistory.size()) {
            mobile.set(loginHistory.get(0).getMobile());
            if (!TextUtils.isEmpty(loginHistory.get(0).getTimezone())) {
                timezone.set(loginHistory.get(0).getTimezone());
            }
            hasLoginHistory.set(true);
            isMobileValid.set(true);
        } else {
            hasLoginHistory.set(false);
        }
    }

    /**
     * Confirm actions for the handleLoginError dialogs: 1 opens registration with the mobile, 2
     * opens password setup with the mobile, set_type 0 and the timezone, 3 does the same without
     * the timezone, and any other id does nothing.
     */
    @Override
    public void onSureHandler(int callBackId) {
        switch (callBackId) {
        case 1:
            ARouter.getInstance()
                .build("/user/user_register")
                .withString("set_mobile", mobile.get())
                .navigation();
            break;
        case 2:
            ARouter.getInstance()
                .build("/user/set_user_pwd")
                .withString("set_mobile", mobile.get())
                .withInt("set_type", 0)
                .withString("set_timezone", timezone.get())
                .navigation();
            break;
        case 3:
            ARouter.getInstance()
                .build("/user/set_user_pwd")
                .withString("set_mobile", mobile.get())
                .withInt("set_type", 0)
                .navigation();
            break;
        default:
            break;
        }
    }

    /**
     * Routed like onLoginClick, but with the captcha static part and a LoginSubmitAction closure.
     */
    @SingleClick
    public void onCaptchaClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(captchaClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new LoginSubmitAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Routed the same way with a LoginToggleDAction closure; passwordVisible is not touched in
     * this method itself.
     */
    @SingleClick
    public void onChangeIsCanSeePwdClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(changeSeePwdClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new LoginToggleDAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Runs on the main thread and closes the screen when an event tagged
     * from_user_login_success_to_all arrives; other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        if ("from_user_login_success_to_all".equals(event.tag)) {
            finish();
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty account, the domestic
     * phone format, the overseas email format, the field for the current mode, then protocol
     * agreement. Only when all pass is the loading dialog shown and a single request subscribed,
     * bound to stop at destroy.
     */
    public static final void attemptLogin(LoginViewModel loginViewModel) {
        loginViewModel.closeKeyBoard();
        if (TextUtils.isEmpty(loginViewModel.mobile.get())) {
            loginViewModel.showToast(R.string.user_login_input_account);
            return;
        }
        if (!loginViewModel.isOverseasEdition.get() && !CommonUtils.isPhoneNumber(loginViewModel.mobile.get())) {
            loginViewModel.showToast(R.string.user_login_input_regular_mobile);
            return;
        }
        if (loginViewModel.isOverseasEdition.get() && !CommonUtils.isEmail(loginViewModel.mobile.get())) {
            loginViewModel.showToast(R.string.user_login_input_regular_email);

        } else if (!loginViewModel.isCaptchaLogin.get() && TextUtils.isEmpty(loginViewModel.password.get())) {
            loginViewModel.showToast(R.string.user_login_input_pass);

        } else if (loginViewModel.isCaptchaLogin.get() && TextUtils.isEmpty(loginViewModel.captcha.get())) {
            loginViewModel.showToast(R.string.user_identify_code_input_number);

        } else if (loginViewModel.agreeProtocol.get()) {
            if (loginViewModel.isCaptchaLogin.get()) {
                // In captcha mode the overseas edition calls registerUser and the domestic one
                // calls updateUserWithType with type 0, both with the account and the captcha.
                loginViewModel.showLoadingDialog(R.string.user_logining);
                ((loginViewModel.isOverseasEdition.get() ? loginViewModel.
                  getUserApiService().registerUser(loginViewModel.mobile.get(), loginViewModel.captcha.get()) :
                  loginViewModel.getUserApiService().updateUserWithType(loginViewModel.mobile.get(), loginViewModel.captcha.get(), 0)).
                 compose(loginViewModel.bindUntilEventDestroy())).
                 subscribe(new CaptchaLoginSuccessConsumer(loginViewModel), new CaptchaLoginErrorConsumer(loginViewModel));
                return;
            }
            // In password mode the overseas edition calls updateUserInfo and the domestic one
            // calls createUser with type 0; the password consumers handle the outcome.
            loginViewModel.showLoadingDialog(R.string.user_logining);
            ((loginViewModel.isOverseasEdition.get() ? loginViewModel.getUserApiService().updateUserInfo(loginViewModel.mobile.get(), loginViewModel.password.get()) :
              loginViewModel.getUserApiService().createUser(loginViewModel.mobile.get(), loginViewModel.password.get(), 0)).
             compose(loginViewModel.bindUntilEventDestroy())).
            subscribe(new PasswordLoginSuccessConsumer(loginViewModel), new PasswordLoginErrorConsumer(loginViewModel));
        } else {
            loginViewModel.showToast(R.string.user_login_must_agree_protocol);
        }
    }

    /**
     * Turns business codes into dialogs: 100002 shows the register dialog with callbackId 1;
     * 100027 shows a set-password dialog with callbackId 2 in the overseas edition or 3 otherwise;
     * any other code shows nothing.
     */
    public static void handleLoginError(LoginViewModel loginViewModel, BusinessException businessException) {
        if (businessException.getCode() == 100002) {
            // 手机号没注册，跳转到手机号注册页面
            BgLoadingSureCancelDialogViewModel.DialogParams dialogParams = new BgLoadingSureCancelDialogViewModel.DialogParams();
            dialogParams.titleTxt = loginViewModel.getString(R.string.tips);
            dialogParams.msgTxt = loginViewModel.getString(R.string.user_register_account_unregister);
            dialogParams.sureTxt = loginViewModel.getString(R.string.user_immediately_register);
            dialogParams.cancelTxt = loginViewModel.getString(R.string.cancel);
            dialogParams.callbackId = 1;
            loginViewModel.showDialog(dialogParams);
            return;
        }
        if (businessException.getCode() != 100027) {
            return;
        }
        // The overseas dialog has no title, and its callbackId 2 makes onSureHandler also pass the
        // timezone.
        if (loginViewModel.isOverseasEdition.get()) {
            BgLoadingSureCancelDialogViewModel.DialogParams dialogParams = new BgLoadingSureCancelDialogViewModel.DialogParams();
            dialogParams.msgTxt = loginViewModel.getString(R.string.user_register_account_registered_to_set_pwd_oversea);
            dialogParams.sureTxt = loginViewModel.getString(R.string.user_register_account_registered_to_setting);
            dialogParams.cancelTxt = loginViewModel.getString(R.string.user_register_account_registered_to_cancel);
            dialogParams.callbackId = 2;
            loginViewModel.showDialog(dialogParams);
            return;
        }

        // 没有设置密码
        BgLoadingSureCancelDialogViewModel.DialogParams dialogParams = new BgLoadingSureCancelDialogViewModel.DialogParams();
        dialogParams.msgTxt = loginViewModel.getString(R.string.user_register_account_registered_to_set_pwd);
        dialogParams.sureTxt = loginViewModel.getString(R.string.user_register_account_registered_to_setting);
        dialogParams.cancelTxt = loginViewModel.getString(R.string.user_register_account_registered_to_cancel);
        dialogParams.callbackId = 3;
        loginViewModel.showDialog(dialogParams);
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable escapes undeclared; the
     * RuntimeException return type lets callers write throw, although the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * bindData sets the user as a binding variable and runs the pending bindings at once, so a
     * recycled row shows its new user before it is drawn.
     */
    public static class LoginHistoryViewHolder extends DataBindingNonExpandableViewHolder {
        public LoginHistoryViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater, R.layout.item_user_login_history, parent);
        }

        @Override
        public void bindData(Object item, int position) {
            User user = (User) item;
            ((UserBinding) binding).setVariable(58, user);
            ((UserBinding) binding).executePendingBindings();
        }
    }

    static {
        // At class load, builds the four static join-point parts from each handler's method
        // signature, so every handler can create its join point.
        Factory factory =
            new Factory("LoginViewModel.java", LoginViewModel.class);
        loginClickJoinPoint = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onLoginClick", "com.lorvito.user.viewmodel.LoginViewModel", "android.view.View", "view", "", "void"),
                94);
        captchaClickJoinPoint = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onCaptchaClick", "com.lorvito.user.viewmodel.LoginViewModel", "android.view.View", "view", "", "void"),
                253);
        changeSeePwdClickJoinPoint = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onChangeIsCanSeePwdClick",
                                      "com.lorvito.user.viewmodel.LoginViewModel", "android.view.View", "view", "",
                                      "void"), 349);
        timeZoneClickJoinPoint = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onTimeZoneClick", "com.lorvito.user.viewmodel.LoginViewModel", "android.view.View", "view", "", "void"), 442);
    }
}
