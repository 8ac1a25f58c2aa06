/*
 * An around-advice closure whose run() casts state slot 0 to the storage device view model and
 * hands it to the static checkDiscAction helper. Only the view model is passed on.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlueRayStorageDeleteAction extends AroundClosure {
    public BlueRayStorageDeleteAction(Object[] objs) { super(objs); }
    @Override
    public Object run(Object[] ps) { BlueRayStorageDeviceViewModel vm = (BlueRayStorageDeviceViewModel)this.state[0]; View view = (View)this.state[1]; JoinPoint joinPoint = (JoinPoint)this.state[2]; BlueRayStorageDeviceViewModel.checkDiscAction(vm); return null; }
}
