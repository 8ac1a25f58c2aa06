package device.actions;

import android.view.View;

import com.lorvito.basebusinesslogic.viewmodel.DrareNorViewModel;

import app.aop.AspectInvocation;
import org.aspectj.lang.JoinPoint;

/**
 * The state slots are view model, view and join point. This opens the format dialog.
 */
public class DrareNorStartAction extends AspectInvocation {
    public DrareNorStartAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DrareNorViewModel viewModel = (DrareNorViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];

        DrareNorViewModel.showDrareNorDialog(viewModel);

        return null;
    }

}
