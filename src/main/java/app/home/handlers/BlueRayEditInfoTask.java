package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.BlueRayEditInfoViewModel;

import app.aop.a_2;

public class BlueRayEditInfoTask extends a_2 {

    public BlueRayEditInfoTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        final BlueRayEditInfoViewModel viewModel = (BlueRayEditInfoViewModel) state[0];
        final View view = (View) state[1];
        final ca.a_2 joinPoint = (ca.a_2) state[2];

        // State holds the view model, the clicked view and a third object. Only the view model
        // reaches navigateToCover.
        BlueRayEditInfoViewModel.navigateToCover(viewModel);

        return null;
    }
}
