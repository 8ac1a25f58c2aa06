/*
 * Captured action that opens one resource: it reads the view model and the FilesResource from the
 * state array and hands both to the static NewFolderViewModel.openItem.
 */
package app.fileshare.callbacks2;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.fileshare.viewmodel.NewFolderViewModel;

import app.aop.AspectInvocation;
import app.aop.JoinPoint;

public class NewFolderAddResourceAction extends AspectInvocation {
    public NewFolderAddResourceAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewFolderViewModel viewModel = (NewFolderViewModel) state[0];
        // The state order here is view model, resource, then join point, with no view entry.
        FilesResource resource = (FilesResource) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        NewFolderViewModel.openItem(viewModel, resource);

        return null;
    }

}
