package app.share.viewmodel;

import com.lorvito.commonmodel.NextCloudException;
import com.lorvito.fileshare.R;
import com.lorvito.share.viewmodel.ShareViewModel;

import app.cloud.request.NetworkErrorHandler;

/**
 * Handles per-file copy errors; code 507 shows no copy-error toast.
 */
public class CopyFileErrorConsumer extends NetworkErrorHandler {
    public final ShareViewModel viewModel;
    public final int currentIndex;
    public final int totalCount;

    public CopyFileErrorConsumer(ShareViewModel viewModel, int currentIndex, int totalCount) {
        this.viewModel = viewModel;
        this.currentIndex = currentIndex;
        this.totalCount = totalCount;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        // As on success, the dialog closes only when currentIndex equals totalCount.
        if (currentIndex == totalCount) {
            viewModel.dismissLoadingDialog();
        }
    }

    @Override
    public void handlerNextCloudException(NextCloudException exception) {
        super.handlerNextCloudException(exception);
        // Code 507 never shows the copy-error toast. Any other cloud error shows it only for the
        // last item, after the base handling.
        if (exception.getCode() != 507 && currentIndex == totalCount) {
            viewModel.showToast(R.string.file_copy_error);
        }
    }
}
