/*
 * Around-advice closure for the confirm step of closing an account. run casts state slots 0 and 1
 * to the view model and the view, then passes the view to onCloseAccountConfirmClick.
 */
package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.CloseAccountViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CloseAccountConfirmAction extends AroundClosure {

    public CloseAccountConfirmAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The slots must hold these types in this order, or the casts throw ClassCastException.
        CloseAccountViewModel viewModel = (CloseAccountViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];

        viewModel.onCloseAccountConfirmClick(view);

        return null;
    }
}
