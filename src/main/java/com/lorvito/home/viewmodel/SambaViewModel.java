/*
 * Backs a Samba settings screen with two bound switches: the service on/off switch and anonymous
 * guest access. The server state is loaded on create and again on retry. Each toggle sends an
 * "on"/"off" request and copies the returned state into its switch. On error the switch goes back
 * to the value it had before the tap. Turning guest access on first asks for confirmation in a
 * dialog. Its sure and cancel callbacks, matched by ANONYMOUS_ACCESS, either send the request or
 * uncheck the switch. Every request is tied to the destroy event through bindUntilEventDestroy.
 */
package com.lorvito.home.viewmodel;

import android.annotation.SuppressLint;
import android.databinding.ObservableBoolean;
import android.view.View;
import android.widget.CompoundButton;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.home.R;
import com.lorvito.home.api.IHomeApiService;
import com.lorvito.home.api.model.SambaStatusInfo;
import com.lorvito.home.service.HomeApiService;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

import io.reactivex.functions.Consumer;

import app.cloud.request.NetworkErrorHandler;

public class SambaViewModel extends BgLoadingSureCancelDialogViewModel {

    /**
     * Set from the response's isSwitchX value.
     */
    public final ObservableBoolean switchOn = new ObservableBoolean(false);
    /**
     * Set from the response's isGuest value.
     */
    public final ObservableBoolean guestEnabled = new ObservableBoolean(false);
    public IHomeApiService homeApiService;
    public static final String TAG = SambaViewModel.class.getSimpleName();

    public SambaViewModel() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // homeApiService stays null until this line, and every request method dereferences it.
        homeApiService = new HomeApiService();
        loadSambaStatus();
    }

    @Override
    public void onRetryClick(View view) {
        super.onRetryClick(view);
        loadSambaStatus();
    }

    @SuppressLint("CheckResult")
    public final void loadSambaStatus() {
        // This uses the full-page loading state. Both callbacks call dismissAll, and the error
        // path shows the throwable view, from which onRetryClick reloads.
        showLoading();
        homeApiService.getSambaInfo().compose(bindUntilEventDestroy()).subscribe(new Consumer<SambaStatusInfo>() {
            @Override
            public void accept(SambaStatusInfo sambaStatusInfo) throws Exception {
                dismissAll();
                // A null response leaves both switches at their previous values, which is false on
                // first load.
                if (sambaStatusInfo != null) {
                    switchOn.set(sambaStatusInfo.isSwitchX());
                    guestEnabled.set(sambaStatusInfo.isGuest());
                }
            }
        }, new NetworkErrorHandler() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                dismissAll();
                showThrowable(true);
            }
        });
    }

    @SingleClick
    @SuppressLint("CheckResult")
    public void onOpenSambaClick(CompoundButton view, boolean isChecked) {
        showLoadingDialog(R.string.requesting);
        // A checked switch sends "on", otherwise "off". Only switchOn is updated from the reply.
        homeApiService.checkSambaStatus(isChecked ? "on" : "off").compose(bindUntilEventDestroy()).subscribe(new Consumer<SambaStatusInfo>() {
            @Override
            public void accept(SambaStatusInfo sambaStatusInfo) throws Exception {
                dismissLoadingDialog();
                if (sambaStatusInfo != null) {
                    switchOn.set(sambaStatusInfo.isSwitchX());
                }
            }
        }, new NetworkErrorHandler() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                dismissLoadingDialog();
                // Restores the pre-tap state. For example, tapping on (isChecked true) and failing
                // sets switchOn back to false.
                switchOn.set(!isChecked);
            }
        });
    }

    @Override
    public void onSureHandler(int callbackId) {
        super.onSureHandler(callbackId);

        // 匿名访问
        if (callbackId == ANONYMOUS_ACCESS) {
            // Confirming the dialog is what actually sends the guest-access "on" request.
            updateSambaSwitch(true);
        }
    }

    @Override
    public void onCancelHandler(int callbackId) {
        super.onCancelHandler(callbackId);
        // 匿名访问
        if (callbackId == ANONYMOUS_ACCESS) {
            // No request was sent, so unchecking the switch the user just turned on keeps the UI
            // in line with the server.
            guestEnabled.set(false);
        }
    }

    @SuppressLint("CheckResult")
    public final void updateSambaSwitch(final boolean isChecked) {
        showLoadingDialog(R.string.requesting);
        // Only guestEnabled is refreshed from the reply. switchOn is left untouched.
        homeApiService.getSambaStatus((isChecked ? "on" : "off")).compose(bindUntilEventDestroy()).subscribe(new Consumer<SambaStatusInfo>() {
            @Override
            public void accept(SambaStatusInfo sambaStatusInfo) throws Exception {
                dismissLoadingDialog();
                if (sambaStatusInfo != null) {
                    guestEnabled.set(sambaStatusInfo.isGuest());
                }
            }
        }, new NetworkErrorHandler() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                dismissLoadingDialog();
                // On failure the guest switch returns to its state before the request.
                guestEnabled.set(!isChecked);
            }
        });
    }

    @SingleClick
    public void onAccessClick(CompoundButton view, boolean isChecked) {
        // Enabling guest access waits for the dialog result. Disabling it sends the "off" request
        // right away.
        if (isChecked) {
            DialogParams dialogConfig = new DialogParams();
            dialogConfig.msgTxt = getString(R.string.home_samba_anonymous_access_hint);
            dialogConfig.sureTxt = getString(R.string.sure);
            dialogConfig.cancelTxt = getString(R.string.cancel);
            dialogConfig.canCancel = false;
            // This id routes the dialog's button press back to onSureHandler or onCancelHandler.
            dialogConfig.callbackId = ANONYMOUS_ACCESS;
            showDialog(dialogConfig);
        } else {
            updateSambaSwitch(false);
        }
    }

    @SingleClick
    public void onChangePasswordClick() {
        startActivityByARouter("/home/home_samba_password_change");
    }

    @SingleClick
    public void onSetAccessPath() {

    }

    /**
     * This id is shared by onAccessClick, onSureHandler and onCancelHandler to recognise the
     * anonymous-access dialog.
     */
    private static final int ANONYMOUS_ACCESS = 1;
}
