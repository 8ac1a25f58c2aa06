/*
 * Declares the cloud sync list screen at route /home/home_cloud_sync_list by giving
 * BaseDialogActivity the layout activity_home_cloud_sync_list and CloudSyncListViewModel, with no
 * behaviour beyond these three overrides.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.CloudSyncListViewModel;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

/**
 * 功能描述: 云同步列表
 */
@Route(path = "/home/home_cloud_sync_list")
public class CloudSyncListActivity extends BaseDialogActivity {
    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_cloud_sync_list;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(CloudSyncListViewModel.class);
    }
}
