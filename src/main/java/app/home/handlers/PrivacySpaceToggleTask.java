package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.PrivacySpaceViewModel;

import app.aop.a_2;

public class PrivacySpaceToggleTask extends a_2 {

    public PrivacySpaceToggleTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        final PrivacySpaceViewModel viewModel = (PrivacySpaceViewModel) state[0];
        final View view = (View) state[1];
        final ca.a_2 joinPoint = (ca.a_2) state[2];

        // Each run inverts the hint visibility, so two runs in a row restore the original state.
        viewModel.pwdHintVisible.set(!viewModel.pwdHintVisible.get());
        return null;
    }
}
