/*
 * Runs a click through an AspectJ AroundClosure, where state holds the
 * SingleTypeFileInfoViewModel, the view and the join point. run passes only the view model to the
 * static onOpenFileRequest.
 */
package app.fileshare.callbacks2;

import org.aspectj.runtime.internal.AroundClosure;

import android.view.View;

import com.lorvito.fileshare.viewmodel.SingleTypeFileInfoViewModel;


public class SingleTypeFileInfoAction extends AroundClosure {
    @Override
    public Object run(Object[] objects) {
        SingleTypeFileInfoViewModel viewModel = (SingleTypeFileInfoViewModel) this.state[0];
        View v = (View) this.state[1];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) this.state[2];

        SingleTypeFileInfoViewModel.onOpenFileRequest(viewModel);
        return null;
    }

    public SingleTypeFileInfoAction(Object[] invocationState) {
        super(invocationState);
    }
}
