package app.home.handlers;

import com.lorvito.home.viewmodel.SambaViewModel;

import app.aop.a_2;

public class SambaStartTask extends a_2 {

    public SambaStartTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        final SambaViewModel viewModel = (SambaViewModel) state[0];
        final ca.a_2 joinPoint = (ca.a_2) state[1];

        // Opens password change for the view model in state[0]. A wrong type there throws
        // ClassCastException.
        SambaViewModel.openPasswordChange(viewModel);

        return null;
    }
}
