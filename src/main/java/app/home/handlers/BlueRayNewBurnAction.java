package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.BlueRayNewBurnViewModel;

import app.aop.a_2;

/**
 * Expects state as [view model, view, join point]. Other layouts fail at the casts.
 */
public class BlueRayNewBurnAction extends a_2 {
    public BlueRayNewBurnAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BlueRayNewBurnViewModel v = (BlueRayNewBurnViewModel) state[0];
        View view = (View) state[1];
        ca.a_2 joinPoint = (ca.a_2) state[2];
        // Finishes the screen with its result.
        BlueRayNewBurnViewModel.finishWithResult(v);
        return null;
    }
}
