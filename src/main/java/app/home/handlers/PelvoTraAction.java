package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.PelvoTraViewModel;

import app.aop.a_2;

public class PelvoTraAction extends a_2 {

    public PelvoTraAction(final Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] parameters) {
        Object[] state = this.state;
        PelvoTraViewModel viewModel = (PelvoTraViewModel)state[0];
        View source = (View)state[1];
        ca.a_2 point = (ca.a_2)state[2];
        // Only sets wifiOnlyVisible to true; calling it again leaves it true.
        viewModel.wifiOnlyVisible.set(true);
        return null;
    }
}
