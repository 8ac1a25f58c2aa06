/*
 * Audio upload screen opened by ARouter at /fileshare/upload_audio. The base onCreate triggers
 * loadFileList, which asks the UploadAudioViewModel to refresh. Only after that does this onCreate
 * inject the launch extras. The extras are then pushed into the view model: the title, the USB
 * mode, an optional starting folder and its display, and the USB capacity figures when a usb id is
 * present. Finally onlyShowUsbFolder sets loadingVisible.
 */
package com.lorvito.fileshare.view;

import com.alibaba.android.arouter.launcher.ARouter;

import com.lorvito.fileshare.BR;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.UploadAudioViewModel;
import com.lorvito.library.viewmodel.BaseViewModel;


import app.util.CommonUtils;

@Route(path = "/fileshare/upload_audio")
public class AudioFileUploadActivity extends BaseLocalFileActivity {
    @Autowired(name = "upload_to_where")
    public String uploadToWhere;

    @Autowired(name = "upload_to_usb")
    public boolean uploadToUsb;

    /**
     * Stays false when the extra is missing, because the injector uses the current value as its
     * default.
     */
    @Autowired(name = "file_select_is_only_show_usb_folder")
    public boolean onlyShowUsbFolder = false;

    @Autowired(name = "usbId")
    public String usbId;

    @Autowired(name = "usbTotalSize")
    public long totalSize;

    @Autowired(name = "usbUsedSize")
    public long usedSize;

    @Override
    public void loadFileList() {
        ((UploadAudioViewModel) viewModel).refreshFileList();
    }
    /**
     * Returns an UploadAudioViewModel, the type that every viewModel cast in this class expects.
     */
    @Override
    public BaseViewModel getViewModel() {
        return (UploadAudioViewModel) getViewModelByProviders(UploadAudioViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs the permission-gated loadFileList request before the extras below are injected or
        // copied into the view model.
        super.onCreate(savedInstanceState);

        // injects the @Autowired extras
        ARouter.getInstance().inject(this);

        ((UploadAudioViewModel) viewModel).pageTitle.set(getString(R.string.audio));
        ((UploadAudioViewModel) viewModel).usbMode.set(uploadToUsb);

        // A null or empty path leaves the view model's folder and path display as they were.
        if (!TextUtils.isEmpty(uploadToWhere)) {
            ((UploadAudioViewModel) viewModel).currentFolderPath.set(uploadToWhere);
            ((UploadAudioViewModel) viewModel).updatePathDisplay(uploadToWhere);
        }

        // The percentage is computed as 100f / totalSize * usedSize and truncated to an int. For
        // example, total 200 and used 50 gives 0.5 * 50 = 25. A totalSize of 0 gives Infinity,
        // which casts to Integer.MAX_VALUE, or NaN when used is also 0, which casts to 0.
        if (!TextUtils.isEmpty(usbId)) {
            ((UploadAudioViewModel) viewModel).usbId = usbId;

            ((UploadAudioViewModel) viewModel).totalSize.set(CommonUtils.formatFileSize(totalSize));

            ((UploadAudioViewModel) viewModel).usedSize.set(CommonUtils.formatFileSize(usedSize));

            ((UploadAudioViewModel) viewModel).usedPercent.set((int) (100f / totalSize * usedSize));
        }
        ((UploadAudioViewModel) viewModel).loadingVisible.set(onlyShowUsbFolder);
    }

    /**
     * Uses the same layout as DocumentFileUploadActivity.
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
