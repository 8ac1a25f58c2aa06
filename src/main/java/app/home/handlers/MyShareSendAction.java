/*
 * Around-closure for a tap on one sent-share item. Its state holds the view model, the tapped
 * View, that row's MyShareInfo and the JoinPoint at slots 0 to 3. It passes the View and share to
 * onItemClickHandler and returns null.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.basebusinesslogic.api.model.MyShareInfo;
import com.lorvito.home.viewmodel.MyShareSendViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyShareSendAction extends AroundClosure {
    public MyShareSendAction(final Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] parameters) {
        Object[] state = this.state;
        MyShareSendViewModel viewModel = (MyShareSendViewModel)state[0];
        View source = (View)state[1];
        MyShareInfo shareInfo = (MyShareInfo)state[2];
        JoinPoint point = (JoinPoint)state[3];
        viewModel.onItemClickHandler(source, shareInfo);
        return null;
    }
}
