/*
 * Runs two confirm-dialog flows, a disk format and a device shutdown, from one view model. Each
 * click handler fills DialogParams with a callbackId (0 for format, 6 for shutdown) and shows the
 * dialog. onSureHandler branches on that id. The format path first calls getNoneBusinessS and
 * starts requestHardFormat either on success or on an error response with status code 557.
 * loadingState is shared between these paths, and apiService is only set in onCreate, so no
 * confirmation may arrive before it.
 */
package com.lorvito.basebusinesslogic.viewmodel;

import io.reactivex.functions.Consumer;

import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;

import app.cloud.request.NetworkErrorHandler;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.basebusinesslogic.R;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.commonmodel.NextCloudResponse;
import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

import device.actions.DeviceShutdownErrorHandler;
import device.actions.DeviceShutdownSuccessHandler;
import device.actions.HardFormatErrorHandler;
import device.actions.HardFormatSuccessHandler;

import java.util.List;

public class HardFormatViewModel extends BgLoadingSureCancelDialogViewModel {

    /**
     * 1 means a format-related request is running and 0 means idle; only the first request's error
     * path sets it back to 0 in this class.
     */
    public ObservableInt loadingState = new ObservableInt(0);

    /**
     * Stays null until onCreate runs; onSureHandler and requestHardFormat dereference it without a
     * check.
     */
    public IBaseBusinessLogicApiService apiService;

    @Override
    public void onCreate() {
        super.onCreate();
        apiService = new BaseBusinessLogicApiService();
    }

    /**
     * 格式化
     */
    @SingleClick
    public void onHardFormatClick(View view) {
        showHardFormatDialog(this);
    }

    /**
     * Static and takes the view model explicitly, so code outside an instance can open the same
     * dialog; confirming it reaches onSureHandler with id 0.
     */
    public static final void showHardFormatDialog(HardFormatViewModel hardFormatViewModel){
        DialogParams params = new DialogParams();
        params.titleTxt = hardFormatViewModel.getString(R.string.bbl_hard_format_format_hard_sure);
        params.msgTxt = hardFormatViewModel.getString(R.string.bbl_hard_format_format_hard_msg);
        params.sureTxt = hardFormatViewModel.getString(R.string.sure);
        params.cancelTxt = hardFormatViewModel.getString(R.string.cancel);
        params.canCancel = false;
        // 0 is the id onSureHandler matches to start the format check, so changing it here needs
        // the same change there.
        params.callbackId = 0;
        hardFormatViewModel.showDialog(params);
    }

    /**
     * 关机
     */
    @SingleClick
    public void onShutDownClick(View view) {
        showShutDownDialog(this);
    }

    /**
     * Unlike the format dialog it sets no message text; id 6 routes confirmation to the shutdown
     * branch.
     */
    public static final void showShutDownDialog(HardFormatViewModel hardFormatViewModel){
        DialogParams params = new DialogParams();
        params.titleTxt = hardFormatViewModel.getString(R.string.home_device_status_device_shutdown_title);
        params.sureTxt = hardFormatViewModel.getString(R.string.sure);
        params.cancelTxt = hardFormatViewModel.getString(R.string.cancel);
        params.canCancel = false;
        params.callbackId = 6;
        hardFormatViewModel.showDialog(params);
    }

    @Override
    public void onSureHandler(int callbackId) {
        // The base handler runs first, then the id decides which request, if any, starts.
        super.onSureHandler(callbackId);
        if(callbackId == 0){
            // Set before subscribing so the busy state is visible while getNoneBusinessS is in
            // flight.
            loadingState.set(1);
            // The stream is composed with bindUntilEventDestroy so its callbacks are tied to this
            // view model's destroy event.
            apiService.getNoneBusinessS()
                .compose(this.<List<NoneBusiness>>bindUntilEventDestroy())
                .subscribe(
                    new Consumer<List<NoneBusiness>>() {

                        @Override
                        public void accept(List<NoneBusiness> noneBusinesses) throws Exception {
                            // The list content is ignored: any successful answer leads straight to
                            // the format request.
                            requestHardFormat(HardFormatViewModel.this);
                        }
                    },
                    new NetworkErrorHandler(){

                        @Override
                        public void accept(Throwable e) throws Exception {
                            // The loading state goes back to 0 first, then the base handler deals
                            // with the error; a 557 answer there starts the format, which sets it
                            // to 1 again.
                            loadingState.set(0);
                            super.accept(e);
                        }

                        @Override
                        public void handlerNextCloudResponseError(@NonNull NextCloudResponse nextCloudResponse) {
                            // Base error handling runs first; the null checks on ocs and meta mean
                            // a response lacking either never triggers a format, only statuscode
                            // 557 does.
                            super.handlerNextCloudResponseError(nextCloudResponse);
                            if(nextCloudResponse.getOcs() != null
                                && nextCloudResponse.getOcs().getMeta() != null
                                && nextCloudResponse.getOcs().getMeta().getStatuscode() == 557){
                                //请求格式化
                                requestHardFormat(HardFormatViewModel.this);
                            }
                        }
                    });
        }else if(6 == callbackId){
            // The shutdown path shows a loading dialog instead of touching loadingState.
            showLoadingDialog();
            //关机操作
            apiService.getNoneBusinessV()
                .compose(this.<NoneBusiness>bindUntilEventDestroy())
                .subscribe(new DeviceShutdownSuccessHandler(this),
                    new DeviceShutdownErrorHandler(this));
        }else if(callbackId == 1){
            // Neither dialog built in this class uses id 1, so this branch only runs for dialogs
            // shown with that id elsewhere.
            finish();
        }
    }

    /**
     * Static so the anonymous success and error handlers above can call it with the outer
     * instance; it sets loadingState to 1 itself because the 557 path reaches it after the error
     * handler has reset the state to 0.
     */
    public static void requestHardFormat(HardFormatViewModel hardFormatViewModel){
        hardFormatViewModel.loadingState.set(1);
        hardFormatViewModel.apiService.rebootDeviceNoDisk()
            .compose(hardFormatViewModel.<NoneBusiness>bindUntilEventDestroy())
            .subscribe(new HardFormatSuccessHandler(hardFormatViewModel),
                new HardFormatErrorHandler(hardFormatViewModel));
    }

    /**
     * Only delegates; cancelling either dialog starts no request and leaves loadingState
     * unchanged.
     */
    @Override
    public void onCancelHandler(int callbackId) {
        super.onCancelHandler(callbackId);
    }

}
