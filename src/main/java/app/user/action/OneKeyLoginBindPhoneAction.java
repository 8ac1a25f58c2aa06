package app.user.action;

import android.text.TextUtils;
import android.view.View;

import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.OneKeyLoginBindPhoneViewModel;

import app.aop.AspectInvocation;

import org.aspectj.lang.JoinPoint;

public class OneKeyLoginBindPhoneAction extends AspectInvocation {

    public OneKeyLoginBindPhoneAction(Object[] state) {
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
        } else {
            viewModel.showLoadingDialog(R.string.user_getting);
            int codeType;
            switch (viewModel.captchaState.get()) {
                case 1:
                    codeType = 4;
                    break;
                case 2:
                    codeType = 5;
                    break;
                case 3:
                    codeType = 6;
                    break;
                default:
                    codeType = 0;
                    break;
            }
            viewModel.userApiService.sendCaptcha(viewModel.mobile.get(), codeType).compose(viewModel
                    .bindUntilEventDestroy()).subscribe((NoneBusiness noneBusiness) -> {
                viewModel.onCaptchaSuccess(noneBusiness);
            }, new OneKeyLoginBindPhoneViewModel.CaptchaErrorConsumer(viewModel));
            return null;
        }
        viewModel.showToast(stringRes);
        return null;
    }
}
