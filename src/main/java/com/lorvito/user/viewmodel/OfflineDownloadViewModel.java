/*
 * Backs the offline download form. onCreate builds the API service, and a save click sends the
 * entered URL and reports the outcome with a toast. The loading dialog stays up from the request
 * until the success handler or the error handler closes it.
 */
package com.lorvito.user.viewmodel;

import android.databinding.ObservableField;
import android.view.View;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.OfflineDownloadResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.user.R;

public class OfflineDownloadViewModel extends BgLoadingSureCancelDialogViewModel {
    public final ObservableField<String> urlText = new ObservableField<>("");
    public IBaseBusinessLogicApiService apiService;

    @Override
    public void onCreate() {
        super.onCreate();
        apiService = new BaseBusinessLogicApiService();
    }

    @SingleClick
    public void onSaveClick(View view) {
        // the submit body (OfflineDownloadSubmitAction was never woven in): asks the NAS to fetch the URL
        if (urlText.get().length() == 0) {
            showToast(getString(R.string.user_offline_download_fill_information));
            return;
        }
        // Reached only with a non-empty URL; the dialog opened here is closed either in
        // onAddResult or in the error handler below.
        showLoadingDialog();
        apiService.getOfflineDownload(urlText.get()).compose(this.<OfflineDownloadResp>bindUntilEventDestroy())
                .subscribe(this::onAddResult, new app.cloud.request.NetworkErrorHandler<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The base network handler runs first, then the dialog is closed so a
                        // failed request does not leave it showing.
                        super.accept(throwable);
                        dismissLoadingDialog();
                    }
                });
    }

    public void onAddResult(OfflineDownloadResp resp) throws Exception {
        dismissLoadingDialog();
        // Status id "5" is the only value treated as failure; any other value, null included,
        // counts as success and closes the screen.
        if ("5".equals(resp.getStatusid())) {
            showToast(getString(R.string.user_offline_download_add_fail));
        } else {
            showToast(getString(R.string.user_offline_download_add_success));
            finish();
        }
    }
}
