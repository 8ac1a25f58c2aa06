package app.fileshare.callback;

import org.aspectj.runtime.internal.AroundClosure;

import com.lorvito.fileshare.view.PVUploadActivity;


/**
 * state must hold the activity at index 0 and a org.aspectj.lang.JoinPoint at index 1, or the casts throw
 * ClassCastException.
 */
public class PVUploadTask extends AroundClosure {
    public PVUploadTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PVUploadActivity activity = (PVUploadActivity) state[0];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[1];
        PVUploadActivity.loadPhotos(activity);
        return null;
    }
}
