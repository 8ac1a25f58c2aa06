/*
 * AspectJ around-closure that, when run, ignores its args and finishes the photo detail activity
 * for a back click.
 */
package app.fileshare.callback;

import org.aspectj.runtime.internal.AroundClosure;

import android.view.View;

import com.lorvito.fileshare.view.PhotoDetailActivity;


public class PhotoDetailViewTask extends AroundClosure {

    public PhotoDetailViewTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State slots are read in a fixed order: activity, then the clicked view, then the join
        // point; only the first two reach finishOnBackClick.
        PhotoDetailActivity activity = (PhotoDetailActivity) state[0];
        View view = (View) state[1];
        org.aspectj.lang.JoinPoint pjp = (org.aspectj.lang.JoinPoint) state[2];
        PhotoDetailActivity.finishOnBackClick(activity, view);
        return null;
    }

}
