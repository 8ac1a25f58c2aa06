/*
 * Sets a screen's status bar to a fixed colour with light-status-bar mode turned off. It then
 * passes the route's disc value and owner flag into the view model as discId and isEditable.
 */
package com.lorvito.home.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.BlueRayCoverViewModel;
import com.lorvito.library.view.BaseAppCompatActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

import util.StatusBarUtils;

@Route(path = "/home/home_blueray_cover")
public class BlueRayCoverActivity extends BaseAppCompatActivity {

    @Autowired(name = "disc")
    public String disc;

    @Autowired(name = "isOwner")
    public boolean isOwner;
    
    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_blue_ray_cover;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(BlueRayCoverViewModel.class);
    }

    /**
     * Empty override, so whatever the base class does in this step is skipped for this screen.
     */
    @Override
    public void setTranslucentStatus() {
        //do nothing
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The colour is set after super.onCreate, so the base setup runs first.
        StatusBarUtils.setStatusBarColor(this, this.getResources().getColor(R.color.home_blue_ray_cover_bg));
        StatusBarUtils.setLightStatusBar(this, false);

        // Injection must come before the two set calls below, because they copy the injected
        // fields.
        ARouter.getInstance().inject(this);
        ((BlueRayCoverViewModel) mViewModel).discId.set(disc);
        ((BlueRayCoverViewModel) mViewModel).isEditable.set(isOwner);
    }
}
