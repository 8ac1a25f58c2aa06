package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;

import app.aop.a_2;

public class BlueRayStorageDeleteAction extends a_2 {
    public BlueRayStorageDeleteAction(Object[] objs) { super(objs); }
    /**
     * state must hold the view model at index 0, the view at 1 and the join point at 2, or the
     * casts fail.
     */
    @Override
    public Object run(Object[] ps) { BlueRayStorageDeviceViewModel vm = (BlueRayStorageDeviceViewModel)this.state[0]; View view = (View)this.state[1]; ca.a_2 joinPoint = (ca.a_2)this.state[2]; BlueRayStorageDeviceViewModel.checkDiscAction(vm); return null; }
}
