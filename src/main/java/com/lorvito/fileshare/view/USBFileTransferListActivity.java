/*
 * Shows the USB transfer list as a three-page ViewPager: uploads from mobile or cloud to USB,
 * uploads from USB to cloud, and downloads from USB to mobile. onCreate creates the fragments with
 * their type arguments, registers this activity as their select-mode listener, and can jump to the
 * tab given by the routed "type" extra. applySelectionMode switches the title bar between normal
 * mode and select mode with a count, using currentFragment's view model as the source of the count
 * and mode. The view model's backCount and rightCount are observed from onCreate until onDestroy.
 */
package com.lorvito.fileshare.view;

import com.lorvito.fileshare.BR;

import com.alibaba.android.arouter.launcher.ARouter;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.USBFileTransferListModel;
import com.lorvito.library.view.BaseFragmentActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.updownload.core.download.DownloadType;
import com.lorvito.updownload.core.upload.UploadType;

import com.lorvito.fileshare.databinding.ActivityFileshareUsbTransferListBinding;


import app.photo.listener.ActionCallback;

import app.ui.BaseFragment;

import app.fileshare.callback.UsbFileTransferListStateCallback;
import app.fileshare.callback.UsbTransferSelectAllCallback;
import app.fileshare.callback.UsbTransferPageListener;

import app.adapter.TabPagerAdapter;

import app.fileshare.callbacks.FileDownloadFragment;
import app.fileshare.callbacks.TransferListUploadFragment;

import app.eventbus.BusRegistry;
import app.eventbus.Event;

import java.util.ArrayList;

