package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.QRCodeAddBlueRayViewModel;

import app.aop.a_2;

/**
 * Passes state[0], state[1] and state[2] straight through in that order.
 */
public class QRCodeAddBlueRayClickAction extends a_2 {

    public QRCodeAddBlueRayClickAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // Any Throwable from the call propagates out of run.
        QRCodeAddBlueRayViewModel.retryAgainWithPermission((QRCodeAddBlueRayViewModel) state[0], (View) state[1], (ca.a_2) state[2]);
        return null;
    }
}
