/*
 * Click action that opens the directory picker's new-folder dialog via the static
 * showNewDirDialog; run expects the view model, a View and a JoinPoint in state slots 0 to 2, else
 * the casts throw.
 */
package app.fileshare.callbacks2;

import org.aspectj.lang.JoinPoint;

import android.view.View;

import com.lorvito.fileshare.viewmodel.FileSelectDirsViewModel;

import app.aop.AspectInvocation;


public class FileSelectDirsCreateTask extends AspectInvocation {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FileSelectDirsViewModel model = (FileSelectDirsViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        FileSelectDirsViewModel.showNewDirDialog(model);
        return null;
    }

    public FileSelectDirsCreateTask(Object[] state) {
        super(state);
    }
}
