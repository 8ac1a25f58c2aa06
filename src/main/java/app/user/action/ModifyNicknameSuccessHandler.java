/*
 * Success callback for a nickname change. The new nickname is captured at construction, because
 * the response type carries no business data. It updates the bound user field and the stored user
 * in UserManager, dispatches an update event and finally refreshes the bindings.
 */
package app.user.action;

import app.eventbus.BusRegistry;
import app.data.service.UserManager;
import app.utils.AppUtils;

import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.UserInfoDetailViewModel;

import io.reactivex.functions.Consumer;

public class ModifyNicknameSuccessHandler implements Consumer<NoneBusiness> {

    public final UserInfoDetailViewModel viewModel;

    public final String nickname;

    public ModifyNicknameSuccessHandler(UserInfoDetailViewModel viewModel, String nickname) {
        this.viewModel = viewModel;
        this.nickname = nickname;
    }

    @Override
    public void accept(NoneBusiness result) throws Exception {
        viewModel.dismissLoadingDialog();
        // The held user object is changed in place, and the following set passes back that same
        // instance.
        viewModel.deviceUserField.get().setNickname(nickname);
        viewModel.deviceUserField.set(viewModel.deviceUserField.get());
        viewModel.showToast(viewModel.getString(R.string.user_user_info_detail_modify_user_name_success));
        // The stored user is changed and saved before the event is dispatched, so listeners that
        // read UserManager see the new nickname.
        UserManager.getInstance().getUser().setNickname(nickname);
        UserManager.getInstance().saveUser(UserManager.getInstance().getUser());
        AppUtils.dispatch(
                "from_user_update_userinfo_to_all",BusRegistry.InstanceHolder.instance);
        // notifyChange runs last, after every in-place edit, so all bindings on the view model
        // re-read their values.
        viewModel.notifyChange();
    }
}
