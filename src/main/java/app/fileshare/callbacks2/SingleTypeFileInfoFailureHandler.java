/*
 * Closes the SingleTypeFileInfoViewModel loading dialog after NetworkErrorHandler.accept has
 * handled the failure. The model is fixed at construction in a final field.
 */
package app.fileshare.callbacks2;

import app.cloud.request.NetworkErrorHandler;

import com.lorvito.fileshare.viewmodel.SingleTypeFileInfoViewModel;

public class SingleTypeFileInfoFailureHandler extends NetworkErrorHandler {
    public SingleTypeFileInfoFailureHandler(SingleTypeFileInfoViewModel model) {
        this.model = model;
    }

    public final SingleTypeFileInfoViewModel model;

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        model.dismissLoadingDialog();
    }
}
