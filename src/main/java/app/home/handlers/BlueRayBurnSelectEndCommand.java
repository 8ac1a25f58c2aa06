package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel;

import app.aop.a_2;

/**
 * Opens the disc capacity dialog through showDiscCapacityDialog.
 */
public class BlueRayBurnSelectEndCommand extends a_2 {

    public BlueRayBurnSelectEndCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        // Slot layout is model, view, ajc; only the model is passed on.
        BlueRayBurnSelectViewModel model = ((BlueRayBurnSelectViewModel) state[0]);
        View                       view  = ((View)                       state[1]);
        ca.a_2                     ajc   = ((ca.a_2)                     state[2]);

        BlueRayBurnSelectViewModel.showDiscCapacityDialog(model);
        return null;
    }
}
