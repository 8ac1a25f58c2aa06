/*
 * Tracks whether an HDMI display is connected and exposes the answer as an observable flag for
 * data binding. onCreate registers with the event bus, creates the API service and then runs a
 * status query with inline loading. The retry click runs the same query behind a loading dialog. A
 * bus event with a fixed tag clears the flag from outside, and onDestroy unregisters from the bus.
 * Photo and video clicks hand this model and the clicked view to separate handler actions.
 */
package com.lorvito.home.viewmodel;

import io.reactivex.functions.Consumer;

import android.annotation.SuppressLint;
import android.databinding.ObservableBoolean;
import android.view.View;

import app.eventbus.BusRegistry;
import app.eventbus.Event;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.HDMICheckBean;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.home.R;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

import app.cloud.request.NetworkErrorHandler;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class HDMICheckViewModel extends BgLoadingSureCancelDialogViewModel {

    public final static String TAG = HDMICheckViewModel.class.getSimpleName();

    public final ObservableBoolean hdmiConnected = new ObservableBoolean(false);

    public IBaseBusinessLogicApiService apiService;

    @Override
    public void onCreate() {
        super.onCreate();
        // Paired with the unregister in onDestroy, so the bus does not keep calling this model
        // after the screen is gone.
        BusRegistry.InstanceHolder.instance.register(this);
        // Must be assigned before requestHdmiStatus, which dereferences it on the next line.
        apiService = new BaseBusinessLogicApiService();
        requestHdmiStatus(false);
    }

    @Override
    public void onDestroy() {
        BusRegistry.InstanceHolder.instance.unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN delivery keeps the write to the bound flag on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        if ("from_ijkplayer_hdmi_off_line_to_home_hdmi_check".equals(event.tag)) {
            hdmiConnected.set(false);
        }
    }

    @SingleClick
    public void onDetectAgainClick(View view) {
        requestHdmiStatus(true);
    }

    /**
     * dialog chooses a blocking dialog (true, user retry) or inline loading (false, first load).
     * Both callbacks call dismissAll and dismissLoadingDialog, so whichever indicator was shown is
     * closed. bindUntilEventDestroy stops the result from arriving after destroy.
     */
    @SuppressLint("CheckResult")
    public final void requestHdmiStatus(boolean dialog) {
        if (dialog) {
            showLoadingDialog(R.string.requesting);
        } else {
            showLoading();
        }
        apiService.getHdmiCheck()
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer<HDMICheckBean>() {
                               @Override
                               public void accept(HDMICheckBean hdmiCheckBean) throws Exception {
                                   dismissAll();
                                   dismissLoadingDialog();
                                   // For example, isDisplay true sets the flag true and shows the
                                   // connected toast. False gives the flag false and the
                                   // disconnected toast.
                                   hdmiConnected.set(hdmiCheckBean.isDisplay());
                                   showToast(hdmiCheckBean.isDisplay()
                                           ? R.string.home_hdmi_projection_screen_device_connected
                                           : R.string.home_hdmi_projection_screen_device_disconnected);
                               }
                           },
                        new NetworkErrorHandler<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // The shared network error handling runs first. The flag keeps its
                                // last value here, even though the toast reports disconnected.
                                super.accept(throwable);
                                dismissAll();
                                dismissLoadingDialog();
                                showToast(R.string.home_hdmi_projection_screen_device_disconnected);
                            }
                        });
    }

    @SingleClick
    public void onPhotoClick(View view) {
        new app.home.handlers.HdmiCheckCastingAction(new Object[]{this, view, null}).run(null);
    }

    @SingleClick
    public void onVideoClick(View view) {
        new app.home.handlers.HdmiCheckCastingAction2(new Object[]{this, view, null}).run(null);
    }

}
