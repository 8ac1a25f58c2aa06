/*
 * Runs an upload through an AspectJ AroundClosure. run takes the view model from state[0] and
 * calls uploadSelectedFiles with its usbId and with the folder that currentFolderPath holds at the
 * moment run executes, not the string cast from state[1].
 */
package app.fileshare.callbacks2;

import org.aspectj.runtime.internal.AroundClosure;

import com.lorvito.fileshare.viewmodel.BaseLocalFileViewModel;


public class BaseLocalFileRefreshAction extends AroundClosure {
    @Override
    public Object run(Object[] objects) {
        BaseLocalFileViewModel viewModel = (BaseLocalFileViewModel) this.state[0];
        String tvTargetPath = (String) this.state[1];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) this.state[2];

        viewModel.uploadSelectedFiles(viewModel.currentFolderPath.get(), viewModel.usbId);
        return null;
    }

    public BaseLocalFileRefreshAction(Object[] invocationState) {
        super(invocationState);
    }
}
