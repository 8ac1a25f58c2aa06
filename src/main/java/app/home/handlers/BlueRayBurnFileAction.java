package app.home.handlers;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Click body for one file. state[1] is a FilesResource rather than a View, and state[2] is the
 * JoinPoint.
 */
public class BlueRayBurnFileAction extends AroundClosure {

    public BlueRayBurnFileAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        BlueRayBurnSelectViewModel viewModel = (BlueRayBurnSelectViewModel) this.state[0];
        FilesResource resource = (FilesResource) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        BlueRayBurnSelectViewModel.handleOpenFile(viewModel, resource);
        return null;
    }
}
