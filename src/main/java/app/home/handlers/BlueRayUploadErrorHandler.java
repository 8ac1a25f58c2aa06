/*
 * Error consumer for a failed upload to the file server: the base HttpExceptionHandler handles the
 * throwable first, then the loading dialog closes and the upload-failed toast appears.
 */
package app.home.handlers;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.BlueRayEditInfoViewModel;

import app.cloud.request.HttpExceptionHandler;

/**
 * @Desc 上传文件服务器失败
 */

public class BlueRayUploadErrorHandler extends HttpExceptionHandler {

    public final BlueRayEditInfoViewModel viewModel;

    public BlueRayUploadErrorHandler(BlueRayEditInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // The base handling runs before the dialog closes and the toast shows.
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
        viewModel.showToast(R.string.upload_failed);
    }
}
