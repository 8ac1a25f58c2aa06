/*
 * Passes the FileSecondDirsViewModel in state[0] to its static downloadSelected method. Unlike the
 * tasks that take a View, state holds only two slots here, with the JoinPoint at index 1.
 */
package app.fileshare.callbacks2;

import org.aspectj.lang.JoinPoint;

import app.aop.AspectInvocation;

import com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel;

public class FileSecondDirsDownloadTask extends AspectInvocation {
    public FileSecondDirsDownloadTask(Object[] objects) {
        super(objects); }

    @Override
    public Object run(Object[] args) {
        FileSecondDirsViewModel viewModel = (FileSecondDirsViewModel) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        FileSecondDirsViewModel.downloadSelected(viewModel);
        return null;
    }
}
