/*
 * AspectJ around-advice closure. When run, it calls onSelectClick on the BlueRayNewBurnViewModel
 * with the View stored beside it in the captured state.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.BlueRayNewBurnViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlueRayNewBurnAction extends AroundClosure {
    public BlueRayNewBurnAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The state layout is view model, View, JoinPoint; any other order makes the casts fail.
        Object[] state = this.state;
        BlueRayNewBurnViewModel vm = (BlueRayNewBurnViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        vm.onSelectClick(view);
        return null;
    }
}
