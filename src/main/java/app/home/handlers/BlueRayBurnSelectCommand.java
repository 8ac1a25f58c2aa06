package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel;

import app.aop.a_2;

/**
 * Runs downloadSelectedFiles on the model held in slot 0.
 */
public class BlueRayBurnSelectCommand extends a_2 {

    public BlueRayBurnSelectCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        // Expects model, view, ajc at slots 0 to 2; only the model is passed on.
        BlueRayBurnSelectViewModel model = ((BlueRayBurnSelectViewModel) state[0]);
        View                       view  = ((View)                       state[1]);
        ca.a_2                     ajc   = ((ca.a_2)                     state[2]);

        BlueRayBurnSelectViewModel.downloadSelectedFiles(model);
        return null;
    }
}
