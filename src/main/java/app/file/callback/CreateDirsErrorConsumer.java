package app.file.callback;

import app.cloud.request.NetworkErrorHandler;

import com.lorvito.file.viewmodel.FileViewModel;
import com.lorvito.fileshare.R;

/**
 * Failure of the MKCOL that creates a folder from the Files tab: closes the progress dialog.
 */
public class CreateDirsErrorConsumer extends NetworkErrorHandler<Throwable> {
    public final FileViewModel viewModel;

    public CreateDirsErrorConsumer(FileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
    }
}
