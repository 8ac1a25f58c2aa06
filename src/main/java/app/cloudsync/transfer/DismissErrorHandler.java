/*
 * Error consumer for CloudSyncUploadFragment requests that only closes the loading dialog,
 * skipping the base NetworkErrorHandler handling because super.accept is not called.
 */
package app.cloudsync.transfer;

import app.cloud.request.NetworkErrorHandler;

public class DismissErrorHandler extends NetworkErrorHandler {

    public final CloudSyncUploadFragment owner;

    public DismissErrorHandler(CloudSyncUploadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        owner.viewModel.dismissLoadingDialog();
    }
}
