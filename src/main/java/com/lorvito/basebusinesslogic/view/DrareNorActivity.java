/*
 * Dialog-style activity routed at the hard-format path, bound to HardFormatViewModel with the
 * activity_bbl_hard_format layout, and, unlike the activation screen, it lets the back key close
 * it normally.
 */
package com.lorvito.basebusinesslogic.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.basebusinesslogic.R;
import com.lorvito.basebusinesslogic.viewmodel.HardFormatViewModel;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

@Route(path = "/baseBusinessLogic/hard_format")
public class DrareNorActivity extends BaseDialogActivity {

    @Override
    public int getBindingVariable() {
        // Same binding variable id that the device activation screen uses.
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bbl_hard_format;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(HardFormatViewModel.class);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
