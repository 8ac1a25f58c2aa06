package app.home.handlers;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Click body for one file on the storage device. state[1] is a FilesResource rather than a View,
 * and state[2] is the JoinPoint.
 */
public class BlueRayStorageFileAction extends AroundClosure {

    public BlueRayStorageFileAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        BlueRayStorageDeviceViewModel viewModel = (BlueRayStorageDeviceViewModel) this.state[0];
        FilesResource resource = (FilesResource) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        BlueRayStorageDeviceViewModel.openResource(viewModel, resource);
        return null;
    }
}
