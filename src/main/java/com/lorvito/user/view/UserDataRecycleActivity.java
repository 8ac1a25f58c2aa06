/*
 * Routed dialog-style screen at /user/user_data_recycler; its overrides give the base a
 * UserDataRecycleViewModel, a binding variable id and the recycle-bin layout, and it adds no
 * behavior.
 */
package com.lorvito.user.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.UserDataRecycleViewModel;

/**
 * 数据回收站
 */
@Route(path = "/user/user_data_recycler")
public class UserDataRecycleActivity extends BaseDialogActivity {

    @Override
    public BaseViewModel getViewModel() {
        // Resolved by class through the base provider helper and narrowed to the recycle view
        // model type.
        return (UserDataRecycleViewModel) getViewModelByProviders(UserDataRecycleViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_data_recycle_bin;
    }
}
