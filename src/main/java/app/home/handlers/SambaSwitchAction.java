/*
 * Click body that flips the visibility flag of the new password field on each click. state must
 * hold the view model, the View and a JoinPoint at indexes 0 to 2, or the casts fail.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.SambaPasswordChangeViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SambaSwitchAction extends AroundClosure {

    public SambaSwitchAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        SambaPasswordChangeViewModel viewModel = (SambaPasswordChangeViewModel) this.state[0];
        View v = (View) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        viewModel.isNewPwdVisible.set(!viewModel.isNewPwdVisible.get());
        return null;
    }
}
