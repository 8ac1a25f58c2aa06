/*
 * Wraps the help action of the new Blu-ray burn screen as an invocation whose state holds the view
 * model, the clicked View and a join point; run forwards the View to onHelpClick.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.BlueRayNewBurnViewModel;

import app.aop.AspectInvocation;
import org.aspectj.lang.JoinPoint;

public class BlueRayNewBurnTask extends AspectInvocation {
    public BlueRayNewBurnTask(Object[] state) { super(state); }

    @Override
    public Object run(Object[] ___state) {
        Object[] ___args = this.state;
        BlueRayNewBurnViewModel _this = (BlueRayNewBurnViewModel) ___args[0];
        View view = (View) ___args[1];
        JoinPoint joinPoint = (JoinPoint) ___args[2];
        _this.onHelpClick(view);
        return null;
    }
}
