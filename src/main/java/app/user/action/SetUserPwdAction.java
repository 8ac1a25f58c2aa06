package app.user.action;

import android.text.TextUtils;
import android.view.View;

import app.util.CommonUtils;

import com.lorvito.user.R;
import com.lorvito.user.viewmodel.SetUserPwdViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 校验两次输入的密码后提交设置密码请求
 */
public class SetUserPwdAction extends AroundClosure {

    public SetUserPwdAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SetUserPwdViewModel viewModel = (SetUserPwdViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        String pwd = viewModel.pwd.get();
        String confirmPwd = viewModel.confirmPwd.get();

        // If either field is empty, this returns silently: no toast, and the keyboard stays open.
        if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(confirmPwd)) {
            return null;
        }
        viewModel.closeKeyBoard();
        // Format is checked before equality, so an invalid pair reports the illegal-password toast
        // even when the two entries differ.
        if (!CommonUtils.isPasswordValid(pwd) || !CommonUtils.isPasswordValid(confirmPwd)) {
            viewModel.showToast(R.string.user_pwd_illegal);
            return null;
        }

        if (!pwd.equals(confirmPwd)) {
            viewModel.showToast(R.string.user_pwd_not_equals);
            return null;
        }
        // The loading dialog is shown only once both entries are valid and equal.
        viewModel.showLoadingDialog(R.string.requesting);
        // Modes 0, 2, 3 and 4 call setPwd. Modes 1 and 5 both call changePwd and differ only in
        // the success callback. Any other mode sends no request.
        switch (viewModel.pwdMode) {
            case 0:
            case 2:
            case 3:
            case 4:
                (viewModel.isOverseasEdition.get() ? viewModel.apiService.setPwdOverseas(viewModel.mobile, pwd)
                        : viewModel.apiService.setPwd(viewModel.mobile, pwd))
                        .compose(viewModel.bindUntilEventDestroy())
                        .subscribe(result -> viewModel.onSetPwdSuccess(result),
                                new SetUserPwdViewModel.DismissLoadingErrorHandler(viewModel));
                break;
            case 1:
                (viewModel.isOverseasEdition.get() ? viewModel.apiService.changePwdOverseas(viewModel.mobile, pwd)
                        : viewModel.apiService.changePwd(viewModel.mobile, pwd))
                        .compose(viewModel.bindUntilEventDestroy())
                        .subscribe(result -> viewModel.showResetPwdSuccessDialog(result),
                                new SetUserPwdViewModel.DismissLoadingErrorConsumer(viewModel));
                break;
            case 5:
                (viewModel.isOverseasEdition.get() ? viewModel.apiService.changePwdOverseas(viewModel.mobile, pwd)
                        : viewModel.apiService.changePwd(viewModel.mobile, pwd))
                        .compose(viewModel.bindUntilEventDestroy())
                        .subscribe(result -> viewModel.onPrivacySpacePwdSet(result),
                                new SetUserPwdViewModel.DismissLoadingOnErrorHandler(viewModel));
                break;
            default:
                break;
        }

        return null;
    }
}
