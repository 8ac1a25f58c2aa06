/*
 * Error consumer for a failed device upgrade request. It skips the base network handling. Unless
 * the failure is an HTTP 556 response, it closes the upgrading dialog if shown and shows an
 * upgrade-failed toast.
 */
package app.home.handlers;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.DeviceStatusViewModel;

import app.cloud.request.NetworkErrorHandler;

import retrofit2.HttpException;

/**
 * @Desc 进行设备升级失败监听
 */
public class DeviceUpgradeErrorHandler extends NetworkErrorHandler<Throwable> {
    public final DeviceStatusViewModel viewModel;

    public DeviceUpgradeErrorHandler(DeviceStatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        if (throwable instanceof HttpException) {
            HttpException e = (HttpException) throwable;
            // An HTTP 556 response stops here, with no dialog change and no toast; any other
            // error, HTTP or not, falls through.
            if (556 == e.code()) {
                return;
            }
        }

        //如果正在显示升级Dialog的话消失
        if (viewModel.upgradingDialog.isShowing()) {
            viewModel.upgradingDialog.dismiss();
        }
        viewModel.showToast(viewModel.getString(R.string.main_bserver_upgrade_failed));
    }
}
