package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.QRCodeBindDeviceViewModel;

import app.aop.a_2;

/**
 * Click body that delegates to finishModel. state must hold the view model, the View and a ca.a_2
 * at indexes 0 to 2.
 */
public class QRCodeBindAction extends a_2 {

    public QRCodeBindAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        QRCodeBindDeviceViewModel viewModel = (QRCodeBindDeviceViewModel) this.state[0];
        View v = (View) this.state[1];
        ca.a_2 joinPoint = (ca.a_2) this.state[2];
        QRCodeBindDeviceViewModel.finishModel(viewModel);
        return null;
    }
}
