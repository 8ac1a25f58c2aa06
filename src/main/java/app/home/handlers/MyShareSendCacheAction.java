package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.MyShareSendViewModel;

import app.aop.a_2;

public class MyShareSendCacheAction extends a_2 {
    public MyShareSendCacheAction(Object[] objs) { super(objs); }
    /**
     * This only shows the delete confirmation through the static helper. Nothing is deleted here.
     */
    @Override
    public Object run(Object[] ps) { MyShareSendViewModel vm = (MyShareSendViewModel)this.state[0]; View view = (View)this.state[1]; ca.a_2 joinPoint = (ca.a_2)this.state[2]; MyShareSendViewModel.showDeleteConfirm(vm); return null; }
}
