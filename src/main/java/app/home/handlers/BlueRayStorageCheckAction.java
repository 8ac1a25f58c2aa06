/*
 * A closure for the storage device check click. It refuses while burning; otherwise it marks a
 * burn as pending and then reads the disc or reloads files for the current path.
 */
package app.home.handlers;

import android.text.TextUtils;
import android.view.View;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlueRayStorageCheckAction extends AroundClosure {
    public BlueRayStorageCheckAction(Object[] objs) { super(objs); }
    /**
     * burnPending is set before either branch. When the disc is ready but currentPath is empty, it
     * stays true even though neither readDisc nor loadFiles runs.
     */
    @Override
    public Object run(Object[] ps) { BlueRayStorageDeviceViewModel vm = (BlueRayStorageDeviceViewModel)this.state[0]; View view = (View)this.state[1]; JoinPoint joinPoint = (JoinPoint)this.state[2]; if (vm.burning.get()) { vm.showToast(vm.getString(R.string.home_blue_ray_storage_device_check_drive)); return null; } vm.burnPending.set(true); if (!vm.discReady.get()) { vm.readDisc(true); return null; } if (!TextUtils.isEmpty(vm.currentPath.get())) { vm.loadFiles(1); } return null; }
}
