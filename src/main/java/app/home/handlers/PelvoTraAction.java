package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.PelvoTraViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PelvoTraAction extends AroundClosure {

    public PelvoTraAction(final Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] parameters) {
        Object[] state = this.state;
        PelvoTraViewModel viewModel = (PelvoTraViewModel)state[0];
        View source = (View)state[1];
        JoinPoint point = (JoinPoint)state[2];
        // Only sets wifiOnlyVisible to true; calling it again leaves it true.
        viewModel.wifiOnlyVisible.set(true);
        return null;
    }
}
