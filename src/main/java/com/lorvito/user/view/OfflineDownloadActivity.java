/*
 * Routed dialog-style screen at /user/user_offline_download; its three overrides hand the
 * dialog-activity base a view model, data-binding variable id and layout, and it adds no other
 * behavior.
 */
package com.lorvito.user.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.OfflineDownloadViewModel;

@Route(path = "/user/user_offline_download")
public class OfflineDownloadActivity extends BaseDialogActivity {

    @Override
    public BaseViewModel getViewModel() {
        // Resolved by class through the base provider helper, then narrowed to the
        // offline-download view model type.
        return (OfflineDownloadViewModel) getViewModelByProviders(OfflineDownloadViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_offline_download;
    }
}
