package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.MyShareSendViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyShareSendAction2 extends AroundClosure {
    public MyShareSendAction2(Object[] objs) { super(objs); }
    /**
     * state holds the view model, view and join point in that order. It runs the body of
     * onCreateShare.
     */
    @Override
    public Object run(Object[] ps) { MyShareSendViewModel vm = (MyShareSendViewModel)this.state[0]; View view = (View)this.state[1]; JoinPoint joinPoint = (JoinPoint)this.state[2]; vm.onCreateShare(view); return null; }
}
