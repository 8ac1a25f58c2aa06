/*
 * Opens a screen that edits one text value of a Blu-ray storage device, either the disc name or
 * the description, reached through its ARouter route. onCreate injects the routed extras, then
 * hands the edit type, disc id and info object to the view model. It also seeds the input text
 * from the info object.
 */
package com.lorvito.home.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.api.model.BlueRayInfo;
import com.lorvito.home.viewmodel.BlueRayEditNameDescViewModel;
import com.lorvito.library.view.BaseLoadingDialogAppCompatActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 蓝光储存设备编辑名称或描述页面
 */
@Route(path = "/home/home_blueray_edit_name_desc")
public class BlueRayEditNameDescActivity extends BaseLoadingDialogAppCompatActivity {

    //光盘唯一编号
    @Autowired(name = "disc")
    public String disc;
    /**
     * Must be non-null once injection finishes, because onCreate reads the name or description
     * from it without a check.
     */
    @Autowired(name = "BlueRayInfo")
    public BlueRayInfo blueRayInfo;
    /**
     * Also stored as the view model's edit type, so the same value both seeds the input and
     * reaches the view model.
     */
    @Autowired
    public int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_blue_ray_edit_name_desc;
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(BlueRayEditNameDescViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ARouter.getInstance() == null) {
            throw null;
        }
        // Runs before any view model field is set, so each set call sees the routed extras rather
        // than unfilled defaults.
        ARouter.getInstance().inject(this);
        ((BlueRayEditNameDescViewModel) mViewModel).editType.set(type);
        ((BlueRayEditNameDescViewModel) mViewModel).discText.set(disc);
        ((BlueRayEditNameDescViewModel) mViewModel).blueRayInfo.set(blueRayInfo);
        // type 0 edits the disc name, anything else the description
        ((BlueRayEditNameDescViewModel) mViewModel).inputText.set(type == 0 ? blueRayInfo.getDiscName() : blueRayInfo.getDescribe());
    }
}
