package app.fileshare.callback;

import android.view.View;

import com.lorvito.fileshare.view.PhotoDetailActivity;

import app.aop.a_2;

/**
 * Calls finishOnBackClick with the activity in state[0] and the view in state[1]. Always returns
 * null.
 */
public class PhotoDetailViewTask extends a_2 {

    public PhotoDetailViewTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PhotoDetailActivity activity = (PhotoDetailActivity) state[0];
        View view = (View) state[1];
        ca.a_2 pjp = (ca.a_2) state[2];
        PhotoDetailActivity.finishOnBackClick(activity, view);
        return null;
    }

}
