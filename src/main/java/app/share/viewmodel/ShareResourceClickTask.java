/*
 * AspectJ around-closure that passes the captured view model and clicked resource to the static
 * onResourceClick. It ignores run's args and returns null.
 */
package app.share.viewmodel;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.share.viewmodel.ShareViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that runs the advised body of {@link ShareViewModel#onResourceClick}.
 */
public class ShareResourceClickTask extends AroundClosure {

    public ShareResourceClickTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShareViewModel model = (ShareViewModel) state[0];
        // Unlike the other closures, the second state entry is a FilesResource, not a View, and a
        // mismatch throws ClassCastException.
        FilesResource resource = (FilesResource) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        ShareViewModel.onResourceClick(model, resource);
        return null;
    }
}
