/*
 * Aspect body for the gesture-lock item on the security screen. State holds the view model, a View
 * and the JoinPoint, and only the view model is read.
 */
package app.user.action;

import android.view.View;

import com.lorvito.user.R;
import com.lorvito.user.RouterPathByUser;
import com.lorvito.user.viewmodel.SecurityManagerViewModel;

import app.aop.AspectInvocation;
import org.aspectj.lang.JoinPoint;
import com.alibaba.android.arouter.launcher.ARouter;

public class GestureLockAction extends AspectInvocation {
    public GestureLockAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] args = this.state;
        SecurityManagerViewModel  viewModel= (SecurityManagerViewModel) args[0];
        View view = (View) args[1];
        JoinPoint jp = (JoinPoint) args[2];

        // When a gesture lock is already set, opens /user/modify_gesture_lock. Otherwise it toasts
        // that none is set and routes to /user/check_pwd with check_pwd_type CHECK_PWD_GESTURE and
        // draw_gesture_lock_type 1.
        if (viewModel.hasGestureLockSetting) {
            viewModel.startActivityByARouter("/user/modify_gesture_lock");
        } else {
            viewModel.showToast(R.string.user_security_manager_gesture_lock_not_setting);
            ARouter.getInstance()
                    .build("/user/check_pwd")
                    .withInt("check_pwd_type", RouterPathByUser.CHECK_PWD_GESTURE)
                    .withInt("draw_gesture_lock_type", 1)
                    .navigation();
        }
        return null;
    }
}
