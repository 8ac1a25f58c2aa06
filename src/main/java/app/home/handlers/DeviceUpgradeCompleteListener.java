/*
 * Listener called by the server upgrading dialog when an upgrade finishes. It shows a completion
 * toast, clears the upgrade flag and fetches device status again.
 */
package app.home.handlers;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.DeviceStatusViewModel;
import com.lorvito.library.view.dialog.BServerUpgradingDialog;

/**
 * @Desc 监听设备升级完成监听
 */
public class DeviceUpgradeCompleteListener implements BServerUpgradingDialog.UpgradeListener {
    public final DeviceStatusViewModel viewModel;

    public DeviceUpgradeCompleteListener(DeviceStatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onUpgradeComplete() {
        viewModel.showToast(viewModel.getString(R.string.main_bserver_upgrade_complete));
        //将升级图标隐藏、拉取最新信息刷新列表
        viewModel.hasUpgrade.set(false);
        // This runs after hasUpgrade is cleared, so the flag is already false while the fresh
        // status loads.
        viewModel.fetchDeviceStatus(false);
    }
}
