/*
 * Shows the cloud-sync transfer list as a tabbed ViewPager with an upload page and, unless the
 * view model's selectMode is on, a download page. onCreate injects the route extras, derives
 * selectMode from the cloud sync type, registers observers on the back and right title-bar clicks,
 * builds the pages, and can switch tab once the pager is laid out. refreshEditState reads the
 * adapter of the page held in currentFragment, which starts as the upload page, and keeps the
 * title bar and that adapter's edit mode in step. onDestroy removes the two observers added in
 * onCreate.
 */
package com.lorvito.home.view;

import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.api.model.CloudSync;
import com.lorvito.home.viewmodel.CloudSyncTransferListViewModel;
import com.lorvito.library.view.BaseFragmentActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

import com.alibaba.android.arouter.launcher.ARouter;

import app.photo.listener.ActionCallback;

import java.util.ArrayList;

import app.adapter.TabPagerAdapter;

import app.fileshare.callbacks.BaseBgLoadingSureCancelDialog;

import app.databinding2.CloudSyncTransferListBinding;

import app.ui.BaseFragment;

import app.home.callbacks.CloudSyncTransferStateCallback;
import app.home.callbacks.CloudSyncTransferSwitchCallback;
import app.home.callbacks.CloudSyncTransferPageListener;
import app.home.callbacks.CloudSyncTransferTabSwitcher;

import app.cloudsync.transfer.TransferDownloadFragment;
import app.cloudsync.transfer.CloudSyncUploadFragment;

@Route(path = "/home/home_cloud_sync_transfer_list")
public class CloudSyncTransferListActivity extends BaseFragmentActivity implements ActionCallback {
    /**
     * Null when the extra is absent, and then both pages fall back to a fixed default type string.
     */
    @Autowired(name = "CloudSync")
    public CloudSync cloudSync;
    /**
     * Stays 1 unless the caller passes a value; 0 makes onCreate post a tab switch after the pager
     * is laid out.
     */
    @Autowired(name = "type")
    public int type = 1;

    /**
     * Kept so onDestroy can remove the same instance that onCreate added to backClicks.
     */
    public Observable.OnPropertyChangedCallback selectionCallback;
    public Observable.OnPropertyChangedCallback countCallback;
    /**
     * Page whose adapter refreshEditState reads; it starts as uploadFragment, which is pager index
     * 0.
     */
    public BaseBgLoadingSureCancelDialog currentFragment;
    public BaseBgLoadingSureCancelDialog uploadFragment;
    /**
     * Stays null in select mode, because no download page is built then.
     */
    public BaseBgLoadingSureCancelDialog downloadFragment;

