/*
 * Around-closure for the Blu-ray storage option on the QR-code add screen. When not retrying, it
 * opens the Blu-ray storage device page with type 2. While retrying, it instead sets result code
 * 12292 with an empty Intent and finishes the screen.
 */
package app.home.handlers;

import android.content.Intent;
import android.view.View;

import com.lorvito.home.viewmodel.QRCodeAddBlueRayViewModel;

import app.utils.AppUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QRCodeBlueRayStorageAction extends AroundClosure {
    public QRCodeBlueRayStorageAction(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] parameters) {
        Object[] state = this.state;
        QRCodeAddBlueRayViewModel viewModel = (QRCodeAddBlueRayViewModel)state[0];
        View source = (View)state[1];
        JoinPoint point = (JoinPoint)state[2];
        if (!viewModel.isRetrying.get()) {
            AppUtils.navigateWithInt("/home/home_blue_ray_storage_device", "type", 2);
        } else {
            viewModel.setResult(12292, new Intent());
            viewModel.finish();
        }
        return null;
    }
}
