package app.fileshare.callback;

import com.lorvito.fileshare.view.PVUploadActivity;

import app.aop.a_2;

/**
 * state[0] is the activity, and state[1] and state[2] go to checkAndUpload in that order. Any
 * other type at indices 0–3 throws ClassCastException.
 */
public class PVUploadStringTask extends a_2 {
    public PVUploadStringTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PVUploadActivity activity = (PVUploadActivity) state[0];
        String first = (String) state[1];
        String second = (String) state[2];
        ca.a_2 joinPoint = (ca.a_2) state[3];
        PVUploadActivity.checkAndUpload(activity, first, second);
        return null;
    }
}
