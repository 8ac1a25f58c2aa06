/*
 * Success consumer for the set-admin request. It hides the loading dialog, then sets the stored
 * current user's role to 2 and saves it. Next it sends two string events on the shared bus, and
 * last it closes the screen.
 */
package app.user.action;

import io.reactivex.functions.Consumer;

import com.lorvito.database.model.User;
import com.lorvito.user.viewmodel.UserSetAdminViewModel;

import app.data.service.UserManager;

import app.eventbus.BusRegistry;

import app.utils.AppUtils;

public class UserSetAdminSuccessConsumer implements Consumer {
    public final UserSetAdminViewModel userSetAdminViewModel;

    public UserSetAdminSuccessConsumer(UserSetAdminViewModel userSetAdminViewModel) {
        this.userSetAdminViewModel = userSetAdminViewModel;
    }

    @Override
    public void accept(Object data) throws Exception {
        userSetAdminViewModel.dismissLoadingDialog();
        // A null current user would throw NullPointerException here, so no event would be sent and
        // the screen would stay open.
        User user = UserManager.getInstance().getUser();
        user.setRole(2);
        user.update();
        // The events go out after the role is saved, so listeners that reread the user see role 2.
        AppUtils.dispatchString("from_user_transfer_manager_success_to_all", BusRegistry.InstanceHolder.instance);
        AppUtils.dispatchString("from_user_unbind_success_to_all", BusRegistry.InstanceHolder.instance);
        userSetAdminViewModel.finish();
    }
}
