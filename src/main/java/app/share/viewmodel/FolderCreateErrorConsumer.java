/*
 * Handles folder-creation errors: base handling, then dialog dismissal, then a toast chosen from
 * the HTTP status code.
 */
package app.share.viewmodel;

import com.lorvito.share.R;
import com.lorvito.share.viewmodel.ShareViewModel;

import app.cloud.request.NetworkErrorHandler;

import retrofit2.HttpException;

/**
 * Handles errors from folder creation: dismisses loading and shows the matching toast.
 */
public class FolderCreateErrorConsumer extends NetworkErrorHandler<Throwable> {
    public final ShareViewModel viewModel;

    public FolderCreateErrorConsumer(ShareViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        this.viewModel.dismissLoadingDialog();
        // Only a retrofit HttpException gets a toast, and any other throwable gets only the base
        // handling and dismissal.
        if (throwable instanceof HttpException) {
            int httpErrorCode = ((HttpException) throwable).code();
            // 405 shows the folder-exists message, and any other code, e.g. 500, shows the generic
            // creation-failed message.
            if (405 == httpErrorCode) {
                this.viewModel.showToast(R.string.file_dirs_exists);
            } else {
                this.viewModel.showToast(R.string.file_new_dirs_failed);
            }
        }
    }
}
