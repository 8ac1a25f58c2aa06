/*
 * Shows the screen for setting the privacy space password, built on the loading-dialog base
 * activity unlike the other screens here. onCreate injects the route argument and turns it into
 * the view model's openFileListAfterSet flag.
 */
package com.lorvito.user.view;


import com.alibaba.android.arouter.launcher.ARouter;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.library.view.BaseLoadingDialogActivity;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.SettingPrivacySpacePwdViewModel;


/**
 * 设置隐私空间登录密码
 */
@Route(path = "/user/setting_privacy_space_pwd")
public class SettingPrivacySpacePwdActivity extends BaseLoadingDialogActivity<SettingPrivacySpacePwdViewModel, ViewDataBinding> {
    /**
     * 设置完成后是否进入隐私空间列表（"true"/"false"）
     */
    @Autowired(name = "isToPrivacySpaceList")
    public String toPrivacySpaceList;

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_setting_privacy_space;
    }

    @Override
    public SettingPrivacySpacePwdViewModel getViewModel() {
        return getViewModelByProviders(SettingPrivacySpacePwdViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ARouter.getInstance() == null) {
            throw null;
        }
        ARouter.getInstance().inject(this);
        // parseBoolean returns true only for "true", ignoring case: "True" gives true, while
        // "yes", "1" or a missing extra (null) give false.
        viewModel.openFileListAfterSet.set(Boolean.parseBoolean(toPrivacySpaceList));
    }
}
