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
    public final int[] finished;
    public int currentIndex;
    public final int totalCount;

    public CopyFileErrorConsumer(ShareViewModel viewModel, int[] finished, int totalCount) {
        this.viewModel = viewModel;
        this.finished = finished;
        this.totalCount = totalCount;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // currentIndex is the order in which this request finished among all totalCount.
        currentIndex = ++finished[0];
        super.accept(throwable);
        // As on success, the dialog closes only when currentIndex equals totalCount, i.e. for the
        // request that finishes last.
        if (currentIndex == totalCount) {
            viewModel.dismissLoadingDialog();
        }
    }

    @Override
    public void handlerNextCloudException(NextCloudException exception) {
        super.handlerNextCloudException(exception);
        // Code 507 never shows the copy-error toast. Any other cloud error shows it only for the
        // last item to finish, after the base handling.
        if (exception.getCode() != 507 && currentIndex == totalCount) {
            viewModel.showToast(R.string.file_copy_error);
        }
    }
}
