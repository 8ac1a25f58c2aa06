/*
 * Error consumer for a failed share delete: it shows the delete-failed toast and closes the
 * loading dialog.
 */
package app.home.handlers;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.MyShareAcceptViewModel;

import app.cloud.request.NetworkErrorHandler;

/**
 * @Desc 删除分享失败
 */

public class MyShareDeleteErrorHandler extends NetworkErrorHandler {

    public final MyShareAcceptViewModel viewModel;

    public MyShareDeleteErrorHandler(MyShareAcceptViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // super.accept is not called, so the base NetworkErrorHandler handling is left out for
        // this error.
        viewModel.showToast(R.string.delete_failed);
        viewModel.dismissLoadingDialog();
    }
}
