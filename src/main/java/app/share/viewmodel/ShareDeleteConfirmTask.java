/*
 * AspectJ around-closure that passes the captured view model to the static showDeleteConfirm. It
 * ignores run's args and returns null.
 */
package app.share.viewmodel;

import android.view.View;

import com.lorvito.share.viewmodel.ShareViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that runs the advised body of {@link ShareViewModel#showDeleteConfirm}.
 */
public class ShareDeleteConfirmTask extends AroundClosure {

    public ShareDeleteConfirmTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state is read as ShareViewModel, View, JoinPoint, and a mismatched type throws
        // ClassCastException.
        ShareViewModel model = (ShareViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        ShareViewModel.showDeleteConfirm(model);
        return null;
    }
}
