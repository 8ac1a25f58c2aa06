/*
 * Backs the account-and-security screen: onCreate loads the current user's gesture-lock flags from
 * the shared-preference cache and the three third-party binding flags into observable fields, and
 * later calls keep those fields in step as the user binds, unbinds or sets a gesture lock. Binding
 * runs from startThirdLogin through LoginManager into thirdLoginCallback, then to a per-platform
 * server call whose result reaches handleWx/Qq/SinaBindResponse, which update both the bound flag
 * and the shared User. Unbinding ends in the base class's onSureHandler or onCancelHandler. Four
 * click handlers are routed through SingleClickAspect using join-point descriptors built in the
 * static block, and onDestroy unregisters from the event bus and logs out the login manager.
 */
package com.lorvito.user.viewmodel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aop.singleclick.SingleClickAspect;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.CheckPrivacySpaceSecretBean;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.database.model.User;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.thirdloginshare.OtherLogin;
import com.lorvito.user.R;
import com.lorvito.user.api.model.LoginResp;
import com.lorvito.user.service.UserApiService;

import app.cache.CacheManager;

import app.cloud.request.HttpExceptionHandler;

import app.data.service.UserManager;

import com.lorvito.library.utils.DeviceUtils;

import app.eventbus.Event;
import app.eventbus.BusRegistry;

import com.lorvito.thirdloginshare.listener.ThirdLoginListener;

import app.privacy.PrivacyCallback;

import app.share2.LoginManager;

import app.user.action.SecurityAuthErrorHandler;
import app.user.action.SecurityBindErrorHandler;
import app.user.action.SecurityPrivacyErrorHandler;
import app.user.action.SecurityCheckAction;
import app.user.action.GestureLockAction;
import app.user.action.PrivacySpaceCheckAction;
import app.user.action.SecurityManagerAction;

import app.utils.AppUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc: 账号与安全viewModel
 */
public class SecurityManagerViewModel extends BgLoadingSureCancelDialogViewModel {
    // 点击方法的切面连接点
    public static JoinPoint.StaticPart updateUserPwdClickPart;
    public static JoinPoint.StaticPart modifyGestureLockClickPart;
    public static JoinPoint.StaticPart privacySpaceClickPart;
    public static JoinPoint.StaticPart closeAccountClickPart;
    /**
     * Created in onCreate and null before it.
     */
    public IBaseBusinessLogicApiService businessLogicApiService;
    /**
     * Created in onCreate; every bind and unbind request goes through it, so those paths depend on
     * onCreate having run.
     */
    public UserApiService userApiService;
    /**
     * Fetched lazily in startThirdLogin and null until a bind starts, which is why onDestroy and
     * onActivityResult check it before use.
     */
    public LoginManager thirdLoginManager;
    // 是否开启手势密码
    public boolean isGestureLockOpen;
    // 是否设置了手势密码
    public boolean hasGestureLockSetting;
    /**
     * UI copy of the lock state: set from cache in onCreate, forced true by the gesture-success
     * event and forced false in onResume when the cache shows the lock neither open nor set.
     */
    public final ObservableBoolean gestureLockEnabled = new ObservableBoolean();
    /**
     * Holds the User read from UserManager in onCreate; the bind and unbind paths change its flags
     * and write it back to UserManager.cachedUser.
     */
    public final ObservableField<User> user = new ObservableField<>();
    // 微信绑定状态
    public final ObservableBoolean wxBound = new ObservableBoolean(false);
    // QQ绑定状态
    public final ObservableBoolean qqBound = new ObservableBoolean(false);
    // 新浪微博绑定状态
    public final ObservableBoolean sinaBound = new ObservableBoolean(false);
    // 当前第三方登录平台
    public int thirdLoginType = 0;
    // 第三方登录回调
    public ThirdLoginListener thirdLoginCallback = new ThirdLoginListener() {
        @Override
        public void onThirdStart() {
            // Stays on screen until onThirdFailure or onThirdSuccess dismisses it.
            showLoading(R.string.user_third_authing);
        }

        @Override
        public void onThirdFailure() {
            dismissLoadingDialog();
            showToast(R.string.user_third_auth_failed);
            // thirdLoginType values 1, 2 and 3 clear the wx, qq and sina flag respectively; 0 or
            // any other value changes no flag.
            switch (thirdLoginType) {
                case 1:
                    wxBound.set(false);
                    break;
                case 2:
                    qqBound.set(false);
                    break;
                case 3:
                    sinaBound.set(false);
                    break;
            }
            // Reset so that a later failure or cancel does not act on this attempt's platform.
            thirdLoginType = 0;
        }

        @Override
        public void onThirdSuccess(OtherLogin otherLogin) {
            thirdLoginType = 0;
            dismissLoadingDialog();
            // Dispatches on the platform enum's ordinal: 0, 2 and 4 each start their own server
            // call, labelled as in the existing comments; any other ordinal does nothing more.
            switch (otherLogin.getPlatform().ordinal()) {
                case 0://微信
                    // Sends the auth code, an empty second argument and the device id; failures go
                    // to SecurityAuthErrorHandler, which is given this view model.
                    userApiService.observeFlat(userApiService.userApi.login(otherLogin.getCode(), "", DeviceUtils.getDeviceId()))
                            .compose(bindUntilEventDestroy())
                            .subscribe(r -> handleWxBindResponse(r), new SecurityAuthErrorHandler(SecurityManagerViewModel.this));
                    break;
                case 2: //qq
                    // Each platform uses its own error-handler class, and all three receive this
                    // view model.
                    userApiService.loginByCode(otherLogin.getOpenId(), otherLogin.getNickName(), otherLogin.getHeadUrl(), otherLogin.getGender())
                            .compose(bindUntilEventDestroy())
                            .subscribe(r -> handleQqBindResponse(r), new SecurityBindErrorHandler(SecurityManagerViewModel.this));
                    break;
                case 4: //新浪微博
                    // The nickname fills two adjacent parameters, and an empty string fills the
                    // ninth argument.
                    userApiService.loginWithDetails(otherLogin.getUid(), otherLogin.getUnionid(),
                            otherLogin.getNickName(), otherLogin.getNickName(), otherLogin.getHeadUrl(),
                            otherLogin.getProvince(), otherLogin.getCity(), otherLogin.getGender(), "",
                            otherLogin.getCountry())
                            .compose(bindUntilEventDestroy())
                            .subscribe(r -> handleSinaBindResponse(r), new SecurityPrivacyErrorHandler(SecurityManagerViewModel.this));
                    break;
            }
        }
    };

