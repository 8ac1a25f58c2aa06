/*
 * AspectJ AroundClosure that takes a FeedbackViewModel from state index 0 and calls
 * FeedbackViewModel.startAlbumPicker on it, returning null.
 */
package app.user.action;

import com.lorvito.user.viewmodel.FeedbackViewModel;

import org.aspectj.runtime.internal.AroundClosure;

public class FeedbackSubmitClosure extends AroundClosure {
    public FeedbackSubmitClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        FeedbackViewModel viewModel = (FeedbackViewModel) this.state[0];
        org.aspectj.lang.JoinPoint doubleJoinPoint = (org.aspectj.lang.JoinPoint) this.state[1];

        FeedbackViewModel.startAlbumPicker(viewModel);

        return null;
    }
}
