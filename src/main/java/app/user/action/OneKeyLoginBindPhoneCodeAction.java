/*
 * Forwards a click to onBindAndLoginClick on the phone binding view model held in state slot 0,
 * passing the View from slot 1. Slot 2 holds the AspectJ join point, and run ignores its args and
 * returns null.
 */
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

        viewModel.onBindAndLoginClick(view);
        return null;
    }
}
