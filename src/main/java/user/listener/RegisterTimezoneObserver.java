/*
 * When the view model's captchaVisible flag turns true, the timezone currently held in the view
 * model is marked in the open timezone dialog.
 */
package user.listener;

import android.databinding.Observable;

import com.lorvito.user.view.RegisterActivity;
import com.lorvito.user.viewmodel.BaseRegisterAndForgetViewModel;

public class RegisterTimezoneObserver extends Observable.OnPropertyChangedCallback {

    public final RegisterActivity activity;

    public RegisterTimezoneObserver(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // The flag acts as a one-shot signal. It is set back to false afterwards, so a later call
        // with false does nothing until the flag is raised again.
        if (((BaseRegisterAndForgetViewModel) activity.viewModel).captchaVisible.get()) {
            if (activity.timezoneDialog != null) {
                activity.timezoneDialog.selectTimezone(activity.viewModel.timeZone.get());
            }
            ((BaseRegisterAndForgetViewModel) activity.viewModel).captchaVisible.set(false);
        }
    }
}
