/*
 * Dialog-style help screen that gives the base class its layout, its binding variable and
 * HelpViewModel; the screen's behaviour lives in the base class, the view model and the layout.
 */
package com.lorvito.user.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.HelpViewModel;

@Route(path = "/user/user_help")
public class HelpActivity extends BaseDialogActivity {
    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(HelpViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_mine_help;
    }
}
