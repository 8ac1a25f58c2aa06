/*
 * Completes the privacy space password setup by calling onCompleteClick on the view model from
 * state slot 0 with the View from slot 1. Run makes no checks of its own before that call, ignores
 * its args and returns null.
 */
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

        viewModel.onCompleteClick(view);
        return null;
    }
}
