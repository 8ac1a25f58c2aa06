/*
 * Error handler for the USB file list: the base NetworkErrorHandler handles the throwable first,
 * then the model's loading dialog is closed.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.USBFileListViewModel;

import app.cloud.request.NetworkErrorHandler;

public class USBFileListErrorConsumer
        extends NetworkErrorHandler {

    private final USBFileListViewModel model;

    public USBFileListErrorConsumer(USBFileListViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        super.accept(e);
        model.dismissLoadingDialog();
    }
}
