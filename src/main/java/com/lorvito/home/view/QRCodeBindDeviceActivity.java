/*
 * Screen on the bind-device route that hands a device address to its view model. onCreate injects
 * bindDeviceUrl from the intent. It then copies the address into
 * QRCodeBindDeviceViewModel.deviceUrl unless StringUtils reports it empty, so the view model keeps
 * its own value when no address arrives.
 */
package com.lorvito.home.view;

import android.os.Bundle;

import com.lorvito.utils.StringUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.QRCodeBindDeviceViewModel;
import com.lorvito.library.view.BaseFragmentActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/home/home_qrcode_bind_device")
public class QRCodeBindDeviceActivity extends BaseFragmentActivity {
    @Autowired(name = "/home_qrcode_bind_device_url")
    public String bindDeviceUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ARouter.getInstance() == null) {
            throw null;
        }
        // Injection must come before the check below; until it runs, bindDeviceUrl is still null.
        ARouter.getInstance().inject(this);

        if (!StringUtils.isEmpty(bindDeviceUrl)) {
            ((QRCodeBindDeviceViewModel) viewModel).deviceUrl.set(bindDeviceUrl);
        }
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_qrcode_bind_device;
    }

    @Override
    public BaseViewModel getViewModel() {
        return (QRCodeBindDeviceViewModel) getViewModelByProviders(QRCodeBindDeviceViewModel.class);
    }
}
