/*
 * Calls onBindSuccess on the SearchDeviceViewModel in state[0] with the View in state[1] when the
 * closure runs. state[2] holds the JoinPoint, which is read but not forwarded.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.SearchDeviceViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the advised click body.
 */
public class SearchDeviceViewAction extends AroundClosure {

    public SearchDeviceViewAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchDeviceViewModel target = (SearchDeviceViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        target.onBindSuccess(view);
        return null;
    }
}
