/*
 * Error consumer for TransferDownloadFragment requests that only closes the loading dialog and
 * does not call the base handler's accept.
 */
package app.cloudsync.transfer;

import app.cloud.request.NetworkErrorHandler;

public class DismissLoadingHandler extends NetworkErrorHandler {
    public final TransferDownloadFragment owner;

    public DismissLoadingHandler(TransferDownloadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable t) {
        owner.viewModel.dismissLoadingDialog();
    }
}
