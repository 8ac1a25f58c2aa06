/*
 * Runs a click through an AspectJ AroundClosure, where state holds the FileSecondDirsViewModel,
 * the view and the join point. run calls the static openTransferList, which takes no arguments, so
 * the casts only check the slot types.
 */
package app.fileshare.callbacks2;

import org.aspectj.runtime.internal.AroundClosure;

import android.view.View;

import com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel;


public class FileSecondDirsClickAction extends AroundClosure {
    @Override
    public Object run(Object[] objects) {
        FileSecondDirsViewModel viewModel = (FileSecondDirsViewModel) this.state[0];
        View v = (View) this.state[1];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) this.state[2];

        FileSecondDirsViewModel.openTransferList();
        return null;
    }

    public FileSecondDirsClickAction(Object[] invocationState) {
        super(invocationState);
    }
}
