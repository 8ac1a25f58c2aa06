/*
 * Success handler for the lamp switch request: it dismisses the loading dialog and sets lampOn
 * from the response's lamp switch, true only for "on"; an empty value leaves lampOn unchanged.
 */
package com.lorvito.home.viewmodel;

import io.reactivex.functions.Consumer;

import android.text.TextUtils;

import com.lorvito.basebusinesslogic.api.model.DeviceOtherInfoResp;

public class LampConsumer implements Consumer<DeviceOtherInfoResp> {

    public final DeviceStatusViewModel viewModel;

    public LampConsumer(DeviceStatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(DeviceOtherInfoResp deviceOtherInfoResp) throws Exception {
        viewModel.dismissLoadingDialog();
        if (!TextUtils.isEmpty(deviceOtherInfoResp.getLampSwitch())) {
            viewModel.lampOn.set(TextUtils.equals(deviceOtherInfoResp.getLampSwitch(), "on"));
        }
    }
}
