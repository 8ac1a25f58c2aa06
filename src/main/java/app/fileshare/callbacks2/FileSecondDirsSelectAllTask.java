/*
 * Runs FileSecondDirsViewModel.selectAllWithLimit on the view model at state[0]. The View and
 * JoinPoint are read from slots 1 and 2, in the same layout as the other view-based tasks.
 */
package app.fileshare.callbacks2;

import org.aspectj.lang.JoinPoint;

import android.view.View;

import app.aop.AspectInvocation;

import com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel;

public class FileSecondDirsSelectAllTask extends AspectInvocation {
    public FileSecondDirsSelectAllTask(Object[] objects) {
        super(objects); }

    @Override
    public Object run(Object[] args) {
        FileSecondDirsViewModel viewModel = (FileSecondDirsViewModel) state[0];
        View v = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        FileSecondDirsViewModel.selectAllWithLimit(viewModel);
        return null;
    }
}
