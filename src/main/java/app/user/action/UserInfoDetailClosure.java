/*
 * AspectJ AroundClosure that takes a UserInfoDetailViewModel from state index 0 and calls the
 * static UserInfoDetailViewModel.requestDeleteUser on it, returning null.
 */
package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.UserInfoDetailViewModel;

import org.aspectj.runtime.internal.AroundClosure;

public class UserInfoDetailClosure extends AroundClosure {
    public UserInfoDetailClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The caller must pack state as view model, view, join point.
        UserInfoDetailViewModel viewModel = (UserInfoDetailViewModel) this.state[0];
        View view = (View) this.state[1];
        org.aspectj.lang.JoinPoint doubleJoinPoint = (org.aspectj.lang.JoinPoint) this.state[2];

        UserInfoDetailViewModel.requestDeleteUser(viewModel);

        return null;
    }
}
