/*
 * Routed dialog-style screen at /user/user_manager; three overrides hand the base a
 * UserManagerViewModel, a data-binding variable id and a layout, with no other logic.
 */
package com.lorvito.user.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.UserManagerViewModel;

@Route(path = "/user/user_manager")
public class UserManagerActivity extends BaseDialogActivity {


    @Override
    public BaseViewModel getViewModel() {
        // Looked up by class through the base provider helper, then narrowed to the manager view
        // model type.
        return (UserManagerViewModel) getViewModelByProviders(UserManagerViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_manager;
    }
}
