/*
 * Lets the user pick remote files or folders. onCreate injects the routed root path, CloudSync
 * entry, cloudType and isAuto flag and copies them into CloudSyncSelectFileViewModel, with
 * cloudType stored as resultMode and isAuto as foldersOnly. A property callback on restoreScroll
 * scrolls the RecyclerView back to a published position and then clears it. onDestroy removes that
 * callback.
 */
package com.lorvito.home.view;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.api.model.CloudSync;
import com.lorvito.home.viewmodel.CloudSyncSelectFileViewModel;
import com.lorvito.library.model.ScrollPosition;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

import app.databinding2.CloudSyncSelectFileBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import app.path.PathUtils;

/**
 * 功能描述: 选择文件/夹
 */
@Route(path = "/home/home_cloud_sync_select_file")
public class CloudSyncSelectFileActivity extends BaseDialogActivity {
    @Autowired(name = "file_select_dirs_root_path")
    public String rootPath;
    @Autowired(name = "CloudSync")
    public CloudSync cloudSync;
    /**
     * Handed to the view model as resultMode.
     */
    @Autowired(name = "cloudType")
    public int cloudType;
    /**
     * 是否为自动备份
     */
    @Autowired(name = "isAuto")
    public boolean isAuto;

    public Observable.OnPropertyChangedCallback propertyChangedCallback;

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_cloud_sync_select_file;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(CloudSyncSelectFileViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ARouter.getInstance() == null) {
            throw null;
        }
        ARouter.getInstance().inject(this);

        ((CloudSyncSelectFileViewModel) viewModel).cloudSync.set(cloudSync);
        ((CloudSyncSelectFileViewModel) viewModel).resultMode.set(cloudType);
        ((CloudSyncSelectFileViewModel) viewModel).foldersOnly.set(isAuto);
        // A null or empty path falls back to one built by AppUtils from "/remote.php/dav/files/"
        // and "/". pathDisplay and rootPath both start at this same value.
        if (rootPath == null || rootPath.isEmpty()) {
            rootPath = app.utils.AppUtils.appendUserIdAndString(app.utils.AppUtils.newPathBuilder("/remote.php/dav/files/"), "/");
        }
        ((CloudSyncSelectFileViewModel) viewModel).pathDisplay.set(rootPath);
        ((CloudSyncSelectFileViewModel) viewModel).rootPath.set(rootPath);

        propertyChangedCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                ScrollPosition scrollToRestore = ((CloudSyncSelectFileViewModel) viewModel).restoreScroll.get();
                // Needed because the set(null) at the end fires this callback again; the second
                // pass sees null and returns.
                if (scrollToRestore == null) {
                    return;
                }

                // A LinearLayoutManager restores position and pixel offset; any other layout
                // manager restores the position only.
                if (((CloudSyncSelectFileBinding) binding).recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) ((CloudSyncSelectFileBinding) binding).recyclerView.getLayoutManager())
                            .scrollToPositionWithOffset(scrollToRestore.getPosition(), scrollToRestore.getOffset());
                } else {
                    ((CloudSyncSelectFileBinding) binding).recyclerView.getLayoutManager().scrollToPosition(scrollToRestore.getPosition());
                }

                ((CloudSyncSelectFileViewModel) viewModel).restoreScroll.set(null);
            }
        };
        ((CloudSyncSelectFileViewModel) viewModel).restoreScroll.addOnPropertyChangedCallback(propertyChangedCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this removal restoreScroll in the view model would keep a callback that scrolls
        // this activity's RecyclerView after the activity is destroyed.
        if (propertyChangedCallback != null) {
            ((CloudSyncSelectFileViewModel) viewModel).restoreScroll.removeOnPropertyChangedCallback(propertyChangedCallback);
        }
    }
}
