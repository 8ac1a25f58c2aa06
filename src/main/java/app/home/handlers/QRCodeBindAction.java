package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.QRCodeBindDeviceViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Click body that delegates to finishModel. state must hold the view model, the View and a JoinPoint
 * at indexes 0 to 2.
 */
public class QRCodeBindAction extends AroundClosure {

    public QRCodeBindAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        QRCodeBindDeviceViewModel viewModel = (QRCodeBindDeviceViewModel) this.state[0];
        View v = (View) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        viewModel.onBindSuccess(v);
        return null;
    }
}
