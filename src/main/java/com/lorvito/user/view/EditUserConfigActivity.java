/*
 * Builds EditUserConfigViewModel for the edit-config layout and, on create, moves the user passed
 * in the intent into its userInfo.
 */
package com.lorvito.user.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.user.R;
import com.lorvito.user.model.DeviceUserInfo;
import com.lorvito.user.viewmodel.EditUserConfigViewModel;

/**
 * Edits another device user's rights and space quota; the user comes as extra "mDeviceUser"
 * (UserInfoDetailViewModel.navigateToEditConfig). Saving is done by the layout's binding.
 */
@Route(path = "/user/user_edit_user_config")
public class EditUserConfigActivity extends BaseDialogActivity {

    @Override
    public BaseViewModel getViewModel() {
        // The class extends BaseDialogActivity without type arguments, so onCreate has to cast
        // viewModel to EditUserConfigViewModel.
        return getViewModelByProviders(EditUserConfigViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_edit_user_config;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceUserInfo user = (DeviceUserInfo) getIntent().getSerializableExtra("mDeviceUser");
        // Without the extra, userInfo keeps whatever the view model set before.
        if (user != null) {
            ((EditUserConfigViewModel) viewModel).userInfo.set(user);
        }
    }
}
