/*
 * Handles leaving or unbinding the current device from a confirm-dialog flow. onSureHandler type 0
 * calls showUnbindDialog: an admin first fetches the admin count, and if it is 1, or if the user
 * is not an admin, a dialog offers unbindDevice or quitDevice. Both requests report through
 * scheduleUnbind on success and scheduleRetry on failure, and unbindState gates these so only the
 * first result after a dialog schedules a follow-up consumer. unbindChoice records the pick so
 * sureType 1 can repeat the same request. The model registers on the event bus in onCreate and
 * unregisters in onDestroy, and device must be set before any unbind step reads it.
 */
package com.lorvito.user.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.SQLException;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.view.View;

import app.net.HttpManager;
import app.net.UserSettings;

import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.DeviceOtherInfoResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.database.model.CloudDevice;
import com.lorvito.database.model.User;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.view.dialog.UnbindDeviceDialog;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.user.R;
import com.lorvito.user.api.IUserApiService;
import com.lorvito.user.service.UserApiService;

import app.cache.CacheManager;
import app.cloud.request.NetworkErrorHandler;
import app.data.service.CloudDeviceService;
import app.data.service.SearchHistoryService;
import app.data.service.UserManager;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.imaging.ImageLoader;
import org.greenrobot.eventbus.Subscribe;
import app.user.action.DeviceManagerDismissConsumer;
import app.user.action.DeviceManagerUnbindConsumer;
import app.user.action.DeviceManagerUnbindDialogConsumer;
import app.user.action.DeviceManagerUnbindFailedConsumer;
import app.user.action.DeviceManagerUnbindSuccessConsumer;
import app.user.action.DeviceUnbindFailedConsumer;
import app.utils.AppUtils;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 删除设备
 */
public class DeviceManagerSwipeableViewModel extends BgLoadingSureCancelDialogViewModel {
    public IUserApiService userApiService;
    public IBaseBusinessLogicApiService businessApiService;
    /**
     * Read for its role in showUnbindDialog and written to local storage by clearLocalDeviceData,
     * so it must be non-null before either runs.
     */
    public CloudDevice device;
    //解绑状态: 1 初始, 2 解绑请求成功后等待处理, 3 解绑请求失败后等待处理
    public int unbindState = 1;
    //解绑选择: 0 未选择, 1 退出设备, 2 解绑设备
    public int unbindChoice = 0;
    /**
     * Copied from the current user's getIsAdmin in onCreate, which needs a logged-in user.
     */
    public ObservableBoolean isAdmin = new ObservableBoolean();

    /**
     * Only set to true by onRetryClick; nothing in this class resets it.
     */
    public final ObservableBoolean retryRequested = new ObservableBoolean(false);
    /**
     * Becomes 1 on the unbind-success bus event and 2 on sureType 4.
     */
    public final ObservableInt viewState = new ObservableInt();

