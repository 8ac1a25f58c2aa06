/*
 * AspectJ around-advice closure. When run, it calls the static navigateToFileSelect with the
 * USBFileListViewModel from state[0]. The View and JoinPoint are read but not passed on.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.USBFileListViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class USBFileListAction extends AroundClosure {

    public USBFileListAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        USBFileListViewModel viewModel = (USBFileListViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        USBFileListViewModel.navigateToFileSelect(viewModel);
        return null;
    }
}
