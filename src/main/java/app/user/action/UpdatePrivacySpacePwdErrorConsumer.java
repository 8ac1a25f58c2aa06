/*
 * Error handler for the privacy space password update: the inherited network error handling runs
 * first, then the loading dialog on the view model is dismissed.
 */
package app.user.action;

import com.lorvito.user.viewmodel.UpdatePrivacySpacePwdViewModel;

import app.cloud.request.NetworkErrorHandler;

public class UpdatePrivacySpacePwdErrorConsumer extends NetworkErrorHandler {

    public final UpdatePrivacySpacePwdViewModel viewModel;

    public UpdatePrivacySpacePwdErrorConsumer(UpdatePrivacySpacePwdViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
    }
}
