/*
 * Confirms a login started by scanning a QR code. onCreate reads scanToken once, so it must be set
 * before then, and uses it to fetch the QR info whose phone number fills phoneNumber. The login
 * button sends the same token to sendVerifyCode and closes on success. Cancel just closes, and
 * retry reopens the scanner in mode 1. Errors from the two requests go to separate handlers that
 * receive this view model.
 */
package com.lorvito.user.viewmodel;

import app.user.action.ScanCodeLoginErrorConsumer;
import app.user.action.ScanCodeLoginErrorHandler;

import android.databinding.ObservableField;
import android.view.View;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.library.viewmodel.BgLoadingDialogViewModel;
import com.lorvito.user.R;
import com.lorvito.user.api.IUserApiService;
import com.lorvito.user.service.UserApiService;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Scan code login view model.
 *
 */
public class ScanCodeLoginViewModel extends BgLoadingDialogViewModel {
    /**
     * Scan token.
     */
    public final ObservableField<String> scanToken = new ObservableField<>("");

    /**
     * Phone number.
     */
    public final ObservableField<String> phoneNumber = new ObservableField<>("");

    public IUserApiService userApi;

    @Override
    public void onCreate() {
        super.onCreate();
        userApi = new UserApiService();
        String token = scanToken.get();
        // Full-page loading stays until the phone number arrives; dismissAll then clears it, and
        // failures go to ScanCodeLoginErrorHandler.
        showLoading(R.string.requesting);
        userApi.getPcQrCode(token)
                .compose(bindUntilEventDestroy())
                .subscribe(pcqrCodeResp -> {
                    phoneNumber.set(pcqrCodeResp.getPhone());
                    dismissAll();
                }, new ScanCodeLoginErrorHandler(this));
    }

    @SingleClick
    public void onLoginClick(View view) {
        showLoadingDialog(R.string.user_logining);
        // Uses a loading dialog rather than the page loader; ScanCodeLoginErrorConsumer handles
        // failures.
        userApi.sendVerifyCode(scanToken.get())
                .compose(bindUntilEventDestroy())
                .subscribe(result -> {
                    dismissLoadingDialog();
                    finish();
                }, new ScanCodeLoginErrorConsumer(this));
    }

    @SingleClick
    public void onCancelLoginClick(View view) {
        finish();
    }

    @Override
    public void onRetryClick(View v) {
        // Retry closes this page after reopening the scanner with type 1.
        ARouter.getInstance().build("/zxing/home_qrcode_scan")
                .withInt("type", 1)
                .navigation();
        finish();
    }
}
