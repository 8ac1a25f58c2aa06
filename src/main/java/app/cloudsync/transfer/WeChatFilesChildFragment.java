/*
 * Shows one type of WeChat files as a date-grouped expandable list. The list is built either from
 * local groups by the view model or, when isBackup is set, page by page from the album-backup API.
 * onViewCreated reads the arguments and wires the expandable manager, adapter and wrapper. It
 * loads at once only for list type 1; other types load in disableKeyboardClose. loadPage tracks
 * pageNo, clears on refresh, converts entries from loadedIndex onward and restores the page on
 * failure. Checked files go to the view model for upload after a folder result or once non-WiFi
 * upload is allowed.
 */
package app.cloudsync.transfer;

import io.reactivex.functions.Consumer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import app.net.ServerConfig;

import app.cloud.request.NetworkErrorHandler;

import app.util.CommonUtils;

import app.utils.AppUtils;

import app.databinding2.RefreshRecyclerBindingBase;

import app.ui.SureCancelDialogFragment;

import app.list.adapter.WeChatFileAdapter;

import app.listener.WeChatFileGroupClickListener;
import app.listener.WeChatFileChildClickListener;

import app.path.PathUtils;

import app.decoration.SpaceItemDecoration;

import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.AlbumBackupResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.fileshare.model.WeChatFileChildBean;
import com.lorvito.fileshare.model.WeChatFileGroupBean;
import com.lorvito.home.R;
import com.lorvito.home.BR;
import com.lorvito.home.viewmodel.WeChatFilesChildViewModel;
import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.utils.FileUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class WeChatFilesChildFragment extends
        SureCancelDialogFragment<WeChatFilesChildViewModel, RefreshRecyclerBindingBase>
        implements WeChatFileGroupClickListener, WeChatFileChildClickListener {

    public static final String TAG = WeChatFilesChildFragment.class.getSimpleName();
    /**
     * Read from the arguments; it picks which local grouping is loaded and, in loadPage, which
     * bizType string is requested.
     */
    public int listType = 1;
    public boolean isBackup = false;
    public RecyclerView recyclerView;
    /**
     * Responses accumulated across pages; cleared only on refresh.
     */
    public List<AlbumBackupResp> dataList = new ArrayList<>();
    /**
     * Index of the first dataList entry not yet turned into groups, so each page converts only its
     * own entries.
     */
    public int loadedIndex = 0;
    public IBaseBusinessLogicApiService apiService;
    public LinearLayoutManager layoutManager;
    public RecyclerViewExpandableItemManager expandableManager;
    public RecyclerView.Adapter wrappedAdapter;
    public WeChatFileAdapter expandableAdapter;
    /**
     * Page last requested. Load more increments it before the call, and a failure with rows
     * already listed sets it back.
     */
    public int pageNo = 1;
    /**
     * Never reset, so every child gets a distinct id even across refreshes.
     */
    public int childIdCounter = 0;
    public Observable.OnPropertyChangedCallback propertyChangedCallback;

    @Override
    public WeChatFilesChildViewModel getViewModel() {
        return createViewModel(WeChatFilesChildViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_wechat_files;
    }

    /**
     * Loading for list types other than 1 happens here, because onViewCreated only loads type 1.
     */
    @Override
    public void disableKeyboardClose() {
        keyboardCloseEnabled = false;
        if (listType != 1) {
            if (isBackup) {
                loadPage(true, false, 1);
            } else {
                loadGroups(viewModel.groupFilesByType(this.listType));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Acts only on the request and result pair checked here and while the fragment is visible.
        // A missing intent or empty folder path leaves the selection unuploaded.
        if (4374 == requestCode && 4369 == resultCode && userVisible) {
            if (intent == null) {
                return;
            }
            String folderPath = intent.getStringExtra("file_folder_path");
            if (TextUtils.isEmpty(folderPath)) {
                return;
            }
            final String usbId = intent.getStringExtra("usbId");
            final String currentUserId = AppUtils.getCurrentUserId();
            final String relativePath = CommonUtils.getRelativePath(folderPath, currentUserId);
            // Display path precedence: the default space label, replaced by a non-empty relative
            // path, replaced again by the normalized full path when the folder path contains the
            // user id. The last match wins.
            String displayPath = getString(R.string.fileshare_my_space);
            if (!TextUtils.isEmpty(relativePath)) {
                displayPath = relativePath;
            }
            if (folderPath.contains(currentUserId)) {
                displayPath = PathUtils.normalizePath(folderPath);
            }
            viewModel.remotePath.set(displayPath);
            viewModel.usbPath.set(usbId);
            // The upload reads the checked state from the same data provider the list shows.
            viewModel.uploadSelectedFiles(expandableAdapter.dataProvider);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        final Bundle arg = getArguments();
        if (arg != null) {
            // Without arguments, or without these keys, the defaults are type 1 and not backup.
            // loadingVisible mirrors isBackup and then enables pull refresh and load more, so only
            // backup lists page.
            listType = arg.getInt("KEY_LIST_TYPE", 1);
            isBackup = arg.getBoolean("KEY_IS_BACKUP", false);
            viewModel.loadingVisible.set(isBackup);
        }
        apiService = new BaseBusinessLogicApiService();
        binding.refreshLayout.setEnableLoadMore(viewModel.loadingVisible.get());
        binding.refreshLayout.setEnableRefresh(viewModel.loadingVisible.get());
        recyclerView = binding.recyclerView;
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        // Restores expansion state saved under the same key in onSaveInstanceState.
        final Parcelable savedState = bundle != null ? bundle.getParcelable("RecyclerViewExpandableItemManager") : null;
        expandableManager = new RecyclerViewExpandableItemManager(savedState);
        expandableAdapter = new WeChatFileAdapter(context, expandableManager);
        expandableAdapter.groupCheckListener = this;
        expandableAdapter.childCheckListener = this;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(2, 2));
        // The recycler view gets the wrapper that the expandable manager creates, not the raw
        // adapter, so group expansion goes through the manager.
        wrappedAdapter = expandableManager.createWrappedAdapter(expandableAdapter);
        recyclerView.setAdapter(wrappedAdapter);
        recyclerView.setHasFixedSize(false);
        AppUtils.addScrollListener(recyclerView);
        expandableManager.attachRecyclerView(recyclerView);
        expandableManager.expandAll();
        if (listType == 1) {
            if (isBackup) {
                loadPage(true, false, 1);
            } else {
                loadGroups(viewModel.groupFilesByType(this.listType));
            }
        }

        // Refresh always asks for page 1. Load more pre-increments pageNo, so it asks for 2 after
        // 1. Retry repeats the current pageNo with refresh set.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadPage(true, false, 1));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadPage(false, true, ++pageNo));
        binding.loadingEmptyRetry.retryLayout.setOnClickListener(v -> loadPage(true, false, pageNo));

        // The callback is created once per fragment instance but added on every view creation;
        // onDestroyView removes it so callbacks do not stack.
        if (propertyChangedCallback == null) {
            propertyChangedCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Uploads only when allowed and visible. Resetting the flag raises another
                    // notification, which fails this check.
                    if (viewModel.unwifiUploadAllowed.get() && userVisible) {
                        viewModel.uploadSelectedFiles(expandableAdapter.dataProvider);
                        viewModel.unwifiUploadAllowed.set(false);
                    }
                }
            };
        }
        viewModel.unwifiUploadAllowed.addOnPropertyChangedCallback(propertyChangedCallback);
    }

    /**
     * Rebuilds the provider from scratch, so each group's index is its position in the map's
     * insertion order.
     */
    public final void loadGroups(LinkedHashMap<WeChatFileGroupBean, List<WeChatFileChildBean>> groups) {
        int groupIndex = 0;
        final ExpandableDataProvider<WeChatFileGroupBean, WeChatFileChildBean> dataProvider = expandableAdapter.dataProvider;
        dataProvider.clear();
        for (WeChatFileGroupBean groupBean : groups.keySet()) {
            List<WeChatFileChildBean> children = groups.get(groupBean);
            dataProvider.addGroupItem(groupIndex, groupBean);
            dataProvider.addChildItem(groupIndex, children);
            groupIndex++;
        }
        expandableAdapter.notifyDataSetChanged();
        expandableManager.expandAll();
    }

    @SuppressLint("CheckResult")
    public final void loadPage(final boolean refresh, final boolean loadMore, int pageNo) {
        // Page to return to on failure. Refresh keeps the old pageNo: refreshing at page 3
        // requests 1 and can restore 3. Otherwise it is the page before: load more to 3 restores
        // 2, so the next load more asks for 3 again.
        final int lastPageNo = refresh ? this.pageNo : pageNo - 1;
        this.pageNo = pageNo;
        // The full loading view is shown only while the list is empty; otherwise the refresh
        // indicators show progress.
        if (expandableAdapter.getGroupCount() == 0) {
            viewModel.showLoading();
        }

        String bizType = "0";
        // List types 2, 3 and 4 map to bizType "1", "4" and "5"; every other type, including 1,
        // keeps "0".
        switch (this.listType) {
            case 2:
                bizType = "1";
                break;
            case 3:
                bizType = "4";
                break;
            case 4:
                bizType = "5";
                break;
            default:
                break;
        }
        apiService.getAlbumBackups(bizType, String.valueOf(this.pageNo))
                .compose(viewModel.bindUntilEventDestroy())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        List<AlbumBackupResp> albumBackupResps = (List<AlbumBackupResp>) o;
                        // Refresh drops all accumulated data and restarts conversion at index 0,
                        // so groups are rebuilt from the first page.
                        if (refresh) {
                            dataList.clear();
                            expandableAdapter.clear();
                            loadedIndex = 0;
                            binding.refreshLayout.finishRefresh();
                        }
                        if (loadMore) {
                            binding.refreshLayout.finishLoadMore();
                        }
                        viewModel.dismissAll();
                        viewModel.dismissLoadingDialog();

                        // Get local paths of downloaded files
                        ArrayList<String> eTags = new ArrayList<>();
                        for (AlbumBackupResp resp : albumBackupResps) {
                            for (AlbumBackupResp.FileBean bean : resp.getFile()) {
                                // The lookup key is the part of the etag after the underscore;
                                // tags that come out empty are not looked up.
                                String eTag = CommonUtils.getSuffixAfterUnderscore(bean.getEtag());
                                if (!TextUtils.isEmpty(eTag)) {
                                    eTags.add(eTag);
                                }
                            }
                        }
                        // One lookup resolves local paths for every file in the page.
                        HashMap<String, String> localPathsMap = UpDownloadManager.getInstance().getLocalPath(eTags);
                        for (AlbumBackupResp resp : albumBackupResps) {
                            for (AlbumBackupResp.FileBean bean : resp.getFile()) {
                                String localPath = localPathsMap.get(CommonUtils.getSuffixAfterUnderscore(bean.getEtag()));
                                // A local path is attached only when the file is present on the
                                // device.
                                if (FileUtils.isFileExists(localPath)) {
                                    bean.setLocalPath(localPath);
                                }
                            }
                        }

                        dataList.addAll(albumBackupResps);

                        // The empty view depends on everything accumulated, so an empty later page
                        // keeps earlier rows on screen.
                        if (dataList.size() == 0) {
                            viewModel.showEmpty(R.string.home_wechat_files_no_backup, R.drawable.home_no_backup);
                        } else {
                            // Counts files in this page only. Three dates of 30 files each gives
                            // 90, which is below 100, so no more loading is offered.
                            int totalSize = 0;
                            for (AlbumBackupResp resp : albumBackupResps) {
                                totalSize += resp.getFile().size();
                            }
                            if (totalSize < 100) {
                                binding.refreshLayout.setNoMoreData(true);
                            }

                            final ExpandableDataProvider<WeChatFileGroupBean, WeChatFileChildBean> dataProvider =
                                    expandableAdapter.dataProvider;
                            if (dataList != null) {
                                // Both values start as the number of groups already present.
                                // groupCount stays fixed for the loop, while childCount serves as
                                // the next new group index and grows by one per group added.
                                int groupCount = dataProvider.getGroupCount();
                                int childCount = dataProvider.getGroupCount();
                                for (int i = loadedIndex; i < dataList.size(); i++) {
                                    // Advanced once per converted entry, so the next page starts
                                    // after the last converted entry.
                                    loadedIndex++;
                                    // When the provider is empty, childCount is 0 and the first
                                    // entry starts a new group. Otherwise the entry's date is
                                    // compared with the date of the group at groupCount - 1.
                                    // Example: with 2 groups, the last dated D, an entry dated D
                                    // is appended to group 1, and one dated E becomes group 2,
                                    // with childCount then 3.
                                    if (groupCount < 0 || childCount <= 0 || !dataList.get(i).getDate()
                                            .equals(dataProvider.getGroupItem(groupCount > 0 ? (groupCount - 1) : 0).getDateTaken())) {
                                        final WeChatFileGroupBean group = new WeChatFileGroupBean();
                                        // The post-increment makes the group id equal to the index
                                        // it is added at, childCount - 1.
                                        group.setGroupId(childCount++);
                                        group.setDateTaken(dataList.get(i).getDate());
                                        group.setBackedUp(true);
                                        List<AlbumBackupResp.FileBean> files = dataList.get(i).getFile();
                                        List<WeChatFileChildBean> children = new ArrayList<>();
                                        for (int j = 0; j < files.size(); j++) {
                                            StringBuilder imgUrlStringBuilder = new StringBuilder();
                                            // The thumbnail URL starts from the server base URL,
                                            // which appendThumbs extends for that file.
                                            String imgUrl = AppUtils.appendThumbs(files.get(j), imgUrlStringBuilder.append(ServerConfig.DEFAULT_URL));
                                            children.add(new WeChatFileChildBean(files.get(j).getName(),
                                                    imgUrl, files.get(j).getType(), true, childIdCounter++));
                                        }
                                        dataProvider.addGroupItem(childCount - 1, group);
                                        dataProvider.addChildItem(childCount - 1, children);
                                    } else {
                                        final List<AlbumBackupResp.FileBean> files = dataList.get(i).getFile();
                                        List<WeChatFileChildBean> children = new ArrayList<>();
                                        for (int j = 0; j < files.size(); j++) {
                                            StringBuilder imgUrlStringBuilder = new StringBuilder();
                                            String imgUrl = AppUtils.appendThumbs(files.get(j), imgUrlStringBuilder.append(ServerConfig.DEFAULT_URL));
                                            children.add(new WeChatFileChildBean(files.get(j).getName(),
                                                    imgUrl, files.get(j).getType(), true, childIdCounter++));
                                        }
                                        dataProvider.addChildItem(groupCount > 0 ? (groupCount - 1) : 0, children);
                                    }
                                }
                                // A single notification after all entries are converted, and
                                // expandAll so new groups appear open.
                                expandableAdapter.notifyDataSetChanged();
                                expandableManager.expandAll();
                            }
                        }
                    }
                }, new NetworkErrorHandler<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Failure keeps loaded rows and shows the error view only when nothing has
                        // loaded. With nothing listed, pageNo points at the failed page, so retry
                        // repeats it; with rows listed, pageNo returns to the last listed page.
                        viewModel.dismissAll();
                        viewModel.dismissLoadingDialog();

                        // Only the indicator this call started is stopped, matching the success
                        // path.
                        if (refresh) {
                            binding.refreshLayout.finishRefresh();
                        }
                        if (loadMore) {
                            binding.refreshLayout.finishLoadMore();
                        }
                        if (dataList.size() == 0) {
                            viewModel.showThrowableIfNeed();
                        } else {
                            WeChatFilesChildFragment.this.pageNo = lastPageNo;
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Pairs with the add in onViewCreated, so a recreated view does not leave the old callback
        // attached.
        if (propertyChangedCallback != null) {
            viewModel.unwifiUploadAllowed.removeOnPropertyChangedCallback(propertyChangedCallback);
        }
        // Manager, recycler view and wrapper are released, and the fields are set to null;
        // onViewCreated builds new ones for the next view.
        if (expandableManager != null) {
            expandableManager.release();
            expandableManager = null;
        }
        if (recyclerView != null) {
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        if (wrappedAdapter != null) {
            WrapperAdapterUtils.releaseAll(wrappedAdapter);
            wrappedAdapter = null;
        }
        expandableAdapter = null;
        layoutManager = null;
        // The superclass tears down last, after this fragment's list objects are released.
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Skipped when the view is already destroyed and the manager is null; otherwise the
        // expansion state is stored under the key onViewCreated reads.
        if (expandableManager != null) {
            bundle.putParcelable("RecyclerViewExpandableItemManager", expandableManager.getSavedState());
        }
    }
}