    @Override
    public BaseViewModel getViewModel() {
        return (CloudSyncTransferListViewModel) getViewModelByProviders(CloudSyncTransferListViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注入路由参数
        ARouter.getInstance();
        // Injection has to happen before cloudSync and type are read below.
        ARouter.getInstance().inject(this);
        ARouter.getInstance();
        ARouter.getInstance().inject(this);
        // selectMode becomes true only when the cloud sync type equals "hcy"; with no cloudSync
        // the view model's value is left as it was.
        if (null != cloudSync) {
            ((CloudSyncTransferListViewModel) viewModel).selectMode.set(cloudSync.getType().equals("hcy"));
        }

        // 设置监听
        ((CloudSyncTransferListViewModel) viewModel).backClicks.addOnPropertyChangedCallback(selectionCallback = new CloudSyncTransferStateCallback(this));
        ((CloudSyncTransferListViewModel) viewModel).rightClicks.addOnPropertyChangedCallback(countCallback = new CloudSyncTransferSwitchCallback(this));

        // 初始化viewPager
        ViewPager viewPager = ((CloudSyncTransferListBinding) binding).viewPager;
        FragmentManager fragmentManager = getSupportFragmentManager();
        ArrayList<BaseFragment> fragments = new ArrayList<>();

        Bundle uploadBundle = new Bundle();
        uploadFragment = new CloudSyncUploadFragment();
        // The upload page receives the cloud sync type, or the fixed default type when cloudSync
        // is null.
        uploadBundle.putString("UPLOAD_TYPE", cloudSync == null ? "unicom" : cloudSync.getType());
        uploadFragment.setArguments(uploadBundle);
        ((CloudSyncUploadFragment) uploadFragment).loadingHelper = this;
        fragments.add(uploadFragment);

        // The download page exists only outside select mode, so in select mode the pager holds
        // just the upload page.
        if (!((CloudSyncTransferListViewModel) viewModel).selectMode.get()) {
            downloadFragment = new TransferDownloadFragment();
            Bundle downloadBundle = new Bundle();
            downloadBundle.putString("DOWNLOAD_TYPE",
                    cloudSync != null ? cloudSync.getType() : "unicom");
            downloadFragment.setArguments(downloadBundle);
            ((TransferDownloadFragment) downloadFragment).loadingListener = this;
            fragments.add(downloadFragment);
        }

        currentFragment = uploadFragment;
        // The whole title array is passed even when select mode leaves a single page.
        String[] tabTitleList = getResources().getStringArray(R.array.home_cloud_sync_transfer_pager_tabs);
        viewPager.setAdapter(new TabPagerAdapter(fragmentManager, fragments, tabTitleList));
        ((CloudSyncTransferListBinding) binding).viewPager.addOnPageChangeListener(new CloudSyncTransferPageListener(this));

        // The tab strip is bound to the pager only when there is a download page; in select mode
        // it stays unbound.
        if (!((CloudSyncTransferListViewModel) viewModel).selectMode.get()) {
            CloudSyncTransferListBinding transferBinding = (CloudSyncTransferListBinding) binding;
            transferBinding.pagerSlidingTabStrip.setViewPager(transferBinding.viewPager);
        }

        // type为0时延迟切换页面
        if (type == 0) {
            ((CloudSyncTransferListBinding) binding).viewPager.post(new CloudSyncTransferTabSwitcher(this));
        }
    }

    /**
     * Exposes the activity's binding to code that holds only a reference to the activity.
     */
    public static ViewDataBinding getBinding(CloudSyncTransferListActivity activity) {
        return activity.binding;
    }

    /**
     * ActionCallback hook: a page's own edit-mode change becomes a refresh that also writes
     * editState back to that page's adapter.
     */
    @Override
    public void onSelectModeChanged(boolean editMode) {
        refreshEditState(editMode, false);
    }

    // isSelectEvent为true时以当前页的全选状态为准，且不回写
    public void refreshEditState(boolean editState, boolean isSelectEvent) {
        // Returns early and changes nothing while the current page's adapter is still null.
        // Otherwise the title bar shows the selected count from that adapter.
        int selectCount = -1;
        // Any page that is not the upload page is cast to the download page, so currentFragment
        // must hold one of these two types.
        if (currentFragment instanceof CloudSyncUploadFragment) {
            if (((CloudSyncUploadFragment) currentFragment).adapter == null) {
                return;
            }
            selectCount = ((CloudSyncUploadFragment) currentFragment).adapter.selectedCount.get();
            if (isSelectEvent) {
                editState = ((CloudSyncUploadFragment) currentFragment).adapter.editMode.get();
            }
        } else {
            if (((TransferDownloadFragment) currentFragment).adapter == null) {
                return;
            }
            selectCount = ((TransferDownloadFragment) currentFragment).adapter.selectedCount.get();
            if (isSelectEvent) {
                editState = ((TransferDownloadFragment) currentFragment).adapter.editMode.get();
            }
        }

        ((CloudSyncTransferListBinding) binding).titleBar.setLeftTextVisibility(editState);
        ((CloudSyncTransferListBinding) binding).titleBar.setLeftImgVisibility(!editState);
        ((CloudSyncTransferListBinding) binding).titleBar.setRightTextVisibility(editState);
        ((CloudSyncTransferListBinding) binding).titleBar.setRightImgVisibility(!editState);
        // In edit mode the bar shows left and right text instead of icons and a plural title; for
        // example, selectCount 3 selects the plural form for 3 and formats 3 into it. Outside edit
        // mode the title is the plain transfer-list string.
        if (editState) {
            ((CloudSyncTransferListBinding) binding).titleBar.setTitleTxt(getResources().getQuantityString(com.lorvito.fileshare.R.plurals.fileshare_transfer_list_check_file, selectCount, selectCount));
        } else {
            ((CloudSyncTransferListBinding) binding).titleBar.setTitleTxt(getString(com.lorvito.fileshare.R.string.fileshare_transfer_list));
        }

        // The title bar is already updated by this point, so select events still refresh the count
        // before this early return.
        if (currentFragment instanceof CloudSyncUploadFragment) {
            if (isSelectEvent) {
                return;
            }
            ((CloudSyncUploadFragment) currentFragment).adapter.editMode.set(editState);
        } else {
            if (isSelectEvent) {
                return;
            }
            ((TransferDownloadFragment) currentFragment).adapter.editMode.set(editState);
        }
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_cloud_sync_transfer_list;
    }

    @Override
    public void onDestroy() {
        // Removed before super.onDestroy so that later clicks on these view-model fields no longer
        // reach this activity.
        if (null != selectionCallback) ((CloudSyncTransferListViewModel) viewModel).backClicks.removeOnPropertyChangedCallback(selectionCallback);
        if (null != countCallback) ((CloudSyncTransferListViewModel) viewModel).rightClicks.removeOnPropertyChangedCallback(countCallback);
        super.onDestroy();
    }
}
