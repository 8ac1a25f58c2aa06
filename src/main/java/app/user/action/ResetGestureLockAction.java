/*
 * Around-advice closure that returns the gesture-lock drawing flow to its first step. The step
 * counter goes back to 0 and the tip is shown with the remember-pattern text. Both stored patterns
 * are cleared and input is unlocked.
 */
package app.user.action;

import android.view.View;

import com.lorvito.user.R;
import com.lorvito.user.viewmodel.DrawGestureLockViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResetGestureLockAction extends AroundClosure {

    public ResetGestureLockAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        DrawGestureLockViewModel viewModel = (DrawGestureLockViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];

        viewModel.step = 0;
        viewModel.tipVisible.set(View.VISIBLE);
        viewModel.tipText.set(viewModel.getString(R.string.user_draw_gesture_lock_remember_pwd));
        // Clearing both patterns together with the step means the next drawing is treated as a
        // fresh first entry.
        viewModel.firstGesturePwd = "";
        viewModel.confirmGesturePwd = "";
        viewModel.inputLocked.set(false);

        return null;

    }
}
