/*
 * Error consumer for a privacy-space password request. It runs NetworkErrorHandler's base handling
 * first and then closes the view model's loading dialog.
 */
package app.user.action;

import app.cloud.request.NetworkErrorHandler;
import com.lorvito.user.viewmodel.SettingPrivacySpacePwdViewModel;

public class PrivacyPwdErrorConsumer extends NetworkErrorHandler {

    public final SettingPrivacySpacePwdViewModel model;

    public PrivacyPwdErrorConsumer(SettingPrivacySpacePwdViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        super.accept(e);

        // On failure this is the only extra step; no toast or retry follows.
        model.dismissLoadingDialog();
    }
}
