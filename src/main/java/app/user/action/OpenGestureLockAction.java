package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.OpenGestureLockViewModel;

import app.aop.AspectInvocation;

import ca.a_2;

public class OpenGestureLockAction extends AspectInvocation {
    public OpenGestureLockAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OpenGestureLockViewModel viewModel = (OpenGestureLockViewModel) state[0];
        View view = (View) state[1];
        a_2 joinPoint = (a_2) state[2];
        OpenGestureLockViewModel.goToLoginPage(viewModel);
        return null;
    }
}
