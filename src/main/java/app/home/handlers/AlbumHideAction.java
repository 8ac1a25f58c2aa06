package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.AlbumViewModel;

import app.aop.a_2;

public class AlbumHideAction extends a_2 {
    public AlbumHideAction(Object[] objs) { super(objs); }
    /**
     * This only calls the static navigateToTransferList, so the result is the same whichever view
     * was clicked.
     */
    @Override
    public Object run(Object[] ps) { AlbumViewModel vm = (AlbumViewModel)this.state[0]; View view = (View)this.state[1]; ca.a_2 joinPoint = (ca.a_2)this.state[2]; AlbumViewModel.navigateToTransferList(); return null; }
}
