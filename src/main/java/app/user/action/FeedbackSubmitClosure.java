package app.user.action;

import com.lorvito.user.viewmodel.FeedbackViewModel;

import app.aop.a_2;

public class FeedbackSubmitClosure extends a_2 {
    public FeedbackSubmitClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 0 holds the view model and slot 1 the join point; the action run is the album
        // picker.
        FeedbackViewModel viewModel = (FeedbackViewModel) this.state[0];
        ca.a_2 doubleJoinPoint = (ca.a_2) this.state[1];

        FeedbackViewModel.startAlbumPicker(viewModel);

        return null;
    }
}
