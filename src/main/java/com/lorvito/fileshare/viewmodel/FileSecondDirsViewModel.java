/*
 * Drives a paged file list backed by WebDAV listing and a business API for delete, share,
 * favorites and details. Opened folders form a stack: handleItemClick pushes one, loadData builds
 * the request path from the stack and currentPathTitle, and shownDepth separates a folder open
 * from a reload so a failed open is popped. Selection state is shared by allSelected,
 * selectedCount and each item's flag, and batch actions cap selected items at MAX_SIZE. Click and
 * permission handlers go through AspectJ join points set up in the static block, and scroll
 * positions are saved per path and restored after clearing reloads.
 */
package com.lorvito.fileshare.viewmodel;

import com.lorvito.fileshare.BR;
import com.lorvito.nextcloud.utils.FileTypeUtil;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import com.alibaba.android.arouter.launcher.ARouter;

import app.path.PathUtils;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;



import android.annotation.SuppressLint;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.permission.NeedPermissionAspect;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aop.singleclick.SingleClickAspect;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.IWebDavApiService;
import com.lorvito.basebusinesslogic.api.model.BatchDeleteFileResp;
import com.lorvito.basebusinesslogic.api.model.CreateShareResp;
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

import app.cloud.request.NetworkErrorHandler;
import app.cache.CacheManager;
import app.utils.AppUtils;
import app.util.CommonUtils;
import app.net.ServerConfig;
import app.net.UserSettings;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.data.service.UserManager;
import app.fileshare.callbacks2.FileSecondDirsCreateCallback;
import app.fileshare.callbacks2.FileSecondDirsDeleteErrorHandler;
import app.fileshare.callbacks2.FileSecondDirsResetAction;
import app.fileshare.callbacks2.FileSecondDirsRefreshAction;
import app.fileshare.callbacks2.FileSecondDirsSyncAction;
import app.fileshare.callbacks2.FileSecondDirsLoadTask;
import app.fileshare.callbacks2.FileSecondDirsSelectAllTask;
import app.fileshare.callbacks2.FileSecondDirsBackTask;
import app.fileshare.callbacks2.FileSecondDirsDownloadTask;
import app.fileshare.callbacks2.FileSecondDirsOpenTask;
import app.fileshare.callbacks2.FileSecondDirsItemClickTask;
import app.fileshare.callbacks2.FileSecondDirsSearchTask;
import app.fileshare.callbacks2.FileSecondDirsClickAction;
import app.fileshare.callbacks2.FileSecondDirsRefreshAction2;
import sort.ResourceTypeComparator;
import share.CreateShareCallback;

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

/**
 * 文件列表viewmodel
 *
 */
public class FileSecondDirsViewModel extends BaseRefreshRecyclerViewModel<FilesResource> {

    /**
     * Static join-point descriptors, one per advised method, filled in by the static block at
     * class load; the click and permission wrappers pass them to Factory.makeJP.
     */
    public static JoinPoint.StaticPart topBackJoinPoint;
    public static JoinPoint.StaticPart itemClickJoinPoint;
    public static JoinPoint.StaticPart downloadToPhoneJoinPoint;
    public static JoinPoint.StaticPart openFileJoinPoint;
    public static JoinPoint.StaticPart searchJoinPoint;
    public static JoinPoint.StaticPart uploadListJoinPoint;
    public static JoinPoint.StaticPart docsJoinPoint;
    public static JoinPoint.StaticPart photoJoinPoint;
    public static JoinPoint.StaticPart videoJoinPoint;
    public static JoinPoint.StaticPart audioJoinPoint;
    public static JoinPoint.StaticPart cancelSelectedJoinPoint;
    public static JoinPoint.StaticPart selectAllJoinPoint;

    /**
     * Created in onCreate; used for listing, copying into the share folder and emptying folders.
     */
    public IWebDavApiService webDavService;
    /**
     * Created in onCreate; used for batch delete, share links, favorites and the details dialog.
     */
    public IBaseBusinessLogicApiService baseApiService;

    // 当前路径
    public String currentPath;

    /**
     * 1 selects the list row layout in getItemLayoutRes; any other value selects the tile layout.
     */
    public final ObservableInt layoutType = new ObservableInt(1);
    /**
     * True while in selection mode: rows show selection handles and load-more stays off. It does
     * not mean every item is selected.
     */
    public final ObservableBoolean allSelected = new ObservableBoolean(false);
    /**
     * Adjusted by one on child clicks, recounted with countSelected by range selection, long press
     * and select-all, and zeroed by setAllSelected(false).
     */
    public final ObservableInt selectedCount = new ObservableInt(0);
    /**
     * Title shown for the list; after each successful load it is set to the top folder's name, or
     * to initialPath at root.
     */
    public final ObservableField<String> rootPathTitle = new ObservableField<>();
    /**
     * Base path of the root listing; for nested folders any leading current user id is cut off
     * before the folder stack is appended.
     */
    public final ObservableField<String> currentPathTitle = new ObservableField<>();
    /**
     * When true, each loaded or re-selected item's favorites flag mirrors its collected state.
     */
    public final ObservableBoolean favoritesMode = new ObservableBoolean(false);
    /**
     * True when at least one item is selected and all selected items are collected;
     * toggleFavorites reads it to choose between collecting and uncollecting.
     */
    public final ObservableBoolean allCollected = new ObservableBoolean(false);

    public String initialPath; // 存储初始路径
    // 使用栈来管理文件夹层级
    public Stack<FilesResource> folderStack = new Stack<>();
    // 列表已显示的文件夹层级，栈更深时的加载是在打开文件夹
    private int shownDepth = 0;
    /**
     * Page last requested by loadData; loadMore pre-increments it and onRetryClick re-requests the
     * same value.
     */
    public int pageNumber = 1;
    /**
     * Holds the share-link request so onDestroy can dispose it if it is still running.
     */
    public io.reactivex.disposables.Disposable loadSubscription;
    /**
     * Scroll positions keyed by request path, written while scrolling and read after clearing
     * reloads to return to the place left in that folder.
     */
    public Map<String, ScrollPosition> scrollPositions = new HashMap<>();
    /**
     * Set to a stored position after a reload so the bound view can scroll there.
     */
    public final ObservableField<ScrollPosition> scrollPositionState = new ObservableField<>();
    /**
     * Sort key sent with every page request.
     */
    public String sortKey = "name";

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be matched by the unregister in onDestroy, or the bus keeps this instance and
        // onEventMessage keeps firing.
        BusRegistry.InstanceHolder.instance.register(this);
        webDavService = new WebDavApiService();
        baseApiService = new BaseBusinessLogicApiService();

