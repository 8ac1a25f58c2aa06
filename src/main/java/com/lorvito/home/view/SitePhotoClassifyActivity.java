/*
 * Opens the album classification screen. onCreate injects sceneType from the router extras, stores
 * it in the view model's selectedCount and chooses the title bar text from it.
 */
package com.lorvito.home.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.SitePhotoClassifyViewModel;
import com.lorvito.library.view.BaseFragmentActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

import com.alibaba.android.arouter.launcher.ARouter;

import com.lorvito.home.databinding.ActivityHomeSitePhotoClassifyBinding;

/**
 * 相册分类
 */
@Route(path = "/home/home_site_scene_photo_classify")
public class SitePhotoClassifyActivity extends BaseFragmentActivity {
    @Autowired(name = "site_scene_type")
    public int sceneType;

    @Override
    public BaseViewModel getViewModel() {
        return (SitePhotoClassifyViewModel) getViewModelByProviders(SitePhotoClassifyViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // throw null raises a NullPointerException, so creation stops before injection when no
        // router instance exists.
        if (ARouter.getInstance() == null) {
            throw null;
        }
        // Injection must happen first, or sceneType is still 0 when it is stored in the view model
        // and when the title is chosen.
        ARouter.getInstance().inject(this);
        ((SitePhotoClassifyViewModel) viewModel).selectedCount.set(sceneType);

        // Only 0 selects the site title; every other value, for example 1 or -1, shows the scene
        // title.
        if (sceneType == 0) {
            ((ActivityHomeSitePhotoClassifyBinding) binding).titleBar.setTitleTxt(getString(R.string.home_album_site));
        } else {
            ((ActivityHomeSitePhotoClassifyBinding) binding).titleBar.setTitleTxt(getString(R.string.home_album_scene));
        }
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_site_photo_classify;
    }
}
