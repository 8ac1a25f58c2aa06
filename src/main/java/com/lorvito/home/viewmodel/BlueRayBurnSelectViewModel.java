/*
 * Backs a file-picking list that browses WebDAV folders and gathers a multi-selection to hand to a
 * new burn task, or to download, copy to a chosen folder, or inspect. The visible folder is
 * rebuilt from folderStack on every load. loadFolder builds its path from folderPath, and
 * loadCloudFolder builds it from the user id, running only when cloudMode is true. Selection is
 * held three ways, and the handlers keep them in step: each item's selected flag, the positions in
 * selectedPositions, and the objects in selectedFiles. Click handlers marked @SingleClick or
 * @NeedPermission pass their work through an aspect's around advice to static bodies that take
 * ajc$this. onCreate registers on the event bus and creates both services before the first load,
 * and onDestroy unregisters.
 */
package com.lorvito.home.viewmodel;

import io.reactivex.functions.Consumer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import app.home.handlers.BurnSelectCommand;
import app.home.handlers.BurnSelectPathCommand;
import app.home.handlers.BlueRayBurnSelectCommand;
import app.home.handlers.BlueRayBurnSelectRefreshCommand;
import app.home.handlers.BlueRayBurnSelectEndCommand;
import app.home.handlers.BlueRayBurnSelectErrorConsumer;
import app.home.handlers.BlueRayBurnErrorHandler;
import app.home.handlers.BlueRayBurnFileAction;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.permission.NeedPermissionAspect;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aop.singleclick.SingleClickAspect;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.IWebDavApiService;
import com.lorvito.basebusinesslogic.api.model.FileDetailsDialogModel;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.service.WebDavApiService;
import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.commonmodel.NextCloudResponse;
import com.lorvito.fileshare.view.dialog.FileDetailsDialog;
import com.lorvito.home.R;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.model.ScrollPosition;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.download.DownloadType;

import org.greenrobot.eventbus.Subscribe;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.model.AudioImpl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import filetype.FileTypes;
import app.path.PathUtils;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.data.service.UserManager;
import app.net.ServerConfig;
import app.net.UserSettings;
import app.cache.CacheManager;
import app.util.CommonUtils;
import app.utils.AppUtils;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.cloud.request.NetworkErrorHandler;

public class BlueRayBurnSelectViewModel extends BaseRefreshRecyclerViewModel {
    public static final String TAG = BlueRayBurnSelectViewModel.class.getSimpleName();

    /**
     * True while at least one item is selected. It is recomputed from the items' flags after each
     * toggle, and setAllSelected sets it directly. While it is true, onItemClickHandler ignores
     * taps and onBackClick clears the selection instead of closing the screen.
     */
    public final ObservableBoolean selectionMode = new ObservableBoolean(false);
    /**
     * Kept alongside selectedPositions. A file is added only when its position was newly added to
     * that set, so a file never appears twice. navigateToNewBurn hands this list to the new burn
     * page and sums its sizes.
     */
    public List<FilesResource> selectedFiles = new ArrayList<>();

    /**
     * Picks which loader does any work: loadCloudFolder returns at once while this is false. Click
     * and openFile branches also use it to block viewers in cloud mode.
     */
    public final ObservableBoolean cloudMode = new ObservableBoolean(false);

    /**
     * Passed as mNewBurnFreeSize both to the new burn page and to the search page.
     */
    public final ObservableLong freeSize = new ObservableLong();

    /**
     * Base path for loadFolder. An empty value makes loadFolder and its load-more branch do
     * nothing. Only a value ending in "/" gets the folderStack names appended.
     */
    public final ObservableField<String> folderPath = new ObservableField<>();

    /**
     * Filled from the first entry of a loadFolder listing when that entry is a folder.
     */
    public final ObservableField<String> folderName = new ObservableField<>();

    public final ObservableInt selectedCount = new ObservableInt(0);

    /**
     * Folders entered from the root, bottom first. Both loaders join the names of all entries in
     * this order to build the request path, so a push must happen before the load that should show
     * it.
     */
    public Stack<FilesResource> folderStack = new Stack<>();
    // Set by a folder push just before its load, so a failed load undoes only that push.
    private boolean loadFollowsPush;

    /**
     * Page number sent to the listing calls. Every fresh load resets it to 1, and loadMore
     * advances it before requesting.
     */
    public int currentPage = 1;

    public IWebDavApiService webDavApiService;
    public IBaseBusinessLogicApiService apiService;

    /**
     * Path of the last request. It keys scrollPositions and is set to null when a load fails,
     * which makes the scroll handler and restoreScrollPosition skip until the next load succeeds.
     */
    public String currentPath;

    /**
     * Saved scroll state per request path, so returning to a folder can put the list back where it
     * was.
     */
    public Map<String, ScrollPosition> scrollPositions = new HashMap<>();

    /**
     * Set by restoreScrollPosition for the bound view to scroll to.
     */
    public final ObservableField<ScrollPosition> scrollPosition = new ObservableField<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered before any load, so the finishing event can arrive at any point while the
        // screen is open.
        BusRegistry.InstanceHolder.instance.register(this);

        cloudMode.get();

        // Sets up mDragSelectTouchListener, which onItemLongClickHandler needs when it starts a
        // drag selection.
        initDragSelection();

