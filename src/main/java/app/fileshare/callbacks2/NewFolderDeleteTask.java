/*
 * Click action that calls the static NewFolderViewModel.openVideoList with no arguments; the three
 * state slots are cast first, so a slot holding another type throws before the call.
 */
package app.fileshare.callbacks2;

import org.aspectj.lang.JoinPoint;

import android.view.View;

import com.lorvito.fileshare.viewmodel.NewFolderViewModel;

import app.aop.AspectInvocation;


public class NewFolderDeleteTask extends AspectInvocation {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NewFolderViewModel model = (NewFolderViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        NewFolderViewModel.openVideoList();
        return null;
    }

    public NewFolderDeleteTask(Object[] state) {
        super(state);
    }
}
