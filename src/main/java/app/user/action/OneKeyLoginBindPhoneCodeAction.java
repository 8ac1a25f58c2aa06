package app.user.action;

import android.text.TextUtils;
import android.view.View;

import com.lorvito.database.model.User;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.OneKeyLoginBindPhoneViewModel;

import app.aop.AspectInvocation;

import org.aspectj.lang.JoinPoint;

public class OneKeyLoginBindPhoneCodeAction extends AspectInvocation {
    public OneKeyLoginBindPhoneCodeAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OneKeyLoginBindPhoneViewModel viewModel = (OneKeyLoginBindPhoneViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        int stringRes;
        if (TextUtils.isEmpty(viewModel.mobile.get())) {
            stringRes = R.string.user_login_input_mobile;
        } else if (TextUtils.isEmpty(viewModel.captcha.get())) {
            stringRes = R.string.user_identify_code_input_number;
        } else {
            viewModel.closeKeyBoard();
            viewModel.showLoadingDialog();
            int captchaType = -1;
            switch (viewModel.captchaState.get()) {
                case 1:
                    captchaType = 1;
                    break;
                case 2:
                    captchaType = 2;
                    break;
                case 3:
                    captchaType = 3;
                    break;
                default:
                    break;
            }
            viewModel.userApiService.updateUserWithType(viewModel.mobile.get(), viewModel.captcha
                    .get(), captchaType).compose(viewModel
                    .bindUntilEventDestroy()).subscribe((User user) -> {
                viewModel.onBindSuccess(user);
            }, new OneKeyLoginBindPhoneViewModel.SetPwdErrorConsumer(viewModel));
            return null;
        }
        viewModel.showToast(stringRes);
        return null;
    }
}
