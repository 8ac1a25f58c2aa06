/*
 * Opens the delete dialog for duplicate files by passing the view model from state slot 0 to the
 * static showDeleteDialog; slots 1 and 2 hold the clicked View and the AspectJ join point.
 */
package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.HasDuplicateFileViewModel;

import app.aop.AspectInvocation;

import org.aspectj.lang.JoinPoint;

public class HasDuplicateFileAction extends AspectInvocation {

    public HasDuplicateFileAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HasDuplicateFileViewModel viewModel = (HasDuplicateFileViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        HasDuplicateFileViewModel.showDeleteDialog(viewModel);
        return null;
    }
}
