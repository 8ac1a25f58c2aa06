package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.QRCodeAddBlueRayViewModel;

import app.aop.a_2;

/**
 * Expects state as [view model, view, join point]. Other layouts fail at the casts.
 */
public class QRCodeAddBlueRayAction extends a_2 {
    public QRCodeAddBlueRayAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        QRCodeAddBlueRayViewModel v = (QRCodeAddBlueRayViewModel) state[0];
        View view = (View) state[1];
        ca.a_2 joinPoint = (ca.a_2) state[2];
        // Rejects the disc for the view model.
        QRCodeAddBlueRayViewModel.rejectBlueRay(v);
        return null;
    }
}
