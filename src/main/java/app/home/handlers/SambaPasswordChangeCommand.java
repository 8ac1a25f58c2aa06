/*
 * Deferred action that submits a Samba password change. If either field is empty it stops
 * silently, and if the new password fails validation it shows a toast. Otherwise it shows a
 * loading dialog and subscribes the save success and error consumers to the update request, bound
 * to the view model's destroy event.
 */
package app.home.handlers;

import android.text.TextUtils;
import android.view.View;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.SambaPasswordChangeViewModel;
import com.lorvito.home.viewmodel.SaveErrorHandler;
import com.lorvito.home.viewmodel.SaveSuccessConsumer;

import app.aop.AspectInvocation;
import org.aspectj.lang.JoinPoint;
import app.util.CommonUtils;

public class SambaPasswordChangeCommand extends AspectInvocation {
	@Override
	public Object run(Object[] state) {
        final SambaPasswordChangeViewModel viewModel = (SambaPasswordChangeViewModel) this.state[0];
        final View view = (View) this.state[1];
        final JoinPoint joinPoint = (JoinPoint) this.state[2];
		String oldPsw = viewModel.oldPassword.get();
		String psw = viewModel.newPassword.get();
		// Empty input returns without any message.
		if (TextUtils.isEmpty(oldPsw) || TextUtils.isEmpty(psw)) {
			return null;
		}

		// Only the new password is validated; the old one is sent as typed.
		if (!CommonUtils.isPasswordValid(psw)) {
			viewModel.showToast(R.string.home_samba_change_psw_pwd_illegal);
			return null;
		}

		viewModel.showLoadingDialog(R.string.requesting);
		viewModel.apiService.updateSambaPassword(oldPsw, psw)
				.compose(viewModel.bindUntilEventDestroy())
				.subscribe(
						new SaveSuccessConsumer(viewModel),
						new SaveErrorHandler(viewModel));
		return null;
	}

	public SambaPasswordChangeCommand(Object[] state) {
		super(state);
	}
}
