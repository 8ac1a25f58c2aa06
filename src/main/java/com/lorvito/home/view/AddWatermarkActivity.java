/*
 * Dialog-style screen registered at route "/home/home_add_watermark". During onCreate it fills
 * watermarkData through ARouter injection, then passes the list to its AddWatermarkViewModel.
 */
package com.lorvito.home.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.basebusinesslogic.api.model.ReClassifiedPersonRequest;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.AddWatermarkViewModel;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

@Route(path = "/home/home_add_watermark")
public class AddWatermarkActivity extends BaseDialogActivity {

    @Autowired(name = "/add_watermark_data")
    public List<ReClassifiedPersonRequest> watermarkData;

    @Override
    public BaseViewModel getViewModel() {
        return (AddWatermarkViewModel) getViewModelByProviders(AddWatermarkViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (ARouter.getInstance() == null) {
            throw new NullPointerException();
        }
        // Injection has to come before the check below, because watermarkData stays null until
        // inject runs.
        ARouter.getInstance().inject(this);
        // A null list leaves the view model's own requests value in place instead of overwriting
        // it with null. This happens when the extra or the serialization service is missing.
        if (watermarkData != null) {
            ((AddWatermarkViewModel) viewModel).requests = watermarkData;
        }
    }


    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_add_watermark;
    }
}
