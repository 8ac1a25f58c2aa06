/*
 * Holds the state captured at an AspectJ join point. When run, it passes the view model from slot
 * 0 and the FilesResource from slot 1 to handleItemClick, ignores the args and returns null.
 */
package app.fileshare.callbacks2;

import org.aspectj.lang.JoinPoint;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.fileshare.viewmodel.PrivacySpaceAndCollectedListViewModel;

import app.aop.AspectInvocation;

public class PrivacyListAddAction extends AspectInvocation {
    public PrivacyListAddAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PrivacySpaceAndCollectedListViewModel viewModel = (PrivacySpaceAndCollectedListViewModel) state[0];
        // Unlike the other actions here, slot 1 holds a FilesResource rather than a View. A slot
        // of the wrong type throws ClassCastException.
        FilesResource resource = (FilesResource) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        PrivacySpaceAndCollectedListViewModel.handleItemClick(viewModel, resource);
        return null;
    }
}
