/*
 * Controls casting photos over HDMI: castToDevice sends a Cast or Quit image command for the
 * single device named in castingDevice, and the click handler picks the command from the casting
 * flag. A call with toasting enabled announces the change first and flips casting only if the
 * request succeeds. An HTTP 424 error broadcasts an HDMI offline event and closes the screen.
 * onDestroy sends a silent Quit.
 */
package com.lorvito.home.viewmodel;

import com.lorvito.commonmodel.NoneBusiness;
import io.reactivex.functions.Consumer;

import android.annotation.SuppressLint;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.cloud.request.NetworkErrorHandler;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.home.R;
import com.lorvito.library.viewmodel.BaseViewModel;

import java.util.Collections;
import java.util.List;

import retrofit2.adapter.rxjava2.HttpException;

public class HDMICastingPhotoViewModel extends BaseViewModel {
    /**
     * 正在投影到设备: true, 显示取消投影
     * 未投影到设备: false, 显示开始投影
     */
    public final ObservableBoolean casting = new ObservableBoolean(true);
    /**
     * Sent as the only list item of every command; it holds an empty string until set.
     */
    public final ObservableField<String> castingDevice = new ObservableField<>("");
    public IBaseBusinessLogicApiService apiService;

   @SuppressLint("CheckResult")
    public void castToDevice(String operation, final boolean toast) {
        List<String> items = Collections.singletonList(castingDevice.get());

        // apiService is created on first use, since nothing else here sets it.
        if (apiService == null) {
            apiService = new BaseBusinessLogicApiService();
        }

       // The toast follows the state before the request: while casting it shows the stop message.
       if (toast) {
           showToast(casting.get() ? R.string.home_hdmi_projection_screen_device_stop
                   : R.string.home_hdmi_projection_screen_device_casting);
       }
       Consumer<List<NoneBusiness>> onResult = new Consumer<List<NoneBusiness>>() {
                   @Override
                   public void accept(List<NoneBusiness> aLong) throws Exception {
                       // Silent calls leave casting unchanged; toasting calls flip it only on
                       // success, so a failed request keeps the old state.
                       if (toast) {
                           casting.set(!casting.get());
                       }
                   }
               };
       NetworkErrorHandler onError = new NetworkErrorHandler() {
                   @Override
                   public void handlerHttpException(HttpException throwable) throws Exception {
                       super.handlerHttpException(throwable);
                       // Status 424 posts the HDMI offline event and closes the screen after the
                       // base handling.
                       if (424 == throwable.code()) {
                           BusRegistry.InstanceHolder.instance.post(new Event("from_ijkplayer_hdmi_off_line_to_home_hdmi_check"));
                           HDMICastingPhotoViewModel.this.finish();
                       }
                   }

                   @Override
                   public void accept(Throwable throwable) throws Exception {
                       super.accept(throwable);
                   }
               };
       // The silent Quit from onDestroy must outlive the screen, so it is not bound to destroy.
       if (toast || !"Quit".equals(operation)) {
           apiService.runImageCommand(operation, items)
                   .compose(bindUntilEventDestroy())
                   .subscribe(onResult, onError);
       } else {
           apiService.runImageCommand(operation, items).subscribe(onResult, onError);
       }
    }

    @SingleClick(5000L)
    public void onCastingClick(View view) {
        // casting starts true, so the first tap sends Quit.
        if (casting.get()) {
            castToDevice("Quit", true);
        } else {
            castToDevice("Cast", true);
        }
    }

    @Override
    public void onDestroy() {
       // Sent silently and before super.onDestroy; with toast false and Quit it takes the unbound
       // branch.
       castToDevice("Quit", false);
        super.onDestroy();
    }
}
