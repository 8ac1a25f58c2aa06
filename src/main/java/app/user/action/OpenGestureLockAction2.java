package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.OpenGestureLockViewModel;

import app.aop.a_2;

public class OpenGestureLockAction2 extends a_2 {
    public OpenGestureLockAction2(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[]  state = this.state;
        OpenGestureLockViewModel viewModel = (OpenGestureLockViewModel) state[0];
        View clickView = (View) state[1];
        ca.a_2 joinPoint = (ca.a_2) state[2];

        OpenGestureLockViewModel.goToLoginPageOnSwitch(viewModel);
        return null;
    }
}
