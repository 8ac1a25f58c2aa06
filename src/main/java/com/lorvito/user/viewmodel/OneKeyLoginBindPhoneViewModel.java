/*
 * Runs the bind-phone step of one-key login: the user requests an SMS captcha for a mobile number,
 * then submits the number and captcha to update the account. Both requests show the loading dialog
 * and add their subscriptions to one CompositeDisposable that onDestroy clears. Errors go to
 * CaptchaErrorConsumer and SetPwdErrorConsumer, which read and set this class's public fields. On
 * success the returned user is completed from UserSettings and saved with its cloud devices. The
 * main page is then opened and a login-success event posted before the screen finishes.
 */
package com.lorvito.user.viewmodel;

import android.annotation.SuppressLint;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;

import app.net.UserSettings;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.database.model.CloudDevice;
import com.lorvito.database.model.User;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged;
import com.lorvito.user.R;
import com.lorvito.user.api.IUserApiService;
import com.lorvito.user.service.UserApiService;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.data.service.CloudDeviceService;

import app.data.service.UserManager;

import app.cache.CacheManager;

import com.alibaba.android.arouter.launcher.ARouter;

import app.eventbus.BusRegistry;

import app.eventbus.Event;

public class OneKeyLoginBindPhoneViewModel extends BgLoadingSureCancelDialogViewModel {
    /**
     * Passed to updateUserWithType and read by SetPwdErrorConsumer to pick the set-password page
     * type; it starts at 0.
     */
    public final ObservableInt captchaState = new ObservableInt(0);
    public IUserApiService userApiService;

    public final ObservableField<String> mobile = new ObservableField<>();
    public final ObservableField<String> captcha = new ObservableField<>();
    public final ObservableBoolean loginEnabled = new ObservableBoolean(false);
    public final ObservableBoolean mobileValid = new ObservableBoolean(false);
    /**
     * Set to 1 after a captcha is sent or when error code 100009 arrives; until then the text
     * listener leaves loginEnabled untouched.
     */
    public final ObservableInt captchaSent = new ObservableInt(0);
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate() {
        super.onCreate();
        userApiService = new UserApiService();
    }

    @Override
    public void onDestroy() {
        // Clearing before super.onDestroy disposes pending requests so their handlers do not run
        // for a destroyed screen.
        disposables.clear();
        super.onDestroy();
    }

    @SingleClick
    @SuppressLint("CheckResult")
    public void onCaptchaClick(View view) {
        showLoadingDialog();
        // The map only carries the mobile value into the call; nothing else reads it.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile.get());
        disposables.add(userApiService.verifyCode(map.get("mobile"))
                .subscribe(this::onCaptchaSuccess, new CaptchaErrorConsumer(this)));

    }

    public void onCaptchaSuccess(NoneBusiness user) throws Exception {
        dismissLoadingDialog();
        showToast(R.string.user_sms_captcha_success);
        captchaSent.set(1);
    }

    @SingleClick
    @SuppressLint("CheckResult")
    public void onBindAndLoginClick(View view) {
        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile.get());
        map.put("mobileCode", captcha.get());

        // On error code 100007, SetPwdErrorConsumer uses the same captchaState sent here to choose
        // the set-password page.
        disposables.add(userApiService.updateUserWithType(map.get("mobile"), map.get("mobileCode"), captchaState.get()).subscribe(this::onBindSuccess, new SetPwdErrorConsumer(this)));

    }

    public void onBindSuccess(User user) throws Exception {
        // The server's user is completed with local data: the entered mobile, the login flag,
        // login type 0, the current time and token2 from UserSettings.
        user.setMobile(mobile.get());

        user.setLogin(true);
        user.setLoginType(0);
        user.setLoginTime(System.currentTimeMillis());
        user.setToken(UserSettings.getInstance().getToken2());

        List<CloudDevice> list = UserSettings.getInstance().getCloudDevices();
        // The user's stored devices are removed first, so afterwards only the devices from
        // UserSettings remain, each reassigned to this user id; an empty list leaves none.
        CloudDeviceService.getInstance().removeDevicesOfUser(user.getUserId());
        if (!list.isEmpty()) {
            for (CloudDevice d : list) {
                d.setUserId(user.getUserId());
                CloudDeviceService.getInstance().saveDevice(d);
            }
        }

        UserManager.getInstance().cachedUser = user;
        UserManager.getInstance().saveUser(user);
        String token2 = UserSettings.getInstance().getToken2();
        // token2 is cached under "gesture_token" plus the user id only when it is non-empty, so an
        // empty token keeps any earlier value.
        if (!TextUtils.isEmpty(token2)) {
            String key = "gesture_token" + user.getUserId();
            CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS, key, token2);
        }

        dismissLoadingDialog();
        // With two or more devices, the main page opens with the device manager as its extra
        // route; with zero or one device, the main page opens alone.
        if (user.getCloudDevices() != null && user.getCloudDevices().size() > 1) {//多设备时,跳转到设备管理
            ARouter.getInstance().build("/main/main")
                    .withString("main_router_other_path", "/user/user_device_manager")
                    .navigation();
        } else {
            startActivityByARouter("/main/main");
        }
        BusRegistry.InstanceHolder.instance.post(new Event("from_user_login_success_to_all", user));
        finish();
    }

    public AfterTextChanged textChangedListener = (s) -> {

        // Valid only for exactly 11 characters beginning with "1"; a 10-character entry or one
        // starting with "2" clears mobileValid.
        if (!TextUtils.isEmpty(mobile.get()) &&
                mobile.get().length() == 11 && mobile.get().startsWith("1")) {
            mobileValid.set(true);
        } else {
            mobileValid.set(false);
        }

        if (captchaSent.get() != 0) {
            // Login needs both fields non-empty; mobileValid is not part of this check.
            Boolean loginValid = !TextUtils.isEmpty(mobile.get()) &&
                    !TextUtils.isEmpty(captcha.get());
            loginEnabled.set(loginValid);
        }
    };
}
