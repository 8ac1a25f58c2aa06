/*
 * Drives a paged file browser over a WebDAV-style store. loadFiles fetches one page for the folder
 * given by currentDirectory plus folderStack, merges it into items and records currentPath; folder
 * clicks push onto the stack and the back action pops it. Selection state (selectionMode,
 * selectedCount, per-item flags) feeds batch delete, share-link, copy-to-shared-folder, download
 * and favorite actions, which mostly end by clearing the selection or reloading page one through
 * refreshListDelayed. Copy, move, privacy, rename and create-folder outcomes arrive through result
 * callbacks, and scroll offsets are kept per currentPath. onCreate must run first: it creates both
 * API services and copies pathTitle into initialPath.
 */
package com.lorvito.fileshare.viewmodel;

import com.lorvito.fileshare.BR;
import com.lorvito.nextcloud.utils.FileTypeUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.path.PathUtils;

import io.reactivex.ObservableOnSubscribe;

import io.reactivex.ObservableEmitter;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

import android.annotation.SuppressLint;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;


import app.cache.CacheManager;

import com.alibaba.android.arouter.launcher.ARouter;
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

import app.util.CommonUtils;

import app.net.ServerConfig;
import app.net.UserSettings;

import app.eventbus.BusRegistry;
import app.eventbus.Event;


import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.cloud.request.NetworkErrorHandler;

import retrofit2.HttpException;

import share.CreateShareCallback;

import sort.ResourceTypeComparator;

import tv.danmaku.ijk.media.player.model.AudioImpl;

import app.data.service.UserManager;

import app.utils.AppUtils;


public class NewFolderViewModel extends BaseRefreshRecyclerViewModel<FilesResource> {

    /**
     * Read by getItemLayoutRes: 1 selects the list row layout, and any other value selects the
     * tile layout.
     */
    public final ObservableInt layoutMode = new ObservableInt(1);//文件显示的样式

    /**
     * True while the list is in multi-select mode. loadFiles and selectAll pass it to each item's
     * setSelectedHandler, and while it is true loadFiles leaves isLoadMoreEnabled untouched, so
     * paging stays off during selection.
     */
    public final ObservableBoolean selectionMode = new ObservableBoolean(false);
    // --- Selection State ---
    public final ObservableInt selectedCount = new ObservableInt(0);
    /**
     * Title shown above the list. Whatever it holds when onCreate runs becomes initialPath, and
     * each successful load overwrites it with the current folder's name.
     */
    public final ObservableField<String> pathTitle = new ObservableField<>();
    /**
     * Root directory of this screen. loadFiles lists it directly when folderStack is empty; for
     * subfolders it strips a leading user id from it before the stacked folder names are appended.
     */
    public final ObservableField<String> currentDirectory = new ObservableField<>();
    /**
     * True only when at least one item is selected and every selected item is collected.
     * toggleCollect uses it to decide whether to add or remove favorites.
     */
    public final ObservableBoolean allCollected = new ObservableBoolean(false);
    /**
     * Mirrors items.isEmpty() after each successful load.
     */
    public final ObservableBoolean emptyState = new ObservableBoolean(false);
    /**
     * Root title captured in onCreate; loadFiles shows it whenever folderStack is empty.
     */
    public String initialPath;
    /**
     * Folders entered below the root, newest on top. loadFiles builds the request path from the
     * whole stack and takes the title from the top entry. Pushes come from onItemClickHandler and
     * openNewFolder; pops come from back navigation and from a failed load that directly followed
     * a push.
     */
    public Stack<FilesResource> folderStack = new Stack<>();
    // Set by a folder push just before its load, so a failed load undoes only that push.
    private boolean loadFollowsPush;
    // --- Services & Logic ---
    public IWebDavApiService webDavApi;
    /**
     * Created in onCreate. It serves batch delete, share-link creation, favorites and file
     * details.
     */
    public IBaseBusinessLogicApiService businessApi;
    /**
     * Page number of the last loadFiles call. loadMore pre-increments it, and onRetryClick reloads
     * it without clearing the list.
     */
    public int pageIndex4 = 1;
    /**
     * Holds the share-link request from generateShareLink, so onDestroy can dispose of it if it is
     * still running.
     */
    public io.reactivex.disposables.Disposable subscription;
    // --- Scroll Position ---
    public Map<String, ScrollPosition> scrollPositions = new HashMap<>();
    /**
     * Set after a full reload when a nonzero saved position exists for the new currentPath, for
     * observers to restore. onScrollStateChangedHandler updates stored ScrollPosition objects in
     * place, so the value set here keeps following later scrolls of that folder.
     */
    public final ObservableField<ScrollPosition> scrollPositionToRestore = new ObservableField<>();
    /**
     * Request path of the last loadFiles call and the key into scrollPositions. It is assigned
     * before the request is sent, so during a load it already names the new folder.
     */
    public String currentPath;
    // --- Sorting ---
    public String sortField = "name";

    /**
     * Services are created before the first load because loadFiles uses webDavApi right away. An
     * empty list triggers a full first-page load; a list that already has items only gets
     * setRefreshing.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Registration lets onEventMessage receive the refresh tags; onDestroy unregisters.
        BusRegistry.InstanceHolder.instance.register(this);
        webDavApi = new WebDavApiService();
        businessApi = new BaseBusinessLogicApiService();
        initDragSelection();
        // initialPath is read from pathTitle at this point. pathTitle must therefore be set before
        // onCreate, or the root title that loadFiles writes back will be null.
        initialPath = pathTitle.get();
        if (items.isEmpty()) {
            loadFiles(false, true, 1);
        } else {
            setRefreshing();
        }
    }

    /**
     * Disposes of a pending share-link request before unregistering from the bus. The other
     * requests are composed with bindUntilEventDestroy instead of being stored.
     */
    @Override
    public void onDestroy() {

        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

        BusRegistry.InstanceHolder.instance.unregister(this);
        super.onDestroy();
    }

