package app.file.callback;

import app.cloud.request.NetworkErrorHandler;

import com.lorvito.file.viewmodel.FileViewModel;
import com.lorvito.fileshare.R;

/**
 * Failure of one USB copy request of a batch started from the Files tab (index of lastIndex).
 */
public class CopyFailureConsumer extends NetworkErrorHandler<Throwable> {
    public final FileViewModel viewModel;
    public final int index;
    public final int lastIndex;

    public CopyFailureConsumer(FileViewModel viewModel, int index, int lastIndex) {
        this.viewModel = viewModel;
        this.index = index;
        this.lastIndex = lastIndex;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        // only the last request of the batch closes the progress dialog and reports the failure
        if (index == lastIndex) {
            viewModel.dismissLoadingDialog();
            viewModel.showToast(R.string.file_copy_error);
            viewModel.exitSelectionMode();
        }
    }
}
