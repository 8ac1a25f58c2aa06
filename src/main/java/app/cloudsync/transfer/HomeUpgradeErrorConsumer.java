package app.cloudsync.transfer;

import app.cloud.request.NetworkErrorHandler;

/**
 * Error handler of the firmware-upgrade request: after the base handling the "device upgrading"
 * dialog is closed, since no upgrade is running.
 */
public class HomeUpgradeErrorConsumer extends NetworkErrorHandler {
    public final HomeFragment owner;

    public HomeUpgradeErrorConsumer(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        if (owner.serverUpgradingDialog != null && owner.serverUpgradingDialog.isShowing()) {
            owner.serverUpgradingDialog.dismiss();
        }
    }
}
