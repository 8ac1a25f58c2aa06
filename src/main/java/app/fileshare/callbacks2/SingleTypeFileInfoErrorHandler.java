/*
 * Error consumer for a SingleTypeFileInfoViewModel request that delegates to the
 * NetworkErrorHandler base, then closes the loading dialog for every error, with no count or code
 * check.
 */
package app.fileshare.callbacks2;

import app.cloud.request.NetworkErrorHandler;

import com.lorvito.fileshare.viewmodel.SingleTypeFileInfoViewModel;

public class SingleTypeFileInfoErrorHandler extends NetworkErrorHandler {
    public SingleTypeFileInfoErrorHandler(SingleTypeFileInfoViewModel model) {
        this.model = model;
    }

    public final SingleTypeFileInfoViewModel model;

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        model.dismissLoadingDialog();
    }
}
