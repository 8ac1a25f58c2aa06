/*
 * AspectJ AroundClosure that takes a MineViewModel and a view from state and calls
 * onDeviceManagerClick with that view, returning null.
 */
package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.MineViewModel;

import org.aspectj.runtime.internal.AroundClosure;

public class MineClosure2 extends AroundClosure {
    public MineClosure2(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The caller must pack state as view model, view, join point.
        MineViewModel viewModel = (MineViewModel) this.state[0];
        View view = (View) this.state[1];
        org.aspectj.lang.JoinPoint doubleJoinPoint = (org.aspectj.lang.JoinPoint) this.state[2];

        viewModel.onDeviceManagerClick(view);

        return null;
    }
}
