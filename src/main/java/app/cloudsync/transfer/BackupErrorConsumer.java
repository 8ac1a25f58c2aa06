/*
 * Handles a failed backup request for the upload fragment by closing its loading dialog, without
 * running the inherited error handling.
 */
package app.cloudsync.transfer;

import app.cloud.request.NetworkErrorHandler;

public class BackupErrorConsumer extends NetworkErrorHandler<Throwable> {
    public final CloudSyncUploadFragment owner;

    public BackupErrorConsumer(CloudSyncUploadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        owner.viewModel.dismissLoadingDialog();
    }
}
