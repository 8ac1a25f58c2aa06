/*
 * Success consumer for loading timezones on the login screen. It casts the result to a list of
 * Timezone, dismisses the loading dialog and hands the list to the activity's timezone dialog.
 */
package user.listener;

import com.lorvito.user.viewmodel.LoginViewModel;
import io.reactivex.functions.Consumer;

import com.lorvito.user.api.model.Timezone;
import com.lorvito.user.view.LoginActivity;

import java.util.List;

public class LoginTimezoneLoadConsumer implements Consumer {

    public final LoginActivity activity;

    public LoginTimezoneLoadConsumer(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) throws Exception {
        List<Timezone> timezones = (List<Timezone>) result;
        ((LoginViewModel) activity.viewModel).dismissLoadingDialog();
        // The loading dialog is dismissed before the picker appears.
        activity.showTimezoneDialog(timezones);
    }
}
