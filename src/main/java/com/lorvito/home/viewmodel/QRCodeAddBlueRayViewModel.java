/*
 * Drives a screen that takes a scanned code and either checks its bind status or binds it, showing
 * the outcome through five observable flags; each state change below sets exactly one of them
 * true. onCreate picks the path from qrCode, scanType and isUsedNormal. bindBlueRay keeps one live
 * request in subscription and, for two server status codes, schedules another attempt after 1.5
 * seconds, counted by the shared retryCount field, which onCreate and onRetryAgain reset before
 * starting. Rejecting goes through rejectBlueRay, whose handlers in sibling classes dismiss the
 * loading dialog, reopen the scan route and close the screen.
 */
package com.lorvito.home.viewmodel;

import io.reactivex.functions.Consumer;

import android.annotation.SuppressLint;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;

import app.home.handlers.QRCodeBlueRayBindObserver;
import app.home.handlers.QRCodeAddBlueRayErrorHandler;

import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.commonmodel.NextCloudResponse;
import com.lorvito.home.R;
import com.lorvito.home.api.IHomeApiService;
import com.lorvito.home.api.model.BlueRayBindResp;
import com.lorvito.home.service.HomeApiService;
import com.lorvito.library.viewmodel.LoadingDialogViewModel;

import app.cloud.request.NetworkErrorHandler;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 *com.lorvito.home.viewmodel.QRCodeAddBlueRayViewModel
 */
public class QRCodeAddBlueRayViewModel extends LoadingDialogViewModel {

    /**
     * 是否正在读取
     */
    public final ObservableBoolean isLoading = new ObservableBoolean(true);
    /**
     * 是否正在绑定
     */
    public final ObservableBoolean isBinding = new ObservableBoolean(false);
    /**
     * 是否绑定成功
     */
    public final ObservableBoolean isBindSuccess = new ObservableBoolean(false);
    /**
     * 是否绑定失败
     */
    public final ObservableBoolean isBindFailed = new ObservableBoolean(false);
    /**
     * 是否已经有绑定
     */
    public final ObservableBoolean isBound = new ObservableBoolean(false);
    /**
     * 二维码
     */
    public final ObservableField<String> qrCode = new ObservableField<>();
    /**
     * 二维码类型：0 添加，1 绑定
     */
    public final ObservableInt scanType = new ObservableInt(0);
    /**
     * 是否使用普通网盘
     */
    public final ObservableBoolean isUsedNormal = new ObservableBoolean();
    /**
     * 是否正在重试
     */
    public final ObservableBoolean isRetrying = new ObservableBoolean(false);

    /**
     * api service .
     */
    public IHomeApiService apiService;
    /**
     * disposable for subscription since the method can be called more than once .
     */
    public Disposable subscription;

    /**
     * current retry count .
     */
    public int retryCount;


    /**
     * max retry count .
     */
    public static int maxRetryCount = 10;

