/*
 * Routed dialog-style screen at /user/user_unbind_sharer; its overrides hand the dialog-activity
 * base a UserUnbindSharerViewModel, a data-binding variable id and a layout, and it adds no
 * behavior.
 */
package com.lorvito.user.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.UserUnbindSharerViewModel;

@Route(path = "/user/user_unbind_sharer")
public class UserUnbindSharerActivity extends BaseDialogActivity {

    @Override
    public BaseViewModel getViewModel() {
        // Resolved by class through the base provider helper and narrowed to the unbind view model
        // type.
        return (UserUnbindSharerViewModel) getViewModelByProviders(UserUnbindSharerViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_unbind_sharer;
    }
}
