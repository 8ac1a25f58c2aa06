package app.user.action;

import com.lorvito.database.model.User;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.UserInfoDetailViewModel;

import app.data.service.UserManager;

import app.eventbus.BusRegistry;
import app.utils.AppUtils;

//成为家庭管理员
public class SetAdminSuccessConsumer implements io.reactivex.functions.Consumer {

    /**
     * View model that owns the dialog, toast and page that the success path closes, shows and
     * finishes.
     */
    public final UserInfoDetailViewModel model;

    public SetAdminSuccessConsumer(UserInfoDetailViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object bean) throws Exception {
        model.dismissLoadingDialog();
        User user = UserManager.getInstance().getUser();
        // The role is changed on the shared UserManager user and saved with update() before the
        // bus event goes out.
        user.setRole(2);
        user.update();
        model.showToast(R.string.user_user_info_detail_set_to_admin_success);
        // Sent before finish(), so bus receivers see the saved role while this page is still open.
        AppUtils.dispatchString("from_user_transfer_manager_success_to_all", BusRegistry.InstanceHolder.instance);
        model.finish();
    }
}
