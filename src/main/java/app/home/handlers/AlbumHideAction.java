/*
 * An AspectJ around-advice closure whose run() takes the album view model and clicked view from
 * state slots 0 and 1 and performs the intercepted click body, returning null.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.AlbumViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AlbumHideAction extends AroundClosure {
    public AlbumHideAction(Object[] objs) { super(objs); }
    /**
     * Runs the body of onTransferList: opens the transfer list.
     */
    @Override
    public Object run(Object[] ps) { AlbumViewModel vm = (AlbumViewModel)this.state[0]; View view = (View)this.state[1]; JoinPoint joinPoint = (JoinPoint)this.state[2]; vm.onTransferList(view); return null; }
}
