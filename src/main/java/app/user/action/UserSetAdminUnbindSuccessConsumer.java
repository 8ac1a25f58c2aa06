/*
 * Consumer of a Long result on the set-admin screen. On zero it shows a confirmation dialog that
 * cannot be cancelled, using callback id 2 and mode 1. It then clears the user session, passing on
 * the refreshAdmin flag fixed at construction. isEngEnv decides whether the dialog has a separate
 * title.
 */
package app.user.action;

import io.reactivex.functions.Consumer;

import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.UserSetAdminViewModel;

public class UserSetAdminUnbindSuccessConsumer implements Consumer {
    public final UserSetAdminViewModel userSetAdminViewModel;
    /**
     * Set once per instance and handed unchanged to clearUserSession.
     */
    public final boolean refreshAdmin;

    public UserSetAdminUnbindSuccessConsumer(UserSetAdminViewModel userSetAdminViewModel, boolean refreshAdmin) {
        this.userSetAdminViewModel = userSetAdminViewModel;
        this.refreshAdmin = refreshAdmin;
    }

    @Override
    public void accept(Object newId) throws Exception {
        // The cast unboxes the value, so null or a non-Long throws. A nonzero value shows no
        // dialog and leaves the session alone.
        if ((Long) newId == 0L) {
            if (userSetAdminViewModel.isEngEnv.get()) {
                // English environment: no title, the title text is shown as the message
                BgLoadingSureCancelDialogViewModel.DialogParams params = new BgLoadingSureCancelDialogViewModel.DialogParams();
                params.msgTxt = userSetAdminViewModel.getString(R.string.user_set_admin_unbind_success_title);
                params.sureTxt = userSetAdminViewModel.getString(R.string.user_set_admin_unbind_success_btn);
                params.callbackId = 2;
                params.canCancel = false;
                params.mode = 1;
                userSetAdminViewModel.showDialog(params);
            } else {
                // Here the dialog has separate title and message texts. Both branches share the
                // button text, callback id 2, canCancel false and mode 1.
                BgLoadingSureCancelDialogViewModel.DialogParams params = new BgLoadingSureCancelDialogViewModel.DialogParams();
                params.titleTxt = userSetAdminViewModel.getString(R.string.user_set_admin_unbind_success_title);
                params.msgTxt = userSetAdminViewModel.getString(R.string.user_set_admin_unbind_success_msg);
                params.sureTxt = userSetAdminViewModel.getString(R.string.user_set_admin_unbind_success_btn);
                params.callbackId = 2;
                params.canCancel = false;
                params.mode = 1;
                userSetAdminViewModel.showDialog(params);
            }
            // Runs in the same pass as showDialog for either branch, not from the dialog's button.
            UserSetAdminViewModel.clearUserSession(userSetAdminViewModel, refreshAdmin);
        }
    }
}
