/*
 * Shows the phone backup screen as a dialog-style activity under its router path, with its layout
 * supplied to the base class and its behaviour in PhoneBackupViewModel.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.PhoneBackupViewModel;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

@Route(path = "/home/home_phone_backup")
public class PhoneBackupActivity extends BaseDialogActivity {

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(PhoneBackupViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_phone_backup;
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

}
