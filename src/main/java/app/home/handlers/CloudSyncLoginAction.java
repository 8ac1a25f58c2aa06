/*
 * AspectJ around-closure for the get-code button on the cloud-sync login screen: run checks the
 * phone number and, when it is valid, requests a code and returns early; otherwise it toasts a
 * prompt.
 */
package app.home.handlers;

import android.text.TextUtils;
import android.view.View;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.CloudSyncLoginViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import app.util.CommonUtils;

/**
 * 云同步获取验证码
 * state: 视图模型、点击的 View、连接点
 */
public class CloudSyncLoginAction extends AroundClosure {
    public CloudSyncLoginAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CloudSyncLoginViewModel cloudSyncLoginViewModel = (CloudSyncLoginViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        int textTipId;

        // Empty input and a number failing CommonUtils.isPhoneNumber each pick a different tip,
        // shown by the single toast at the end.
        if (TextUtils.isEmpty(cloudSyncLoginViewModel.phone.get())) {
            textTipId = R.string.home_user_login_input_mobile;
        } else if (CommonUtils.isPhoneNumber(cloudSyncLoginViewModel.phone.get())) {
            // cloudType 1 selects getSmsCode; any other value uses getVerifyCode. The request is
            // bound to the destroy event, with SmsCaptchaConsumer and LoginErrorConsumer handling
            // the result.
            cloudSyncLoginViewModel.showLoadingDialog(R.string.home_user_getting);
            (cloudSyncLoginViewModel.cloudType.get() == 1 ? cloudSyncLoginViewModel.homeApiService.getSmsCode(cloudSyncLoginViewModel.phone.get())
                    : cloudSyncLoginViewModel.homeApiService.getVerifyCode(cloudSyncLoginViewModel.phone.get()))
                    .compose(cloudSyncLoginViewModel.bindUntilEventDestroy())
                    .subscribe(new CloudSyncLoginViewModel.SmsCaptchaConsumer(cloudSyncLoginViewModel), new CloudSyncLoginViewModel.LoginErrorConsumer(cloudSyncLoginViewModel));
            return null;
        } else {
            textTipId = R.string.home_user_login_input_regular_mobile;
        }

        cloudSyncLoginViewModel.showToast(textTipId);
        return null;
    }
}
