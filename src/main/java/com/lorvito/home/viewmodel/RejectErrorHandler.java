/*
 * Handles the error side of the reject request started by rejectBlueRay: every error dismisses the
 * model's loading dialog, and a server status code of 999 is treated as a successful reject, with
 * the same toast, scan route and closed screen that RejectSuccessConsumer uses.
 */
package com.lorvito.home.viewmodel;

import com.lorvito.commonmodel.NextCloudResponse;
import com.lorvito.home.R;

import app.cloud.request.NetworkErrorHandler;

import com.alibaba.android.arouter.launcher.ARouter;

public class RejectErrorHandler extends NetworkErrorHandler<Throwable> {

    private final QRCodeAddBlueRayViewModel model;

    public RejectErrorHandler(QRCodeAddBlueRayViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        model.dismissLoadingDialog();
    }

    @Override
    public void handlerNextCloudResponseError(NextCloudResponse nextCloudResponse) {
        super.handlerNextCloudResponseError(nextCloudResponse);
        // Only 999 leads on to the scan route; other status codes leave the screen open after the
        // base handling.
        if (nextCloudResponse.getOcs().getMeta().getStatuscode() == 999) {
            model.dismissLoadingDialog();
            model.showToast(R.string.home_qrcode_add_blue_ray_reject_success);
            ARouter.getInstance().build("/zxing/home_qrcode_scan")
                    .withInt("type", 2)
                    .navigation();
            model.finish();
        }
    }
}
