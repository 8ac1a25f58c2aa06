package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.SettingPrivacySpacePwdViewModel;

import app.aop.a_2;

public class PrivacyToggleClosure2 extends a_2 {
    public PrivacyToggleClosure2(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SettingPrivacySpacePwdViewModel viewModel = (SettingPrivacySpacePwdViewModel) this.state[0];
        View view = (View) this.state[1];
        ca.a_2 doubleJoinPoint = (ca.a_2) this.state[2];

        // Flips confirm-password visibility on each tap, independent of the main password field.
        viewModel.confirmPwdVisible.set(!viewModel.confirmPwdVisible.get());

        return null;
    }
}
