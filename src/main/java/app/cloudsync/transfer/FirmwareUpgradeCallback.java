/*
 * Data-binding callback that decides between a firmware upgrade prompt and an app upgrade check.
 * It does so once the cloud view model reports its first load and a device status is present. If
 * the current version compares below the latest version, it calls handleUpgradeAction. That call
 * gets the upgrade block's version, notes and notice type, or the latest version, empty notes and
 * type 3 when no upgrade block exists. Otherwise it posts an event asking for the app upgrade
 * check.
 */
package app.cloudsync.transfer;

import android.databinding.Observable;

import app.util.CommonUtils;
import app.eventbus.BusRegistry;
import app.eventbus.Event;

import com.lorvito.basebusinesslogic.api.model.DeviceStatusResp;
import com.lorvito.home.viewmodel.HomeViewModel;

public class FirmwareUpgradeCallback extends Observable.OnPropertyChangedCallback {
    public final HomeFragment owner;

    public FirmwareUpgradeCallback(HomeFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
        // 固件升级弹窗优先于app升级弹窗，均在固件信息获取到后进行判断
        if (HomeFragment.getViewModelForCloud(owner).firstLoaded.get()) {
            if (((HomeViewModel) owner.viewModel).deviceStatusField.get() == null) {
                // A null device status returns without posting the app upgrade event.
                return;
            }
            DeviceStatusResp deviceStatusResp = ((HomeViewModel) owner.viewModel).deviceStatusField.get();
            // A negative comparison takes the upgrade path; zero or a positive result posts the
            // app check.
            if (CommonUtils.compareVersion(deviceStatusResp.getVersion(), deviceStatusResp.getLatest_version()) < 0) {
                if (deviceStatusResp.getUpgrade() == null) {
                    HomeFragment.handleUpgradeAction(owner, deviceStatusResp.getVersion(),
                            deviceStatusResp.getLatest_version(), "", 3);
                } else {
                    HomeFragment.handleUpgradeAction(owner, deviceStatusResp.getVersion(),
                            deviceStatusResp.getUpgrade().getVersionX(),
                            deviceStatusResp.getUpgrade().getRelease_notes(),
                            deviceStatusResp.getUpgrade().getNotice_type());
                }
            } else {
                // 检测app是否升级
                BusRegistry.InstanceHolder.instance.post(new Event("from_box_firmware_upgrade_to_main_check_app_upgrade"));
            }
        }
    }
}
