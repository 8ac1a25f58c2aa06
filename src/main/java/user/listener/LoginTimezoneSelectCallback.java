/*
 * Reacts to the login view model's timezonePickRequested flag. When the flag is set, it selects
 * the view model's current timezone in the dialog and then clears the flag.
 */
package user.listener;

import android.databinding.Observable;

import com.lorvito.user.view.LoginActivity;
import com.lorvito.user.viewmodel.LoginViewModel;

public class LoginTimezoneSelectCallback extends Observable.OnPropertyChangedCallback {
    public final LoginActivity activity;


    public LoginTimezoneSelectCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        LoginViewModel model = (LoginViewModel) activity.viewModel;
        // Clearing the flag fires this callback again, but a false value does nothing, so the
        // callback does not loop.
        if (model.timezonePickRequested.get()) {
            // Without a dialog the request is still cleared, so it is not applied later.
            if (activity.timezoneDialog != null) {
                activity.timezoneDialog.selectTimezone(model.timezone.get());
            }
            ((LoginViewModel) activity.viewModel).timezonePickRequested.set(false);
        }
    }
}
