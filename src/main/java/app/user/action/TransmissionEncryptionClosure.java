package app.user.action;

import android.widget.CompoundButton;

import com.lorvito.user.R;
import com.lorvito.user.viewmodel.MineViewModel;

import org.aspectj.runtime.internal.AroundClosure;

public class TransmissionEncryptionClosure extends AroundClosure {
    public TransmissionEncryptionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        MineViewModel viewModel = (MineViewModel) this.state[0];
        CompoundButton view = (CompoundButton) this.state[1];
        boolean checked = p3.a_2.a_27(this.state[2]);
        org.aspectj.lang.JoinPoint doubleJoinPoint = (org.aspectj.lang.JoinPoint) this.state[3];

        if (viewModel.notLoggedIn.get()) {
            //  未登录时不响应点击事件
            return null;
        }

        // Only admins can change it. Turning it on asks first with dialog code 3; turning it off
        // applies at once.
        if (viewModel.isAdmin.get()) {
            if (checked) {
                viewModel.showDialog(
                        "",
                        viewModel.getString(R.string.user_mine_open_transmission_encryption_tips),
                        viewModel.getString(R.string.user_confirm),
                        viewModel.getString(R.string.cancel),
                        3);
            } else {
                viewModel.setTransmissionEncryption("off", checked);
            }
        } else {
            // Non-admins get a tip toast, and the setting is not changed here.
            viewModel.showToast(viewModel.getString(R.string.user_mine_open_transmission_encryption_tips_share));
        }

        return null;
    }
}
