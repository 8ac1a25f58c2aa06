/*
 * Drives social login and token-based sign-in for the user module's login screens. A loginWith*
 * method checks the protocol flag, initialises the shared LoginManager with thirdLoginListener and
 * starts the SDK flow. The listener then picks one of the three static login requests by platform
 * ordinal. Each request either ends at the bind-phone page when the response has no token, or
 * stores the token and calls fetchUserAndLogin, whose result flows into onLoginSuccess.
 * onLoginSuccess persists the user and its cloud devices, posts a login-success event and
 * navigates to the main screen.
 */
package com.lorvito.user.viewmodel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import app.net.UserSettings;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.database.model.CloudDevice;
import com.lorvito.database.model.User;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.thirdloginshare.OtherLogin;
import com.lorvito.user.R;
import com.lorvito.user.RouterPathByUser;
import com.lorvito.user.api.IUserApiService;
import com.lorvito.user.api.model.LoginResp;
import com.lorvito.user.service.UserApiService;

import app.cache.CacheManager;
import app.data.service.CloudDeviceService;
import app.data.service.UserManager;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import com.alibaba.android.arouter.launcher.ARouter;
import app.share2.LoginManager;
import app.user.action.LoginAuthErrorHandler;
import app.user.action.LoginBindErrorHandler;
import app.user.action.LoginErrorHandler2;
import app.user.action.LoginRetryErrorHandler;
import app.utils.AppUtils;

import java.util.List;

import com.lorvito.thirdloginshare.listener.ThirdLoginListener;

public class BaseLoginViewModel extends BgLoadingSureCancelDialogViewModel {
    /**
     * Timezone chosen on the screen; onLoginSuccess copies it onto the user only when it is
     * non-empty, otherwise the user's own value stays.
     */
    public final ObservableField<String> timezone = new ObservableField<>("");
    /**
     * Must be true before any loginWith* call goes on; when false a toast is shown and no SDK call
     * is made.
     */
    public ObservableBoolean agreeProtocol = new ObservableBoolean(false);
    /**
     * Created lazily by initThirdLogin; onActivityResult and onDestroy skip it while it is still
     * null.
     */
    public LoginManager thirdLoginHelper;
    /**
     * Replaced with a new instance in onCreate; getUserApiService creates one on demand if a
     * request comes first.
     */
    public IUserApiService apiService;
    /**
     * Callbacks from the third-party SDK; handed to LoginManager.init each time initThirdLogin
     * runs.
     */
    public ThirdLoginListener thirdLoginListener = new ThirdLoginListener() {
        @Override
        public void onThirdStart() {
            showLoading(R.string.user_third_authing);
        }

        @Override
        public void onThirdSuccess(OtherLogin otherLogin) {
            dismissLoadingDialog();
            // Swaps the authorising dialog for the logging-in dialog, which stays up until
            // fetchUserAndLogin succeeds or a bind-phone route dismisses it.
            showLoadingDialog(R.string.user_logining);
            // 按登录平台的枚举序号选择登录方式
            switch (otherLogin.getPlatform().ordinal()) {
                // Ordinal 0 sends the SDK auth code, 2 the open id with profile fields, 4 the uid
                // and union id with profile and region fields.
                case 0:
                    loginByAuthCode(BaseLoginViewModel.this, otherLogin);
                    break;
                case 2:
                    loginByOpenId(BaseLoginViewModel.this, otherLogin);
                    break;
                case 4:
                    loginByUnionId(BaseLoginViewModel.this, otherLogin);
                    break;
                // Any other ordinal starts no request.
                default:
            }
        }

        @Override
        public void onThirdFailure() {
            dismissLoadingDialog();
            showToast(R.string.user_third_auth_failed);
        }
    };

    /**
     * 初始化第三方登录SDK
     */
    public void initThirdLogin() {
        if (thirdLoginHelper == null) {
            thirdLoginHelper = LoginManager.getInstance();
        }
        // init runs on every call, so the SDK is bound to whichever activity is on top when the
        // login button is pressed.
        thirdLoginHelper.init(BaseApplication.instance.getTopActivity(), thirdLoginListener);
    }

