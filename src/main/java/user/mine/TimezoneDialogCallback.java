/*
 * Shows or hides MineFragment's timezone dialog to follow the view model's showDeviceInfo flag. It
 * skips show when the dialog is already up, and the null checks cover onDestroy having set the
 * dialog to null.
 */
package user.mine;

import android.databinding.Observable;

import com.lorvito.user.viewmodel.MineViewModel;

public class TimezoneDialogCallback extends Observable.OnPropertyChangedCallback {

    public final MineFragment fragment;

    public TimezoneDialogCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        if (((MineViewModel) fragment.viewModel).showDeviceInfo.get()) {
            if (fragment.timezoneDialog != null) {
                if (!fragment.timezoneDialog.isShowing()) {
                    fragment.timezoneDialog.show();
                }
            }
        } else {
            if (fragment.timezoneDialog != null) {
                fragment.timezoneDialog.dismiss();
            }
        }
    }
}
