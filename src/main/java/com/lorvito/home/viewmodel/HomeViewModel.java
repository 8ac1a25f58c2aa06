/*
 * Drives the home screen's device state. onCreate injects the user API, mirrors the admin flag,
 * builds the business API client and shows any deviceStatus already present; for a logged-in user
 * it then restores the cached outer-net address, requests device status and syncs the timezone.
 * Status answers store quota and used space in preferences and publish to deviceStatusField, and a
 * new_admins value of "0" opens a dialog with callback id 2, which onSureHandler answers alongside
 * ids 3 and 4 for restart and shutdown. refreshDeviceUrl fetches the cloud address and can start
 * LAN discovery, coordinating through switchingNetwork and switchTimedOut.
 */
package com.lorvito.home.viewmodel;

import android.annotation.SuppressLint;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.util.Log;

import app.home.handlers.NetIpSwitchListener;
import app.home.handlers.HomeErrorConsumer;
import app.home.handlers.HomeDeviceRebootErrorConsumer;
import app.home.handlers.HomeShutdownErrorHandler;

import com.lorvito.utils.StringUtils;

import app.net.ServerConfig;
import app.net.UserSettings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.CheckPrivacySpaceSecretBean;
import com.lorvito.basebusinesslogic.api.model.DeviceStatusResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.service.WebDavApiService;
import com.lorvito.database.model.User;
import com.lorvito.home.R;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.user.api.IUserApiService;
import com.lorvito.user.api.model.Timezone;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.autobackup.ServiceDiscovery;

import io.reactivex.Observable;

import app.data.service.UserManager;

import io.reactivex.disposables.Disposable;

