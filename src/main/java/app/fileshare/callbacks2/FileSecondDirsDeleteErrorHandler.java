package app.fileshare.callbacks2;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel;

import app.cloud.request.NetworkErrorHandler;

public class FileSecondDirsDeleteErrorHandler extends NetworkErrorHandler<Throwable> {

    public final FileSecondDirsViewModel viewModel;
    public final int index;
    public final int total;

    public FileSecondDirsDeleteErrorHandler(FileSecondDirsViewModel viewModel, int index, int total) {
        this.viewModel = viewModel;
        this.index = index;
        this.total = total;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        // index is the number of requests finished so far. Only the entry that finishes the batch
        // (index equal to total) closes the dialog and shows delete_failed; earlier ones get
        // nothing beyond the base handling.
        if (index == total) {
            viewModel.dismissLoadingDialog();
            viewModel.showToast(viewModel.getString(R.string.delete_failed));
        }
    }
}
