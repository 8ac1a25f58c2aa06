/*
 * Routes to the SMS history detail child screen. It gives the base dialog activity only
 * configuration: SmsHistoryDetailChildViewModel as its view model and
 * activity_home_sms_history_detail_child as its layout.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.SmsHistoryDetailChildViewModel;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

@Route(path = "/home/home_sms_history_detail_child")
public class SmsHistoryDetailChildActivity extends BaseDialogActivity {

    @Override
    public BaseViewModel getViewModel() {
        return (SmsHistoryDetailChildViewModel) getViewModelByProviders(SmsHistoryDetailChildViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_sms_history_detail_child;
    }
}
