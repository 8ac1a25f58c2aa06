/*
 * AspectJ AroundClosure that flips the view model's pwdVisible flag on each run, taking the view
 * model from state index 0, and returns null.
 */
package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.SettingPrivacySpacePwdViewModel;

import org.aspectj.runtime.internal.AroundClosure;

public class PrivacyToggleClosure extends AroundClosure {
    public PrivacyToggleClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SettingPrivacySpacePwdViewModel viewModel = (SettingPrivacySpacePwdViewModel) this.state[0];
        View view = (View) this.state[1];
        org.aspectj.lang.JoinPoint doubleJoinPoint = (org.aspectj.lang.JoinPoint) this.state[2];

        // Each run inverts the current value, so false becomes true and the next run turns it back
        // to false.
        viewModel.pwdVisible.set(!viewModel.pwdVisible.get());

        return null;
    }
}
