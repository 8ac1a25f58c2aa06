/*
 * AspectJ around-closure that replays a view click by passing the saved activity and view to
 * PVUploadActivity.onViewClicked, then returns null.
 */
package app.fileshare.callback;

import org.aspectj.runtime.internal.AroundClosure;

import android.view.View;

import com.lorvito.fileshare.view.PVUploadActivity;


public class PVUploadViewTask extends AroundClosure {
    public PVUploadViewTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Index 0 holds the activity, 1 the clicked view and 2 the join point.
        Object[] state = this.state;
        PVUploadActivity activity = (PVUploadActivity) state[0];
        View view = (View) state[1];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[2];
        PVUploadActivity.onViewClicked(activity, view);
        return null;
    }
}
