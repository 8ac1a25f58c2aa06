package app.file.callback;

import app.cloud.request.NetworkErrorHandler;

import com.lorvito.file.viewmodel.FileViewModel;
import com.lorvito.fileshare.R;

/**
 * Failure of the device status query of the Files tab's refresh button: closes the progress dialog.
 */
public class DeviceStatusErrorConsumer extends NetworkErrorHandler<Throwable> {
    public final FileViewModel viewModel;

    public DeviceStatusErrorConsumer(FileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
    }
}
