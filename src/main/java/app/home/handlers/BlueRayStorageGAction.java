/*
 * A closure that performs the intercepted select-directories click. run() casts state slot 0 to
 * the storage device view model, passes it to the static navigateToSelectDirs helper and returns
 * null.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlueRayStorageGAction extends AroundClosure {
    public BlueRayStorageGAction(Object[] objs) { super(objs); }
    @Override
    public Object run(Object[] ps) { BlueRayStorageDeviceViewModel vm = (BlueRayStorageDeviceViewModel)this.state[0]; View view = (View)this.state[1]; JoinPoint joinPoint = (JoinPoint)this.state[2]; BlueRayStorageDeviceViewModel.navigateToSelectDirs(vm); return null; }
}
