/*
 * Calls FileSecondDirsViewModel.resetSelectionOf on the view model in state[0]. The View and
 * JoinPoint at state[1] and state[2] are cast too, so a wrong type in any slot throws
 * ClassCastException.
 */
package app.fileshare.callbacks2;

import org.aspectj.lang.JoinPoint;

import android.view.View;

import app.aop.AspectInvocation;

import com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel;

public class FileSecondDirsLoadTask extends AspectInvocation {
    public FileSecondDirsLoadTask(Object[] objects) {
        super(objects); }

    @Override
    public Object run(Object[] args) {
        FileSecondDirsViewModel viewModel = (FileSecondDirsViewModel) state[0];
        View v = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        FileSecondDirsViewModel.resetSelectionOf(viewModel);
        return null;
    }
}
