package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.MyShareSendViewModel;

import app.aop.a_2;

public class MyShareSendAction2 extends a_2 {
    public MyShareSendAction2(Object[] objs) { super(objs); }
    /**
     * state holds the view model, view and join point in that order. Only the view model goes to
     * openFileSelector.
     */
    @Override
    public Object run(Object[] ps) { MyShareSendViewModel vm = (MyShareSendViewModel)this.state[0]; View view = (View)this.state[1]; ca.a_2 joinPoint = (ca.a_2)this.state[2]; MyShareSendViewModel.openFileSelector(vm); return null; }
}
