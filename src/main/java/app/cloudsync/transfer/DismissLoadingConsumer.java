/*
 * Error callback for a fragment's request that only closes the fragment's loading dialog, whatever
 * throwable arrives.
 */
package app.cloudsync.transfer;

import app.cloud.request.NetworkErrorHandler;

public class DismissLoadingConsumer extends NetworkErrorHandler<Throwable> {
    public final TransferDownloadFragment owner;

    public DismissLoadingConsumer(TransferDownloadFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void accept(Throwable throwable) {
        owner.viewModel.dismissLoadingDialog();
    }
}
