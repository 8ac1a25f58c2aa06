package app.user.action;

import android.text.TextUtils;
import android.view.View;

import com.lorvito.user.R;
import com.lorvito.user.viewmodel.SettingPrivacySpacePwdViewModel;

import app.aop.AspectInvocation;
import app.util.CommonUtils;

import org.aspectj.lang.JoinPoint;

import java.util.List;

public class SettingPrivacySpacePwdAction extends AspectInvocation {

    public SettingPrivacySpacePwdAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SettingPrivacySpacePwdViewModel viewModel = (SettingPrivacySpacePwdViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        int stringRes;

        if (TextUtils.isEmpty(viewModel.pwd.get()) || TextUtils.isEmpty(viewModel.confirmPwd.get())) {
            return null;
        }
        viewModel.closeKeyBoard();
        if (!CommonUtils.isPasswordValid(viewModel.pwd.get())
                || !CommonUtils.isPasswordValid(viewModel.confirmPwd.get())) {
            stringRes = R.string.user_pwd_illegal;
        } else {
            if (viewModel.pwd.get().equals(viewModel.confirmPwd.get())) {
                final String privacySpacePwd = CommonUtils.md5(viewModel.pwd.get());
                viewModel.showLoadingDialog();
                viewModel.baseApiService.setPrivacySpacePwd(privacySpacePwd).compose(viewModel
                        .bindUntilEventDestroy()).subscribe((List<String> list) -> {
                    viewModel.onPwdSetSuccess(privacySpacePwd, list);
                }, new PrivacyPwdErrorConsumer(viewModel));
                return null;
            } else {
                stringRes = R.string.user_pwd_not_equals;
            }
        }
        viewModel.showToast(stringRes);

        return null;
    }
}
