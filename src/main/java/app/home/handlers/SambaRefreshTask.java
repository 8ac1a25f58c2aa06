/*
 * AroundClosure whose run calls onSetAccessPath on the Samba view model captured in slot 0 of its
 * state.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.SambaViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SambaRefreshTask extends AroundClosure {

    public SambaRefreshTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // There is no view slot here, unlike the click closures, so the join point sits at index
        // 1.
        final SambaViewModel viewModel = (SambaViewModel) state[0];
        final JoinPoint joinPoint = (JoinPoint) state[1];

        // The body of onSetAccessPath, empty in this version.
        viewModel.onSetAccessPath();
        return null;
    }
}
