/*
 * Runs the shared-folder file browser. It lists one folder at a time over WebDAV, uses folderStack
 * for the path from the share root, and adds pages of up to 100 entries to the inherited items
 * list. Opening a folder pushes it and calls loadFiles, and going back pops it and reloads after
 * 200 ms. If the load that follows a push fails, that push is undone. Select mode is entered by a
 * long press or a child-view click and gates the batch actions on selected items: delete,
 * download, save to cloud and share-flag changes. Page one of the root is cached to disk for
 * onCreate. Scroll positions are kept per folder path and restored after a first-page load.
 */
package com.lorvito.share.viewmodel;

import android.annotation.SuppressLint;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.DeviceStatusResp;
import com.lorvito.basebusinesslogic.api.model.FileDetailsDialogModel;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.service.WebDavApiService;
import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.commonmodel.NextCloudResponse;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.dialog.FileDetailsDialog;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.model.ScrollPosition;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.download.DownloadType;
import com.lorvito.utils.FileUtils;

import org.greenrobot.eventbus.Subscribe;
import app.eventbus.Event;
import app.eventbus.BusRegistry;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.lorvito.nextcloud.utils.FileTypeUtil;
import app.path.PathUtils;
import sort.ResourceTimeComparator;
import app.cloud.request.NetworkErrorHandler;

import app.util.CommonUtils;
import app.utils.AppUtils;
import app.net.UserSettings;
import app.net.ServerConfig;
import app.data.service.UserManager;
import app.cache.CacheManager;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

import tv.danmaku.ijk.media.player.model.AudioImpl;

/**
 * Relies on state inherited from BaseRefreshRecyclerViewModel: items, adapter, isLoading,
 * isRefreshing, isLoadMoreEnabled, mDialogTips, mDragSelectTouchListener, and the loading, toast
 * and dialog helpers used throughout.
 */
public class ShareViewModel extends BaseRefreshRecyclerViewModel<FilesResource> {

    /**
     * Copied from isRootDir only after a load succeeds, so it keeps the last shown folder's state
     * while a request is pending or has failed.
     */
    public final ObservableBoolean isRootObservable = new ObservableBoolean(true);
    /**
     * Value 1 picks the row layout and makes plain clicks do nothing in select mode. Any other
     * value picks the tile layout, and 2 makes a click toggle the item's selection.
     */
    public final ObservableInt viewMode = new ObservableInt(1);
    public final ObservableBoolean isSelectMode = new ObservableBoolean(false);
    public final ObservableField<String> title = new ObservableField<>();

    public WebDavApiService webDavApiService;
    public IBaseBusinessLogicApiService businessLogicApiService;
    /**
     * Set by loadFiles before the request is sent, not after it succeeds.
     */
    public boolean isRootDir;
    public String currentFolderName;
    /**
     * Folders opened from the share root, with the one being shown on top. An empty stack means
     * the root. loadFiles passes the whole stack to PathUtils.concatPath to build the request
     * path.
     */
    public Stack<FilesResource> folderStack = new Stack<>();
    // Set by a folder push just before its load, so a failed load undoes only that push.
    private boolean loadFollowsPush;
    /**
     * Filled by ShareViewModel$$CACHE from the disk entry that loadFiles writes for page one of
     * the root. It may be null, which onCreate checks.
     */
    public List<FilesResource> cachedFileList;

    /**
     * Single toggles adjust this by one. Range, long-press and select-all changes recount it with
     * countSelected(). When it reaches zero, restoreBottomBarIfNoneSelected leaves select mode.
     */
    public final ObservableInt selectedCount = new ObservableInt(0);

    /**
     * loadFiles sets this false at the root before the request, and true only after a successful
     * load inside a folder.
     */
    public final ObservableBoolean hasParentFolder = new ObservableBoolean(false);

    /**
     * Recomputed at the very start of each loadFiles call, even when that call then returns
     * without a request.
     */
    public final ObservableBoolean canUpload = new ObservableBoolean(true);
    /**
     * Set true on the first successful load and never reset by the code here.
     */
    public final ObservableBoolean isDataLoaded = new ObservableBoolean(false);
    public final ObservableField<String> lowerCasePath = new ObservableField<>("");

    /**
     * Page numbers start at 1. loadMore advances it before loading, and onRetryClick requests the
     * stored value again.
     */
    public int pageNumber = 1;

