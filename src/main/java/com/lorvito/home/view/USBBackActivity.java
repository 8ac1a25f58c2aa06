/*
 * Routes to the USB backup home screen, giving the base dialog activity USBBackupViewModel as its
 * view model and activity_home_usb_backup as its layout.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.USBBackupViewModel;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

@Route(path = "/home/home_usb_backup_home")
public class USBBackActivity extends BaseDialogActivity {

    @Override
    public BaseViewModel getViewModel() {
        return (USBBackupViewModel) getViewModelByProviders(USBBackupViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_usb_backup;
    }
}
