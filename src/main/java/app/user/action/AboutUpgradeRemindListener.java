/*
 * Bridges the upgrade-reminder dialog to the about screen's view model: agreeing starts the APK
 * download through a static helper, while cancelling does nothing.
 */
package app.user.action;

import com.lorvito.library.view.dialog.UpgradeRemindDialog;
import com.lorvito.user.viewmodel.AboutViewModel;

public class AboutUpgradeRemindListener implements UpgradeRemindDialog.RemindListener {
    public final AboutViewModel aboutViewModel;

    public AboutUpgradeRemindListener(AboutViewModel aboutViewModel) {
        this.aboutViewModel = aboutViewModel;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onAgree() {
        AboutViewModel.requestDownloadApk(aboutViewModel);
    }
}
