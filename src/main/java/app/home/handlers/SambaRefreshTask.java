package app.home.handlers;

import com.lorvito.home.viewmodel.SambaViewModel;

import app.aop.a_2;

public class SambaRefreshTask extends a_2 {

    public SambaRefreshTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        final SambaViewModel viewModel = (SambaViewModel) state[0];
        final ca.a_2 joinPoint = (ca.a_2) state[1];

        // The static call takes no arguments. The casts above still throw ClassCastException if a
        // state entry has the wrong type.
        SambaViewModel.emptyAction();
        return null;
    }
}
