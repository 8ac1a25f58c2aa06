/*
 * Dialog-style screen at route "/home/home_blueray_bind_disc" whose behaviour lives in
 * BlueRayBindDiscViewModel. onCreate only runs ARouter injection after the base setup.
 */
package com.lorvito.home.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.BlueRayBindDiscViewModel;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/home/home_blueray_bind_disc")
public class BlueRayBindDiscActivity extends BaseDialogActivity {

    @Override
    public BaseViewModel getViewModel() {
        return (BlueRayBindDiscViewModel) getViewModelByProviders(BlueRayBindDiscViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fails fast with a NullPointerException when no router instance is available, instead of
        // calling inject on null.
        if (ARouter.getInstance() == null) {
            throw new NullPointerException();
        }
        ARouter.getInstance().inject(this);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_blue_ray_bind_disc;
    }
}
