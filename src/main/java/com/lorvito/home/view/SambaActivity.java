/*
 * Shows the Samba service screen in a dialog-style activity driven by SambaViewModel, and fills
 * its usage text view once the base class has set up the binding.
 */
package com.lorvito.home.view;

import android.os.Bundle;
import android.text.Html;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.SambaViewModel;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

import app.databinding2.EditDialogBindingBase;

@Route(path = "/home/home_samba_service")
public class SambaActivity extends BaseDialogActivity {

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(SambaViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_samba;
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Html.fromHtml turns the markup inside the usage string resource into styled text before
        // it is shown.
        super.onCreate(savedInstanceState);
        ((EditDialogBindingBase) binding).sambaUsageTv.setText(Html.fromHtml(getString(R.string.home_samba_usage)));
    }
}
