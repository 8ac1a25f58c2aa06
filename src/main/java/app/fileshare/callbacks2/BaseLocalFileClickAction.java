/*
 * Supplies the body of a click that runs through an AspectJ AroundClosure. run takes the view
 * model from state[0] and calls the static openSelectPath with it, while state[1] and state[2]
 * carry the clicked view and the join point.
 */
package app.fileshare.callbacks2;

import org.aspectj.runtime.internal.AroundClosure;

import android.view.View;

import com.lorvito.fileshare.viewmodel.BaseLocalFileViewModel;


public class BaseLocalFileClickAction extends AroundClosure {
    @Override
    public Object run(Object[] objects) {
        BaseLocalFileViewModel viewModel = (BaseLocalFileViewModel) this.state[0];
        View v = (View) this.state[1];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) this.state[2];

        BaseLocalFileViewModel.openSelectPath(viewModel);
        return null;
    }

    public BaseLocalFileClickAction(Object[] invocationState) {
        super(invocationState);
    }
}
