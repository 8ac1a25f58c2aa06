/*
 * Shows or closes the register screen's timezone dialog, following the view model's
 * passwordVisible flag.
 */
package user.listener;

import android.databinding.Observable;

import com.lorvito.user.view.RegisterActivity;

public class RegisterDialogObserver extends Observable.OnPropertyChangedCallback {

    public final RegisterActivity activity;

    public RegisterDialogObserver(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if (activity.viewModel.passwordVisible.get()) {
            // The isShowing check keeps a repeated true from calling show again. When the dialog
            // is null, both branches do nothing.
            if (activity.timezoneDialog != null && !activity.timezoneDialog.isShowing()) {
                activity.timezoneDialog.show();
            }
        } else {
            if (activity.timezoneDialog != null) {
                activity.timezoneDialog.dismiss();
            }
        }
    }
}
