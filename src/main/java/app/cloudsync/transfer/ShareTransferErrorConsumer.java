/*
 * On any error, it only closes the loading dialog of the cloud sync upload fragment; the throwable
 * itself is not used.
 */
package app.cloudsync.transfer;

import app.cloud.request.NetworkErrorHandler;

public class ShareTransferErrorConsumer extends NetworkErrorHandler<Throwable> {
    public final CloudSyncUploadFragment owner;

    @Override
    public void accept(Throwable throwable) throws Exception {
        owner.viewModel.dismissLoadingDialog();
    }

    public ShareTransferErrorConsumer(CloudSyncUploadFragment fragment) {
        owner = fragment;
    }
}