    /**
     * Key into scrollPositions. It is set only when a load succeeds.
     */
    public String currentPath;
    /**
     * Holds one entry per folder path. Each scroll-state change updates the entry in place, and
     * loadFiles reads it after a first-page load.
     */
    public Map<String, ScrollPosition> scrollPositions = new HashMap<>();
    /**
     * Set only when the saved position for the path is something other than offset 0 at position
     * 0.
     */
    public final ObservableField<ScrollPosition> restoreScrollPosition = new ObservableField<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered here and unregistered in onDestroy, so onEventMessage gets bus events only
        // for the life of this model.
        BusRegistry.InstanceHolder.instance.register(this);
        title.set(getString(com.lorvito.share.R.string.file_home_title_share));
        // The services must exist before any load, because loadFiles and the click handlers use
        // them directly.
        webDavApiService = new WebDavApiService();
        businessLogicApiService = new BaseBusinessLogicApiService();
        initDragSelection();
        // loadFiles stores entries with setSelectedHandler set to the select mode of that moment.
        // Cached items therefore have both selection flags cleared before they are shown.
        if (null != cachedFileList && !cachedFileList.isEmpty()) {
            for (FilesResource resourceschild : cachedFileList) {
                resourceschild.setSelectedHandler(false);
                resourceschild.setSelected(false);
            }
            items.addAll(cachedFileList);
        }
        // A request is made here only when there is nothing to show. With cached entries, the
        // loading views are dismissed and no request is sent.
        if (items.isEmpty()) {
            loadFiles(false, true, 1);
        } else {
            dismissAll();
        }
    }

    @Override
    public void onDestroy() {
        BusRegistry.InstanceHolder.instance.unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        String tag = event.tag;
        if ("from_file_handler_to_refresh_home_file_share_list".equals(tag)
                || "from_home_search_bind_device_to_main".equals(tag)
                || "from_file_handler_to_refresh_home_share_list".equals(tag)) {
            if (items.isEmpty()) {
                Observable.timer(200, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                // Observable.timer emits a single 0 after the delay, so this check
                                // always passes and the load runs once.
                                if (0 == aLong) {
                                    loadFiles(false, true, 1);
                                }
                            }
                        });
            } else {
                dismissAll();
            }
        }
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        // viewMode 1 gives the row layout; every other value gives the tile layout.
        if (1 == viewMode.get()) {
            return com.lorvito.share.R.layout.item_share_share;
        } else {
            return com.lorvito.share.R.layout.item_share_share_tile_style;
        }
    }

    @Override
    public int getItemVariableId(int viewType) {
        return 58;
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
    public void onItemBindHandler(ItemBinding itemBinding, int position, FilesResource item) {
        super.onItemBindHandler(itemBinding, position, item);
        itemBinding.bindExtra(10, onItemChildClickListener);
    }

    @Override
    public void onItemChildClickHandler(View view, FilesResource item) {
        super.onItemChildClickHandler(view, item);
        item.setSelected(!item.isSelected());
        selectedCount.set(item.isSelected() ? selectedCount.get() + 1 : selectedCount.get() - 1);
        adapter.notifyItemChanged(items.indexOf(item));
        if (!isSelectMode.get()) {
            enterSelectMode();
        }
        restoreBottomBarIfNoneSelected();
    }

    @Override
    public void onItemClickHandler(View view, FilesResource resources) {
        if (1 == viewMode.get()
                && isSelectMode.get()) {
            return;
        }
        if (2 == viewMode.get() && isSelectMode.get()) {
            resources.setSelected(!resources.isSelected());
            selectedCount.set(resources.isSelected() ? selectedCount.get() + 1 : selectedCount.get() - 1);
            adapter.notifyItemChanged(items.indexOf(resources));
            restoreBottomBarIfNoneSelected();
            return;
        }
        if (resources.isFolder()) {
            // A folder opens only while isLoading is set. It is pushed before loadFiles so the
            // request path ends with it. loadFollowsPush marks this load, so a failure pops the
            // folder again.
            if (isLoading.get()) {
                currentFolderName = resources.getFileName();
                folderStack.push(resources);
                // Clearing isRefreshing before the load keeps the pull-to-refresh state from
                // carrying over into the new folder.
                isRefreshing.set(false);
                loadFollowsPush = true;
                loadFiles(false, true, 1);
            }
        } else if ("image".equals(resources.getContentType())) {
            openImageViewer(resources);
        } else if ("video".equals(resources.getContentType())) {
            // The href is URL-decoded, prefixed with ServerConfig.DEFAULT_URL, then encoded again
            // as a path for the player route.
            String realPlayUrl = CommonUtils.urlDecode(resources.getHref());
            ARouter.getInstance().build("/ijkplayer/video_player")
                    .withString("video_player_title", resources.getFileName())
                    .withString("video_player_fileid", resources.getFileId())
                    .withString("real_play_url", CommonUtils.encodeUrlPath(ServerConfig.DEFAULT_URL + realPlayUrl)).navigation();
        } else if ("audio".equals(resources.getContentType())) {
            openAudioPlayer(resources);
        } else {
            showFileDetails(resources);
        }
    }

    @Override
    public void onItemLongClickHandler(View view, FilesResource item) {
        super.onItemLongClickHandler(view, item);
        enterSelectMode();
        int position = getPosition(item);
        mDragSelectTouchListener.startDragSelection(position);
        selectedCount.set(countSelected());
    }

    @Override
    public void onRetryClick(View view) {
        loadFiles(false, false, pageNumber);
    }

    @Override
    @SuppressLint("CheckResult")
    public void onSureHandler(int which) {
        super.onSureHandler(which);
        if (1 == which) {
            //判断当前选择的是否是仅读并且是不含所有者文件,是就不能删除
            if (!AppUtils.isCurrentUserAdmin()) {
                if (!UserSettings.getInstance().isShareCanUpload()
                        || !UserSettings.getInstance().isShareCanDelete()) {
                    showToast(com.lorvito.share.R.string.fileshare_no_operation_read_only_file);
                    return;
                }
            }
            // The loop stops at the first selected item that is read-only without an owner. In
            // that case nothing is sent, even if other selected items could be deleted.
            boolean hasOnlyReadFileContainOwner = false;
            List<String> paths = new ArrayList<>();
            for (FilesResource resources : items) {
                if (resources.isSelected()) {
                    if (resources.isOnlyReadNoContainOwner()) {
                        hasOnlyReadFileContainOwner = true;
                        break;
                    }
                    paths.add(resources.getHref());
                }
            }
            if (hasOnlyReadFileContainOwner) {
                showToast(com.lorvito.share.R.string.fileshare_single_type_delete_only_read);
                return;
            }
            // An empty selection sends nothing. More than 2000 paths is refused with a toast
            // before any request is made.
            if (paths.size() == 0) {
                return;
            }
            if (paths.size() > 2000) {
                showToast(com.lorvito.share.R.string.file_home_task_exceed_size_limit);
                return;
            }
            showLoadingDialog(getString(R.string.deleting));
            // If the batch endpoint returns 404, deleteFilesOneByOne takes over and the loading
            // dialog stays open for it. Any other error closes the dialog and shows the failure
            // toast.
            businessLogicApiService.batchDeleteFiles(paths)
                    .subscribe(batchDeleteFileResp -> {
                        AppUtils.dispatchString("from_file_share_delete_file_to_mine", BusRegistry.InstanceHolder.instance);
                        dismissLoadingDialog();
                        showToast(com.lorvito.share.R.string.delete_success);
                        exitSelectMode();
                        refreshAfterDelay();
                    }, new NetworkErrorHandler<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (throwable instanceof HttpException && HttpURLConnection.HTTP_NOT_FOUND == ((HttpException) throwable).code()) {
                                deleteFilesOneByOne(paths);
                                return;
                            }
                            dismissLoadingDialog();
                            showToast(getString(R.string.delete_failed));
                        }
                    });
        } else {
            // The allowance is stored before downloadSelected runs, so that call passes the Wi-Fi
            // check instead of showing the dialog again.
            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                    "app_unwifi_updownload", true);
            BusRegistry.InstanceHolder.instance.post(new Event("from_user_unwifi_updownload_change_to_all"));
            downloadSelected();
        }
    }

    /**
     * Fallback used after the batch delete returns 404: one WebDAV delete per path. The last
     * request to finish closes the dialog, exits select mode and refreshes; it reports a failure if
     * any delete failed.
     */
    private void deleteFilesOneByOne(List<String> paths) {
        // count is at least 1, because onSureHandler returns early for an empty path list.
        int count = paths.size();
        // Single-element arrays let the lambdas update shared counters. Example: 3 paths with one
        // failure. finished goes 1, 2, 3, and whichever callback reaches 3 closes the dialog.
        // Because failed is 1, it shows delete_failed.
        final int[] finished = {0};
        final int[] failed = {0};
        for (String path : paths) {
            webDavApiService.emptyFolder(path)
                    .subscribe(stringsResources -> {
                        if (++finished[0] == count) {
                            BusRegistry.InstanceHolder.instance.post(new Event("from_file_share_delete_file_to_mine"));
                            dismissLoadingDialog();
                            showToast(0 == failed[0] ? com.lorvito.share.R.string.delete_success : R.string.delete_failed);
                            exitSelectMode();
                            refreshAfterDelay();
                        }
                    }, throwable -> {
                        failed[0]++;
                        if (++finished[0] == count) {
                            BusRegistry.InstanceHolder.instance.post(new Event("from_file_share_delete_file_to_mine"));
                            dismissLoadingDialog();
                            showToast(R.string.delete_failed);
                            exitSelectMode();
                            refreshAfterDelay();
                        }
                    });

        }
    }

    @Override
    public void refresh() {
        // Passing showLoading true skips loadFiles' own full-screen loader and dialog.
        // firstLoading true replaces the list with page one.
        loadFiles(true, true, 1);
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request and the result is appended. If the request
        // fails, pageNumber keeps the new value, and onRetryClick requests that same page.
        pageNumber += 1;
        loadFiles(true, false, pageNumber);
    }

    /**
     * isSelectMode is set false before selectAll(false) runs, so selectAll also resets each item's
     * selection handler. selectAll(false) zeroes selectedCount as well.
     */
    public void exitSelectMode() {
        BusRegistry.InstanceHolder.instance.post(new Event("from_other_2_main_bottom_visible"));
        isSelectMode.set(false);
        isLoadMoreEnabled.set(true);
        selectAll(false);
    }

    public int countSelected() {
        int count = 0;
        for (FilesResource resources : items) {
            if (resources.isSelected()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns the first selected item in list order, or null when none is selected.
     */
    public FilesResource getFirstSelected() {
        for (FilesResource resources : items) {
            if (resources.isSelected()) {
                return resources;
            }
        }
        return null;
    }

    /**
     * Only the first 2000 items are changed, the same cap the delete path uses. With 2500 items,
     * select-all marks positions 0 to 1999 and leaves the rest. Deselecting zeroes selectedCount;
     * after selecting, the caller must recount.
     */
    public void selectAll(boolean select) {
        List<FilesResource> loadItem = items.size() > 2000 ?
                items.subList(0, 2000) : items;
        for (FilesResource resources : loadItem) {
            resources.setSelected(select);
            resources.setSelectedHandler(isSelectMode.get());
        }
        if (!select) {
            selectedCount.set(0);
        }
        adapter.notifyDataSetChanged();
    }

    @SuppressLint("CheckResult")
    public void loadFiles(boolean showLoading, boolean firstLoading, int pageNumber) {
        // The push flag is read and cleared at once. Only this load can then undo the push, not a
        // later refresh or load-more.
        final boolean undoPushOnError = loadFollowsPush;
        loadFollowsPush = false;
        if (folderStack.isEmpty()) {
            canUpload.set(true);
        } else {
            // get(size - 1) is the top of the Stack, the same element peek() returns. Uploads are
            // allowed in a read-only folder only when the folder is owned.
            FilesResource peek = folderStack.get(folderStack.size() - 1);
            canUpload.set(!peek.isOnlyRead() || peek.isOwned());
        }

        if (!UserManager.getInstance().hasCloudDevices()) {
            return;
        }
        if (!isSelectMode.get()) {
            isLoadMoreEnabled.set(true);
        }
        // Stores the requested page so loadMore and onRetryClick continue from it.
        this.pageNumber = pageNumber;
        if (!showLoading) {
            if (items.isEmpty()) {
                showLoading();
            } else {
                showLoadingDialog(com.lorvito.share.R.string.requesting);
            }
        }
        if (folderStack.isEmpty()) {
            currentFolderName = getString(com.lorvito.share.R.string.file_home_title_share);
            isRootDir = true;
            hasParentFolder.set(false);
        } else {
            currentFolderName = folderStack.peek().getFileName();
            isRootDir = false;
        }
        // The root of the listing is the user's WebDAV files path plus a fixed folder name with
        // spaces encoded. concatPath then adds the stacked folders.
        String originFolder = "/remote.php/dav/files/"
                + UserManager.getInstance().getUser().getUserId()
                + "/" + CommonUtils.encodeUrlSpaces("\u5171\u4eab\u5708");
        final String folderPath = PathUtils.concatPath(originFolder, folderStack);
        lowerCasePath.set(folderPath.toLowerCase());
        // this.pageNumber and 100 are passed to the listing request. The same 100 is compared with
        // the page size further down to decide whether this is the last page.
        webDavApiService
                .observeNextCloudWebDavFlat(webDavApiService.webDavApi.listShallowFiles(folderPath, 1, "resource",
                        this.pageNumber, 100, 1))
                .map(resourceList -> new ArrayList<>(resourceList))
                .subscribe(filesResourcesList -> {
                    isDataLoaded.set(true);
                    startLoading();
                    // items is cleared only when data arrives, so the old list stays visible while
                    // a first-page load is pending.
                    if (firstLoading) {
                        items.clear();
                    }
                    for (FilesResource resources : filesResourcesList) {
                        resources.setSelectedHandler(isSelectMode.get());
                        if (folderStack.size() > 0) {
                            resources.setFirstDir(false);
                        }
                    }
                    //更新权限
                    if (filesResourcesList.size() > 0) {
                        boolean localUpload = UserSettings.getInstance().isShareCanUpload();
                        boolean localDelete = UserSettings.getInstance().isShareCanDelete();
                        FilesResource resources = filesResourcesList.get(0);
                        boolean serUpload = resources.hasUploadPermissionOnShareMoment();
                        boolean serDelete = resources.hasDeletePermissionOnShareMoment();
                        if (localUpload != serUpload
                                && resources.isUpdateUploadPermission()) {
                            UserSettings.getInstance().setShareCanUpload(serUpload);
                        }
                        if (localDelete != serDelete
                                && resources.isUpdateDeletePermission()) {
                            UserSettings.getInstance().setShareCanDelete(serDelete);
                        }
                        // The first entry is dropped after the permission check has read it.
                        // Inside a folder, it is dropped when its id matches the pushed folder, or
                        // always when the pushed entry is an openFolderByPath placeholder with id
                        // "-1". At the root, it is dropped when its name matches the fixed folder
                        // name in the root path.
                        if (!folderStack.isEmpty()) {
                            FilesResource peek = folderStack.peek();
                            boolean isSameId = peek.getFileId().equals(filesResourcesList.get(0).getFileId());
                            boolean fakeRoot = TextUtils.equals(peek.getFileId(), "-1");
                            if (isSameId || fakeRoot) {
                                filesResourcesList.remove(0);
                            }
                        } else {
                            if ("\u5171\u4eab\u5708".equals(filesResourcesList.get(0).getFileName())) {
                                filesResourcesList.remove(0);
                            }
                        }
                    }

                    if (!folderStack.isEmpty()) {
                        hasParentFolder.set(true);
                    }
                    title.set(currentFolderName);
                    isRootObservable.set(isRootDir);
                    currentPath = folderPath;

                    //获取下载文件名
                    List<String> etagList = new ArrayList<>();
                    for (FilesResource resources : filesResourcesList) {
                        String etagKey = CommonUtils.getSuffixAfterUnderscore(resources.getETag());
                        if (!TextUtils.isEmpty(etagKey)) {
                            etagList.add(etagKey);
                        }
                    }
                    HashMap<String, String> pathHashMap = UpDownloadManager.getInstance().getLocalPath(etagList);
                    // A local path is attached only if the file still exists on the device.
                    for (FilesResource resources : filesResourcesList) {
                        String path = pathHashMap.get(CommonUtils.getSuffixAfterUnderscore(resources.getETag()));
                        if (FileUtils.isFileExists(path)) {
                            resources.setLocalPath(path);
                        }
                    }
                    //排序
                    List<FilesResource> sortData = new ArrayList<>(filesResourcesList);
                    if (!sortData.isEmpty()) {
                        Collections.sort(sortData, new ResourceTimeComparator());
                    }
                    if (!sortData.isEmpty()) {
                        items.addAll(sortData);
                    }
                    // Only page one of the root is cached. It is stored in server order, not the
                    // sorted copy, with the leading entry already removed. onCreate shows this
                    // list on the next start.
                    if (folderStack.isEmpty()) {
                        if (1 == this.pageNumber) {
                            CacheManager.getInstance().put(Cacheable.CACHETYPE.DISK, "user_sharecircle_dirs", filesResourcesList);
                        }
                    }

                    dismissAll();
                    dismissLoadingDialog();
                    if (items.isEmpty()) {
                        showEmpty(getString(com.lorvito.share.R.string.empty_to_upload));
                    }
                    // A page with fewer than 100 entries is taken as the last one, and
                    // setRefreshing is called for it.
                    if (filesResourcesList.size() < 100) {
                        setRefreshing();
                    }
                    // The scroll position is restored only after first-page loads, and only if a
                    // non-zero position was saved for this path.
                    if (firstLoading && !TextUtils.isEmpty(currentPath)) {
                        ScrollPosition scrollPosition = scrollPositions.get(currentPath);
                        if (scrollPosition != null && !(scrollPosition.getOffset() == 0 && scrollPosition.getPosition() == 0)) {
                            restoreScrollPosition.set(scrollPosition);
                        }
                    }
                }, new NetworkErrorHandler<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        startLoading();
                        // A failed load that follows a folder push pops that folder, so the stack
                        // matches the list still shown; a failed refresh, load-more or reload
                        // keeps it. Clearing currentPath stops scroll positions being saved under
                        // a path that was not loaded.
                        if (undoPushOnError && !folderStack.isEmpty()) {
                            folderStack.pop();
                        }
                        dismissAll();
                        dismissLoadingDialog();
                        showThrowableIfNeed();
                        currentPath = null;
                    }
                });
    }

    public boolean hasSelection() {
        for (FilesResource resources : items) {
            if (resources.isSelected()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasReadOnlySelected() {
        for (FilesResource resources : items) {
            if (resources.isSelected()
                    && resources.isOnlyReadNoContainOwner()) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasSelectedWithoutDownloadPermission() {
        for (FilesResource resources : items) {
            if (resources.isSelected()
                    && !resources.hasDownloadPermissionOnShareMoment()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The checks run in this order: nothing selected, any item without download permission, any
     * folder, no Wi-Fi without the stored allowance, then the transfer-task limit. Each failed
     * check stops with a toast or dialog before any task is created.
     */
    public final void downloadSelected() {
        if (!hasSelection()) {
            showToast(getString(com.lorvito.share.R.string.please_select_file_tips));
            return;
        }
        if (hasSelectedWithoutDownloadPermission()) {
            showToast(com.lorvito.share.R.string.share_home_no_download_permission);
            return;
        }
        boolean hasFolder = false;
        for (FilesResource resources : items) {
            if (resources.isSelected() && resources.isFolder()) {
                hasFolder = true;
                break;
            }
        }
        if (hasFolder) {
            showToast(com.lorvito.share.R.string.does_not_download_directory);
            return;
        }
        // When there is no Wi-Fi and the allowance flag is unset, a yes/no dialog is shown and the
        // method stops.
        if (!CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload")
                && !CommonUtils.isWifiConnected(getAppContext())) {
            BgLoadingSureCancelDialogViewModel.DialogParams model = new BgLoadingSureCancelDialogViewModel.DialogParams();
            model.titleTxt = getString(com.lorvito.share.R.string.sweet_tips);
            model.msgTxt = getString(com.lorvito.share.R.string.un_wifi_state);
            model.sureTxt = getString(com.lorvito.share.R.string.yes);
            model.cancelTxt = getString(com.lorvito.share.R.string.no);
            showDialog(model);
            return;
        }

        // The task limit is checked against the number of selected items before any task is
        // queued.
        if (UpDownloadManager.getInstance().isDownloadTasksOverFlow(DownloadType.CLOUD_2_MOBILE, countSelected())) {
            showToast(R.string.file_home_upload_file_current_tasks_overflow);
            return;
        }
        showLoadingDialog();
        // Tasks are created on an io thread from a snapshot of items, so changes to the list on
        // the main thread do not affect the loop.
        final List<FilesResource> itemsSnapshot = new ArrayList<>(items);
        Observable.<Boolean>create(emitter -> {
            boolean containDirs = false;
            for (FilesResource resources : itemsSnapshot) {
                if (resources.isSelected()) {
                    if (resources.isFolder()) {
                        containDirs = true;
                    } else {
                        // Items whose download URL is empty are skipped without a message.
                        String urlForDownload = getUrlForDownloadHandler(resources.getHref());
                        if (!TextUtils.isEmpty(urlForDownload)
                                && resources.hasDownloadPermissionOnShareMoment()) {
                            UpDownloadManager.getInstance().createAndStartDownloadTask(urlForDownload,
                                    resources.getFileId(), resources.getFileSize());
                        }
                    }
                }
            }
            AppUtils.emitBoolean(containDirs, emitter);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hasDirs -> {
                    dismissLoadingDialog();
                    showToast(com.lorvito.share.R.string.download_file_to_transfer);
                    exitSelectMode();
                }, throwable -> {
                    dismissLoadingDialog();
                });
    }

    /**
     * Strips a leading "/nextcloud" (10 characters) and keeps the slash after it. For example,
     * "/nextcloud/remote.php/a" becomes "/remote.php/a". Other hrefs, including empty or null
     * ones, are returned unchanged.
     */
    public final String getUrlForDownloadHandler(String fileHref) {
        String fileUrl = fileHref;
        if (!TextUtils.isEmpty(fileHref)
                && fileHref.startsWith("/nextcloud")) {
            //去掉开头的/nextcloud
            fileUrl = fileHref.substring(10);
        }
        return fileUrl;
    }

    // 去掉开头的"/nextcloud/"或"/"
    public final String getRelativeHref(String href) {
        // Examples: "/nextcloud/a/b" loses 11 characters and becomes "a/b", "/a/b" becomes "a/b",
        // and "a/b" is returned as is. Null or empty input is also returned unchanged.
        if (!TextUtils.isEmpty(href)) {
            int start;
            if (href.startsWith("/nextcloud")) {
                start = 11;
            } else {
                if (!href.startsWith("/")) {
                    return href;
                }
                start = 1;
            }
            href = href.substring(start);
        }
        return href;
    }

    /**
     * list is copied before items is cleared, so passing items itself works. The return value is
     * the same sorted copy that now fills items.
     */
    public final List<FilesResource> sortItems(List<FilesResource> list, Comparator<FilesResource> comparator) {
        List<FilesResource> sortData = new ArrayList<>();
        sortData.addAll(list);
        if (!sortData.isEmpty()) {
            Collections.sort(sortData, comparator);
        }
        items.clear();
        if (!sortData.isEmpty()) {
            items.addAll(sortData);
        }
        return sortData;
    }

    /**
     * Posts the event that hides the main bottom bar and turns off load-more while selecting. Like
     * selectAll, it updates only the first 2000 items, then redraws the whole list.
     */
    public final void enterSelectMode() {
        BusRegistry.InstanceHolder.instance.post(new Event("from_other_2_main_bottom_gone"));
        isLoadMoreEnabled.set(false);
        isSelectMode.set(true);
        for (FilesResource resources : (items.size() > 2000 ?
                items.subList(0, 2000) : items)) {
            resources.setSelectedHandler(isSelectMode.get());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds a playlist from every audio item in the current list, in list order, and starts at
     * the tapped item. For example, with items [audio A, image, audio B], tapping B gives position
     * 1. The playlist goes through the disk cache key, not the route extras.
     */
    public final void openAudioPlayer(FilesResource resources) {
        ArrayList<AudioImpl> audios = new ArrayList<>();
        int audioPlayPosition = 0;
        for (FilesResource resourcesAudio : items) {
            if ("audio".equals(resourcesAudio.getContentType())) {
                AudioImpl audio = new AudioImpl();
                audio.setAudioTitle(resourcesAudio.getFileName());
                audio.setAudioFileId(resourcesAudio.getFileId());
                audio.setAudioFileSize(resourcesAudio.getFileSize());
                audio.setAudioUrl(CommonUtils.urlDecode(resourcesAudio.getHref()));
                audios.add(audio);
                if (resourcesAudio.getFileId().equals(resources.getFileId())) {
                    audioPlayPosition = audios.size() - 1;
                }
            }
        }
        AppUtils.cacheAndRoute(CacheManager.getInstance(), Cacheable.CACHETYPE.DISK, "audio_player_list_bean", audios, "/ijkplayer/audio_player")
                .withInt("audio_player_list_position", audioPlayPosition)
                .navigation();
    }

    /**
     * The set* calls fill each image item's viewer fields in place before the list is cached. The
     * position counts image items only, and the download flag comes from the tapped item alone.
     */
    public final void openImageViewer(FilesResource resources) {
        int curPos = 0;
        ArrayList<FilesResource> photoList = new ArrayList<>();
        for (FilesResource resourcesImage : items) {
            if ("image".equals(resourcesImage.getContentType())) {
                resourcesImage.setPhotoName();
                resourcesImage.setPhotoPath();
                resourcesImage.setPhotoThumb();
                resourcesImage.setPhotoCompress();
                resourcesImage.setFileId();
                photoList.add(resourcesImage);
                if (resourcesImage.getFileId().equals(resources.getFileId())) {
                    curPos = photoList.size() - 1;
                }
            }
        }
        AppUtils.cacheAndRoute(CacheManager.getInstance(), Cacheable.CACHETYPE.DISK, "urls", photoList, "/library/photo_show")
                .withInt("position", curPos)
                .withBoolean("can_download_permission", resources.hasDownloadPermissionOnShareMoment())
                .navigation();
    }

    /**
     * Leaves select mode and shows the bottom bar again once a toggle brings the count to zero.
     * Item handler flags are left unchanged here.
     */
    public final void restoreBottomBarIfNoneSelected() {
        if (0 == selectedCount.get()) {
            isLoadMoreEnabled.set(true);
            isSelectMode.set(false);
            //恢复底部Bar显示
            BusRegistry.InstanceHolder.instance.post(new Event("from_other_2_main_bottom_visible"));
        }
    }

    @SingleClick
    public void onSearchClick(View view) {
        ARouter.getInstance().build("/search/search")
                .withBoolean("/search/search_share", true)
                .navigation();
    }

    @SingleClick
    public void onDocsClick(View view) {
        ARouter.getInstance().build("/fileshare/single_type_file")
                .withString("fileType", "4")
                .withBoolean("single_type_list_is_from_share_moment", true)
                .navigation();
    }

    @SingleClick
    public void onPhotoClick(View view) {
        ARouter.getInstance().build("/fileshare/single_type_file")
                .withString("fileType", "1")
                .withBoolean("single_type_list_is_from_share_moment", true)
                .navigation();
    }

    @SingleClick
    public void onVideoClick(View view) {
        ARouter.getInstance().build("/fileshare/single_type_file")
                .withString("fileType", "2")
                .withBoolean("single_type_list_is_from_share_moment", true)
                .navigation();
    }

    @SingleClick
    public void onAudioClick(View view) {
        ARouter.getInstance().build("/fileshare/single_type_file")
                .withString("fileType", "3")
                .withBoolean("single_type_list_is_from_share_moment", true)
                .navigation();
    }

    @SingleClick
    public void onCancelSelectedClick(View view) {
        exitSelectMode();
    }

    @SingleClick
    public void onSelectedAllClick(View view) {
        // Above 2000 items, a toast warns, but selection still goes ahead and selectAll caps it at
        // the first 2000. The count is then taken from the items.
        if (items.size() > 2000) {
            showToast(com.lorvito.share.R.string.file_home_selected_file_too_much);
        }
        selectAll(true);
        selectedCount.set(countSelected());
    }

    @NeedPermission(
            permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"},
            rationale = "need_sdcard_permission",
            reject = "no_sdcard_permission")
    @SingleClick
    @SuppressLint("CheckResult")
    public void onDownloadToPhoneClick(View view) {
        downloadSelected();
    }

    @SuppressLint("CheckResult")
    public final void refreshAfterDelay() {
        Observable.timer(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (0 == aLong) {
                            loadFiles(false, true, 1);
                        }
                    }
                });
    }

    @SingleClick
    public void onTopStartBackIfAllow(View view) {
        if (!folderStack.isEmpty()) {
            folderStack.pop();
        }
        refreshAfterDelay();
    }

    @SingleClick
    @SuppressLint("CheckResult")
    public void onDeleteFileClick(View view) {
        if (!hasSelection()) {
            showToast(getString(com.lorvito.share.R.string.please_select_file_tips));
            return;
        }
        showDialog(getString(R.string.tips),
                getString(R.string.file_delete_tips),
                getString(R.string.sure),
                getString(R.string.cancel),
                1);
    }

    @SingleClick
    public void onFileUpoadList(View view) {
        ARouter.getInstance().build("/fileshare/file_transfer_list")
                .withInt("type", 1)
                .navigation();
    }

    @SingleClick
    public void onSaveToCloudDiskClick(View view) {
        if (!hasSelection()) {
            showToast(getString(com.lorvito.share.R.string.please_select_file_tips));
            return;
        }
        if (hasSelectedWithoutDownloadPermission()) {
            showToast(com.lorvito.share.R.string.share_home_no_download_permission);
            return;
        }
        String currentUserRootHref = "/remote.php/dav/files/" + UserManager.getInstance().getUser().getUserId() + "/";
        ARouter.getInstance().build("/fileshare/file_select_dirs")
                .withString("file_select_dirs_root_path", currentUserRootHref)
                .withString("/file_select_dirs_type", String.valueOf(1))
                .withBoolean("file_select_is_only_show_folder", true)
                .navigation(BaseApplication.instance.getTopActivity(), 4098);
    }

    @Override
    public void onScrollStateChangedHandler(RecyclerView recyclerView, int newState) {
        super.onScrollStateChangedHandler(recyclerView, newState);
        if (!TextUtils.isEmpty(currentPath)) {
            View firstVisibleView = recyclerView.getLayoutManager().getChildAt(0);
            if (firstVisibleView == null) {
                return;
            }
            int offset = firstVisibleView.getTop();
            int position = recyclerView.getLayoutManager().getPosition(firstVisibleView);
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

    /**
     * Dropping the entry means the next first-page load of this folder does not restore a
     * position.
     */
    public final void removeScrollPosition() {
        if (TextUtils.isEmpty(currentPath)) {
            return;
        }
        ScrollPosition scrollPosition = scrollPositions.remove(currentPath);
    }

    @SuppressLint("CheckResult")
    public void showFileDetails(FilesResource resource) {
        if (null == resource) {
            showToast(getString(com.lorvito.share.R.string.please_select_file_tips));
            return;
        }
        showLoadingDialog();
        businessLogicApiService.getFileDetailsDialog(resource.getFileId())
                .subscribe(new Consumer<FileDetailsDialogModel>() {
                    @Override
                    public void accept(FileDetailsDialogModel infoBeanResp) throws Exception {
                        dismissLoadingDialog();
                        FileDetailsDialog fileDetailsDialog = new FileDetailsDialog(BaseApplication.instance.getTopActivity(), infoBeanResp,
                                getString(getFileTypeTitleRes(resource.getContentType())), resource.getFileIcon(), true);
                        fileDetailsDialog.openFileListener = () -> {
                            openFile(resource);
                            fileDetailsDialog.dismiss();
                        };
                        fileDetailsDialog.show();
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
                    public void handlerNextCloudResponseError(NextCloudResponse nextCloudResponse) {
                        super.handlerNextCloudResponseError(nextCloudResponse);
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * Checks run in this order, so a type found in both documents and otherFiles gets the document
     * title. A type matching none of them gets the generic file title.
     */
    private int getFileTypeTitleRes(String contentType) {
        int res;
        if ("folder".equals(contentType)) {
            res = R.string.fileshare_file_detail_dirs;
        } else if (FileTypeUtil.documents.contains(contentType)) {
            res = R.string.fileshare_file_detail_doc;
        } else if (FileTypeUtil.otherFiles.contains(contentType)) {
            res = R.string.fileshare_file_detail_other;
        } else if ("audio".equals(contentType)) {
            res = R.string.fileshare_file_detail_audio;
        } else if ("video".equals(contentType)) {
            res = R.string.fileshare_file_detail_video;
        } else if ("image".equals(contentType)) {
            res = R.string.fileshare_file_detail_pic;
        } else {
            res = R.string.fileshare_file_detail_file;
        }
        return res;
    }

    @NeedPermission(
            permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"},
            rationale = "need_sdcard_permission",
            reject = "no_sdcard_permission")
    public void openFile(FilesResource resource) {
        // Folder opening matches onItemClickHandler but exits select mode first, and does nothing
        // unless isLoading is set.
        if (resource.isFolder()) {
            if (!isLoading.get()) {
                return;
            }
            exitSelectMode();
            currentFolderName = resource.getFileName();
            folderStack.push(resource);
            isRefreshing.set(false);
            loadFollowsPush = true;
            loadFiles(false, true, 1);
            return;
        }
        if ("video".equals(resource.getContentType())) {
            String realPlayUrl = CommonUtils.urlDecode(resource.getHref());
            ARouter.getInstance().build("/ijkplayer/video_player")
                    .withString("video_player_title", resource.getFileName())
                    .withString("video_player_fileid", resource.getFileId())
                    .withString("real_play_url", CommonUtils.encodeUrlPath(ServerConfig.DEFAULT_URL + realPlayUrl))
                    .navigation();
            return;
        }
        if ("audio".equals(resource.getContentType())) {
            openAudioPlayer(resource);
            return;
        }
        if ("image".equals(resource.getContentType())) {
            openImageViewer(resource);
            return;
        }
        // Any other type opens the loading screen with the file's details and a download URL
        // stripped of "/nextcloud".
        ARouter.getInstance().build("/fileshare/single_type_file_loading")
                .withString("loading_file_id", resource.getFileId())
                .withString("loading_url", resource.getFileIcon())
                .withString("loading_name", resource.getFileName())
                .withLong("loading_size", resource.getFileSize())
                .withString("loading_type", resource.getContentType())
                .withString("download_url", getUrlForDownloadHandler(resource.getHref()))
                .navigation();
    }

    /**
     * Scene 1 calls updateShareStatus with isShare false and scene 2 with true. sortMode becomes
     * the count of replies that closes the dialog. Any other scene does nothing.
     */
    public void refreshBySortMode(int sortMode, int mSortScene) {
        if (1 == mSortScene) {
            updateShareStatus(false, sortMode);
        } else if (2 == mSortScene) {
            updateShareStatus(true, sortMode);
        }
    }

    @Override
    public void selectRangeCancelSelectedHandler(int position) {
        super.selectRangeCancelSelectedHandler(position);
        //防止数组越界
        if (position >= items.size()) {
            return;
        }
        items.get(position).setSelected(false);
        selectedCount.set(countSelected());
    }

    @Override
    public void selectRangeSelectedHandler(int position) {
        super.selectRangeSelectedHandler(position);
        //防止数组越界
        if (position >= items.size()) {
            return;
        }
        items.get(position).setSelected(true);
        selectedCount.set(countSelected());
    }

    /**
     * Sends one setResourceFlag request per selected item. The request that finishes last, the
     * one that brings the finished count to sortIndex, dismisses the dialog. On success, that
     * request also exits select mode and refreshes. If sortIndex is never reached, the dialog
     * stays open.
     */
    @SuppressLint("CheckResult")
    public final void updateShareStatus(boolean isShare, int sortIndex) {
        showLoadingDialog(com.lorvito.share.R.string.file_modifying);
        // A single-element array lets the callbacks share one counter of finished replies.
        final int[] finished = {0};
        for (FilesResource child : items) {
            if (child.isSelected()) {
                String href = child.getHref();
                if (!TextUtils.isEmpty(href)
                        && href.startsWith("/nextcloud")) {
                    // Same "/nextcloud" prefix removal as getUrlForDownloadHandler.
                    href = href.substring(10);
                }
                webDavApiService.setFileFlag(href, isShare)
                        .subscribe(resources -> {
                            // Example: sortIndex 3 with three selected items. The third reply
                            // closes the dialog. If that reply is a success, it also exits select
                            // mode and reloads. If it is an error, only the dialog closes.
                            if (++finished[0] == sortIndex) {
                                dismissLoadingDialog();
                                showToast(com.lorvito.share.R.string.file_modify_success);
                                exitSelectMode();
                                refreshAfterDelay();
                            }
                        }, new NetworkErrorHandler() {
                            @Override
                            public void accept(Object o) throws Exception {
                                super.accept((Throwable) o);
                                if (++finished[0] == sortIndex) {
                                    dismissLoadingDialog();
                                }
                            }

                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                super.accept(throwable);
                                if (++finished[0] == sortIndex) {
                                    dismissLoadingDialog();
                                }
                            }
                        });
            }
        }
    }

    /**
     * Stores the quota and used values under two shared-preference keys, then closes the loading
     * dialog.
     */
    public void saveStorageQuota(DeviceStatusResp status) throws Exception {
        long total = status.getQuota();
        long used = status.getUsed();
        CacheManager.getInstance().putLong(Cacheable.CACHETYPE.SHARE_PREFS, "user_total_space", total);
        CacheManager.getInstance().putLong(Cacheable.CACHETYPE.SHARE_PREFS, "user_used_space", used);
        dismissLoadingDialog();
    }

    /**
     * The dialog shows a 1-based step, so index 0 of 3 reads as step 1 of 3. Only when index
     * equals totalCount is the dialog closed and the code acted on. 207 shows a remove error. 204
     * reports an overwritten target and reloads. 200 or 201 shows success, leaves select mode and
     * reloads. Any other code only closes the dialog.
     */
    public void onTransferProgress(int index, int totalCount, BaseResponse baseResponse) throws Exception {
        mDialogTips.set(getAppContext().getString(com.lorvito.share.R.string.file_home_dialog_task_progress, index + 1, totalCount));
        if (index == totalCount) {
            dismissLoadingDialog();
            Observable<Long> delay;
            Consumer<Long> longConsumer;
            switch (baseResponse.getCode()) {
                case 207:
                    showToast(com.lorvito.share.R.string.file_remove_error);
                    break;
                case 204:
                    showToast(com.lorvito.share.R.string.file_target_exists_overwrite);
                    delay = Observable.timer(200, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    longConsumer = aLong -> {
                        if (0 == aLong) {
                            loadFiles(false, true, 1);
                        }
                    };
                    delay.subscribe(longConsumer);
                    break;
                case 201:
                case 200:
                    showToast(com.lorvito.share.R.string.file_remove_success);
                    exitSelectMode();
                    delay = Observable.timer(200, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    longConsumer = aLong -> {
                        if (0 == aLong) {
                            loadFiles(false, true, 1);
                        }
                    };
                    delay.subscribe(longConsumer);
                    break;
            }
        }
    }

    /**
     * 201 means renamed: success toast, leave select mode, reload. 204 reports that the target
     * exists and still reloads. 207 shows a failure toast, and any other code returns without a
     * message; neither reloads.
     */
    public void onRenameResponse(BaseResponse baseResponse) throws Exception {
        dismissLoadingDialog();
        int code = baseResponse.getCode();
        if (HttpURLConnection.HTTP_CREATED == code) {
            showToast(com.lorvito.share.R.string.file_rename_success);
            exitSelectMode();
        } else if (HttpURLConnection.HTTP_NO_CONTENT == code) {
            showToast(com.lorvito.share.R.string.file_target_exists_overwrite);
        } else {
            if (207 == code) {
                showToast(com.lorvito.share.R.string.file_rename_failed);
            }
            return;
        }
        refreshAfterDelay();
    }

    @SuppressLint("CheckResult")
    public void onCreateFolderResponse(String path, String name, BaseResponse baseResponse) throws Exception {
        dismissLoadingDialog();
        int code = baseResponse.getCode();
        if (HttpURLConnection.HTTP_CREATED == code) {
            showToast(com.lorvito.share.R.string.file_new_dirs_success);
            Observable.timer(200, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        if (0 == aLong) {
                            openFolderByPath(this, path, name);
                        }
                    });
        } else if (HttpURLConnection.HTTP_BAD_METHOD == code) {
            showToast(com.lorvito.share.R.string.file_dirs_exists);
        }
    }

    /**
     * Pushes a placeholder with only href, name and file id "-1". loadFiles treats that id as a
     * fake root and always drops the first listed entry. loadFollowsPush makes a failed load pop
     * the placeholder again.
     */
    public static void openFolderByPath(ShareViewModel viewModel, String path, String title) {
        FilesResource filesResources = new FilesResource();
        FilesResource.Propstat propstat = new FilesResource.Propstat();
        FilesResource.Propstat.Prop prop = new FilesResource.Propstat.Prop();
        prop.setFileid("-1");
        filesResources.setHref(path);
        filesResources.setFileName(title);
        propstat.setProp(prop);
        filesResources.setPropstat(propstat);
        viewModel.folderStack.push(filesResources);
        viewModel.isRefreshing.set(false);
        viewModel.loadFollowsPush = true;
        viewModel.loadFiles(false, true, 1);
    }
}
