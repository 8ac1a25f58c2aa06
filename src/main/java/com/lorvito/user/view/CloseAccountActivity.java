/*
 * Hosts the close-account screen as a dialog-style activity on CloseAccountViewModel. If the view
 * model's accountClosed flag is set when the user backs out, it first has the view model clear the
 * user's data and then lets the normal back handling run.
 */
package com.lorvito.user.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.CloseAccountViewModel;

@Route(path = "/user/close_account")
public class CloseAccountActivity extends BaseDialogActivity {
    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(CloseAccountViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_close_account;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // This check runs before the superclass back handling; if the account was not closed, back
        // behaves normally and user data is left alone.
        if (((CloseAccountViewModel) viewModel).accountClosed.get()) {
            ((CloseAccountViewModel) viewModel).clearUserData();
        }
        super.onBackPressed();
    }
}
