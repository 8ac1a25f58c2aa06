/*
 * Holds the state captured at an AspectJ join point. When run, it calls the static
 * FileSecondDirsViewModel.openAlbum, ignores the args and returns null.
 */
package app.fileshare.callbacks2;

import org.aspectj.lang.JoinPoint;

import android.view.View;

import com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel;

import app.aop.AspectInvocation;

public class FileSecondDirsResetAction extends AspectInvocation {
    public FileSecondDirsResetAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 0 to 2 must hold the view model, a View and the JoinPoint, or these casts throw,
        // even though the static call uses none of them.
        FileSecondDirsViewModel viewModel = (FileSecondDirsViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        FileSecondDirsViewModel.openAlbum();
        return null;
    }
}
