package app.home.handlers;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel;

import app.aop.a_2;

/**
 * Click body for one file. state[1] is a FilesResource rather than a View, and state[2] is the
 * ca.a_2.
 */
public class BlueRayBurnFileAction extends a_2 {

    public BlueRayBurnFileAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        BlueRayBurnSelectViewModel viewModel = (BlueRayBurnSelectViewModel) this.state[0];
        FilesResource resource = (FilesResource) this.state[1];
        ca.a_2 joinPoint = (ca.a_2) this.state[2];
        BlueRayBurnSelectViewModel.openResource(viewModel, resource);
        return null;
    }
}
