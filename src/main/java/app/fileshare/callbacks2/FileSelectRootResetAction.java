/*
 * Holds the state captured at an AspectJ join point. When run, it passes the view model from slot
 * 0 to FileSelectRootDirsViewModel.openShareMomentDirs, ignores the args and returns null.
 */
package app.fileshare.callbacks2;

import org.aspectj.lang.JoinPoint;

import android.view.View;

import com.lorvito.fileshare.viewmodel.FileSelectRootDirsViewModel;

import app.aop.AspectInvocation;

public class FileSelectRootResetAction extends AspectInvocation {
    public FileSelectRootResetAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FileSelectRootDirsViewModel viewModel = (FileSelectRootDirsViewModel) state[0];
        // Slot 1 must be a View and slot 2 a JoinPoint, or the casts throw; only the view model is
        // passed on.
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        FileSelectRootDirsViewModel.openShareMomentDirs(viewModel);
        return null;
    }
}
