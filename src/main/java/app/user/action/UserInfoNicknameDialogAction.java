/*
 * Shows a nickname edit dialog on the user info screen. The dialog is built once and cached in the
 * view model's editNameDialog field, so later clicks reuse the same instance.
 */
package app.user.action;

import android.view.View;

import com.lorvito.library.BaseApplication;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.UserInfoDetailViewModel;

import app.aop.AspectInvocation;

import org.aspectj.lang.JoinPoint;

public class UserInfoNicknameDialogAction extends AspectInvocation {

    public UserInfoNicknameDialogAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UserInfoDetailViewModel viewModel = (UserInfoDetailViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        // Built lazily on the first click, against whichever activity is on top at that moment.
        // Its callback is a UserNameEditListener that wraps this view model.
        if (null == viewModel.editNameDialog) {
            UpdateSingleTextDialog.Builder builder = UpdateSingleTextDialog.newBuilder();
            builder.callback = new UserInfoDetailViewModel.UserNameEditListener(viewModel);
            builder.setTitle(viewModel.getString(R.string.user_user_info_detail_nickname_tips));
            viewModel.editNameDialog = builder
                    .create(BaseApplication.instance.getTopActivity());
        }
        // Skipped while the dialog is already showing, so a repeated click neither resets the
        // typed text nor shows it twice. Otherwise the current nickname is loaded as the initial
        // text before show is called.
        if (!viewModel.editNameDialog.isShowing()) {
            viewModel.editNameDialog.initialText = viewModel.deviceUserField.get().getNickname();
            viewModel.editNameDialog.show();
        }
        return null;
    }
}
