package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.UpdatePrivacySpacePwdViewModel;

import app.aop.a_2;

public class PrivacySpacePwdToggleDAction extends a_2 {
    public PrivacySpacePwdToggleDAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[]  state = this.state;
        UpdatePrivacySpacePwdViewModel viewModel = (UpdatePrivacySpacePwdViewModel) state[0];
        View clickView = (View) state[1];
        ca.a_2 joinPoint = (ca.a_2) state[2];

        viewModel.confirmPwdVisible.set(!viewModel.confirmPwdVisible.get());
        return null;
    }
}