    /**
     * Reads qrCode, scanType and isUsedNormal, so they must be set before this runs; a non-empty
     * code with a scanType other than 0 or 1 changes no flag and leaves the default loading state.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Created here because bindBlueRay and rejectBlueRay both call through it, so neither may
        // run before onCreate.
        apiService = new HomeApiService();
        // TextUtils.isEmpty also treats null as empty, so a missing code goes straight to the
        // failed state without any request.
        if (TextUtils.isEmpty(qrCode.get())) {
            isLoading.set(false);
            isBinding.set(false);
            isBindSuccess.set(false);
            isBindFailed.set(true);
            isBound.set(false);
        } else {
            // Type 0 only checks the current binding; the response and error go to the handler
            // classes, which receive this model and update its flags.
            if (scanType.get() == 0) {
                isLoading.set(true);
                isBinding.set(false);
                isBindSuccess.set(false);
                isBindFailed.set(false);
                isBound.set(false);
                //检测是否已经绑定
                apiService
                        .getBlueRayBindStatus(qrCode.get())
                        .compose(bindUntilEventDestroy())
                        .subscribe(new QRCodeBlueRayBindObserver(this), new QRCodeAddBlueRayErrorHandler(this));
            } else if (scanType.get() == 1) {
                //如果使用普通网盘
                if (isUsedNormal.get()) {
                    //不用绑定
                    isBinding.set(false);
                    // With isUsedNormal set, no bind request is made and the screen shows the
                    // already-bound state.
                    isLoading.set(false);
                    isBindSuccess.set(false);
                    isBindFailed.set(false);
                    isBound.set(true);
                } else {
                    //加载界面
                    isBinding.set(true);
                    isLoading.set(false);
                    isBindSuccess.set(false);
                    isBindFailed.set(false);
                    isBound.set(false);
                    // Resetting here gives the new bind run the full budget of maxRetryCount
                    // retries.
                    retryCount = 0;
                    bindBlueRay();
                }
            }
        }
    }

    /**
     * 绑定蓝光.
     */
    public final void bindBlueRay() {
        // Disposing the earlier request keeps at most one bind request alive, since each retry
        // comes back through this method.
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
        subscription =
                apiService
                        .bindBlueRay(qrCode.get())
                        .compose(bindUntilEventDestroy())
                        .subscribe(new Consumer<BlueRayBindResp>() {
                            @Override
                            public void accept(BlueRayBindResp bindResp) throws Exception {
                                // Success ends on isBindSuccess alone and shows the success toast.
                                isLoading.set(false);
                                isBinding.set(false);
                                isBindFailed.set(false);
                                isBindSuccess.set(true);
                                isBound.set(false);
                                showToast(R.string.home_qrcode_add_blue_ray_bind_success);
                            }
                        }, new NetworkErrorHandler<Throwable>(false) {
                            @SuppressLint("CheckResult")
                            @Override
                            public void handlerNextCloudResponseError(NextCloudResponse nextCloudResponse) {
                                super.handlerNextCloudResponseError(nextCloudResponse);
                                // Starts false, so 573 and any status code not listed fall through
                                // to the failed state without a retry.
                                boolean isRetry = false;
                                switch (nextCloudResponse.getOcs().getMeta().getStatuscode()) {
                                    // 571 and 577 retry; their toast appears only when retryCount
                                    // already equals maxRetryCount, which is the final attempt:
                                    // with maxRetryCount 10, the first request plus 10 retries
                                    // makes 11 requests, and the 11th failure shows the toast and
                                    // then the failed state.
                                    case 571:
                                        if (retryCount == maxRetryCount) {
                                            showToast(R.string.home_blue_ray_no_cd_rom_drive);
                                        }
                                        isRetry = true;
                                        break;
                                    case 577:
                                        if (retryCount == maxRetryCount) {
                                            showToast(R.string.home_blue_ray_no_blue_ray);
                                        }
                                        isRetry = true;
                                        break;
                                    // 573 shows its toast at once and is never retried.
                                    case 573:
                                        showToast(R.string.home_blue_ray_mount_failed);
                                        isRetry = false;
                                        break;
                                }
                                // Incrementing before the delay means the retried request sees the
                                // new count: after the first failure retryCount goes from 0 to 1.
                                if (isRetry && retryCount < maxRetryCount) {
                                    retryCount++;
                                    // Observable.timer emits a single 0 after the delay, so the
                                    // check below passes once and bindBlueRay runs again on the
                                    // main thread.
                                    Observable.timer(1500, TimeUnit.MILLISECONDS)
                                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                            .compose(bindUntilEventDestroy())
                                            .subscribe(aLong -> {
                                                if (aLong == 0) {
                                                    bindBlueRay();
                                                }
                                            });
                                    // Returning skips the failed state, so the screen stays in the
                                    // binding state while the retry waits.
                                    return;
                                }
                                // Reached for codes that are not retried or once retries are used
                                // up.
                                isLoading.set(false);
                                isBinding.set(false);
                                isBindFailed.set(true);
                                isBindSuccess.set(false);
                                isBound.set(false);
                            }
                        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the pending bind request; the retry timer is not stored in subscription.
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
    }

    /**
     * Restarts binding with a fresh retry budget, like onCreate's type 1 branch, but without
     * checking scanType or isUsedNormal.
     */
    @NeedPermission(permissions = "android.permission.CAMERA",
            rationale = "need_camera_permission", reject = "no_camera_permission")
    public void onRetryAgain(View view) {
        isBinding.set(true);
        isLoading.set(false);
        isBindSuccess.set(false);
        isBindFailed.set(false);
        isBound.set(false);
        retryCount = 0;
        bindBlueRay();
    }

    /**
     * 扫码绑定蓝光
     */
    @NeedPermission(permissions = "android.permission.CAMERA",
            rationale = "need_camera_permission", reject = "no_camera_permission")
    @SingleClick
    @SuppressLint("CheckResult")
    public void onBindBlueRay(View view) {
        // Opens the scan route with type 2, whose scanned code this screen then binds, and closes
        // this screen.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/zxing/home_qrcode_scan").withInt("type", 2).navigation();
        finish();
    }

    /**
     * 拒绝蓝光绑定
     */
    @SingleClick
    public void onUsedNormalBlueRay(View view) {
        // Delegates to the static rejectBlueRay, which the handler classes do not call.
        rejectBlueRay(this);
    }

    /**
     * 拒绝蓝光.
     */
    public static final void rejectBlueRay(QRCodeAddBlueRayViewModel model) {
        // The dialog opened here is dismissed by RejectSuccessConsumer on success and by
        // RejectErrorHandler.accept on any error.
        model.showLoadingDialog(R.string.home_qrcode_add_blue_ray_reject);
        model.apiService
                .getBlueRayBindInfo()
                .compose(model.bindUntilEventDestroy())
                .subscribe(new RejectSuccessConsumer(model), new RejectErrorHandler(model));
    }

    @SingleClick
    public void onBindSuccess(View view) {
        // Closes the screen once the user acknowledges a successful bind.
        finish();
    }

}
