package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.SearchDeviceViewModel;

import app.aop.a_2;

/**
 * Around-advice closure that runs the advised click body.
 */
public class SearchDeviceViewAction extends a_2 {

    /**
     * Expects state as [view model, view, join point]. The casts fix this order, and any other
     * order throws ClassCastException.
     */
    public SearchDeviceViewAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchDeviceViewModel target = (SearchDeviceViewModel) state[0];
        View view = (View) state[1];
        ca.a_2 joinPoint = (ca.a_2) state[2];
        // Runs the back-click handling for the view model and view.
        SearchDeviceViewModel.handleBackClick(target, view);
        return null;
    }
}
