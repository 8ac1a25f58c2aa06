/*
 * Applies the same status bar colour and light-mode setting as the cover screen. It then copies
 * three route extras into the view model: disc into searchKeyword, isOwner into isSelected, and
 * the parcelable BlueRayInfo into blueRayInfo.
 */
package com.lorvito.home.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.home.R;
import com.lorvito.home.api.model.BlueRayInfo;
import com.lorvito.home.viewmodel.BlueRayCoverDirsViewModel;
import com.lorvito.library.view.BaseDialogAppCompatActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

import util.StatusBarUtils;

@Route(path = "/home/home_blueray_cover_dirs")
public class BlueRayCoverDirsActivity extends BaseDialogAppCompatActivity {

    @Autowired(name = "disc")
    public String disc;

    @Autowired(name = "isOwner")
    public boolean isOwner;

    @Autowired(name = "BlueRayInfo")
    public BlueRayInfo blueRayInfo;

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_blue_ray_cover_dirs;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(BlueRayCoverDirsViewModel.class);
    }

    /**
     * Empty override, so the base class's step is skipped here too.
     */
    @Override
    public void setTranslucentStatus() {
        //do nothing
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, this.getResources().getColor(R.color.home_blue_ray_cover_bg));
        StatusBarUtils.setLightStatusBar(this, false);

        // The fields hold null or false until this call. A missing BlueRayInfo extra passes null
        // into the view model.
        ARouter.getInstance().inject(this);
        ((BlueRayCoverDirsViewModel) mViewModel).searchKeyword.set(disc);
        ((BlueRayCoverDirsViewModel) mViewModel).isSelected.set(isOwner);
        ((BlueRayCoverDirsViewModel) mViewModel).blueRayInfo.set(blueRayInfo);
    }
}
