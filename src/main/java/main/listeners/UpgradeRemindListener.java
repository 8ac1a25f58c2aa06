/*
 * Answers the upgrade reminder dialog through the main activity's view model. Declining runs the
 * membership expiry check, and agreeing starts the APK download.
 */
package main.listeners;

import com.lorvito.library.view.dialog.UpgradeRemindDialog;
import com.lorvito.main.view.MainActivity;
import com.lorvito.main.viewmodel.MainViewModel;

public class UpgradeRemindListener implements UpgradeRemindDialog.RemindListener {


    public final MainActivity activity;

    public UpgradeRemindListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        // The view model is read from the activity on each call, not captured at construction.
        MainViewModel viewModel = activity.viewModel;
        viewModel.checkMembershipExpiry();
    }

    @Override
    public void onAgree() {
        MainViewModel viewModel = activity.viewModel;
        viewModel.downloadApk();
    }
}
