/*
 * AroundClosure whose run calls onChangePasswordClick on the Samba view model in slot 0, with the
 * join point in slot 1.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.SambaViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SambaStartTask extends AroundClosure {

    public SambaStartTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        final SambaViewModel viewModel = (SambaViewModel) state[0];
        final JoinPoint joinPoint = (JoinPoint) state[1];

        // It is called with no arguments, since this state holds no view.
        viewModel.onChangePasswordClick();

        return null;
    }
}
