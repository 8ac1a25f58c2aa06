/*
 * AspectJ around-closure for the HDMI check screen's retry click; run casts state entries 0 and 1
 * to the view model and View and forwards the View to onDetectAgainClick, returning null.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.HDMICheckViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * state: 视图模型、点击的 View、连接点
 */
public class HDMICheckAction extends AroundClosure {
    public HDMICheckAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HDMICheckViewModel hdmiCheckViewModel = (HDMICheckViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        // The body of onDetectAgainClick: asks for the HDMI status again.
        hdmiCheckViewModel.onDetectAgainClick(view);
        return null;
    }
}
