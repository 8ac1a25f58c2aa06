package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.AlbumViewModel;

import app.aop.a_2;

public class AlbumRefreshAction extends a_2 {
    public AlbumRefreshAction(Object[] objs) { super(objs); }
    /**
     * state holds the view model, the clicked view and the join point, in that order. Only the
     * view model is passed to finishHost.
     */
    @Override
    public Object run(Object[] ps) { AlbumViewModel vm = (AlbumViewModel)this.state[0]; View view = (View)this.state[1]; ca.a_2 joinPoint = (ca.a_2)this.state[2]; AlbumViewModel.finishHost(vm); return null; }
}
