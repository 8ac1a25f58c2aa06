/*
 * Forwards the FileSecondDirsViewModel at state[0] and the FilesResource at state[1] to the static
 * handleItemClick, with the JoinPoint at state[2]. run ignores its args parameter and always
 * returns null.
 */
package app.fileshare.callbacks2;

import org.aspectj.lang.JoinPoint;

import app.aop.AspectInvocation;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel;

public class FileSecondDirsOpenTask extends AspectInvocation {
    public FileSecondDirsOpenTask(Object[] objects) {
        super(objects); }

    @Override
    public Object run(Object[] args) {
        FileSecondDirsViewModel viewModel = (FileSecondDirsViewModel) state[0];
        FilesResource res = (FilesResource) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        FileSecondDirsViewModel.handleItemClick(viewModel, res);
        return null;
    }
}
