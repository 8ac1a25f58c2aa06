/*
 * Drives the home file browser: it lists WebDAV folders page by page, keeps a stack of opened
 * folders, and runs selection-mode actions such as delete, share, download, copy and rename over
 * the selected items. loadFiles is the hub that folder pushes, back navigation, refreshes and most
 * action results end in, and it rebuilds the list with fixed entries (ids "-1" and "-2" and album
 * backup folders) in front and the rest sorted. Selection state lives on the items and in
 * selectedCount, and most batch limits look only at the first 2000 items. Scroll positions are
 * kept per folder path and restored after a reset load, and the root's first page is cached to
 * disk for the next start.
 */
package com.lorvito.file.viewmodel;

import io.reactivex.functions.Consumer;

import android.annotation.SuppressLint;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import app.utils.AppUtils;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import app.cache.CacheManager;

import share.CreateShareCallback;
import app.privacy.PrivacyCallback;

import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.IWebDavApiService;
import com.lorvito.basebusinesslogic.api.model.BatchDeleteFileResp;
import com.lorvito.basebusinesslogic.api.model.CheckPrivacySpaceSecretBean;
import com.lorvito.basebusinesslogic.api.model.CreateShareResp;
import com.lorvito.basebusinesslogic.api.model.DeviceStatusResp;
import com.lorvito.basebusinesslogic.api.model.FileDetailsDialogModel;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.service.WebDavApiService;
import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.commonmodel.NextCloudResponse;
import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.dialog.FileDetailsDialog;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.model.ScrollPosition;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.download.DownloadType;
import com.lorvito.utils.FileUtils;

import app.util.CommonUtils;

import app.net.ServerConfig;
import app.net.UserSettings;

import io.reactivex.disposables.Disposable;

import app.eventbus.BusRegistry;
import app.eventbus.Event;

import com.lorvito.nextcloud.utils.FileTypeUtil;
import app.path.PathUtils;

import app.manager.LocaleManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.cloud.request.NetworkErrorHandler;

import io.reactivex.Observable;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.schedulers.Schedulers;

import sort.ResourceTypeComparator;

import org.greenrobot.eventbus.Subscribe;

import app.data.service.UserManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

import tv.danmaku.ijk.media.player.model.AudioImpl;

public class FileViewModel extends BaseRefreshRecyclerViewModel<FilesResource> {

    public IWebDavApiService webDavApi;

    /**
     * Filled from disk by FileViewModel$$CACHE; onCreate shows these items before any request is
     * made.
     */
    public List<FilesResource> cachedHomeFiles;
    /**
     * Title and root flag are computed at the start of loadFiles but copied to title and
     * isRootLevel only when that load succeeds.
     */
    public String currentFolderName;
    public boolean atRootLevel;

    public final ObservableBoolean isRootLevel = new ObservableBoolean(true);

    /**
     * A value of 1 picks the list item layout and any other value the tile layout;
     * onTopStartBackIfAllow handles 1 and 2.
     */
    public final ObservableInt layoutStyle = new ObservableInt(1);

    //选择模式下无刷新/加载更多
    public final ObservableBoolean isSelecting = new ObservableBoolean(false);

    /**
     * Mostly recomputed with countSelectedFiles, but a single tap in onItemChildClickHandler moves
     * it by one.
     */
    public final ObservableInt selectedCount = new ObservableInt(0);

    public final ObservableField<String> title = new ObservableField<>();

    /**
     * True only when at least one item is selected and every selected item is collected; see
     * updateSelectAllState.
     */
    public final ObservableBoolean isAllSelected = new ObservableBoolean(false);

    /**
     * Sent with every page request as the listing's sort key.
     */
    public String sortKey = "name";

    /**
     * Top is the open folder and empty means the root; loadFiles builds the request path from the
     * whole stack.
     */
    public Stack<FilesResource> folderStack = new Stack<>();
    // Set by a folder push just before its load, so a failed load undoes only that push.
    private boolean loadFollowsPush;

    public final ObservableBoolean hasParentFolder = new ObservableBoolean(false);

    /**
     * Page last requested; loadMore pre-increments it and loadFiles overwrites it with its page
     * argument.
     */
    public int currentPage = 1;

    public IBaseBusinessLogicApiService businessLogicApi;

    /**
     * Registers for bus events, creates both API services and sets up drag selection before
     * deciding whether the first load needs the network.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        BusRegistry.InstanceHolder.instance.register(this);
        title.set(getString(com.lorvito.file.R.string.file_home_title_my_file));
        webDavApi = new WebDavApiService();
        businessLogicApi = new BaseBusinessLogicApiService();
        initDragSelection();
        // Cached items get their selection flags cleared, since the saved copy carries whatever
        // handler state loadFiles gave it when it was written.
        if (null != cachedHomeFiles && !cachedHomeFiles.isEmpty()) {
            for (FilesResource file : cachedHomeFiles) {
                file.setSelectedHandler(false);
                file.setSelected(false);
            }
            items.addAll(cachedHomeFiles);
        }
        // With cached items no request is made here; the list is shown from disk until a refresh
        // or event reloads it.
        if (items.isEmpty()) {
            loadFiles(false, true, 1);
        } else {
            finishLoading();
        }
    }

    /**
     * Returns the first selected item in list order, or null when none is selected.
     */
    public FilesResource getFirstSelectedFile() {
        for (FilesResource file : items) {
            if (file.isSelected()) {
                return file;
            }
        }
        return null;
    }

    @Override
    public void onDestroy() {
        // Ends a still-running share request before unregistering from the bus.
        if (null != shareLinkDisposable && !shareLinkDisposable.isDisposed()) {
            shareLinkDisposable.dispose();
        }
        BusRegistry.InstanceHolder.instance.unregister(this);
        super.onDestroy();
    }

    /**
     * Toggles one item and moves selectedCount by one instead of recounting. Fixed entries are
     * ignored. The first tap enters selection mode so every checkbox shows, and when the count
     * falls to 0 showBottomBarWhenNoneSelected turns selection mode off.
     */
    @Override
    public void onItemChildClickHandler(View view, FilesResource item) {
        FilesResource child = item;
        super.onItemChildClickHandler(view, child);
        if (!"-1".equals(child.getFileId()) && !"-2".equals(child.getFileId()) && !isAlbumBackupFolder(child)) {
            child.setSelected(!child.isSelected());
            selectedCount.set(child.isSelected() ? selectedCount.get() + 1 : selectedCount.get() - 1);
            adapter.notifyItemChanged(items.indexOf(child));
            if(!isSelecting.get()) {
                enterSelectionMode();
            }
            updateSelectAllState();
            showBottomBarWhenNoneSelected();
        }
    }

    /**
     * Selection mode is entered before the drag starts so checkboxes exist, and the count is
     * recounted from the items afterwards because a drag can touch several.
     */
    @Override
    public void onItemLongClickHandler(View view, FilesResource item) {
        FilesResource longPressed = item;
        super.onItemLongClickHandler(view, longPressed);
        enterSelectionMode();
        mDragSelectTouchListener.startDragSelection(getPosition(longPressed));
        selectedCount.set(countSelectedFiles());
        updateSelectAllState();
        showBottomBarWhenNoneSelected();
    }

