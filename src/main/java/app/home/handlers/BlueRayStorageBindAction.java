/*
 * A closure that runs the intercepted bind-disc click on the storage device screen. While a burn
 * is in progress it only shows the check-drive toast; otherwise it opens the bind-disc route.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlueRayStorageBindAction extends AroundClosure {
    public BlueRayStorageBindAction(Object[] objs) { super(objs); }
    /**
     * Both branches return null, so proceeding through this closure never yields a value.
     */
    @Override
    public Object run(Object[] ps) { BlueRayStorageDeviceViewModel vm = (BlueRayStorageDeviceViewModel)this.state[0]; View view = (View)this.state[1]; JoinPoint joinPoint = (JoinPoint)this.state[2]; if (vm.burning.get()) { vm.showToast(vm.getString(R.string.home_blue_ray_storage_device_check_drive)); return null; } vm.startActivityByARouter("/home/home_blueray_bind_disc"); return null; }
}
