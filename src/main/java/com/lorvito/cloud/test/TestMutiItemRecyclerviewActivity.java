/*
 * Screen reached through the router path that hosts the mixed-type list view model in its
 * data-binding layout.
 */
package com.lorvito.cloud.test;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.cloud.R;
import com.lorvito.library.view.BaseFragmentActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

@Route(path = "/app/test_mutilrecyclerview")
public class TestMutiItemRecyclerviewActivity extends BaseFragmentActivity {

    @Override
    public BaseViewModel getViewModel() {
        // Gets the view model from the providers helper and casts it to the mixed-type list model.
        return (TestMutiItemRecyclerViewModel) getViewModelByProviders(TestMutiItemRecyclerViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_mutil_recyclerview;
    }
}
