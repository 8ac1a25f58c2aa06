/*
 * Moves to the password check step through the static navigateToCheckPwd, which takes no
 * arguments, so the view model, View and join point read from the captured state are not passed
 * on.
 */
package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.ModifyGestureLockViewModel;

import app.aop.AspectInvocation;

import org.aspectj.lang.JoinPoint;

public class ModifyGestureLockAction extends AspectInvocation {

    public ModifyGestureLockAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ModifyGestureLockViewModel viewModel = (ModifyGestureLockViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        ModifyGestureLockViewModel.navigateToCheckPwd();
        return null;
    }
}
