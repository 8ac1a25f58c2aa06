/*
 * AspectJ around-advice closure. When run, it calls the static rejectBlueRay with the
 * QRCodeAddBlueRayViewModel from state[0]. The View and JoinPoint are read from state but not
 * used.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.QRCodeAddBlueRayViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QRCodeAddBlueRayAction extends AroundClosure {
    public QRCodeAddBlueRayAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        QRCodeAddBlueRayViewModel vm = (QRCodeAddBlueRayViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        QRCodeAddBlueRayViewModel.rejectBlueRay(vm);
        return null;
    }
}
