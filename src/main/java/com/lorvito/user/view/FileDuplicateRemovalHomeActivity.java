/*
 * Start screen for duplicate file removal, a fragment activity on
 * FileDuplicateRemovalHomeViewModel. After super.onCreate, it loads a drawable resource into the
 * binding's thumbnailImage through ImageLoader.
 */
package com.lorvito.user.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.library.view.BaseFragmentActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.FileDuplicateRemovalHomeViewModel;

import user.databinding.FileDuplicateRemovalHomeBinding;

import com.facebook.common.util.UriUtil;

import app.imaging.ImageLoader;

@Route(path = "/user/user_file_duplicate_removal_home")
public class FileDuplicateRemovalHomeActivity extends BaseFragmentActivity {
    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(FileDuplicateRemovalHomeViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_file_duplicate_removal_home;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The drawable is passed as a resource URI string built by UriUtil rather than as a
        // resource id.
        ImageLoader.getInstance().display(((FileDuplicateRemovalHomeBinding) binding).thumbnailImage, UriUtil.getUriForResourceId(R.drawable.user_file_duplicate_removal_home_bg).toString());
    }
}
