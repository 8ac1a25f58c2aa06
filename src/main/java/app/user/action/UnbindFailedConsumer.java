/*
 * Error consumer for an unbind request. After NetworkErrorHandler's base handling, it closes the
 * loading dialog and shows a sure/cancel dialog built from the unbind-failed title, message and
 * button strings.
 */
package app.user.action;

import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.UserInfoDetailViewModel;

import app.cloud.request.NetworkErrorHandler;

public class UnbindFailedConsumer extends NetworkErrorHandler<Throwable> {
    public final UserInfoDetailViewModel model;

    public UnbindFailedConsumer( UserInfoDetailViewModel model) {

        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        // The loading dialog is closed before the failure dialog is built and shown.
        model.dismissLoadingDialog();
        throwable.getMessage();
        // UserInfoDetailViewModel is a BgLoadingSureCancelDialogViewModel, so the same model both
        // closes the loading dialog and shows the failure dialog.
        BgLoadingSureCancelDialogViewModel dialogViewModel = model;
        // All four texts come from string resources that the model resolves with getString.
        BgLoadingSureCancelDialogViewModel.DialogParams builder = new BgLoadingSureCancelDialogViewModel.DialogParams();
        builder.titleTxt = model.getString(R.string.user_set_admin_unbind_failed_title);
        builder.msgTxt = model.getString(R.string.user_set_admin_unbind_failed_msg);
        builder.sureTxt = model.getString(R.string.user_set_admin_unbind_failed_sure);
        builder.cancelTxt = model.getString(R.string.user_set_admin_unbind_failed_cancel);
        dialogViewModel.showDialog(builder);
    }
}
