/*
 * AspectJ around-advice closure. It passes the view model, View and JoinPoint from state, in that
 * order, to the static downloadToPhoneWithPermission.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.USBFileListViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class USBFileListSelectAction extends AroundClosure {

    public USBFileListSelectAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        USBFileListViewModel.downloadToPhoneWithPermission((USBFileListViewModel) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
