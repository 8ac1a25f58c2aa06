package app.cloudsync.transfer;

import app.cloud.request.NetworkErrorHandler;

/**
 * Error path of the download list's retry-failed request: only closes the loading dialog.
 */
public class CloudSyncDownloadErrorConsumer extends NetworkErrorHandler<Throwable> {
    public final TransferDownloadFragment owner;

    public CloudSyncDownloadErrorConsumer(TransferDownloadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        owner.viewModel.dismissLoadingDialog();
    }
}
