/*
 * An AspectJ around closure whose run reads model, view and join point from state and calls the
 * static showSelectedFileDetails with just the model, returning null.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Shows the selected file's details through showSelectedFileDetails.
 */
public class BlueRayBurnSelectEndCommand extends AroundClosure {

    public BlueRayBurnSelectEndCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        // Index 0 must hold a BlueRayBurnSelectViewModel, index 1 a View and index 2 a JoinPoint,
        // or the matching cast throws ClassCastException.
        BlueRayBurnSelectViewModel model = ((BlueRayBurnSelectViewModel) state[0]);
        View                       view  = ((View)                       state[1]);
        JoinPoint                     ajc   = ((JoinPoint)                     state[2]);

        BlueRayBurnSelectViewModel.showSelectedFileDetails(model);
        return null;
    }
}