    /**
     * Admins (role 1) need a server check of the admin count before the choice dialog; other roles
     * see the dialog at once.
     */
    public void showUnbindDialog() {
        if (device.getRole() == 1) {//管理员
            showLoadingDialog(R.string.requesting);
            businessApiService.getDeviceOtherInfoCurrent().compose(this.<DeviceOtherInfoResp>bindUntilEventDestroy())
                    .subscribe(resp -> {
                        dismissLoadingDialog();
                        if (1 == resp.getCount()) {//只剩一个管理员
                            // Resetting to 1 reopens the gate in scheduleUnbind and scheduleRetry
                            // for the request about to be chosen.
                            unbindState = 1;
                            new UnbindDeviceDialog(BaseApplication.instance.getTopActivity(),
                                    getString(R.string.user_device_status_device_unbind_msg), isDeleteDevice -> {
                                // The choice is stored so a later sureType 1 repeats the same
                                // request: 2 for unbinding, 1 for quitting.
                                if (isDeleteDevice) {
                                    unbindDevice();
                                    unbindChoice = 2;
                                } else {
                                    quitDevice();
                                    unbindChoice = 1;
                                }
                            }).show();
                        } else {
                            // For any count other than 1, DeviceManagerUnbindDialogConsumer runs
                            // on the main thread after a one-second timer instead of the dialog.
                            Observable.timer(1, TimeUnit.SECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .unsubscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new DeviceManagerUnbindDialogConsumer(this));
                        }
                    }, new DeviceManagerUnbindFailedConsumer(this));
        } else {
            unbindState = 1;
            new UnbindDeviceDialog(BaseApplication.instance.getTopActivity(),
                    getString(R.string.user_device_status_device_unbind_msg), isDeleteDevice -> {
                if (isDeleteDevice) {
                    unbindDevice();
                    unbindChoice = 2;
                } else {
                    quitDevice();
                    unbindChoice = 1;
                }
            }).show();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isAdmin.set(UserManager.getInstance().getUser().getIsAdmin());
        userApiService = new UserApiService();
        businessApiService = new BaseBusinessLogicApiService();
        BusRegistry.InstanceHolder.instance.register(this);
    }

    @Override
    public void onDestroy() {
        BusRegistry.InstanceHolder.instance.unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread. A bind-device event from home search closes this page, and the
     * unbind-success event switches viewState to 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event message) {
        if ("from_home_search_bind_device_to_main".equals(message.tag)) {
            finish();
        } else if ("from_user_unbind_success_to_all".equals(message.tag)) {
            viewState.set(1);
        }
    }

    /**
     * Sure types: 0 starts the unbind flow, 1 repeats the stored choice, 4 sets viewState 2, 5
     * logs the device out by its MAC, and 6 opens the admin setup page with type 1.
     */
    @Override
    public void onSureHandler(int sureType) {
        super.onSureHandler(sureType);
        if (sureType == 0) {//删除设备
            showUnbindDialog();
        } else if (sureType == 1) {
            int choice = unbindChoice;
            // With unbindChoice still 0 nothing is sent.
            if (choice == 1) {
                quitDevice();//退出设备
            } else if (choice == 2) {
                unbindDevice();//解绑设备
            }
        } else if (sureType == 4) {
            viewState.set(2);
        } else if (sureType == 5) {
            showLoadingDialog();
            // Success goes to DeviceManagerUnbindConsumer and errors to
            // DeviceManagerDismissConsumer.
            userApiService.logoutDevice(device.getDeviceMac())
                    .compose(bindUntilEventDestroy())
                    .subscribe(new DeviceManagerUnbindConsumer(this),
                            new DeviceManagerDismissConsumer(this));
        } else if (sureType == 6) {//设置管理员
            AppUtils.navigateWithInt("/user/user_set_admin", "user_set_admin_type", 1);
        }
    }

    @Override
    public void onCancelHandler(int sureType) {
        super.onCancelHandler(sureType);
        // Cancel on dialog 6 opens the sharer unbind page, while sure on the same dialog opens
        // admin setup.
        if (sureType == 6) {
            startActivityByARouter("/user/user_unbind_sharer");
        }
    }

    //重试点击
    @Override
    public void onRetryClick(View v) {
        retryRequested.set(true);
    }

    //添加设备
    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        startQRCodeActivity();
    }

    /**
     * Annotated to require the CAMERA permission, with rationale and reject message keys, before
     * the scan page opens.
     */
    @NeedPermission(permissions = "android.permission.CAMERA",
            rationale = "need_camera_permission",
            reject = "no_camera_permission")
    public void startQRCodeActivity() {
        startActivityByARouter("/zxing/home_qrcode_scan");
    }

