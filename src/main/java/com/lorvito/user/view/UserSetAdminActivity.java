/*
 * Admin-setting dialog screen that takes one int route argument. After the base onCreate, ARouter
 * injection reads user_set_admin_type into adminType, and the value is then copied into
 * UserSetAdminViewModel.pendingCount.
 */
package com.lorvito.user.view;


import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.UserSetAdminViewModel;


@Route(path = "/user/user_set_admin")
public class UserSetAdminActivity extends BaseDialogActivity {
    /**
     * Stays 0 when the launching intent has no user_set_admin_type extra.
     */
    @Autowired(name = "user_set_admin_type")
    public int adminType;

    @Override
    public BaseViewModel getViewModel() {
        return (UserSetAdminViewModel) getViewModelByProviders(UserSetAdminViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // obtain the router before injecting the route arguments
        ARouter.getInstance();
        // Injection must come before the copy below; otherwise pendingCount would receive the
        // field's default instead of the route argument.
        ARouter.getInstance().inject(this);
        ((UserSetAdminViewModel)viewModel).pendingCount = adminType;
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_set_admin;
    }
}
