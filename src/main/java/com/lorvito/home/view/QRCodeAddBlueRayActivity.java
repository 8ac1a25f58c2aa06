/*
 * Shows the QRCodeAddBlueRay screen on a base that carries a loading dialog, taking a code URL, a
 * scan type and two flags from router extras injected in onCreate and writing them into
 * QRCodeAddBlueRayViewModel's observable fields.
 */
package com.lorvito.home.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.QRCodeAddBlueRayViewModel;
import com.lorvito.library.view.BaseLoadingDialogAppCompatActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.utils.StringUtils;

/**
 * @描述: 蓝光二维码 vm/v
 */
@Route(path = "/home/home_qrcode_add_blue_ray")
public class QRCodeAddBlueRayActivity extends BaseLoadingDialogAppCompatActivity {

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(QRCodeAddBlueRayViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_qrcode_add_blue_ray;
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    /**
     * The key keeps its leading slash and must match the extra name the caller puts on the intent.
     */
    @Autowired(name = "/home_qrcode_add_blue_ray_url")
    public String blueRayUrl;
    @Autowired(name = "type")
    public int blueRayType;
    @Autowired(name = "in_use")
    public boolean inUse;
    @Autowired(name = "in_blueray_device")
    public boolean inBlueRayDevice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance();
        ARouter.getInstance().inject(this);
        // Only a non-empty URL replaces qrCode, while scanType, isUsedNormal and isRetrying are
        // always overwritten, with 0 or false when their extras were absent; this base class
        // exposes the view model as mViewModel.
        if (!StringUtils.isEmpty((CharSequence) blueRayUrl)) {
            ((QRCodeAddBlueRayViewModel) mViewModel).qrCode.set(blueRayUrl);
        }
        ((QRCodeAddBlueRayViewModel) mViewModel).scanType.set(blueRayType);
        ((QRCodeAddBlueRayViewModel) mViewModel).isUsedNormal.set(inUse);
        ((QRCodeAddBlueRayViewModel) mViewModel).isRetrying.set(inBlueRayDevice);
    }
}
