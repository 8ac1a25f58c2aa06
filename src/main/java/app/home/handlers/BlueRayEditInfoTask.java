/*
 * AroundClosure whose run starts a cover preview on the BlueRay edit view model, using the view
 * model and the view held in slots 0 and 1 of its state.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.BlueRayEditInfoViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlueRayEditInfoTask extends AroundClosure {

    public BlueRayEditInfoTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        final BlueRayEditInfoViewModel viewModel = (BlueRayEditInfoViewModel) state[0];
        final View view = (View) state[1];
        final JoinPoint joinPoint = (JoinPoint) state[2];

        // The captured view is passed to coverPreview unchanged.
        viewModel.coverPreview(view);

        return null;
    }
}
