/*
 * An AspectJ around closure: run casts the model, view and join point from its three state slots
 * and passes only the model to the static BlueRayBurnSelectViewModel.startDownloadSelected, then
 * returns null.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs startDownloadSelected on the model held in slot 0.
 */
public class BlueRayBurnSelectCommand extends AroundClosure {

    public BlueRayBurnSelectCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        // Slot order model, view, join point must match the state array; otherwise a cast throws
        // ClassCastException.
        BlueRayBurnSelectViewModel model = ((BlueRayBurnSelectViewModel) state[0]);
        View                       view  = ((View)                       state[1]);
        JoinPoint                     ajc   = ((JoinPoint)                     state[2]);

        BlueRayBurnSelectViewModel.startDownloadSelected(model);
        return null;
    }
}
