/*
 * Error handler for offline download requests that runs the inherited network error handling and
 * then closes the view model's loading dialog.
 */
package app.user.action;

import android.support.annotation.NonNull;

import com.lorvito.commonmodel.NextCloudResponse;
import com.lorvito.user.viewmodel.OfflineDownloadViewModel;

import app.cloud.request.NetworkErrorHandler;

public class OfflineDownloadErrorConsumer extends NetworkErrorHandler {
    public final OfflineDownloadViewModel viewModel;

    public OfflineDownloadErrorConsumer(OfflineDownloadViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void handlerNextCloudResponseError(@NonNull NextCloudResponse nextCloudResponse) {
        super.handlerNextCloudResponseError(nextCloudResponse);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
    }
}
