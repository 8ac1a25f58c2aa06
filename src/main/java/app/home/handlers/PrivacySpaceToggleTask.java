/*
 * AroundClosure whose run flips the password hint visibility of the privacy space view model held
 * in slot 0.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.PrivacySpaceViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PrivacySpaceToggleTask extends AroundClosure {

    public PrivacySpaceToggleTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        final PrivacySpaceViewModel viewModel = (PrivacySpaceViewModel) state[0];
        final View view = (View) state[1];
        final JoinPoint joinPoint = (JoinPoint) state[2];

        // The value is read and then set, so each run toggles it: hidden becomes shown, and shown
        // becomes hidden.
        viewModel.pwdHintVisible.set(!viewModel.pwdHintVisible.get());
        return null;
    }
}
