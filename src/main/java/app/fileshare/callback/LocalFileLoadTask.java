package app.fileshare.callback;

import com.lorvito.fileshare.view.BaseLocalFileActivity;

import app.aop.a_2;

/**
 * Runs loadFilesFor on the activity held in state[0]. Always returns null.
 */
public class LocalFileLoadTask extends a_2 {

    public LocalFileLoadTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order in state is fixed: activity first, then the ca.a_2 value.
        BaseLocalFileActivity activity = (BaseLocalFileActivity) state[0];
        ca.a_2 pjp = (ca.a_2) state[1];
        BaseLocalFileActivity.loadFilesFor(activity);
        return null;
    }

}
