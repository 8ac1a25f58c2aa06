/*
 * A paged list of remote files with folder drill-down, a selection mode and batch actions on the
 * selected files. loadItems fetches one page of directoryPath joined with folderStack through
 * webDavApi, drops the entry for the listed directory itself, attaches local paths of files
 * already on disk and appends the rest to items. Opening a folder pushes it onto folderStack and
 * reloads page 1, and a failed load pops it again by way of the folderJustPushed flag. Selection
 * is stored on the items and mirrored in selectionMode, selectedCount and allSelected;
 * countSelected, setItemsSelected and the long-press handler look at no more than the first 2000
 * items.
 */
package com.lorvito.search.viewmodel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.singleclick.SingleClick;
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

import java.net.HttpURLConnection;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.cache.CacheManager;
import app.util.CommonUtils;
import app.net.ServerConfig;
import app.net.UserSettings;
import com.lorvito.nextcloud.utils.FileTypeUtil;
import app.path.PathUtils;
import app.utils.AppUtils;
import app.cloud.request.NetworkErrorHandler;
import com.alibaba.android.arouter.launcher.ARouter;
import share.CreateShareCallback;
import app.data.service.UserManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

import tv.danmaku.ijk.media.player.model.AudioImpl;

/**
 * 搜索详情
 */
public class SearchDetailsViewModel extends BaseRefreshRecyclerViewModel<FilesResource> {

    /**
     * Created in onCreate, so any call that reaches either service must come after it.
     */
    public IBaseBusinessLogicApiService businessApi;
    public IWebDavApiService webDavApi;
    /**
     * Title shown while folderStack is empty; captured from titleText in onCreate, before the
     * first load can overwrite titleText.
     */
    public String initialTitle;
    /**
     * Folders opened below directoryPath, the innermost on top. loadItems joins directoryPath with
     * this stack to get the listing path, takes the title from the top entry and drops a listed
     * entry whose fileId matches it.
     */
    public Stack<FilesResource> folderStack = new Stack<>();
    // True between pushing a folder and the loadItems call that lists it.
    private boolean folderJustPushed = false;
    /**
     * Root directory of the listing. While it is empty, loadItems returns at once and nothing is
     * requested; it is also the path compared against decoded hrefs to drop the root's own entry.
     */
    public final ObservableField<String> directoryPath = new ObservableField<>();
    /**
     * An empty key means a plain listing; a nonempty key selects listFilesSorted with the key and
     * is appended as a key query parameter to video, audio and photo URLs.
     */
    public final ObservableField<String> secretKey = new ObservableField<>("");
    // 标题
    public final ObservableField<String> titleText = new ObservableField<>();
    // 是否只读
    public final ObservableBoolean readOnly = new ObservableBoolean(false);
    // 是否是选择模式
    public final ObservableBoolean selectionMode = new ObservableBoolean(false);
    // 已选择的item数量
    public final ObservableInt selectedCount = new ObservableInt(0);
    // 选中项是否全部已收藏
    public final ObservableBoolean allSelected = new ObservableBoolean(false);
    public final ObservableField<String> searchKeyword = new ObservableField<>("");
    /**
     * Page of the current listing, starting at 1. loadMore increments it before loading and
     * loadItems overwrites it with its argument, so after a failed page onRetryClick requests that
     * same page again.
     */
    public int pageNumber = 1;
    /**
     * Saved scroll state per listing path, filled by onScrollStateChangedHandler under the current
     * scrollKey and read back when a refreshing load of the same path succeeds.
     */
    public Map<String, ScrollPosition> scrollPositions = new HashMap<>();
    /**
     * Listing path of the last load, set by loadItems and cleared on a failed load; while it is
     * null or empty, scroll positions are neither recorded nor restored.
     */
    public String scrollKey;
    // 加载完列表后，使当前视图滚动到相应位置
    public final ObservableField<ScrollPosition> scrollTarget = new ObservableField<>();

    @Override
    public void onCreate() {
        super.onCreate();
        webDavApi = new WebDavApiService();
        businessApi = new BaseBusinessLogicApiService();
        initDragSelection();
        initialTitle = titleText.get();
        loadItems(false, true, 1);
    }

    @Override
    public int getItemLayoutRes(int itemViewType) {
        return com.lorvito.search.R.layout.item_search_detail;
    }

