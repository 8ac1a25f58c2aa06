package app.cloudsync.transfer;

import app.cloud.request.NetworkErrorHandler;

/**
 * Both accept overloads only dismiss the loading dialog. Neither inspects the error or calls the
 * base handling.
 */
public class LoadingErrorConsumer extends NetworkErrorHandler {
    public final TransferDownloadFragment owner;

    @Override
    public void accept(Object o) throws Exception {
        Throwable t = (Throwable) o;
        owner.viewModel.dismissLoadingDialog();
    }

    @Override
    public void accept(Throwable t) throws Exception {
        owner.viewModel.dismissLoadingDialog();
    }

    public LoadingErrorConsumer(TransferDownloadFragment owner) {
        this.owner = owner;
    }
}
