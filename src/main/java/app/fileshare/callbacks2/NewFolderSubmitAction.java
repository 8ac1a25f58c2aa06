/*
 * Captured action that passes the view model in state[0] to the static
 * NewFolderViewModel.downloadSelected. Its state holds only the view model and the join point.
 */
package app.fileshare.callbacks2;

import com.lorvito.fileshare.viewmodel.NewFolderViewModel;

import app.aop.AspectInvocation;
import app.aop.JoinPoint;

public class NewFolderSubmitAction extends AspectInvocation {
    public NewFolderSubmitAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewFolderViewModel viewModel = (NewFolderViewModel) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        NewFolderViewModel.downloadSelected(viewModel);

        return null;
    }

}
