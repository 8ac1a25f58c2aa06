/*
 * AspectJ around-closure for a click on the disc-binding screen; run pulls the view model, View
 * and join point out of the captured state array by fixed position and calls the static
 * BlueRayBindDiscViewModel.emptyHook.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.BlueRayBindDiscViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * state: 视图模型、点击的 View、连接点
 */
public class BlueRayBindDiscAction extends AroundClosure {
    public BlueRayBindDiscAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BlueRayBindDiscViewModel blueRayBindDiscViewModel = (BlueRayBindDiscViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        BlueRayBindDiscViewModel.emptyHook();
        return null;
    }
}