    /**
     * The three refresh tags reload the list. An empty list gets a full first-page load after 200
     * ms; otherwise setRefreshing is used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        String eventTag = event.tag;
        if ("from_file_handler_to_refresh_home_file_share_list".equals(eventTag)
                || "from_home_search_bind_device_to_main".equals(eventTag)
                || "from_create_folder_to_refresh_home_file_list".equals(eventTag)
        ) {
            if (items.isEmpty()) {
                Observable.timer(200, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindUntilEventDestroy())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                // Observable.timer emits a single 0, so this check passes once and
                                // the reload runs 200 ms after the event.
                                if (0 == aLong) {
                                    loadFiles(
                                            false,
                                            true,
                                            1);
                                }
                            }
                        });
            } else {
                setRefreshing();
            }
        }
    }

    /**
     * Adds onItemClickListener's sibling onItemChildClickListener to every row binding under
     * BR.childListener, so row layouts can route child-view taps to onItemChildClickHandler.
     */
    @Override
    public void onItemBindHandler(me.tatarka.bindingcollectionadapter2.ItemBinding binding, int position, FilesResource item) {
        super.onItemBindHandler(binding, position, item);
        binding.bindExtra(BR.childListener, onItemChildClickListener);
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        // Example: layoutMode 1 gives item_fileshare_file, while 0 or 2 give
        // item_fileshare_file_tile_style. viewType plays no part in the choice.
        return 1 == layoutMode.get() ? R.layout.item_fileshare_file :
                R.layout.item_fileshare_file_tile_style;
    }

    @Override
    public int getItemVariableId(int viewType) {
        return BR.item;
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
    public void onItemChildClickHandler(View v, FilesResource item) {
        super.onItemChildClickHandler(v, item);
        // The tapped item is toggled and selectedCount is adjusted by one instead of being
        // recounted. A first tap outside selection mode enters it through selectAllVisible. If the
        // count falls to 0, clearSelection leaves selection mode; otherwise allCollected is
        // recomputed. Example: with one item selected, tapping it again gives 0 and exits
        // selection mode.
        item.setSelected(!item.isSelected());
        if (item.isSelected()) {
            selectedCount.set(selectedCount.get() + 1);
        } else {
            selectedCount.set(selectedCount.get() - 1);
        }
        adapter.notifyItemChanged(items.indexOf(item));
        if (!selectionMode.get()) {
            selectAllVisible();
        }
        updateCollectState();
        if (selectedCount.get() == 0) {
            clearSelection();
        }else {
            updateCollectState();
        }
    }

    /**
     * Enters selection mode without selecting anything. It turns off load-more, sets selectionMode
     * and passes true to setSelectedHandler on at most the first 2000 items, then redraws the
     * whole list. Items past index 1999 keep their previous handler state.
     */
    public final void selectAllVisible() {
        //设置不可以滑动加载更多
        isLoadMoreEnabled.set(false);
        selectionMode.set(true);
        int size = items.size() > 2000 ? 2000 : items.size();
        List<FilesResource> visibleItems = items.subList(0, size);
        for (FilesResource filesResource : visibleItems) {
            filesResource.setSelectedHandler(selectionMode.get());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * A long press enters selection mode and starts drag selection at the pressed item's position.
     * selectedCount is then recounted from the item flags rather than adjusted.
     */
    @Override
    public void onItemLongClickHandler(View v, FilesResource item) {
        super.onItemLongClickHandler(v, item);
        selectAllVisible();
        int startPosition = getPosition(item);
        mDragSelectTouchListener.startDragSelection(startPosition);
        selectedCount.set(getSelectedCount());
        updateCollectState();
    }

    /**
     * Dialog confirmation. id 1 deletes the selected items. Every other id stores the
     * app_unwifi_updownload flag, broadcasts the change and retries onDownloadFileToPhone, which
     * now passes its non-Wi-Fi check because that flag is true.
     */
    @Override
    @SuppressLint("CheckResult")
    public void onSureHandler(int id) {
        super.onSureHandler(id);
        if (1 == id) {//删除
            // Hrefs are collected from the whole list, not only the first 2000 items, so the size
            // check below can reject a larger selection before any request is sent.
            List<String> paths = new ArrayList<>();
            for (FilesResource filesResource : items) {
                if (filesResource.isSelected()) {
                    paths.add(filesResource.getHref());
                }
            }
            if (paths.size() > 2000) {
                showToast(R.string.file_home_task_exceed_size_limit);
                return;
            }
            // The dialog stays up across the 404 fallback, because deleteFiles closes it when its
            // last callback arrives.
            showLoadingDialog(getString(R.string.deleting));
            businessApi.batchDeleteFiles(paths)
                    .compose(bindUntilEventDestroy())
                    .subscribe(new Consumer<BatchDeleteFileResp>() {
                        @Override
                        public void accept(BatchDeleteFileResp batchDeleteFileResp) throws Exception {
                            dismissLoadingDialog();
                            clearSelection();
                            showToast(getString(R.string.delete_success));
                            refreshListDelayed();
                        }
                    }, new NetworkErrorHandler<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A 404 from the batch endpoint switches to deleting each path
                            // separately through webDavApi. Any other error ends with a failure
                            // toast and leaves the selection unchanged.
                            if (throwable instanceof HttpException && 404 == ((HttpException) throwable).code()) {
                                deleteFiles(paths);
                            } else {
                                dismissLoadingDialog();
                                showToast(getString(R.string.delete_failed));
                            }
                        }
                    });
        } else {
            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                    "app_unwifi_updownload",
                    true);
            BusRegistry.InstanceHolder.instance.post(new Event("from_user_unwifi_updownload_change_to_all"));
            onDownloadFileToPhone();
        }
    }

    /**
     * Pull-to-refresh reloads page 1 with isLoadMore true, so no loading indicator or dialog is
     * shown, while clearAll still makes the response replace the list.
     */
    @Override
    public void refresh() {
        loadFiles(true, true, 1);
    }

