/*
 * View model for the device status screen: it shows the cached status, refreshes it from the
 * device API, and drives lamp toggling, firmware upgrade checks, reboot, shutdown and unbinding.
 * onCreate must run first, since it creates the apiService that every request uses and registers
 * on the event bus that onDestroy unregisters. Each request is bound to the destroy event and
 * mostly brackets itself with the loading dialog. Unbinding goes from handleOtherInfo to
 * handleUnbindChoice to an unbind call whose result schedules one delayed finish, guarded by
 * unbindStep, while the base dialog's sure button, chosen by type, retries the pending unbind or
 * runs reboot or shutdown.
 */
package com.lorvito.home.viewmodel;

import android.annotation.SuppressLint;
import android.database.SQLException;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;

import app.cache.CacheManager;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.home.handlers.DeviceRebootErrorConsumer;
import app.home.handlers.DeviceShutdownErrorConsumer;
import app.home.handlers.DeviceStatusUnbindConsumer;
import app.home.handlers.DeviceUnbindErrorHandler;
import app.home.handlers.DeviceUnbindObserver;
import app.home.handlers.DeviceUpgradeCompleteListener;
import app.home.handlers.DeviceUpgradeErrorHandler;
import app.imaging.ImageLoader;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import app.net.HttpManager;
import app.net.UserSettings;
import app.cloud.request.NetworkErrorHandler;
import io.reactivex.schedulers.Schedulers;
import app.data.service.CloudDeviceService;
import app.data.service.SearchHistoryService;
import app.data.service.UserManager;
import app.utils.AppUtils;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.DeviceOtherInfoResp;
import com.lorvito.basebusinesslogic.api.model.DeviceStatusResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.database.model.CloudDevice;
import com.lorvito.database.model.User;
import com.lorvito.home.R;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.view.dialog.BServerNoneUpgradeRemindDialog;
import com.lorvito.library.view.dialog.BServerUpgradingDialog;
import com.lorvito.library.view.dialog.UnbindDeviceDialog;
import com.lorvito.library.view.dialog.UpgradeRemindDialog;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.updownload.UpDownloadManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

public class DeviceStatusViewModel extends BgLoadingSureCancelDialogViewModel {
    /**
     * Set once in onCreate from the logged-in user's admin flag.
     */
    public ObservableBoolean isAdmin = new ObservableBoolean();
    public ObservableInt deviceCount = new ObservableInt();
    public ObservableInt bindState = new ObservableInt();
    public IBaseBusinessLogicApiService apiService;
    public UpgradeRemindDialog upgradeRemindDialog;
    public BServerUpgradingDialog upgradingDialog;
    /**
     * One-shot guard for the unbind finish timers: 0 lets one be scheduled, 1 means
     * scheduleFinishUnbind ran and 2 means scheduleDelayedFinish ran; handleOtherInfo puts it back
     * to 0.
     */
    public int unbindStep = 0;
    public ObservableField<DeviceStatusResp> deviceStatusField = new ObservableField<>();

    /**
     * True while a non-forced status fetch is in flight; forced fetches neither check nor set it.
     */
    public boolean statusRequesting;

    /**
     * Filled by the cache binder from the disk cache and read only in onCreate; later fetches
     * update deviceStatusField instead.
     */
    public DeviceStatusResp deviceStatus;
    /**
     * Set by each successful status fetch when the latest and current versions compare unequal.
     */
    public final ObservableBoolean hasUpgrade = new ObservableBoolean(false);
    public final ObservableBoolean lampOn = new ObservableBoolean(false);
    // 1: unbind self
    // 2: unbind all
    public int pendingUnbindType = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration lets onEventMessage receive the unbind broadcast; onDestroy removes it
        // before the base teardown.
        BusRegistry.InstanceHolder.instance.register(this);
        User user = UserManager.getInstance().getUser();
        isAdmin.set(user.getIsAdmin());
        apiService = new BaseBusinessLogicApiService();

