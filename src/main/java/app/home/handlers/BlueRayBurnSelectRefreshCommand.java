/*
 * An AspectJ around closure: run takes the model from slot 0, casts the view and join point from
 * slots 1 and 2, and calls the static navigateToNewBurn with the model.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Delegates to navigateToNewBurn with the model from slot 0.
 */
public class BlueRayBurnSelectRefreshCommand extends AroundClosure {

    public BlueRayBurnSelectRefreshCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        // The state array must follow the order model, view, join point for these casts to
        // succeed.
        BlueRayBurnSelectViewModel model = ((BlueRayBurnSelectViewModel) state[0]);
        View                       view  = ((View)                       state[1]);
        JoinPoint                     ajc   = ((JoinPoint)                     state[2]);

        BlueRayBurnSelectViewModel.navigateToNewBurn(model);
        return null;
    }
}
