/*
 * Browses a remote file list. onCreate injects the routed root path, title and CloudSync entry,
 * fills in defaults and pushes them into CloudSyncFileListViewModel's observable fields. A
 * property callback on scrollToRestore scrolls the RecyclerView to the position the view model
 * publishes and then clears it. The back key goes to the view model's goBack, and onDestroy
 * removes the callback.
 */
package com.lorvito.home.view;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.api.model.CloudSync;
import com.lorvito.home.viewmodel.CloudSyncFileListViewModel;
import com.lorvito.library.model.ScrollPosition;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

import app.databinding2.CloudSyncFileListBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import app.path.PathUtils;

/**
 * 功能描述: 文件列表
 */
@Route(path = "/home/home_cloud_sync_file_list")
public class CloudSyncFileListActivity extends BaseDialogActivity {
    @Autowired(name = "file_select_dirs_root_path")
    public String rootPath;
    @Autowired(name = "titleName")
    public String titleName;
    @Autowired(name = "CloudSync")
    public CloudSync cloudSync;

    public Observable.OnPropertyChangedCallback propertyChangedCallback;

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_cloud_sync_file_list;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(CloudSyncFileListViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ARouter.getInstance() == null) {
            throw null;
        }
        ARouter.getInstance().inject(this);
        ((CloudSyncFileListViewModel) viewModel).cloudSync.set(cloudSync);
        // A null or empty path falls back to one built by AppUtils from "/remote.php/dav/files/"
        // and "/". pathText and nameText both start at this same root.
        if (rootPath == null || rootPath.isEmpty()) {
            rootPath = app.utils.AppUtils.appendUserIdAndString(app.utils.AppUtils.newPathBuilder("/remote.php/dav/files/"), "/");
        }
        ((CloudSyncFileListViewModel) viewModel).pathText.set(rootPath);
        ((CloudSyncFileListViewModel) viewModel).nameText.set(rootPath);
        // With no title from the caller, the header uses the home_home_unicom_cloud string.
        if(titleName == null || titleName.isEmpty()){
            titleName = getString(R.string.home_home_unicom_cloud);
        }
        ((CloudSyncFileListViewModel) viewModel).parentText.set(titleName);

        propertyChangedCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                ScrollPosition scrollToRestore = ((CloudSyncFileListViewModel) viewModel).scrollToRestore.get();
                // Needed because the set(null) at the end fires this same callback again. That
                // second pass sees null and returns instead of scrolling.
                if (scrollToRestore == null) {
                    return;
                }

                // A LinearLayoutManager restores the pixel offset as well. Any other layout
                // manager gets only the item position: position 12 with offset -40 becomes just
                // position 12.
                if (((CloudSyncFileListBinding) binding).recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) ((CloudSyncFileListBinding) binding).recyclerView.getLayoutManager())
                            .scrollToPositionWithOffset(scrollToRestore.getPosition(), scrollToRestore.getOffset());
                } else {
                    ((CloudSyncFileListBinding) binding).recyclerView.getLayoutManager().scrollToPosition(scrollToRestore.getPosition());
                }

                ((CloudSyncFileListViewModel) viewModel).scrollToRestore.set(null);
            }
        };
        ((CloudSyncFileListViewModel) viewModel).scrollToRestore.addOnPropertyChangedCallback(propertyChangedCallback);
    }

    /**
     * super.onBackPressed is not called, so the back key does not finish the activity by itself;
     * leaving the screen depends on goBack.
     */
    @Override
    public void onBackPressed() {
        ((CloudSyncFileListViewModel) viewModel).goBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this removal the view model field would keep a callback that scrolls this
        // activity's RecyclerView after the activity is destroyed.
        if (propertyChangedCallback != null) {
            ((CloudSyncFileListViewModel) viewModel).scrollToRestore.removeOnPropertyChangedCallback(propertyChangedCallback);
        }
    }
}
