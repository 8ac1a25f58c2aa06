/*
 * Runs when a device-bind request succeeds. The chosen device's address, which onItemClickHandler
 * stored in deviceUrl, is saved and becomes the server address. Cookies are cleared, a main-screen
 * event is posted, and the loading dialog is closed. It then looks in the user's cloud devices for
 * the one flagged as current. If that device is a gateway type that is not active, the shop web
 * page opens on its activation route and the search screen is finished.
 */
package com.lorvito.home.viewmodel;

import app.eventbus.BusRegistry;

import app.cache.CacheManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.model.UserBindDeviceResp;
import com.lorvito.database.model.CloudDevice;

import app.utils.AppUtils;

import app.net.HttpManager;
import app.net.ServerConfig;

import io.reactivex.functions.Consumer;

import java.util.List;

import app.data.service.UserManager;

import util.DeviceUtils;

class BindSuccessConsumer implements Consumer<UserBindDeviceResp> {
    final SearchDeviceViewModel viewModel;

    BindSuccessConsumer(SearchDeviceViewModel searchDeviceViewModel) {
        this.viewModel = searchDeviceViewModel;
    }

    @Override
    public void accept(UserBindDeviceResp userBindDeviceResp) throws Exception {
        // Clears the double-MD5 value that onItemClickHandler stored when a row was picked.
        UserManager.getInstance().lastDeviceMac = "";
        this.viewModel.bindSucceeded.set(true);
        // The address is written to shared preferences under "NET_IP" and also to the in-memory
        // default URL. Cookies are cleared only after both are set.
        CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS, "NET_IP", this.viewModel.deviceUrl);
        ServerConfig.DEFAULT_URL = this.viewModel.deviceUrl;
        HttpManager.getInstance().clearCookies();
        AppUtils.postEvent("from_home_search_bind_device_to_main", BusRegistry.InstanceHolder.instance);
        this.viewModel.dismissLoadingDialog();

        // A null or empty device list ends the callback with no navigation.
        List<CloudDevice> cloudDevices = UserManager.getInstance().getUser().getCloudDevices();
        if (cloudDevices == null || cloudDevices.isEmpty()) {
            return ;
        }
        CloudDevice currentUsedDevice = null;
        // The first device whose isCurrentUsed equals 1 is taken. Later matches are ignored.
        for (CloudDevice device : cloudDevices) {
            if (device.getIsCurrentUsed() == 1) {
                currentUsedDevice = device;
                break;
            }
        }
        if (currentUsedDevice == null) {
            return;
        }
        if (UserManager.getInstance().isGatewayId(currentUsedDevice.getDeviceType()) && currentUsedDevice.getIsActive() == 0) {
            // 当前使用设备需要激活且未激活
            ARouter.getInstance().build("/main/shop_h5")
                    .withString("url", DeviceUtils.getConfigString(this.viewModel.getAppContext(), "AME_SHOP_H5", false)
                            + "#/ActivateDevice")
                    .withBoolean("isDeviceActivationEnter", true)
                    .navigation();
            // The search screen closes only on the activation path. Otherwise it stays open in the
            // bind-succeeded state.
            this.viewModel.finish();
        }
    }
}
