/*
 * Shows and toggles a backup switch backed by a Samba status endpoint. onCreate creates the
 * service and then sends a null action, which only reads the state. A switch change sends "on" or
 * "off" through the same request. On success the reported state is written to the bound flag. On
 * failure, a plain query shows an error state, while a failed toggle flips the flag back against
 * the requested state.
 */
package com.lorvito.home.viewmodel;

import io.reactivex.functions.Consumer;

import android.annotation.SuppressLint;
import android.databinding.ObservableBoolean;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.home.api.IHomeApiService;
import com.lorvito.home.api.model.SambaStatusInfo;
import com.lorvito.home.service.HomeApiService;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

import app.cloud.request.NetworkErrorHandler;

public class MacBackupViewModel extends BgLoadingSureCancelDialogViewModel {

    public IHomeApiService homeApiService;
    public final ObservableBoolean backupEnabled = new ObservableBoolean(false);

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before requestBackupStatus, which dereferences it right away.
        this.homeApiService = new HomeApiService();
        // A null action makes TextUtils.isEmpty true, so this is a read-only query with inline
        // loading.
        requestBackupStatus(null);
    }

    @SingleClick
    public void onMacBackupClick(CompoundButton view, boolean isChecked) {
        // For example, checking the switch sends "on" and unchecking sends "off". Both take the
        // dialog branch.
        requestBackupStatus(isChecked ? "on" : "off");
    }

    // an empty action only queries the status, "on"/"off" switches the backup
    @SuppressLint("CheckResult")
    public final void requestBackupStatus(String action) {
        if (TextUtils.isEmpty(action)) {
            showLoading();
        } else {
            showLoadingDialog();
        }
        homeApiService.querySambaStatus(action)
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer<SambaStatusInfo>() {
                               @Override
                               public void accept(SambaStatusInfo sambaStatusInfo) throws Exception {
                                   dismissAll();
                                   dismissLoadingDialog();
                                   // A null response leaves the flag as it was.
                                   if (null != sambaStatusInfo) {
                                       backupEnabled.set(sambaStatusInfo.isSwitchX());
                                   }
                               }
                           },
                        new NetworkErrorHandler<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                super.accept(throwable);
                                dismissAll();
                                dismissLoadingDialog();
                                // An empty action means the first load failed, so an error view
                                // replaces the content.
                                if (TextUtils.isEmpty(action)) {
                                    showThrowable(true);
                                } else {
                                    // Reverts the switch. For example, a failed "on" gives on =
                                    // true, so backupEnabled becomes false again.
                                    boolean on = TextUtils.equals(action, "on");
                                    backupEnabled.set(!on);
                                }
                            }
                        });
    }

}
