/*
 * AspectJ around-closure that calls the static, argument-less openDocumentList. It ignores run's
 * args and returns null.
 */
package app.share.viewmodel;

import android.view.View;

import com.lorvito.share.viewmodel.ShareViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that runs the advised body of {@link ShareViewModel#openDocumentList}.
 */
public class ShareDocumentListTask extends AroundClosure {

    public ShareDocumentListTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state is read as ShareViewModel, View, JoinPoint, and a mismatched type throws
        // ClassCastException.
        Object[] state = this.state;
        ShareViewModel model = (ShareViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        ShareViewModel.openDocumentList();
        return null;
    }
}