    /**
     * Unbinds the current user id. Success schedules the unbind consumer with clearAllUserData
     * true, and failure runs the base handler, schedules the retry consumer and, for HTTP 555,
     * shows the unbind-failed toast.
     */
    @SuppressLint("CheckResult")
    public final void unbindDevice() {
        showLoadingDialog(R.string.requesting);
        String userId = UserManager.getInstance().getUser().getUserId();
        businessApiService
                .unbindUser(userId)
                .compose(this.<List>bindUntilEventDestroy())
                .subscribe(new Consumer<List>() {
                               @Override
                               public void accept(List devices) {
                                   dismissLoadingDialog();
                                   scheduleUnbind(DeviceManagerSwipeableViewModel.this, true);
                               }
                           },
                        new NetworkErrorHandler<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                super.accept(throwable);
                                dismissLoadingDialog();
                                scheduleRetry(DeviceManagerSwipeableViewModel.this);
                                if (throwable instanceof HttpException) {
                                    HttpException exception = (HttpException) throwable;
                                    if (555 == exception.code()) {
                                        showToast(getString(R.string.user_device_unbind_failed_title));
                                    }
                                }
                            }
                        });
    }

    /**
     * Mirrors unbindDevice but calls deleteUserById and passes clearAllUserData false, so quitting
     * keeps downloads and caches.
     */
    @SuppressLint("CheckResult")
    public final void quitDevice() {
        showLoadingDialog(R.string.requesting);
        String userId = UserManager.getInstance().getUser().getUserId();
        businessApiService
                .deleteUserById(userId)
                .compose(this.<List>bindUntilEventDestroy())
                .subscribe(new Consumer<List>() {
                               @Override
                               public void accept(List devices) {
                                   dismissLoadingDialog();
                                   scheduleUnbind(DeviceManagerSwipeableViewModel.this, false);
                               }
                           },
                        new NetworkErrorHandler<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                super.accept(throwable);
                                dismissLoadingDialog();
                                scheduleRetry(DeviceManagerSwipeableViewModel.this);
                                if (throwable instanceof HttpException) {
                                    HttpException exception = (HttpException) throwable;
                                    if (555 == exception.code()) {
                                        showToast(getString(R.string.user_device_unbind_failed_title));
                                    }
                                }
                            }
                        });
    }

    /**
     * Acts only in state 1 and moves to 2 before starting the one-second timer, so a second call
     * during the delay is ignored. For example, after a failure has set state 3, nothing is
     * scheduled until showUnbindDialog resets it to 1.
     */
    public static void scheduleUnbind(DeviceManagerSwipeableViewModel unbindSettingsRootViewModel,
                                      boolean clearAllUserData) {
        if (1 == unbindSettingsRootViewModel.unbindState) {
            unbindSettingsRootViewModel.unbindState = 2;
            Observable.timer(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DeviceManagerUnbindSuccessConsumer(unbindSettingsRootViewModel,
                            clearAllUserData));
        }
    }

    /**
     * 清除本地设备数据
     *
     * @param clearAllUserData 是否清除所有账户数据
     */
    public static void clearLocalDeviceData(DeviceManagerSwipeableViewModel unbindSettingsRootViewModel,
                                            boolean clearAllUserData) {
        // 1. 获取当前用户
        User currentUser = UserManager.getInstance().getUser();
        // A SQLException from writeDevice is printed and swallowed so the remaining cleanup steps
        // still run.
        try {
            // 2. 删除当前设备数据
            CloudDeviceService.getInstance().writeDevice(unbindSettingsRootViewModel.device);
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        // 3. 清除当前用户设备列表数据
        currentUser.resetCloudDevices();
        // 4. 清除私有云密码
        UserSettings.getInstance().nextCloudPwd = "";
        // The blank password is also persisted so it is not reloaded from shared prefs.
        CacheManager.getInstance()
                .putString(Cacheable.CACHETYPE.SHARE_PREFS, "nextCloudPwd", "");
        SearchHistoryService.getInstance().clearHistory();
        // 5. 暂停所有传输任务
        UpDownloadManager.getInstance().pauseAll();
        // True on the unbind path, false on the quit path.
        if (clearAllUserData) {
            // 6. 清空下载数据
            UpDownloadManager.getInstance().clear();
            // 7. 清除磁盘缓存
            CacheManager.getInstance().clear(Cacheable.CACHETYPE.DISK);
            // 8. 清空内存中图片缓存
            ImageLoader.getInstance().clearMemory();
        }
        // 9. 清除服务器cookie
        HttpManager.getInstance().clearCookies();
    }

    /**
     * Moves from state 1 to 3 and runs DeviceUnbindFailedConsumer on the main thread after 500 ms.
     * Since scheduleUnbind also leaves state 1, whichever runs first blocks the other.
     */
    public static void scheduleRetry(DeviceManagerSwipeableViewModel model) {
        if (1 == model.unbindState) {
            model.unbindState = 3;
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DeviceUnbindFailedConsumer(model));
        }
    }

    /**
     * Static accessor returning the model's application context through getAppContext.
     */
    public static Context contextOf(DeviceManagerSwipeableViewModel model) {
        return model.getAppContext();
    }
}
