/*
 * Captured click action that opens the format dialog through the static
 * HardFormatViewModel.showHardFormatDialog, using the view model in state[0].
 */
package device.actions;

import android.view.View;

import com.lorvito.basebusinesslogic.viewmodel.HardFormatViewModel;

import app.aop.AspectInvocation;
import org.aspectj.lang.JoinPoint;

public class HardFormatStartAction extends AspectInvocation {
    public HardFormatStartAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HardFormatViewModel viewModel = (HardFormatViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];

        HardFormatViewModel.showHardFormatDialog(viewModel);

        return null;
    }

}
