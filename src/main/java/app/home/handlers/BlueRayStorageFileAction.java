package app.home.handlers;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;

import app.aop.a_2;

/**
 * Click body for one file on the storage device. state[1] is a FilesResource rather than a View,
 * and state[2] is the ca.a_2.
 */
public class BlueRayStorageFileAction extends a_2 {

    public BlueRayStorageFileAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        BlueRayStorageDeviceViewModel viewModel = (BlueRayStorageDeviceViewModel) this.state[0];
        FilesResource resource = (FilesResource) this.state[1];
        ca.a_2 joinPoint = (ca.a_2) this.state[2];
        BlueRayStorageDeviceViewModel.openResource(viewModel, resource);
        return null;
    }
}