    /**
     * A which of 1 confirms deleting the selected items; any other value is taken as confirming
     * the mobile-data prompt raised by onDownloadFileToPhone.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onSureHandler(int which) {
        super.onSureHandler(which);
        if (1 == which) {
            // Holds hrefs, not ids; both the batch call and the one-by-one fallback take hrefs.
            final List<String> fileIds = new ArrayList<>();
            // Same list under a second name, captured by the error handler for the fallback.
            final List<String> targetFolder = fileIds;
            for (FilesResource file : items) {
                if (file.isSelected()) {
                    fileIds.add(file.getHref());
                }
            }
            // Checked before the dialog opens, so an over-limit selection returns with nothing to
            // close.
            if (TASK_EXCEED_SIZE_LIMIT < fileIds.size()) {
                showToast(com.lorvito.file.R.string.file_home_task_exceed_size_limit);
                return;
            }
            showLoadingDialog(getString(com.lorvito.file.R.string.deleting));
            // While set, onResume schedules a reload each time the screen comes back.
            isInLongTimeRequesting.set(true);
            businessLogicApi.batchDeleteFiles(fileIds)
                    .compose(bindUntilEventDestroy())
                    .subscribe(new Consumer<BatchDeleteFileResp>() {
                        @Override
                        public void accept(BatchDeleteFileResp baseResponse) throws Exception {
                            dismissLoadingDialog();
                            AppUtils.dispatchString("from_file_share_delete_file_to_mine", BusRegistry.InstanceHolder.instance);
                            exitSelectionMode();
                            showToast(getString(com.lorvito.file.R.string.delete_success));
                            scheduleRefresh();
                            isInLongTimeRequesting.set(false);
                        }
                    }, new NetworkErrorHandler<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A 404 from the batch call switches to deleteFilesOneByOne with the
                            // same hrefs; the dialog and busy flag stay on for it to close.
                            if (throwable instanceof HttpException && 404 == ((HttpException) throwable).code()) {
                                deleteFilesOneByOne(targetFolder);
                                return;
                            }
                            dismissLoadingDialog();
                            showToast(getString(com.lorvito.file.R.string.delete_failed));
                            isInLongTimeRequesting.set(false);
                        }
                    });
        } else {
            // 允许非WiFi环境下上传下载
            CacheManager.getInstance()
                    .putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload", true);
            // With the allowance stored, the event announces it and the retry below passes the
            // Wi-Fi check in onDownloadFileToPhone.
            BusRegistry.InstanceHolder.instance.post(new Event("from_user_unwifi_updownload_change_to_all"));
            onDownloadFileToPhone();
        }
    }

    /**
     * 批量删除不可用时逐个删除
     */
    @SuppressLint("CheckResult")
    public void deleteFilesOneByOne(List<String> hrefs) {
        // All requests start at once; finished and failed are one-element arrays so the lambdas
        // can count, and whichever callback brings finished to size reports. Example: 3 hrefs with
        // one failure end at finished 3 and failed 1, and the failure toast shows no matter which
        // callback comes last.
        final int size = hrefs.size();
        isInLongTimeRequesting.set(true);
        int index = 0;
        final int[] finished = {0};
        final int[] failed = {0};
        for (String href : hrefs) {
            index++;
            final int current = index;
            webDavApi.emptyFolder(href)
                    .compose(bindUntilEventDestroy())
                    .subscribe(response -> {
                        // Success only when this is the last callback and nothing failed; a last
                        // success after an earlier failure falls to the else branch.
                        if (++finished[0] == size && 0 == failed[0]) {
                            dismissLoadingDialog();
                            BusRegistry.InstanceHolder.instance.post(new Event("from_file_share_delete_file_to_mine"));
                            exitSelectionMode();
                            showToast(getString(com.lorvito.file.R.string.delete_success));
                            scheduleRefresh();
                            isInLongTimeRequesting.set(false);
                        } else if (finished[0] == size) {
                            dismissLoadingDialog();
                            showToast(getString(com.lorvito.file.R.string.delete_failed));
                            isInLongTimeRequesting.set(false);
                        }
                    }, throwable -> {
                        failed[0]++;
                        if (++finished[0] == size) {
                            dismissLoadingDialog();
                            showToast(getString(com.lorvito.file.R.string.delete_failed));
                            isInLongTimeRequesting.set(false);
                        }
                    });
        }
    }

    /**
     * Order matters: isSelecting is cleared before setAllSelected, which copies isSelecting into
     * each item's handler flag, so checkboxes are hidden as well as unticked.
     */
    public void exitSelectionMode() {
        BusRegistry.InstanceHolder.instance.post(new Event("from_other_2_main_bottom_visible"));
        isLoadMoreEnabled.set(true);
        isSelecting.set(false);
        setAllSelected(false);
    }

    /**
     * Turns selection mode off when the count reaches 0 but, unlike exitSelectionMode, leaves each
     * item's selected and handler flags as they are.
     */
    public final void showBottomBarWhenNoneSelected() {
        if (0 == selectedCount.get()) {
            isLoadMoreEnabled.set(true);
            isSelecting.set(false);
            BusRegistry.InstanceHolder.instance.post(new Event("from_other_2_main_bottom_visible"));
        }
    }

    /**
     * Reloads page 1 with a loader 200 ms later on the main thread; the timer emits a single 0, so
     * the check always passes. It is bound to destroy, so a pending reload is dropped when the
     * view model ends.
     */
    @SuppressLint("CheckResult")
    public final void scheduleRefresh() {
        Observable.timer(200L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEventDestroy())
                .subscribe(aLong -> {
                    if (0L == aLong) {
                        loadFiles(false, true, 1);
                    }
                });
    }

