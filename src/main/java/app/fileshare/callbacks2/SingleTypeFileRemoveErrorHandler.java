package app.fileshare.callbacks2;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;

import app.cloud.request.NetworkErrorHandler;

public class SingleTypeFileRemoveErrorHandler extends NetworkErrorHandler {
    public final int expectedViewModelId;
    public final int viewModelId;
    public final SingleTypeFileViewModel viewModel;

    public SingleTypeFileRemoveErrorHandler(SingleTypeFileViewModel viewModel, int viewModelId, int expectedViewModelId) {
        this.viewModel = viewModel;
        this.viewModelId = viewModelId;
        this.expectedViewModelId = expectedViewModelId;
    }

    @Override
    public void accept(Throwable t) throws Exception {
        super.accept(t);
        // Base handling runs first. viewModelId is the number of requests finished so far; the
        // toast and dialog dismissal happen only when it equals expectedViewModelId, the batch
        // size. Otherwise neither runs.
        if (this.viewModelId == this.expectedViewModelId) {
            this.viewModel.showToast(R.string.file_remove_failed);
            this.viewModel.dismissLoadingDialog();
        }
    }
}
