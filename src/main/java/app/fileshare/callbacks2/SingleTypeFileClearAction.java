/*
 * Runs a click through an AspectJ AroundClosure, where state holds the SingleTypeFileViewModel,
 * the clicked view and the join point. run calls the static openTransferList, which takes none of
 * them.
 */
package app.fileshare.callbacks2;

import org.aspectj.runtime.internal.AroundClosure;

import android.view.View;

import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;


public class SingleTypeFileClearAction extends AroundClosure {
    @Override
    public Object run(Object[] objects) {
        SingleTypeFileViewModel viewModel = (SingleTypeFileViewModel) this.state[0];
        View v = (View) this.state[1];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) this.state[2];

        SingleTypeFileViewModel.openTransferList();
        return null;
    }

    public SingleTypeFileClearAction(Object[] invocationState) {
        super(invocationState);
    }
}
