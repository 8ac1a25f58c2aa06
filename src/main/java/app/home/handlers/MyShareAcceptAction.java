package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.MyShareAcceptViewModel;

import app.aop.a_2;

/**
 * Expects state as [view model, view, join point]. Other layouts fail at the casts.
 */
public class MyShareAcceptAction extends a_2 {
    public MyShareAcceptAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MyShareAcceptViewModel viewModel = (MyShareAcceptViewModel) state[0];
        View view = (View) state[1];
        ca.a_2 joinPoint = (ca.a_2) state[2];
        // Only the view model is passed on.
        MyShareAcceptViewModel.handleAcceptClick(viewModel);
        return null;
    }
}
