package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.SambaPasswordChangeViewModel;

import app.aop.a_2;

public class SambaSwitchAction extends a_2 {

    public SambaSwitchAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        SambaPasswordChangeViewModel viewModel = (SambaPasswordChangeViewModel) this.state[0];
        View v = (View) this.state[1];
        ca.a_2 joinPoint = (ca.a_2) this.state[2];
        // Each click flips visibility of the new password field. The old password flag is toggled
        // by SambaToggleAction.
        viewModel.isNewPwdVisible.set(!viewModel.isNewPwdVisible.get());
        return null;
    }
}