    /**
     * Deletes each path with its own request. Completion is judged by arrival order: the last
     * callback to arrive closes the dialog and shows the result, a failure if any delete failed.
     */
    public void deleteFiles(List<String> hrefPaths) {
        int deleteFilesCount = hrefPaths.size();
        // One-element arrays let the anonymous callbacks share mutable counters. Example with
        // three paths finishing as success, failure, success: finished goes 1, 2, 3 and failed
        // becomes 1, so the third callback takes the else-if branch and shows delete_failed
        // without clearing the selection. An empty list starts no requests, so no callback runs.
        final int[] finished = {0};
        final int[] failed = {0};
        for (String path : hrefPaths) {
            webDavApi.emptyFolder(path)
                    .compose(bindUntilEventDestroy())
                    .subscribe(new Consumer<BaseResponse>() {
                        @Override
                        public void accept(BaseResponse baseResponse) throws Exception {
                            if (++finished[0] == deleteFilesCount && 0 == failed[0]) {
                                dismissLoadingDialog();
                                clearSelection();
                                showToast(getString(R.string.delete_success));
                                refreshListDelayed();
                            } else if (finished[0] == deleteFilesCount) {
                                dismissLoadingDialog();
                                showToast(getString(R.string.delete_failed));
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            failed[0]++;
                            if (++finished[0] == deleteFilesCount) {
                                dismissLoadingDialog();
                                showToast(getString(R.string.delete_failed));
                            }
                        }
                    });
        }
    }

    /**
     * Pushes a folder built from the given href and name onto the folder stack and loads it.
     */
    public void openNewFolder(String href, String name) {
        FilesResource filesResource = new FilesResource();
        FilesResource.Propstat propstat = new FilesResource.Propstat();
        FilesResource.Propstat.Prop prop = new FilesResource.Propstat.Prop();
        // The built entry carries only href, name and a Prop whose fileid is "-1"; loadFiles needs
        // only the name for the title and the stack for the path.
        prop.setFileid("-1");
        filesResource.setHref(href);
        filesResource.setFileName(name);
        propstat.setProp(prop);
        filesResource.setPropstat(propstat);
        folderStack.push(filesResource);
        isRefreshing.set(false);
        // Set just before loadFiles, which reads and resets it at its start, so only this load can
        // pop the entry.
        loadFollowsPush = true;
        loadFiles(false, true, 1);
    }

    /**
     * 201 shows success and opens the new folder after 200 ms. 405 reports that the folder already
     * exists. Any other code only closes the dialog. Example: creating a name that is already
     * taken returns 405, so no navigation happens.
     */
    public void onCreateFolderResult(String href, String name, BaseResponse response) throws Exception {
        dismissLoadingDialog();
        int code = response.getCode();
        if (201 == code) {
            showToast(R.string.file_new_dirs_success);
            Observable.timer(200L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEventDestroy())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            openNewFolder(href, name);
                        }
                    });
        } else if (405 == code) {
            showToast(R.string.file_dirs_exists);
        }
    }

    /**
     * Shared reload step after successful deletes, copies, moves and renames. It waits 200 ms on
     * the io scheduler, then reloads page 1 on the main thread, replacing the list. The timer
     * emits only 0, so the guard passes once.
     */
    @SuppressLint("CheckResult")
    public final void refreshListDelayed() {
        Observable.timer(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (0 == aLong) {
                            loadFiles(false, true, 1);
                        }
                    }
                });
    }

    /**
     * The mode is chosen by a user setting. Multi-file mode sends the ids of all selected items,
     * at most 2000, in one request. Single mode needs exactly one selection and sends its
     * normalized path. On success the callback receives the response and the selection is cleared;
     * on failure selection mode is left and the flags on the first 2000 items are reset.
     */
    @SuppressLint("CheckResult")
    public void generateShareLink(String pass, CreateShareCallback callback) {
        Observable<CreateShareResp> publicShareObservable = null;
        if (UserSettings.getInstance().isUseMultiFileShare()) {
            List<String> id = new ArrayList<>();
            for (FilesResource filesResource : items) {
                if (filesResource.isSelected()) {
                    id.add(filesResource.getFileId());
                }
            }
            if (id.size() > 2000) {
                showToast(R.string.file_home_task_exceed_size_limit);
                return;
            }
            showLoadingDialog(getString(R.string.generating_link));
            publicShareObservable = businessApi.createShareForFiles(id, pass);
        } else {
            // getSelectedCount looks only at the first 2000 items, so selections beyond that range
            // are not counted here.
            if (1 < getSelectedCount()) {
                showToast(getString(R.string.please_select_single_file));
                return;
            }
            FilesResource firstSelectedFiles = getFirstSelectedItem();
            if (firstSelectedFiles == null) {
                return;
            }
            showLoadingDialog(getString(R.string.generating_link));
            String path = firstSelectedFiles.getHref();
            // Example: "/nextcloud/remote.php/dav/files/u1/a.txt" becomes
            // "remote.php/dav/files/u1/a.txt" through toRelativePath, then gets its leading slash
            // back as "/remote.php/dav/files/u1/a.txt". A path without a leading slash is only
            // prefixed.
            path = toRelativePath(path);
            if (!path.startsWith("/")) {
                path = AppUtils.concatStrings("/", path);
            }
            publicShareObservable = businessApi.createShare(path, pass);
        }

        if (publicShareObservable != null) {
            subscription = publicShareObservable
                    .compose(bindUntilEventDestroy())
                    .subscribe(new Consumer<CreateShareResp>() {
                        @Override
                        public void accept(CreateShareResp createShareResp) throws Exception {
                            dismissLoadingDialog();
                            if (callback != null) {
                                callback.onShareCreated(createShareResp);
                            }
                            clearSelection();
                        }
                    }, new NetworkErrorHandler() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            super.accept(throwable);
                            dismissLoadingDialog();
                            selectionMode.set(false);
                            selectAll(false);
                        }

                        @Override
                        public void accept(Object t) throws Exception {
                            super.accept((Throwable) t);
                            dismissLoadingDialog();
                            selectionMode.set(false);
                            selectAll(false);
                        }
                    });
        }
    }

    /**
     * Copies every selected item into the shared folder, one request per item. The last callback
     * to arrive closes the dialog, shows the toast (a failure if any copy failed) and posts the
     * refresh event.
     */
    @SuppressLint("CheckResult")
    public void shareSelectedFiles(boolean overwrite) {
        // The selected total is counted over the whole list first, because each callback compares
        // its running count against it to detect the last arrival. With nothing selected, the loop
        // sends no request and no callback runs.
        int size = items.size();
        int selectedTotal = 0;
        for (int i = 0; i < size; i++) {
            if (items.get(i).isSelected()) {
                selectedTotal++;
            }
        }
        final int total = selectedTotal;
        final int[] finished = {0};
        final int[] failed = {0};
        for (FilesResource filesResource : items) {
            if (!filesResource.isSelected()) {
                continue;
            }
            String sourcePath = toRelativePath(filesResource.getHref());
            // The target is /remote.php/dav/files/<userId>/<fixed encoded folder name>/<encoded
            // file name>. The source is the item's href made relative by toRelativePath, so a
            // "/nextcloud/" prefix is dropped.
            String targetPath = AppUtils.newBuilder("/remote.php/dav/files/")
                    .append(UserManager.getInstance().getUser().getUserId()).append("/")
                    .append(CommonUtils.urlEncode("\u5171\u4eab\u5708", true)).append("/")
                    .append(CommonUtils.urlEncode(filesResource.getFileName(), true))
                    .toString();
            showLoadingDialog(R.string.share_home_date_sharing);
            webDavApi.updateFile(targetPath, sourcePath, overwrite)
                    .compose(bindUntilEventDestroy())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object response) throws Exception {
                            if (++finished[0] == total) {
                                dismissLoadingDialog();
                                // Example: two items where the first fails and the second
                                // succeeds. The success callback reaches finished 2 with failed 1,
                                // so it shows file_share_file_failed but still clears the
                                // selection and posts the refresh event.
                                showToast(0 == failed[0] ? R.string.file_share_file_success : R.string.file_share_file_failed);
                                clearSelection();
                                BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_share_list"));
                            }
                        }
                    }, new NetworkErrorHandler<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            super.accept(throwable);
                            failed[0]++;
                            // When the last arrival is a failure, selection mode is turned off and
                            // the flags reset directly, and the same refresh event is posted.
                            if (++finished[0] == total) {
                                dismissLoadingDialog();
                                showToast(R.string.file_share_file_failed);
                                selectionMode.set(false);
                                selectAll(false);
                                BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_share_list"));
                            }
                        }
                    });
        }
    }

    /**
     * Video, audio and docs open the same single-type screen, told apart only by the fileType
     * string. Photos go to the album route instead.
     */
    @SingleClick
    public void onVideoClick(View v) {
        ARouter.getInstance().build("/fileshare/single_type_file").withString("fileType", "2").navigation();
    }

    @SingleClick
    public void onPhotoClick(View v) {
        AppUtils.navigate("/home/home_album");
    }

    @SingleClick
    public void onAudioClick(View v) {
        ARouter.getInstance().build("/fileshare/single_type_file").withString("fileType", "3").navigation();
    }

    @SingleClick
    public void onDocsClick(View v) {
        ARouter.getInstance().build("/fileshare/single_type_file").withString("fileType", "4").navigation();
    }

    /**
     * Guards run in order, and each stops the download with its own message: nothing selected, a
     * folder in the selection, isVipExpired, mobile data without the saved consent (a yes/no
     * dialog is shown instead), and too many queued cloud-to-mobile tasks for the selected count.
     */
    @SuppressLint("CheckResult")
    @NeedPermission(
            permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"},
            rationale = "need_sdcard_permission",
            reject = "no_sdcard_permission")
    public void onDownloadFileToPhone() {

        if (!hasSelection()) {
            showToast(getString(R.string.please_select_file_tips));
            return;
        }

        boolean hasFolder = false;
        for (FilesResource filesResource : items) {
            if (filesResource.isSelected() && filesResource.isFolder()) {
                hasFolder = true;
                break;
            }
        }
        if (hasFolder) {
            showToast(R.string.does_not_download_directory);
            return;
        }

        if (UpDownloadManager.getInstance().isVipExpired()) {
            showToast(R.string.file_home_vip_expired);
            return;
        }

        // Skipped when app_unwifi_updownload is true or Wi-Fi is connected. onSureHandler sets
        // that flag for any id other than 1.
        if (!CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload")
                && !CommonUtils.isWifiConnected(getAppContext())) {
            BgLoadingSureCancelDialogViewModel.DialogParams dialogParams = new BgLoadingSureCancelDialogViewModel.DialogParams();
            dialogParams.titleTxt = getString(R.string.sweet_tips);
            dialogParams.msgTxt = getString(R.string.un_wifi_state);
            dialogParams.sureTxt = getString(R.string.yes);
            dialogParams.cancelTxt = getString(R.string.no);
            showDialog(dialogParams);
            return;
        }

        if (UpDownloadManager.getInstance().isDownloadTasksOverFlow(DownloadType.CLOUD_2_MOBILE, getSelectedCount())) {
            showToast(R.string.file_home_upload_file_current_tasks_overflow);
            return;
        }

        showLoadingDialog();
        // Task creation runs on the io scheduler. Folders are skipped, hrefs lose the "/nextcloud"
        // prefix through getUrlForDownloadHandler, and an empty href creates no task. The
        // main-thread subscriber then closes the dialog, shows the transfer toast and clears the
        // selection.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                boolean hasFolder = false;
                for (FilesResource filesResource : items) {
                    if (filesResource.isSelected()) {
                        if (filesResource.isFolder()) {
                            hasFolder = true;
                            continue;
                        }
                        String href = filesResource.getHref();
                        href = getUrlForDownloadHandler(href);
                        if (!TextUtils.isEmpty(href)) {
                            UpDownloadManager.getInstance()
                                    .createAndStartDownloadTask(
                                            href,
                                            filesResource.getFileId(),
                                            filesResource.getFileSize());
                        }
                    }
                }
                AppUtils.emitBoolean(hasFolder, emitter);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean hasFolder) throws Exception {
                        dismissLoadingDialog();
                        showToast(R.string.download_file_to_transfer);
                        clearSelection();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error only closes the dialog and leaves the selection as it was.
                        dismissLoadingDialog();
                    }
                });
    }

    @SingleClick
    public void onSearchClick(View v) {
        AppUtils.navigate("/search/search");
    }

    @SingleClick
    public void onFileUpoadList(View v) {
        AppUtils.navigate("/fileshare/file_transfer_list");
    }

    /**
     * With more than 2000 items a warning toast is shown, but selection still goes ahead on the
     * first 2000, and selectedCount is recounted over those.
     */
    @SingleClick
    public void onSelectedAllClick(View v) {
        if (items.size() > 2000) {
            showToast(R.string.file_home_selected_file_too_much);
        }
        selectAll(true);
        selectedCount.set(getSelectedCount());
    }

    @SingleClick
    public void onCancelSelectedClick(View v) {
        clearSelection();
    }

    /**
     * Applies to at most the first 2000 items. It sets each item's selected flag, passes the
     * current selectionMode to setSelectedHandler, then redraws. Deselecting zeroes selectedCount
     * here; selecting leaves the count to the caller. Callers that leave selection mode set
     * selectionMode false first, so the handler flag goes off too.
     */
    public void selectAll(boolean isSelectAll) {
        int size = items.size() > 2000 ? 2000 : items.size();
        List<FilesResource> visibleItems = items.subList(0, size);
        for (FilesResource filesResource : visibleItems) {
            filesResource.setSelected(isSelectAll);
            filesResource.setSelectedHandler(selectionMode.get());
        }
        adapter.notifyDataSetChanged();
        if (!isSelectAll) {
            selectedCount.set(0);
        }
        updateCollectState();
    }

    /**
     * At the root, defers to the base back action. In a subfolder it pops, leaves selection mode
     * and drops the saved scroll position before reloading; removeScrollPosition keys on
     * currentPath, which still names the folder being left until loadFiles overwrites it.
     * loadFollowsPush is not set, so a failed reload does not pop again.
     */
    @SingleClick
    public void onTopStartBackIfAllow(View view) {
        if (folderStack.isEmpty()) {
            super.onBackClick(view);
        } else {
            // We are in a subdirectory.
            isRefreshing.set(false);
            folderStack.pop();
            if (selectionMode.get()) {
                clearSelection();
            }
            removeScrollPosition();
            loadFiles(false, true, 1);
        }
    }

    /**
     * Reloads the page recorded in pageIndex4. The rows are appended rather than replaced, and a
     * loading indicator or dialog is shown because isLoadMore is false.
     */
    @Override
    public void onRetryClick(View v) {
        loadFiles(false, false, pageIndex4);
    }


    /**
     * isLoadMore suppresses the loading UI; clearAll makes a successful response replace items
     * instead of appending; pageIndex is stored in pageIndex4 and sent with sortField. The push
     * marker is read and reset first, even when the user is not logged in, so only the load
     * directly after a push can undo it. Example: loadMore passes (true, false, n+1): no spinner,
     * and the page is appended.
     */
    @SuppressLint("CheckResult")
    public void loadFiles(final boolean isLoadMore, boolean clearAll, int pageIndex) {
        final boolean undoPushOnError = loadFollowsPush;
        loadFollowsPush = false;
        if (!UserManager.getInstance().isLoggedIn())
            return;

        if (!selectionMode.get()) {
            isLoadMoreEnabled.set(true);
        }

        pageIndex4 = pageIndex;

        // An empty list shows the full-screen loading state; a non-empty list keeps its rows and
        // shows a dialog instead.
        if (!isLoadMore) {
            if (items.isEmpty()) {
                showLoading();
            } else {
                showLoadingDialog(R.string.requesting);
            }
        }

        String displayName;
        String dirName;
        // At the root, the request path is currentDirectory itself and the title is initialPath.
        // In a subfolder, a leading user id is cut from currentDirectory, and any other value
        // leaves an empty remainder. The user id and remainder are then joined, and
        // PathUtils.concatPath appends the stacked folders. Example: userId "u1" and
        // currentDirectory "u1/docs" leave "/docs" before the stack is appended.
        if (folderStack.isEmpty()) {
            displayName = initialPath;
            dirName = currentDirectory.get();
        } else {
            displayName = folderStack.peek().getFileName();
            String userId = AppUtils.getCurrentUserId();
            String dirNameTemp = currentDirectory.get().startsWith(userId) ?
                    currentDirectory.get().substring(userId.length()) : "";

            dirName = PathUtils.concatPath(AppUtils.appendUserIdAndString(
                    new StringBuilder(),
                    dirNameTemp), folderStack);
        }
        currentPath = dirName;

        final String title = displayName;
        webDavApi.listFilesByPage(dirName, 1, pageIndex, sortField)
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer<List<FilesResource>>() {
                               @Override
                               public void accept(List<FilesResource> filesResources) throws Exception {
                                   startLoading();
                                   if (clearAll) {
                                       items.clear();
                                   }
                                   // Local copies are matched by the part of each ETag after an
                                   // underscore, and a match is attached only if that file still
                                   // exists on the device. Each item's selection handler follows
                                   // the current selectionMode, so rows loaded during selection
                                   // show the same state.
                                   List<String> etags = new ArrayList<>();
                                   for (FilesResource filesResource : filesResources) {
                                       String eTag = CommonUtils.getSuffixAfterUnderscore(filesResource.getETag());
                                       if (!TextUtils.isEmpty(eTag)) {
                                           etags.add(eTag);
                                       }
                                   }
                                   HashMap<String, String> etag2LocalPath =
                                           UpDownloadManager.getInstance()
                                                   .getLocalPath(etags);
                                   for (FilesResource fileShareFile : filesResources) {
                                       String etag = CommonUtils.getSuffixAfterUnderscore(fileShareFile.getETag());
                                       String localPath = etag2LocalPath.get(etag);
                                       if (FileUtils.isFileExists(localPath)) {
                                           fileShareFile.setLocalPath(localPath);
                                       }
                                       fileShareFile.setSelectedHandler(selectionMode.get());
                                   }
                                   pathTitle.set(title);
                                   // The first entry of every response, on later pages too, is
                                   // removed and never shown. The rest are sorted with
                                   // ResourceTypeComparator before being added.
                                   if (filesResources.size() > 0) {
                                       filesResources.remove(0);
                                   }
                                   List<FilesResource> hasSet = new ArrayList<>();
                                   List<FilesResource> hasNotSortItems = new ArrayList<>();
                                   if (1 <= filesResources.size()) {
                                       for (FilesResource filesResource : filesResources) {
                                           hasNotSortItems.add(filesResource);
                                       }
                                   }
                                   if (!hasNotSortItems.isEmpty()) {
                                       Collections.sort(hasNotSortItems, new ResourceTypeComparator());
                                   }
                                   filesResources.clear();
                                   if (!hasSet.isEmpty()) {
                                       filesResources.addAll(hasSet);
                                   }
                                   if (!hasNotSortItems.isEmpty()) {
                                       filesResources.addAll(hasNotSortItems);
                                   }

                                   items.addAll(filesResources);
                                   dismissAll();
                                   dismissLoadingDialog();
                                   if (items.isEmpty()) {
                                       showEmpty(getString(R.string.empty_quick_to_upload));
                                   }
                                   emptyState.set(items.isEmpty());
                                   // The check counts rows left after that removal. Example: 42
                                   // returned entries leave 41, so setRefreshing runs.
                                   if (filesResources.size() < 100) {
                                       setRefreshing();
                                   }

                                    // A saved scroll position is offered only on full reloads, and
                                    // only when it is not the very top (offset 0 at position 0).
                                    if (clearAll) { 
                                        if (!TextUtils.isEmpty(currentPath)) {
                                           ScrollPosition savedPosition = scrollPositions.get(currentPath);
                                           if (savedPosition != null && (savedPosition.getOffset() != 0 || savedPosition.getPosition() != 0)) {
                                               scrollPositionToRestore.set(savedPosition);
                                           }
                                       }

                                   }
                               }
                           }, new NetworkErrorHandler<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   super.accept(throwable);
                                   startLoading();
                                   // A failed load that follows a folder push pops that folder,
                                   // so the stack matches the list still shown; any failed load
                                   // clears currentPath. Scroll saving and removeScrollPosition
                                   // then do nothing until the next loadFiles sets the path again.
                                   if (undoPushOnError && !folderStack.isEmpty()) {
                                       folderStack.pop();
                                   }
                                   dismissAll();
                                   dismissLoadingDialog();
                                   showThrowableIfNeed();
                                   currentPath = null;
                               }
                           }
                );
    }

    /**
     * Pre-increments pageIndex4, so page 1 is followed by 2, 3 and so on. Items are appended and
     * the folder stack is untouched.
     */
    @Override
    public void loadMore() {
        loadFiles(true, false, ++pageIndex4);
    }

    /**
     * A folder is entered only while isLoading is true; the click then leaves selection mode,
     * pushes the folder and marks the load, so a failure pops it. Video, image and audio items
     * open their players. Every other type opens the loading screen with a download URL stripped
     * of the "/nextcloud" prefix.
     */
    @Override
    @SingleClick
    public void onItemClickHandler(View v, FilesResource filesResource) {
        if (filesResource.isFolder()) {
            if (!isLoading.get()) {
                return;
            }
            clearSelection();
            folderStack.push(filesResource);
            isRefreshing.set(false);
            loadFollowsPush = true;
            loadFiles(false, true, 1);
        } else if ("video".equals(filesResource.getContentType())) {
            // The player URL is ServerConfig.DEFAULT_URL followed by the decoded href, with no
            // prefix stripping.
            String path = CommonUtils.urlDecode(filesResource.getHref());
            UserManager.getInstance().getUser().getUserId();
            ARouter.getInstance()
                    .build("/ijkplayer/video_player")
                    .withString("video_player_title", filesResource.getFileName())
                    .withString("video_player_fileid", filesResource.getFileId())
                    .withString("real_play_url", ServerConfig.DEFAULT_URL + path)
                    .navigation();
        } else if ("image".equals(filesResource.getContentType())) {
            openPhotos(filesResource);
        } else if ("audio".equals(filesResource.getContentType())) {
            openAudio(filesResource);
        } else {
            ARouter.getInstance()
                    .build("/fileshare/single_type_file_loading")
                    .withString("loading_file_id", filesResource.getFileId())
                    .withString("loading_url", filesResource.getFileIcon())
                    .withString("loading_name", filesResource.getFileName())
                    .withLong("loading_size", filesResource.getFileSize())
                    .withString("loading_type", filesResource.getContentType())
                    .withString("download_url", getUrlForDownloadHandler(filesResource.getHref()))
                    .navigation();
        }
    }

    /**
     * A null resource gets the selection hint. Otherwise the details are fetched by file id and
     * shown in a dialog on the top activity, with a type label from getFileType; the dialog's open
     * action calls openFile and then dismisses. Each of the three error callbacks closes the
     * loading dialog.
     */
    @SuppressLint("CheckResult")
    public void showFileDetails(FilesResource fileResource) {

        if (fileResource == null) {
            showToast(getString(R.string.please_select_file_tips));
            return;
        }

        showLoadingDialog();
        businessApi.getFileDetailsDialog(fileResource.getFileId())
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer<FileDetailsDialogModel>() {
                    @Override
                    public void accept(FileDetailsDialogModel fileDetailsDialogModel) throws Exception {
                        dismissLoadingDialog();

                        final FileDetailsDialog fileDetailsDialog =
                                new FileDetailsDialog(
                                        BaseApplication.instance.getTopActivity(),
                                        fileDetailsDialogModel,
                                        getFileType(
                                                fileResource.getContentType()),
                                        fileResource.getFileIcon());


                        fileDetailsDialog.openFileListener =
                                () -> {
                                    openFile(fileResource);
                                    fileDetailsDialog.dismiss();
                                };
                        fileDetailsDialog.show();
                    }
                }, new NetworkErrorHandler() {
                    @Override
                    public void accept(Object t) throws Exception {
                        super.accept((Throwable) t);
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

    @NeedPermission(
            permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"},
            rationale = "need_sdcard_permission",
            reject = "no_sdcard_permission")
    public void openFile(FilesResource fileResource) {

    }


    /**
     * The target state is the reverse of allCollected. Example: three selected with two already
     * collected leaves allCollected false, so all three are favorited; if all three were
     * collected, all three are removed. On success each selected item gets the new collected state
     * before clearSelection resets the flags. On failure the selection stays.
     */
    @SuppressLint("CheckResult")
    public void toggleCollect() {
        if (!hasSelection()) {
            showToast(getString(R.string.please_select_file_tips));
            return;
        }

        final boolean toBeCollected = !allCollected.get();

        // Ids come from the whole list, so a selection over 2000 items is refused before any
        // request is sent.
        List<String> fileIds = new ArrayList<>();
        for (FilesResource filesResource : items) {
            if (filesResource.isSelected()) {
                fileIds.add(filesResource.getFileId());
            }
        }
        if (fileIds.size() > 2000) {
            showToast(R.string.file_home_task_exceed_size_limit);
            return;
        }
        showLoadingDialog(R.string.dialog_tips_setting);

        businessApi.setFavorite(toBeCollected, fileIds)
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object t) throws Exception {
                        dismissLoadingDialog();
                        for (FilesResource filesResource : items) {
                            if (filesResource.isSelected()) {
                                filesResource.setSelected(false);
                                // Directly update the model state. The UI will be reflected via binding and notifyDataSetChanged().
                                filesResource.setCollected(toBeCollected);
                            }
                        }
                        showToast(getString(toBeCollected ? R.string.share_file_bottom_window_collect_success
                                : R.string.share_file_bottom_window_cancel_collect_success));
                        clearSelection();
                    }
                }, new NetworkErrorHandler<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        dismissLoadingDialog();
                        showToast(getString(toBeCollected ? R.string.share_file_bottom_window_collect_fail
                                : R.string.share_file_bottom_window_cancel_collect_fail));
                    }
                });
    }

    /**
     * Scans the whole list, unlike getSelectedCount, which stops at 2000 items.
     */
    public boolean hasSelection() {
        for (FilesResource filesResource : items) {
            if (filesResource.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts only the first 2000 items, the same range that selectAll and selectAllVisible touch.
     */
    public int getSelectedCount() {
        int selectCount = 0;
        int size = items.size() > 2000 ? 2000 : items.size();
        List<FilesResource> visibleItems = items.subList(0, size);
        for (FilesResource filesResource : visibleItems) {
            if (filesResource.isSelected()) {
                selectCount++;
            }
        }
        return selectCount;
    }

    /**
     * Returns the selected item with the lowest index, or null when nothing is selected.
     */
    public FilesResource getFirstSelectedItem() {
        FilesResource chosenFirst = null;
        for (FilesResource filesResource : items) {
            if (filesResource.isSelected()) {
                chosenFirst = filesResource;
                break;
            }
        }
        return chosenFirst;
    }

    /**
     * Order matters: selectionMode goes false before selectAll(false), so every reset item also
     * gets false from setSelectedHandler. Load-more is switched back on.
     */
    public final void clearSelection() {
        isLoadMoreEnabled.set(true);
        selectionMode.set(false);
        selectAll(false);
    }

    /**
     * Removes the saved position for currentPath. It does nothing when currentPath is null or
     * empty, as after a failed load.
     */
    public final void removeScrollPosition() {
        if (TextUtils.isEmpty(currentPath)) {
            return;
        }
        ScrollPosition currentScrollPosition = scrollPositions.remove(currentPath);
    }

    /**
     * Strips "/nextcloud/" (11 characters) or a single leading slash; other paths, null and empty
     * come back unchanged. Example: "/nextcloud/a/b" gives "a/b", "/a/b" gives "a/b", and "a/b"
     * stays as is.
     */
    public final String toRelativePath(String path) {
        if (!TextUtils.isEmpty(path)) {
            int dropPrefix = 0;
            if (path.startsWith("/nextcloud")) {
                dropPrefix = 11;
            } else if (path.startsWith("/")) {
                dropPrefix = 1;
            } else {
                return path;
            }
            return path.substring(dropPrefix);
        }
        return path;
    }

    /**
     * Drops only the 10-character "/nextcloud", so the leading slash remains:
     * "/nextcloud/remote.php/x" gives "/remote.php/x". Null, empty and other paths are returned as
     * given.
     */
    public final String getUrlForDownloadHandler(String downloadUrl) {
        if (!TextUtils.isEmpty(downloadUrl) && downloadUrl.startsWith("/nextcloud")) {
            downloadUrl = downloadUrl.substring(10);
        }
        return downloadUrl;
    }

    /**
     * Copies items, sorts the copy with the comparator and refills items in that order.
     * Collections.sort is stable, so items the comparator treats as equal keep their relative
     * order.
     */
    public final void sortItems(Comparator<FilesResource> comparator) {
        List<FilesResource> hasSet = new ArrayList<>();
        List<FilesResource> hasNotSortItems = new ArrayList<>();

        final int size = items.size();
        if (1 <= size) {
            for (int i = 0; i < size; i++) {
                FilesResource item = items.get(i);
                hasNotSortItems.add(item);
            }
        }

        if (!hasNotSortItems.isEmpty()) {
            Collections.sort(hasNotSortItems, comparator);
        }
        items.clear();
        if (!hasSet.isEmpty()) {
            items.addAll(hasSet);
        }
        if (!hasNotSortItems.isEmpty()) {
            items.addAll(hasNotSortItems);
        }
    }

    /**
     * index is the number of requests of the batch finished so far; the batch finishes when it
     * equals count. The progress text is updated on every call.
     */
    public void onCopyDone(int index, int count, List<?> paths) throws Exception {
        // Example: a batch with count 3 finishes on the call with index 3, which closes the
        // dialog, shows file_copy_success and reloads page 1 after 200 ms. Calls with index 0 to 2
        // change only the dialog text.
        mDialogTips.set(getAppContext().getString(R.string.file_home_dialog_task_progress, index + 1, count));
        if (index == count) {
            dismissLoadingDialog();
            showToast(R.string.file_copy_success);
            refreshListDelayed();
        }
    }

    /**
     * Same flow as onCopyDone, with the move success message on the finishing call.
     */
    public void onMoveDone(int index, int count, List<?> paths) throws Exception {
        mDialogTips.set(getAppContext().getString(R.string.file_home_dialog_task_progress, index + 1, count));
        if (index == count) {
            dismissLoadingDialog();
            showToast(R.string.file_remove_success);
            refreshListDelayed();
        }
    }

    /**
     * Progress text shows index + 1 of count. The result is handled only when index, the number of
     * finished requests, equals count.
     * Codes 200/201 mean copied, and 204 means an existing target was overwritten (WebDAV COPY).
     * 207 shows an error toast without a reload, and any other code returns silently.
     */
    public void onCopyResult(int index, int count, BaseResponse response) throws Exception {
        mDialogTips.set(getAppContext().getString(R.string.file_home_dialog_task_progress, index + 1, count));
        if (index == count) {
            dismissLoadingDialog();
            // Example: a final 204 shows the overwrite message and reloads. A final 404 closes the
            // dialog with no toast and no reload.
            int code = response.getCode();
            int messageRes;
            if (201 != code && 200 != code) {
                if (204 != code) {
                    if (207 == code) {
                        showToast(R.string.file_copy_error);
                    }
                    return;
                }
                messageRes = R.string.file_target_exists_overwrite;
            } else {
                messageRes = R.string.file_copy_success;
            }
            showToast(messageRes);
            refreshListDelayed();
        }
    }

    /**
     * Same code mapping as onCopyResult, with move messages: 200 or 201 mean success, 204 gives
     * the overwrite notice, 207 an error toast without reload, and any other code only closes the
     * dialog.
     */
    public void onMoveResult(int index, int count, BaseResponse response) throws Exception {
        mDialogTips.set(getAppContext().getString(R.string.file_home_dialog_task_progress, index + 1, count));
        if (index == count) {
            dismissLoadingDialog();
            int code = response.getCode();
            int messageRes;
            if (201 != code && 200 != code) {
                if (204 != code) {
                    if (207 == code) {
                        showToast(R.string.file_remove_error);
                    }
                    return;
                }
                messageRes = R.string.file_target_exists_overwrite;
            } else {
                messageRes = R.string.file_remove_success;
            }
            showToast(messageRes);
            refreshListDelayed();
        }
    }

    /**
     * Unlike the copy and move handlers, only 201 counts as success, so 200 returns silently. 201
     * and 204 clear the selection and reload page 1 after 200 ms. 207 shows the failure toast and
     * keeps the selection.
     */
    public void onSetPrivacyResult(int index, int count, BaseResponse response) throws Exception {
        mDialogTips.set(getAppContext().getString(R.string.file_home_dialog_task_progress, index + 1, count));
        if (index == count) {
            dismissLoadingDialog();
            int code = response.getCode();
            if (201 == code) {
                showToast(R.string.file_set_privacy_success);
                clearSelection();
            } else {
                if (204 != code) {
                    if (207 == code) {
                        showToast(R.string.file_set_privacy_failed);
                    }
                    return;
                }
                showToast(R.string.file_target_exists_overwrite);
                clearSelection();
            }
            Observable.timer(200L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEventDestroy())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (0 == aLong) {
                                loadFiles(false, true, 1);
                            }
                        }
                    });
        }
    }

    /**
     * Result of a single request. 201 means success and 204 gives the overwrite notice, and both
     * are followed by refreshListDelayed. 207 shows the failure toast. Any other code, including
     * 200, only closes the dialog.
     */
    public void onRenameResult(BaseResponse response) throws Exception {
        dismissLoadingDialog();
        int code = response.getCode();
        int messageRes;
        if (201 == code) {
            messageRes = R.string.file_rename_success;
        } else {
            if (204 != code) {
                if (207 == code) {
                    showToast(R.string.file_rename_failed);
                }
                return;
            }
            messageRes = R.string.file_target_exists_overwrite;
        }
        showToast(messageRes);
        refreshListDelayed();
    }

    /**
     * Builds a playlist from every audio item in list order and finds the clicked one by file id;
     * if no id matches, playback starts at position 0. Example: audio at rows 1, 4 and 7 with row
     * 4 clicked gives position 1. The list is cached to disk under audio_player_list_bean through
     * AppUtils.cacheAndBuild before navigating.
     */
    public final void openAudio(FilesResource filesResource) {
        List<AudioImpl> audios = new ArrayList<>();
        int position = 0;
        for (FilesResource item : items) {
            if ("audio".equals(item.getContentType())) {
                AudioImpl audio = new AudioImpl();
                audio.setAudioTitle(item.getFileName());
                audio.setAudioFileId(item.getFileId());
                audio.setAudioFileSize(item.getFileSize());
                audio.setAudioUrl(CommonUtils.urlDecode(item.getHref()));
                audios.add(audio);
                if (item.getFileId().equals(filesResource.getFileId())) {
                    position = audios.size() - 1;
                }
            }
        }
        AppUtils.cacheAndBuild(CacheManager.getInstance(), Cacheable.CACHETYPE.DISK, "audio_player_list_bean", audios,
                "/ijkplayer/audio_player")
                .withInt("audio_player_list_position", position).navigation();
    }

    /**
     * Same pattern as openAudio for images. It passes the list items themselves after filling
     * their photo fields, so those setters change the objects shown in this list.
     */
    public final void openPhotos(FilesResource filesResource) {
        List<FilesResource> photos = new ArrayList<>();
        int position = 0;
        for (FilesResource item : items) {
            if ("image".equals(item.getContentType())) {
                item.setPhotoName();
                item.setPhotoPath();
                item.setPhotoThumb();
                item.setPhotoCompress();
                item.setFileId();
                photos.add(item);
                if (item.getFileId().equals(filesResource.getFileId())) {
                    position = photos.size() - 1;
                }
            }
        }
        AppUtils.cacheAndBuild(CacheManager.getInstance(), Cacheable.CACHETYPE.DISK, "urls", photos, "/library/photo_show")
                .withInt("position", position)
                .navigation();
    }

    /**
     * Checks run in a fixed order, so a content type listed in FileTypeUtil.documents wins over
     * the later audio, video and image checks. Unknown types fall back to the generic file label.
     */
    public String getFileType(String localFile) {
        String fileType = null;
        if ("folder".equals(localFile)) {
            fileType = getString(R.string.fileshare_file_detail_dirs);
        } else if (FileTypeUtil.documents.contains(localFile)) {
            fileType = getString(R.string.fileshare_file_detail_doc);
        } else if (FileTypeUtil.otherFiles.contains(localFile)) {
            fileType = getString(R.string.fileshare_file_detail_other);
        } else if ("audio".equals(localFile)) {
            fileType = getString(R.string.fileshare_file_detail_audio);
        } else if ("video".equals(localFile)) {
            fileType = getString(R.string.fileshare_file_detail_video);
        } else if ("image".equals(localFile)) {
            fileType = getString(R.string.fileshare_file_detail_pic);
        } else {
            fileType = getString(R.string.fileshare_file_detail_file);
        }
        return fileType;
    }

    /**
     * Example: two selected and both collected gives true; two selected and one collected gives
     * false. With nothing selected both counts are 0, and collectedCount > 0 makes it false. The
     * local selectedCount shadows the field and leaves it unchanged.
     */
    public final void updateCollectState() {
        int selectedCount = 0;
        int collectedCount = 0;
        for (FilesResource item : items) {
            if (item.isSelected()) {
                selectedCount++;
                if (item.isCollected()) {
                    collectedCount++;
                }
            }
        }
        allCollected.set(selectedCount == collectedCount && collectedCount > 0);
    }

    /**
     * Saves the first visible child's top offset and adapter position under currentPath on each
     * scroll state change. An existing entry is updated in place, so any holder of that object,
     * such as scrollPositionToRestore, sees the new values. Nothing is saved without a currentPath
     * or when no child is laid out.
     */
    @Override
    public void onScrollStateChangedHandler(RecyclerView recyclerView, int newState) {
        super.onScrollStateChangedHandler(recyclerView, newState);
        if (!TextUtils.isEmpty(currentPath)) {
            View firstChild = recyclerView.getLayoutManager().getChildAt(0);
            if (firstChild == null) {
                return;
            }
            int top = firstChild.getTop();
            int position = recyclerView.getLayoutManager().getPosition(firstChild);
            ScrollPosition savedPosition = scrollPositions.get(currentPath);
            if (savedPosition == null) {
                ScrollPosition newPosition = new ScrollPosition(top, position);
                scrollPositions.put(currentPath, newPosition);
            } else {
                savedPosition.setOffset(top);
                savedPosition.setPosition(position);
            }
        }
    }

    /**
     * Drag-selection callback. Positions past the end are ignored; otherwise the item is
     * unselected and selectedCount is recounted over the first 2000 items.
     */
    @Override
    public void selectRangeCancelSelectedHandler(int position) {
        super.selectRangeCancelSelectedHandler(position);
        if (position >= items.size()) {
            return;
        }
        items.get(position).setSelected(false);
        selectedCount.set(getSelectedCount());
    }

    /**
     * Counterpart that selects the item at position, with the same bound check and recount.
     */
    @Override
    public void selectRangeSelectedHandler(int position) {
        super.selectRangeSelectedHandler(position);
        if (position >= items.size()) {
            return;
        }
        items.get(position).setSelected(true);
        selectedCount.set(getSelectedCount());
    }

    /**
     * Recomputes allCollected after the base class has updated the selection.
     */
    @Override
    public void updateSelectionHandler() {
        super.updateSelectionHandler();
        updateCollectState();
    }
}
