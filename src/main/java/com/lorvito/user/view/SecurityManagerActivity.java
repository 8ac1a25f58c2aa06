/*
 * Shows the security management screen. It has no logic of its own and only supplies the base
 * dialog activity with its layout, the binding variable id 113, and a SecurityManagerViewModel
 * obtained through getViewModelByProviders, using a plain ViewDataBinding.
 */
package com.lorvito.user.view;

import android.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.SecurityManagerViewModel;

/**
 * 安全管理
 */
@Route(path = "/user/security_manager")
public class SecurityManagerActivity extends BaseDialogActivity<SecurityManagerViewModel, ViewDataBinding> {

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_security_manager;
    }

    @Override
    public SecurityManagerViewModel getViewModel() {
        return getViewModelByProviders(SecurityManagerViewModel.class);
    }
}