        initDragSelection();
        
        // 保存初始路径
        initialPath = rootPathTitle.get();
        
        // Items already present skip the request and only end the loading state; an empty list
        // loads page 1 non-silently and replaces the list.
        if (items.isEmpty()) {
            loadData(false, true, 1);
        } else {
            finishLoading();
        }
    }

    @Override
    public void onDestroy() {
        // Only the share-link subscription is disposed here; the other requests are bound with
        // bindUntilEventDestroy.
        if (loadSubscription != null && !loadSubscription.isDisposed()) {
            loadSubscription.dispose();
        }
        BusRegistry.InstanceHolder.instance.unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        // Any of these three tags reloads the list after 200 ms, but only when it is empty; a
        // non-empty list only has its loading state ended.
        if ("from_file_handler_to_refresh_home_file_share_list".equals(event.tag)
                || "from_home_search_bind_device_to_main".equals(event.tag)
                || "from_create_folder_to_refresh_home_file_list".equals(event.tag)) {
            if (items.isEmpty()) {
                refreshDelayed();
            } else {
                finishLoading();
            }
        }
    }

    @Override
    public int getItemVariableId(int type) {
        return BR.item;
    }

    @Override
    public int getItemLayoutRes(int type) {
        return 1 == layoutType.get() ? R.layout.item_fileshare_file : R.layout.item_fileshare_file_tile_style;
    }

    @Override
    public int getItemClickVariableId() {
        return BR.listener;
    }

    @Override
    public int getItemLongClickVariableId() {
        return BR.longListener;
    }

    @Override
    public void onItemBindHandler(me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding, int type, FilesResource t) {
        super.onItemBindHandler(itemBinding, type, t);
        itemBinding.bindExtra(BR.childListener, onItemChildClickListener);
    }

    @Override
    public void onRetryClick(View view) {
        // Retries the page last requested, non-silently and without clearing; after a failed
        // loadMore from page 2 this asks for page 3 again.
        loadData(false, false, pageNumber);
    }

    @Override
    public void refresh() {
        // Pull-to-refresh is silent and reloads page 1 of the current folder, replacing the list.
        loadData(true, true, 1);
    }

    @Override
    @SingleClick
    public void onItemClickHandler(View view, FilesResource item) {
        // The call is bundled with its join point and handed to SingleClickAspect's around advice,
        // which decides whether the FileSecondDirsItemClickTask body runs; any Throwable is
        // rethrown unchecked.
        try {
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(itemClickJoinPoint, this, this, view, item);
            SingleClickAspect.aspectOf().aroundJoinPoint(
                    new FileSecondDirsItemClickTask(new Object[]{this, view, item, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Cap on items a batch request may carry; setAllSelected, selectAllItems and countSelected
     * also only touch the first MAX_SIZE items of the list.
     */
    private static final int MAX_SIZE = 2000;

    @NeedPermission(permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"}, rationale = "need_sdcard_permission", reject = "no_sdcard_permission")
    @SuppressLint("CheckResult")
    public void onDownloadFileToPhone() {
        // Goes through NeedPermissionAspect's around advice for the storage permissions before the
        // FileSecondDirsDownloadTask body can run.
        try {
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(downloadToPhoneJoinPoint, this, this);
            NeedPermissionAspect.aspectOf().aroundJoinPoint(
                    new FileSecondDirsDownloadTask(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onSureHandler(int positiveFlag) {
        super.onSureHandler(positiveFlag);
        // The same confirm callback serves two dialogs: flag 1 deletes the selected items, any
        // other flag stores the non-Wi-Fi transfer preference and retries the download.
        if (1 == positiveFlag) {
            List<String> pathList = new ArrayList<>();
            for (FilesResource item : items) {
                if (item.isSelected()) {
                    pathList.add(item.getHref());
                }
            }
            // More than MAX_SIZE paths, e.g. 2001, stops with a toast before any dialog or
            // request.
            if (pathList.size() > MAX_SIZE) {
                showToast(R.string.file_home_task_exceed_size_limit);
                return;
            }
            showLoadingDialog(getString(R.string.deleting));
            baseApiService.batchDeleteFiles(pathList)
                    .compose(bindUntilEventDestroy())
                    .subscribe(new Consumer<BatchDeleteFileResp>() {
                                   @Override
                                   public void accept(BatchDeleteFileResp batchDeleteFileResp) throws Exception {
                                       dismissLoadingDialog();
                                       resetSelection();
                                       showToast(getString(R.string.delete_success));
                                       refreshDelayed();
                                   }
                               }
                            , new NetworkErrorHandler<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (throwable instanceof HttpException) {
                                        HttpException exception = (HttpException) throwable;
                                        // A 404 from the batch endpoint falls back to one
                                        // emptyFolder call per path; the deleting dialog stays
                                        // open until deleteFilesOneByOne closes it.
                                        if (404 == exception.code()) {
                                            deleteFilesOneByOne(FileSecondDirsViewModel.this, pathList);
                                            return;
                                        }
                                    }
                                    // Any other failure closes the dialog but keeps the selection.
                                    dismissLoadingDialog();
                                    showToast(getString(R.string.delete_failed));
                                }
                            }
                    );
        } else {
            // Storing this preference makes the Wi-Fi check in downloadSelected pass, so the
            // retried download does not raise the same dialog.
            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload", true);
            BusRegistry.InstanceHolder.instance.post(new Event("from_user_unwifi_updownload_change_to_all"));
            onDownloadFileToPhone();
        }
    }

    @SingleClick
    public void onTopStartBackIfAllow(View view) {
        // Same single-click wrapper as onItemClickHandler, around FileSecondDirsBackTask.
        try {
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(topBackJoinPoint, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(
                    new FileSecondDirsBackTask(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SingleClick
    public void onSearchClick(View view) {
        // Single-click wrapper around FileSecondDirsSearchTask.
        try {
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(searchJoinPoint, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(
                    new FileSecondDirsSearchTask(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SingleClick
    public void onFileUpoadList(View view) {
        // Single-click wrapper around FileSecondDirsClickAction.
        try {
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(uploadListJoinPoint, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(
                    new FileSecondDirsClickAction(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SingleClick
    public void onDocsClick(View view) {
        // Single-click wrapper around FileSecondDirsRefreshAction2.
        try {
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(docsJoinPoint, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(
                    new FileSecondDirsRefreshAction2(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SingleClick
    public void onPhotoClick(View view) {
        // Single-click wrapper around FileSecondDirsResetAction.
        try {
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(photoJoinPoint, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(
                    new FileSecondDirsResetAction(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SingleClick
    public void onVideoClick(View view) {
        // Single-click wrapper around FileSecondDirsRefreshAction.
        try {
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(videoJoinPoint, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(
                    new FileSecondDirsRefreshAction(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SingleClick
    public void onAudioClick(View view) {
        // Single-click wrapper around FileSecondDirsSyncAction.
        try {
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(audioJoinPoint, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(
                    new FileSecondDirsSyncAction(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onItemChildClickHandler(View view, FilesResource item) {
        super.onItemChildClickHandler(view, item);
        // The count moves by one per toggle rather than being recounted, e.g. 3 selected and one
        // unticked gives 2.
        item.setSelected(!item.isSelected());
        selectedCount.set(item.isSelected() ? selectedCount.get() + 1 : selectedCount.get() - 1);
        adapter.notifyItemChanged(items.indexOf(item));
        updateFavoritesState();
        // Ticking a row outside selection mode enters it, so handles appear on the other rows.
        if (!allSelected.get()) {
            selectAllItems();
        }
    }

    @Override
    public void onItemLongClickHandler(View view, FilesResource item) {
        super.onItemLongClickHandler(view, item);
        // A long press enters selection mode and starts drag selection from the pressed row; the
        // count is then recounted from the items.
        selectAllItems();
        mDragSelectTouchListener.startDragSelection(getPosition(item));
        selectedCount.set(countSelected());
        updateFavoritesState();
    }

    @Override
    public void loadMore() {
        // Silent and appending; the pre-increment makes the request ask for the next page, e.g.
        // page 1 shown asks for page 2.
        loadData(true, false, ++pageNumber);
    }

    @SuppressLint("CheckResult")
    public void loadData(boolean silent, boolean clearList, int pageNumber) {
        // Read before the request: the stack is deeper than the shown depth only after
        // handleItemClick pushed a folder that has not loaded yet, and the error handler uses this
        // to pop it.
        final boolean openingFolder = folderStack.size() > shownDepth;
        // When logged out nothing is requested and no loading UI is shown.
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        // Load-more stays off while in selection mode.
        if (!allSelected.get()) {
            isLoadMoreEnabled.set(true);
        }
        this.pageNumber = pageNumber;

        // Non-silent loads show the full-page loading state for an empty list and a dialog over an
        // existing one.
        if (!silent) {
            if (items.isEmpty()) {
                showLoading();
            } else {
                showLoadingDialog(R.string.requesting);
            }
        }

        String pathTitle = "";
        String path = "";
        // At root the request path comes straight from currentPathTitle and the title from
        // initialPath.
        if (folderStack.isEmpty()) {
            path = currentPathTitle.get();
            pathTitle = initialPath;
        } else {
            // Nested: the title is the top folder's name, and the path is the base with any
            // leading current user id removed, then joined with the stack by PathUtils; e.g. base
            // u1/docs with user id u1 gives /docs before the folders are added.
            FilesResource parent = folderStack.peek();
            pathTitle = parent.getFileName();
            String initialPath = "";
            String currentUserId = AppUtils.getCurrentUserId();
            if (currentPathTitle.get().startsWith(currentUserId)) {
                initialPath = currentPathTitle.get().substring(currentUserId.length());
            }
            path = PathUtils.concatPath(
                    AppUtils.appendAndBuild(new StringBuilder(), initialPath), folderStack
            );
        }
        // Set before the request; scroll saving and restore key on it, and the error handler
        // clears it.
        currentPath = path;

        // The response lambda captures this, so the title reflects the stack at request time, not
        // at response time.
        String finalPathTitle = pathTitle;
        webDavService.listFilesByPage(path, 1, this.pageNumber, sortKey)
                .compose(bindUntilEventDestroy())
                .subscribe(filesResources -> {
                    startLoading();
                    // Success makes the shown depth match the stack, so the next load at this
                    // depth counts as a reload, not a folder open.
                    shownDepth = folderStack.size();
                    if (clearList) {
                        items.clear();
                    }

                    // New items take the current selection-mode flag so rows loaded during
                    // selection show handles too.
                    for (FilesResource item : filesResources) {
                        item.setSelectedHandler(allSelected.get());
                        if (favoritesMode.get()) {
                            item.setFavoritesFile(item.isCollected());
                        }
                    }

                    rootPathTitle.set(finalPathTitle);

                    // The first entry of each non-empty page is dropped, and at root entries named
                    // after the current user id are removed too.
                    if (filesResources.size() > 0) {
                        filesResources.remove(0);
                        if (folderStack.isEmpty()) {
                            Iterator<FilesResource> iterator = filesResources.iterator();
                            while (iterator.hasNext()) {
                                FilesResource item = iterator.next();
                                if (item.getFileName().equals(UserManager.getInstance().getUser().getUserId())) {
                                    iterator.remove();
                                }
                            }
                        }
                    }

                    // 使用自定义排序
                    List<FilesResource> newList = new ArrayList<>();
                    // The page is copied, sorted with ResourceTypeComparator and written back;
                    // only this page is sorted, so appended pages are ordered within themselves,
                    // not across the whole list.
                    List<FilesResource> oldList = new ArrayList<>();
                    if (oldList.isEmpty()) {
                        for (FilesResource item : filesResources) {
                            oldList.add(item);
                        }
                    }
                    if (!oldList.isEmpty()) {
                        Collections.sort(oldList, new ResourceTypeComparator());
                    }

                    filesResources.clear();
                    if (!newList.isEmpty()) {
                        filesResources.addAll(newList);
                    }
                    if (!oldList.isEmpty()) {
                        filesResources.addAll(oldList);
                    }

                    // 查询已经被转传下载的文件的本地路径
                    List<String> eTags = new ArrayList<>();
                    // eTag suffixes are looked up in one call to the download manager; an item
                    // gets a local path only when the returned file still exists on disk.
                    for (FilesResource item : filesResources) {
                        String eTag = CommonUtils.getSuffixAfterUnderscore(item.getETag());
                        if (!TextUtils.isEmpty(eTag)) {
                            eTags.add(eTag);
                        }
                    }

                    HashMap<String, String> tasks = UpDownloadManager.getInstance().getLocalPath(eTags);
                    for (FilesResource item : filesResources) {
                        String localPath = tasks.get(CommonUtils.getSuffixAfterUnderscore(item.getETag()));
                        if (FileUtils.isFileExists(localPath)) {
                            item.setLocalPath(localPath);
                        }
                    }

                    // New items are appended; with clearList the list was emptied above, so this
                    // replaces it.
                    items.addAll(filesResources);
                    dismissAll();
                    dismissLoadingDialog();
                    if (items.isEmpty()) {
                        showEmpty(getString(R.string.empty_to_upload));
                    }
                    // The size is taken after the removals above, e.g. a page of 100 that loses
                    // its first entry leaves 99 and calls setRefreshing.
                    if (filesResources.size() < 100) {
                        setRefreshing();
                    }
                    // Only clearing loads restore scroll, using the position
                    // onScrollStateChangedHandler saved for this path.
                    if (clearList && !TextUtils.isEmpty(currentPath)) {
                        ScrollPosition position = scrollPositions.get(currentPath);
                        //回到顶部时，不执行滚动位置动作
                        if (position != null && (position.getOffset() != 0 || position.getPosition() != 0)) {
                            scrollPositionState.set(position);
                        }
                    }
                }, new NetworkErrorHandler<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        // reloadItems only calls startLoading on this model.
                        reloadItems(FileSecondDirsViewModel.this);
                        // A failed folder open pops the top folder, so the stack matches the
                        // list still shown. Clearing currentPath stops scroll
                        // state being saved for the failed path.
                        if (openingFolder && !folderStack.isEmpty()) {
                            folderStack.pop();
                        }
                        // Resynced after a possible pop so the next load's folder-open test starts
                        // from the stack actually shown.
                        shownDepth = folderStack.size();
                        dismissAll();
                        dismissLoadingDialog();
                        showThrowableIfNeed();
                        currentPath = null;
                    }
                });
    }

    /**
     * Scans the whole list, unlike countSelected, and returns on the first selected item.
     */
    public boolean hasSelection() {
        for (FilesResource item : items) {
            if (item.isSelected()) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("CheckResult")
    public void createShareLink(String password, CreateShareCallback callback) {
        Observable<CreateShareResp> create = null;
        // In multi-file mode the selected file ids go in one request, capped at MAX_SIZE.
        if (UserSettings.getInstance().isUseMultiFileShare()) {
            ArrayList<String> shareList = new ArrayList<>();
            for (FilesResource item : items) {
                if (item.isSelected()) {
                    shareList.add(item.getFileId());
                }
            }
            if (shareList.size() > MAX_SIZE) {
                showToast(R.string.file_home_task_exceed_size_limit);
                return;
            }
            showLoadingDialog(getString(R.string.generating_link));
            create = baseApiService.createShareForFiles(shareList, password);
        } else if (1 < countSelected()) {
            showToast(getString(R.string.please_select_single_file));
            return;
        } else {
            FilesResource selectedItem = getFirstSelected();
            if (selectedItem == null) {
                return;
            }
            showLoadingDialog(getString(R.string.generating_link));
            // The href is made relative and given a leading slash, e.g. /nextcloud/a.txt becomes
            // a.txt and then /a.txt.
            String selectedPath = toRelativeHref(selectedItem.getHref());
            if (!selectedPath.startsWith("/")) {
                selectedPath = AppUtils.concatStrings("/", selectedPath);
            }
            create = baseApiService.createShare(selectedPath, password);
        }
        if (create != null) {
            // Kept in loadSubscription so onDestroy can dispose it.
            loadSubscription = create.compose(bindUntilEventDestroy())
                    .subscribe(
                            shareResp -> {
                                dismissLoadingDialog();
                                // The callback is optional; the selection is reset whether or not
                                // one was given.
                                if (callback != null) {
                                    callback.onShareCreated(shareResp);
                                }
                                resetSelection();
                            },
                            new NetworkErrorHandler() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    super.accept((Throwable) o);
                                    dismissLoadingDialog();
                                    resetSelection();
                                }

                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    super.accept(throwable);
                                    dismissLoadingDialog();
                                    resetSelection();
                                }
                            }
                    );
        }
    }

    /**
     * current is the number of requests of the batch finished so far. The progress text shows
     * current + 1 of total. The finishing branch runs only when current equals total.
     */
    public void onCopyProgress(int current, int total, List results) throws Exception {
        mDialogTips.set(getAppContext().getString(R.string.file_home_dialog_task_progress, current + 1, total));
        if (current == total) {
            dismissLoadingDialog();
            resetSelection();
            showToast(R.string.file_copy_success);
            refreshDelayed();
        }
    }

    public void onCopyResponse(int current, int total, BaseResponse response) throws Exception {
        mDialogTips.set(getAppContext().getString(R.string.file_home_dialog_task_progress, current + 1, total));
        if (current == total) {
            dismissLoadingDialog();
            // Only the final response is checked: 204 toasts that the target exists and reloads
            // with the selection kept; 200 or 201 toasts success, resets and reloads; 207 toasts
            // an error without reloading; any other code only closes the dialog.
            if (204 == response.getCode()) {
                showToast(R.string.file_target_exists_overwrite);
            } else if (201 == response.getCode()
                    || 200 == response.getCode()) {
                showToast(R.string.file_copy_success);
                resetSelection();
            } else if (207 == response.getCode()) {
                showToast(R.string.file_copy_error);
                return;
            } else {
                return;
            }
            refreshDelayed();
        }
    }

    public void onRemoveProgress(int current, int total, List results) throws Exception {
        mDialogTips.set(getAppContext().getString(R.string.file_home_dialog_task_progress, current + 1, total));
        if (current == total) {
            dismissLoadingDialog();
            showToast(R.string.file_remove_success);
            resetSelection();
            refreshDelayed();
        }
    }

    public void onRemoveResponse(int current, int total, BaseResponse response) throws Exception {
        mDialogTips.set(getAppContext().getString(R.string.file_home_dialog_task_progress, current + 1, total));
        if (current == total) {
            dismissLoadingDialog();
            // Same status handling as onCopyResponse, with the remove messages.
            if (204 == response.getCode()) {
                showToast(R.string.file_target_exists_overwrite);
            } else if (201 == response.getCode()
                    || 200 == response.getCode()) {
                showToast(R.string.file_remove_success);
                resetSelection();
            } else if (207 == response.getCode()) {
                showToast(R.string.file_remove_error);
                return;
            } else {
                return;
            }
            refreshDelayed();
        }
    }

    public void onPrivacyResponse(int current, int total, BaseResponse response) throws Exception {
        mDialogTips.set(getAppContext().getString(R.string.file_home_dialog_task_progress, current + 1, total));
        if (current == total) {
            dismissLoadingDialog();
            // Unlike copy and remove, 200 is not a success here and falls into the silent branch;
            // only 201 and 204 reach the reset and reload.
            if (204 == response.getCode()) {
                showToast(R.string.file_target_exists_overwrite);
            } else if (201 == response.getCode()) {
                showToast(R.string.file_set_privacy_success);
            } else if (207 == response.getCode()) {
                showToast(R.string.file_set_privacy_failed);
                return;
            } else {
                return;
            }
            resetSelection();
            refreshDelayed();
        }
    }

    /**
     * Sends one updateFile call per selected item, all issued together. The last callback to
     * arrive closes the dialog, reports a failure if any copy failed, clears the selection and
     * posts the share-list refresh.
     */
    @SuppressLint("CheckResult")
    public void shareSelected(boolean isEditable) {
        // The total is counted before any request so every callback compares against the same
        // number; with nothing selected no request is sent and no dialog is shown.
        int selectedTotal = 0;
        for (int i = 0, size = items.size(); i < size; i++) {
            if (items.get(i).isSelected()) {
                selectedTotal++;
            }
        }
        final int total = selectedTotal;
        // One-element arrays serve as counters the lambdas can change.
        final int[] finished = {0};
        final int[] failed = {0};
        for (FilesResource item : items) {
            if (item.isSelected()) {
                String path = toRelativeHref(item.getHref());
                // Target path: /remote.php/dav/files/, the user id, a fixed folder name and the
                // file name, with spaces encoded in both names.
                String publicWebDavPath = AppUtils.newStringBuilder("/remote.php/dav/files/")
                        .append(UserManager.getInstance().getUser().getUserId())
                        .append("/")
                        .append(CommonUtils.encodeUrlSpaces("共享圈"))
                        .append("/")
                        .append(CommonUtils.encodeUrlSpaces(item.getFileName()))
                        .toString();
                // Shown once per selected item; only the last callback closes it.
                showLoadingDialog(R.string.share_home_date_sharing);
                webDavService.updateFile(publicWebDavPath, path, isEditable)
                        .compose(bindUntilEventDestroy())
                        .subscribe(
                                success -> {
                                    if (++finished[0] == total) {
                                        dismissLoadingDialog();
                                        // Even when the last callback succeeds, any earlier
                                        // failure turns this into the failure message.
                                        showToast(0 == failed[0] ? R.string.file_share_file_success : R.string.file_share_file_failed);
                                        resetSelection();
                                        BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_share_list"));
                                    }
                                },
                                new NetworkErrorHandler<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        super.accept(throwable);
                                        failed[0]++;
                                        if (++finished[0] == total) {
                                            dismissLoadingDialog();
                                            showToast(R.string.file_share_file_failed);
                                            resetSelection();
                                            BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_share_list"));
                                        }
                                    }
                                }
                        );
            }
        }
    }

    public void setAllSelected(boolean selected) {
        // Only the first MAX_SIZE items change, e.g. with 2500 items the last 500 keep their
        // state.
        for (FilesResource item : (items.size() > MAX_SIZE) ? items.subList(0, MAX_SIZE) : items) {
            item.setSelected(selected);
            // Handles follow allSelected, not the argument, so allSelected has to be set first;
            // resetSelection clears it before deselecting.
            item.setSelectedHandler(allSelected.get());
            if (favoritesMode.get()) {
                item.setFavoritesFile(item.isCollected());
            }
        }
        adapter.notifyDataSetChanged();
        // Selecting leaves selectedCount unchanged; selectAllWithLimit recounts afterwards.
        if (!selected) {
            selectedCount.set(0);
        }
        updateFavoritesState();
    }

    // 进入选择模式
    public final void selectAllItems() {
        // It selects nothing: it enters selection mode, turns load-more off and shows handles on
        // up to MAX_SIZE rows.
        isLoadMoreEnabled.set(false);
        allSelected.set(true);
        for (final FilesResource item : (items.size() > MAX_SIZE) ? items.subList(0, MAX_SIZE) : items) {
            item.setSelectedHandler(allSelected.get());
        }
        adapter.notifyDataSetChanged();
    }

    public void resetSelection() {
        // allSelected is cleared before setAllSelected so that call hides the handles while
        // deselecting.
        isLoadMoreEnabled.set(true);
        allSelected.set(false);
        setAllSelected(false);
    }

    public int countSelected() {
        int count = 0;
        // Counts within the first MAX_SIZE items only, matching what setAllSelected can select.
        for (FilesResource item : (items.size() > MAX_SIZE) ? items.subList(0, MAX_SIZE) : items) {
            if (item.isSelected()) {
                count++;
            }
        }
        return count;
    }

    public FilesResource getFirstSelected() {
        // Returns the first selected item in list order, or null when none is selected.
        for (FilesResource item : items) {
            if (item.isSelected()) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void updateSelectionHandler() {
        super.updateSelectionHandler();
        // Recomputes allCollected after the base class changes the selection.
        updateFavoritesState();
    }

    @Override
    public void selectRangeCancelSelectedHandler(int index) {
        super.selectRangeCancelSelectedHandler(index);
        // An index at or past the list size returns before any change.
        if (index >= items.size()) {
            return;
        }
        (items.get(index)).setSelected(false);
        // Recounted rather than adjusted, so repeated range events cannot push the count off.
        selectedCount.set(countSelected());
    }

    @Override
    public void selectRangeSelectedHandler(int lastSelectedPosition) {
        super.selectRangeSelectedHandler(lastSelectedPosition);
        // Same bounds rule as the cancel handler.
        if (lastSelectedPosition >= items.size()) {
            return;
        }
        (items.get(lastSelectedPosition)).setSelected(true);
        selectedCount.set(countSelected());
    }

    /**
     * 以/nextcloud打头的路径去掉/nextcloud，其他则不变
     */
    public final String getUrlForDownloadHandler(String href) {
        // e.g. /nextcloud/a.txt loses its first 10 characters and becomes /a.txt; empty and other
        // hrefs are returned as given.
        if (!TextUtils.isEmpty(href) && href.startsWith("/nextcloud")) {
            return href.substring(10);
        }
        return href;
    }

    @SuppressLint("CheckResult")
    public void showFileDetails(FilesResource selectedItem) {
        // No item gives a toast and sends no request.
        if (selectedItem == null) {
            showToast(getString(R.string.please_select_file_tips));
            return;
        }
        showLoadingDialog();
        baseApiService.getFileDetailsDialog(selectedItem.getFileId())
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer<FileDetailsDialogModel>() {
                    @Override
                    public void accept(FileDetailsDialogModel fileDetailsDialog) throws Exception {
                        dismissLoadingDialog();
                        final FileDetailsDialog detailsDialog =
                                new FileDetailsDialog(BaseApplication.instance.getTopActivity(),
                                        fileDetailsDialog,
                                        getFileTypeTitle(FileSecondDirsViewModel.this, selectedItem.getContentType()),
                                        selectedItem.getFileIcon());
                        // Opening from the dialog goes through openFile, so the permission check
                        // applies, and then closes the dialog.
                        detailsDialog.openFileListener = () -> {
                            openFile(selectedItem);
                            detailsDialog.dismiss();
                        };
                        detailsDialog.show();
                    }
                }, new NetworkErrorHandler() {
                    // Each failure path lets the base handler report the error and then closes the
                    // loading dialog.
                    @Override
                    public void handlerNextCloudResponseError(NextCloudResponse data) {
                        super.handlerNextCloudResponseError(data);
                        dismissLoadingDialog();
                    }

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
                });
    }

    public static String getFileTypeTitle(FileSecondDirsViewModel model, String type) {
        // Checks run in order, so a type listed in FileTypeUtil.documents takes the document title
        // before the audio, video and image checks; a type matching nothing gets the generic file
        // title.
        return model.getString("folder".equals(type) ? R.string.fileshare_file_detail_dirs :
                FileTypeUtil.documents.contains(type) ? R.string.fileshare_file_detail_doc :
                        FileTypeUtil.otherFiles.contains(type) ? R.string.fileshare_file_detail_other :
                                "audio".equals(type) ? R.string.fileshare_file_detail_audio :
                                        "video".equals(type) ? R.string.fileshare_file_detail_video :
                                                "image".equals(type) ? R.string.fileshare_file_detail_pic :
                                                        R.string.fileshare_file_detail_file);
    }

    @NeedPermission(permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"}, rationale = "need_sdcard_permission", reject = "no_sdcard_permission")
    public void openFile(FilesResource filesResource) {
        // Permission-checked wrapper around FileSecondDirsOpenTask, like onDownloadFileToPhone.
        try {
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(openFileJoinPoint, this, this, filesResource);
            NeedPermissionAspect.aspectOf().aroundJoinPoint(
                    new FileSecondDirsOpenTask(new Object[]{this, filesResource, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onScrollStateChangedHandler(RecyclerView recyclerView, int newState) {
        super.onScrollStateChangedHandler(recyclerView, newState);
        // Nothing is saved without a path; currentPath is cleared after a failed load.
        if (!TextUtils.isEmpty(currentPath)) {
            // The first attached child's adapter position and top offset describe the scroll
            // state.
            View firstView = recyclerView.getLayoutManager().getChildAt(0);
            if (firstView == null) {
                return;
            }
            int offset = firstView.getTop();
            int position = recyclerView.getLayoutManager().getPosition(firstView);
            ScrollPosition storedPosition = scrollPositions.get(currentPath);
            // An existing entry is updated in place; otherwise a new one is stored for this path.
            if (storedPosition == null) {
                storedPosition = new ScrollPosition(offset, position);
                scrollPositions.put(currentPath, storedPosition);
            } else {
                storedPosition.setOffset(offset);
                storedPosition.setPosition(position);
            }
        }
    }

    public final void updateFavoritesState() {
        int selected = 0;
        int collected = 0;
        for (FilesResource item : items) {
            if (item.isSelected()) {
                selected++;
                if (item.isCollected()) {
                    collected++;
                }
            }
        }
        // e.g. 3 selected with 3 collected gives true, 3 with 2 collected gives false, and nothing
        // selected gives false.
        allCollected.set(selected == collected && collected > 0);
    }

    @SuppressLint("CheckResult")
    public void toggleFavorites() {
        if (!hasSelection()) {
            showToast(getString(R.string.please_select_file_tips));
            return;
        }
        List<String> fileIds = new ArrayList<>();
        for (FilesResource item : items) {
            if (item.isSelected()) {
                fileIds.add(item.getFileId());
            }
        }
        if (fileIds.size() > MAX_SIZE) {
            showToast(R.string.file_home_task_exceed_size_limit);
            return;
        }
        showLoadingDialog(R.string.dialog_tips_setting);
        // Decided once before the request: if all selected items are already collected this
        // uncollects them, otherwise it collects them all.
        final boolean shouldCollect = !allCollected.get();
        baseApiService.setFavorite(shouldCollect, fileIds)
                .compose(bindUntilEventDestroy())
                .subscribe(versionResp -> {
                    dismissLoadingDialog();
                    // The list is updated locally instead of reloaded: selected items take the new
                    // collected state and are deselected.
                    for (FilesResource item : items) {
                        if (!item.isSelected()) {
                            continue;
                        }
                        item.setSelected(false);
                        item.setCollected(shouldCollect);
                    }
                    showToast(shouldCollect
                            ? getString(R.string.share_file_bottom_window_collect_success)
                            : getString(R.string.share_file_bottom_window_cancel_collect_success));
                    resetSelection();
                }, new NetworkErrorHandler<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        // On failure the selection is kept so the action can be repeated.
                        dismissLoadingDialog();
                        showToast(shouldCollect
                                ? getString(R.string.share_file_bottom_window_collect_fail)
                                : getString(R.string.share_file_bottom_window_cancel_collect_fail));
                    }
                });
    }

    @SuppressLint("CheckResult")
    public final void refreshDelayed() {
        // After 200 ms, on the main thread, runs a non-silent load of page 1 that replaces the
        // list; the timer emits 0 once, so the load runs once, and the timer is bound to the
        // destroy event.
        Observable.timer(200L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEventDestroy())
                .subscribe(aLong -> {
                    if (aLong == 0) {
                        loadData(false, true, 1);
                    }
                });
    }

    /**
     * Sends one request per path, all started together. The last callback to arrive finishes up:
     * a success finishes the batch, and failures go to FileSecondDirsDeleteErrorHandler with the
     * number of finished requests and the total.
     */
    public static void deleteFilesOneByOne(FileSecondDirsViewModel viewModel, List<String> pathList) {
        int total = pathList.size();
        final int[] finished = {0};
        final int[] failed = {0};
        for (String path : pathList) {
            viewModel.webDavService.emptyFolder(path)
                    .compose(viewModel.bindUntilEventDestroy())
                    .subscribe(
                            baseResponse -> {
                                // The last callback closes up: with no failures it resets, toasts
                                // success and reloads; if the last one succeeds after an earlier
                                // failure, it only closes the dialog with a failure toast.
                                if (++finished[0] == total && 0 == failed[0]) {
                                    viewModel.dismissLoadingDialog();
                                    viewModel.resetSelection();
                                    viewModel.showToast(viewModel.getString(R.string.delete_success));
                                    viewModel.refreshDelayed();
                                } else if (finished[0] == total) {
                                    viewModel.dismissLoadingDialog();
                                    viewModel.showToast(viewModel.getString(R.string.delete_failed));
                                }
                            },
                            e -> {
                                // The failure is counted before the handler gets the finished
                                // count, which includes this request.
                                failed[0]++;
                                new FileSecondDirsDeleteErrorHandler(viewModel, ++finished[0], total).accept(e);
                            }
                    );
        }
    }

    public final void openImageViewer(FilesResource current) {
        // Gathers every image in the list, fills its photo fields and finds the clicked one by
        // file id; the list is cached on disk under urls and the viewer opens at that index, 0
        // when there is no match.
        List<FilesResource> photoList = new ArrayList<>();
        int index = 0;
        for (FilesResource item : items) {
            if ("image".equals(item.getContentType())) {
                item.setPhotoName();
                item.setPhotoPath();
                item.setPhotoThumb();
                item.setPhotoCompress();
                item.setFileId();
                photoList.add(item);
                if (item.getFileId().equals(current.getFileId())) {
                    index = photoList.size() - 1;
                }
            }
        }
        AppUtils.cacheAndBuild(CacheManager.getInstance(), Cacheable.CACHETYPE.DISK, "urls", photoList,
                "/library/photo_show")
                .withInt("position", index)
                .navigation();
    }

    public final void openAudioPlayer(FilesResource current) {
        // Builds one AudioImpl per audio item with its decoded href as URL; the playlist is cached
        // on disk and the player opens at the clicked file's index, found by file id.
        List<AudioImpl> list = new ArrayList<>();
        int index = 0;
        for (FilesResource item : items) {
            if ("audio".equals(item.getContentType())) {
                AudioImpl audio = new AudioImpl();
                audio.setAudioTitle(item.getFileName());
                audio.setAudioFileId(item.getFileId());
                audio.setAudioFileSize(item.getFileSize());
                audio.setAudioUrl(CommonUtils.urlDecode(item.getHref()));
                list.add(audio);
                if (item.getFileId().equals(current.getFileId())) {
                    index = list.size() - 1;
                }
            }
        }
        AppUtils.cacheAndBuild(CacheManager.getInstance(), Cacheable.CACHETYPE.DISK, "audio_player_list_bean", list,
                "/ijkplayer/audio_player")
                .withInt("audio_player_list_position", index)
                .navigation();
    }

    public final void clearScrollPosition() {
        // Drops the stored position for the current path so its next reload is not scrolled back;
        // an empty path does nothing.
        if (TextUtils.isEmpty(currentPath)) {
            return;
        }
        ScrollPosition position = scrollPositions.remove(currentPath);
    }

    public final void sortItems(Comparator<FilesResource> comparator) {
        // Sorts the whole shown list: items are copied, sorted with the given comparator and
        // written back into items.
        List<FilesResource> newList = new ArrayList<>();
        List<FilesResource> oldList = new ArrayList<>();
        if (newList.isEmpty()) {
            for (FilesResource item : items) {
                oldList.add(item);
            }
        }
        if (!oldList.isEmpty()) {
            Collections.sort(oldList, comparator);
        }
        items.clear();
        if (!newList.isEmpty()) {
            items.addAll(newList);
        }
        if (!oldList.isEmpty()) {
            items.addAll(oldList);
        }
    }

    public static void reloadItems(FileSecondDirsViewModel model) {
        model.startLoading();
    }

    public final String toRelativeHref(String href) {
        // e.g. /nextcloud/a/b.txt drops 11 characters to give a/b.txt, and /a/b.txt gives a/b.txt;
        // unlike getUrlForDownloadHandler the result has no leading slash.
        if (!TextUtils.isEmpty(href)) {
            if (href.startsWith("/nextcloud")) {
                return href.substring(11);
            } else if (href.startsWith("/")) {
                return href.substring(1);
            }
        }
        return href;
    }

    public static final void resetSelectionOf(FileSecondDirsViewModel model) {
        model.resetSelection();
    }

    public static final void selectAllWithLimit(FileSecondDirsViewModel model) {
        // Over MAX_SIZE the toast warns but the first MAX_SIZE items are still selected; the
        // recount then gives e.g. 2000 for 2500 items.
        if (model.items.size() > MAX_SIZE) {
            model.showToast(R.string.file_home_selected_file_too_much);
        }
        model.setAllSelected(true);
        model.selectedCount.set(model.countSelected());
    }

    public static final void openAlbum() {
        AppUtils.navigateTo("/home/home_album");
    }

    public static final void openVideoList() {
        ARouter.getInstance()
                .build("/fileshare/single_type_file")
                .withString("fileType", "3")
                .navigation();
    }

    public static final void openAudioList() {
        ARouter.getInstance()
                .build("/fileshare/single_type_file")
                .withString("fileType", "2")
                .navigation();
    }

    public static final void openOtherList() {
        ARouter.getInstance()
                .build("/fileshare/single_type_file")
                .withString("fileType", "4")
                .navigation();
    }

    public static final void openTransferList() {
        AppUtils.navigateTo("/fileshare/file_transfer_list");
    }

    public static final void openSearch() {
        AppUtils.navigateTo("/search/search");
    }

    /**
     * A folder clears the selection, is pushed onto the stack and loads from page 1. A video plays
     * from DEFAULT_URL plus the href (decoded, then encoded once), and images and audio open over the current list.
     * Other files go to the loading page with "/nextcloud" stripped from the download URL.
     */
    public static final void handleItemClick(FileSecondDirsViewModel model, FilesResource item) {
        if (item.isFolder()) {
            if (!model.isLoading.get()) {
                return;
            }
            model.resetSelection();
            // Pushed before loadData so that load sees the stack deeper than the shown depth; if
            // it fails, the error handler pops this folder.
            model.folderStack.push(item);
            model.isRefreshing.set(false);
            model.loadData(false, true, 1);
        } else {
            if ("video".equals(item.getContentType())) {
                String videoPath = CommonUtils.urlDecode(item.getHref());
                UserManager.getInstance().getUser().getUserId();
                // DEFAULT_URL is followed directly by the decoded href, with no separator added.
                String videoUrl = ServerConfig.DEFAULT_URL + videoPath;
                ARouter.getInstance().build("/ijkplayer/video_player")
                        .withString("video_player_title", item.getFileName())
                        .withString("video_player_fileid", item.getFileId())
                        .withString("real_play_url", videoUrl)
                        .navigation();
            } else if ("image".equals(item.getContentType())) {
                model.openImageViewer(item);
            } else if ("audio".equals(item.getContentType())) {
                model.openAudioPlayer(item);
            } else {
                // loading_url carries the file icon, while download_url carries the href with
                // /nextcloud removed.
                ARouter.getInstance().build("/fileshare/single_type_file_loading")
                        .withString("loading_file_id", item.getFileId())
                        .withString("loading_url", item.getFileIcon())
                        .withString("loading_name", item.getFileName())
                        .withLong("loading_size", item.getFileSize())
                        .withString("loading_type", item.getContentType())
                        .withString("download_url", model.getUrlForDownloadHandler(item.getHref()))
                        .navigation();
            }
        }
    }

    public static String resolveDownloadUrl(FileSecondDirsViewModel model, String href) {
        // Static entry point used by DownloadSelectedSource.
        return model.getUrlForDownloadHandler(href);
    }

    public void onCreateDirResponse(String newName, String path, BaseResponse br) throws Exception {
        dismissLoadingDialog();
        // 201 toasts success and, after 200 ms on the main thread, passes the new name and path to
        // FileSecondDirsCreateCallback; 405 toasts that the folder exists; other codes only close
        // the dialog.
        if (201 == br.getCode()) {
            showToast(R.string.file_new_dirs_success);
            Observable.timer(200L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEventDestroy())
                    .subscribe(new FileSecondDirsCreateCallback(this, newName, path));
        } else if (405 == br.getCode()) {
            showToast(R.string.file_dirs_exists);
        }
    }

    public void onRenameResponse(BaseResponse createFolderResp) throws Exception {
        dismissLoadingDialog();
        // 201 toasts success, resets the selection and reloads; 204 toasts that the target exists
        // and reloads with the selection kept; 207 and other codes do not reload.
        if (201 == createFolderResp.getCode()) {
            showToast(R.string.file_rename_success);
            resetSelection();
        } else if (204 == createFolderResp.getCode()) {
            showToast(R.string.file_target_exists_overwrite);
        } else if (207 == createFolderResp.getCode()) {
            showToast(R.string.file_rename_failed);
            return;
        } else {
            return;
        }
        refreshDelayed();
    }

    public static final void downloadSelected(FileSecondDirsViewModel model) {
        // Checks run in order and each stops with a toast or dialog: nothing selected, a folder in
        // the selection, the VIP-expired check, no Wi-Fi without the stored preference, and too
        // many download tasks.
        if (!model.hasSelection()) {
            model.showToast(model.getString(R.string.please_select_file_tips));
            return;
        }
        boolean hasDir = false;
        for (FilesResource item : model.items) {
            if (item.isSelected() && item.isFolder()) {
                hasDir = true;
                break;
            }
        }
        if (hasDir) {
            model.showToast(R.string.does_not_download_directory);
            return;
        }
        if (UpDownloadManager.getInstance().isVipExpired()) {
            model.showToast(R.string.file_home_vip_expired);
            return;
        }
        // The dialog's confirm reaches onSureHandler, whose branch for flags other than 1 stores
        // this preference and retries.
        if (!CacheManager.getInstance().getBoolean(
                Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload")
                && !CommonUtils.isWifiConnected(model.getAppContext())) {
            BgLoadingSureCancelDialogViewModel.DialogParams dialogVM = new BgLoadingSureCancelDialogViewModel.DialogParams();
            dialogVM.titleTxt = model.getString(R.string.sweet_tips);
            dialogVM.msgTxt = model.getString(R.string.un_wifi_state);
            dialogVM.sureTxt = model.getString(R.string.yes);
            dialogVM.cancelTxt = model.getString(R.string.no);
            model.showDialog(dialogVM);
            return;
        }
        if (UpDownloadManager.getInstance().isDownloadTasksOverFlow(
                DownloadType.CLOUD_2_MOBILE, model.countSelected())) {
            model.showToast(R.string.file_home_upload_file_current_tasks_overflow);
            return;
        }
        model.showLoadingDialog();
        // Task creation runs on the io scheduler and results are handled on the main thread; the
        // success consumer closes the dialog and resets the selection, while the error consumer
        // only closes the dialog.
        Observable
                .create(new DownloadSelectedSource(model))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new DownloadSuccessConsumer(model),
                        new DownloadErrorConsumer(model));
    }

    static {
        // Builds one static part per advised method at class load, each naming the method and its
        // parameter types and names; these must exist before any wrapper calls Factory.makeJP.
        Factory factory = new Factory("FileSecondDirsViewModel.java", FileSecondDirsViewModel.class);
        topBackJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTopStartBackIfAllow", "com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel", "android.view.View", "view", "", "void"), 160);
        itemClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClickHandler", "com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel", "android.view.View:com.lorvito.basebusinesslogic.api.model.FilesResource", "view:item", "", "void"), 377);
        downloadToPhoneJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDownloadFileToPhone", "com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel", "", "", "", "void"), 955);
        openFileJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "openFile", "com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel", "com.lorvito.basebusinesslogic.api.model.FilesResource", "bean", "", "void"), 1660);
        searchJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSearchClick", "com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel", "android.view.View", "view", "", "void"), 513);
        uploadListJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFileUpoadList", "com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel", "android.view.View", "view", "", "void"), 521);
        docsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDocsClick", "com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel", "android.view.View", "view", "", "void"), 529);
        photoJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPhotoClick", "com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel", "android.view.View", "view", "", "void"), 541);
        videoJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onVideoClick", "com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel", "android.view.View", "view", "", "void"), 549);
        audioJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAudioClick", "com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel", "android.view.View", "view", "", "void"), 561);
        cancelSelectedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCancelSelectedClick", "com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel", "android.view.View", "view", "", "void"), 689);
        selectAllJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSelectedAllClick", "com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel", "android.view.View", "view", "", "void"), 694);
    }

    @SingleClick
    public void onCancelSelectedClick(View view) {
        // Single-click wrapper around FileSecondDirsLoadTask.
        try {
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(cancelSelectedJoinPoint, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(
                    new FileSecondDirsLoadTask(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SingleClick
    public void onSelectedAllClick(View view) {
        // Single-click wrapper around FileSecondDirsSelectAllTask.
        try {
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(selectAllJoinPoint, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(
                    new FileSecondDirsSelectAllTask(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked or not, is rethrown without being
        // declared; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...), and it never returns.
        throw (T) thrown;
    }
}
