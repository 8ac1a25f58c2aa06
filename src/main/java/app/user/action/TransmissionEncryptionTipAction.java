/*
 * Aspect body that takes the mine view model and the clicked View from state and passes the View
 * to onTransmissionEncryptionHelpClick; the JoinPoint is not read.
 */
package app.user.action;

import android.view.View;

import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.MineViewModel;

import app.aop.AspectInvocation;
import org.aspectj.lang.JoinPoint;

public class TransmissionEncryptionTipAction extends AspectInvocation {
    @Override
    public Object run(Object[] state) {
        Object[] args = this.state;
        // Index 0 must be a MineViewModel and index 1 a View, or the casts fail with
        // ClassCastException.
        MineViewModel viewModel = (MineViewModel) args[0];
        View view = (View) args[1];
        JoinPoint jp = (JoinPoint) args[2];

        viewModel.onTransmissionEncryptionHelpClick(view);
        return null;
    }

    public TransmissionEncryptionTipAction(Object[] state) {
        super(state);
    }
}
