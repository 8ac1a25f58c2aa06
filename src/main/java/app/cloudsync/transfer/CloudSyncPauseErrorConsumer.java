package app.cloudsync.transfer;

import app.cloud.request.NetworkErrorHandler;

/**
 * Error path of the upload list's pause-all or resume-all request: only closes the loading dialog.
 */
public class CloudSyncPauseErrorConsumer extends NetworkErrorHandler<Throwable> {
    public final CloudSyncUploadFragment owner;

    public CloudSyncPauseErrorConsumer(CloudSyncUploadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        owner.viewModel.dismissLoadingDialog();
    }
}
