/*
 * Forwards a click to onForgotGestureClick on the gesture lock view model from state slot 0,
 * passing the View from slot 1. The AspectJ join point sits in slot 2, and run returns null.
 */
package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.OpenGestureLockViewModel;

import app.aop.AspectInvocation;

import org.aspectj.lang.JoinPoint;

public class OpenGestureLockAction extends AspectInvocation {
    public OpenGestureLockAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OpenGestureLockViewModel viewModel = (OpenGestureLockViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        viewModel.onForgotGestureClick(view);
        return null;
    }
}
