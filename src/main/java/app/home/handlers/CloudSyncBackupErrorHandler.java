/*
 * A network error callback for a cloud sync backup request. On failure it closes the loading
 * dialog first and then toasts the view-failed message.
 */
package app.home.handlers;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.CloudSyncBackupViewModel;

import app.cloud.request.NetworkErrorHandler;

public class CloudSyncBackupErrorHandler extends NetworkErrorHandler {
    public CloudSyncBackupErrorHandler(CloudSyncBackupViewModel vm) {
        super();
        this.viewModel = vm;
    }
    @Override
    public void accept(Throwable throwable) throws Exception {
        viewModel.dismissLoadingDialog();
        viewModel.showToast(R.string.home_cloud_sync_backup_view_failed);
    }
    /**
     * This field is the view model whose dialog and toast are driven; the constructor sets it
     * after super().
     */
    public final CloudSyncBackupViewModel viewModel;
}
