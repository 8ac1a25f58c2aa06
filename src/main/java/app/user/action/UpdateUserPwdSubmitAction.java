package app.user.action;

import android.text.TextUtils;
import android.view.View;

import com.lorvito.user.R;
import com.lorvito.user.viewmodel.UpdateUserPwdViewModel;
import com.lorvito.user.viewmodel.UpdateUserPwdViewModel.SuccessConsumer;
import com.lorvito.user.viewmodel.UpdateUserPwdViewModel.ErrorConsumer;

import org.aspectj.runtime.internal.AroundClosure;

import app.util.CommonUtils;

public class UpdateUserPwdSubmitAction extends AroundClosure {
    public UpdateUserPwdSubmitAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[]  state = this.state;
        UpdateUserPwdViewModel viewModel = (UpdateUserPwdViewModel) state[0];
        View clickView = (View) state[1];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[2];

        String oldPwd = viewModel.oldPwd.get();
        String newPwd = viewModel.newPwd.get();
        String confirmPwd = viewModel.confirmPwd.get();
        // 如果密码为空, 不做处理
        if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(confirmPwd)) {
            return null;
        }

        int strId = 0;
        if (!(CommonUtils.isPasswordValid(oldPwd)
                && CommonUtils.isPasswordValid(newPwd)
                && CommonUtils.isPasswordValid(confirmPwd))) {
            strId = R.string.user_pwd_illegal;
        } else if (!newPwd.equals(confirmPwd)) {
            strId = R.string.user_pwd_not_equals;
        }
        if (strId > 0) {
            viewModel.showToast(strId);
            return null;
        }
        viewModel.showLoadingDialog(R.string.requesting);
        viewModel
                .userApiService
                .updateUserPwd(oldPwd, newPwd)
                .compose(viewModel.bindUntilEventDestroy())
                .subscribe(
                        new SuccessConsumer(viewModel),
                        new ErrorConsumer(viewModel));
        return null;
    }
}
