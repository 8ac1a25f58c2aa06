/*
 * Screen that inflates activity_main_test and binds MainTestViewModel, obtained through
 * getViewModelByProviders, to the layout's viewModel variable.
 */
package com.lorvito.cloud;

import android.os.Bundle;

import com.lorvito.library.view.BaseFragmentActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

public class MainTestActivity extends BaseFragmentActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_main_test;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(MainTestViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getApplication();
    }
}
