/*
 * Wraps the popup download action of the share accept screen as an invocation; state holds the
 * view model, the clicked View and a join point, and run passes the View to onPopupDownload.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.MyShareAcceptViewModel;

import app.aop.AspectInvocation;
import org.aspectj.lang.JoinPoint;

public class MyShareAcceptRunTask extends AspectInvocation {
    public MyShareAcceptRunTask(Object[] state) { super(state); }

    @Override
    public Object run(Object[] ___state) {
        Object[] ___args = this.state;
        MyShareAcceptViewModel _this = (MyShareAcceptViewModel) ___args[0];
        View view = (View) ___args[1];
        JoinPoint joinPoint = (JoinPoint) ___args[2];
        _this.onPopupDownload(view);
        return null;
    }
}
