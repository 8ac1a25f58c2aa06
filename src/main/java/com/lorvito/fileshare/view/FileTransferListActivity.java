/*
 * Hosts two fragment pages in a view pager with a tab strip and mirrors their select mode in the
 * title bar. onCreate injects the type extra, registers two callbacks on the view model's
 * backCount and rightCount, builds the download and upload fragments and, for type 1, posts a
 * switch to the second page. applySelectionMode reads the selected count and the mode from
 * currentFragment's view model and writes the mode back unless told to use the fragment's own
 * state. onDestroy unregisters the two callbacks before the base class tears down.
 */
package com.lorvito.fileshare.view;

import com.lorvito.fileshare.BR;

import com.alibaba.android.arouter.launcher.ARouter;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.TransferListModel;
import com.lorvito.library.view.BaseFragmentActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.updownload.core.download.DownloadType;
import com.lorvito.updownload.core.upload.UploadType;

import app.adapter.TabPagerAdapter;
import app.fileshare.callback.FileTransferListSelectionCallback;
import app.fileshare.callback.FileTransferListStateCallback;
import app.fileshare.callback.FileTransferPageListener;
import app.fileshare.callback.FileTransferTabSwitcher;
import app.fileshare.callbacks.FileDownloadFragment;
import app.fileshare.callbacks.TransferListUploadFragment;
import app.fileshare.databinding.TransferListBinding;
import app.photo.listener.ActionCallback;
import app.ui.BaseFragment;

import java.util.ArrayList;

/**
 * The phone's transfer list: a download tab (cloud to phone, page 0) and an upload tab (phone to
 * cloud, page 1). The "type" extra opens the download (0) or the upload (1) tab. The title bar's
 * back and right clicks reach the view model's counters, which leave or enter select mode.
 */
@Route(path = "/fileshare/file_transfer_list")
public class FileTransferListActivity extends BaseFragmentActivity implements ActionCallback {
    /**
     * 0 opens the download tab, 1 the upload tab.
     */
    @Autowired(name = "type")
    public int type = 0;
    /**
     * Created once in onCreate and handed to the pager adapter, so they stay the same instances
     * for the activity's life.
     */
    public BaseFragment downloadFragment, uploadFragment;
    /**
     * Starts as downloadFragment; applySelectionMode branches on its runtime type and treats
     * anything but TransferListUploadFragment as FileDownloadFragment.
     */
    public BaseFragment currentFragment;
    /**
     * Null until onCreate registers them; onDestroy checks for null before removing them.
     */
    public Observable.OnPropertyChangedCallback backCallback, rightCallback;

