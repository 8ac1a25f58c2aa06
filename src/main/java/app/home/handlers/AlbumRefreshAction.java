/*
 * A closure whose run() performs the intercepted back click: it reads the album view model and
 * view from state slots 0 and 1 and calls onBackToLastActivity.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.AlbumViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AlbumRefreshAction extends AroundClosure {
    public AlbumRefreshAction(Object[] objs) { super(objs); }
    @Override
    public Object run(Object[] ps) { AlbumViewModel vm = (AlbumViewModel)this.state[0]; View view = (View)this.state[1]; JoinPoint joinPoint = (JoinPoint)this.state[2]; vm.onBackToLastActivity(view); return null; }
}
