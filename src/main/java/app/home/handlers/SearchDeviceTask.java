/*
 * AroundClosure whose run forwards the captured view to onBindCourseClick on the search device
 * view model.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.SearchDeviceViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchDeviceTask extends AroundClosure {

    public SearchDeviceTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slots are read by position: 0 is the view model, 1 the view, 2 the join point; a
        // different order makes these casts throw.
        final SearchDeviceViewModel viewModel = (SearchDeviceViewModel) state[0];
        final View view = (View) state[1];
        final JoinPoint joinPoint = (JoinPoint) state[2];

        viewModel.onBindCourseClick(view);

        return null;
    }
}
