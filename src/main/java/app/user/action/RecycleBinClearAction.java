/*
 * Aspect body that reads the recycle-bin view model and the clicked View from state and passes the
 * View to onRestoreClick; the JoinPoint is not read.
 */
package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.UserDataRecycleViewModel;

import app.aop.AspectInvocation;
import org.aspectj.lang.JoinPoint;

public class RecycleBinClearAction extends AspectInvocation {
    public RecycleBinClearAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] args = this.state;
        // Index 0 must hold a UserDataRecycleViewModel and index 1 a View, or the casts throw
        // ClassCastException.
        UserDataRecycleViewModel viewModel = (UserDataRecycleViewModel) args[0];
        View view = (View) args[1];
        JoinPoint jp = (JoinPoint) args[2];
        // Calls restoreSelected on the view model from state. View and JoinPoint go unused.
        viewModel.onRestoreClick(view);
        return null;
    }
}