        // Both services must exist before the loads below, because each loader subscribes to
        // webDavApiService right away.
        webDavApiService = new WebDavApiService();
        apiService = new BaseBusinessLogicApiService();
        // Both loaders are called; each one checks its own condition (cloudMode, or a non-empty
        // folderPath) and returns when that condition does not hold.
        loadCloudFolder(false, true, 1);
        loadFolder(false, true, 1);
    }

    @Override
    public void onDestroy() {
        BusRegistry.InstanceHolder.instance.unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        // Posted when a burn starts from elsewhere; this screen closes itself in response.
        if ("from_home_start_burn_to_main".equals(event.tag)) {
            finish();
        }
    }

    @Override
    public int getItemVariableId(int position) {
        // Data-binding variable id under which each row receives its item. It has to match the
        // variable declared in the layout below.
        return 58;
    }

    @Override
    public int getItemLayoutRes(int position) {
        return R.layout.item_home_blue_ray_select_info;
    }

    @Override
    public void onItemBindHandler(ItemBinding itemBinding, int position, Object o) {
        super.onItemBindHandler(itemBinding, position, o);
        // Gives the row the child-click listener as an extra variable, so taps on the child view
        // reach onItemChildClickHandler rather than the row click.
        itemBinding.bindExtra(10, onItemChildClickListener);
    }

    @Override
    public void onSureHandler(int callbackId) {
        super.onSureHandler(callbackId);
        // 9999 is the callbackId of the "no task" dialog in navigateToNewBurn, so confirming that
        // dialog does nothing further. Any other confirmation comes from the mobile-data dialog in
        // download(). That path stores the allow flag, broadcasts the change, and calls download()
        // again; the second pass skips the dialog because the flag is now set.
        if (9999 != callbackId) {
            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                    "app_unwifi_updownload", true);
            BusRegistry.InstanceHolder.instance.post(new Event("from_user_unwifi_updownload_change_to_all"));
            download();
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

    public final void download() {
        // Stops when nothing carries a selected flag. The check reads the items' flags, not
        // selectedFiles.
        if (selectedFiles == null || !hasSelectedItems()) {
            showToast(getString(R.string.please_select_file_tips));
            return;
        }
        // 如果选中的是文件夹，不能下载
        boolean folderSelected = false;
        // Any selected folder cancels the whole request; folders cannot be downloaded.
        for (FilesResource file : (java.util.List<FilesResource>) items) {
            if (file.isSelected() && file.isFolder()) {
                folderSelected = true;
                break;
            }
        }
        if (folderSelected) {
            showToast(R.string.does_not_download_directory);
            return;
        }
        // 判断VIP过期
        if (UpDownloadManager.getInstance().isVipExpired()) {
            showToast(R.string.file_home_vip_expired);
            return;
        }
        // 判断是否是移动流量下允许下载
        if (!CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                "app_unwifi_updownload")
                && !CommonUtils.isWifiConnected(getAppContext())) {
            BgLoadingSureCancelDialogViewModel.DialogParams params = new BgLoadingSureCancelDialogViewModel.DialogParams();
            params.titleTxt = getString(com.lorvito.fileshare.R.string.sweet_tips);
            params.msgTxt = getString(com.lorvito.fileshare.R.string.un_wifi_state);
            params.sureTxt = getString(com.lorvito.fileshare.R.string.yes);
            params.cancelTxt = getString(com.lorvito.fileshare.R.string.no);
            showDialog(params);
            return;
        }
        // 判断下载任务是否越界
        if (UpDownloadManager.getInstance().isDownloadTasksOverFlow(
                DownloadType.CLOUD_2_MOBILE, countSelected())) {
            showToast(com.lorvito.fileshare.R.string.file_home_upload_file_current_tasks_overflow);
            return;
        }
        showLoadingDialog();
        // Tasks are created on the io scheduler. A task that throws does not stop the rest of the
        // loop. Only the first exception is kept, and it is rethrown after the loop, so the error
        // consumer runs once for the whole batch. An item whose href maps to an empty URL is
        // skipped without error.
        Observable.create((ObservableOnSubscribe<Boolean>) e -> {
            boolean hasFolder = false;
            Exception failure = null;
            for (FilesResource file : (java.util.List<FilesResource>) items) {
                if (file.isSelected()) {
                    if (file.isFolder()) {
                        hasFolder = true;
                        continue;
                    }
                    String href = file.getHref();
                    String urlForDownloadHandler = getUrlForDownloadHandler(href);
                    if (!TextUtils.isEmpty(urlForDownloadHandler)) {
                        try {
                            UpDownloadManager.getInstance().createAndStartDownloadTask(
                                    urlForDownloadHandler, file.getFileId(), file.getFileSize());
                        } catch (Exception ex) {
                            if (failure == null) {
                                failure = ex;
                            }
                        }
                    }
                }
            }
            if (failure != null) {
                throw failure;
            }
            AppUtils.emitBoolean(hasFolder, e);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Boolean>) hasFolder -> {
                    dismissLoadingDialog();
                    showToast(R.string.download_file_to_transfer);
                }, new NetworkErrorHandler<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        dismissLoadingDialog();
                    }
                });
    }

    public final String getUrlForDownloadHandler(String url) {
        // "/nextcloud" is 10 characters, so the slash after it stays. For example,
        // "/nextcloud/dav/a.mp4" becomes "/dav/a.mp4". Null, empty and other hrefs are returned
        // unchanged.
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("/nextcloud")) {
                return url.substring(10);
            }
        }
        return url;
    }

    @Override
    public void onItemLongClickHandler(android.view.View view, Object o) {
        FilesResource fileInfo = (FilesResource) o;
        super.onItemLongClickHandler(view, o);
        int position = getPosition(fileInfo);

        // Load-more stays off while selecting, so appended pages cannot shift the positions that
        // selectedPositions holds. setAllSelected(false) turns it back on.
        isLoadMoreEnabled.set(false);

        selectionMode.set(isAnySelected());
        // Toggles this position. Set.add returns false for a position that is already present, and
        // in that case selectedFiles is left alone.
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position);
            selectedFiles.remove(fileInfo);
        } else {
            if (selectedPositions.add(position)) {
                selectedFiles.add(fileInfo);
            }
        }
        selectedCount.set(selectedFiles.size());

        // start dragging and selection process
        mDragSelectTouchListener.startDragSelection(position);
    }

    @Override
    public void onItemClickHandler(android.view.View view, Object o) {
        FilesResource fileInfo = (FilesResource) o;
        // Taps are ignored in selection mode, where selection changes come from child clicks, long
        // presses and drags.
        if (!selectionMode.get()) {
            if (fileInfo.isFolder()) {
                // The push comes before the load because the load builds its path from the stack.
                // loadFollowsPush lets a failed load pop only this push.
                folderStack.push(fileInfo);
                loadFollowsPush = true;
                if (cloudMode.get()) {
                    loadCloudFolder(false, true, 1);
                } else {
                    loadFolder(false, true, 1);
                }
            } else if ("image".equals(fileInfo.getContentType())) {
                // Image, video and audio viewers, as well as the details view, open only outside
                // cloud mode; in cloud mode a tap on a file does nothing.
                if (!cloudMode.get()) {
                    // 图片查看
                    openImage(fileInfo);
                }
            } else if ("video".equals(fileInfo.getContentType())) {
                if (!cloudMode.get()) {
                    // The href is URL-decoded and then appended to ServerConfig.DEFAULT_URL to
                    // form the player's URL.
                    String path = CommonUtils.urlDecode(fileInfo.getHref());
                    ARouter.getInstance().build("/ijkplayer/video_player")
                            .withString("video_player_title", fileInfo.getFileName())
                            .withString("video_player_fileid", fileInfo.getFileId())
                            .withString("real_play_url", ServerConfig.DEFAULT_URL + path)
                            .navigation();
                }
            } else if ("audio".equals(fileInfo.getContentType())) {
                if (!cloudMode.get()) {
                    playAudio(fileInfo);
                }
            } else if (!cloudMode.get()) {
                showFileDetails(fileInfo);
            }
        }
    }

    @Override
    public void onItemChildClickHandler(android.view.View view, Object o) {
        FilesResource fileInfo = (FilesResource) o;
        super.onItemChildClickHandler(view, o);
        // Flips the item's own flag and redraws only that row. After that, the position and file
        // sets are toggled to match.
        fileInfo.setSelected(!fileInfo.isSelected());
        adapter.notifyItemChanged(items.indexOf(fileInfo));

        selectionMode.set(isAnySelected());
        if (selectedPositions.contains(getPosition(fileInfo))) {
            selectedPositions.remove(getPosition(fileInfo));
            selectedFiles.remove(fileInfo);
        } else {
            if (selectedPositions.add(getPosition(fileInfo))) {
                selectedFiles.add(fileInfo);
            }
        }
        selectedCount.set(selectedFiles.size());
    }

    public final boolean isAnySelected() {
        // Reads the items' flags, so it sees selections made by setAllSelected or drag as well as
        // by taps.
        for (FilesResource item : (java.util.List<FilesResource>) items) {
            if (item.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counted from the items' flags. download() uses it for the task-limit check, the copy flow
     * for its 2000 limit and progress total, and showSelectedFileDetails to require a single file.
     */
    public int countSelected() {
        int count = 0;
        for (FilesResource item : (java.util.List<FilesResource>) items) {
            if (item.isSelected()) {
                count++;
            }
        }
        return count;
    }

    public boolean hasSelectedItems() {
        for (FilesResource item : (java.util.List<FilesResource>) items) {
            if (item.isSelected()) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("CheckResult")
    public final void loadFolder(final boolean isLoadMore, boolean isPullToRefresh, final int pageIndex) {
        // Without a base path there is nothing to list, and currentPage is left as it was.
        if (TextUtils.isEmpty(folderPath.get())) {
            return;
        }
        currentPage = pageIndex;
        // The flag is read and cleared at once, so only the first load after a push can undo that
        // push on failure.
        final boolean undoPushOnError = loadFollowsPush;
        loadFollowsPush = false;
        String path = folderPath.get();

        // A first load into an empty list shows the full-screen loader; reloading over existing
        // rows shows a dialog instead. Load-more shows neither.
        if (!isLoadMore) {
            if (items.isEmpty()) {
                showLoading();
            } else {
                showLoadingDialog(com.lorvito.fileshare.R.string.requesting);
            }
        }

        StringBuilder sb = new StringBuilder();
        // With folderPath "/share/" and a stack of A then B, the trailing slash is dropped and the
        // names are appended, giving "/share/A/B". A path without a trailing slash is requested as
        // it is, and the stack is not used.
        if (path.substring(path.length() - 1).equals("/")) {
            sb.append(path.substring(0, path.lastIndexOf("/")));
            if (!folderStack.isEmpty()) {
                int size = folderStack.size();
                for (int i = 0; i < size; i++) {
                    sb.append("/");
                    FilesResource files = folderStack.elementAt(i);
                    sb.append(files.getFileName());
                }
            }
        } else {
            sb.append(path);
        }

        currentPath = sb.toString();

        webDavApiService.listFiles(sb.toString(), 1, currentPage, 0, "name")
                .compose(bindUntilEventDestroy())
                .subscribe(files -> {
                    startLoading();

                    // A refresh replaces the rows, while load-more appends to them.
                    if (isPullToRefresh) {
                        items.clear();
                    }
                    // A leading folder entry is taken as the listed folder itself: its name
                    // becomes folderName and it is removed before the entries are added.
                    if (files.size() > 0 && files.get(0).isFolder()) {
                        folderName.set(files.get(0).getFileName());
                        files.remove(0);
                    }

                    items.addAll(files);
                    dismissAll();
                    dismissLoadingDialog();
                    if (items.isEmpty()) {
                        showEmpty();
                    } else {
                        // When the first remaining row has the same file id as the folder on top
                        // of the stack, it is dropped as well, so the opened folder never lists
                        // itself.
                        if (!folderStack.isEmpty() && folderStack.peek().getFileId().equals(((FilesResource) items.get(0)).getFileId())) {
                            items.remove(0);
                        }
                    }

                    // This reads files after the removal above, so a page of 100 entries that
                    // starts with a folder counts as 99 here.
                    if (files.size() < 100) {
                        setRefreshing();
                    }

                    // Scroll position is restored only after a refresh, because appended pages
                    // keep the current scroll.
                    if (isPullToRefresh) {
                        restoreScrollPosition();
                    }
                }, new NetworkErrorHandler<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        // Calls startLoading, the same first step the success path takes.
                        onFailureLoadFolderHandler(BlueRayBurnSelectViewModel.this);
                        dismissAll();
                        dismissLoadingDialog();
                        showThrowableIfNeed();
                        // With no currentPath, the scroll handler stops saving positions under the
                        // path that failed.
                        currentPath = null;
                        // onItemClickHandler pushes a folder before loading it. Popping here
                        // undoes that push when the listing fails, so the stack again matches what
                        // is on screen. Other loads (back, retry, load-more) keep the stack.
                        if (undoPushOnError && !folderStack.isEmpty()) {
                            folderStack.remove(folderStack.size() - 1);
                        }
                    }
                });
    }

    @Override
    public void loadMore() {
        // Each branch advances currentPage before its call and passes isLoadMore=true and
        // isPullToRefresh=false, so the results are appended and no loader is shown.
        if (!TextUtils.isEmpty(folderPath.get())) {
            loadFolder(true, false, ++currentPage);
        }
        if (cloudMode.get()) {
            loadCloudFolder(true, false, ++currentPage);
        }
    }

    @Override
    public void refresh() {
    }

    public final void openImage(FilesResource item) {
        // Collects every image row in list order for the photo viewer, filling each photo field
        // from the item.
        ArrayList<Object> photoBeans = new ArrayList<>();
        int position = 0;
        for (FilesResource resultBean : (java.util.List<FilesResource>) items) {
            if ("image".equals(resultBean.getContentType())) {
                resultBean.setPhotoName();
                resultBean.setPhotoPath();
                resultBean.setPhotoThumb();
                resultBean.setPhotoCompress(resultBean.getPhotoPath());
                resultBean.setFileId();
                photoBeans.add(resultBean);
                // position is the index among images only. For example, with rows doc, img1,
                // video, img2, tapping img2 gives 1.
                if (resultBean.getFileId().equals(item.getFileId())) {
                    position = photoBeans.size() - 1;
                }
            }
        }
        // The list is written to the disk cache under "urls" before routing; only the start index
        // travels with the route.
        AppUtils.cacheAndRoute(CacheManager.getInstance(), Cacheable.CACHETYPE.DISK, "urls",
                photoBeans, "/library/photo_show")
                .withInt("position", position)
                .navigation();
    }

    public final void playAudio(FilesResource item) {
        // Builds one AudioImpl per audio row, with the URL-decoded href as its URL. position is
        // the tapped file's index among the audio rows only.
        ArrayList<AudioImpl> audioBeans = new ArrayList<>();
        int position = 0;
        for (FilesResource audioItem : (java.util.List<FilesResource>) items) {
            if ("audio".equals(audioItem.getContentType())) {
                AudioImpl bean = new AudioImpl();
                bean.setAudioTitle(audioItem.getFileName());
                bean.setAudioFileId(audioItem.getFileId());
                bean.setAudioFileSize(audioItem.getFileSize());
                bean.setAudioUrl(CommonUtils.urlDecode(audioItem.getHref()));
                audioBeans.add(bean);
                if (audioItem.getFileId().equals(item.getFileId())) {
                    position = audioBeans.size() - 1;
                }
            }
        }

        // The playlist is written to the disk cache under "audio_player_list_bean", and its start
        // index goes with the route.
        AppUtils.cacheAndRoute(CacheManager.getInstance(), Cacheable.CACHETYPE.DISK, "audio_player_list_bean",
                audioBeans, "/ijkplayer/audio_player")
                .withInt("audio_player_list_position", position)
                .navigation();
    }

    @SuppressLint("CheckResult")
    public void loadCloudFolder(boolean isLoadMore, boolean isPullToRefresh, final int pageIndex) {
        // Outside cloud mode this returns before touching currentPage or the loading flag.
        if (!cloudMode.get())
            return;

        currentPage = pageIndex;
        final boolean undoPushOnError = loadFollowsPush;
        loadFollowsPush = false;
        if (!isLoadMore) {
            if (items.isEmpty()) {
                showLoading();
            } else {
                showLoadingDialog(com.lorvito.fileshare.R.string.requesting);
            }
        }

        // The path starts from the current user id, and each stacked folder name is added in
        // order. For a stack of A then B this gives "<id>/A/B".
        StringBuilder sb = new StringBuilder(AppUtils.getCurrentUserId());
        if (!folderStack.isEmpty()) {
            int size = folderStack.size();
            for (int i = 0; i < size; i++) {
                sb.append("/");
                FilesResource files = folderStack.elementAt(i);
                sb.append(files.getFileName());
            }
        }
        currentPath = sb.toString();

        webDavApiService.listFilesByPage(sb.toString(), 1, currentPage, "name")
                .compose(bindUntilEventDestroy())
                .subscribe(files -> {
                    startLoading();

                    if (isPullToRefresh) {
                        items.clear();
                    }
                    if (files.size() > 0) {
                        if (!folderStack.isEmpty()) {
                            // A listing inside a folder can begin with that folder itself,
                            // recognised by the same file id as the top of the stack. That entry
                            // is removed before the rows are added.
                            if (folderStack.peek().getFileId().equals(files.get(0).getFileId())) {
                                files.remove(0);
                            }
                        } else {
                            for (FilesResource file : files) {
                            }
                        }
                    }
                    // Skipped are any entry named after the current user id and any folder whose
                    // name contains either of the two listed names. Skipped entries still count
                    // toward the 100 check below.
                    for (FilesResource file : files) {
                        if (file.getFileName().equals(UserManager.getInstance().getUser().getUserId())
                                || file.isFolder() && file.getFileName().contains("收藏夹") || file.isFolder() && file.getFileName().contains("隐私空间")) {
                            continue;
                        }
                        items.add(file);
                    }
                    dismissAll();
                    dismissLoadingDialog();
                    if (items.isEmpty()) {
                        showEmpty();
                    }
                    if (files.size() < 100) {
                        setRefreshing();
                    }

                    if (isPullToRefresh) {
                        restoreScrollPosition();
                    }
                }, new NetworkErrorHandler<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        // Calls startLoading, matching the success path.
                        onFailureLoadCloudFolderHandler(BlueRayBurnSelectViewModel.this);
                        dismissAll();
                        dismissLoadingDialog();
                        // This undoes the folder push made before the failed load, the same as in
                        // loadFolder; other loads keep the stack.
                        if (undoPushOnError && !folderStack.isEmpty()) {
                            folderStack.remove(folderStack.size() - 1);
                        }
                        showThrowableIfNeed();
                        currentPath = null;
                    }
                });
    }

    // ========================================================================================================================================================================================================
    // file details
    // ========================================================================================================================================================================================================

    @SuppressLint("CheckResult")
    public void showFileDetails(FilesResource resultBean) {
        // showSelectedFileDetails passes an item only when exactly one row is selected; the null
        // case shows the pick-a-file tip.
        if (resultBean == null) {
            showToast(getString(R.string.please_select_file_tips));
            return;
        }
        showLoadingDialog();
        apiService.getFileDetailsDialog(resultBean.getFileId())
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer<FileDetailsDialogModel>() {
                               @Override
                               public void accept(FileDetailsDialogModel fileDetailsDialogModel) throws Exception {
                                   dismissLoadingDialog();
                                   // The dialog's add-to-team option is offered only for image,
                                   // folder, video and audio content types.
                                   boolean addFileToTeam = "image".equals(resultBean.getContentType())
                                           || "folder".equals(resultBean.getContentType()) || "video".equals(resultBean.getContentType())
                                           || "audio".equals(resultBean.getContentType());

                                   FileDetailsDialog dialog = new FileDetailsDialog(
                                           BaseApplication.instance.getTopActivity(),
                                           fileDetailsDialogModel, getContentType(BlueRayBurnSelectViewModel.this, resultBean.getContentType()),
                                           resultBean.getFileIcon(), false, addFileToTeam);
                                   // Opening from the dialog goes through openFile, so the
                                   // storage-permission advice runs before handleOpenFile.
                                   dialog.openFileListener = () -> openFile(resultBean);
                                   dialog.show();
                               }
                           }, new NetworkErrorHandler<Throwable>() {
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
                           }
                );
    }

    // ========================================================================================================================================================================================================
    // swipe image selection
    // ========================================================================================================================================================================================================

    public Set<Integer> selectedPositions = new HashSet<>();

    @Override
    public void selectRangeSelectedHandler(int position) {
        super.selectRangeSelectedHandler(position);
        // Drag callbacks can report positions past the current rows. Those positions are ignored.
        if (position >= items.size()) {
            return;
        }
        ((FilesResource) items.get(position)).setSelected(true);

        selectionMode.set(isAnySelected());

        // Adds the position and file only when the position is new. This keeps selectedFiles free
        // of duplicates while a drag passes over the same row again.
        if (!selectedPositions.contains(position)) {
            selectedPositions.add(position);
            selectedFiles.add((FilesResource) items.get(position));
        }
        selectedCount.set(selectedFiles.size());
    }

    @Override
    public void selectRangeCancelSelectedHandler(int position) {
        super.selectRangeCancelSelectedHandler(position);
        if (position >= items.size()) {
            return;
        }
        ((FilesResource) items.get(position)).setSelected(false);

        selectionMode.set(isAnySelected());

        // Removes by item, using the object at that position, so the matching entry leaves
        // selectedFiles.
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position);
            selectedFiles.remove(items.get(position));
        }
        selectedCount.set(selectedFiles.size());
    }

    // ========================================================================================================================================================================================================
    // handler
    // ========================================================================================================================================================================================================

    @Override
    public void onRetryClick(View view) {
        // Both loaders are retried at the current page. Only the one whose condition holds does
        // any work, and since isPullToRefresh is false its rows are appended.
        loadCloudFolder(false, false, currentPage);
        loadFolder(false, false, currentPage);
    }

    @Override
    public void onBackClick(View view) {
        // In selection mode, back clears the selection and re-enables load-more instead of closing
        // the screen.
        if (!selectionMode.get()) {
            finish();
        } else {
            setAllSelected(false);
        }
    }

    @Override
    public void onRightClick(View view) {
        // Above 2000 rows a warning is shown, but selection still goes ahead; setAllSelected marks
        // only the first 2000.
        if (items.size() > 2000) {
            showToast(com.lorvito.fileshare.R.string.file_home_selected_file_too_much);
        }
        setAllSelected(true);
    }

    @SingleClick
    public void onSaveCloudClick(View view) {
        // Builds the join point for this call and hands it, together with this and the view, to
        // the single-click aspect's around advice, which may drop repeated taps. Any throwable is
        // passed on unchanged through rethrow.
        try {
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(
                    saveCloudClickPointcut, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, view, linkClosureAndJoinPoint};
            aspectOf.aroundJoinPoint(new BurnSelectPathCommand(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final void setAllSelected(boolean selected) {
        List<FilesResource> selectFiles = items;
        // With 2500 rows, only rows 0 to 1999 get the flag and are added to the sets. Deselecting
        // always covers every row.
        if (selected && items.size() > 2000) {
            selectFiles = items.subList(0, 2000);
        }
        for (FilesResource item : selectFiles) {
            item.setSelected(selected);
        }
        if (selected) {
            for (FilesResource item : selectFiles) {
                int position = getPosition(item);
                if (selectedPositions.add(position)) {
                    selectedFiles.add(item);
                }
            }
        } else {
            // Turns load-more back on after onItemLongClickHandler disabled it. Both selection
            // sets are emptied as well.
            isLoadMoreEnabled.set(true);
            selectedPositions.clear();
            selectedFiles.clear();
        }
        // One full redraw covers every flag that changed above.
        adapter.notifyDataSetChanged();
        selectionMode.set(selected);
        selectedCount.set(selectedFiles.size());
    }

    // 下载
    // 选择权限
    @NeedPermission(permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"}, rationale = "need_sdcard_permission", reject = "no_sdcard_permission")
    @SuppressLint("CheckResult")
    public void onDownloadClick(View view) {
        // Runs the storage-permission aspect's around advice with this join point. Its command
        // leads to startDownloadSelected, which calls download().
        try {
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(
                    downloadClickPointcut, this, this, view);
            NeedPermissionAspect aspectOf = NeedPermissionAspect.aspectOf();
            Object[] args = new Object[]{this, view, linkClosureAndJoinPoint};
            aspectOf.aroundJoinPoint(new BlueRayBurnSelectCommand(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 加入我的蓝光刻录
    @SingleClick
    public void onCreateBurnTask(View view) {
        // Single-click advice for the action that passes the selection to a new burn task, handled
        // in navigateToNewBurn.
        try {
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(
                    createBurnTaskPointcut, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, view, linkClosureAndJoinPoint};
            aspectOf.aroundJoinPoint(new BlueRayBurnSelectRefreshCommand(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes return a chosen target folder with result 4369, but only 4098 starts
        // copies. A missing intent or an empty path ends the handling quietly.
        if (4097 == requestCode || 4098 == requestCode) {
            if (4369 == resultCode) {
                if (data == null) {
                    return;
                }
                String filePath = data.getStringExtra("file_folder_path");
                boolean isUsb = data.getBooleanExtra("file_select_is_usb", false);
                if (TextUtils.isEmpty(filePath)) {
                    return;
                }
                filePath = PathUtils.normalizePath(filePath);
                if (4098 == requestCode) {
                    if (!hasSelectedItems()) {
                        showToast(getString(R.string.please_select_file_tips));
                        return;
                    }
                    int count = countSelected();
                    // More than 2000 selected files are refused before any request is sent.
                    if (count > 2000) {
                        showToast(R.string.file_home_task_exceed_size_limit);
                        return;
                    }
                    showLoadingDialog(getString(com.lorvito.fileshare.R.string.file_home_dialog_task_progress, 1, count));
                    showToast(getString(com.lorvito.fileshare.R.string.file_home_dialog_copy_task_progress_tips));
                    int index = 0;
                    // A one-element array lets every callback lambda share and increment the same
                    // finished counter.
                    final int[] finished = {0};
                    for (FilesResource item : (java.util.List<FilesResource>) items) {
                        if (item.isSelected()) {
                            // finIndex is a per-file snapshot of the running counter, 1 to count,
                            // used for the progress text. The dialog is closed by the callback
                            // that completes the batch (the count-th to answer, success or
                            // failure).
                            int finIndex = ++index;
                            String fromPath = item.getHref();
                            if (!TextUtils.isEmpty(fromPath)) {
                                // "/nextcloud/" is stripped including its slash (11 characters),
                                // so "/nextcloud/a/b.mp4" becomes "a/b.mp4". Any other leading
                                // slash is dropped as well.
                                if (fromPath.startsWith("/nextcloud")) {
                                    fromPath = fromPath.substring(11);
                                } else if (fromPath.startsWith("/")) {
                                    fromPath = fromPath.substring(1);
                                }
                            }
                            Observable observable = null;
                            Consumer consumer = null;
                            Consumer<Throwable> errorHandler = null;
                            // The USB copy runs only for a USB target while the new-USB setting is
                            // on. The source path's spaces are encoded unless it already has
                            // percent encoding.
                            if (isUsb && UserSettings.getInstance().isUseNewUsb()) {
                                if (!CommonUtils.containsPercentEncoding(fromPath)) {
                                    fromPath = CommonUtils.encodeUrlSpaces(fromPath);
                                }
                                observable = apiService.copyUsbFile(
                                        CommonUtils.joinPath(filePath, CommonUtils.encodeUrlSpaces(item.getFileName())), fromPath)
                                        .compose(bindUntilEventDestroy());
                                consumer = (Consumer<List>) list -> {
                                    // The progress text uses this file's own index plus one.
                                    // Because answers arrive in any order, the shown number may
                                    // move back and forth.
                                    mDialogTips.set(getString(R.string.file_home_dialog_task_progress, finIndex + 1, count));
                                    if (++finished[0] == count) {
                                        dismissLoadingDialog();
                                        showToast(R.string.file_save_success);
                                    }
                                };
                                // A failure counts toward the batch as well, so the error consumer
                                // can close the dialog when the last answer is a failure.
                                errorHandler = e -> new BlueRayBurnSelectErrorConsumer(this, ++finished[0], count).accept(e);
                            } else {
                                observable = webDavApiService.restoreFile(
                                        AppUtils.newStringBuilder(filePath)
                                                .append(CommonUtils.encodeUrlSpaces(item.getFileName()))
                                                .toString(), fromPath)
                                        .compose(bindUntilEventDestroy());
                                consumer = (Consumer<BaseResponse>) response -> {
                                    mDialogTips.set(getString(com.lorvito.fileshare.R.string.file_home_dialog_task_progress, finIndex + 1, count));
                                    if (++finished[0] == count) {
                                        dismissLoadingDialog();
                                        // Only the answer that completes the batch decides the
                                        // toast, and it uses that answer's own code: 201 means
                                        // saved, 204 means overwritten, 207 means error. Any other
                                        // code shows no toast.
                                        int code = response.getCode();
                                        int stringId = 0;
                                        if (HttpURLConnection.HTTP_CREATED == code) {
                                            stringId = R.string.file_save_success;
                                        } else if (HttpURLConnection.HTTP_NO_CONTENT == code) {
                                            stringId = R.string.file_target_exists_overwrite;
                                        } else if (207 == code) {
                                            stringId = R.string.file_save_error;
                                        }
                                        if (0 == stringId) {
                                            return;
                                        }
                                        showToast(stringId);
                                    }
                                };
                                errorHandler = e -> new BlueRayBurnErrorHandler(this, ++finished[0], count).accept(e);
                            }
                            // Every copy is subscribed inside the loop, so all the requests run at
                            // the same time.
                            observable.subscribe(consumer, errorHandler);
                        }
                    }
                }
            }
        }
        // 12289 is the request code navigateToNewBurn uses. Result 12290 returns the ids of files
        // taken out on that page, and they are deselected here.
        if (12289 == requestCode) {
            if (12290 == resultCode) {
                if (data == null) {
                    return;
                }
                ArrayList<String> selectedItems = data.getStringArrayListExtra("selected_file_id");
                Iterator<FilesResource> it = items.iterator();
                while (it.hasNext()) {
                    FilesResource item = it.next();
                    // Each matching row loses its flag and is removed from both selection sets.
                    // The count and mode are then recomputed once after the loop.
                    if (selectedItems.contains(item.getFileId())) {
                        item.setSelected(false);
                        int position = getPosition(item);
                        if (selectedPositions.contains(position)) {
                            selectedPositions.remove(position);
                            selectedFiles.remove(item);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                selectionMode.set(isAnySelected());
                selectedCount.set(selectedFiles.size());
            }
        }
    }

    // ========================================================================================================================================================================================================
    // 持久化
    // ========================================================================================================================================================================================================

    @Override
    public void onScrollStateChangedHandler(RecyclerView recyclerView, int newState) {
        super.onScrollStateChangedHandler(recyclerView, newState);
        // Nothing is saved when there is no current path, such as after a failed load.
        if (TextUtils.isEmpty(currentPath)) {
            return;
        }
        // Saves the first visible child's top offset and adapter position under the current path.
        // An entry that already exists is updated in place.
        View firstView = recyclerView.getLayoutManager().getChildAt(0);
        if (null != firstView) {
            int top = firstView.getTop();
            int firstPosition = recyclerView.getLayoutManager().getPosition(firstView);
            ScrollPosition scrollPosition = scrollPositions.get(currentPath);
            if (scrollPosition == null) {
                scrollPosition = new ScrollPosition(top, firstPosition);
                scrollPositions.put(currentPath, scrollPosition);
            } else {
                scrollPosition.setOffset(top);
                scrollPosition.setPosition(firstPosition);
            }
        }
    }

    public final void restoreScrollPosition() {
        if (TextUtils.isEmpty(currentPath)) {
            return;
        }
        ScrollPosition scrollPosition = scrollPositions.get(currentPath);
        if (scrollPosition == null) {
            return;
        }
        // A saved offset of 0 at position 0 is the top of the list, so there is nothing to
        // restore.
        if (scrollPosition.getOffset() == 0
                && scrollPosition.getPosition() == 0) {
            return;
        }
        this.scrollPosition.set(scrollPosition);
    }

    // ========================================================================================================================================================================================================
    // AOP
    // ========================================================================================================================================================================================================

    /** aspectj */
    public static JoinPoint.StaticPart searchClickPointcut; // 搜索
    /**
     * Each static part describes one advised method and is built once in the static block below.
     * Factory.makeJP combines it with this and the arguments on every call.
     */
    public static JoinPoint.StaticPart saveCloudClickPointcut; // 保存至私有空间点击
    public static JoinPoint.StaticPart downloadClickPointcut; // 下载选定文件
    public static JoinPoint.StaticPart createBurnTaskPointcut; // 加入我的刻录
    public static JoinPoint.StaticPart fileDetailsClickPointcut; // 文件信息 详情
    public static JoinPoint.StaticPart openFilePointcut; // 打开文件

    static {
        // The pointcut names must match the methods they describe, so the advice sees the right
        // signature.
        Factory factory = new Factory("BlueRayBurnSelectViewModel.java", BlueRayBurnSelectViewModel.class);
        searchClickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSearchClick",
        "com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel", "android.view.View", "view", "", "void"), 521);
        saveCloudClickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1",
        "onSaveCloudClick", "com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel", "android.view.View", "view", "", "void"), 531);
        downloadClickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1",
        "onDownloadClick", "com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel", "android.view.View", "view", "", "void"), 666);
        createBurnTaskPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1",
        "onCreateBurnTask", "com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel", "android.view.View", "view", "", "void"), 768);
        fileDetailsClickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1",
        "onFileDetailsClick", "com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel", "android.view.View", "view", "", "void"), 799);
        openFilePointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1",
        "openFile", "com.lorvito.home.viewmodel.BlueRayBurnSelectViewModel", "com.lorvito.basebusinesslogic.api.model.FilesResource", "bean", "", "void"), 869);
    }

    public static String getContentType(BlueRayBurnSelectViewModel ajc$this, String type) {
        // Checked in this order: folder, the doc set, the other set, audio, video, image. Anything
        // unmatched gets the generic file label.
        int resId = 0;
        if ("folder".equals(type)) {
            resId = R.string.fileshare_file_detail_dirs;
        } else if (FileTypes.docTypes.contains(type)) {
            resId = R.string.fileshare_file_detail_doc;
        } else if (FileTypes.otherTypes.contains(type)) {
            resId = R.string.fileshare_file_detail_other;
        } else if ("audio".equals(type)) {
            resId = R.string.fileshare_file_detail_audio;
        } else if ("video".equals(type)) {
            resId = R.string.fileshare_file_detail_video;
        } else if ("image".equals(type)) {
            resId = R.string.fileshare_file_detail_pic;
        } else {
            resId = R.string.fileshare_file_detail_file;
        }
        return ajc$this.getString(resId);
    }

    @SingleClick
    public void onFileDetailsClick(View view) {
        // Single-click advice for the details action; its work is done in showSelectedFileDetails.
        try {
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(
                    fileDetailsClickPointcut, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, view, linkClosureAndJoinPoint};
            aspectOf.aroundJoinPoint(new BlueRayBurnSelectEndCommand(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Body of onCreateBurnTask: hands the selected files to the new burn task page.
     */
    public static final void navigateToNewBurn(BlueRayBurnSelectViewModel ajc$this) {
        // With no flagged row, a one-button dialog appears with callbackId 9999. onSureHandler
        // ignores that id, so confirming only closes the dialog.
        if (!ajc$this.isAnySelected()) {
            BgLoadingSureCancelDialogViewModel.DialogParams dialogParams = new BgLoadingSureCancelDialogViewModel.DialogParams();
            dialogParams.msgTxt = ajc$this.getString(R.string.home_blue_ray_burn_select_no_task);
            dialogParams.sureTxt = ajc$this.getString(R.string.home_blue_ray_burn_select_no_task_ok);
            dialogParams.callbackId = 9999;
            dialogParams.mode = 1;
            ajc$this.showDialog(dialogParams);
            return;
        }
        if (ajc$this.selectedFiles == null) {
            ajc$this.showToast(R.string.file_please_select_dir);
            return;
        }
        // The selected files go to the disk cache under "mNewBurnSelectData" instead of the route.
        // Only their total size and freeSize travel with the route.
        CacheManager.getInstance().put(Cacheable.CACHETYPE.DISK,
                "mNewBurnSelectData", ajc$this.selectedFiles);
        Postcard postcard = ARouter.getInstance().build("/home/home_blue_ray_new_burn");
        List<FilesResource> selectedFiles = ajc$this.selectedFiles;
        // Sizes are summed in a long. For example, files of 100 and 250 bytes send 350.
        long totalSize = 0L;
        if (selectedFiles != null) {
            for (FilesResource file : selectedFiles) {
                totalSize += file.getFileSize();
            }
        }
        // Started for result with 12289, so the ids returned by that page reach onActivityResult.
        postcard.withLong("mNewBurnSelectDataSize", totalSize)
                .withLong("mNewBurnFreeSize", ajc$this.freeSize.get())
                .navigation(BaseApplication.instance.getTopActivity(), 12289);
    }

    /**
     * Body of onFileDetailsClick: shows the details of the single selected file.
     */
    public static final void showSelectedFileDetails(BlueRayBurnSelectViewModel ajc$this) {
        int tipsId;
        if (!ajc$this.hasSelectedItems()) {
            tipsId = R.string.please_select_file_tips;
        } else {
            // countSelected is at least 1 here, so this branch means exactly one selected file.
            // That file is then found and never null.
            if (1 >= ajc$this.countSelected()) {
                FilesResource selected = null;
                for (FilesResource item : (java.util.List<FilesResource>) ajc$this.items) {
                    if (item.isSelected()) {
                        selected = item;
                        break;
                    }
                }
                ajc$this.showFileDetails(selected);
                return;
            }
            tipsId = R.string.please_select_single_file;
        }
        ajc$this.showToast(ajc$this.getString(tipsId));
    }

    public static void onFailureLoadCloudFolderHandler(BlueRayBurnSelectViewModel ajc$this) {
        // Both failure handlers only call startLoading; the callers then close any loaders.
        ajc$this.startLoading();
    }

    public static String onFinishDownloadHandler(BlueRayBurnSelectViewModel ajc$this, String href) {
        return ajc$this.getUrlForDownloadHandler(href);
    }

    public static void onFailureLoadFolderHandler(BlueRayBurnSelectViewModel ajc$this) {
        ajc$this.startLoading();
    }

    /**
     * Body of openFile: opens folders in place and files in the matching viewer.
     */
    public static final void handleOpenFile(BlueRayBurnSelectViewModel ajc$this, FilesResource bean) {
        // A folder is pushed and flagged before it loads, the same as a row tap, so a failed load
        // pops it again.
        if (bean.isFolder()) {
            ajc$this.folderStack.push(bean);
            ajc$this.loadFollowsPush = true;
            if (ajc$this.cloudMode.get()) {
                ajc$this.loadCloudFolder(false, true, 1);
            } else {
                ajc$this.loadFolder(false, true, 1);
            }
            return;
        }
        Postcard postcard;
        if ("video".equals(bean.getContentType())) {
            String path = CommonUtils.urlDecode(bean.getHref());
            postcard = ARouter.getInstance().build("/ijkplayer/video_player")
                    .withString("video_player_title", bean.getFileName())
                    .withString("video_player_fileid", bean.getFileId())
                    .withString("real_play_url", ServerConfig.DEFAULT_URL + path);
        } else {
            if ("audio".equals(bean.getContentType())) {
                ajc$this.playAudio(bean);
                return;
            }
            if ("image".equals(bean.getContentType())) {
                ajc$this.openImage(bean);
                return;
            }
            // Files that are not video, audio or image go to a loading page. The download URL
            // there has the "/nextcloud" prefix stripped by getUrlForDownloadHandler.
            postcard = ARouter.getInstance().build("/fileshare/single_type_file_loading")
                    .withString("loading_file_id", bean.getFileId())
                    .withString("loading_url", bean.getFileIcon())
                    .withString("loading_name", bean.getFileName())
                    .withLong("loading_size", bean.getFileSize())
                    .withString("loading_type", bean.getContentType())
                    .withString("download_url", ajc$this.getUrlForDownloadHandler(bean.getHref()));
        }
        postcard.navigation();
    }

    /**
     * Body of onSearchClick.
     */
    public static final void navigateToSearch(BlueRayBurnSelectViewModel ajc$this) {
        ARouter.getInstance().build("/search/search_burn")
                .withLong("mNewBurnFreeSize", ajc$this.freeSize.get())
                .navigation();
    }

    @NeedPermission(permissions = {
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"},
            rationale = "need_sdcard_permission", reject = "no_sdcard_permission")
    public void openFile(FilesResource bean) {
        // The storage-permission advice wraps this call. Its command leads to handleOpenFile with
        // this bean.
        try {
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(
                    openFilePointcut, this, this, bean);
            NeedPermissionAspect aspectOf = NeedPermissionAspect.aspectOf();
            Object[] args = new Object[]{this, bean, linkClosureAndJoinPoint};
            aspectOf.aroundJoinPoint(new BlueRayBurnFileAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SingleClick
    public void onSearchClick(View view) {
        try {
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(
                    searchClickPointcut, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, view, linkClosureAndJoinPoint};
            aspectOf.aroundJoinPoint(new BurnSelectCommand(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Body of onDownloadClick.
     */
    public static final void startDownloadSelected(BlueRayBurnSelectViewModel ajc$this) {
        ajc$this.download();
    }

    // Rethrows the aspect's checked throwable unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