        // A cached status is shown at once so the screen has data while the forced fetch below
        // runs; an empty led value leaves lampOn at false.
        if (deviceStatus != null) {
            deviceStatusField.set(deviceStatus);
            if (!TextUtils.isEmpty(deviceStatus.getLed())) {
                lampOn.set(TextUtils.equals(deviceStatus.getLed(), "on"));
            }
        }
        // Forced, so it runs even while a manual refresh is in flight and leaves statusRequesting
        // alone.
        fetchDeviceStatus(true);
    }

    @Override
    public void onDestroy() {
        // Each dialog is dismissed if showing and its reference dropped, so a later show call
        // builds a new one instead of reusing it.
        if (upgradeRemindDialog != null) {
            if (upgradeRemindDialog.isShowing()) {
                upgradeRemindDialog.dismiss();
            }
            upgradeRemindDialog = null;
        }
        if (upgradingDialog != null) {
            if (upgradingDialog.isShowing()) {
                upgradingDialog.dismiss();
            }
            upgradingDialog = null;
        }
        BusRegistry.InstanceHolder.instance.unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        // Posted by onSureHandler type 4, so every registered instance of this screen finishes,
        // including the one that posted it.
        if ("from_user_unbind_success_to_all".equals(event.tag)) {
            finish();
        }
    }

    @SuppressLint("CheckResult")
    @SingleClick
    public void onCheckClick(View v) {
        // Without a known latest version no comparison is possible, so only a toast is shown.
        if (deviceStatusField.get() == null || TextUtils.isEmpty(deviceStatusField.get().getLatest_version())) {
            showToast(getString(R.string.main_bserver_upgrade_unknown_latest_version));
            return;
        }

        // The current version gets a "V" prefix to match the latest-version text. The comparison
        // is by numeric components: "V1.3" against "V1.2" is greater, so the server check
        // runs.
        String currentVersion = AppUtils.concatStrings("V", deviceStatusField.get().getVersion());
        String newVersion = deviceStatusField.get().getLatest_version();

        // An equal or older local result stops here without asking the server; for example latest
        // "V1.2" against current "V1.2.0" compares equal, since the missing third part counts as
        // 0.
        if (compareVersions(newVersion, currentVersion) <= 0) {
            new BServerNoneUpgradeRemindDialog(BaseApplication.instance.getTopActivity(),
                    getString(R.string.main_bserver_upgrade_version_is_newest)).show();
            return;
        }

        showLoadingDialog();
        apiService.checkBoxVersion()
                .compose(bindUntilEventDestroy())
                .subscribe(boxVersionUpdateBean -> {
                    dismissLoadingDialog();
                    // No upgrade from the server shows the already-newest dialog; otherwise the
                    // remind dialog offers the latest version (the check carries no force strategy).
                    if (!boxVersionUpdateBean.isUpgrade()) {
                        new BServerNoneUpgradeRemindDialog(
                                BaseApplication.instance.getTopActivity(),
                                getString(R.string.main_bserver_upgrade_version_is_newest)
                        ).show();
                    } else {
                        showUpgradeRemindDialog(boxVersionUpdateBean.getLatest(), "", false);
                    }
                }, throwable -> {
                    dismissLoadingDialog();
                });
    }

    /**
     * Compares dotted versions numerically: every character other than a digit or dot is dropped,
     * the rest is split on dots, and missing or empty parts count as 0. It returns -1, 0 or 1 as a
     * is older than, equal to or newer than b; for example "V1.10" against "1.9" gives 1, since 10
     * > 9 as numbers. Both arguments must be non-null, and a part too long for a long throws
     * NumberFormatException.
     */
    private static int compareVersions(String a, String b) {
        String[] x = a.replaceAll("[^0-9.]", "").split("\\.");
        String[] y = b.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    @Override
    public void onMiddleHandler(int type) {
        super.onMiddleHandler(type);
    }

    @Override
    public void onCancelHandler(int type) {
        super.onCancelHandler(type);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onSureHandler(int type) {
        super.onSureHandler(type);
        // Type 0 retries the pending unbind and 4 broadcasts unbind success. Type 3 ends with
        // scheduleDeviceOffline and type 6 with scheduleOuterNetOffline.
        switch (type) {
            case 0:
                // A pendingUnbindType of 0 means no unbind was chosen yet, so nothing is retried.
                if (pendingUnbindType == 1) {
                    unbindDeviceForUser();
                } else if (pendingUnbindType == 2) {
                    unbindDevice();
                }
                break;
            case 4:
                BusRegistry.InstanceHolder.instance.post(new Event("from_user_unbind_success_to_all"));
                break;
            case 3:
                // Either offline flag blocks the reboot with a toast and sends no request.
                if (UserManager.getInstance().deviceOffline || UserManager.getInstance().outerNetOffline) {
                    showToast(R.string.home_device_status_device_offline);
                } else {
                    showLoadingDialog();
                    apiService.restartDevice()
                            .compose(bindUntilEventDestroy())
                            .subscribe(deviceRebootResult -> {
                                showToast(deviceRebootResult.getMessage());
                                // After a successful reboot the device is scheduled as offline
                                // before the screen closes.
                                UserManager.getInstance().scheduleDeviceOffline();
                                dismissLoadingDialog();
                                finish();
                            }, new DeviceRebootErrorConsumer(this));
                }
                break;
            case 6:
                // Shutdown is blocked by the same offline check as reboot.
                if (UserManager.getInstance().deviceOffline || UserManager.getInstance().outerNetOffline) {
                    showToast(R.string.home_device_status_device_offline);
                } else {
                    showLoadingDialog();
                    apiService.shutdownDevice()
                            .compose(bindUntilEventDestroy())
                            .subscribe(shutdownResult -> {
                                showToast(shutdownResult.getMessage());
                                // Shutdown schedules the outer-network offline state rather than
                                // the device offline one.
                                UserManager.getInstance().scheduleOuterNetOffline();
                                dismissLoadingDialog();
                                finish();
                            }, new DeviceShutdownErrorConsumer(this));
                }
                break;
            default:
                break;
        }
    }

    @Override
    @SingleClick
    public void onBackClick(View v) {
        finish();
    }

    @SingleClick
    public void onDeviceLampClick(View v) {
        showLoadingDialog(R.string.setting);
        // The request asks for the opposite of the current state; lampOn changes only when
        // LampConsumer reads the response, and stays as it was on error.
        apiService.setLedSwitch(lampOn.get() ? "off" : "on")
                .compose(bindUntilEventDestroy())
                .subscribe(new LampConsumer(this), new LampErrorHandler(this));
    }

    @SingleClick
    public void onRefreshDeviceStatus(View v) {
        // Non-forced, so taps while a refresh is in flight are dropped.
        fetchDeviceStatus(false);
    }

    @SingleClick
    public void onUnBindClick(View v) {
        showLoadingDialog();
        // The returned user count decides the next step.
        apiService.getDeviceOtherInfoCurrent()
                .compose(bindUntilEventDestroy())
                .subscribe(this::handleOtherInfo, new DeviceUnbindErrorHandler(this));
    }

    public void handleOtherInfo(DeviceOtherInfoResp resp) throws Exception {
        dismissLoadingDialog();
        // Only a count of exactly 1 offers the unbind dialog; any other count, including 0, opens
        // the admin setting screen instead.
        final int count = resp.getCount();
        if (1 == count) {
            // Reset so the coming unbind result can schedule its finish timer.
            unbindStep = 0;
            new UnbindDeviceDialog(BaseApplication.instance.getTopActivity(),
                    getString(R.string.home_device_status_device_unbind_msg), new app.callback.UnbindCallback() {
                @Override
                public void onConfirm(boolean all) {
                    handleUnbindChoice(all);
                }
            }).show();
        } else {
            startActivityByARouter("/user/user_set_admin");
        }
    }

    /**
     * 查询设备状态
     */
    @SuppressLint("CheckResult")
    public final void fetchDeviceStatus(final boolean force) {
        // A non-forced call returns at once if one is already in flight, otherwise it claims the
        // flag, which is released on both success and error.
        if (!force) {
            if (statusRequesting) {
                return;
            } else {
                statusRequesting = true;
            }
        }
        apiService.getDeviceStatus()
                .compose(bindUntilEventDestroy())
                .subscribe(deviceStatusResp -> {
                    if (!force) {
                        statusRequesting = false;
                    }
                    // Quota and used space are saved to shared preferences on every successful
                    // fetch.
                    final long total = deviceStatusResp.getQuota(),
                            used = deviceStatusResp.getUsed();
                    CacheManager.getInstance().putLong(Cacheable.CACHETYPE.SHARE_PREFS, "user_total_space", total);
                    CacheManager.getInstance().putLong(Cacheable.CACHETYPE.SHARE_PREFS, "user_used_space", used);
                    deviceStatusField.set(deviceStatusResp);
                    if (!TextUtils.isEmpty(deviceStatusResp.getLed())) {
                        lampOn.set(TextUtils.equals(deviceStatusResp.getLed(), "on"));
                    }
                    // Compared by numeric components, with or without a "V" prefix: version "1.2"
                    // with latest "V1.3" sets it, "1.2" with "V1.2" or "1.2" clears it.
                    hasUpgrade.set(compareVersions(deviceStatusResp.getLatest_version(), deviceStatusResp.getVersion()) != 0);
                }, new NetworkErrorHandler() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        // Releases the in-flight flag after the base error handling so a later
                        // refresh can run.
                        if (!force) {
                            statusRequesting = false;
                        }
                    }
                });
    }

    public void handleUnbindChoice(boolean unbindAll) {
        // pendingUnbindType is recorded after the request starts, so a retry through onSureHandler
        // type 0 repeats the same choice.
        if (unbindAll) {
            unbindDevice();
            pendingUnbindType = 2;
        } else {
            unbindDeviceForUser();
            pendingUnbindType = 1;
        }
    }

    @SuppressLint("CheckResult")
    public final void unbindDevice() {
        showLoadingDialog(R.string.requesting);
        final String userId = UserManager.getInstance().getUser().getUserId();
        // This path calls unbindUser, and success passes resetConfigure true to
        // scheduleFinishUnbind.
        apiService.unbindUser(userId)
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer<List>() {
                    @Override
                    public void accept(List aVoid) throws Exception {
                        dismissLoadingDialog();
                        scheduleFinishUnbind(DeviceStatusViewModel.this, true);
                    }
                }, new NetworkErrorHandler<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        dismissLoadingDialog();
                        // Any failure schedules the shorter 500 ms finish; an HTTP status of 555
                        // also shows the unbind-failed toast.
                        scheduleDelayedFinish(DeviceStatusViewModel.this);
                        if (throwable instanceof HttpException && 555 == ((HttpException) throwable).code()) {
                            showToast(getString(R.string.home_device_status_device_unbind_failed_title));
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public final void unbindDeviceForUser() {
        showLoadingDialog(R.string.requesting);
        final String userId = UserManager.getInstance().getUser().getUserId();
        // This path calls deleteUserById for the current user only, and success passes
        // resetConfigure false; failures are handled as in unbindDevice.
        apiService.deleteUserById(userId)
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer<List>() {
                    @Override
                    public void accept(List o) throws Exception {
                        dismissLoadingDialog();
                        scheduleFinishUnbind(DeviceStatusViewModel.this, false);
                    }
                }, new NetworkErrorHandler<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        dismissLoadingDialog();
                        scheduleDelayedFinish(DeviceStatusViewModel.this);
                        if (throwable instanceof HttpException && 555 == ((HttpException) throwable).code()) {
                            showToast(getString(R.string.home_device_status_device_unbind_failed_title));
                        }
                    }
                });
    }

    public final void showUpgradeRemindDialog(String version, String message, boolean isForce) {
        // The dialog is built only once, so the version and message from the first call stay in it
        // and in onAgree for later calls until onDestroy drops it.
        if (upgradeRemindDialog == null) {
            upgradeRemindDialog = new UpgradeRemindDialog(BaseApplication.instance.getTopActivity(),
                    getString(R.string.main_bserver_upgrade_new_version),
                    AppUtils.concatStrings("V", version),
                    message, isForce);
            upgradeRemindDialog.listener = new UpgradeRemindDialog.RemindListener() {
                @Override
                public void onAgree() {
                    showToast(getString(R.string.main_bserver_upgrade_start_updating_firmware));
                    // Agreeing starts the upgrade for the version this dialog was built with;
                    // cancelling does nothing.
                    startUpgrade(version);
                }

                @Override
                public void onCancel() {

                }
            };
        }
        if (!upgradeRemindDialog.isShowing()) {
            upgradeRemindDialog.show();
        }
    }

    private void startUpgrade(String version) {
        // The "V" prefix is added only to a non-empty version; null or empty goes to the dialog as
        // is.
        if (!TextUtils.isEmpty(version)) {
            version = AppUtils.concatStrings("V", version);
        }

        // Built once like the remind dialog; its completion listener is given this view model.
        if (upgradingDialog == null) {
            upgradingDialog = new BServerUpgradingDialog(BaseApplication.instance.getTopActivity(), version);
            upgradingDialog.listener = new DeviceUpgradeCompleteListener(this);
        }

        if (!upgradingDialog.isShowing()) {
            upgradingDialog.show();
        }

        // A successful result is ignored here and the upgrading dialog stays up; errors go to
        // DeviceUpgradeErrorHandler.
        apiService.upgradeFirmware()
                .compose(bindUntilEventDestroy())
                .subscribe(list -> {
                }, new DeviceUpgradeErrorHandler(this));
    }

    /**
     * Clears local state tied to the current user and device: the current device's entry is
     * written to the database before the user's device list is reset, then the cloud password,
     * search history and transfers are cleared. With resetConfigure the transfer list, disk cache
     * and image memory cache are also cleared, and cookies are cleared in every case.
     */
    public static void clearUserData(DeviceStatusViewModel vm, boolean resetConfigure) {
        User user = UserManager.getInstance().getUser();
        // 同步本地存储设备信息到DB
        try {
            final List<CloudDevice> cloudDevices = user.getCloudDevices();
            for (CloudDevice device : cloudDevices) {
                if (UserManager.getInstance().getCurrentDeviceMac().equals(device.getDeviceMac())) {
                    CloudDeviceService.getInstance().writeDevice(device);
                }
            }
            user.resetCloudDevices();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        UserSettings.getInstance().nextCloudPwd = "";
        CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS, "nextCloudPwd", "");
        SearchHistoryService.getInstance().clearHistory();
        UpDownloadManager.getInstance().pauseAll();
        if (resetConfigure) {
            UpDownloadManager.getInstance().clear();
            CacheManager.getInstance().clear(Cacheable.CACHETYPE.DISK);
            ImageLoader.getInstance().clearMemory();
        }

        HttpManager.getInstance().clearCookies();
    }

    public static void scheduleDelayedFinish(final DeviceStatusViewModel vm) {
        // Only the first finish per unbind attempt is scheduled: step 0 moves to 2, and later
        // calls do nothing until handleOtherInfo resets it.
        if (vm.unbindStep == 0) {
            vm.unbindStep = 2;
            // The 500 ms timer delivers on the main thread and is not tied to the destroy event.
            Observable.timer(500L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DeviceStatusUnbindConsumer(vm));
        }
    }

    public static void scheduleFinishUnbind(final DeviceStatusViewModel vm, boolean resetConfigure) {
        // The same one-shot guard, marking step 1, with a 1 s delay and resetConfigure passed on
        // to DeviceUnbindObserver.
        if (vm.unbindStep == 0) {
            vm.unbindStep = 1;
            Observable.timer(1L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DeviceUnbindObserver(vm, resetConfigure));
        }
    }

    public static final String TAG = DeviceStatusViewModel.class.getSimpleName();
}
