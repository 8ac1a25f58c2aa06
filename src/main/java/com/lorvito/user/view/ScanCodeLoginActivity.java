/*
 * Scan-code login screen: after the base onCreate, ARouter injection copies the intent's content
 * and account extras into two fields. Each value that passes the emptiness check is then pushed
 * into the matching ScanCodeLoginViewModel observable, content into scanToken and account into
 * phoneNumber.
 */
package com.lorvito.user.view;


import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;

import com.lorvito.utils.StringUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.library.view.BaseLoadingDialogAppCompatActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.ScanCodeLoginViewModel;


@Route(path = "/user/user_scan_code_login")
public class ScanCodeLoginActivity extends BaseLoadingDialogAppCompatActivity {
    /**
     * Read from the intent extra of this exact name during injection, and ends up as the view
     * model's scanToken.
     */
    @Autowired(name = "/user_scan_code_login_content")
    public String content;

    /**
     * Read from the intent extra of this exact name during injection, and ends up as the view
     * model's phoneNumber.
     */
    @Autowired(name = "/user_scan_code_login_account")
    public String account;

    @Override
    public BaseViewModel getViewModel() {
        return (ScanCodeLoginViewModel) getViewModelByProviders(ScanCodeLoginViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // obtain the router before injecting the route arguments
        ARouter.getInstance();
        ARouter.getInstance().inject(this);
        // A value for which StringUtils.isEmpty is true is not forwarded, so the view model's
        // existing scanToken stays untouched. The account check below applies the same rule to
        // phoneNumber.
        if (!StringUtils.isEmpty((CharSequence) content)) {
            ((ScanCodeLoginViewModel) mViewModel).scanToken.set(content);
        }
        if (!StringUtils.isEmpty((CharSequence) account)) {
            ((ScanCodeLoginViewModel) mViewModel).phoneNumber.set(account);
        }
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_scan_code_login;
    }
}
