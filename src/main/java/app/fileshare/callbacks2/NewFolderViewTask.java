/*
 * Aspect-woven click body for a NewFolderViewModel: it unpacks the stored state array and passes
 * the view model and clicked view to the static NewFolderViewModel.onTopBackClick, returning null.
 */
package app.fileshare.callbacks2;

import org.aspectj.lang.JoinPoint;

import android.view.View;

import com.lorvito.fileshare.viewmodel.NewFolderViewModel;

import app.aop.AspectInvocation;

public class NewFolderViewTask extends AspectInvocation {
    public NewFolderViewTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // closure state: target view model, clicked view, join point
        Object[] state = this.state;
        // The state array must hold at least three entries of these types in this order.
        NewFolderViewModel viewModel = (NewFolderViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        NewFolderViewModel.onTopBackClick(viewModel, view);
        return null;
    }
}
