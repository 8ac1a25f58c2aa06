/*
 * Captured click action that closes the root folder picker by passing the view model from the
 * state array to the static FileSelectRootDirsViewModel.finishActivity.
 */
package app.fileshare.callbacks2;

import android.view.View;

import com.lorvito.fileshare.viewmodel.FileSelectRootDirsViewModel;

import app.aop.AspectInvocation;
import app.aop.JoinPoint;

public class FileSelectRootDirsRefreshAction extends AspectInvocation {

    public FileSelectRootDirsRefreshAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A state array with fewer than three entries makes these indexed reads throw.
        FileSelectRootDirsViewModel viewModel = (FileSelectRootDirsViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        FileSelectRootDirsViewModel.finishActivity(viewModel);

        return null;
    }

}
