package com.lorvito.home.viewmodel;

import app.function.g_2;

import com.lorvito.home.R;
import com.lorvito.home.api.model.BlueRayBindResp;

import app.router2.a_2;

public class RejectSuccessConsumer implements g_2<BlueRayBindResp> {

    private final QRCodeAddBlueRayViewModel model;

    public RejectSuccessConsumer(QRCodeAddBlueRayViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(BlueRayBindResp blueRayBindResp) throws Exception {
        // On a successful reject, reopens the scan route with type 2, then closes this screen.
        model.dismissLoadingDialog();
        model.showToast(R.string.home_qrcode_add_blue_ray_reject_success);
        a_2.a().a("/zxing/home_qrcode_scan")
                .withInt("type", 2)
                .navigation();
        model.finish();
    }
}
