/*
 * Forwards a click to the invite view model's onSaveQrCodeClick, passing the clicked View from
 * state slot 1; slot 0 holds the view model and slot 2 the AspectJ join point.
 */
package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.InviteUserViewModel;

import app.aop.AspectInvocation;

import org.aspectj.lang.JoinPoint;

public class InviteUserAction extends AspectInvocation {

    public InviteUserAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        InviteUserViewModel viewModel = (InviteUserViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        viewModel.onSaveQrCodeClick(view);
        return null;
    }
}
