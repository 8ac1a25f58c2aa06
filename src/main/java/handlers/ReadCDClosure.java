package handlers;

import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Woven body of BlueRayStorageDeviceViewModel.onReadCD(View, boolean): state holds the view model first and the join point last.
 */
public class ReadCDClosure extends AroundClosure {

    public ReadCDClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BlueRayStorageDeviceViewModel viewModel = (BlueRayStorageDeviceViewModel) state[0];
        boolean isHome = (Boolean) state[2];
        BlueRayStorageDeviceViewModel.readCD(viewModel, isHome);
        return null;
    }
}
