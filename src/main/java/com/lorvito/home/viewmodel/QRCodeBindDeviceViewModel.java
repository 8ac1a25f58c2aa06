/*
 * Runs the screen that binds a device from a scanned QR code, driving the UI through the
 * isLoading, isSuccess, isFailed and isErrorShown flags and the two hint fields. onCreate branches
 * on deviceUrl: an empty value fails at once, an http value has its id passed to getCloudDevice,
 * and any other text is hashed into a device id for bindDevice. bindDevice retries while the
 * server returns no address and hands a returned address to onDeviceAddressResolved.
 * onDeviceAddressResolved confirms the user's bound device, stores the address and switches the
 * app to it, or falls back to local service discovery. deviceUrl must be set before onCreate runs,
 * and onDestroy releases the retry timer and stops discovery.
 */
package com.lorvito.home.viewmodel;

import android.annotation.SuppressLint;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.UserBindDeviceResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.database.model.CloudDevice;
import com.lorvito.home.R;
import com.lorvito.library.viewmodel.TitleBarViewModel;
import com.lorvito.user.api.IUserApiService;

import app.data.service.UserManager;
import app.cache.CacheManager;
import app.util.CommonUtils;
import util.DeviceUtils;
import app.autobackup.ServiceDiscovery;
import io.reactivex.disposables.Disposable;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import io.reactivex.functions.Consumer;
import app.home.handlers.QRCodeBindConsumer;
import app.home.handlers.QRCodeBindErrorHandler;
import app.home.handlers.QRCodeBindSubscriber;
import app.net.HttpManager;
import app.net.ServerConfig;
import app.net.UserSettings;
import app.cloud.request.HttpExceptionHandler;
import app.cloud.request.NetworkErrorHandler;
import com.alibaba.android.arouter.launcher.ARouter;
import app.utils.AppUtils;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import retrofit2.HttpException;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class QRCodeBindDeviceViewModel extends TitleBarViewModel {

    public static final String TAG = QRCodeBindDeviceViewModel.class.getSimpleName();

    /**
     * Starts true, so the loading state shows until one of the branches below settles the result.
     */
    public final ObservableBoolean isLoading = new ObservableBoolean(true);
    public final ObservableBoolean isSuccess = new ObservableBoolean(false);
    public final ObservableBoolean isFailed = new ObservableBoolean(false);
    public final ObservableBoolean isErrorShown = new ObservableBoolean(false);

    public final ObservableField<String> deviceUrl = new ObservableField<>();
    public final ObservableField<String> hintText = new ObservableField<>();
    public final ObservableField<String> subHintText =
            new ObservableField<>(getString(R.string.home_zxing_device_online));

    @Autowired
    public IUserApiService userApiService;
    /**
     * Built in onCreate rather than injected, so onDeviceAddressResolved depends on onCreate
     * having run first.
     */
    public IBaseBusinessLogicApiService businessApiService;
    /**
     * Cleared when the local discovery fallback starts.
     */
    public boolean isRetryPending;
    /**
     * Counts consecutive add responses that came back without an address; it is reset to zero by
     * an address, by a request error, or after the third empty response.
     */
    public int retryCount;
    /**
     * Set only for non-http codes; it gates the redirect to device activation after a successful
     * bind.
     */
    public boolean isScanFlow;
    /**
     * Overwritten on each scheduled retry, so onDestroy can dispose only the latest timer.
     */
    public Disposable retryTimerDisposable;
    public Disposable bindDisposable;

    {
        retryCount = 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.getInstance();
        // Fills userApiService through the generated injector; this must run before the service is
        // used below.
        ARouter.getInstance().inject(this);
        businessApiService = new BaseBusinessLogicApiService();

        String url = deviceUrl.get();
        if (TextUtils.isEmpty(url)) {
            isLoading.set(false);
            isSuccess.set(false);
            isFailed.set(true);
        } else if (url.startsWith("http")) {
            // allExpired is cleared on this path but set on the scan path below.
            UserManager.getInstance().allExpired = false;
            final String token = UserSettings.getInstance().getToken2();
            String id = "";
            if (url.length() >= 3) {
                int idIndex = url.lastIndexOf("?id=");
                if (idIndex < 0) {
                    isLoading.set(false);
                    isSuccess.set(false);
                    isFailed.set(true);
                    return;
                }
                try {
                    id = url.substring(idIndex + 4);
                } catch (StringIndexOutOfBoundsException e) {
                    e.getMessage();
                    isLoading.set(false);
                    isSuccess.set(false);
                    isFailed.set(true);
                }
            }
            // With no injected service, nothing is subscribed and the loading state stays on.
            if (userApiService != null) {
                userApiService.getCloudDevice(id, token).compose(bindUntilEventDestroy()).subscribe(
                        new QRCodeBindConsumer(this),
                        new QRCodeBindErrorHandler(this));
            }
        } else {
            //外网二维码绑定
            isScanFlow = true;
            UserManager.getInstance().allExpired = true;
            final String token = UserSettings.getInstance().getToken2();
            // With an empty token, no bind starts and the screen keeps showing loading.
            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(token)) {
                // Hashing the lowercased text twice means codes that differ only in letter case
                // give the same id; it is kept in lastDeviceMac until a bind succeeds.
                String deviceId = CommonUtils.md5(CommonUtils.md5(url.toLowerCase()));
                UserManager.getInstance().lastDeviceMac = deviceId;
                bindDevice(deviceId, token);
            }
        }
    }

    @SuppressLint("CheckResult")
    public final void bindDevice(final String deviceId, final String token) {
        // No null check on userApiService here, unlike the http branch in onCreate.
        userApiService.addCloudDevice(deviceId, token)
                .compose(bindUntilEventDestroy())
                .subscribe(it -> {
                    final String urlAddr = it.getUrlAddr();
                    // A returned address is saved as the bind server URL and resolved as an
                    // outer-network address.
                    if (!TextUtils.isEmpty(it.getUrlAddr())) {
                        UserSettings.getInstance().setBindBServerUrl(it.getUrlAddr());
                        onDeviceAddressResolved(it.getUrlAddr(), true);
                        retryCount = 0;
                    } else if (++retryCount >= 3) {
                        isLoading.set(false);
                        isSuccess.set(false);
                        // isFailed stays false here, so this case shows the error panel with its
                        // hints instead of the plain failure state.
                        isFailed.set(false);
                        isErrorShown.set(true);
                        hintText.set(getString(R.string.home_search_device_bind_failed_hint));
                        subHintText.set(getString(R.string.home_search_device_bind_failed_please_try_again_later));
                    } else {
                        // The timer emits a single 0 and completes, so each timer triggers exactly
                        // one retry.
                        retryTimerDisposable = Observable.timer(15, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> {
                                    if (aLong == 0) {
                                        bindDevice(deviceId, token);
                                    }
                                });
                    }
                }, new HttpExceptionHandler<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The base handler processes the error first; this override then marks
                        // failure and clears the retry count.
                        super.accept(throwable);
                        isLoading.set(false);
                        isSuccess.set(false);
                        isFailed.set(true);
                        retryCount = 0;
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void onDeviceAddressResolved(final String ipAddress, final boolean isOuterNet) {
        // An empty address fails at once, without querying the bound devices.
        if (TextUtils.isEmpty(ipAddress)) {
            isLoading.set(false);
            isSuccess.set(false);
            isFailed.set(true);
            return;
        }
        // getUser() is dereferenced without a null check.
        final String userId = String.valueOf(UserManager.getInstance().getUser().getUserId());
        businessApiService.getUserBindDevice(userId).compose(bindUntilEventDestroy()).subscribe(
                new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        UserBindDeviceResp resp = (UserBindDeviceResp) o;
                        UserManager.getInstance().lastDeviceMac = "";
                        isLoading.set(false);
                        isSuccess.set(true);
                        isFailed.set(false);
                        // The cache key records whether the address came from the outer network or
                        // the local network.
                        if (isOuterNet) {
                            CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS, "OUTERNET_IP", ipAddress);
                        } else {
                            CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS, "NET_IP", ipAddress);
                        }
                        // From here on, requests go to the device address, and cookies from the
                        // earlier server are dropped.
                        ServerConfig.DEFAULT_URL = ipAddress;
                        HttpManager.getInstance().clearCookies();
                        // Tells other screens that a device was bound from this flow.
                        BusRegistry.InstanceHolder.instance.post(new Event("from_home_search_bind_device_to_main"));
                        List<CloudDevice> allDevices = UserManager.getInstance().getUser().getCloudDevices();
                        if (allDevices == null || allDevices.isEmpty()) {
                            return;
                        }
                        // Only the first device flagged as in use is checked; the loop stops there
                        // either way.
                        for (CloudDevice device : allDevices) {
                            if (device.getIsCurrentUsed() == 1) {
                                //判断绑定成功的二维码是否是购买的设备二维码
                                if (isScanFlow && UserManager.getInstance().isGatewayId(device.getDeviceType()) && device.getIsActive() == 0) {
                                    // The shop address comes from app configuration, with the
                                    // activation route appended as a fragment.
                                    String shopUrl = DeviceUtils.getConfigValue(getAppContext(), "AME_SHOP_H5", false) + "#/ActivateDevice";
                                    ARouter.getInstance()
                                            .build("/main/shop_h5")
                                            .withString("url", shopUrl)
                                            .withBoolean("isDeviceActivationEnter", true)
                                            .navigation();
                                    finish();
                                }
                                break;
                            }
                        }
                    }
                }, new NetworkErrorHandler<Throwable>(!isOuterNet) {
                    @Override
                    public void accept(final Throwable throwable) throws Exception {
                        super.accept(throwable);
                        if (throwable instanceof HttpException) {
                            final HttpException httpException = (HttpException) throwable;
                            // A 403 response means the device already has an owner, so an error
                            // with that hint is shown instead of retrying.
                            if (httpException.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                                isLoading.set(false);
                                isSuccess.set(false);
                                isFailed.set(false);
                                isErrorShown.set(true);
                                hintText.set(getString(R.string.home_qrcode_scan_hava_admin));
                                subHintText.set(getString(R.string.home_zxing_device_has_owner));
                                UserManager.getInstance().allExpired = false;
                                return;
                            }
                        }
                        // On the outer-network path, a failure starts local discovery with a 20000
                        // ms limit, passing the original scanned value to the subscriber.
                        if (isOuterNet) {
                            isRetryPending = false;
                            ServiceDiscovery.SingletonHolder.instance.start(getAppContext(), new QRCodeBindSubscriber(QRCodeBindDeviceViewModel.this, deviceUrl.get()), 20000L);
                        } else {
                            // A failure on the local-network path ends with the bind-failed error
                            // panel.
                            isLoading.set(false);
                            isSuccess.set(false);
                            isFailed.set(false);
                            isErrorShown.set(true);
                            hintText.set(getString(R.string.home_search_device_bind_failed_hint));
                            subHintText.set(getString(R.string.home_zxing_device_online));
                        }
                        throwable.getMessage();
                    }
                });
    }

    /**
     * Opens a web view with the course URL and title from resources and night mode enabled.
     */
    @SingleClick
    public void onBindCourseClick(View view) {
        // 打开绑定课程界面
        AppUtils.navigateWithArgs(
                ARouter.getInstance()
                        .build("/library/simple_webview")
                        .withString("url", getString(R.string.home_qrcode_scan_bind_course_url)),
                "title", getString(R.string.home_qrcode_scan_bind_course),
                "used_night_mode", true);
    }

    @SingleClick
    public void onBindSuccess(View view) {
        finish();
    }

    /**
     * Opens the scanner again, then closes this screen.
     */
    @SingleClick
    public void onScanAgain(View view) {
        startActivityByARouter("/zxing/home_qrcode_scan");
        finish();
    }

    /**
     * Disposes whichever subscriptions are still live and stops discovery before the base teardown
     * runs.
     */
    @Override
    public void onDestroy() {
        if (null != bindDisposable && !bindDisposable.isDisposed()) {
            bindDisposable.dispose();
            bindDisposable = null;
        }
        if (null != retryTimerDisposable && !retryTimerDisposable.isDisposed()) {
            retryTimerDisposable.dispose();
            retryTimerDisposable = null;
        }
        ServiceDiscovery.SingletonHolder.instance.stop();
        super.onDestroy();
    }
}
