/*
 * Plugs the SMS backup screen into BasePhoneBackupActivity by supplying its view model class and
 * layout. It also hands the base class the bottomLayout and titleBar views from the
 * SmsBackupBinding through getRootLayout and getTitleBar.
 */
package com.lorvito.home.view;

import android.support.constraint.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.SmsBackupViewModel;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.library.widget.TitleBar;

import app.databinding2.SmsBackupBinding;

@Route(path = "/home/home_sms_backup")
public class SmsBackupActivity extends BasePhoneBackupActivity {

    @Override
    public BaseViewModel getViewModel() {
        return (SmsBackupViewModel) getViewModelByProviders(SmsBackupViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_sms_backup;
    }

    @Override
    public ConstraintLayout getRootLayout() {
        // The cast requires binding to be a SmsBackupBinding; any other binding type makes this
        // throw ClassCastException.
        return ((SmsBackupBinding) binding).bottomLayout;
    }

    @Override
    public TitleBar getTitleBar() {
        return ((SmsBackupBinding) binding).titleBar;
    }
}
