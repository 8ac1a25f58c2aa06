/*
 * Error handler whose accept adds nothing to NetworkErrorHandler's handling of the throwable.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.USBFileListViewModel;

import app.cloud.request.NetworkErrorHandler;

public class USBFileListDefaultErrorConsumer extends NetworkErrorHandler {
    public USBFileListDefaultErrorConsumer(USBFileListViewModel model) {

    }

    @Override
    public void accept(Throwable e) throws Exception {
        super.accept(e);
    }
}
