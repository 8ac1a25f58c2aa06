/*
 * Screen for picking other local files to upload: onCreate fills the annotated fields from the
 * route's intent extras and copies them into the UploadOtherFileViewModel, and loadFiles hands the
 * listing to that view model.
 */
package com.lorvito.fileshare.view;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.UploadOtherFileViewModel;
import com.lorvito.library.viewmodel.BaseViewModel;

import format.FormatUtils;

/**
 * 其他文件界面
 * Activity
 */
@Deprecated
public class OtherFileUploadActivity extends BaseLocalFileActivity {

    @Autowired(name = "upload_to_where")
    public String uploadToWhere;

    @Autowired(name = "upload_to_usb")
    public boolean uploadToUsb;

    /**
     * The explicit false doubles as the fallback the injector passes when the extra is absent.
     */
    @Autowired(name = "file_select_is_only_show_usb_folder")
    public boolean onlyShowUsbFolder = false;

    @Autowired(name = "usbUsedSize")
    public long usbUsedSize;

    @Autowired(name = "usbTotalSize")
    public long usbTotalSize;

    @Override
    public void loadFiles() {
        UploadOtherFileViewModel uploadOtherFileViewModel = (UploadOtherFileViewModel) mViewModel;
        uploadOtherFileViewModel.loadLocalFiles();
    }

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(UploadOtherFileViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must precede the view-model writes below, or they would see defaults. The
        // progress set last is a whole percentage: 50 used of 200 total gives 100/200 × 50 = 25; a
        // total of 0 makes the float quotient infinite, so the cast gives 0 when used is also 0
        // and Integer.MAX_VALUE otherwise.
        ARouter.getInstance().inject(this);
        ((UploadOtherFileViewModel) mViewModel).title.set(getString(R.string.other));
        ((UploadOtherFileViewModel) mViewModel).uploadToUsb.set(uploadToUsb);
        // An empty or missing target is not forwarded, leaving both view-model destination
        // settings untouched.
        if(!TextUtils.isEmpty(uploadToWhere)){
            ((UploadOtherFileViewModel) mViewModel).uploadToWhere.set(uploadToWhere);
            ((UploadOtherFileViewModel) mViewModel).setUploadToWhere(uploadToWhere);
        }
        ((UploadOtherFileViewModel) mViewModel).onlyShowUsbFolder.set(onlyShowUsbFolder);
        ((UploadOtherFileViewModel) mViewModel).usbTotalSize.set(FormatUtils.formatFileSize(usbTotalSize));
        ((UploadOtherFileViewModel) mViewModel).usbUsedSize.set(FormatUtils.formatFileSize(usbUsedSize));
        ((UploadOtherFileViewModel) mViewModel).usbUsedProgress.set((int) (100.f / usbTotalSize * usbUsedSize));
    }

    @Override
    public int getBindingVariable() {
        return 109;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fileshare_local_file_upload;
    }
}
