/*
 * Dialog-style device manager screen on DeviceManagerViewModel that carries no @Route annotation,
 * unlike DeviceManagerSwipeableActivity, which is mapped to /user/user_device_manager.
 */
package com.lorvito.user.view;

import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.DeviceManagerViewModel;

public class DeviceManagerActivity extends BaseDialogActivity {
    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(DeviceManagerViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_device_manager;
    }
}