    @Override
    public int getItemVariableId(int itemViewType) {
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
    public void loadMore() {
        pageNumber++;
        loadItems(false, false, pageNumber);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onRetryClick(View v) {
        // Repeats the page held in pageNumber without clearing items, so a failed loadMore of page
        // 3 is retried as page 3 and appended.
        loadItems(false, false, pageNumber);
    }

    /**
     * item长按事件回调
     */
    @Override
    public void onItemLongClickHandler(View cv, FilesResource clickedItem) {
        FilesResource item = clickedItem;
        super.onItemLongClickHandler(cv, item);

        // Load more stays off for the whole selection mode; resetSelectionMode turns it back on.
        isLoadMoreEnabled.set(false);
        selectionMode.set(true);
        // Only the first 2000 items get the selection handle, the same cap used by countSelected
        // and setItemsSelected; with 2500 items, positions 2000 to 2499 stay without it.
        for (FilesResource file : items.size() > 2000 ? items.subList(0, 2000) : items) {
            file.setSelectedHandler(selectionMode.get());
        }
        adapter.notifyDataSetChanged();
        // Drag selection starts at the pressed item, and the range handlers at the end of this
        // class mark items as the drag passes over them.
        mDragSelectTouchListener.startDragSelection(getPosition(item));
        // Count and allSelected are recomputed from the items after the base handler and the drag
        // start have run.
        selectedCount.set(countSelected());
        updateSelectAllState();
    }

    /**
     * item点击事件回调
     *
     * @param cv  item view
     * @param clickedItem item 对象
     */
    @Override
    public void onItemClickHandler(View cv, FilesResource clickedItem) {
        FilesResource item = clickedItem;
        // In selection mode a tap toggles the item and returns; folders, media and other files are
        // opened only outside it.
        if (selectionMode.get()) {
            item.setSelected(!item.isSelected());
            // Adjusted by one instead of recounted. Example: with 3 selected, tapping an
            // unselected item selects it and sets 4; tapping it again sets 3.
            selectedCount.set(item.isSelected() ? selectedCount.get() + 1 : selectedCount.get() - 1);
            adapter.notifyItemChanged(items.indexOf(item));
            updateSelectAllState();
            return;
        } else if (item.isFolder()) {
            // The folder is pushed and flagged before loading, so loadItems lists it and its
            // failure handler can pop it again.
            folderStack.push(item);
            folderJustPushed = true;
            loadItems(false, true, 1);
        } else if ("image".equals(item.getContentType())) {
            openPhotoPreview(item);
        } else if ("video".equals(item.getContentType())) {
            String href = CommonUtils.urlDecode(item.getHref());
            // With a secret key, the key rides along as a query parameter. Example: decoded href
            // /d/clip.mp4 and key k give /d/clip.mp4?key=k, which is then prefixed with
            // ServerConfig.DEFAULT_URL and path-encoded.
            String realPlayUrl = TextUtils.isEmpty(secretKey.get()) ? href : href + "?key=" + secretKey.get();

            ARouter.getInstance().build("/ijkplayer/video_player")
                    .withString("video_player_title", item.getFileName())
                    .withString("video_player_fileid", item.getFileId())
                    // 设置播放地址
                    .withString("real_play_url", CommonUtils.encodeUrlPath(ServerConfig.DEFAULT_URL + realPlayUrl))
                    .navigation();
        } else if ("audio".equals(item.getContentType())) {
            playAudio(item);
        } else {
            // Other types open the details dialog, which fetches the file details and offers
            // openFile through its openFileListener.
            showFileDetails(item);
        }
    }

    @SingleClick
    @SuppressLint("CheckResult")
    public void onDeleteFileClick(View v) {
        confirmDelete();
    }

    @NeedPermission(permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"}, rationale = "need_sdcard_permission", reject = "no_sdcard_permission")
    @SingleClick
    @SuppressLint("CheckResult")
    public void onDownloadToPhoneClick(View v) {
        // A selected item without download permission blocks the whole download before any other
        // check runs.
        if (hasNonDownloadableSelection()) {
            showToast(com.lorvito.search.R.string.share_home_no_download_permission);
            return;
        }
        onDownloadFileToPhone();
    }

    @NeedPermission(permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"}, rationale = "need_sdcard_permission", reject = "no_sdcard_permission")
    @SuppressLint("CheckResult")
    public void onDownloadFileToPhone() {
        if (!hasSelection()) {
            showToast(getString(com.lorvito.search.R.string.please_select_file_tips));
            return;
        }
        boolean someFolder = false;
        // Folders are rejected here, before the background task that would otherwise skip them.
        for (FilesResource file : items) {
            if (file.isSelected() && file.isFolder()) {
                someFolder = true;
                break;
            }
        }
        if (someFolder) {
            showToast(com.lorvito.search.R.string.does_not_download_directory);
            return;
        }
        if (UpDownloadManager.getInstance().isVipExpired()) {
            showToast(com.lorvito.search.R.string.file_home_vip_expired);
            return;
        }
        // 非wifi网络下且未允许非wifi传输时弹框确认
        if (!CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload")
                && !CommonUtils.isWifiConnected(getAppContext())) {
            // The dialog only asks and returns; onSureHandler's branch for view ids other than 1
            // stores the allowance, posts a change event and calls this method again, which then
            // passes this check.
            BgLoadingSureCancelDialogViewModel.DialogParams params = new BgLoadingSureCancelDialogViewModel.DialogParams();
            params.titleTxt = getString(com.lorvito.search.R.string.sweet_tips);
            params.msgTxt = getString(com.lorvito.search.R.string.un_wifi_state);
            params.sureTxt = getString(com.lorvito.search.R.string.yes);
            params.cancelTxt = getString(com.lorvito.search.R.string.no);
            showDialog(params);
            return;
        }
        // The overflow test uses countSelected, which looks at no more than the first 2000 items.
        if (UpDownloadManager.getInstance().isDownloadTasksOverFlow(DownloadType.CLOUD_2_MOBILE, countSelected())) {
            showToast(R.string.file_home_upload_file_current_tasks_overflow);
            return;
        }
        showLoadingDialog();
        // The subscriber walks items on an io thread and starts the downloads; both consumers run
        // on the main thread and close the dialog opened just above.
        Observable.create(new SearchDetailsViewModel$DownloadSelectedSubscriber(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEventDestroy())
                .subscribe(new SearchDetailsViewModel$DownloadSuccessConsumer(this),
                        new SearchDetailsViewModel$DownloadErrorConsumer(this));
    }

    @Override
    public void onScrollStateChangedHandler(RecyclerView recyclerView, int newState) {
        super.onScrollStateChangedHandler(recyclerView, newState);
        if (!TextUtils.isEmpty(scrollKey)) {
            View v = recyclerView.getLayoutManager().getChildAt(0);
            // No child is laid out, for example in an empty list, so there is nothing to record.
            if (v == null) {
                return;
            }
            int top = v.getTop();
            int position = recyclerView.getLayoutManager().getPosition(v);
            ScrollPosition scrollPosition = scrollPositions.get(scrollKey);
            if (scrollPosition == null) {
                scrollPositions.put(scrollKey, new ScrollPosition(top, position));
            } else {
                scrollPosition.setOffset(top);
                scrollPosition.setPosition(position);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For this request and result code pair, the listing is reloaded from page 1 and the home
        // file share list refresh event is posted.
        if (12305 == requestCode && 12306 == resultCode) {
            loadItems(false, true, 1);
            BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_file_share_list"));
        }
    }

    @SuppressLint("CheckResult")
    public void loadItems(final boolean requesting, final boolean refreshing, final int pageNumber) {
        // The flag is read and cleared first, before the early return, so it belongs to this call
        // only; the failure handler uses the captured copy. Example: tapping a folder pushes it
        // and sets the flag, so if this load fails the folder is popped and the stack points at
        // the parent again.
        final boolean pushedForThisLoad = folderJustPushed;
        folderJustPushed = false;
        if (TextUtils.isEmpty(directoryPath.get())) {
            return;
        }
        this.pageNumber = pageNumber;
        if (!requesting) {
            // An empty list shows the full loading view; a list with content keeps it visible
            // under a requesting dialog.
            if (items.isEmpty()) {
                showLoading();
            } else {
                showLoadingDialog(com.lorvito.search.R.string.requesting);
            }
        }
        final String dirPath = directoryPath.get();
        // Title and listing path are fixed when the request starts: the top folder's name, or
        // initialTitle at the root.
        final String dataTitle = folderStack.isEmpty() ? initialTitle : folderStack.peek().getFileName();
        // The joined path is both the listing path and the scroll map key. A nonempty secretKey
        // switches the request to listFilesSorted with the key; otherwise listFiles is used, both
        // for this.pageNumber and sorted by name.
        scrollKey = PathUtils.concatPath(dirPath, folderStack);
        (!TextUtils.isEmpty(secretKey.get()) ?
                webDavApi.listFilesSorted(scrollKey, 1, secretKey.get(), this.pageNumber, 0, "name")
                : webDavApi.listFiles(scrollKey, 1, this.pageNumber, 0, "name"))
                .compose(bindUntilEventDestroy())
                .subscribe((List<FilesResource> v) -> {
                    // Clearing happens only once a page arrives, so the old items stay on screen
                    // during the request and after a failure.
                    if (refreshing) {
                        items.clear();
                    }
                    startLoading();
                    titleText.set(dataTitle);
                    // The listing may contain an entry for the directory being listed; the checks
                    // below drop it before the page is shown.
                    if (v.size() > 0) {
                        String href = CommonUtils.urlDecode(v.get(0).getHref());
                        // With a key, the first entry is dropped when its decoded href ends with
                        // the directory path and a slash. Example: dirPath /s/docs and href
                        // /x/s/docs/ match.
                        if (!TextUtils.isEmpty(secretKey.get()) && href.endsWith(dirPath + "/")) {
                            v.remove(0);
                        }
                        // At the root, the first entry whose decoded href equals directoryPath
                        // plus a slash is removed; the break matters because removing from v and
                        // then advancing this for-each can throw ConcurrentModificationException.
                        if (folderStack.isEmpty()) {
                            for (FilesResource tmpItem : v) {
                                String temp = URLDecoder.decode(tmpItem.getHref(), "UTF-8");
                                if (temp.equals(directoryPath.get() + "/")) {
                                    v.remove(tmpItem);
                                    break;
                                }
                            }
                        } else if (folderStack.peek().getFileId().equals(v.get(0).getFileId())) {
                            v.remove(0);
                        }
                    }

                    // Local copies are looked up by the part of each ETag after its underscore;
                    // entries whose suffix is empty are left out of the lookup.
                    ArrayList<String> fileIds = new ArrayList<>();
                    for (FilesResource file : v) {
                        String tag = CommonUtils.getSuffixAfterUnderscore(file.getETag());
                        if (!TextUtils.isEmpty(tag)) {
                            fileIds.add(tag);
                        }
                    }
                    Map<String, String> thumbNails = UpDownloadManager.getInstance().getLocalPath(fileIds);
                    // A file gets localPath only when the path mapped from its ETag suffix exists
                    // on disk.
                    for (FilesResource file : v) {
                        String thumbNail = thumbNails.get(CommonUtils.getSuffixAfterUnderscore(file.getETag()));
                        // 判断这个文件是否存在
                        if (FileUtils.isFileExists(thumbNail)) {
                            file.setLocalPath(thumbNail);
                        }
                    }

                    // 列表展示
                    items.addAll(v);
                    dismissAll();
                    dismissLoadingDialog();
                    // An empty result shows the empty state; otherwise the opened folder's own
                    // entry is dropped again if it leads items after the append.
                    if (items.isEmpty()) {
                        showEmptyIfNeed();
                    } else if (!folderStack.isEmpty() && folderStack.peek().getFileId().equals(items.get(0).getFileId())) {
                        items.remove(0);
                    }
                    // A page shorter than 100 entries, counted after the self entry was removed,
                    // calls setRefreshing; pages of 100 or more do not. Example: a 37 entry page
                    // calls it.
                    if (v.size() < 100) {
                        setRefreshing();
                    }
                    // Scroll restore happens only for refreshing loads of a path whose saved state
                    // is something other than offset 0 at position 0, which is the top of the list
                    // anyway.
                    if (refreshing && !TextUtils.isEmpty(scrollKey)) {
                        ScrollPosition scrollPosition = scrollPositions.get(scrollKey);
                        if (scrollPosition != null
                                && (scrollPosition.getOffset() != 0 || scrollPosition.getPosition() != 0)) {
                            scrollTarget.set(scrollPosition);
                        }
                    }
                }, new NetworkErrorHandler<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the loading UI is cleared and the error shown; the items from
                        // before the request stay.
                        super.accept(throwable);
                        startLoading();
                        dismissAll();
                        dismissLoadingDialog();
                        showThrowableIfNeed();
                        // Clearing scrollKey stops recording scroll state until a later load sets
                        // it again.
                        scrollKey = null;
                        // Pops only a folder pushed for this very load. remove(size - 1) takes the
                        // top of the stack, so with stack A, B after opening B, a failure leaves
                        // A.
                        if (pushedForThisLoad && !folderStack.isEmpty()) {
                            folderStack.remove(folderStack.size() - 1);
                        }
                        throwable.getMessage();
                    }
                });
    }

    @SingleClick
    public void onSaveToCloudDiskClick(View v) {
        if (!hasSelection()) {
            showToast(getString(com.lorvito.search.R.string.please_select_file_tips));
            return;
        }
        if (hasNonDownloadableSelection()) {
            showToast(com.lorvito.search.R.string.share_home_no_download_permission);
            return;
        }
        AppUtils.routeWithString("/fileshare/file_select_dirs", "file_select_dirs_root_path",
                        AppUtils.appendCurrentUserId(new StringBuilder("/remote.php/dav/files/")) + "/")
                .withString("/file_select_dirs_type", String.valueOf(1))
                .withBoolean("file_select_is_only_show_folder", true)
                .navigation(BaseApplication.instance.getTopActivity(), 4098);
    }

    /**
     * Scans the whole list, unlike countSelected, which stops at 2000 items.
     */
    public boolean hasSelection() {
        for (FilesResource file : items) {
            if (file.isSelected()) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("CheckResult")
    public void confirmDelete() {
        if (!hasSelection()) {
            showToast(getString(com.lorvito.search.R.string.please_select_file_tips));
            return;
        }
        showDialog(getString(com.lorvito.search.R.string.tips),
                getString(com.lorvito.search.R.string.file_delete_tips),
                getString(com.lorvito.search.R.string.sure), getString(com.lorvito.search.R.string.cancel), 1);
    }

    // 弹框确认结果
    @Override
    @SuppressLint("CheckResult")
    public void onSureHandler(int viewId) {
        super.onSureHandler(viewId);
        if (1 == viewId) {
            // Non-admin users in a read-only list are stopped unless the share settings allow both
            // uploading and deleting.
            if (!AppUtils.isCurrentUserAdmin() && readOnly.get()
                    && (!UserSettings.getInstance().isShareCanUpload() || !UserSettings.getInstance().isShareCanDelete())) {
                showToast(R.string.fileshare_no_operation_read_only_file);
                return;
            }
            ArrayList<String> paths = new ArrayList<>();
            // One selected read-only item aborts the whole delete before any request, with its own
            // toast.
            for (FilesResource file : items) {
                if (file.isSelected()) {
                    if (file.isOnlyReadNoContainOwner()) {
                        showToast(com.lorvito.search.R.string.fileshare_single_type_delete_only_read);
                        return;
                    }
                    paths.add(file.getHref());
                }
            }

            // More than 2000 selected paths are refused; exactly 2000 passes.
            if (paths.size() > 2000) {
                showToast(com.lorvito.search.R.string.file_home_task_exceed_size_limit);
                return;
            }

            showLoadingDialog(getString(R.string.deleting));
            // The batch request sends the raw hrefs; on success selection is cleared and the list
            // reloads after refreshList's short delay.
            businessApi.batchDeleteFiles(paths)
                    .compose(bindUntilEventDestroy())
                    .subscribe(new Consumer<BatchDeleteFileResp>() {
                        @Override
                        public void accept(BatchDeleteFileResp batchDeleteFileResp) throws Exception {
                            dismissLoadingDialog();
                            selectionMode.set(false);
                            setItemsSelected(false);
                            selectedCount.set(0);
                            showToast(getString(com.lorvito.search.R.string.delete_success));
                            refreshList();
                            BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_file_share_list"));
                        }
                    }, new NetworkErrorHandler<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A 404 from the batch request falls back to deleting path by path,
                            // leaving the loading dialog open for deleteEachFile to close; other
                            // errors close it with the failure toast.
                            if (throwable instanceof HttpException) {
                                HttpException httpException = (HttpException) throwable;
                                if (HttpURLConnection.HTTP_NOT_FOUND == httpException.code()) {
                                    deleteEachFile(paths);
                                    return;
                                }
                            }
                            dismissLoadingDialog();
                            showToast(getString(R.string.delete_failed));
                        }
                    });
        } else {
            // Stores the allowance before rerunning onDownloadFileToPhone, which would otherwise
            // stop at its Wi-Fi check again.
            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload", true);
            BusRegistry.InstanceHolder.instance.post(new Event("from_user_unwifi_updownload_change_to_all"));
            onDownloadFileToPhone();
        }
    }

    @SuppressLint("CheckResult")
    public void deleteEachFile(List<String> paths) {
        // Every path gets its own request. The request that finishes last, whatever order the
        // responses arrive in, updates the UI; any failure makes it the failure toast.
        final int size = paths.size();
        // Counters live in one-element arrays so the lambdas can change them. Example: three paths
        // where the second fails: the last response brings finished to 3 and shows the failure
        // toast. When that last response is itself an error, selection is left as it is and no
        // reload follows.
        final int[] finished = {0};
        final boolean[] anyFailed = {false};
        for (String path : paths) {
            webDavApi.emptyFolder(path)
                    .compose(bindUntilEventDestroy())
                    .subscribe(baseResponse -> {
                        if (++finished[0] == size) {
                            dismissLoadingDialog();
                            selectionMode.set(false);
                            setItemsSelected(false);
                            selectedCount.set(0);
                            showToast(anyFailed[0] ? getString(R.string.delete_failed) : getString(com.lorvito.search.R.string.delete_success));
                            refreshList();
                            BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_file_share_list"));
                        }
                    }, throwable -> {
                        anyFailed[0] = true;
                        if (++finished[0] == size) {
                            dismissLoadingDialog();
                            showToast(getString(R.string.delete_failed));
                        }
                    });
        }
    }

    /**
     * Counts within the first 2000 items only. Example: 2500 items, all selected, give 2000.
     */
    public int countSelected() {
        int count = 0;
        for (FilesResource file : items.size() > 2000 ? items.subList(0, 2000) : items) {
            if (file.isSelected()) {
                count++;
            }
        }
        return count;
    }

    public void setItemsSelected(boolean selected) {
        // Each item's selection handle is shown or hidden to match selectionMode, so callers
        // clearing the selection set selectionMode to false first. The 2000-item cap matches the
        // long-press handler.
        for (FilesResource file : items.size() > 2000 ? items.subList(0, 2000) : items) {
            file.setSelected(selected);
            file.setSelectedHandler(selectionMode.get());
        }
        adapter.notifyDataSetChanged();
        if (!selected) {
            selectedCount.set(0);
        }
        updateSelectAllState();
    }

    public final void updateSelectAllState() {
        // allSelected becomes true when at least one item is selected and all selected items are
        // collected. Example: 3 selected with 3 collected gives true, with 2 collected false;
        // nothing selected gives false.
        int itemCount = 0;
        int collectionCount = 0;
        for (FilesResource item : items) {
            if (item.isSelected()) {
                itemCount++;
                if (item.isCollected()) {
                    collectionCount++;
                }
            }
        }
        allSelected.set(itemCount > 0 && itemCount == collectionCount);
    }

    @SuppressLint("CheckResult")
    public final void refreshList() {
        // Reloads page 1 as a refresh 200 ms later on the main thread; timer emits a single 0, so
        // the check passes once.
        Observable
                .timer(200L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEventDestroy())
                .subscribe(aLong -> {
                    if (aLong == 0) {
                        loadItems(false, true, 1);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public final void setPrivacy(boolean value, int totalSize) {
        showLoadingDialog(com.lorvito.search.R.string.file_modifying);
        // The request that finishes last, whatever order the responses arrive in, closes the
        // dialog.
        final int[] finished = {0};
        for (FilesResource item : items) {
            if (!item.isSelected()) {
                continue;
            }
            String href = item.getHref();
            // Cuts the 10-character /nextcloud prefix and keeps the following slash:
            // /nextcloud/a.txt becomes /a.txt.
            if (!TextUtils.isEmpty(href) && href.startsWith("/nextcloud")) {
                href = href.substring(10);
            }
            webDavApi.setFileFlag(href, value)
                    .compose(bindUntilEventDestroy())
                    .subscribe(baseResponse -> {
                        // The success cleanup runs only when the last response to arrive is a
                        // success; if it is a failure the dialog closes and the selection stays.
                        if (++finished[0] == totalSize) {
                            dismissLoadingDialog();
                            showToast(com.lorvito.search.R.string.file_modify_success);
                            selectionMode.set(false);
                            setItemsSelected(false);
                            selectedCount.set(0);
                            refreshList();
                        }
                    }, new NetworkErrorHandler() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            super.accept(throwable);
                            if (++finished[0] == totalSize) {
                                dismissLoadingDialog();
                            }
                        }
                    });
        }
    }

    @SuppressLint("CheckResult")
    public void generateShareLink(String value, CreateShareCallback callback) {
        Observable<CreateShareResp> createShareResp = null;
        if (UserSettings.getInstance().isUseMultiFileShare()) {
            ArrayList<String> selectedFileIds = new ArrayList<>();
            for (FilesResource file : items) {
                if (!file.isSelected()) {
                    continue;
                }
                selectedFileIds.add(file.getFileId());
            }
            if (selectedFileIds.size() > 2000) {
                showToast(com.lorvito.search.R.string.file_home_task_exceed_size_limit);
                return;
            }
            showLoadingDialog(getString(com.lorvito.search.R.string.generating_link));
            createShareResp = businessApi.createShareForFiles(selectedFileIds, value);
        } else {
            if (1 < countSelected()) {
                showToast(getString(com.lorvito.search.R.string.please_select_single_file));
                return;
            }
            FilesResource item = findSelectedItem();
            if (item == null) {
                return;
            }
            showLoadingDialog(getString(com.lorvito.search.R.string.generating_link));
            // The root prefix is removed and a leading slash put back. Example:
            // /nextcloud/remote.php/a becomes remote.php/a, then /remote.php/a; a plain docs/a
            // becomes /docs/a.
            String href = stripRootPrefix(item.getHref());
            if (!href.startsWith("/")) {
                href = "/" + href;
            }
            createShareResp = businessApi.createShare(href, value);
        }

        if (createShareResp != null) {
            createShareResp
                    .compose(bindUntilEventDestroy())
                    .subscribe(new Consumer<CreateShareResp>() {
                        @Override
                        public void accept(CreateShareResp createShareResp) throws Exception {
                            dismissLoadingDialog();
                            if (callback != null) {
                                callback.onShareCreated(createShareResp);
                            }
                            // Success clears the selection and re-enables load more through
                            // resetSelectionMode; the failure branch clears the selection without
                            // touching load more.
                            resetSelectionMode();
                        }
                    }, new NetworkErrorHandler() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            super.accept(throwable);
                            dismissLoadingDialog();
                            selectionMode.set(false);
                            setItemsSelected(false);
                        }
                    });
        }
    }

    @SuppressLint("CheckResult")
    public void shareToCircle(boolean overwrite) {
        int size = items.size();
        // lastSelected ends as the highest selected index; with nothing selected no request is
        // sent, so its 0 default is never compared.
        int lastSelected = 0;
        for (int i = 0; i < size; i++) {
            if (items.get(i).isSelected()) {
                lastSelected = i;
            }
        }
        int index = -1;
        for (FilesResource file : items) {
            index++;
            if (!file.isSelected()) {
                continue;
            }
            // Source has the root prefix and leading slash removed; destination joins the user id,
            // a fixed folder segment and the file name, with encodeUrlSpaces applied to both
            // names.
            String source = stripRootPrefix(file.getHref());
            String destination = AppUtils.newBuilder("/remote.php/dav/files/")
                    .append(UserManager.getInstance().getUser().getUserId()).append("/")
                    .append(CommonUtils.encodeUrlSpaces("\u5171\u4eab\u5708")).append("/")
                    .append(CommonUtils.encodeUrlSpaces(file.getFileName()))
                    .toString();
            showLoadingDialog(com.lorvito.search.R.string.share_home_date_sharing);
            final int last = lastSelected;
            final int current = index;
            webDavApi.updateFile(destination, source, overwrite)
                    .compose(bindUntilEventDestroy())
                    .subscribe(response -> {
                        if (last == current) {
                            dismissLoadingDialog();
                            showToast(com.lorvito.search.R.string.file_share_file_success);
                            resetSelectionMode();
                            BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_share_list"));
                        }
                    }, new NetworkErrorHandler<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            super.accept(throwable);
                            if (last == current) {
                                dismissLoadingDialog();
                                showToast(com.lorvito.search.R.string.file_share_file_failed);
                                selectionMode.set(false);
                                setItemsSelected(false);
                                BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_share_list"));
                            }
                        }
                    });
        }
    }

    /**
     * Progress text shows result + 1 of finalValue; the outcome is handled once result equals
     * finalValue. Then 204 shows the target-exists toast and reloads, 201 or 200 shows success and
     * reloads, 207 shows the error toast without a reload, and the refresh event is posted for any
     * code.
     */
    public void onDeleteProgress(int result, int finalValue, BaseResponse value) throws Exception {
        mDialogTips.set(getAppContext().getString(com.lorvito.search.R.string.file_home_dialog_task_progress, result + 1, finalValue));
        if (result == finalValue) {
            dismissLoadingDialog();
            if (HttpURLConnection.HTTP_NO_CONTENT == value.getCode()) {
                showToast(com.lorvito.search.R.string.file_target_exists_overwrite);
                refreshList();
            } else if (HttpURLConnection.HTTP_CREATED == value.getCode() || HttpURLConnection.HTTP_OK == value.getCode()) {
                showToast(com.lorvito.search.R.string.file_remove_success);
                refreshList();
            } else if (207 == value.getCode()) {
                showToast(com.lorvito.search.R.string.file_remove_error);
            }
            BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_file_share_list"));
        }
    }

    /**
     * Selected items are deselected and given the collected state result; the toast names
     * collecting or uncollecting accordingly, and resetSelectionMode then clears the rest.
     */
    public void onCollectDone(boolean result, List<String> collections) throws Exception {
        dismissLoadingDialog();
        for (FilesResource item : items) {
            if (item.isSelected()) {
                item.setSelected(false);
                item.setCollected(result);
            }
        }
        showToast(getString(result ? com.lorvito.search.R.string.share_file_bottom_window_collect_success
                : com.lorvito.search.R.string.share_file_bottom_window_cancel_collect_success));
        resetSelectionMode();
        BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_file_share_list"));
    }

    /**
     * Same progress text as onDeleteProgress; on completion it reports success and reloads without
     * looking at a status code.
     */
    public void onBatchRemoveProgress(int result, int finalValue, List<String> value) throws Exception {
        mDialogTips.set(getAppContext().getString(com.lorvito.search.R.string.file_home_dialog_task_progress, result + 1, finalValue));
        if (result == finalValue) {
            dismissLoadingDialog();
            showToast(com.lorvito.search.R.string.file_remove_success);
            refreshList();
            BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_file_share_list"));
        }
    }

    /**
     * Completion reports success and posts the refresh event but does not reload this list.
     */
    public void onBatchCopyProgress(int result, int finalValue, List<String> value) throws Exception {
        mDialogTips.set(getAppContext().getString(com.lorvito.search.R.string.file_home_dialog_task_progress, result + 1, finalValue));
        if (result == finalValue) {
            dismissLoadingDialog();
            showToast(com.lorvito.search.R.string.file_copy_success);
            BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_file_share_list"));
        }
    }

    /**
     * On completion, 201 or 200 means success, 204 the target-exists toast and 207 the error
     * toast; no reload follows here.
     */
    public void onCopyProgress(int result, int finalValue, BaseResponse value) throws Exception {
        mDialogTips.set(getAppContext().getString(com.lorvito.search.R.string.file_home_dialog_task_progress, result + 1, finalValue));
        if (result == finalValue) {
            dismissLoadingDialog();
            if (HttpURLConnection.HTTP_CREATED == value.getCode() || HttpURLConnection.HTTP_OK == value.getCode()) {
                showToast(com.lorvito.search.R.string.file_copy_success);
            } else if (HttpURLConnection.HTTP_NO_CONTENT == value.getCode()) {
                showToast(com.lorvito.search.R.string.file_target_exists_overwrite);
            } else if (207 == value.getCode()) {
                showToast(com.lorvito.search.R.string.file_copy_error);
            }
            BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_file_share_list"));
        }
    }

    /**
     * On completion, 201 and 204 both reset selection and reload, with the success or
     * target-exists toast; 207 shows the failure toast and keeps the selection.
     */
    public void onPrivacyProgress(int result, int finalValue, BaseResponse value) throws Exception {
        mDialogTips.set(getAppContext().getString(com.lorvito.search.R.string.file_home_dialog_task_progress, result + 1, finalValue));
        if (result == finalValue) {
            dismissLoadingDialog();
            if (HttpURLConnection.HTTP_CREATED == value.getCode()) {
                showToast(com.lorvito.search.R.string.file_set_privacy_success);
                resetSelectionMode();
                refreshList();
            } else if (HttpURLConnection.HTTP_NO_CONTENT == value.getCode()) {
                showToast(com.lorvito.search.R.string.file_target_exists_overwrite);
                resetSelectionMode();
                refreshList();
            } else if (207 == value.getCode()) {
                showToast(com.lorvito.search.R.string.file_set_privacy_failed);
            }
            BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_file_share_list"));
        }
    }

    /**
     * 201 and 204 reload the list with their toasts; 207 shows the failure toast; the refresh
     * event is posted whatever the code.
     */
    public void onRenameResult(BaseResponse value) throws Exception {
        dismissLoadingDialog();
        if (HttpURLConnection.HTTP_CREATED == value.getCode()) {
            showToast(com.lorvito.search.R.string.file_rename_success);
            refreshList();
        } else if (HttpURLConnection.HTTP_NO_CONTENT == value.getCode()) {
            showToast(com.lorvito.search.R.string.file_target_exists_overwrite);
            refreshList();
        } else if (207 == value.getCode()) {
            showToast(com.lorvito.search.R.string.file_rename_failed);
        }
        BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_file_share_list"));
    }

    /**
     * First selected item in list order, or null when none is selected.
     */
    public FilesResource findSelectedItem() {
        for (FilesResource file : items) {
            if (file.isSelected()) {
                return file;
            }
        }
        return null;
    }


    /**
     * Id 1 sets the flag to false and id 2 to true; other ids do nothing.
     */
    public void onMenuAction(int totalSize, int id) {
        if (id == 1) {
            setPrivacy(false, totalSize);
        } else if (id == 2) {
            setPrivacy(true, totalSize);
        }
    }

    public boolean hasReadOnlySelection() {
        for (FilesResource file : items) {
            if (file.isSelected() && file.isOnlyReadNoContainOwner()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when a selected item lacks the share download permission; downloading and saving to the
     * cloud both refuse in that case.
     */
    public final boolean hasNonDownloadableSelection() {
        for (FilesResource file : items) {
            if (file.isSelected() && !file.hasDownloadPermissionOnShareMoment()) {
                return true;
            }
        }
        return false;
    }


    @SuppressLint("CheckResult")
    public void showFileDetails(FilesResource item) {
        if (item == null) {
            showToast(getString(com.lorvito.search.R.string.please_select_file_tips));
            return;
        }
        showLoadingDialog();
        businessApi.getFileDetailsDialog(item.getFileId())
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer<FileDetailsDialogModel>() {
                    @Override
                    public void accept(final FileDetailsDialogModel fileDetails) throws Exception {
                        dismissLoadingDialog();
                        FileDetailsDialog fileDetailsDialog = new FileDetailsDialog(
                                BaseApplication.instance.getTopActivity(), fileDetails, getFileTypeName(item.getContentType()),
                                item.getFileIcon()
                        );
                        fileDetailsDialog.openFileListener = () -> {
                            openFile(item);
                            fileDetailsDialog.dismiss();
                        };
                        fileDetailsDialog.show();
                    }
                }, new NetworkErrorHandler() {
                    // Both error paths close the loading dialog after the base handling.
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
     * The checks run in order and the first match wins: folder, the documents list, the
     * other-files list, then audio, video and image; anything else gets the generic file label.
     */
    private String getFileTypeName(String contentType) {
        return getString("folder".equals(contentType) ? R.string.fileshare_file_detail_dirs
                : FileTypeUtil.documents.contains(contentType) ? R.string.fileshare_file_detail_doc
                : FileTypeUtil.otherFiles.contains(contentType) ? R.string.fileshare_file_detail_other
                : "audio".equals(contentType) ? R.string.fileshare_file_detail_audio
                : "video".equals(contentType) ? R.string.fileshare_file_detail_video
                : "image".equals(contentType) ? R.string.fileshare_file_detail_pic : R.string.fileshare_file_detail_file);
    }

    @NeedPermission(permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"}, rationale = "need_sdcard_permission", reject = "no_sdcard_permission")
    public void openFile(FilesResource item) {
        if (item.isFolder()) {
            resetSelectionMode();
            // 状态栈添加当前选中项
            folderStack.push(item);
            folderJustPushed = true;
            // 刷新列表
            loadItems(false, true, 1);
        } else if ("video".equals(item.getContentType())) {
            String href = CommonUtils.urlDecode(item.getHref());
            String realPlayUrl = TextUtils.isEmpty(secretKey.get()) ? href : href + "?key=" + secretKey.get();
            ARouter.getInstance().build("/ijkplayer/video_player")
                    .withString("video_player_title", item.getFileName())
                    .withString("video_player_fileid", item.getFileId())
                    // 设置播放地址
                    .withString("real_play_url", CommonUtils.encodeUrlPath(ServerConfig.DEFAULT_URL + realPlayUrl))
                    .navigation();
        } else if ("audio".equals(item.getContentType())) {
            playAudio(item);
        } else if ("image".equals(item.getContentType())) {
            openPhotoPreview(item);
        } else {
            // The download URL keeps its leading slash after the /nextcloud prefix is cut.
            String href = item.getHref();
            href = getUrlForDownloadHandler(href);
            ARouter.getInstance().build("/fileshare/single_type_file_loading")
                    .withString("loading_file_id", item.getFileId())
                    .withString("loading_url", item.getFileIcon())
                    .withString("loading_name", item.getFileName())
                    .withLong("loading_size", item.getFileSize())
                    .withString("loading_type", item.getContentType())
                    .withString("download_url", href)
                    .navigation();
        }
    }

    /**
     * Removes the 10-character /nextcloud prefix and keeps the slash after it:
     * /nextcloud/remote.php/a becomes /remote.php/a. Empty, null and other hrefs come back
     * unchanged.
     */
    public final String getUrlForDownloadHandler(String href) {
        if (!TextUtils.isEmpty(href) && href.startsWith("/nextcloud")) {
            href = href.substring(10);
        }
        return href;
    }

    /**
     * Removes /nextcloud plus the following character, 11 in all, or else a single leading slash:
     * /nextcloud/remote.php/a and /remote.php/a both become remote.php/a.
     */
    public final String stripRootPrefix(String href) {
        if (!TextUtils.isEmpty(href)) {
            if (href.startsWith("/nextcloud")) {
                href = href.substring(11);
            } else if (href.startsWith("/")) {
                href = href.substring(1);
            }
        }
        return href;
    }

    /**
     * selectionMode is cleared before setItemsSelected, which copies it onto the items and so
     * hides their selection handles.
     */
    public final void resetSelectionMode() {
        isLoadMoreEnabled.set(true);
        selectionMode.set(false);
        setItemsSelected(false);
    }

    /**
     * Builds the playlist from the audio items in list order and finds the tapped one by fileId.
     * Example: items a1, an image, a2 with a2 tapped give the list a1, a2 at position 1. The list
     * is cached on disk under audio_player_list_bean along with the player route.
     */
    public final void playAudio(FilesResource clickedItem) {
        ArrayList<AudioImpl> audios = new ArrayList<>();
        int audioPosition = 0;
        for (FilesResource item : items) {
            if ("audio".equals(item.getContentType())) {
                AudioImpl audio = new AudioImpl();
                audio.setAudioTitle(item.getFileName());
                audio.setAudioFileId(item.getFileId());
                audio.setAudioFileSize(item.getFileSize());
                audio.setAudioUrl(TextUtils.isEmpty(secretKey.get()) ? CommonUtils.urlDecode(item.getHref())
                        : CommonUtils.urlDecode(item.getHref()) + "?key=" + secretKey.get());
                audios.add(audio);
                if (item.getFileId().equals(clickedItem.getFileId())) {
                    audioPosition = audios.size() - 1;
                }
            }
        }
        AppUtils.cacheAndRoute(CacheManager.getInstance(), Cacheable.CACHETYPE.DISK,
                "audio_player_list_bean",
                audios, "/ijkplayer/audio_player")
                .withInt("audio_player_list_position", audioPosition)
                .navigation();
    }

    /**
     * Prepares each image item in place with its photo fields and collects them for the viewer,
     * with the tapped one's index as the start position. With a secret key, the path gets ?key=
     * and the thumbnail and compressed URLs get &key=, and the key is also passed to the viewer.
     */
    public final void openPhotoPreview(FilesResource item) {
        ArrayList<FilesResource> filesResources = new ArrayList<>();
        // 缓存、当前选中项位置
        int photoPosition = 0;
        for (FilesResource tempItem : items) {
            if ("image".equals(tempItem.getContentType())) {
                tempItem.setPhotoName();
                // path
                tempItem.setPhotoPath();
                // thumb
                tempItem.setPhotoThumb();
                // compress
                tempItem.setPhotoCompress();
                tempItem.setFileId();
                // 私密空间
                if (!TextUtils.isEmpty(secretKey.get())) {
                    tempItem.setPhotoPath(tempItem.getPhotoPath() + "?key=" + secretKey.get());
                    tempItem.setPhotoThumb(tempItem.getPhotoThumb() + "&key=" + secretKey.get());
                    tempItem.setPhotoCompress(tempItem.getPhotoCompress() + "&key=" + secretKey.get());
                }
                filesResources.add(tempItem);
                if (tempItem.getFileId().equals(item.getFileId())) {
                    photoPosition = filesResources.size() - 1;
                }
            }
        }

        Postcard postcard = AppUtils.cacheAndRoute(CacheManager.getInstance(), Cacheable.CACHETYPE.DISK,
                "urls",
                filesResources, "/library/photo_show")
                .withInt("position", photoPosition);

        if (!TextUtils.isEmpty(secretKey.get())) {
            postcard.withString("secretKey", secretKey.get());
        }
        postcard.navigation();
    }

    /**
     * 支持批量取消选中
     */
    @Override
    public void selectRangeCancelSelectedHandler(int pos) {
        super.selectRangeCancelSelectedHandler(pos);
        // Out-of-range positions are ignored after the base handler; the count is then recomputed
        // within the 2000-item cap.
        if (pos >= items.size()) {
            return;
        }
        FilesResource file = items.get(pos);
        file.setSelected(false);
        selectedCount.set(countSelected());
    }

    /**
     * 支持批量选中
     */
    @Override
    public void selectRangeSelectedHandler(int pos) {
        super.selectRangeSelectedHandler(pos);
        // Mirror of the cancel handler, marking the item selected instead.
        if (pos >= items.size()) {
            return;
        }
        FilesResource file = items.get(pos);
        file.setSelected(true);
        selectedCount.set(countSelected());
    }

    /**
     * 更新选择状态
     */
    @Override
    public void updateSelectionHandler() {
        super.updateSelectionHandler();
        // Refreshes allSelected after the base handler has updated the selection.
        updateSelectAllState();
    }
}
