/*
 * Opens the edit configuration screen by passing the user info view model from state slot 0 to the
 * static navigateToEditConfig. Slot 1 holds the View and slot 2 the AspectJ join point.
 */
package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.UserInfoDetailViewModel;

import app.aop.AspectInvocation;

import org.aspectj.lang.JoinPoint;

public class UserInfoDetailCacheAction extends AspectInvocation {

    public UserInfoDetailCacheAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UserInfoDetailViewModel viewModel = (UserInfoDetailViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        UserInfoDetailViewModel.navigateToEditConfig(viewModel);
        return null;
    }

}
