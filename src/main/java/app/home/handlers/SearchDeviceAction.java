package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.SearchDeviceViewModel;

import app.aop.a_2;

/**
 * Expects state as [view model, view, join point]. Other layouts fail at the casts.
 */
public class SearchDeviceAction extends a_2 {

    public SearchDeviceAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchDeviceViewModel target = (SearchDeviceViewModel) state[0];
        View view = (View) state[1];
        ca.a_2 joinPoint = (ca.a_2) state[2];
        // Restarts the device search.
        SearchDeviceViewModel.restartSearch(target);
        return null;
    }
}