    /**
     * Shows checkboxes on at most the first 2000 items, the range countSelectedFiles and
     * setAllSelected use, and fixed entries never get one. Load-more stays off while selecting.
     */
    public final void enterSelectionMode() {
        isLoadMoreEnabled.set(false);
        BusRegistry.InstanceHolder.instance.post(new Event("from_other_2_main_bottom_gone"));
        isSelecting.set(true);
        List<FilesResource> files;
        if (TASK_EXCEED_SIZE_LIMIT >= items.size()) {
            files = items;
        } else {
            files = items.subList(0, TASK_EXCEED_SIZE_LIMIT);
        }
        for (FilesResource file : files) {
            // 不能选择相册备份
            if (!"-1".equals(file.getFileId()) && !"-2".equals(file.getFileId()) && !isAlbumBackupFolder(file)) {
                file.setSelectedHandler(isSelecting.get());
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The four refresh events reload only when the list is empty; with items shown they just end
     * the loading state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        String tag = event.tag;
        // 分享、绑定或切换设备、创建文件夹后刷新列表
        if ("from_file_handler_to_refresh_home_file_share_list".equals(tag)
                || "from_home_search_bind_device_to_main".equals(tag)
                || "from_create_folder_to_refresh_home_file_list".equals(tag)
                || "from_user_switch_device_success_to_ail".equals(tag)) {
            if (items.isEmpty()) {
                scheduleRefresh();
            } else {
                finishLoading();
            }
        }
    }

    @Override
    public int getItemClickVariableId() {
        return 60;
    }

    @Override
    public int getItemLongClickVariableId() {
        return 61;
    }

    @Override
    public int getItemLayoutRes(int position) {
        return 1 == layoutStyle.get() ? com.lorvito.file.R.layout.item_file_file
                : com.lorvito.file.R.layout.item_file_file_tile_style;
    }

    @Override
    public int getItemVariableId(int position) {
        return 58;
    }

    @Override
    public void onItemBindHandler(ItemBinding itemBinding, int position, FilesResource item) {
        super.onItemBindHandler(itemBinding, position, item);
        itemBinding.bindExtra(10, onItemChildClickListener);
    }

    /**
     * Appends the next page silently. Example: with currentPage 1 it requests page 2, and
     * currentPage stays 2 even if that load fails.
     */
    @Override
    public void loadMore() {
        loadFiles(true, false, ++currentPage);
    }

    /**
     * Signed-out users get no request. isSilence hides the loader and isReset replaces the list
     * instead of appending. Title, root flag and path come from folderStack before the request and
     * reach the screen only on success.
     */
    @SuppressLint("CheckResult")
    public void loadFiles(boolean isSilence, boolean isReset, int page) {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        if (!isSelecting.get()) {
            isLoadMoreEnabled.set(true);
        }
        currentPage = page;
        // Read and cleared at once, so only the load directly after a push can undo it; later
        // refreshes and page loads never pop.
        final boolean undoPushOnError = loadFollowsPush;
        loadFollowsPush = false;
        if (!isSilence) {
            // An empty list gets the full-page loader, while a list with content stays visible
            // under a dialog.
            if (items.isEmpty()) {
                showLoading();
            } else {
                showLoadingDialog(com.lorvito.file.R.string.requesting);
            }
        }

        if (folderStack.isEmpty()) {//进入根目录
            currentFolderName = getString(com.lorvito.file.R.string.file_home_title_my_file);
            atRootLevel = true;
            hasParentFolder.set(false);
        } else {
            currentFolderName = folderStack.peek().getFileName();
            atRootLevel = false;
        }
        // Built from the user id and every folder on the stack; the same string later keys the
        // scroll positions.
        final String path = PathUtils.buildRemotePath(AppUtils.getCurrentUserId(), folderStack);
        webDavApi.listFilesByPage(path, 1, currentPage, sortKey)
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer<List<FilesResource>>() {
                    @Override
                    public void accept(List<FilesResource> filesResources) throws Exception {
                        startLoading();
                        if (isReset) {
                            items.clear();
                        }
                        // New entries take the current mode, so a page loaded while selecting
                        // shows checkboxes too.
                        boolean isSelected = isSelecting.get();
                        for (FilesResource file : filesResources) {
                            file.setSelectedHandler(isSelected);
                        }
                        if (0 < filesResources.size()) {
                            // Inside a folder the first entry is dropped when its id matches the
                            // open folder, or always when the open folder has id "-1", as the
                            // placeholder from pushNewFolder does.
                            if (!folderStack.isEmpty()) {
                                FilesResource fileResource = folderStack.peek();
                                boolean isEquals = fileResource.getFileId().equals(filesResources.get(0).getFileId());
                                boolean isEqualsSkipCase = TextUtils.equals(fileResource.getFileId(), "-1");
                                if (isEquals || isEqualsSkipCase) {
                                    filesResources.remove(0);
                                }
                            } else {
                                // At the root an entry named after the user's id is removed, and
                                // pages after the first drop the fixed entries so they come only
                                // from page 1.
                                for (Iterator<FilesResource> iterator = filesResources.iterator(); iterator.hasNext(); ) {
                                    FilesResource next = iterator.next();
                                    if (next.getFileName().equals(UserManager.getInstance().getUser().getUserId())) {
                                        iterator.remove();
                                    }
                                    if (currentPage > 1) {
                                        if ("-1".equals(next.getFileId()) || "-2".equals(next.getFileId()) || TextUtils.equals(getString(com.lorvito.file.R.string.file_home_album_back), next.getFileName())) {
                                            iterator.remove();
                                        }
                                    }
                                }
                            }
                        }
                        if (!folderStack.isEmpty()) {
                            hasParentFolder.set(true);
                        }
                        // Fixed entries keep server order at the front and the rest are sorted by
                        // ResourceTypeComparator within this page only; when appending, each page
                        // is sorted on its own.
                        List<FilesResource> tempAlbum = new ArrayList<>();
                        List<FilesResource> tempList = new ArrayList<>();
                        if (1 <= filesResources.size()) {
                            for (FilesResource item : filesResources) {
                                // 不能选择相册备份
                                if (!"-1".equals(item.getFileId()) && !"-2".equals(item.getFileId()) && !isAlbumBackupFolder(item)) {
                                    tempList.add(item);
                                    continue;
                                }
                                // 服务器返回中文名称，按需替换为本地化名称
                                if (LocaleManager.SingletonHolder.INSTANCE.shouldUseEnglish() && !TextUtils.isEmpty(item.getFileName())) {
                                    if (TextUtils.equals(item.getFileName(), "收藏夹")) {
                                        item.setFileName(getString(com.lorvito.file.R.string.fileshare_collected_file_list));
                                    } else if (TextUtils.equals(item.getFileName(), "隐私空间")) {
                                        item.setFileName(getString(com.lorvito.file.R.string.privacy_space));
                                    }
                                }
                                tempAlbum.add(item);
                            }
                        }
                        if (!tempList.isEmpty()) {
                            Collections.sort(tempList, new ResourceTypeComparator());
                        }
                        filesResources.clear();
                        if (!tempAlbum.isEmpty()) {
                            filesResources.addAll(tempAlbum);
                        }
                        if (!tempList.isEmpty()) {
                            filesResources.addAll(tempList);
                        }
                        title.set(currentFolderName);
                        isRootLevel.set(atRootLevel);
                        // Set only here, on success; the error handler nulls it.
                        currentFolderPath = path;
                        // 为所有文件设置本地路径
                        final List<String> paths = new ArrayList<>();
                        for (FilesResource item : filesResources) {
                            // The local-path key is the part of the ETag after the underscore, and
                            // all keys go to UpDownloadManager in one lookup.
                            final String path = CommonUtils.getSuffixAfterUnderscore(item.getETag());
                            if (!TextUtils.isEmpty(path)) {
                                paths.add(path);
                            }
                        }
                        final HashMap<String, String> localPaths = UpDownloadManager.getInstance().getLocalPath(paths);
                        for (FilesResource item : filesResources) {
                            final String localPath = localPaths.get(CommonUtils.getSuffixAfterUnderscore(item.getETag()));
                            // A local path is attached only when that file still exists on the
                            // device.
                            if (FileUtils.isFileExists(localPath)) {
                                item.setLocalPath(localPath);
                            }
                        }
                        // Only the root's first page is cached, after sorting and local paths are
                        // applied, for FileViewModel$$CACHE to read on the next start.
                        if (folderStack.isEmpty() && currentPage == 1) {
                            CacheManager.getInstance()
                                    .put(Cacheable.CACHETYPE.DISK, "user_home_dirs", filesResources);
                        }
                        items.addAll(filesResources);
                        dismissAll();
                        dismissLoadingDialog();
                        if (items.isEmpty()) {
                            showEmpty(getString(com.lorvito.file.R.string.empty_to_upload));
                        }
                        // A page with fewer than 100 entries calls setRefreshing.
                        if (100 > filesResources.size()) {
                            setRefreshing();
                        }
                        // After a reset, a stored position for this path is applied through
                        // scrollToPosition unless both offset and position are 0.
                        if (isReset && !TextUtils.isEmpty(currentFolderPath)) {
                            ScrollPosition scrollPosition = scrollPositions.get(currentFolderPath);
                            if (null != scrollPosition && (0 != scrollPosition.getOffset() || 0 != scrollPosition.getPosition())) {
                                scrollToPosition.set(scrollPosition);
                            }
                        }
                    }
                }, new NetworkErrorHandler<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        startLoading();
                        // A failed load that follows a folder push pops that folder, so the stack
                        // matches the list still shown. The null path then stops scroll positions
                        // from being saved or restored.
                        if (undoPushOnError && !folderStack.isEmpty()) {
                            folderStack.pop();
                        }
                        dismissAll();
                        dismissLoadingDialog();
                        showThrowableIfNeed();
                        currentFolderPath = null;
                    }
                });
    }

    /**
     * Uses the same split as loadFiles: fixed entries stay in front in their current order and
     * only the rest are sorted with the given comparator.
     */
    public final void sortItems(Comparator<FilesResource> comparator) {
        List<FilesResource> fixedItems = new ArrayList<>();
        List<FilesResource> sortableItems = new ArrayList<>();
        if (1 <= items.size()) {
            for (FilesResource item : items) {
                // 相册备份等固定项不参与排序
                if (!"-1".equals(item.getFileId()) && !"-2".equals(item.getFileId()) && !isAlbumBackupFolder(item)) {
                    sortableItems.add(item);
                    continue;
                }
                fixedItems.add(item);
            }
        }
        if (!sortableItems.isEmpty()) {
            Collections.sort(sortableItems, comparator);
        }
        items.clear();
        if (!fixedItems.isEmpty()) {
            items.addAll(fixedItems);
        }
        if (!sortableItems.isEmpty()) {
            items.addAll(sortableItems);
        }
    }

    /**
     * Counts selected items and how many of those are collected. Example: 3 selected with 2
     * collected gives false, 2 selected and both collected gives true, and nothing selected gives
     * false.
     */
    public final void updateSelectAllState() {
        int selectCount = 0;
        int collectCount = 0;
        for (FilesResource item : items) {
            if (item.isSelected()) {
                selectCount++;
                if (item.isCollected()) {
                    collectCount++;
                }
            }
        }
        isAllSelected.set(selectCount == collectCount && 0 < collectCount);
    }

    /**
     * Reloads the last requested page without clearing, so after a failed loadMore the same page
     * is asked for again.
     */
    @Override
    public void onRetryClick(View v) {
        loadFiles(false, false, currentPage);
    }

    /**
     * Silent reset to page 1, used by pull-to-refresh and back navigation.
     */
    @Override
    public void refresh() {
        loadFiles(true, true, 1);
    }

    /**
     * Besides answering, it marks a match with setAlbumBackup(true). At the root a folder matches
     * by its localized name or the fixed Chinese name; one level down a folder matches when its
     * decoded href starts with the user's WebDAV files path plus the photo or video resource path.
     * Deeper levels never match.
     */
    public final boolean isAlbumBackupFolder(FilesResource item) {
        final boolean result;
        if (folderStack.isEmpty()) {
            // 根目录：相册备份文件夹
            if (TextUtils.equals(getString(com.lorvito.file.R.string.file_home_album_back), item.getFileName())
                    || "相册备份".equals(item.getFileName())) {
                item.setAlbumBackup(true);
                result = true;
            } else {
                result = false;
            }
        } else if (1 == folderStack.size() && item.isFolder()) {
            // 第二级：路径以相册备份目录开头的文件夹
            String photoFolder = new StringBuilder("/remote.php/dav/files/")
                    .append(UserManager.getInstance().getUser().getUserId())
                    .append(getString(com.lorvito.file.R.string.file_home_album_back_photo)).toString();
            String videoFolder = new StringBuilder("/remote.php/dav/files/")
                    .append(UserManager.getInstance().getUser().getUserId())
                    .append(getString(com.lorvito.file.R.string.file_home_album_back_video)).toString();
            String href = CommonUtils.urlDecode(item.getHref());
            if (href.startsWith(photoFolder) || href.startsWith(videoFolder)) {
                item.setAlbumBackup(true);
                result = true;
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    private void openTransferList() {
        AppUtils.navigateTo("/fileshare/file_transfer_list");
    }

    private void openHomeAlbum() {
        AppUtils.navigateTo("/home/home_album");
    }

    private void openVideoFileList() {
        ARouter.getInstance()
                .build("/fileshare/single_type_file")
                .withString("fileType", "2").navigation();
    }

    private void openAudioFileList() {
        ARouter.getInstance()
                .build("/fileshare/single_type_file")
                .withString("fileType", "3").navigation();
    }

    private void openDocumentFileList() {
        ARouter.getInstance()
                .build("/fileshare/single_type_file")
                .withString("fileType", "4").navigation();
    }

    private void openSearchPage() {
        AppUtils.navigateTo("/search/search");
    }

    @SingleClick
    public void onSearchClick(View v) {
        openSearchPage();
    }

    /**
     * 文件上传/下载 列表
     */
    @SingleClick
    public void onFileUpoadList(View v) {
        openTransferList();
    }

    @SingleClick
    public void onDocsClick(View v) {
        openDocumentFileList();
    }

    @SingleClick
    public void onPhotoClick(View v) {
        openHomeAlbum();
    }

    @SingleClick
    public void onVideoClick(View v) {
        openVideoFileList();
    }

    @SingleClick
    public void onAudioClick(View v) {
        openAudioFileList();
    }

    public String currentFolderPath;

    public Map<String, ScrollPosition> scrollPositions = new HashMap<>();

    public final ObservableField<ScrollPosition> scrollToPosition = new ObservableField<>();

    /**
     * Forgets the current folder's saved position; nothing happens when the path is empty or null.
     */
    public final void clearScrollPosition() {
        if (TextUtils.isEmpty(currentFolderPath)) {
            return;
        }
        scrollPositions.remove(currentFolderPath);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isInLongTimeRequesting.get()) {
            scheduleRefresh();
        }
    }

    /**
     * Records the top offset and adapter position of the first attached child under
     * currentFolderPath, updating a stored object in place rather than replacing it.
     */
    @Override
    public void onScrollStateChangedHandler(final RecyclerView recyclerView, int newState) {
        super.onScrollStateChangedHandler(recyclerView, newState);
        if (TextUtils.isEmpty(currentFolderPath)) {
            return;
        }
        View topView = recyclerView.getLayoutManager().getChildAt(0);
        if (null == topView) {
            return;
        }
        int scrollY = topView.getTop();
        int position = recyclerView.getLayoutManager().getPosition(topView);
        ScrollPosition scrollPosition = scrollPositions.get(currentFolderPath);
        if (null == scrollPosition) {
            scrollPosition = new ScrollPosition(scrollY, position);
            scrollPositions.put(currentFolderPath, scrollPosition);
        } else {
            scrollPosition.setOffset(scrollY);
            scrollPosition.setPosition(position);
        }
    }

    /**
     * 单次操作的最大文件数
     */
    private final static int TASK_EXCEED_SIZE_LIMIT = 2000;

    @SuppressLint("CheckResult")
    public void generateShareLink(String password, CreateShareCallback callback) {
        Observable<CreateShareResp> createShare;
        if (UserSettings.getInstance().isUseMultiFileShare()) {
            final List<String> ids = new ArrayList<>();
            for (FilesResource file : items) {
                if (file.isSelected()) {
                    ids.add(file.getFileId());
                }
            }
            // Checked before the dialog opens, so nothing needs closing on return.
            if (TASK_EXCEED_SIZE_LIMIT < ids.size()) {
                showToast(com.lorvito.file.R.string.file_home_task_exceed_size_limit);
                return;
            }
            showLoadingDialog(getString(com.lorvito.file.R.string.generating_link));
            createShare = businessLogicApi.createShareForFiles(ids, password);
        } else {
            // Single mode refuses more than one selected item and returns quietly when none is
            // selected.
            if (1 < countSelectedFiles()) {
                showToast(getString(com.lorvito.file.R.string.please_select_single_file));
                return;
            }
            FilesResource file = getFirstSelectedFile();
            if (null == file) {
                return;
            }
            showLoadingDialog(getString(com.lorvito.file.R.string.generating_link));
            // Example: href "/nextcloud/a/b.txt" is stripped to "a/b.txt" and becomes "/a/b.txt";
            // "/c.txt" becomes "c.txt" and then "/c.txt".
            String path = stripRemotePrefix(file.getHref());
            if (!path.startsWith("/")) {
                path = AppUtils.concatStrings("/", path);
            }
            createShare = businessLogicApi.createShare(path, password);
        }
        if (null == createShare) {
            return;
        }
        // Kept so onDestroy can dispose it.
        shareLinkDisposable = createShare
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer<CreateShareResp>() {
                    @Override
                    public void accept(CreateShareResp createShareResp) throws Exception {
                        dismissLoadingDialog();
                        if (null != callback) {
                            callback.onShareCreated(createShareResp);
                        }
                        exitSelectionMode();
                    }
                }, new NetworkErrorHandler<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        dismissLoadingDialog();
                        // Failure leaves selection mode by hand with the same steps as
                        // exitSelectionMode, except that load-more is not re-enabled.
                        BusRegistry.InstanceHolder.instance.post(new Event("from_other_2_main_bottom_visible"));
                        isSelecting.set(false);
                        setAllSelected(false);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void showFileDetails(FilesResource resource) {
        // A null resource only shows a toast.
        if (null == resource) {
            showToast(getString(com.lorvito.file.R.string.please_select_file_tips));
            return;
        }
        showLoadingDialog();
        // The details are fetched by file id; the dialog is built on the top activity with the
        // label from getFileTypeLabel and the item's icon.
        businessLogicApi.getFileDetailsDialog(resource.getFileId())
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer<FileDetailsDialogModel>() {
                    @Override
                    public void accept(FileDetailsDialogModel dialogModel) throws Exception {
                        dismissLoadingDialog();
                        dialogModel.setFilesResource(resource);

                        FileDetailsDialog dialog = new FileDetailsDialog(
                                BaseApplication.instance.getTopActivity(),
                                dialogModel,
                                getFileTypeLabel(resource.getContentType()),
                                resource.getFileIcon());
                        // Opening from the dialog goes through openFile, then closes the dialog.
                        dialog.openFileListener = () -> {
                            openFile(resource);
                            dialog.dismiss();
                        };
                        dialog.show();
                    }
                }, new NetworkErrorHandler() {
                    @Override
                    public void accept(Object o) throws Exception {
                        super.accept((Throwable) o);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void handlerNextCloudResponseError(NextCloudResponse response) {
                        super.handlerNextCloudResponseError(response);
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * Checks run in order, so a type found in the document or other-files sets wins over the
     * audio, video and image checks, and anything unmatched gets the generic file label.
     */
    public String getFileTypeLabel(String type) {
        return getString("folder".equals(type) ? R.string.fileshare_file_detail_dirs
                : FileTypeUtil.documents.contains(type) ? R.string.fileshare_file_detail_doc
                : FileTypeUtil.otherFiles.contains(type) ? R.string.fileshare_file_detail_other
                : "audio".equals(type) ? R.string.fileshare_file_detail_audio
                : "video".equals(type) ? R.string.fileshare_file_detail_video
                : "image".equals(type) ? R.string.fileshare_file_detail_pic
                : R.string.fileshare_file_detail_file);
    }

    public void openPrivacySpace(final boolean hasPwd) {
        // Without a password the user goes to password setup with a flag to continue to the
        // privacy-space list; with one, to the password check page.
        if (!hasPwd) {
            ARouter.getInstance()
                    .build("/user/setting_privacy_space_pwd")
                    .withString("isToPrivacySpaceList", String.valueOf(true))
                    .navigation();
        } else {
            startActivityByARouter("/home/home_check_privacy_space_pwd");
        }
    }

    public Disposable shareLinkDisposable;

    /**
     * The last request to finish closes the dialog and reports the result, a failure if any copy
     * failed. Each selected file is copied into the fixed share folder under the user's WebDAV
     * path, with spaces in the names encoded.
     */
    @SuppressLint("CheckResult")
    public void shareSelectedFiles(boolean splitPassword) {
        // The first pass counts selected items into total, which every callback compares finished
        // against.
        int index = -1;
        final int size = items.size();
        int max = 0;
        int selectedTotal = 0;
        for (int i = 0; i < size; i++) {
            if (items.get(i).isSelected()) {
                max = i;
                selectedTotal++;
            }
        }
        final int total = selectedTotal;
        final int[] finished = {0};
        final int[] failed = {0};
        for (FilesResource file : items) {
            index++;
            if (!file.isSelected()) {
                continue;
            }
            String source = stripRemotePrefix(file.getHref()); //去掉前面的 /nextcloud/ 或 /
            // Destination is the user's WebDAV files path, the fixed share folder and the file
            // name; only the destination parts are space-encoded here.
            String destination = new StringBuilder("/remote.php/dav/files/")
                    .append(UserManager.getInstance().getUser().getUserId())
                    .append("/")
                    .append(CommonUtils.encodeUrlSpaces("共享圈"))
                    .append("/")
                    .append(CommonUtils.encodeUrlSpaces(file.getFileName()))
                    .toString();
            // Runs for each selected item, not once per batch.
            showLoadingDialog(com.lorvito.file.R.string.share_home_date_sharing);
            final int lastSelectedIndex = max;
            final int itemIndex = index;
            webDavApi.updateFile(destination, source, splitPassword)
                    .compose(bindUntilEventDestroy())
                    .subscribe(new Consumer<BaseResponse>() {
                        @Override
                        public void accept(BaseResponse wrapper) throws Exception {
                            // Last callback reports; a last success after an earlier failure shows
                            // the failure toast but still leaves selection mode and posts the
                            // refresh event.
                            if (++finished[0] == total) {
                                dismissLoadingDialog();
                                showToast(0 == failed[0] ? com.lorvito.file.R.string.file_share_file_success
                                        : com.lorvito.file.R.string.file_share_file_failed);
                                exitSelectionMode();
                                BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_share_list"));
                            }
                        }
                    }, new NetworkErrorHandler<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            super.accept(throwable);
                            failed[0]++;
                            // A failure that ends the batch leaves selection mode by hand without
                            // re-enabling load-more.
                            if (++finished[0] == total) {
                                dismissLoadingDialog();
                                showToast(com.lorvito.file.R.string.file_share_file_failed);
                                BusRegistry.InstanceHolder.instance.post(new Event("from_other_2_main_bottom_visible"));
                                isSelecting.set(false);
                                setAllSelected(false);
                                BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_share_list"));
                            }
                        }
                    });
        }
    }

    /**
     * 收藏或取消收藏结果
     */
    public void onCollectResult(boolean isCollected, final List<NoneBusiness> response) throws Exception {
        // Unselects each selected item and sets its collected flag to the result before leaving
        // selection mode.
        dismissLoadingDialog();
        for (FilesResource file : items) {
            if (file.isSelected()) {
                file.setSelected(false);
                // 更新收藏状态
                file.setCollected(isCollected);
            }
        }
        String text;
        if (isCollected) {
            text = getString(com.lorvito.file.R.string.share_file_bottom_window_collect_success);
        } else {
            text = getString(com.lorvito.file.R.string.share_file_bottom_window_cancel_collect_success);
        }
        showToast(text);
        exitSelectionMode();
    }

    /**
     * 复制完成，去掉 loading dialog
     */
    public void onBatchCopyDone(int index, int size, List<NoneBusiness> response) throws Exception {
        // Shows progress as index + 1 of size; the closing steps run only on the call whose index
        // equals size.
        mDialogTips.set(getAppContext().getString(com.lorvito.file.R.string.file_home_dialog_task_progress, index + 1, size));
        if (index == size) {
            BusRegistry.InstanceHolder.instance.post(new Event("from_file_share_delete_file_to_mine"));
            dismissLoadingDialog();
            showToast(com.lorvito.file.R.string.file_copy_success);
            exitSelectionMode();
            scheduleRefresh();
        }
    }

    /**
     * 重命名
     */
    public void onRenameResult(BaseResponse baseResponse) throws Exception {
        // 201 succeeds and 204 reports an existing target, both followed by a reload; 207 shows
        // the failure toast and any other code returns silently, neither reloading.
        dismissLoadingDialog();
        int code = baseResponse.getCode();
        if (201 == code) {
            showToast(com.lorvito.file.R.string.file_rename_success);
            exitSelectionMode();
        } else if (204 == code) {
            showToast(com.lorvito.file.R.string.file_target_exists_overwrite);
        } else {
            if (207 == code) {
                showToast(com.lorvito.file.R.string.file_rename_failed);
            }
            return;
        }
        scheduleRefresh();
    }

    public boolean hasSelectedFile() {
        for (FilesResource file : items) {
            if (file.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A plain tap opens the item whether or not selection mode is on; toggling goes through
     * onItemChildClickHandler.
     */
    @Override
    @SingleClick
    public void onItemClickHandler(View view, FilesResource item) {
        openFile(item);
    }

    /**
     * A folder is ignored while items are not clickable. Otherwise it leaves selection mode, is
     * pushed and reloads page 1. A video plays from ServerConfig.DEFAULT_URL plus the href (decoded,
     * then encoded once for the player). Other non-media files get a download URL with "/nextcloud" stripped.
     */
    @NeedPermission(permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, rationale = "need_sdcard_permission", reject = "no_sdcard_permission")
    public void openFile(FilesResource item) {
        // Id "-1" opens the collected list; "-2" fetches the privacy-space password state before
        // choosing a page.
        if ("-1".equals(item.getFileId())) {
            AppUtils.navigateTo("/fileshare/collected_file_list");
        } else if ("-2".equals(item.getFileId())) {
            showLoadingDialog();
            businessLogicApi.getPrivacySpaceCheck()
                    .compose(bindUntilEventDestroy())
                    .subscribe(bean -> {
                        dismissLoadingDialog();
                        openPrivacySpace(bean.isPassword());
                    }, new NetworkErrorHandler<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            super.accept(throwable);
                            dismissLoadingDialog();
                        }
                    });
        } else if (item.isFolder()) {
            if (!isLoading.get()) {
                return;
            }
            // 进入文件夹
            exitSelectionMode();
            currentFolderName = item.getFileName();
            folderStack.push(item);
            isRefreshing.set(false);
            loadFollowsPush = true;
            loadFiles(false, true, 1);
        } else if ("video".equals(item.getContentType())) {
            String href = CommonUtils.urlDecode(item.getHref());
            UserManager.getInstance().getUser().getUserId();
            ARouter.getInstance()
                    .build("/ijkplayer/video_player")
                    .withString("video_player_title", item.getFileName())
                    .withString("video_player_fileid", item.getFileId())
                    .withString("real_play_url", CommonUtils.encodeUrlPath(ServerConfig.DEFAULT_URL + href))
                    .navigation();
        } else if ("image".equals(item.getContentType())) {
            // 打开图片
            openPhotoViewer(item);
        } else if ("audio".equals(item.getContentType())) {
            //打开音频
            openAudioPlayer(item);
        } else {
            ARouter.getInstance()
                    .build("/fileshare/single_type_file_loading")
                    .withString("loading_file_id", item.getFileId())
                    .withString("loading_url", item.getFileIcon())
                    .withString("loading_name", item.getFileName())
                    .withLong("loading_size", item.getFileSize())
                    .withString("loading_type", item.getContentType())
                    .withString("download_url", getUrlForDownloadHandler(item.getHref()))
                    .navigation();
        }
    }

    /**
     * Passes every image in items, not just the tapped one, through the disk cache key "urls",
     * each prepared by the setPhoto calls; position is the tapped image's index among images.
     * Example: items doc, image A, image B with B tapped gives position 1.
     */
    public final void openPhotoViewer(FilesResource item) {
        ArrayList<FilesResource> tempList = new ArrayList<>();
        int position = 0;
        for (FilesResource filesResource : items) {
            if ("image".equals(filesResource.getContentType())) {
                filesResource.setPhotoName();
                filesResource.setPhotoPath();
                filesResource.setPhotoThumb();
                filesResource.setPhotoCompress();
                filesResource.setFileId();
                tempList.add(filesResource);
                if (filesResource.getFileId().equals(item.getFileId())) {
                    position = tempList.size() - 1;
                }
            }
        }

        AppUtils.cacheAndRoute(CacheManager.getInstance(),
                Cacheable.CACHETYPE.DISK,
                "urls",
                tempList,
                "/library/photo_show")
                .withInt("position", position)
                .navigation();
    }

    private final static int AUDIO_PLAYER_LIST_POSITION_ZERO = 0;

    /**
     * Builds the playlist from every audio item with its decoded href as URL; position is the
     * tapped file's index among audio items and stays 0 when no id matches.
     */
    public final void openAudioPlayer(FilesResource item) {
        ArrayList<AudioImpl> tempList = new ArrayList<>();
        int position = AUDIO_PLAYER_LIST_POSITION_ZERO;
        for (FilesResource filesResource : items) {
            if ("audio".equals(filesResource.getContentType())) {
                AudioImpl audio = new AudioImpl();
                audio.setAudioTitle(filesResource.getFileName());
                audio.setAudioFileId(filesResource.getFileId());
                audio.setAudioFileSize(filesResource.getFileSize());
                audio.setAudioUrl(CommonUtils.urlDecode(filesResource.getHref()));
                tempList.add(audio);
                if (filesResource.getFileId().equals(item.getFileId())) {
                    position = tempList.size() - 1;
                }
            }
        }
        AppUtils.cacheAndRoute(CacheManager.getInstance(), Cacheable.CACHETYPE.DISK,
                "audio_player_list_bean", tempList, "/ijkplayer/audio_player")
                .withInt("audio_player_list_position", position)
                .navigation();
    }

    @NeedPermission(permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, rationale = "need_sdcard_permission", reject = "no_sdcard_permission")
    @SuppressLint("CheckResult")
    public void onDownloadFileToPhone() {
        if (!hasSelectedFile()) {
            showToast(getString(com.lorvito.file.R.string.please_select_file_tips));
            return;
        }
        boolean hasFolder = false;
        for (FilesResource file : items) {
            if (file.isSelected() && file.isFolder()) {
                hasFolder = true;
                break;
            }
        }
        if (hasFolder) {
            showToast(com.lorvito.file.R.string.does_not_download_directory); //文件夹不可以下载
            return;
        }
        if (UpDownloadManager.getInstance().isVipExpired()) { //判断vip是否过期
            showToast(com.lorvito.file.R.string.file_home_vip_expired);
            return;
        }
        boolean isUnwifiDownload = CacheManager.getInstance()
                .getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload");
        if (!isUnwifiDownload && !CommonUtils.isWifiConnected(getAppContext())) {
            BgLoadingSureCancelDialogViewModel.DialogParams model = new BgLoadingSureCancelDialogViewModel.DialogParams();
            model.titleTxt = getString(com.lorvito.file.R.string.sweet_tips);
            model.msgTxt = getString(com.lorvito.file.R.string.un_wifi_state);
            model.sureTxt = getString(com.lorvito.file.R.string.yes);
            model.cancelTxt = getString(com.lorvito.file.R.string.no);
            showDialog(model);
            return;
        }
        // The task count passed here covers only the first 2000 items.
        boolean isTasksOverFlow = UpDownloadManager.getInstance().isDownloadTasksOverFlow(DownloadType.CLOUD_2_MOBILE, countSelectedFiles());// 是否任务超过限制
        if (isTasksOverFlow) {
            showToast(R.string.file_home_upload_file_current_tasks_overflow);
            return;
        }
        showLoadingDialog();
        // Queueing runs on an io thread in DownloadSelectedSource, and the result returns on the
        // main thread to the two consumers.
        Observable.create(new DownloadSelectedSource(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DownloadSuccessConsumer(this), new DownloadErrorConsumer(this));
    }

    /**
     * Used by DownloadSelectedSource, which holds only the model; forwards to
     * getUrlForDownloadHandler.
     */
    public static String resolveDownloadUrl(FileViewModel model, String url) {
        return model.getUrlForDownloadHandler(url);
    }

    /**
     * Removes only the 10-character "/nextcloud" and keeps the slash after it. Example:
     * "/nextcloud/x/y.txt" becomes "/x/y.txt"; other values pass through unchanged.
     */
    public final String getUrlForDownloadHandler(String url) {
        String value = url;
        if (!TextUtils.isEmpty(value)) {
            if (value.startsWith("/nextcloud")) {
                value = value.substring(10);
            }
        }
        return value;
    }

    /**
     * Unlike getUrlForDownloadHandler, this removes "/nextcloud/" with its trailing slash, or else
     * one leading slash. Example: "/nextcloud/x" and "/x" both become "x".
     */
    public final String stripRemotePrefix(String value) {
        String result = value;
        if (!TextUtils.isEmpty(result)) {
            if (result.startsWith("/nextcloud")) {
                // 去掉前缀 /nextcloud/
                result = result.substring(11);
            } else if (result.startsWith("/")) {
                // 去掉前缀 /
                result = result.substring("/".length());
            }
        }
        return result;
    }

    /**
     * Only the first 2000 items are counted, the range enterSelectionMode and setAllSelected
     * touch. Example: with 2500 items all selected the result is 2000.
     */
    public int countSelectedFiles() {
        int size = 0;
        List<FilesResource> files;
        if (TASK_EXCEED_SIZE_LIMIT >= items.size()) {
            files = items;
        } else {
            files = items.subList(0, TASK_EXCEED_SIZE_LIMIT);
        }
        for (FilesResource file : files) {
            if (file.isSelected()) {
                size++;
            }
        }
        return size;
    }

    /**
     * 200 and 201 both count as success; 204 reports an existing target and still reloads; 207
     * shows the copy error and any other code returns, neither reloading.
     */
    public void onBatchCopyResult(int index, int size, BaseResponse baseResponse) throws Exception {
        mDialogTips.set(getAppContext().getString(com.lorvito.file.R.string.file_home_dialog_task_progress, index + 1, size));
        if (index == size) {
            dismissLoadingDialog();
            int result = baseResponse.getCode();
            if (201 == result || 200 == result) {
                BusRegistry.InstanceHolder.instance.post(new Event("from_file_share_delete_file_to_mine"));
                showToast(com.lorvito.file.R.string.file_copy_success);
                exitSelectionMode();
            } else if (204 == result) {
                showToast(com.lorvito.file.R.string.file_target_exists_overwrite);
            } else {
                if (207 == result) {
                    showToast(com.lorvito.file.R.string.file_copy_error);
                }
                return;
            }
            scheduleRefresh();
        }
    }

    /**
     * 移除完成，去掉 loading dialog
     */
    public void onBatchRemoveDone(int index, int size, List<NoneBusiness> response) throws Exception {
        // Closing steps run only when index equals size; earlier calls just update the progress
        // text.
        mDialogTips.set(getAppContext().getString(com.lorvito.file.R.string.file_home_dialog_task_progress, index + 1, size));
        if (index == size) {
            dismissLoadingDialog();
            showToast(com.lorvito.file.R.string.file_remove_success);
            exitSelectionMode();
            scheduleRefresh();
        }
    }

    /**
     * Same code handling as onBatchCopyResult: 200 or 201 succeed, 204 reloads with the exists
     * toast, 207 or any other code returns without reload.
     */
    public void onBatchRemoveResponse(int index, int size, BaseResponse baseResponse) throws Exception {
        mDialogTips.set(getAppContext().getString(com.lorvito.file.R.string.file_home_dialog_task_progress, index + 1, size));
        if (index == size) {
            dismissLoadingDialog();
            int result = baseResponse.getCode();
            if (201 == result || 200 == result) {
                showToast(com.lorvito.file.R.string.file_remove_success);
                exitSelectionMode();
            } else if (204 == result) {
                showToast(com.lorvito.file.R.string.file_target_exists_overwrite);
            } else {
                if (207 == result) {
                    showToast(com.lorvito.file.R.string.file_remove_error);
                }
                return;
            }
            scheduleRefresh();
        }
    }

    /**
     * Only 201 counts as success, yet both 201 and 204 leave selection mode and reload.
     */
    public void onSetPrivacyResult(int index, int size, BaseResponse baseResponse) throws Exception {
        mDialogTips.set(getAppContext().getString(com.lorvito.file.R.string.file_home_dialog_task_progress, index + 1, size));
        if (index == size) {
            dismissLoadingDialog();
            int result = baseResponse.getCode();
            if (201 == result) {
                showToast(com.lorvito.file.R.string.file_set_privacy_success);
            } else if (204 == result) {
                showToast(com.lorvito.file.R.string.file_target_exists_overwrite);
            } else {
                if (207 == result) {
                    showToast(com.lorvito.file.R.string.file_set_privacy_failed);
                }
                return;
            }
            exitSelectionMode();
            scheduleRefresh();
        }
    }

    /**
     * 检查隐私空间密码结果回调
     */
    public void onPrivacyPasswordChecked(PrivacyCallback callback, CheckPrivacySpaceSecretBean checkPrivacySpaceSecretBean) throws Exception {
        // The callback gets the password flag only when both arguments are non-null; the dialog
        // closes either way.
        if (null != callback && null != checkPrivacySpaceSecretBean) {
            callback.onResult(checkPrivacySpaceSecretBean.isPassword());
        }
        dismissLoadingDialog();
    }

    @SuppressLint("CheckResult")
    public void onCreateFolderResult(String folderId, String name, BaseResponse response) throws Exception {
        dismissLoadingDialog();
        int result = response.getCode();
        if (201 == result) {
            showToast(com.lorvito.file.R.string.file_new_dirs_success);
            Observable.timer(200L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEventDestroy())
                    .subscribe(new ResultZeroConsumer(this, folderId, name));
        } else if (405 == result) {
            showToast(com.lorvito.file.R.string.file_dirs_exists);
        }
    }

    /**
     * Holds the new folder's href and name until the timer fires; the timer emits only 0, so
     * pushNewFolder runs once.
     */
    private static class ResultZeroConsumer implements Consumer<Long> {
        private final FileViewModel model;
        private final String folderId;
        private final String name;
        ResultZeroConsumer(FileViewModel model, String folderId, String name) {
            this.model = model;
            this.folderId = folderId;
            this.name = name;
        }
        @Override
        public void accept(Long aLong) throws Exception {
            if (0L == aLong) {
                pushNewFolder(model, folderId, name);
            }
        }
    }

    /**
     * Pushes a placeholder with fileid "-1" and the given href and name, then reloads page 1 with
     * undo-on-failure set. The "-1" id makes loadFiles drop the listing's first entry without
     * comparing ids.
     */
    public static void pushNewFolder(FileViewModel model, String folderId, String name) {
        FilesResource folder = new FilesResource();
        FilesResource.Propstat ps = new FilesResource.Propstat();
        FilesResource.Propstat.Prop prop = new FilesResource.Propstat.Prop();
        prop.setFileid("-1");
        folder.setHref(folderId);
        folder.setFileName(name);
        ps.setProp(prop);
        folder.setPropstat(ps);
        model.folderStack.push(folder);
        model.isRefreshing.set(false);
        model.loadFollowsPush = true;
        model.loadFiles(false, true, 1);
    }

    /**
     * Stores quota and used space in shared preferences under fixed keys, then closes the dialog.
     */
    public void saveSpaceUsage(DeviceStatusResp deviceStatusResp) throws Exception {
        final long total = deviceStatusResp.getQuota();
        final long used = deviceStatusResp.getUsed();
        CacheManager.getInstance().putLong(Cacheable.CACHETYPE.SHARE_PREFS, "user_total_space", total);
        CacheManager.getInstance().putLong(Cacheable.CACHETYPE.SHARE_PREFS, "user_used_space", used);
        dismissLoadingDialog();
    }

    /**
     * Drag-selection callback: positions past the end are ignored, fixed entries stay unselected,
     * and the count is recounted.
     */
    @Override
    public void selectRangeSelectedHandler(int position) {
        super.selectRangeSelectedHandler(position);
        if (position >= items.size()) {
            return;
        }
        // 不能选择相册备份
        if (!"-1".equals(items.get(position).getFileId()) && !"-2".equals(items.get(position).getFileId()) && !isAlbumBackupFolder(items.get(position))) {
            items.get(position).setSelected(true);
            selectedCount.set(countSelectedFiles());
        }
    }

    @Override
    public void selectRangeCancelSelectedHandler(int position) {
        super.selectRangeCancelSelectedHandler(position);
        if (position >= items.size()) {
            return;
        }
        // 不能选择相册备份
        if (!"-1".equals(items.get(position).getFileId()) && !"-2".equals(items.get(position).getFileId()) && !isAlbumBackupFolder(items.get(position))) {
            items.get(position).setSelected(false);
            selectedCount.set(countSelectedFiles());
        }
    }

    @Override
    public void updateSelectionHandler() {
        super.updateSelectionHandler();
        updateSelectAllState();
    }

    /**
     * 全选
     */
    @SingleClick
    public void onSelectedAllClick(View v) {
        // Over 2000 items the warning shows, but the first 2000 are still selected below.
        if (items.size() > TASK_EXCEED_SIZE_LIMIT) {
            showToast(com.lorvito.file.R.string.file_home_selected_file_too_much);
        }
        setAllSelected(true);
        selectedCount.set(countSelectedFiles());
    }

    /**
     * Sets selection on the first 2000 non-fixed items and copies isSelecting into their handler
     * flags. Clearing zeroes selectedCount; selecting leaves the count to the caller, as
     * onSelectedAllClick recounts.
     */
    public void setAllSelected(boolean allSelected) {
        List<FilesResource> files;
        if (TASK_EXCEED_SIZE_LIMIT >= items.size()) {
            files = items;
        } else {
            files = items.subList(0, TASK_EXCEED_SIZE_LIMIT);
        }
        for (FilesResource file : files) {
            // 不能选择相册备份
            if (!"-1".equals(file.getFileId()) && !"-2".equals(file.getFileId()) && !isAlbumBackupFolder(file)) {
                file.setSelected(allSelected);
                file.setSelectedHandler(isSelecting.get());
            }
        }

        adapter.notifyDataSetChanged();
        if (!allSelected) {
            selectedCount.set(0);
        }
        updateSelectAllState();
    }

    /**
     * 取消按钮
     */
    @SingleClick
    public void onCancelSelectedClick(View v) {
        exitSelectionMode();
    }

    @SingleClick
    public void onTopStartBackIfAllow(View v) {
        // exitSelectionMode has just cleared isSelecting, so the pop below runs whenever the stack
        // is not empty. The scroll position is dropped first, while currentFolderPath still names
        // the folder being left.
        exitSelectionMode();
        clearScrollPosition();
        if (!isSelecting.get() && !folderStack.isEmpty()) {
            folderStack.pop();
        }
        // Style 1 reloads the parent silently and lets loadFiles set isRootLevel on success; style
        // 2 only updates the title and flags without a reload.
        switch (layoutStyle.get()) {
            case 1: {
                if (!folderStack.isEmpty()) {
                    FilesResource file = folderStack.peek();
                    currentFolderName = file.getFileName();
                    hasParentFolder.set(true);
                } else {
                    currentFolderName = getString(com.lorvito.file.R.string.file_home_title_my_file);
                    hasParentFolder.set(false);
                }
                isRootLevel.set(false);
                refresh();
                break;
            }
            case 2: {
                if (!folderStack.isEmpty()) {
                    FilesResource file = folderStack.peek();
                    currentFolderName = file.getFileName();
                    hasParentFolder.set(true);
                    isRootLevel.set(false);
                } else {
                    currentFolderName = getString(com.lorvito.file.R.string.file_home_title_my_file);
                    hasParentFolder.set(false);
                    isRootLevel.set(true);
                }
                break;
            }
            default: {
                // noop
            }
        }
        title.set(currentFolderName);
    }

}
