package app.fileshare.callbacks2;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel;

import app.cloud.request.NetworkErrorHandler;

public class FileSecondDirsRemoveErrorHandler extends NetworkErrorHandler {
    public final int expectedViewModelId;
    public final int viewModelId;
    public final FileSecondDirsViewModel viewModel;

    public FileSecondDirsRemoveErrorHandler(FileSecondDirsViewModel viewModel, int viewModelId, int expectedViewModelId) {
        this.viewModel = viewModel;
        this.viewModelId = viewModelId;
        this.expectedViewModelId = expectedViewModelId;
    }

    @Override
    public void accept(Throwable t) throws Exception {
        super.accept(t);
        // viewModelId is the number of requests finished so far. The toast and the dialog
        // dismissal both happen only when it equals expectedViewModelId, the batch size.
        // Otherwise only base handling runs.
        if (this.viewModelId == this.expectedViewModelId) {
            this.viewModel.showToast(R.string.file_remove_failed);
            this.viewModel.dismissLoadingDialog();
        }
    }
}
