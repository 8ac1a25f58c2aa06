package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel;

import app.aop.a_2;

/**
 * Delegates to handleRefresh with the model from slot 0.
 */
public class BlueRayBurnSelectRefreshCommand extends a_2 {

    public BlueRayBurnSelectRefreshCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        // Slot layout is model, view, ajc; only the model is used.
        BlueRayBurnSelectViewModel model = ((BlueRayBurnSelectViewModel) state[0]);
        View                       view  = ((View)                       state[1]);
        ca.a_2                     ajc   = ((ca.a_2)                     state[2]);

        BlueRayBurnSelectViewModel.handleRefresh(model);
        return null;
    }
}
