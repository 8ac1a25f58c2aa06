/*
 * Routed screen at /user/test_thirdloginsample; three overrides give the fragment-activity base a
 * ThirdLoginSampleViewModel, a data-binding variable id and a layout, and it adds no other logic.
 */
package com.lorvito.user.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.library.view.BaseFragmentActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.ThirdLoginSampleViewModel;

@Route(path = "/user/test_thirdloginsample")
public class ThirdLoginSampleActivity extends BaseFragmentActivity {

    @Override
    public BaseViewModel getViewModel() {
        // Resolved by class through the base provider helper and narrowed to the sample's view
        // model type.
        return (ThirdLoginSampleViewModel) getViewModelByProviders(ThirdLoginSampleViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_third_login_sample;
    }
}
