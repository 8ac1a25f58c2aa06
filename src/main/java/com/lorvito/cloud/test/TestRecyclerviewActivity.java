/*
 * Screen reached through the router path that hosts the single-layout string list view model.
 */
package com.lorvito.cloud.test;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.cloud.R;
import com.lorvito.library.view.BaseFragmentActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

@Route(path = "/app/test_recyclerview")
public class TestRecyclerviewActivity extends BaseFragmentActivity {

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public BaseViewModel getViewModel() {
        // Gets the view model from the providers helper and casts it to the string list model.
        return (TestRecyclerViewModel) getViewModelByProviders(TestRecyclerViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_recyclerview;
    }
}
