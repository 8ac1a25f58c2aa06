/*
 * Handles a failed request for the download fragment by closing its loading dialog, without
 * running the inherited error handling.
 */
package app.cloudsync.transfer;

import app.cloud.request.NetworkErrorHandler;

public class DownloadErrorConsumer extends NetworkErrorHandler<Throwable> {
    public final TransferDownloadFragment owner;

    public DownloadErrorConsumer(TransferDownloadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        owner.viewModel.dismissLoadingDialog();
    }
}
