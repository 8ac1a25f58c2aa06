/*
 * Runs a click through an AspectJ AroundClosure, where state holds the SingleTypeFileViewModel,
 * the view and the join point. run passes only the view model to the static closePage.
 */
package app.fileshare.callbacks2;

import org.aspectj.runtime.internal.AroundClosure;

import android.view.View;

import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;


public class SingleTypeFileRunAction extends AroundClosure {
    @Override
    public Object run(Object[] objects) {
        SingleTypeFileViewModel viewModel = (SingleTypeFileViewModel) this.state[0];
        View v = (View) this.state[1];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) this.state[2];

        SingleTypeFileViewModel.closePage(viewModel);
        return null;
    }

    public SingleTypeFileRunAction(Object[] invocationState) {
        super(invocationState);
    }
}
