/*
 * Around-advice closure for the gesture-lock screen that passes the clicked view to the view
 * model's onSwitchLoginClick when the advised click proceeds.
 */
package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.OpenGestureLockViewModel;

import org.aspectj.runtime.internal.AroundClosure;

public class OpenGestureLockAction2 extends AroundClosure {
    public OpenGestureLockAction2(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[]  state = this.state;
        OpenGestureLockViewModel viewModel = (OpenGestureLockViewModel) state[0];
        // The clicked view comes from index 1 and is forwarded; index 0 must be the view model and
        // index 2 the join point.
        View clickView = (View) state[1];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[2];

        viewModel.onSwitchLoginClick(clickView);
        return null;
    }
}
