/*
 * Receives the loaded timezone list on the register screen. It closes the loading dialog and then
 * opens the timezone picker with that list.
 */
package user.listener;

import io.reactivex.functions.Consumer;

import com.lorvito.user.api.model.Timezone;
import com.lorvito.user.view.RegisterActivity;

import java.util.List;

public class RegisterTimezoneConsumer implements Consumer<List<Timezone>> {

    public final RegisterActivity activity;

    public RegisterTimezoneConsumer(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(List<Timezone> timezones) throws Exception {
        // The loading dialog is closed before the picker opens, so the two never show at once.
        activity.viewModel.dismissLoadingDialog();
        activity.showTimezoneDialog(timezones);
    }
}
