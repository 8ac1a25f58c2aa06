/*
 * Dialog-style device dormancy screen that gives the base class its layout, its binding variable
 * and DeviceDormancyViewModel; it adds no behaviour of its own beyond what the base class does
 * with those.
 */
package com.lorvito.user.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.DeviceDormancyViewModel;

@Route(path = "/user/user_device_dormancy")
public class DeviceDormancyActivity extends BaseDialogActivity {
    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(DeviceDormancyViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_device_dormancy;
    }
}
