/*
 * Hosts a single HomeFragment in the frame_layout container and lets that fragment intercept the
 * back button while it is refreshing.
 */
package com.lorvito.home.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.library.view.BaseFragmentActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

import app.databinding2.SimpleFrameBinding;

import app.cloudsync.transfer.HomeFragment;

@Route(path = "/home/test_home")
public class TestHomeActivity extends BaseFragmentActivity<BaseViewModel, SimpleFrameBinding> {

    /**
     * Assigned in onCreate to the fragment under the tag "home". onBackPressed relies
     * on it being non-null.
     */
    public HomeFragment homeFragment;

    @Override
    public void onBackPressed() {
        // While refreshing is true, back calls refresh on the fragment and is consumed; otherwise
        // the normal back behaviour runs.
        if (homeFragment.refreshing) {
            homeFragment.refresh();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_test_home;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(BaseViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Looking the fragment up by tag first reuses the instance the fragment manager restores
        // after recreation, so a second HomeFragment is not stacked on top. A new one is added
        // only when none is found.
        homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("home");
        if (homeFragment == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame_layout, homeFragment = new HomeFragment(), "home")
                    .commit();
        }
    }
}
