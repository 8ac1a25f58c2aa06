package app.fileshare.callbacks2;

import com.lorvito.commonmodel.NextCloudException;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;

import app.cloud.request.NetworkErrorHandler;

public class SingleTypeFileCopyErrorHandler extends NetworkErrorHandler {

    public final SingleTypeFileViewModel viewModel;
    public final int index;
    public final int total;

    public SingleTypeFileCopyErrorHandler(SingleTypeFileViewModel viewModel, int index, int total) {
        this.viewModel = viewModel;
        this.index = index;
        this.total = total;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        // index is the number of requests finished so far; dismissal waits for the entry whose
        // index equals total.
        if (index == total) {
            viewModel.dismissLoadingDialog();
        }
    }

    @Override
    public void handlerNextCloudException(NextCloudException nextCloudException) {
        super.handlerNextCloudException(nextCloudException);
        // After the base handling, the file_copy_error toast is skipped for code 507 and for every
        // entry except the one whose index (the finished count) equals total.
        if (507 != nextCloudException.getCode() && index == total) {
            viewModel.showToast(R.string.file_copy_error);
        }

    }
}
