package handlers;

import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Woven body of BlueRayStorageDeviceViewModel.onDiscSetting(View): state holds the view model first and the join point last.
 */
public class DiscSettingClosure extends AroundClosure {

    public DiscSettingClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BlueRayStorageDeviceViewModel viewModel = (BlueRayStorageDeviceViewModel) state[0];
        BlueRayStorageDeviceViewModel.openDiscSetting(viewModel);
        return null;
    }
}
