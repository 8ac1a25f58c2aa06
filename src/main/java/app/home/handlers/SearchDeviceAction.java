/*
 * AspectJ around-advice closure. Its run calls onBindAgain on the SearchDeviceViewModel in
 * state[0] with the View in state[1]. The JoinPoint in state[2] is read but not passed on.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.SearchDeviceViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchDeviceAction extends AroundClosure {

    public SearchDeviceAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchDeviceViewModel target = (SearchDeviceViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        target.onBindAgain(view);
        return null;
    }
}
