/*
 * A closure that runs the intercepted cancel-share popup click. run() takes the share view model
 * and the view from state slots 0 and 1 and forwards the view to onPopupCancelShare.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.MyShareSendViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyShareSendCacheAction extends AroundClosure {
    public MyShareSendCacheAction(Object[] objs) { super(objs); }
    /**
     * This only shows the delete confirmation of onPopupCancelShare. Nothing is deleted here.
     */
    @Override
    public Object run(Object[] ps) { MyShareSendViewModel vm = (MyShareSendViewModel)this.state[0]; View view = (View)this.state[1]; JoinPoint joinPoint = (JoinPoint)this.state[2]; vm.onPopupCancelShare(view); return null; }
}
