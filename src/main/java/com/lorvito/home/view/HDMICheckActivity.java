/*
 * HDMI check screen as a BaseDialogActivity. It only names its view model class, the shared
 * binding variable id and its layout, and adds no behaviour of its own.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.HDMICheckViewModel;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

@Route(path = "/home/home_hdmi_check")
public class HDMICheckActivity extends BaseDialogActivity {
    @Override
    public BaseViewModel getViewModel() {
        return (HDMICheckViewModel) getViewModelByProviders(HDMICheckViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_hdmi_check;
    }
}
