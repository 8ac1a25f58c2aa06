/*
 * On a request error, hands the Throwable to NetworkErrorHandler first and then dismisses the
 * SingleTypeFileInfoViewModel loading dialog; the dialog is dismissed only if the base call
 * returns normally.
 */
package app.fileshare.callbacks2;

import app.cloud.request.NetworkErrorHandler;

import com.lorvito.fileshare.viewmodel.SingleTypeFileInfoViewModel;

public class SingleTypeFileInfoDismissErrorHandler extends NetworkErrorHandler {
    public SingleTypeFileInfoDismissErrorHandler(SingleTypeFileInfoViewModel model) {
        this.model = model;
    }

    public final SingleTypeFileInfoViewModel model;

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        model.dismissLoadingDialog();
    }
}