    /**
     * 将页面的返回结果交给第三方登录处理
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results can arrive before any social login was started, while the helper is still null.
        if (null != thirdLoginHelper) {
            thirdLoginHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 账号登录成功处理
     */
    public void onLoginSuccess(final User user) {
        // Called from fetchUserAndLogin with the freshly fetched user; login flag, type 0, current
        // time in milliseconds and the token from UserSettings are stamped on before the user is
        // saved, so the stored record carries them.
        if (!TextUtils.isEmpty(this.timezone.get()))
            user.setTimezone(this.timezone.get());
        user.setLogin(true);
        user.setLoginType(0);
        user.setLoginTime(System.currentTimeMillis());
        user.setToken(UserSettings.getInstance().getToken2());
        List<CloudDevice> devices = UserSettings.getInstance().getCloudDevices();
        // Device records are replaced, not merged: every stored device of this user is removed,
        // then each device from UserSettings is re-saved with this user's id; an empty list leaves
        // the user with none.
        CloudDeviceService.getInstance().removeDevicesOfUser(user.getUserId());
        if (!devices.isEmpty()) {
            for (CloudDevice cloudDevice : devices) {
                cloudDevice.setUserId(user.getUserId());
                CloudDeviceService.getInstance().saveDevice(cloudDevice);
            }
        }

        // Both the in-memory user on UserManager and the stored copy are updated.
        UserManager.getInstance().cachedUser = user;
        UserManager.getInstance().saveUser(user);

        // The token is also kept in shared preferences under "gesture_token" plus the user id,
        // e.g. key gesture_token42 for user id 42; nothing is written when the token is empty.
        String token = UserSettings.getInstance().getToken2();
        if (!TextUtils.isEmpty(token)) {
            String userId = user.getUserId();
            CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS,
                    "gesture_token" + userId, token);
        }

