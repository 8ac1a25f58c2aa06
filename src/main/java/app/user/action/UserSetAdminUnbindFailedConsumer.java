/*
 * Consumer of a Long result on the set-admin screen that, when the value is zero, shows a
 * sure/cancel dialog with the unbind-failed title, message and button texts.
 */
package app.user.action;

import io.reactivex.functions.Consumer;

import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.UserSetAdminViewModel;

public class UserSetAdminUnbindFailedConsumer implements Consumer {
    public final UserSetAdminViewModel userSetAdminViewModel;

    public UserSetAdminUnbindFailedConsumer(UserSetAdminViewModel userSetAdminViewModel) {
        this.userSetAdminViewModel = userSetAdminViewModel;
    }

    @Override
    public void accept(Object newId) throws Exception {
        // The cast unboxes the value, so a non-Long throws ClassCastException and null throws
        // NullPointerException; any nonzero value shows nothing.
        if ((Long) newId == 0L) {
            BgLoadingSureCancelDialogViewModel.DialogParams params = new BgLoadingSureCancelDialogViewModel.DialogParams();
            params.titleTxt = userSetAdminViewModel.getString(R.string.user_set_admin_unbind_failed_title);
            params.msgTxt = userSetAdminViewModel.getString(R.string.user_set_admin_unbind_failed_msg);
            params.sureTxt = userSetAdminViewModel.getString(R.string.user_set_admin_unbind_failed_sure);
            params.cancelTxt = userSetAdminViewModel.getString(R.string.user_set_admin_unbind_failed_cancel);
            // No callbackId is assigned, so the dialog keeps the default value from DialogParams.
            userSetAdminViewModel.showDialog(params);
        }
    }
}
