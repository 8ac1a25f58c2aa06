/*
 * AspectJ around-closure for the refresh click on the storage-device screen; run casts state[0] to
 * the view model and passes it to the static refreshSelectedFiles.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * state: 视图模型、点击的 View、连接点
 */
public class BlueRayStorageDeviceRefreshAction extends AroundClosure {
    public BlueRayStorageDeviceRefreshAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] must hold a BlueRayStorageDeviceViewModel; any other type fails here with
        // ClassCastException before the refresh runs.
        BlueRayStorageDeviceViewModel blueRayStorageDeviceViewModel = (BlueRayStorageDeviceViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        BlueRayStorageDeviceViewModel.refreshSelectedFiles(blueRayStorageDeviceViewModel);
        return null;
    }
}
