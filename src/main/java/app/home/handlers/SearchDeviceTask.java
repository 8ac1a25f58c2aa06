package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.SearchDeviceViewModel;

import app.aop.a_2;

public class SearchDeviceTask extends a_2 {

    public SearchDeviceTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        final SearchDeviceViewModel viewModel = (SearchDeviceViewModel) state[0];
        final View view = (View) state[1];
        final ca.a_2 joinPoint = (ca.a_2) state[2];

        // Only the view model in state[0] is passed on. The view and third entry are only cast.
        SearchDeviceViewModel.openBindCourseWebView(viewModel);

        return null;
    }
}
