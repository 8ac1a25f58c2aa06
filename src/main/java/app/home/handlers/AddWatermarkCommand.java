/*
 * An AspectJ around closure whose run unpacks the view model, clicked view and join point from its
 * state array and passes the view to the model's onSetPhotoPath, always returning null.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.AddWatermarkViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the body of onSetPhotoPath, which is empty in this version.
 */
public class AddWatermarkCommand extends AroundClosure {

    public AddWatermarkCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        // The casts depend on the slot order model, view, join point; an array built in another
        // order throws ClassCastException here.
        AddWatermarkViewModel model = ((AddWatermarkViewModel) state[0]);
        View                  view  = ((View)                  state[1]);
        JoinPoint                ajc   = ((JoinPoint)                state[2]);

        model.onSetPhotoPath(view);
        return null;
    }
}
