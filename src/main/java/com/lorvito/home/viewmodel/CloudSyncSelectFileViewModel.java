/*
 * Shows one cloud folder's entries for backup selection and walks folders with folderStack:
 * opening a folder pushes it, back pops it, and each change resets the selection and reloads page
 * 1. Every load first fetches the backup status for the current folder id. It then lists the
 * WebDAV path built from rootPath and the stack, filters the entries, and flags those whose ids
 * appear in the status's done or pending lists. selectedBytes, selectedSize and selectedCount are
 * kept in step by the click, select-all and drag handlers, and onBackupClick sends the selected
 * ids as one backup task. Scroll positions are saved per path while scrolling and restored on the
 * next refreshing load of that path.
 */
package com.lorvito.home.viewmodel;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.basebusinesslogic.api.IWebDavApiService;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.basebusinesslogic.service.WebDavApiService;
import com.lorvito.home.R;
import com.lorvito.home.api.IHomeApiService;
import com.lorvito.home.api.model.CloudSync;
import com.lorvito.home.api.model.CloudSyncStatus;
import com.lorvito.home.service.HomeApiService;
import com.lorvito.library.model.ScrollPosition;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;

import app.cloud.request.NetworkErrorHandler;

import com.alibaba.android.arouter.launcher.ARouter;

import app.util.CommonUtils;

import io.reactivex.ObservableSource;

import app.path.PathUtils;

import retrofit2.HttpException;

import sort.ResourceTypeComparator;