    static {
        // Builds one static join-point descriptor per click method, naming the method, its View
        // parameter and its void return; each click method passes its descriptor to
        // Factory.makeJP.
        Factory factory = new Factory("SecurityManagerViewModel.java", SecurityManagerViewModel.class);
        updateUserPwdClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onUpdateUserPwdClick", "com.lorvito.user.viewmodel.SecurityManagerViewModel",
                "android.view.View", "view", "", "void"), 221);
        modifyGestureLockClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onModifyGestureLockClick", "com.lorvito.user.viewmodel.SecurityManagerViewModel",
                "android.view.View", "view", "", "void"), 270);
        privacySpaceClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPrivacySpaceClick", "com.lorvito.user.viewmodel.SecurityManagerViewModel",
                "android.view.View", "view", "", "void"), 292);
        closeAccountClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCloseAccountClick", "com.lorvito.user.viewmodel.SecurityManagerViewModel",
                "android.view.View", "view", "", "void"), 314);
    }


    /**
     * Reuses the LoginManager singleton but re-inits it on every call, so the callback is tied to
     * whichever activity is on top when the bind starts.
     */
    public void startThirdLogin() {
        if (thirdLoginManager == null) {
            thirdLoginManager = LoginManager.getInstance();
        }
        thirdLoginManager.init(BaseApplication.instance.getTopActivity(), thirdLoginCallback);
    }

    /**
     * A non-empty token counts as bound: the User gets ifBindSina = 1 and is written back, and the
     * flag turns on; a null or empty token (TextUtils.isEmpty covers both) shows the failure toast
     * and clears the flag.
     */
    public void handleSinaBindResponse(LoginResp loginResp) throws Exception {
        if (!TextUtils.isEmpty(loginResp.getToken())) {
            dismissLoadingDialog();
            showToast(R.string.user_third_auth_success);//绑定成功
            this.user.get().setIfBindSina(1);
            UserManager.getInstance().cachedUser = this.user.get();
            sinaBound.set(true);
        } else {
            showToast(R.string.user_third_auth_failed);//绑定失败
            sinaBound.set(false);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Events reach onEventMessage only between this call and the unregister in onDestroy.
        BusRegistry.InstanceHolder.instance.register(this);
        // Keys carry the user id as a suffix, e.g. user 42 reads isOpenGestureLock:42, so each
        // account keeps its own lock state; getUser() is dereferenced directly here.
        isGestureLockOpen = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "isOpenGestureLock:" + UserManager.getInstance().getUser().getUserId());
        hasGestureLockSetting = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "hasAppSettingGestureLock:" + UserManager.getInstance().getUser().getUserId());
        gestureLockEnabled.set(isGestureLockOpen);
        User user = UserManager.getInstance().getUser();
        //状态初始化
        wxBound.set(1 == user.getIfBindWx());
        qqBound.set(1 == user.getIfBindQq());
        sinaBound.set(1 == user.getIfBindSina());
        this.user.set(user);
        // The services exist only from here on, and the bind and unbind paths rely on them.
        businessLogicApiService = new BaseBusinessLogicApiService();
        userApiService = new UserApiService();
    }

    @Override
    public void onDestroy() {
        // The manager exists only if a bind was started, so logout is skipped otherwise.
        if (thirdLoginManager != null) {
            thirdLoginManager.logout();
        }
        BusRegistry.InstanceHolder.instance.unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so the observable field is set on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        // Only this tag is handled: a finished gesture setup marks the lock both as set and as
        // open, switching the UI on without reading the cache.
        if ("from_user_gesture_success_to_all".equals(event.tag)) {
            hasGestureLockSetting = true;
            isGestureLockOpen = true;
            gestureLockEnabled.set(isGestureLockOpen);
        }
    }

    // 经 SingleClickAspect 切面执行点击逻辑
    @SingleClick
    public void onUpdateUserPwdClick(View view) {
        // The view model, the view and a join point built from the static descriptor go into
        // SecurityCheckAction, whose linked closure is handed to
        // SingleClickAspect.aroundJoinPoint.
        try {
            JoinPoint joinPoint = Factory.makeJP(updateUserPwdClickPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new SecurityCheckAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, passes through rethrow unchanged, even though
            // this method declares none.
            throw rethrow(throwable);
        }
    }

    //修改手势密码
    @SingleClick
    public void onModifyGestureLockClick(View view) {
        // Follows the same pattern as onUpdateUserPwdClick, using GestureLockAction.
        try {
            JoinPoint joinPoint = Factory.makeJP(modifyGestureLockClickPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new GestureLockAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    //进入私密空间
    @SingleClick
    public void onPrivacySpaceClick(View view) {
        // Follows the same pattern, using PrivacySpaceCheckAction.
        try {
            JoinPoint joinPoint = Factory.makeJP(privacySpaceClickPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new PrivacySpaceCheckAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both per-user flags are read again on every resume, e.g. on returning from another
        // screen.
        boolean hasSetting = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "hasAppSettingGestureLock:" + UserManager.getInstance().getUser().getUserId());
        boolean isOpen = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "isOpenGestureLock:" + UserManager.getInstance().getUser().getUserId());
        // This only ever switches off: if either flag is true, the current gestureLockEnabled
        // value is kept.
        if (!isOpen && !hasSetting) {
            // 未开启且未设置手势密码时同步关闭状态至界面
            gestureLockEnabled.set(false);
        }
    }

    @SingleClick
    public void onCloseAccountClick(View view) {
        // Follows the same pattern, using SecurityManagerAction.
        try {
            JoinPoint joinPoint = Factory.makeJP(closeAccountClickPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new SecurityManagerAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onCancelHandler(int requestCode) {
        // Cancelling puts the switch back on: requestCode 1, 2 and 3 restore wx, qq and sina
        // respectively, and the User object is not touched.
        thirdLoginType = 0;
        switch (requestCode) {
            case 1:
                wxBound.set(true);
                break;
            case 2:
                qqBound.set(true);
                break;
            case 3:
                sinaBound.set(true);
                break;
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onSureHandler(int type) {
        // Maps the dialog type to the server bindType as 1 -> 1, 2 -> 3 and 3 -> 2; any other type
        // sends 0.
        int bindType = 0;
        switch (type) {
            case 1:
                bindType = 1;
                break;
            case 2:
                bindType = 3;
                break;
            case 3:
                bindType = 2;
                break;
        }
        // The loading dialog is dismissed in both the success and the error callback.
        showLoadingDialog();
        userApiService.observeFlat(userApiService.userApi.unbindThirdLogin(bindType))
                .compose(bindUntilEventDestroy())
                .subscribe(businessLogic -> {
                    dismissLoadingDialog();
                    showToast(R.string.user_user_security_manager_unbind_success);//解绑成功
                    // Type 1 clears wx, type 2 clears qq, and every other type goes to the sina
                    // branch.
                    if (1 == type) {//微信
                        wxBound.set(false);
                        this.user.get().setIfBindWx(0);
                    } else if (2 == type) {
                        qqBound.set(false);
                        this.user.get().setIfBindQq(0);
                    } else {
                        sinaBound.set(false);
                        this.user.get().setIfBindSina(0);
                    }
                    // Writes the changed User back to UserManager.cachedUser.
                    UserManager.getInstance().cachedUser = this.user.get();
                }, new HttpExceptionHandler() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The base handling runs first, then the switch is turned back on, using
                        // the same type grouping as the success branch.
                        super.accept(throwable);
                        dismissLoadingDialog();
                        showToast(R.string.user_user_security_manager_unbind_failed);
                        if (1 == type) {
                            wxBound.set(true);
                        } else if (2 == type) {
                            qqBound.set(true);
                        } else {
                            sinaBound.set(true);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to LoginManager so it can finish the auth it started; skipped when
        // no bind has begun.
        if (thirdLoginManager != null) {
            thirdLoginManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Static, so the view model is passed in explicitly and its own startActivityByARouter opens
     * the route.
     */
    public static final void navigateToCloseAccount(SecurityManagerViewModel viewModel) {
        viewModel.startActivityByARouter("/user/close_account");
    }

    /**
     * Mirrors handleSinaBindResponse for the wx flag: a non-empty token sets ifBindWx = 1 and
     * writes the User back, while a null or empty token clears the flag.
     */
    public void handleWxBindResponse(LoginResp loginResp) throws Exception {
        if (!TextUtils.isEmpty(loginResp.getToken())) {
            dismissLoadingDialog();
            showToast(R.string.user_third_auth_success);//绑定成功
            this.user.get().setIfBindWx(1);
            UserManager.getInstance().cachedUser = this.user.get();
            wxBound.set(true);
        } else {
            showToast(R.string.user_third_auth_failed);//绑定失败
            wxBound.set(false);
        }
    }

    /**
     * Mirrors handleSinaBindResponse for the qq flag.
     */
    public void handleQqBindResponse(LoginResp loginResp) throws Exception {
        if (!TextUtils.isEmpty(loginResp.getToken())) {
            dismissLoadingDialog();
            showToast(R.string.user_third_auth_success);//绑定成功
            this.user.get().setIfBindQq(1);
            UserManager.getInstance().cachedUser = this.user.get();
            qqBound.set(true);
        } else {
            showToast(R.string.user_third_auth_failed);//绑定失败
            qqBound.set(false);
        }
    }

    /**
     * Routes through AppUtils instead of the instance router, so no view model is needed.
     */
    public static final void navigateToUpdateUserPwd() {
        AppUtils.navigateTo("/user/update_user_pwd");
    }

    /**
     * The server's isPassword answer reaches the callback only when both callback and data are
     * non-null; the loading dialog is dismissed in either case.
     */
    public void onPrivacySpaceSecretChecked(PrivacyCallback callback, CheckPrivacySpaceSecretBean data) throws Exception {
        if (callback != null && data != null) {
            callback.onResult(data.isPassword());
        }
        dismissLoadingDialog();
    }

    /**
     * true opens the update route; false opens the first-time setting route.
     */
    public void navigateToPrivacySpacePwd(boolean isUpdate) {
        startActivityByARouter(isUpdate ? "/user/update_privacy_space_pwd" : "/user/setting_privacy_space_pwd");
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The unchecked cast to T lets a checked Throwable escape without a throws clause; no
        // RuntimeException is ever returned, and the return type only lets callers write throw
        // rethrow(...).
        throw (T) throwable;
    }
}
