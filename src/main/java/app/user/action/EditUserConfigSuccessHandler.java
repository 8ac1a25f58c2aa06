/*
 * Success callback for the edit-user-config request, used as an RxJava Consumer. It shows a
 * success toast and closes the loading dialog. It then dispatches an event key to the shared bus
 * registry and calls finish.
 */
package app.user.action;

import app.eventbus.BusRegistry;
import app.utils.AppUtils;

import com.lorvito.user.R;
import com.lorvito.user.viewmodel.EditUserConfigViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 修改用户配置请求成功的处理器
 * */
public class EditUserConfigSuccessHandler implements Consumer<List> {

    public final EditUserConfigViewModel viewModel;

    public EditUserConfigSuccessHandler(EditUserConfigViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept( List result) throws Exception {
        // The list's contents are never read, so any successful emission counts as success, even
        // an empty list.
        viewModel.showToast(R.string.user_edit_user_config_success_to_update);
        viewModel.dismissLoadingDialog();

        AppUtils.dispatch(
                "from_user_setting_quota_success_to_all",BusRegistry.InstanceHolder.instance);
        viewModel.finish();
    }


}
