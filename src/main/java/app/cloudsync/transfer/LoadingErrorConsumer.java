package app.cloudsync.transfer;

import app.cloud.request.NetworkErrorHandler;

/**
 * Both accept overloads dismiss the loading dialog and then pass the error to the base handling.
 */
public class LoadingErrorConsumer extends NetworkErrorHandler {
    public final TransferDownloadFragment owner;

    @Override
    public void accept(Object o) throws Exception {
        Throwable t = (Throwable) o;
        owner.viewModel.dismissLoadingDialog();
        super.accept(t);
    }

    @Override
    public void accept(Throwable t) throws Exception {
        owner.viewModel.dismissLoadingDialog();
        super.accept(t);
    }

    public LoadingErrorConsumer(TransferDownloadFragment owner) {
        this.owner = owner;
    }
}
