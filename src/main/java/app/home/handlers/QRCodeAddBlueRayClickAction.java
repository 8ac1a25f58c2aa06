/*
 * AspectJ around-advice closure. When run, it calls onRetryAgain on the view model in state[0]
 * with the View in state[1]. No further state slot is read.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.QRCodeAddBlueRayViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QRCodeAddBlueRayClickAction extends AroundClosure {

    public QRCodeAddBlueRayClickAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ((QRCodeAddBlueRayViewModel) state[0]).onRetryAgain((View) state[1]);
        return null;
    }
}
