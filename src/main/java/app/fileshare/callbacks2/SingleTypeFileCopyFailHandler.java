package app.fileshare.callbacks2;

import com.lorvito.commonmodel.NextCloudException;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;

import app.cloud.request.NetworkErrorHandler;

public class SingleTypeFileCopyFailHandler extends NetworkErrorHandler {

    public final SingleTypeFileViewModel viewModel;
    public final int index;
    public final int total;

    public SingleTypeFileCopyFailHandler(SingleTypeFileViewModel viewModel, int index, int total) {
        this.viewModel = viewModel;
        this.index = index;
        this.total = total;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        // index is the number of requests finished so far; the dialog stays open until the entry
        // that finishes the batch (index equal to total) fails.
        if (index == total) {
            viewModel.dismissLoadingDialog();
        }
    }

    @Override
    public void handlerNextCloudException(NextCloudException nextCloudException) {
        super.handlerNextCloudException(nextCloudException);
        // Code 507 never produces the file_copy_error toast. Other codes produce it only on the
        // entry whose index equals total, after the base handling.
        if (507 != nextCloudException.getCode() && index == total) {
            viewModel.showToast(R.string.file_copy_error);
        }

    }
}
