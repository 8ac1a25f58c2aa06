/*
 * Document upload screen opened by ARouter at /fileshare/upload_document. The base onCreate first
 * triggers loadFileList, which asks the UploadDocumentViewModel to refresh. This onCreate then
 * injects the extras and gates the screen on UserManager: a logged-out user goes to the login
 * route, and a user without cloud devices goes to the QR scan route. In both cases the activity
 * finishes before any setup. Otherwise the title, USB mode, starting folder and USB capacity
 * figures are copied into the view model as the audio screen does.
 */
package com.lorvito.fileshare.view;

import com.alibaba.android.arouter.launcher.ARouter;

import com.lorvito.fileshare.BR;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.UploadDocumentViewModel;
import com.lorvito.library.viewmodel.BaseViewModel;


import app.data.service.UserManager;
import app.util.CommonUtils;

@Route(path = "/fileshare/upload_document")
public class DocumentFileUploadActivity extends BaseLocalFileActivity {
    @Autowired(name = "upload_to_where")
    public String uploadToWhere;
    @Autowired(name = "usbId")
    public String usbId;
    @Autowired(name = "upload_to_usb")
    public boolean uploadToUsb;
    @Autowired(name = "usbTotalSize")
    public long totalSize;
    @Autowired(name = "usbUsedSize")
    public long usedSize;
    /**
     * Stays false when the extra is missing, because the injector uses the current value as its
     * default.
     */
    @Autowired(name = "file_select_is_only_show_usb_folder")
    public boolean onlyShowUsbFolder = false;

    @Override
    public void loadFileList() {
        ((UploadDocumentViewModel) viewModel).refreshFileList();
    }

    @Override
    public BaseViewModel getViewModel() {
        return (UploadDocumentViewModel) getViewModelByProviders(UploadDocumentViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // injects the @Autowired extras
        ARouter.getInstance().inject(this);
        // The return skips every view model setup below. The file load requested in super.onCreate
        // has already been started by this point.
        if (!UserManager.getInstance().isLoggedIn()) {
            ARouter.getInstance().build("/user/login").navigation();
            finish();
            return;
        }
        // This is checked only for a logged-in user, so at most one route is opened in one
        // onCreate.
        if (!UserManager.getInstance().hasCloudDevices()) {
            ARouter.getInstance().build("/zxing/home_qrcode_scan").navigation();
            finish();
            return;
        }

        ((UploadDocumentViewModel) viewModel).pageTitle.set(getString(R.string.document));
        ((UploadDocumentViewModel) viewModel).usbMode.set(uploadToUsb);

        // A null or empty path leaves the view model's folder and path display unchanged.
        if (!TextUtils.isEmpty(uploadToWhere)) {
            ((UploadDocumentViewModel) viewModel).currentFolderPath.set(uploadToWhere);
            ((UploadDocumentViewModel) viewModel).updatePathDisplay(uploadToWhere);
        }

        // This uses the same percentage formula as the audio screen. For example, total 400 and
        // used 100 gives 25. A totalSize of 0 casts Infinity to Integer.MAX_VALUE, or NaN to 0
        // when used is also 0.
        if (!TextUtils.isEmpty(usbId)) {
            ((UploadDocumentViewModel) viewModel).usbId = usbId;

            ((UploadDocumentViewModel) viewModel).totalSize.set(CommonUtils.formatFileSize(totalSize));

            ((UploadDocumentViewModel) viewModel).usedSize.set(CommonUtils.formatFileSize(usedSize));

            ((UploadDocumentViewModel) viewModel).usedPercent.set((int) (100f / totalSize * usedSize));
        }
        ((UploadDocumentViewModel) viewModel).loadingVisible.set(onlyShowUsbFolder);
    }

    /**
     * Uses the same layout as AudioFileUploadActivity.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_fileshare_local_file_upload;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }
}