        // BaseRegisterAndForgetViewModel finishes its screen on this event. Navigation then counts
        // the devices on the user object, not the UserSettings list: with 2 or more the main route
        // carries the device-manager path as an extra; with 0, 1 or null it opens the main screen
        // directly.
        BusRegistry.InstanceHolder.instance.post(new Event("from_user_login_success_to_all", user));
        (user.getCloudDevices() != null && user.getCloudDevices().size() > 1
                ? AppUtils.routeWithString("/main/main", "main_router_other_path", "/user/user_device_manager")
                : ARouter.getInstance().build("/main/main")).navigation();
    }

    /**
     * Lets the static login methods run even before onCreate has set the service.
     */
    public IUserApiService getUserApiService() {
        if (apiService == null) {
            apiService = new UserApiService();
        }
        return apiService;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Replaces any service created earlier by getUserApiService.
        apiService = new UserApiService();
    }

    @Override
    public void onDestroy() {
        // Logs out of the third-party SDK before the base teardown; skipped when no social login
        // was started.
        if (null != thirdLoginHelper) {
            thirdLoginHelper.logout();
        }
        super.onDestroy();
    }

    /**
     * Checks consent, re-initialises the SDK, then starts the helper's loginWechat flow; the
     * outcome returns through thirdLoginListener.
     */
    public void loginWithWechat() {
        if (!agreeProtocol.get()) {
            showToast(R.string.user_login_must_agree_protocol);
            return;
        }
        initThirdLogin();
        thirdLoginHelper.loginWechat();
    }

    /**
     * Same consent check and initialisation, then the helper's loginQq flow.
     */
    public void loginWithQq() {
        if (!agreeProtocol.get()) {
            showToast(R.string.user_login_must_agree_protocol);
            return;
        }
        initThirdLogin();
        thirdLoginHelper.loginQq();
    }

    /**
     * Same consent check and initialisation, then the helper's loginWeibo flow.
     */
    public void loginWithWeibo() {
        if (!agreeProtocol.get()) {
            showToast(R.string.user_login_must_agree_protocol);
            return;
        }
        initThirdLogin();
        thirdLoginHelper.loginWeibo();
    }

    /**
     * 获取当前登录用户信息后完成登录
     */
    @SuppressLint("CheckResult")
    public final void fetchUserAndLogin() {
        // Runs after a static login method has put the token into UserSettings. The subscription
        // ends on destroy; on success the loading dialog closes before onLoginSuccess, and
        // failures go to LoginErrorHandler2.
        getUserApiService()
                .getUserInfo()
                .compose(bindUntilEventDestroy())
                .subscribe(user -> {
                    dismissLoadingDialog();
                    onLoginSuccess(user);
                }, new LoginErrorHandler2(BaseLoginViewModel.this));
    }

    /**
     * Logs in with the open id, nickname, avatar and gender, bound to the view model's destroy
     * event; failures go to LoginBindErrorHandler.
     */
    public static void loginByOpenId(BaseLoginViewModel baseLoginViewModel, OtherLogin otherLogin) {
        baseLoginViewModel.getUserApiService()
                .loginByCode(otherLogin.getOpenId(), otherLogin.getNickName(),
                        otherLogin.getHeadUrl(), otherLogin.getGender())
                .compose(baseLoginViewModel.bindUntilEventDestroy())
                .subscribe(loginResp -> {
                    LoginResp resp = loginResp;
                    // An empty or null token ends this flow at the bind-phone page, tagged with a
                    // platform constant; no user fetch follows.
                    if (TextUtils.isEmpty(resp.getToken())) {
                        // 需要绑定
                        baseLoginViewModel.dismissLoadingDialog();
                        ARouter.getInstance()
                                .build("/user/user_one_key_login_bind_phone")
                                .withInt("one_key_login_type", RouterPathByUser.USER_ONE_KEY_LOGIN_PLATFORM_QQ)
                                .navigation();
                    } else {
                        // 登录成功
                        UserSettings userSettings = UserSettings.getInstance();
                        // Stored in the UserSettings singleton before the user fetch starts.
                        userSettings.token = resp.getToken();
                        String phone = resp.getMobile();
                        baseLoginViewModel.fetchUserAndLogin();
                    }
                }, new LoginBindErrorHandler(baseLoginViewModel));
    }

    /**
     * Logs in with uid, union id, profile and region fields; failures go to
     * LoginRetryErrorHandler, and the token branching matches loginByOpenId.
     */
    public static void loginByUnionId(BaseLoginViewModel baseLoginViewModel, OtherLogin otherLogin) {
        baseLoginViewModel.getUserApiService()
                .loginWithDetails(otherLogin.getUid(), otherLogin.getUnionid(),
                        otherLogin.getNickName(), otherLogin.getNickName(),
                        otherLogin.getHeadUrl(), otherLogin.getProvince(), otherLogin.getCity(),
                        otherLogin.getGender(), "", otherLogin.getCountry())
                .compose(baseLoginViewModel.bindUntilEventDestroy())
                .subscribe(loginResp -> {
                    LoginResp resp = loginResp;
                    if (TextUtils.isEmpty(resp.getToken())) {
                        // 需要绑定
                        baseLoginViewModel.dismissLoadingDialog();
                        ARouter.getInstance()
                                .build("/user/user_one_key_login_bind_phone")
                                .withInt("one_key_login_type", RouterPathByUser.USER_ONE_KEY_LOGIN_PLATFORM_SINA)
                                .navigation();
                    } else {
                        // 登录成功
                        UserSettings userSettings = UserSettings.getInstance();
                        userSettings.token = resp.getToken();
                        String phone = resp.getMobile();
                        baseLoginViewModel.fetchUserAndLogin();
                    }
                }, new LoginRetryErrorHandler(baseLoginViewModel));
    }

    /**
     * Exchanges the SDK auth code for a login response; failures go to LoginAuthErrorHandler, and
     * the token branching matches loginByOpenId.
     */
    public static void loginByAuthCode(BaseLoginViewModel baseLoginViewModel, OtherLogin otherLogin) {
        baseLoginViewModel.getUserApiService()
                .login(otherLogin.getCode(), "")
                .compose(baseLoginViewModel.bindUntilEventDestroy())
                .subscribe(loginResp -> {
                    LoginResp resp = loginResp;
                    if (TextUtils.isEmpty(resp.getToken())) {
                        // 需要绑定
                        baseLoginViewModel.dismissLoadingDialog();
                        ARouter.getInstance().build("/user/user_one_key_login_bind_phone")
                                .withInt("one_key_login_type", RouterPathByUser.USER_ONE_KEY_LOGIN_PLATFORM_WECHAT)
                                .navigation();
                    } else {
                        // 登录成功
                        UserSettings userSettings = UserSettings.getInstance();
                        userSettings.token = resp.getToken();
                        String phone = resp.getMobile();
                        baseLoginViewModel.fetchUserAndLogin();
                    }
                }, new LoginAuthErrorHandler(baseLoginViewModel));
    }
}
