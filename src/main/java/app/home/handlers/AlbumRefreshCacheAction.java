package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.AlbumViewModel;

import app.aop.a_2;

public class AlbumRefreshCacheAction extends a_2 {
    public AlbumRefreshCacheAction(Object[] objs) { super(objs); }
    /**
     * This only calls the static navigateToSearch, so nothing from state affects the result.
     */
    @Override
    public Object run(Object[] ps) { AlbumViewModel vm = (AlbumViewModel)this.state[0]; View view = (View)this.state[1]; ca.a_2 joinPoint = (ca.a_2)this.state[2]; AlbumViewModel.navigateToSearch(); return null; }
}
