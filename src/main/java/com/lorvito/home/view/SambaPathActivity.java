/*
 * Opens the Samba path screen as a dialog-style activity at its router path, with the layout
 * supplied to the base class and the logic kept in SambaPathViewModel.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.SambaPathViewModel;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

@Route(path = "/home/home_samba_path")
public class SambaPathActivity extends BaseDialogActivity {

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(SambaPathViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_samba_path;
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

}
