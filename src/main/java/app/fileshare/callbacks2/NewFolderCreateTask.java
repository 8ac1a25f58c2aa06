package app.fileshare.callbacks2;

import android.view.View;

import com.lorvito.fileshare.viewmodel.NewFolderViewModel;

import app.aop.AspectInvocation;

import app.aspect.JoinPointInfo;

/**
 * Advised click body: state holds view model, view and join point in that order, then the static
 * openAlbum is called.
 */
public class NewFolderCreateTask extends AspectInvocation {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewFolderViewModel model = (NewFolderViewModel) state[0];
        View view = (View) state[1];
        JoinPointInfo joinPoint = (JoinPointInfo) state[2];
        NewFolderViewModel.openAlbum();
        return null;
    }

    public NewFolderCreateTask(Object[] state) {
        super(state);
    }
}
