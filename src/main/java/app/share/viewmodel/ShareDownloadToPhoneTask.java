/*
 * AspectJ around-closure that forwards all three captured state entries to the static
 * downloadToPhonePermitted and returns null.
 */
package app.share.viewmodel;

import android.view.View;

import com.lorvito.share.viewmodel.ShareViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that runs the advised body of {@link ShareViewModel#downloadToPhonePermitted}.
 */
public class ShareDownloadToPhoneTask extends AroundClosure {

    public ShareDownloadToPhoneTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts require the order ShareViewModel, View, JoinPoint, or a ClassCastException
        // follows.
        ShareViewModel.downloadToPhonePermitted((ShareViewModel) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
