package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.InviteUserViewModel;

import app.aop.AspectInvocation;

import ca.a_2;

public class InviteUserTaskAction extends AspectInvocation {
    public InviteUserTaskAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        InviteUserViewModel viewModel = (InviteUserViewModel) state[0];
        View view = (View) state[1];
        a_2 joinPoint = (a_2) state[2];
        InviteUserViewModel.saveQrCodeWithPermission(viewModel, view, joinPoint);
        return null;
    }
}
