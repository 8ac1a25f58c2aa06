/*
 * AspectJ around-closure for a click on the USB backup screen; run takes the view model from
 * state[0] and passes it to the static popSelectedDevices, returning null.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.USBBackupViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * state: 视图模型、点击的 View、连接点
 */
public class USBBackupAction extends AroundClosure {
    public USBBackupAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        USBBackupViewModel usbBackupViewModel = (USBBackupViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        USBBackupViewModel.popSelectedDevices(usbBackupViewModel);
        return null;
    }
}
