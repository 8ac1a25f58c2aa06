/*
 * Around-advice closure that takes the view model and the clicked view from state slots 0 and 1.
 * It passes the view to onShutdownClick and always returns null.
 */
package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.MineViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MineDismissAction extends AroundClosure {

    public MineDismissAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        MineViewModel viewModel = (MineViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];

        viewModel.onShutdownClick(view);

        return null;
    }
}
