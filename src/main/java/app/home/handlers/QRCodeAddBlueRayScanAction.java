package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.QRCodeAddBlueRayViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Expects state as [view model, view, join point].
 */
public class QRCodeAddBlueRayScanAction extends AroundClosure {

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        QRCodeAddBlueRayViewModel viewModel = (QRCodeAddBlueRayViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        // With scanType 0, the scanner route opens with type 2 (its code is bound) and this screen
        // closes. Any other scanType binds directly using the view.
        if (viewModel.scanType.get() == 0) {
            ARouter.getInstance().build("/zxing/home_qrcode_scan")
                    .withInt("type", 2)
                    .navigation();
            viewModel.finish();
        } else {
            viewModel.onBindBlueRay(view);

        }
        return null;
    }

    public QRCodeAddBlueRayScanAction(Object[] state) {
        super(state);
    }
}
