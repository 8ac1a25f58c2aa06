/*
 * AspectJ around-closure for going up one directory in the view model's path stack. It pops the
 * top entry, clears the refreshing flag, leaves selection mode if active, reports the path change
 * and reloads page 1.
 */
package app.share.viewmodel;

import android.view.View;

import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.share.viewmodel.ShareViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure for going back one directory: pops the path stack and reloads the first page.
 */
public class ShareBackPressTask extends AroundClosure {

    public ShareBackPressTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShareViewModel sp = (ShareViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        // With an empty stack nothing changes and null is returned.
        if (!sp.pathStack.isEmpty()) {
            sp.pathStack.pop();
            ((BaseRefreshRecyclerViewModel) sp).isRefreshing.set(false);
            if (sp.selectionMode.get()) {
                sp.exitSelectionMode();
            }
            // The pop above has already changed the path, so onPathChanged and the reload both see
            // the parent directory.
            sp.onPathChanged();
            sp.loadPage(false, true, 1);
        }
        return null;
    }
}
