/*
 * Click action that calls NewFolderViewModel.clearSelectionAfterShare with the view model from
 * state slot 0; slots 1 and 2 are cast to View and JoinPoint, so each slot must hold that type.
 */
package app.fileshare.callbacks2;

import org.aspectj.lang.JoinPoint;

import android.view.View;

import com.lorvito.fileshare.viewmodel.NewFolderViewModel;

import app.aop.AspectInvocation;


public class NewFolderCopyTask extends AspectInvocation {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewFolderViewModel model = (NewFolderViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        NewFolderViewModel.clearSelectionAfterShare(model);
        return null;
    }

    public NewFolderCopyTask(Object[] state) {
        super(state);
    }
}
