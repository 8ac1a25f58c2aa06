/*
 * Around-advice closure that validates and submits a privacy-space password change. Empty fields
 * are ignored silently, then the keyboard is closed. Invalid or mismatched input is rejected with
 * a toast. Otherwise the old and new values are MD5-hashed and sent under a loading dialog. The
 * response list goes to handleUpdateSuccess, and errors go to UpdatePrivacySpacePwdErrorConsumer.
 */
package app.user.action;

import android.text.TextUtils;
import android.view.View;

import com.lorvito.user.R;
import com.lorvito.user.viewmodel.UpdatePrivacySpacePwdViewModel;

import org.aspectj.runtime.internal.AroundClosure;

import app.util.CommonUtils;

import java.util.List;

public class UpdatePwdSubmitAction extends AroundClosure {
    public UpdatePwdSubmitAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[]  state = this.state;
        UpdatePrivacySpacePwdViewModel viewModel = (UpdatePrivacySpacePwdViewModel) state[0];
        View clickView = (View) state[1];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[2];

        String oldPwdVal = viewModel.oldPwd.get();
        String newPwdVal = viewModel.newPwd.get();
        String confirmPwdVal = viewModel.confirmPwd.get();
        // Any empty field returns at once, with no toast and no keyboard change.
        if (TextUtils.isEmpty(oldPwdVal) || TextUtils.isEmpty(newPwdVal) || TextUtils.isEmpty(confirmPwdVal)) {
            return null;
        }
        viewModel.closeKeyBoard();
        // strId stays 0 only when all checks pass. Validity is checked before equality, so if the
        // confirm value fails isPasswordValid and also differs from the new one, the
        // illegal-password toast wins.
        int strId = 0;
        if (!(CommonUtils.isPasswordValid(oldPwdVal)
                && CommonUtils.isPasswordValid(newPwdVal)
                && CommonUtils.isPasswordValid(confirmPwdVal))) {
            strId = R.string.user_pwd_illegal;
        } else if (!newPwdVal.equals(confirmPwdVal)) {
            strId = R.string.user_pwd_not_equals;
        }
        // Android resource ids are never 0, so a positive value means a message was chosen.
        if (strId > 0) {
            viewModel.showToast(strId);
            return null;
        }
        // Only the old and new values are hashed and sent; the confirm value serves just the
        // equality check.
        oldPwdVal = CommonUtils.md5(oldPwdVal);
        newPwdVal = CommonUtils.md5(newPwdVal);
        viewModel.showLoadingDialog();
        viewModel
                .apiService2
                .updatePrivacySpacePwd(oldPwdVal, newPwdVal)
                .compose(viewModel.bindUntilEventDestroy())
                .subscribe(
                        data -> viewModel.handleUpdateSuccess((List) data),
                        new UpdatePrivacySpacePwdErrorConsumer(viewModel));
        return null;
    }
}
