/*
 * Lets NetworkErrorHandler process a failed request first, then dismisses the NewFolderViewModel
 * loading dialog. There is no batch counting, so every error closes the dialog.
 */
package app.fileshare.callbacks2;

import app.cloud.request.NetworkErrorHandler;

import com.lorvito.fileshare.viewmodel.NewFolderViewModel;

public class NewFolderErrorHandler extends NetworkErrorHandler {
    public NewFolderErrorHandler(NewFolderViewModel model) {
        this.model = model;
    }

    public final NewFolderViewModel model;

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        model.dismissLoadingDialog();
    }
}
