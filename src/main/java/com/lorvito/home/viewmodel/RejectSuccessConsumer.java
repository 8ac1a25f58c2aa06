/*
 * Handles a successful reject request from rejectBlueRay: it closes the loading dialog, shows the
 * reject-success toast, opens the scan route with type 2 and finishes the screen, without reading
 * the response body.
 */
package com.lorvito.home.viewmodel;

import io.reactivex.functions.Consumer;

import com.lorvito.home.R;
import com.lorvito.home.api.model.BlueRayBindResp;

import com.alibaba.android.arouter.launcher.ARouter;

public class RejectSuccessConsumer implements Consumer<BlueRayBindResp> {

    private final QRCodeAddBlueRayViewModel model;

    public RejectSuccessConsumer(QRCodeAddBlueRayViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(BlueRayBindResp blueRayBindResp) throws Exception {
        model.dismissLoadingDialog();
        model.showToast(R.string.home_qrcode_add_blue_ray_reject_success);
        ARouter.getInstance().build("/zxing/home_qrcode_scan")
                .withInt("type", 2)
                .navigation();
        model.finish();
    }
}
