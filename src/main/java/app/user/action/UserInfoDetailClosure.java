package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.UserInfoDetailViewModel;

import app.aop.a_2;

public class UserInfoDetailClosure extends a_2 {
    public UserInfoDetailClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slots are view model, view and join point; only the view model is passed to deleteUser.
        UserInfoDetailViewModel viewModel = (UserInfoDetailViewModel) this.state[0];
        View view = (View) this.state[1];
        ca.a_2 doubleJoinPoint = (ca.a_2) this.state[2];

        UserInfoDetailViewModel.deleteUser(viewModel);

        return null;
    }
}
