/*
 * Sets the observable loading flag on the switch-URL view model to true and does nothing else;
 * slots 1 and 2 of the captured state hold the View and the AspectJ join point.
 */
package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.SwitchUrlViewModel;

import app.aop.AspectInvocation;

import org.aspectj.lang.JoinPoint;

public class SwitchUrlEnableAction extends AspectInvocation {
    public SwitchUrlEnableAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SwitchUrlViewModel viewModel = (SwitchUrlViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        viewModel.loading.set(true);
        return null;
    }
}