import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.cache.CacheManager;
import com.alibaba.android.arouter.launcher.ARouter;
import app.util.CommonUtils;
import app.utils.AppUtils;
import app.cloud.request.NetworkErrorHandler;
import app.cloud.request.HttpExceptionHandler;
import app.privacy.PrivacyCallback;
import com.google.gson.reflect.TypeToken;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class HomeViewModel extends BgLoadingSureCancelDialogViewModel {
    /**
     * Can be filled from the disk cache by HomeViewModel$$CACHE. onCreate copies it to
     * deviceStatusField only when it is non-null.
     */
    public DeviceStatusResp deviceStatus;
    /**
     * Busy flag used only by non-reload calls of loadDeviceStatus. It is set before the request
     * and cleared on success or error, so a second non-reload call in between returns at once.
     */
    public boolean isLoadingStatus;

    /**
     * Bound admin flag. It is set from the stored user in onCreate and again after the callback-2
     * request makes the user admin.
     */
    public ObservableBoolean admin = new ObservableBoolean();

    @Autowired
    public IUserApiService userApiService;

    /**
     * Created in onCreate, so every method here that calls it must run after onCreate.
     */
    public IBaseBusinessLogicApiService apiService;
    /**
     * Set by the first status answer, success or failure. The failure path posts the app-upgrade
     * check only while this is still false, so that event goes out at most once and never after a
     * success.
     */
    public boolean hasLoadedOnce = false;
    public ObservableBoolean firstLoaded = new ObservableBoolean(false);

    public ObservableField<DeviceStatusResp> deviceStatusField =
            new ObservableField<>();

    @Override
    public void onCreate() {
        super.onCreate();
        if (ARouter.getInstance() == null) {
            throw null;
        }
        // Injection must come before loadTimezone, whose fetch branch calls userApiService.
        ARouter.getInstance().inject(this);

        admin.set(UserManager.getInstance().getUser().getIsAdmin());

        apiService = new BaseBusinessLogicApiService();
        new WebDavApiService();

        if (null != deviceStatus) {
            deviceStatusField.set(this.deviceStatus);
        }

        if (UserManager.getInstance().isLoggedIn()) {

            // Restores the outer-net address that refreshDeviceUrl cached, before the status
            // request below is made.
            String outerNetIp= CacheManager.getInstance().getString(Cacheable.CACHETYPE.SHARE_PREFS, "OUTERNET_IP");
            if(!StringUtils.isEmpty(outerNetIp)){
                ServerConfig.DEFAULT_URL=outerNetIp;
            }

            // 先加载缓存的设备信息进行展示 再通过接口更新设备信息
            loadDeviceStatus(true);

            // Acts only for admins whose user record has a timezone set.
            loadTimezone();

        }
    }

    @Override
    public void onDestroy() {
        // Disposes the pending refresh and stops LAN discovery before the base teardown. Setting
        // the field to null makes later checks see no pending refresh.
        if (null != refreshDisposable && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
            refreshDisposable = null;
        }
        ServiceDiscovery.SingletonHolder.instance.stop();
        super.onDestroy();
    }

    /**
     * Disposed and cleared in onDestroy, and again after onDeviceOnline's request succeeds.
     */
    public Disposable refreshDisposable;
    /**
     * Reset to false whenever discovery starts. When this and switchingNetwork are both true, a
     * cloud answer only caches the address and does not switch to it.
     */
    public boolean switchTimedOut;
    /**
     * True while a flag-1 refresh has started discovery; any other flag clears it.
     */
    public boolean switchingNetwork;
    /**
     * 刷新设备地址：flag为1时开启局域网扫描，并从云端获取外网地址
     */
    @SuppressLint("CheckResult")
    public void refreshDeviceUrl(boolean isRefreshFileList,int flag) {
        // 判断是否已经登陆
        if(!UserManager.getInstance().isLoggedIn()){
            // Quits for a logged-out user before any token is read.
            return;
        }
        // 获取登录token
        String dToken = UserSettings.getInstance().getToken2();
        // 获取小闹token
        String aToken = UserManager.getInstance().getCurrentDeviceMac();
        // 已经切换到局域网
        String token = UserManager.getInstance().lastDeviceMac;
        // A non-empty lastDeviceMac stops the refresh entirely, before discovery or the cloud
        // call.
        if(!StringUtils.isEmpty(token)) return;
        // Both the device MAC and the login token are needed for addCloudDevice.
        if (StringUtils.isEmpty(aToken) || StringUtils.isEmpty(dToken)) {
            return;
        }
        if(flag == 1){
            switchingNetwork = true;
            switchTimedOut = false;
            // Discovery starts with a NetIpSwitchListener built on this view model and the value
            // 20000L.
            ServiceDiscovery.SingletonHolder.instance.start(getAppContext(), new NetIpSwitchListener(this), 20000L);
        } else {
            switchingNetwork = false;
        }
        // The cloud address is fetched only when isRefreshFileList is false. For example,
        // refreshDeviceUrl(true, 1) only starts discovery, and refreshDeviceUrl(true, 0) only
        // clears switchingNetwork.
        if (!isRefreshFileList) {
            if (null == userApiService) return;
            // Without discovery, the cached outer address is restored before the request; with
            // flag 1, the current URL is kept.
            if(flag != 1){
                String outerNetIp = CacheManager.getInstance().getString(Cacheable.CACHETYPE.SHARE_PREFS, "OUTERNET_IP");
                if(!StringUtils.isEmpty(outerNetIp)){
                    ServerConfig.DEFAULT_URL=outerNetIp;
                }
            }
            // Arguments go as device MAC, then login token; the subscription ends with the destroy
            // event.
            userApiService.addCloudDevice(aToken, dToken).compose(this.bindUntilEventDestroy()).subscribe(cloudDevice -> {
                        String urlAddr = cloudDevice.getUrlAddr();
                        if (!StringUtils.isEmpty(cloudDevice.getUrlAddr())) {


                            // The address is cached before the timeout check, so even a skipped
                            // switch is remembered for onCreate and for the next non-discovery
                            // refresh.
                            CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS,"OUTERNET_IP",cloudDevice.getUrlAddr());

                            // Example: after refreshDeviceUrl(false, 1), if switchTimedOut is true
                            // when the answer arrives, DEFAULT_URL is left unchanged and no event
                            // is posted.
                            if (switchingNetwork && switchTimedOut) {
                                return;
                            }
                            ServerConfig.DEFAULT_URL = cloudDevice.getUrlAddr();
                            BusRegistry.InstanceHolder.instance.post(new Event("from_device_switch_out_net_to_all"));
                        }
                    },
                    error -> {
                        String message = error.getMessage();
                        // Failures are only logged; the URL and the cache stay as they were.
                        Log.w("HomeViewModel", "addCloudDevice failed: " + message, error);
                    });

        }
    }


    /**
     * Looks up the user's zone in the list cached under time_zone_list, or fetches the list when
     * nothing is cached. The matching value is then sent to getTimezone.
     */
    @SuppressLint("CheckResult")
    public void loadTimezone(){
        // 管理员才同步时区
        if(AppUtils.isCurrentUserAdmin()){

            // 用户时区
            String zone = UserManager.getInstance().getUser().getTimezone();
            if(StringUtils.isEmpty(zone)) return;

            // 遍历时区列表，找到对应时区的val
            String timVal = "";
            Type listType = new TypeToken<List<Timezone>>() {}.getType();
            List<Timezone> data = CacheManager
                    .getInstance()
                    .getObjectOfType(Cacheable.CACHETYPE.DISK, "time_zone_list", listType);
            if (data != null) {

                // The first match wins. With no match, timVal stays empty and getTimezone is still
                // called with it.
                for(int i=0; i < data.size();i++){
                    Timezone t = data.get(i);
                    if(t.getTimeZone().equals(UserManager.getInstance().getUser().getTimezone())){
                        timVal = t.getTimeZoneVal();
                        break;
                    }
                };

                apiService.getTimezone(timVal).compose(this.bindUntilEventDestroy()).subscribe(new TimezoneConsumer(this),new TimezoneErrorConsumer(this));
            }else{
                // 拉接口
                userApiService.getTimezones().compose(this.bindUntilEventDestroy())
                        .subscribe(timezones -> {

                    // Repeats the cached-list match on the fetched list; the fetched list is not
                    // written to the cache here.
                    String timeZoneVal = "";
                    for(int i=0; i < timezones.size();i++){
                        Timezone t = timezones.get(i);
                        if(t.getTimeZone().equals(UserManager.getInstance().getUser().getTimezone())){
                            timeZoneVal = t.getTimeZoneVal();
                            break;
                        }
                    };

                     apiService.getTimezone(timeZoneVal).compose(this.bindUntilEventDestroy()).subscribe(new TimezoneConsumer(this),new TimezoneErrorConsumer(this));

                }, new HttpExceptionHandler(false) {
                    // The empty override means a failed list fetch ends the sync with no timezone
                    // request.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });

            }

        }

    }

    /**
     * Same match-and-request as loadTimezone, but on a list the caller supplies, and without the
     * admin or empty-zone checks.
     */
    @SuppressLint("CheckResult")
    public final void applyTimezone(List<Timezone> data) {

        String timeZoneVal = "";
        for(int i=0; i < data.size();i++){
            Timezone t = data.get(i);
            if(t.getTimeZone().equals(UserManager.getInstance().getUser().getTimezone())){
                timeZoneVal = t.getTimeZoneVal();
                break;
            }
        };

        apiService.getTimezone(timeZoneVal).compose(this.bindUntilEventDestroy()).subscribe(new TimezoneConsumer(this),new TimezoneErrorConsumer(this));
    }

    /**
     * Handles a status answer like loadDeviceStatus's success path, with three differences. It
     * opens the admin dialog at once instead of after a 100 ms timer, it dismisses the loading
     * dialog, and it leaves firstLoaded and hasLoadedOnce unchanged.
     */
    public void onDeviceStatusLoaded(DeviceStatusResp deviceStatusResp) throws Exception {
        // 更新管理员组
        if (CommonUtils.isEqual("0", deviceStatusResp.getNew_admins())) {
            DialogParams dialogParams = new DialogParams();
            dialogParams.titleTxt = "  ";
            dialogParams.msgTxt = getString(R.string.update_admin_gropus, deviceStatusResp.getOld_admins());
            dialogParams.sureTxt = getString(R.string.common_ok);
            // callbackId 2 sends the OK press to onSureHandler's admin branch; old_admins fills
            // the message.
            dialogParams.callbackId = 2;
            dialogParams.mode = 1;
            showDialog(dialogParams);
        }
        // 存储空间
        long total = deviceStatusResp.getQuota();
        long used = deviceStatusResp.getUsed();
        // Quota and used space are stored before deviceStatusField is set, so preference readers
        // and the bound field hold the same numbers.
        CacheManager.getInstance().putLong(Cacheable.CACHETYPE.SHARE_PREFS, "user_total_space", total);
        CacheManager.getInstance().putLong(Cacheable.CACHETYPE.SHARE_PREFS, "user_used_space", used);
        deviceStatusField.set(deviceStatusResp);
        dismissLoadingDialog();
    }

    /**
     * The Long value is not read; only a successful getStringValue answer triggers the online
     * handling.
     */
    public void onDeviceOnline(Long aLong) throws Exception {
        // 成功后更新login状态为false
        apiService.getStringValue().compose(this.bindUntilEventDestroy()).subscribe(stringResponse -> {
            if (null != refreshDisposable && !refreshDisposable.isDisposed()) {
                refreshDisposable.dispose();
                refreshDisposable = null;
            }
            UserManager.getInstance().updateOfflineState(false,false);

            // Two bus events follow: one announcing the device online, one asking for the home
            // file-share list to refresh.
            BusRegistry.InstanceHolder.instance.post(new Event("from_device_online_to_all"));
            BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_file_share_list"));

        }, new HomeErrorConsumer(this,false));
    }

    /**
     * Handles a dialog's OK press by callback id. Id 2 makes the current user admin after
     * getRawListT succeeds, 3 restarts the device and 4 shuts it down; any other id only reaches
     * the base handler.
     */
    @Override
    @SuppressLint("CheckResult")
    public void onSureHandler(int callbackId) {
        super.onSureHandler(callbackId);
        if (2 == callbackId) {
            showLoadingDialog();
            // The loading dialog is dismissed on both success and error, the latter after the base
            // error handling.
            apiService.getRawListT().compose(this.bindUntilEventDestroy()).subscribe(t -> {
                User user = UserManager.getInstance().getUser();
                // The user is updated, mirrored into admin and then saved, in that order.
                user.setAdmin(true);
                admin.set(user.getIsAdmin());
                UserManager.getInstance().saveUser(user);
                dismissLoadingDialog();
            }, new NetworkErrorHandler<Throwable>(){
                @Override
                public void accept(Throwable throwable) throws Exception {
                    super.accept(throwable);
                    dismissLoadingDialog();
                }
            });
        } else if (3 == callbackId) {
            // Restart is refused with a toast while either offline flag is set, before any loading
            // dialog opens.
            if (UserManager.getInstance().deviceOffline || UserManager.getInstance().outerNetOffline) {
                showToast(R.string.home_device_status_device_offline);
                return;
            }
            showLoadingDialog();
            apiService.restartDevice().
                    compose(this.bindUntilEventDestroy()).subscribe(deviceGetInfoResp -> {
                showToast(deviceGetInfoResp.getMessage());
                // After a reported restart, the device is scheduled to be marked offline.
                UserManager.getInstance().scheduleDeviceOffline();
                dismissLoadingDialog();
            }, new HomeDeviceRebootErrorConsumer(this));
        } else if (4 == callbackId) {
            if (UserManager.getInstance().deviceOffline || UserManager.getInstance().outerNetOffline) {
                showToast(R.string.home_device_status_device_offline);
                return;
            }
            showLoadingDialog();
            apiService.shutdownDevice().
                    compose(this.bindUntilEventDestroy()).subscribe(deviceOtherInfoResp -> {
                showToast(deviceOtherInfoResp.getMessage());
                // Shutdown schedules the outer-network offline state instead.
                UserManager.getInstance().scheduleOuterNetOffline();
                dismissLoadingDialog();
            }, new HomeShutdownErrorHandler(this));
        }
    }

    /**
     * 加载设备状态
     */
    @SuppressLint("CheckResult")
    public void loadDeviceStatus(boolean reload) {
        // A reload call, as from onCreate, always sends the request. A non-reload call is dropped
        // while another non-reload call is pending. Example: two quick loadDeviceStatus(false)
        // calls send one request, and a loadDeviceStatus(true) between them sends another.
        if(!UserManager.getInstance().isLoggedIn()) return;
        if(!reload) {
            if (isLoadingStatus) {
                return;
            }
            isLoadingStatus = true;
        }

        apiService.getDeviceStatus().compose(this.bindUntilEventDestroy()).subscribe(deviceStatusResp -> {
            // 更新管理员组
            if (CommonUtils.isEqual("0", deviceStatusResp.getNew_admins())) {
                final String msg = deviceStatusResp.getOld_admins();
                // The admin dialog opens 100 ms later on the main thread. The timer emits the
                // single value 0, so the aLong check passes once.
                Observable.timer(100, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(this.bindUntilEventDestroy())
                        .subscribe(aLong -> {
                            if (aLong == 0) {
                                // 修改管理员设备
                                DialogParams dialogParams = new DialogParams();
                                dialogParams.titleTxt = "  ";
                                dialogParams.msgTxt = getString(R.string.update_admin_gropus, msg);
                                dialogParams.sureTxt = getString(R.string.common_ok);
                                dialogParams.callbackId = 2;
                                dialogParams.mode = 1;
                                showDialog(dialogParams);
                            }
                        });
            }
            // 存储空间
            long total = deviceStatusResp.getQuota();
            long used = deviceStatusResp.getUsed();
            CacheManager.getInstance().putLong(Cacheable.CACHETYPE.SHARE_PREFS, "user_total_space", total);
            CacheManager.getInstance().putLong(Cacheable.CACHETYPE.SHARE_PREFS, "user_used_space", used);
            deviceStatusField.set(deviceStatusResp);
            // firstLoaded flips on the first successful answer only, once the field holds it.
            if (!firstLoaded.get()) {
                hasLoadedOnce = true;
                firstLoaded.set(true);
            }

            // Only non-reload calls own the busy flag, so a reload answer leaves a concurrent
            // non-reload request marked as pending.
            if (!reload) {
                isLoadingStatus = false;
            }

        }, new NetworkErrorHandler<Throwable>(false) {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                String msg = throwable.getMessage();

                // The busy flag is cleared on failure too, so the next non-reload call is not
                // blocked.
                if (!reload) {
                    isLoadingStatus = false;
                }

                // With no earlier answer, a first failure still marks the status as loaded and
                // asks for the app-upgrade check.
                if (!hasLoadedOnce) {
                    hasLoadedOnce = true;
                    // 检查app 升级
                    BusRegistry.InstanceHolder.instance.post(new Event("from_box_firmware_upgrade_to_main_check_app_upgrade"));
                }
            }


        });
    }

    /**
     * The callback gets the isPassword result only when both it and the response are non-null; the
     * loading dialog is dismissed either way.
     */
    public void onPrivacySecretChecked(PrivacyCallback mCallback, CheckPrivacySpaceSecretBean response) throws Exception {
        if (mCallback != null && null != response) {
            mCallback.onResult(response.isPassword());
        }
        dismissLoadingDialog();
    }
}
