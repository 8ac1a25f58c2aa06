/*
 * On any error, it only closes the loading dialog; the throwable is ignored and no other state is
 * reset.
 */
package app.cloudsync.transfer;

import app.cloud.request.NetworkErrorHandler;

/**
 * 异常处理
 */
public class HomeTransferErrorConsumer extends NetworkErrorHandler<Throwable> {
    public final CloudSyncUploadFragment owner;

    @Override
    public void accept(Throwable throwable) throws Exception {
        owner.viewModel.dismissLoadingDialog();
    }

    public HomeTransferErrorConsumer(CloudSyncUploadFragment fragment) {

        owner = fragment;
    }
}
