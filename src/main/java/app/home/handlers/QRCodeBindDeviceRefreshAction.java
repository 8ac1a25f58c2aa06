/*
 * AspectJ around-closure for a click on the QR-code binding screen; run casts state entries 0 and
 * 1 to the view model and View and passes the View to onBindCourseClick, returning null.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.QRCodeBindDeviceViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * state: 视图模型、点击的 View、连接点
 */
public class QRCodeBindDeviceRefreshAction extends AroundClosure {
    public QRCodeBindDeviceRefreshAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        QRCodeBindDeviceViewModel viewModel = (QRCodeBindDeviceViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        viewModel.onBindCourseClick(view);
        return null;
    }
}
