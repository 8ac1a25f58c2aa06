package listener;

import android.content.DialogInterface;

import com.lorvito.user.view.SettingActivity;
import com.lorvito.user.viewmodel.SettingViewModel;

/**
 * Clears the settings screen's dialog flag when the language dialog goes away, so the next tap
 * shows it again.
 */
public class SettingDismissListener implements DialogInterface.OnDismissListener {

    public final SettingActivity activity;

    public SettingDismissListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (activity.viewModel != null) {
            ((SettingViewModel) activity.viewModel).checked.set(false);
        }
    }
}