import app.utils.AppUtils;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class CloudSyncSelectFileViewModel extends BaseRefreshRecyclerViewModel {
    public final ObservableField<CloudSync> cloudSync = new ObservableField<>();
    public final ObservableField<String> diskSize = new ObservableField<>();
    public final ObservableField<String> usedSize = new ObservableField<>();
    public final ObservableInt usagePercent = new ObservableInt();
    public final ObservableInt selectedCount = new ObservableInt();
    public final ObservableField<String> selectedSize = new ObservableField<>();
    public final ObservableField<String> pathDisplay = new ObservableField<>("");
    public final ObservableField<String> rootPath = new ObservableField<>("");
    /**
     * True means the next right-button press selects all; each press with a non-empty list flips
     * it.
     */
    public final ObservableBoolean selectAll = new ObservableBoolean(true);

    /**
     * When resultMode is 1 and foldersOnly is set, a successful backup returns a result to the
     * caller instead of opening the transfer list.
     */
    public final ObservableInt resultMode = new ObservableInt(0);

    /**
     * When set, the listing drops every entry that is not a folder.
     */
    public final ObservableBoolean foldersOnly = new ObservableBoolean(false);

    /**
     * Folders opened below rootPath, innermost on top; an empty stack means the root is shown.
     */
    public Stack<FilesResource> folderStack = new Stack<>();
    public int currentPage = 1;
    /**
     * Running byte total of the selected entries, adjusted on each toggle and shown through
     * selectedSize.
     */
    public long selectedBytes = 0;

    public IHomeApiService homeApiService;
    public IWebDavApiService webDavApiService;
    /**
     * Path of the last successful load; null after a failed load, and scroll positions are
     * recorded only while it is non-empty.
     */
    public String currentPath;
    /**
     * Saved scroll state keyed by folder path, written while scrolling and read when a refreshing
     * load finishes.
     */
    public Map<String, ScrollPosition> scrollPositions = new HashMap<>();
    public final ObservableField<ScrollPosition> restoreScroll = new ObservableField<>();
    /**
     * Status from the most recent load, read by the listing step to flag done and pending entries.
     */
    public CloudSyncStatus syncStatus;

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.item_home_cloud_sync_select_file;
    }

    @Override
    public int getItemClickVariableId() {
        return 60;
    }

    @Override
    public int getItemVariableId(int viewType) {
        return 58;
    }

    @Override
    public int getItemLongClickVariableId() {
        return 61;
    }

    @Override
    public void onBackClick(View view) {
        // Inside a subfolder, back leaves it. The saved scroll position of the folder being left
        // is dropped, because currentPath still names it, and page 1 of the parent is reloaded
        // with the list cleared. At the root the base back handling runs.
        if (!folderStack.isEmpty()) {
            folderStack.pop();
            super.isRefreshing.set(false);
            selectedCount.set(0);
            selectedSize.set("0B");
            selectedBytes = 0L;
            if (!TextUtils.isEmpty(currentPath)) {
                ScrollPosition scrollPosition = scrollPositions.remove(currentPath);
            }
            loadFiles(false, true, 1);
        } else {
            super.onBackClick(view);
        }
    }

    @Override
    public void onItemBindHandler(ItemBinding itemBinding, int position, Object item) {
        FilesResource fileResource = (FilesResource) item;
        super.onItemBindHandler(itemBinding, position, fileResource);
        itemBinding.bindExtra(10, onItemChildClickListener);
    }

    @Override
    public void onItemChildClickHandler(View view, Object item) {
        // Toggles one entry and moves the byte total by its size: 1024 already selected plus an
        // unselected 2048-byte entry gives 3072. The count is then recomputed by scanning all
        // items.
        FilesResource fileResource = (FilesResource) item;
        fileResource.setSelected(!fileResource.isSelected());
        adapter.notifyItemChanged(items.indexOf(fileResource));
        selectedBytes = fileResource.isSelected()
                ? selectedBytes + fileResource.getFileSize()
                : selectedBytes - fileResource.getFileSize();
        selectedSize.set(CommonUtils.formatFileSize(selectedBytes));
        selectedCount.set(countSelected());
    }

    @Override
    public void onItemClickHandler(View view, Object item) {
        FilesResource fileResource = (FilesResource) item;
        // Opening a folder clears the selection, since the list is about to be replaced by the
        // folder's contents.
        if (fileResource.isFolder()) {
            selectedCount.set(0);
            selectedSize.set("0B");
            selectedBytes = 0L;

            folderStack.push(fileResource);
            super.isRefreshing.set(false);
            loadFiles(false, true, 1);
        } else {
            fileResource.setSelected(!fileResource.isSelected());
            // Unlike the child-click path, the count here is moved by one instead of being
            // rescanned.
            selectedCount.set(fileResource.isSelected() ? selectedCount.get() + 1 : selectedCount.get() - 1);
            selectedBytes = fileResource.isSelected()
                    ? selectedBytes + fileResource.getFileSize()
                    : selectedBytes - fileResource.getFileSize();
            selectedSize.set(CommonUtils.formatFileSize(selectedBytes));
            adapter.notifyItemChanged(items.indexOf(fileResource));
        }
    }

    @Override
    public void onItemLongClickHandler(View view, Object item) {
        FilesResource fileResource = (FilesResource) item;
        super.onItemLongClickHandler(view, fileResource);
        // Load-more is switched off once a drag selection starts at the pressed item's position.
        isLoadMoreEnabled.set(false);

        int position = getPosition(fileResource);
        mDragSelectTouchListener.startDragSelection(position);
        selectedCount.set(countSelected());
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // Select-all considers at most the first 2000 items: with 2500 loaded, items 0 to 1999 are
        // selected and a toast is shown. Entries with an empty file id are never selected and add
        // no bytes. selectedBytes is replaced by the new sum rather than added to.
        if (selectAll.get()) {
            if (!items.isEmpty()) {
                selectAll.set(false);
                long currentSelectedSize = 0L;
                int maxSelectSize = 2000;
                List<FilesResource> checkFilesResource = items.size() > maxSelectSize ? items.subList(0, maxSelectSize) : items;
                if (items.size() > maxSelectSize) {
                    showToast(com.lorvito.fileshare.R.string.file_home_selected_file_too_much);
                }
                for (FilesResource fileResource : checkFilesResource) {
                    if (TextUtils.isEmpty(fileResource.getFileId())) {
                        continue;
                    }
                    fileResource.setSelected(true);
                    currentSelectedSize += fileResource.getFileSize();
                }
                selectedBytes = currentSelectedSize;
                selectedSize.set(CommonUtils.formatFileSize(currentSelectedSize));
                selectedCount.set(countSelected());
                adapter.notifyDataSetChanged();
            }
        } else {
            // Clearing unselects every item that has a file id and zeroes all three selection
            // values.
            if (!items.isEmpty()) {
                selectAll.set(true);
                for (FilesResource fileResource : (java.util.List<FilesResource>) items) {
                    if (TextUtils.isEmpty(fileResource.getFileId())) {
                        continue;
                    }
                    fileResource.setSelected(false);
                }
                selectedBytes = 0L;
                selectedSize.set(CommonUtils.formatFileSize(0L));
                selectedCount.set(0);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Linear scan of the loaded items; it counts any selected entry, whatever its file id.
     */
    public final int countSelected() {
        int count = 0;
        for (FilesResource fileResource : (java.util.List<FilesResource>) items) {
            if (fileResource.isSelected()) {
                count++;
            }
        }
        return count;
    }

    @SingleClick
    @SuppressLint("CheckResult")
    public void onBackupClick(View view) {
        // Only selected entries with a non-empty file id are collected for the task.
        List<String> strings = new ArrayList<>();
        for (FilesResource fileResource : (java.util.List<FilesResource>) items) {
            if (!TextUtils.isEmpty(fileResource.getFileId()) && fileResource.isSelected()) {
                strings.add(fileResource.getFileId());
            }
        }
        showLoadingDialog(com.lorvito.fileshare.R.string.requesting);
        // The cloudSync type names the target; success goes to TransferListConsumer and failure to
        // CapacityErrorConsumer.
        homeApiService.addCloudSyncTask(cloudSync.get().getType(), strings)
                .compose(bindUntilEventDestroy())
                .subscribe(new TransferListConsumer(this),
                        new CapacityErrorConsumer(CloudSyncSelectFileViewModel.this));
    }

    /**
     * Handles a created backup task by closing the dialog. It then either sets result 12340, when
     * resultMode is 1 and foldersOnly is set, or shows a toast and opens the transfer list. Both
     * branches finish this screen.
     */
    public static class TransferListConsumer implements Consumer {

        private final CloudSyncSelectFileViewModel owner;

        public TransferListConsumer(CloudSyncSelectFileViewModel owner) {
            this.owner = owner;
        }

        @Override
        public void accept(Object o) throws Exception {
            List<String> data = (List<String>) o;
            owner.dismissLoadingDialog();
            if (owner.resultMode.get() == 1 && owner.foldersOnly.get()) {
                owner.setResult(12340, new Intent());
            } else {
                owner.showToast(R.string.download_file_to_transfer);
                Postcard postcard = ARouter.getInstance()
                        .build("/home/home_cloud_sync_transfer_list")
                        .withSerializable("CloudSync", owner.cloudSync.get());
                // Every cloud type other than "hcy" gets an extra int "type" of 1 on the route.
                if (!owner.cloudSync.get().getType().equals("hcy")) {
                    postcard.withInt("type", 1);
                }
                postcard.navigation();
            }
            owner.finish();
        }
    }

    public static class CapacityErrorConsumer extends NetworkErrorHandler<Throwable> {

        private final CloudSyncSelectFileViewModel owner;

        public CapacityErrorConsumer(CloudSyncSelectFileViewModel owner) {
            this.owner = owner;
        }

        @Override
        public void accept(Throwable throwable) throws Exception {
            // Dismissed before the branch, so the dialog closes whichever message follows.
            owner.dismissLoadingDialog();
            // HTTP 507 (Insufficient Storage) shows the capacity toast. Other errors go to
            // super.accept.
            if (throwable instanceof HttpException && 507 == ((HttpException) throwable).code()) {
                owner.showToast(R.string.home_cloud_sync_select_backup_capacity_insufficient);
            } else {
                super.accept(throwable);
            }
        }
    }

    @Override
    public void loadMore() {
        // Pre-increment: after page 1, the next load-more requests page 2, and loadFiles stores
        // that same value again.
        loadFiles(true, false, ++currentPage);
    }

    @SuppressLint("CheckResult")
    public void loadFiles(boolean loadMore, boolean isRefresh, final int pageIndex) {
        // Load-more shows no indicator; other loads show a full loading view on an empty list or a
        // dialog over existing items.
        if (!loadMore) {
            if (items.isEmpty()) {
                showLoading();
            } else {
                showLoadingDialog(com.lorvito.fileshare.R.string.requesting);
            }
        }
        // Stored before the request because the concatMap step reads currentPage, not pageIndex.
        this.currentPage = pageIndex;
        if (folderStack.isEmpty()) {
            pathDisplay.set(rootPath.get());
        }
        // Computed once, so the listing request and the later currentPath assignment use the same
        // path even if folderStack changes before the response arrives.
        final String path = PathUtils.concatPath(rootPath.get(), folderStack);
        // Status is fetched for folder id "0" at the root, otherwise for the id of the folder on
        // top of the stack; concatMap stores it in syncStatus and then requests the listing.
        homeApiService.getCloudSyncStatus(cloudSync.get().getType(), folderStack.isEmpty() ? "0" : folderStack.peek().getFileId())
                .concatMap(new Function<CloudSyncStatus, ObservableSource<? extends List<FilesResource>>>() {
                    @Override
                    public ObservableSource<? extends List<FilesResource>> apply(CloudSyncStatus cloudSyncStatus) throws Exception {
                        syncStatus = cloudSyncStatus;
                        return webDavApiService.listFiles(path, 1, currentPage, 0, "name");
                    }
                })
                .compose(bindUntilEventDestroy())
                .subscribe(filesResources -> {
                    startLoading();
                    // Refreshing loads replace the list; other loads append to it.
                    if (isRefresh) {
                        items.clear();
                    }
                    List<FilesResource> filesResourceList = new ArrayList();
                    for (FilesResource filesResource: filesResources) {
                        // Skip the root folder entry itself
                        if (filesResource.isFolder() && (rootPath.get().equals(filesResource.getHref()) || AppUtils.concat(new StringBuilder(), rootPath.get(), "/").equals(filesResource.getHref()))) {
                            continue;
                        }
                        // Ids "-1" and "-2" are always skipped. The name check is joined to
                        // folderStack.isEmpty() by &&, so an entry with that name is hidden only
                        // at the root.
                        if ("-1".equals(filesResource.getFileId())
                                || "-2".equals(filesResource.getFileId())
                                || "共享圈".equals(filesResource.getFileName()) && folderStack.isEmpty()) {
                            continue;
                        }
                        if (foldersOnly.get() && !filesResource.isFolder()) {
                            continue;
                        }
                        // Matching stops at the first hit in each list, and an id found in both
                        // lists gets both flags.
                        if (syncStatus != null) {
                            List<String> doneList = syncStatus.getDone();
                            List<String> pendingList = syncStatus.getPending();
                            for (String done: doneList) {
                                if (filesResource.getFileId().equals(done)) {
                                    filesResource.setHasBackup(true);
                                    break;
                                }
                            }
                            for (String pending: pendingList) {
                                if (filesResource.getFileId().equals(pending)) {
                                    filesResource.setBackuping(true);
                                    break;
                                }
                            }
                        }
                        filesResourceList.add(filesResource);
                    }
                    if (filesResourceList.isEmpty()) {
                        showEmpty();
                    } else if (!folderStack.isEmpty()) {
                        FilesResource parentCurrentFileResource = folderStack.peek();
                        boolean currentItemReturn = parentCurrentFileResource.getFileId().equals(filesResourceList.get(0).getFileId());
                        pathDisplay.set(parentCurrentFileResource.getHref());
                        if (currentItemReturn) {
                            filesResourceList.remove(0);
                        }
                    }
                    // Only the new page is sorted, so after load-more the list is ordered page by
                    // page, not as a whole.
                    Collections.sort(filesResourceList, new ResourceTypeComparator());
                    items.addAll(filesResourceList);
                    dismissAll();
                    dismissLoadingDialog();
                    showEmptyIfNeed();
                    // Set only on success, so scroll recording and restoring use the path actually
                    // shown.
                    currentPath = path;
                    // Compared with the raw page size before filtering: a page of 100 entries with
                    // 10 filtered out does not trigger setRefreshing.
                    if (filesResources.size() < 100) {
                        setRefreshing();
                    }
                    // Restores only on refreshing loads, and only when the saved position is not
                    // offset 0 at position 0.
                    if (isRefresh && !TextUtils.isEmpty(currentPath)) {
                        ScrollPosition scrollPosition = scrollPositions.get(currentPath);
                        if (scrollPosition != null && (scrollPosition.getOffset() != 0 || scrollPosition.getPosition() != 0)) {
                            restoreScroll.set(scrollPosition);
                        }
                    }
                }, new NetworkErrorHandler<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        // When a folder load (not load-more) fails, that folder is popped, and
                        // currentPath is cleared, which stops scroll recording.
                        resetList(CloudSyncSelectFileViewModel.this);
                        dismissAll();
                        dismissLoadingDialog();
                        showThrowableIfNeed();
                        if (!loadMore && isRefresh && !folderStack.isEmpty()) {
                            folderStack.pop();
                        }
                        currentPath = null;
                    }
                });
    }

    @Override
    public void refresh() {
        // Clears the selection, then reloads page 1 as a refreshing load with loadMore true, so no
        // loading view or dialog is shown and a failure does not pop the folder.
        selectedCount.set(0);
        selectedSize.set("0B");
        selectedBytes = 0L;
        loadFiles(true, true, 1);
    }

    @Override
    public void onRetryClick(View view) {
        // Retries the current page without refreshing: items are kept, new entries are appended,
        // and a failure leaves folderStack unchanged.
        loadFiles(false, false, currentPage);
    }

    public static void resetList(CloudSyncSelectFileViewModel viewModel) {
        viewModel.startLoading();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // cloudSync must be set before onCreate. The used size is multiplied by 1024 twice, so it
        // is taken as megabytes. The percent uses float division and then truncates: 512 used of
        // 2048 gives 25.
        diskSize.set(cloudSync.get().getDiskSizeFormat());
        usedSize.set(CommonUtils.formatFileSize(cloudSync.get().getUsedSizeLong() * 1024L * 1024L));
        usagePercent.set((int) (cloudSync.get().getUsedSizeLong() * 100f / cloudSync.get().getDiskSizeLong()));
        selectedCount.set(0);
        selectedSize.set("0B");
        initDragSelection();
        // Both services are created before the first loadFiles, which needs them.
        webDavApiService = new WebDavApiService();
        homeApiService = new HomeApiService();
        loadFiles(false, true, 1);
    }

    @Override
    public void selectRangeSelectedHandler(int position) {
        super.selectRangeSelectedHandler(position);
        // Positions past the loaded list are ignored once the base handler has run. Bytes are
        // added only when the row was unselected, so dragging over a row twice counts it once.
        if (position >= items.size()) {
            return;
        }
        boolean wasSelected = ((FilesResource) items.get(position)).isSelected();
        ((FilesResource) items.get(position)).setSelected(true);
        if (!wasSelected) {
            selectedBytes += ((FilesResource) items.get(position)).getFileSize();
            selectedSize.set(CommonUtils.formatFileSize(selectedBytes));
        }
        selectedCount.set(countSelected());
    }

    @Override
    public void selectRangeCancelSelectedHandler(int position) {
        super.selectRangeCancelSelectedHandler(position);
        // Mirror of the select handler: bytes drop only for a row that was selected.
        if (position >= items.size()) {
            return;
        }
        boolean wasSelected = ((FilesResource) items.get(position)).isSelected();
        ((FilesResource) items.get(position)).setSelected(false);
        if (wasSelected) {
            selectedBytes -= ((FilesResource) items.get(position)).getFileSize();
            selectedSize.set(CommonUtils.formatFileSize(selectedBytes));
        }
        selectedCount.set(countSelected());
    }

    @Override
    public void onScrollStateChangedHandler(RecyclerView rv, int newState) {
        super.onScrollStateChangedHandler(rv, newState);
        // Saves the first visible child's top offset and adapter position under currentPath,
        // updating the stored object in place when one exists. Nothing is saved without a current
        // path or a visible child.
        if (!TextUtils.isEmpty(currentPath)) {
            View topView = rv.getLayoutManager().getChildAt(0);
            if (topView == null) {
                return;
            }
            int offset = topView.getTop();
            int position = rv.getLayoutManager().getPosition(topView);
            ScrollPosition scrollPosition = scrollPositions.get(currentPath);
            if (scrollPosition == null) {
                scrollPosition = new ScrollPosition(offset, position);
                scrollPositions.put(currentPath, scrollPosition);
            } else {
                scrollPosition.setOffset(offset);
                scrollPosition.setPosition(position);
            }
        }
    }
}
