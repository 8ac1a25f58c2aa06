/*
 * Drives a cloud-sync login screen. A text watcher re-runs validateInput, which keeps phoneValid
 * and loginEnabled current. The two login methods call one of two auth endpoints, chosen by
 * cloudType. On success, either login marks the shared cloudSync value as bound, opens the backup
 * route with that value and cloudType, posts an event and finishes the screen. On failure it only
 * closes the loading dialog. onCreate must run first because it creates homeApiService and fills
 * mobile from the current user, and cloudSync must already hold a value when a login succeeds,
 * since the success path calls setIsBind on it.
 */
package com.lorvito.home.viewmodel;

import android.annotation.SuppressLint;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;

import io.reactivex.functions.Consumer;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.home.R;
import com.lorvito.home.api.IHomeApiService;
import com.lorvito.home.api.model.CloudSync;
import com.lorvito.home.service.HomeApiService;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged;

import app.cloud.request.HttpExceptionHandler;

import app.eventbus.BusRegistry;
import app.eventbus.Event;

import app.data.service.UserManager;

import com.alibaba.android.arouter.launcher.ARouter;

public class CloudSyncLoginViewModel extends BgLoadingSureCancelDialogViewModel {
    /**
     * Set when login is tapped without the agreement checked: the screen then shows the protocol
     * and privacy-policy dialog.
     */
    public final ObservableBoolean showProtocolTips = new ObservableBoolean();
    public final ObservableField<CloudSync> cloudSync = new ObservableField<>();

    public final ObservableField<String> mobile = new ObservableField<>();
    public final ObservableBoolean isPhoneLogin = new ObservableBoolean(false);
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    /**
     * Starts true, so login is allowed before anything is typed; validateInput can turn it off
     * only in phone mode.
     */
    public final ObservableBoolean loginEnabled = new ObservableBoolean(true);
    public final ObservableBoolean phoneValid = new ObservableBoolean(false);
    public final ObservableInt captchaSent = new ObservableInt(0);

    public final ObservableBoolean hasPassword = new ObservableBoolean();
    public final ObservableInt cloudType = new ObservableInt(0);
    public final ObservableField<String> bottomTips = new ObservableField<>(getString(R.string.home_cloud_sync_login_bottom_tips));

    public IHomeApiService homeApiService;

    /**
     * Bound as an after-text-changed listener, so every edit to an input field re-runs
     * validateInput.
     */
    public AfterTextChanged validationWatcher = editable -> validateInput();

    /**
     * phoneValid needs exactly 11 characters starting with "1": "13800000000" passes and
     * "1380000000" (10 characters) fails. loginEnabled is false only in phone mode with an empty
     * phone or password. It does not wait for phoneValid, and outside phone mode it is always
     * true.
     */
    public void validateInput() {
        if (isPhoneLogin.get()) {
            if (TextUtils.isEmpty(phone.get()) || phone.get().length() != 11 || !phone.get().startsWith("1")) {
                phoneValid.set(false);
            } else {
                phoneValid.set(true);
            }
            if (TextUtils.isEmpty(phone.get()) || TextUtils.isEmpty(password.get())) {
                loginEnabled.set(false);
                return;
            }
        }
        loginEnabled.set(true);
    }

    public final void loginWithPassword() {
        // cloudType 1 calls createCloudSyncAuth and any other value calls refreshCloudSyncAuth;
        // both take the password first, then the phone.
        showLoadingDialog(R.string.home_user_logining);
        (cloudType.get() == 1
                ? homeApiService.createCloudSyncAuth(password.get(), phone.get())
                : homeApiService.refreshCloudSyncAuth(password.get(), phone.get()))
                .compose(bindUntilEventDestroy())
                .subscribe(cloudSyncAuth -> {
                    dismissLoadingDialog();
                    // Set before navigating, so the CloudSync handed to the backup screen already
                    // reads as bound.
                    cloudSync.get().setIsBind(1);
                    ARouter.getInstance()
                            .build("/home/home_cloud_sync_backup")
                            .withSerializable("CloudSync", cloudSync.get())
                            .withInt("cloudType", cloudType.get())
                            .navigation();
                    BusRegistry.InstanceHolder.instance.post(new Event("from_home_cloud_sync_login_change_to_others"));
                    finish();
                }, new HttpExceptionHandler() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * Sends mobile, the number copied from the current user in onCreate, not the typed phone
     * field; cloudType 1 picks getCloudSyncAuth and any other value requestCloudSyncAuth.
     */
    public final void loginWithCaptcha() {
        showLoadingDialog(R.string.home_user_logining);
        (cloudType.get() == 1
                ? homeApiService.getCloudSyncAuth(mobile.get())
                : homeApiService.requestCloudSyncAuth(mobile.get()))
                .compose(bindUntilEventDestroy())
                .subscribe(cloudSyncAuth -> {
                    dismissLoadingDialog();
                    cloudSync.get().setIsBind(1);
                    ARouter.getInstance()
                            .build("/home/home_cloud_sync_backup")
                            .withSerializable("CloudSync", cloudSync.get())
                            .withInt("cloudType", cloudType.get())
                            .navigation();
                    BusRegistry.InstanceHolder.instance.post(new Event("from_home_cloud_sync_login_change_to_others"));
                    finish();
                }, new HttpExceptionHandler() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                    }
                });
    }

    @SingleClick
    @SuppressLint("CheckResult")
    public void onCaptchaClick(View view) {
        // Sends the typed phone rather than mobile; success goes to SmsCaptchaConsumer and failure
        // to LoginErrorConsumer, both holding this view model.
        homeApiService.getSms(phone.get())
                .compose(bindUntilEventDestroy())
                .subscribe(new SmsCaptchaConsumer(this), new LoginErrorConsumer(this));
    }

    /**
     * Runs the base HTTP error handling first, then closes the loading dialog on the owning view
     * model.
     */
    public static class LoginErrorConsumer extends HttpExceptionHandler {

        private final CloudSyncLoginViewModel owner;

        public LoginErrorConsumer(CloudSyncLoginViewModel owner) {
            this.owner = owner;
        }

        @Override
        public void accept(Throwable throwable) throws Exception {
            super.accept(throwable);
            owner.dismissLoadingDialog();
        }
    }

    /**
     * Success handler for the SMS request: closes the loading dialog, shows a confirmation toast
     * and sets captchaSent to 1.
     */
    public static class SmsCaptchaConsumer implements Consumer {

        private final CloudSyncLoginViewModel owner;

        public SmsCaptchaConsumer(CloudSyncLoginViewModel owner) {
            this.owner = owner;
        }

        @Override
        public void accept(Object o) throws Exception {
            NoneBusiness noneBusiness = (NoneBusiness) o;
            owner.dismissLoadingDialog();
            owner.showToast(R.string.home_user_sms_captcha_success);
            owner.captchaSent.set(1);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        homeApiService = new HomeApiService();
        mobile.set(UserManager.getInstance().getUser().getMobile());
    }
}
