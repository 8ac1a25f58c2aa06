/*
 * AspectJ around-closure that, when run, ignores its args and loads files for the activity held in
 * the closure state.
 */
package app.fileshare.callback;

import org.aspectj.runtime.internal.AroundClosure;

import com.lorvito.fileshare.view.BaseLocalFileActivity;


public class LocalFileLoadTask extends AroundClosure {

    public LocalFileLoadTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order in state is fixed: activity first, then the org.aspectj.lang.JoinPoint value.
        BaseLocalFileActivity activity = (BaseLocalFileActivity) state[0];
        org.aspectj.lang.JoinPoint pjp = (org.aspectj.lang.JoinPoint) state[1];
        // The loading work is left to BaseLocalFileActivity.loadFilesFor, called with the activity
        // from slot 0.
        BaseLocalFileActivity.loadFilesFor(activity);
        // Returns null, so the advised call yields no value.
        return null;
    }

}
