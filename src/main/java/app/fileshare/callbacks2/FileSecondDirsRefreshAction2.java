package app.fileshare.callbacks2;

import org.aspectj.runtime.internal.AroundClosure;

import android.view.View;

import com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel;


/**
 * Click action that calls the static openOtherList. State supplies the view model, view and a
 * org.aspectj.lang.JoinPoint value.
 */
public class FileSecondDirsRefreshAction2 extends AroundClosure {
    @Override
    public Object run(Object[] objects) {
        FileSecondDirsViewModel viewModel = (FileSecondDirsViewModel) this.state[0];
        View v = (View) this.state[1];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) this.state[2];

        FileSecondDirsViewModel.openOtherList();
        return null;
    }

    public FileSecondDirsRefreshAction2(Object[] invocationState) {
        super(invocationState);
    }
}
