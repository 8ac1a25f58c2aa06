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
        MineViewModel viewModel = (MineViewModel) args[0];
        View view = (View) args[1];
        JoinPoint jp = (JoinPoint) args[2];
        // The tip dialog shows only when notLoggedIn is false. Logged-out users get nothing.
        if (!viewModel.notLoggedIn.get()) {
            BgLoadingSureCancelDialogViewModel.DialogParams params = new BgLoadingSureCancelDialogViewModel.DialogParams();
            params.msgTxt = viewModel.getString(R.string.user_mine_transmission_encryption_dialog_help_tips);
            params.sureTxt = viewModel.getString(R.string.user_mine_know_transmission_encryption_help_tips);
            // Only sure text is set and no cancel text, with mode 1.
            params.mode = 1;
            viewModel.showDialog(params);
        }
        return null;
    }

    public TransmissionEncryptionTipAction(Object[] state) {
        super(state);
    }
}
