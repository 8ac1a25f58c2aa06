/*
 * Click action that calls the static NewFolderViewModel.openAlbum with no arguments; run still
 * casts state slots 0 to 2 to the view model, View and JoinPoint, so each must hold that type.
 */
package app.fileshare.callbacks2;

import org.aspectj.lang.JoinPoint;

import android.view.View;

import com.lorvito.fileshare.viewmodel.NewFolderViewModel;

import app.aop.AspectInvocation;


public class NewFolderCreateTask extends AspectInvocation {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewFolderViewModel model = (NewFolderViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        NewFolderViewModel.openAlbum();
        return null;
    }

    public NewFolderCreateTask(Object[] state) {
        super(state);
    }
}
