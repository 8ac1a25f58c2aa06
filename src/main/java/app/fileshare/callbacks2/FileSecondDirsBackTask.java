/*
 * Handles a back step for the FileSecondDirsViewModel in state[0]. With an empty folderStack it
 * calls finish. Otherwise it pops one folder, clears any active selection and the saved scroll
 * position, and reloads.
 */
package app.fileshare.callbacks2;

import org.aspectj.lang.JoinPoint;

import android.view.View;

import app.aop.AspectInvocation;

import com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;

public class FileSecondDirsBackTask extends AspectInvocation {
    @Override
    public Object run(Object[] args) {
        FileSecondDirsViewModel viewModel = (FileSecondDirsViewModel) state[0];
        View v = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        // Close at the root folder, otherwise go up one level and reload
        if (viewModel.folderStack.isEmpty()) {
            viewModel.finish();
        } else {
            ((BaseRefreshRecyclerViewModel) viewModel).isRefreshing.set(false);
            viewModel.folderStack.pop();
            // resetSelection runs only when allSelected is true, so a pop with no active selection
            // leaves the selection state alone.
            if (viewModel.allSelected.get()) {
                viewModel.resetSelection();
            }
            viewModel.clearScrollPosition();
            viewModel.loadData(false, true, 1);
        }
        return null;
    }

    public FileSecondDirsBackTask(Object[] objects) {
        super(objects); }


}
