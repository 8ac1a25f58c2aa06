/*
 * Holds the state captured at an AspectJ join point. When run, it calls the static
 * NewFolderViewModel.openSearchPage, ignores the args and returns null.
 */
package app.fileshare.callbacks2;

import org.aspectj.lang.JoinPoint;

import android.view.View;

import com.lorvito.fileshare.viewmodel.NewFolderViewModel;

import app.aop.AspectInvocation;

public class NewFolderQueryAction extends AspectInvocation {
    public NewFolderQueryAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The three slots are cast even though the static call uses none of them, so a wrongly
        // typed slot still throws.
        NewFolderViewModel viewModel = (NewFolderViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        NewFolderViewModel.openSearchPage();
        return null;
    }
}
