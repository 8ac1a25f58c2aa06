/*
 * Opens the screen for editing a Blu-ray storage device's info, reached through its ARouter route,
 * and passes the routed extras to its view model. onCreate injects the extras first, then copies
 * the view type, page state, disc id and info object into the view model's observable fields. The
 * edit_setting extra also picks the title bar text.
 */
package com.lorvito.home.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.api.model.BlueRayInfo;
import com.lorvito.home.viewmodel.BlueRayEditInfoViewModel;
import com.lorvito.library.view.BaseLoadingDialogAppCompatActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

import app.databinding2.BlueRayEditInfoBinding;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 蓝光储存设备编辑信息页面
 */
@Route(path = "/home/home_blueray_edit_info")
public class BlueRayEditInfoActivity extends BaseLoadingDialogAppCompatActivity {
    /**
     * Filled only when ARouter injects in onCreate; until then each field holds its Java default,
     * null or 0.
     */
    @Autowired(name = "disc")
    public String disc;
    @Autowired(name = "BlueRayInfo")
    public BlueRayInfo blueRayInfo;
    @Autowired
    public int type;
    /**
     * Stored as the view model's page state; any value other than 1 gives the edit-info title.
     */
    @Autowired(name = "edit_setting")
    public int editSetting;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_blue_ray_edit_info;
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public BaseViewModel getViewModel() {
        // The base class provider returns it typed as BaseViewModel, so onCreate casts mViewModel
        // to the concrete type.
        return getViewModelByProviders(BlueRayEditInfoViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ARouter.getInstance() == null) {
            throw null;
        }
        // Must run before the set calls below, or they would copy the fields before the extras
        // fill them.
        ARouter.getInstance().inject(this);
        ((BlueRayEditInfoViewModel) mViewModel).viewType.set(type);
        ((BlueRayEditInfoViewModel) mViewModel).pageState.set(editSetting);
        // edit_setting 1 opens the page as disc settings
        ((BlueRayEditInfoBinding) mBinding).titleBar.setTitleTxt(getString(editSetting == 1 ? R.string.home_blue_ray_storage_device_disc_setting : R.string.home_blue_ray_edit_info));
        ((BlueRayEditInfoViewModel) mViewModel).discId.set(disc);
        ((BlueRayEditInfoViewModel) mViewModel).blueRayInfo.set(blueRayInfo);
    }
}
