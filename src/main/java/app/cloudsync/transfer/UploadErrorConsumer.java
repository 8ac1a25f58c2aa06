/*
 * On any error, it only closes the loading dialog of the transfer download fragment; the retrying
 * flag and group tips are left unchanged.
 */
package app.cloudsync.transfer;

import app.cloud.request.NetworkErrorHandler;

public class UploadErrorConsumer extends NetworkErrorHandler<Throwable> {
    public final TransferDownloadFragment owner;

    @Override
    public void accept(Throwable throwable) throws Exception {
        owner.viewModel.dismissLoadingDialog();
    }

    public UploadErrorConsumer(TransferDownloadFragment fragment) {
        owner = fragment;
    }
}