@Route(path = "/fileshare/usb_transfer_list")
public class USBFileTransferListActivity extends BaseFragmentActivity implements ActionCallback {
    @Autowired(name = "type")
    public int initialTab = 0;
    public BaseFragment mobileOrCloudUploadFragment, usbUploadFragment, downloadFragment;
    /**
     * Starts as the first upload fragment; applySelectionMode reads only this fragment, so it must
     * be either a TransferListUploadFragment or a FileDownloadFragment.
     */
    public BaseFragment currentFragment;
    public Observable.OnPropertyChangedCallback itemCountCallback, selectionCallback;

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(USBFileTransferListModel.class);
    }

    @Override
    public void onBackPressed() {
        // The refresh event is posted before super.onBackPressed, so subscribers are told to
        // reload the USB file list before the back press is handled.
        BusRegistry.InstanceHolder.instance.post(new Event("from_create_folder_to_refresh_usb_file_list"));
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance();
        ARouter.getInstance().inject(this);

        // Both callbacks are kept in fields so that onDestroy can remove these same instances from
        // backCount and rightCount.
        itemCountCallback = new UsbFileTransferListStateCallback(this);
        ((USBFileTransferListModel) viewModel).backCount.addOnPropertyChangedCallback(itemCountCallback);
        selectionCallback = new UsbTransferSelectAllCallback(this);
        ((USBFileTransferListModel) viewModel).rightCount.addOnPropertyChangedCallback(selectionCallback);

        ViewPager viewPager = ((ActivityFileshareUsbTransferListBinding) binding).viewPager;
        FragmentManager fm = getSupportFragmentManager();
        ArrayList<BaseFragment> fragments = new ArrayList<>();

        //上传列表
        Bundle bundle = new Bundle();
        // Each fragment gets its own Bundle, and the type value tells the list which transfer
        // direction to show.
        mobileOrCloudUploadFragment = new TransferListUploadFragment();
        bundle.putInt("UPLOAD_TYPE", UploadType.MOBILE_OR_CLOUD_2_USB.getIntValue());
        mobileOrCloudUploadFragment.setArguments(bundle);
        ((TransferListUploadFragment) mobileOrCloudUploadFragment).emptyListener = this;

        usbUploadFragment = new TransferListUploadFragment();
        bundle = new Bundle();
        bundle.putInt("UPLOAD_TYPE", UploadType.USB_2_CLOUD.getIntValue());
        usbUploadFragment.setArguments(bundle);
        ((TransferListUploadFragment) usbUploadFragment).emptyListener = this;

        //下载列表
        downloadFragment = new FileDownloadFragment();
        bundle = new Bundle();
        bundle.putInt("DOWNLOAD_TYPE", DownloadType.USB_2_MOBILE.getIntValue());
        downloadFragment.setArguments(bundle);
        ((FileDownloadFragment) downloadFragment).actionCallback = this;

        fragments.add(mobileOrCloudUploadFragment);
        fragments.add(usbUploadFragment);
        fragments.add(downloadFragment);

        // Matches page 0, the first item handed to the adapter below.
        currentFragment = mobileOrCloudUploadFragment;

        String[] tabs = getResources().getStringArray(R.array.fileshare_usb_transfer_pager_tabs);
        // Page order follows the fragments list and the tab titles array; an offscreen limit of 2
        // keeps all three pages alive, and a non-zero initialTab is applied in a posted task after
        // the pager is set up.
        viewPager.setAdapter(new TabPagerAdapter(fm, fragments, tabs));
        ((ActivityFileshareUsbTransferListBinding) binding).viewPager.addOnPageChangeListener(new UsbTransferPageListener(this));
        // 缓存前后2页
        ((ActivityFileshareUsbTransferListBinding) binding).viewPager.setOffscreenPageLimit(2);
        ((ActivityFileshareUsbTransferListBinding) binding).tabLayout.setViewPager(((ActivityFileshareUsbTransferListBinding) binding).viewPager);

        //跳转到指定页面
        if (initialTab != 0) {
            ((ActivityFileshareUsbTransferListBinding) binding).viewPager.post(() -> ((ActivityFileshareUsbTransferListBinding) binding).viewPager.setCurrentItem(initialTab));
        }
    }

    @Override
    public void onSelectModeChanged(boolean selectMode) {
        // Select-mode changes from a fragment always use the given mode and write it back into the
        // fragment's view model.
        applySelectionMode(selectMode, false);
    }

    /**
     * With isUseCurrentSelectModeState false, the title bar follows the given mode and the mode is
     * stored in the fragment; with true, the mode is read from the fragment and nothing is written
     * back. Example: on an upload page with syncModeValue 3 and a call of (true, false), the left
     * and right texts show, the images hide, the title uses the plural string with 3, and
     * syncEnabled becomes true.
     */
    public final void applySelectionMode(boolean selectMode, boolean isUseCurrentSelectModeState) {
        int selectedCount;
        if (currentFragment instanceof TransferListUploadFragment) {
            // Returns before touching the title bar if the fragment's view model does not exist
            // yet.
            if (((TransferListUploadFragment) currentFragment).getViewModel() == null) {
                return;
            }
            selectedCount = ((TransferListUploadFragment) currentFragment).getViewModel().syncModeValue.get();
            if (isUseCurrentSelectModeState) {
                selectMode = ((TransferListUploadFragment) currentFragment).getViewModel().syncEnabled.get();
            }
        } else {
            // The non-upload branch assumes a FileDownloadFragment; here the count comes from
            // unwifiChoice and the mode from autoDownloadEnabled.
            if (((FileDownloadFragment) currentFragment).getViewModel() == null) {
                return;
            }
            selectedCount = ((FileDownloadFragment) currentFragment).getViewModel().unwifiChoice.get();
            if (isUseCurrentSelectModeState) {
                selectMode = ((FileDownloadFragment) currentFragment).getViewModel().autoDownloadEnabled.get();
            }
        }
        ((ActivityFileshareUsbTransferListBinding) binding).titleBar.setLeftTextVisibility(selectMode);
        ((ActivityFileshareUsbTransferListBinding) binding).titleBar.setLeftImgVisibility(!selectMode);
        ((ActivityFileshareUsbTransferListBinding) binding).titleBar.setRightTextVisibility(selectMode);
        ((ActivityFileshareUsbTransferListBinding) binding).titleBar.setRightImgVisibility(!selectMode);
        // In select mode the title uses the selected count both to pick the plural form and as the
        // format argument.
        if (selectMode) {
            ((ActivityFileshareUsbTransferListBinding) binding).titleBar.setTitleTxt(getResources().getQuantityString(R.plurals.fileshare_transfer_list_check_file, selectedCount, selectedCount));
        } else {
            ((ActivityFileshareUsbTransferListBinding) binding).titleBar.setTitleTxt(getString(R.string.fileshare_transfer_list));
        }
        // 设置选择模式
        if (currentFragment instanceof TransferListUploadFragment) {
            // Reading the current state must not write it back, so the method ends here, after the
            // title bar is already updated.
            if (isUseCurrentSelectModeState) {
                return;
            }
            ((TransferListUploadFragment) currentFragment).getViewModel().syncEnabled.set(selectMode);
        } else {
            if (isUseCurrentSelectModeState) {
                return;
            }
            ((FileDownloadFragment) currentFragment).getViewModel().autoDownloadEnabled.set(selectMode);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fileshare_usb_transfer_list;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public void onDestroy() {
        // Each callback is removed only if onCreate got far enough to create it.
        if (itemCountCallback != null) {
            ((USBFileTransferListModel) viewModel).backCount.removeOnPropertyChangedCallback(itemCountCallback);
        }
        if (selectionCallback != null) {
            ((USBFileTransferListModel) viewModel).rightCount.removeOnPropertyChangedCallback(selectionCallback);
        }
        super.onDestroy();
    }
}
