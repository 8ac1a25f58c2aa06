/*
 * AspectJ AroundClosure that flips the view model's confirmPwdVisible flag on each run, taking the
 * view model from state index 0, and returns null.
 */
package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.SettingPrivacySpacePwdViewModel;

import org.aspectj.runtime.internal.AroundClosure;

public class PrivacyToggleClosure2 extends AroundClosure {
    public PrivacyToggleClosure2(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SettingPrivacySpacePwdViewModel viewModel = (SettingPrivacySpacePwdViewModel) this.state[0];
        View view = (View) this.state[1];
        org.aspectj.lang.JoinPoint doubleJoinPoint = (org.aspectj.lang.JoinPoint) this.state[2];

        // Each run inverts the current value, so two runs in a row leave the flag where it
        // started.
        viewModel.confirmPwdVisible.set(!viewModel.confirmPwdVisible.get());

        return null;
    }
}
