package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.UserInfoDetailViewModel;

import app.aop.AspectInvocation;

import ca.a_2;

public class UserInfoDetailAction extends AspectInvocation {

    public UserInfoDetailAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UserInfoDetailViewModel viewModel = (UserInfoDetailViewModel) state[0];
        View view = (View) state[1];
        a_2 joinPoint = (a_2) state[2];
        UserInfoDetailViewModel.startCropImage(viewModel);
        return null;
    }
}
