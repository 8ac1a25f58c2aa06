/*
 * AspectJ around-closure that unpacks the advised call's saved state and runs
 * PVUploadActivity.checkAndUpload with the saved activity and two strings.
 */
package app.fileshare.callback;

import org.aspectj.runtime.internal.AroundClosure;

import com.lorvito.fileshare.view.PVUploadActivity;


public class PVUploadStringTask extends AroundClosure {
    public PVUploadStringTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state must hold the activity, two strings and a join point at indices 0 to 3, or the
        // casts fail.
        PVUploadActivity activity = (PVUploadActivity) state[0];
        String first = (String) state[1];
        String second = (String) state[2];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[3];
        PVUploadActivity.checkAndUpload(activity, first, second);
        return null;
    }
}