    @Override
    public BaseViewModel getViewModel() {
        // onCreate and onDestroy cast viewModel to TransferListModel, so this has to return that
        // type.
        return getViewModelByProviders(TransferListModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the type check below, which reads the field this injection sets from the
        // intent.
        ARouter.getInstance().inject(this);

        // Kept in fields so that onDestroy can unregister them from the view model.
        backCallback = new FileTransferListStateCallback(this);
        ((TransferListModel) viewModel).backCount.addOnPropertyChangedCallback(backCallback);
        rightCallback = new FileTransferListSelectionCallback(this);
        ((TransferListModel) viewModel).rightCount.addOnPropertyChangedCallback(rightCallback);

        FragmentManager fm = getSupportFragmentManager();
        ArrayList<BaseFragment> fragments = new ArrayList<>();

        // Download page, whose argument selects cloud-to-phone transfers.
        downloadFragment = new FileDownloadFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("DOWNLOAD_TYPE", DownloadType.CLOUD_2_MOBILE.getIntValue());
        downloadFragment.setArguments(bundle);
        ((FileDownloadFragment) downloadFragment).actionCallback = this;

        // Upload page, which gets a fresh Bundle so the two fragments don't share one arguments
        // object.
        uploadFragment = new TransferListUploadFragment();
        bundle = new Bundle();
        bundle.putInt("UPLOAD_TYPE", UploadType.MOBILE_2_CLOUD.getIntValue());
        uploadFragment.setArguments(bundle);
        ((TransferListUploadFragment) uploadFragment).emptyListener = this;

        // The order matches the tab titles and FileTransferPageListener: page 0 download, 1 upload.
        fragments.add(downloadFragment);
        fragments.add(uploadFragment);
        // Matches page 0, which the pager shows first.
        currentFragment = downloadFragment;

        // Titles are matched to fragments by position, so the array has to keep the download title
        // first.
        String[] tabs = getResources().getStringArray(R.array.fileshare_transfer_pager_tabs);
        ((TransferListBinding) binding).viewPager.setAdapter(new TabPagerAdapter(fm, fragments, tabs));
        ((TransferListBinding) binding).viewPager.addOnPageChangeListener(new FileTransferPageListener(this));
        ((TransferListBinding) binding).pagerTab.setViewPager(((TransferListBinding) binding).viewPager);

        // Posted rather than run now, so the switch to page 1 happens after onCreate returns and
        // the adapter and tab strip are attached; type 0 or any other value stays on page 0.
        if (type == 1) {
            ((TransferListBinding) binding).viewPager.post(new FileTransferTabSwitcher(this));
        }
    }

    @Override
    public void onSelectModeChanged(boolean selectMode) {
        // false: the new mode is written into the current fragment's view model as well as shown.
        applySelectionMode(selectMode, false);
    }

    /**
     * Switches the title bar between the normal and the selecting form (left and right texts, the
     * selected count as title) and stores the mode in the current fragment's view model. With
     * isUseCurrentSelectModeState the fragment's own mode is used and nothing is written back.
     */
    public final void applySelectionMode(boolean selectMode, boolean isUseCurrentSelectModeState) {
        int selectedCount;
        if (currentFragment instanceof TransferListUploadFragment) {
            // A fragment whose view model is not created yet leaves the title bar unchanged.
            if (((TransferListUploadFragment) currentFragment).getViewModel() == null) {
                return;
            }
            // syncModeValue gives the count for the title; with isUseCurrentSelectModeState,
            // syncEnabled replaces the mode passed in.
            selectedCount = ((TransferListUploadFragment) currentFragment).getViewModel().syncModeValue.get();
            if (isUseCurrentSelectModeState) {
                selectMode = ((TransferListUploadFragment) currentFragment).getViewModel().syncEnabled.get();
            }
        } else {
            if (((FileDownloadFragment) currentFragment).getViewModel() == null) {
                return;
            }
            // The download page is read the same way, from unwifiChoice and autoDownloadEnabled.
            selectedCount = ((FileDownloadFragment) currentFragment).getViewModel().unwifiChoice.get();
            if (isUseCurrentSelectModeState) {
                selectMode = ((FileDownloadFragment) currentFragment).getViewModel().autoDownloadEnabled.get();
            }
        }
        ((TransferListBinding) binding).titleBar.setLeftTextVisibility(selectMode);
        ((TransferListBinding) binding).titleBar.setLeftImgVisibility(!selectMode);
        ((TransferListBinding) binding).titleBar.setRightTextVisibility(selectMode);
        ((TransferListBinding) binding).titleBar.setRightImgVisibility(!selectMode);
        // selectedCount both picks the plural form and fills in the number, so a count of 1 and a
        // count of 3 may use different wordings.
        if (selectMode) {
            ((TransferListBinding) binding).titleBar.setTitleTxt(getResources().getQuantityString(R.plurals.fileshare_transfer_list_check_file, selectedCount, selectedCount));
        } else {
            ((TransferListBinding) binding).titleBar.setTitleTxt(getString(R.string.fileshare_transfer_list));
        }
        // On this path only the title bar changes.
        if (isUseCurrentSelectModeState) {
            return;
        }
        // Stores the mode where the next call with isUseCurrentSelectModeState true reads it back.
        if (currentFragment instanceof TransferListUploadFragment) {
            ((TransferListUploadFragment) currentFragment).getViewModel().syncEnabled.set(selectMode);
        } else {
            ((FileDownloadFragment) currentFragment).getViewModel().autoDownloadEnabled.set(selectMode);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fileshare_transfer_list;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public void onDestroy() {
        // Removed before super.onDestroy so the counters keep no callback built with this
        // activity.
        if (backCallback != null) {
            ((TransferListModel) viewModel).backCount.removeOnPropertyChangedCallback(backCallback);
        }
        if (rightCallback != null) {
            ((TransferListModel) viewModel).rightCount.removeOnPropertyChangedCallback(rightCallback);
        }
        super.onDestroy();
    }
}
