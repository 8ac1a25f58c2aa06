/*
 * Around-advice closure that checks the account form before continuing. It tests protocol
 * agreement first, then a non-empty account, then a non-empty password unless pageType is 3. Each
 * failure closes the keyboard and shows a toast. On success it closes the keyboard and hands the
 * password to onTimeZoneSelected.
 */
package app.user.action;

import android.text.TextUtils;
import android.view.View;

import com.lorvito.user.R;
import com.lorvito.user.viewmodel.BaseRegisterAndForgetViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VerifyAccountAction extends AroundClosure {

    public VerifyAccountAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        BaseRegisterAndForgetViewModel viewModel = (BaseRegisterAndForgetViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        if (!viewModel.protocolAgreed.get()) {
            viewModel.closeKeyBoard();
            viewModel.showToast(R.string.user_seekbar_verification);
            return null;
        }
        if (TextUtils.isEmpty(viewModel.mobile.get())) {
            viewModel.closeKeyBoard();
            viewModel.showToast(R.string.user_login_input_account);
            return null;
        }
        String pwd = viewModel.password.get();
        // On pageType 3 the password check is skipped, so an empty or null password can reach
        // onTimeZoneSelected.
        if (3 != viewModel.pageType
                && TextUtils.isEmpty(pwd)) {
            viewModel.closeKeyBoard();
            viewModel.showToast(R.string.user_identify_code_input_number);
            return null;
        }
        viewModel.closeKeyBoard();
        viewModel.onTimeZoneSelected(pwd);
        return null;
    }
}
