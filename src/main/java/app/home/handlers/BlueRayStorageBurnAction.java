/*
 * AspectJ around-closure for the burn button on the storage-device screen: run marks a burn as
 * pending, then either loads files or asks the user to pick some.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * 刻录
 * state: 视图模型、点击的 View、是否已选中文件、连接点
 */
public class BlueRayStorageBurnAction extends AroundClosure {
    public BlueRayStorageBurnAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BlueRayStorageDeviceViewModel blueRayStorageDeviceViewModel = (BlueRayStorageDeviceViewModel) state[0];
        View view = (View) state[1];
        // The flag is stored boxed in the state array, so Conversions.booleanValue unboxes it.
        boolean hasSelectedItems = Conversions.booleanValue(state[2]);
        JoinPoint joinPoint = (JoinPoint) state[3];
        blueRayStorageDeviceViewModel.burnPending.set(true);

        // The toast appears only when nothing is selected and data is already loaded; e.g. no
        // selection with dataLoaded false still calls loadFiles(1).
        if (hasSelectedItems || !blueRayStorageDeviceViewModel.dataLoaded.get()) {
            blueRayStorageDeviceViewModel.loadFiles(1);
        } else {
            blueRayStorageDeviceViewModel.showToast(R.string.home_blue_ray_please_select_file_burn);
        }

        return null;
    }
}
