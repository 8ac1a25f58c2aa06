/*
 * Error consumer for a failed share creation, built on the accept view model: the base
 * NetworkErrorHandler runs first, then the loading dialog closes and a create-share-failed toast
 * shows.
 */
package app.home.handlers;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.MyShareAcceptViewModel;

import app.cloud.request.NetworkErrorHandler;

/**
 * @Desc 创建分享失败
 */

public class MyShareCreateErrorHandler extends NetworkErrorHandler {

    /**
     * Share view model that supplies the dialog and toast methods used here.
     */
    public final MyShareAcceptViewModel viewModel;

    public MyShareCreateErrorHandler(MyShareAcceptViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
        viewModel.showToast(R.string.file_create_share_failed);
    }
}
