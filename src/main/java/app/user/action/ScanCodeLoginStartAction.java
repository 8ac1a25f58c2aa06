/*
 * Around-advice closure on the scan-code login screen that forwards the clicked view to the view
 * model's onCancelLoginClick when the advised click proceeds.
 */
package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.ScanCodeLoginViewModel;

import org.aspectj.runtime.internal.AroundClosure;

public class ScanCodeLoginStartAction extends AroundClosure {
    public ScanCodeLoginStartAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[]  state = this.state;
        ScanCodeLoginViewModel viewModel = (ScanCodeLoginViewModel) state[0];
        // The clicked view comes from index 1; index 0 must be the view model and index 2 the join
        // point.
        View clickView = (View) state[1];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[2];

        viewModel.onCancelLoginClick(clickView);
        return null;
    }
}
