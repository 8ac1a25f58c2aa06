/*
 * Around-advice closure that validates the entered account and then requests a verification code.
 * Validation stops at the first failure and shows a toast. It checks in turn for empty input, then
 * a phone-number format on the domestic edition or an email format on the overseas edition. Only
 * after that does it show the loading dialog and choose a request by pageType, composed with the
 * view model's destroy binding.
 */
package app.user.action;

import android.text.TextUtils;
import android.view.View;

import app.util.CommonUtils;

import com.lorvito.user.R;
import com.lorvito.user.viewmodel.BaseRegisterAndForgetViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 校验账号格式后请求发送验证码
 */
public class SendVerificationCodeAction extends AroundClosure {

    public SendVerificationCodeAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        BaseRegisterAndForgetViewModel viewModel = (BaseRegisterAndForgetViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];

        if (TextUtils.isEmpty(viewModel.mobile.get())) {
            viewModel.showToast(R.string.user_login_input_account);
            return null;
        }

        // The edition flag decides which format applies. For example, a phone number entered on
        // the overseas edition passes this check but fails the email check below.
        if (!viewModel.isOverseasEdition.get() && !CommonUtils.isPhoneNumber(viewModel.mobile.get())){
            viewModel.showToast(R.string.user_login_input_regular_mobile);
            return null;
        }

        if (viewModel.isOverseasEdition.get()
                && !CommonUtils.isEmail(viewModel.mobile.get())) {
            viewModel.showToast(R.string.user_login_input_regular_email);
            return null;
        }

        viewModel.showLoadingDialog(R.string.user_getting);

        // pageType 0 uses one pair of endpoints and consumers, and pageType 1 or 4 uses another;
        // each branch picks its endpoint by edition. Any other value skips the network and calls
        // onSuccessNotified directly.
        switch (viewModel.pageType) {
            case 0:
                (viewModel.isOverseasEdition.get() ? viewModel.apiService.cancelAccount(viewModel.mobile.get())
                        : viewModel.apiService.checkAccount(viewModel.mobile.get()))
                        .compose(viewModel.bindUntilEventDestroy())
                        .subscribe(new com.lorvito.user.viewmodel.CaptchaSentSuccessConsumer(viewModel),
                                new com.lorvito.user.viewmodel.RegisterErrorConsumer(viewModel));
                break;
            case 1:
            case 4:
                (viewModel.isOverseasEdition.get() ? viewModel.apiService.clearCache(viewModel.mobile.get())
                        : viewModel.apiService.setDefaultDevice(viewModel.mobile.get()))
                        .compose(viewModel.bindUntilEventDestroy())
                        .subscribe(new com.lorvito.user.viewmodel.CaptchaSentHandler(viewModel),
                                new com.lorvito.user.viewmodel.RegisterErrorHandler(viewModel));
                break;
            default:
                viewModel.onSuccessNotified();
                break;
        }
        return null;
    }
}
