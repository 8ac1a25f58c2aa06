package app.fileshare.callbacks2;

import org.aspectj.lang.JoinPoint;

import android.view.View;

import app.aop.AspectInvocation;

import com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;

public class FileSecondDirsBackTask extends AspectInvocation {
    @Override
    public Object run(Object[] args) {
        FileSecondDirsViewModel t = (FileSecondDirsViewModel) state[0];
        View v = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        // Close at the root folder, otherwise go up one level and reload
        if (t.folderStack.isEmpty()) {
            t.finish();
        } else {
            ((BaseRefreshRecyclerViewModel) t).isRefreshing.set(false);
            t.folderStack.pop();
            // Selection state is reset only when allSelected is set.
            if (t.allSelected.get()) {
                t.resetSelection();
            }
            t.clearScrollPosition();
            t.loadData(false, true, 1);
        }
        return null;
    }

    public FileSecondDirsBackTask(Object[] objects) {
        super(objects); }


}
