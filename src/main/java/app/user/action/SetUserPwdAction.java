/*
 * Around-advice closure for the complete button on the set-password screen. run takes the view
 * model and the view from state slots 0 and 1 and forwards the view to onCompleteClick, always
 * returning null.
 */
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

        viewModel.onCompleteClick(view);
        return null;
    }
}
