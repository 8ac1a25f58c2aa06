/*
 * Copies the service phone number from an emitted User into the help view model's observable
 * servicePhone field.
 */
package app.user.action;

import io.reactivex.functions.Consumer;

import android.text.TextUtils;

import com.lorvito.database.model.User;
import com.lorvito.user.viewmodel.HelpViewModel;

public class HelpServicePhoneConsumer implements Consumer {

    public final HelpViewModel viewModel;

    public HelpServicePhoneConsumer(HelpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        User result = (User) o;
        // A null or empty number is skipped, so whatever value was set earlier stays in the field
        // instead of being cleared.
        if (!TextUtils.isEmpty(result.getServicePhone())) {
            viewModel.servicePhone.set(result.getServicePhone());
        }
    }
}
