/*
 * Hosts the routed screen for choosing local files to upload. After ARouter fills the extra fields
 * in onCreate, the activity copies them into UploadLocalStorageFileViewModel: the title, USB mode,
 * start folder and USB capacity. It then listens to the view model's scrollPosition so the list
 * jumps to a requested spot. Back presses first try to go up one directory, and onDestroy
 * unregisters the listener.
 */
package com.lorvito.fileshare.view;

import com.lorvito.fileshare.BR;

import com.alibaba.android.arouter.launcher.ARouter;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.UploadLocalStorageFileViewModel;
import com.lorvito.library.model.ScrollPosition;
import com.lorvito.library.viewmodel.BaseViewModel;

import com.lorvito.fileshare.databinding.ActivityFileshareLocalStorageFileUploadBinding;

import app.util.CommonUtils;

/**
 * Navigating to this path opens this activity, and the extras named below ride along in its
 * Intent.
 */
@Route(path = "/fileshare/upload_other_file")
public class LocalStorageFileUploadActivity extends BaseLocalFileActivity {

    public Observable.OnPropertyChangedCallback propertyChangedCallback;

    /**
     * The value is null when the extra is absent, and only a non-empty value changes the starting
     * folder.
     */
    @Autowired(name = "upload_to_where")
    public String uploadToWhere;

    @Autowired(name = "upload_to_usb")
    public boolean uploadToUsb;

    @Autowired(name = "file_select_is_only_show_usb_folder")
    public boolean onlyShowUsbFolder = false;

    @Autowired(name = "usbId")
    public String usbId;

    /**
     * usbUsedSize and usbTotalSize are shown through CommonUtils.formatFileSize and also give the
     * usage percentage.
     */
    @Autowired(name = "usbUsedSize")
    public long usbUsedSize;
    @Autowired(name = "usbTotalSize")
    public long usbTotalSize;

    @Override
    public void loadFileList() {
        ((UploadLocalStorageFileViewModel)viewModel).refreshFileList();
    }

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(UploadLocalStorageFileViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fileshare_local_storage_file_upload;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance();
        // The fields are filled only here, so the reads below must follow this call or they see
        // field defaults.
        ARouter.getInstance().inject(this);
        ((UploadLocalStorageFileViewModel)viewModel).pageTitle.set(getString(R.string.other));
        ((UploadLocalStorageFileViewModel)viewModel).usbMode.set(uploadToUsb);
        if(!TextUtils.isEmpty(uploadToWhere)) {
            ((UploadLocalStorageFileViewModel) viewModel).currentFolderPath.set(uploadToWhere);
            ((UploadLocalStorageFileViewModel) viewModel).updatePathDisplay(uploadToWhere);
        }
        // The USB id, sizes and percentage are applied only when an id came in. The percentage is
        // 100/total*used, so used 25 of total 200 gives 12.5, truncated to 12. A zero total gives
        // float infinity, which casts to Integer.MAX_VALUE, or NaN, which casts to 0 when used is
        // also zero.
        if(!TextUtils.isEmpty(usbId)){
            ((UploadLocalStorageFileViewModel) viewModel).usbId = usbId;
            ((UploadLocalStorageFileViewModel) viewModel).totalSize.set(CommonUtils.formatFileSize(usbTotalSize));
            ((UploadLocalStorageFileViewModel) viewModel).usedSize.set(CommonUtils.formatFileSize(usbUsedSize));
            ((UploadLocalStorageFileViewModel) viewModel).usedPercent.set((int)(100.0F / usbTotalSize * (float)usbUsedSize));
        }
        ((UploadLocalStorageFileViewModel) viewModel).loadingVisible.set(onlyShowUsbFolder);

        // The callback fires on every change to scrollPosition, including its own reset to null at
        // the end, and the null check skips that case.
        propertyChangedCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                ScrollPosition scrollPosition = ((UploadLocalStorageFileViewModel) viewModel).scrollPosition.get();
                if (scrollPosition == null) {
                    return;
                }

                // Only LinearLayoutManager takes a pixel offset, so any other manager scrolls by
                // item position alone.
                if (((ActivityFileshareLocalStorageFileUploadBinding)binding).recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) ((ActivityFileshareLocalStorageFileUploadBinding)binding).recyclerView.getLayoutManager();
                    linearLayoutManager.scrollToPositionWithOffset(scrollPosition.getPosition(),
                            scrollPosition.getOffset());

                } else {
                    ((ActivityFileshareLocalStorageFileUploadBinding)binding).recyclerView.getLayoutManager().scrollToPosition(scrollPosition.getPosition());

                }
                ((UploadLocalStorageFileViewModel) viewModel).scrollPosition.set(null);
            }
        };
        ((UploadLocalStorageFileViewModel) viewModel).scrollPosition.addOnPropertyChangedCallback(propertyChangedCallback);
    }

    @Override
    public void onBackPressed() {
        // A true result means the view model moved up a folder, so the activity stays open.
        if (((UploadLocalStorageFileViewModel) viewModel).goBackDirectory()) {
            return;
        }
        super.onBackPressed();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the callback stops the view model from reaching this activity's binding after
        // it is destroyed.
        if(propertyChangedCallback != null){
            ((UploadLocalStorageFileViewModel) viewModel).scrollPosition.removeOnPropertyChangedCallback(propertyChangedCallback);
        }
    }
}
