package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;

import app.aop.a_2;

public class BlueRayStorageGAction extends a_2 {
    public BlueRayStorageGAction(Object[] objs) { super(objs); }
    /**
     * state holds the view model, view and join point in that order. Only the view model goes to
     * navigateToSelectDirs.
     */
    @Override
    public Object run(Object[] ps) { BlueRayStorageDeviceViewModel vm = (BlueRayStorageDeviceViewModel)this.state[0]; View view = (View)this.state[1]; ca.a_2 joinPoint = (ca.a_2)this.state[2]; BlueRayStorageDeviceViewModel.navigateToSelectDirs(vm); return null; }
}
