/*
 * Calls the static FileSecondDirsViewModel.openSearch, which takes no arguments. The view model,
 * View and JoinPoint are still read from state slots 0 to 2 and cast.
 */
package app.fileshare.callbacks2;

import org.aspectj.lang.JoinPoint;

import android.view.View;

import app.aop.AspectInvocation;

import com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel;

public class FileSecondDirsSearchTask extends AspectInvocation {
    public FileSecondDirsSearchTask(Object[] objects) {
        super(objects); }

    @Override
    public Object run(Object[] args) {
        FileSecondDirsViewModel viewModel = (FileSecondDirsViewModel) state[0];
        View v = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        FileSecondDirsViewModel.openSearch();
        return null;
    }
}
