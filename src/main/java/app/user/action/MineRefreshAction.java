/*
 * Around-advice closure whose run pulls the view model and the view from state slots 0 and 1. It
 * forwards the view to onRebootClick and always returns null.
 */
package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.MineViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MineRefreshAction extends AroundClosure {

    public MineRefreshAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        MineViewModel viewModel = (MineViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        viewModel.onRebootClick(view);
        return null;
    }
}
