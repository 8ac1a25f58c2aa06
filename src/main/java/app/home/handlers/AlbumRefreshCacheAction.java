/*
 * An around-advice closure for the album search click. run() unpacks the view model from slot 0
 * and the view from slot 1 of the state array that AspectJ filled, then passes the view to
 * onSearch.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.AlbumViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AlbumRefreshCacheAction extends AroundClosure {
    public AlbumRefreshCacheAction(Object[] objs) { super(objs); }
    /**
     * Runs the body of onSearch: opens the search screen.
     */
    @Override
    public Object run(Object[] ps) { AlbumViewModel vm = (AlbumViewModel)this.state[0]; View view = (View)this.state[1]; JoinPoint joinPoint = (JoinPoint)this.state[2]; vm.onSearch(view); return null; }
}
