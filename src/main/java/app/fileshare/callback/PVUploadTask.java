package app.fileshare.callback;

import com.lorvito.fileshare.view.PVUploadActivity;

import app.aop.a_2;

/**
 * state must hold the activity at index 0 and a ca.a_2 at index 1, or the casts throw
 * ClassCastException.
 */
public class PVUploadTask extends a_2 {
    public PVUploadTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PVUploadActivity activity = (PVUploadActivity) state[0];
        ca.a_2 joinPoint = (ca.a_2) state[1];
        PVUploadActivity.loadPhotos(activity);
        return null;
    }
}
