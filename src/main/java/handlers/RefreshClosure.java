package handlers;

import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Woven body of BlueRayStorageDeviceViewModel.onRefresh(View, boolean): state holds the view model first and the join point last.
 */
public class RefreshClosure extends AroundClosure {

    public RefreshClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BlueRayStorageDeviceViewModel viewModel = (BlueRayStorageDeviceViewModel) state[0];
        BlueRayStorageDeviceViewModel.startCheckDiscState(viewModel);
        return null;
    }
}
