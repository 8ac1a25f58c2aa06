package app.file.callback;

import app.cloud.request.NetworkErrorHandler;

import com.lorvito.file.viewmodel.FileViewModel;
import com.lorvito.fileshare.R;

/**
 * Failure of the favourite / unfavourite request of the Files tab; status tells which one was asked.
 */
public class CollectFailureConsumer extends NetworkErrorHandler<Throwable> {
    public final FileViewModel viewModel;
    public final boolean status;

    public CollectFailureConsumer(FileViewModel viewModel, boolean status) {
        this.viewModel = viewModel;
        this.status = status;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
        viewModel.showToast(status ? R.string.share_file_bottom_window_collect_fail
                : R.string.share_file_bottom_window_cancel_collect_fail);
    }
}
