package app.fileshare.callbacks2;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel;

import app.cloud.request.NetworkErrorHandler;

/**
 * One handler is created per item of a batch delete. Only the one whose position equals count
 * reports the failure.
 */
public class FileRemoveCompletionHandler extends NetworkErrorHandler {

    
    public final FileSecondDirsViewModel viewModel;
    public final int position;
    public final int count;
    
    public FileRemoveCompletionHandler(FileSecondDirsViewModel viewModel, int position, int size) {
        this.viewModel = viewModel;
        this.position = position;
        count = size;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);

        // position is the number of requests finished so far; only the one that finishes the batch
        // reports. The other items still run the base error handling but stay silent, so the batch
        // shows a single toast.
        if (position == count) {
            viewModel.showToast(R.string.file_remove_failed);
            viewModel.dismissLoadingDialog();
        }
    }
}
