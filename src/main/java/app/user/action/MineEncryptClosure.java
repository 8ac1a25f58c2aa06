/*
 * AspectJ AroundClosure that takes a MineViewModel and a view from state and calls
 * onToHisSelfInfoPageClick with that view, returning null.
 */
package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.MineViewModel;

import org.aspectj.runtime.internal.AroundClosure;

public class MineEncryptClosure extends AroundClosure {
    public MineEncryptClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The caller must pack state as view model, view, join point.
        MineViewModel viewModel = (MineViewModel) this.state[0];
        View view = (View) this.state[1];
        org.aspectj.lang.JoinPoint doubleJoinPoint = (org.aspectj.lang.JoinPoint) this.state[2];

        viewModel.onToHisSelfInfoPageClick(view);

        return null;
    }
}
