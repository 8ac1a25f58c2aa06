package handlers;

import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Woven body of BlueRayStorageDeviceViewModel.onSaveCloudClick(View): state holds the view model first and the join point last.
 */
public class SaveCloudClickClosure extends AroundClosure {

    public SaveCloudClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BlueRayStorageDeviceViewModel viewModel = (BlueRayStorageDeviceViewModel) state[0];
        BlueRayStorageDeviceViewModel.saveToCloud(viewModel);
        return null;
    }
}
