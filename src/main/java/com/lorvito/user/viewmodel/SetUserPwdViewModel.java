/*
 * Drives the set or reset password screen: the two bound password fields are compared as they
 * change, and onCompleteClick sends the password through resetPassword when pwdMode is 1 or
 * checkPhone otherwise. A reset ends in a dialog whose sure button returns account and password to
 * the caller via setResult. Other modes reach loginWithNewPwd, which creates or updates the user,
 * stores it with its cloud devices and token, broadcasts a login event and routes to the main
 * screen. The view model registers on the event bus in onCreate, so that same broadcast also
 * finishes this screen.
 */
package com.lorvito.user.viewmodel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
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

import app.cache.CacheManager;
import app.data.service.CloudDeviceService;
import app.data.service.UserManager;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import org.greenrobot.eventbus.Subscribe;
import com.alibaba.android.arouter.launcher.ARouter;
import app.utils.AppUtils;

import io.reactivex.Observable;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class SetUserPwdViewModel extends BgLoadingSureCancelDialogViewModel {

    public final ObservableField<String> pwd = new ObservableField<>();
    public final ObservableField<String> confirmPwd = new ObservableField<>();
    /**
     * 密码是否可见
     * true - 可见
     * false - 不可见
     */
    public final ObservableBoolean pwdVisible = new ObservableBoolean();
    public final ObservableBoolean confirmPwdVisible = new ObservableBoolean();
    /**
     * pwdMatch and pwdMismatch are both false while either field is empty; otherwise exactly one
     * of them is true, as kept by pwdTextChangedListener.
     */
    public final ObservableBoolean pwdMatch = new ObservableBoolean(false);
    public final ObservableBoolean pwdMismatch = new ObservableBoolean(false);
    /**
     * Optional override: when non-empty it replaces the timezone on the user returned after login.
     */
    public final ObservableField<String> timezone = new ObservableField<>();
    /**
     * 当前设置的密码模式
     */
    public int pwdMode;
    /**
     * 账户
     */
    public String mobile;

    /**
     * Assigned in onCreate, so the click and login methods require onCreate to have run first.
     */
    public IUserApiService userApiService;

    /**
     * Runs after each edit and recomputes both flags from scratch; e.g. pwd "abc" with confirmPwd
     * "abd" sets mismatch true and match false, while an empty confirmPwd clears both.
     */
    public AfterTextChanged pwdTextChangedListener = editable -> {
        if (!TextUtils.isEmpty(pwd.get()) && !TextUtils.isEmpty(confirmPwd.get()) && !pwd.get().equals(confirmPwd.get())) {
            pwdMismatch.set(true);
        } else {
            pwdMismatch.set(false);
        }
        if (!TextUtils.isEmpty(pwd.get()) && !TextUtils.isEmpty(confirmPwd.get()) && pwd.get().equals(confirmPwd.get())) {
            pwdMatch.set(true);
        } else {
            pwdMatch.set(false);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        userApiService = new UserApiService();
        // Registration lets onEventMessage receive the login broadcast that loginWithNewPwd posts
        // itself.
        BusRegistry.InstanceHolder.instance.register(this);
    }

    @Override
    public void onDestroy() {
        // Unregisters to match the registration in onCreate, ahead of the base teardown.
        BusRegistry.InstanceHolder.instance.unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event msg) {
        // Any login success, including the one this screen posts, closes the screen; other tags
        // are ignored.
        if ("from_user_login_success_to_all".equals(msg.tag)) {
            finish();
        }
    }

    /**
     * 设置密码成功
     */
    public void onSetPwdSuccess(NoneBusiness noneBusiness) throws Exception {
        dismissLoadingDialog();
        // Mode 0 shows a non-cancelable dialog whose sure button offers immediate login, with
        // callbackId left at its default. Other modes skip the dialog and call onSureHandler with
        // -2, which on this path (pwdMode is not 1) shows the loading dialog and logs in.
        if (pwdMode == 0) {
            BgLoadingSureCancelDialogViewModel.DialogParams params = new BgLoadingSureCancelDialogViewModel.DialogParams();
            params.titleTxt = getString(R.string.tips);
            params.msgTxt = getString(R.string.user_set_pwd_success_tips);
            params.sureTxt = getString(R.string.user_immediately_login);
            params.mode = 1;
            params.canCancel = false;
            showDialog(params);
        } else {
            onSureHandler(-2);
        }

    }

    /**
     * 重置密码成功
     */
    public void showResetPwdSuccessDialog(NoneBusiness noneBusiness) throws Exception {
        dismissLoadingDialog();
        BgLoadingSureCancelDialogViewModel.DialogParams params = new BgLoadingSureCancelDialogViewModel.DialogParams();
        params.titleTxt = getString(R.string.tips);
        params.msgTxt = getString(R.string.user_reset_pwd_success_tips);
        params.sureTxt = getString(R.string.user_immediately_login);
        // callbackId 1 is the value onCancelHandler checks for.
        params.callbackId = 1;
        params.canCancel = false;
        params.mode = 1;
        showDialog(params);
    }

    /**
     * 隐私空间设置密码成功
     */
    public void onPrivacySpacePwdSet(NoneBusiness noneBusiness) throws Exception {
        dismissLoadingDialog();
        showToast(R.string.user_privacy_space_set_pwd_success);
        finish();
        BusRegistry.InstanceHolder.instance.post(new Event("from_user_set_pwd_success_to_security_manager"));
    }

    @SuppressLint("CheckResult")
    @Override
    public void onSureHandler(int callbackId) {
        super.onSureHandler(callbackId);
        // pwdMode 1 returns the account and password to the starting screen under result code 8242
        // instead of logging in.
        if (pwdMode == 1) {
            Intent intent = new Intent();
            intent.putExtra("set_account", mobile);
            intent.putExtra("set_pwd", pwd.get());
            setResult(8242, intent);
            finish();
        } else {
            showLoadingDialog(R.string.user_logining);
            loginWithNewPwd();
        }
    }

    @Override
    public void onCancelHandler(int callbackId) {
        // Only callback 1 combined with pwdMode 5 logs in on cancel; unlike onSureHandler, no
        // loading dialog is shown first, and every other cancel takes no action here.
        if (1 == callbackId && pwdMode == 5) {
            loginWithNewPwd();
        }
    }

    @SingleClick
    public void onChangeIsCanSeeConfirmPwdClick(View view) {
        confirmPwdVisible.set(!confirmPwdVisible.get());
    }

    @SingleClick
    public void onChangeIsCanSeePwdClick(View view) {
        pwdVisible.set(!pwdVisible.get());
    }

    @SingleClick
    @SuppressLint("CheckResult")
    public void onCompleteClick(View view) {
        // the new password goes to the server first (user/editPwd); the success dialog then hands it
        // back to the caller (mode 1, reset) or logs in
        showLoadingDialog(R.string.requesting);
        // Both branches use DismissLoadingErrorHandler on failure, which hides the loading dialog
        // shown above.
        if (pwdMode == 1) {
            userApiService.resetPassword(mobile, pwd.get()).compose(bindUntilEventDestroy())
                    .subscribe(this::showResetPwdSuccessDialog, new DismissLoadingErrorHandler(this));
        } else {
            userApiService.checkPhone(mobile, pwd.get()).compose(bindUntilEventDestroy())
                    .subscribe(this::onSetPwdSuccess, new DismissLoadingErrorHandler(this));
        }

    }

    @SuppressLint("CheckResult")
    public final void loginWithNewPwd() {
        // Maps pwdMode to the createUser mode: 2 gives 1, 3 gives 2, 4 or 5 gives 3, and 0 or any
        // unlisted value gives 0.
        int mode = 0;
        if (2 == pwdMode) {
            mode = 1;
        } else if (3 == pwdMode) {
            mode = 2;
        } else if (4 == pwdMode || 5 == pwdMode) {
            mode = 3;
        }
        Observable<User> observable;
        // Overseas builds update the user with the password instead of creating one, and the mode
        // is only sent to createUser.
        if (isOverseasEdition.get()) {
            observable = userApiService.updateUserInfo(mobile, pwd.get());
        } else {
            observable = userApiService.createUser(mobile, pwd.get(), mode);
        }
        observable
                .compose(bindUntilEventDestroy())
                .subscribe(user -> {
                    dismissLoadingDialog();
                    // Timezone priority: the bound timezone field, then the stored current user's
                    // timezone, else whatever the server returned.
                    if (!TextUtils.isEmpty(timezone.get())) {
                        user.setTimezone(timezone.get());
                    } else if (!TextUtils.isEmpty(UserManager.getInstance().getUser().getTimezone())) {
                        user.setTimezone(UserManager.getInstance().getUser().getTimezone());
                    }
                    user.setMobile(mobile);
                    user.setLogin(true);
                    user.setLoginType(0);
                    user.setLoginTime(System.currentTimeMillis());
                    user.setToken(UserSettings.getInstance().getToken2());
                    List<CloudDevice> cloudDevices = UserSettings.getInstance().getCloudDevices();
                    // Stored devices for this user id are deleted first, so the list from
                    // UserSettings replaces them rather than adding to them; an empty list leaves
                    // the user with none.
                    CloudDeviceService.getInstance().removeDevicesOfUser(user.getUserId());
                    if (!cloudDevices.isEmpty()) {
                        for (CloudDevice cd : cloudDevices) {
                            cd.setUserId(user.getUserId());
                            CloudDeviceService.getInstance().saveDevice(cd);
                        }
                    }
                    // The in-memory cache and the persistent store both get this same user object.
                    UserManager.getInstance().cachedUser = user;
                    UserManager.getInstance().saveUser(user);
                    String token = UserSettings.getInstance().getToken2();
                    if (!TextUtils.isEmpty(token)) {
                        // The key is per user, e.g. user id 42 gives "gesture_token42"; an empty
                        // token writes nothing.
                        CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS, "gesture_token" + user.getUserId(), token);
                    }
                    // Posted before navigation; this view model's own subscriber finishes the
                    // screen on this tag.
                    BusRegistry.InstanceHolder.instance.post(new Event("from_user_login_success_to_all", user));
                    // A null list or at most one cloud device opens the main screen directly; two
                    // or more also route on to the device manager.
                    if (user.getCloudDevices() == null || user.getCloudDevices().size() <= 1) {
                        ARouter.getInstance().build("/main/main")
                                .navigation();
                    } else {
                        AppUtils.routeWithString("/main/main", "main_router_other_path",
                                "/user/user_device_manager").navigation();
                    }
                }, new DismissLoadingErrorHandler(this));
    }

}
