/*
 * Backs a paged list of files of one category, where fileType picks both the category sent to the
 * server and the viewer a tapped item opens. loadList fetches pages, marks items already
 * downloaded by matching etag suffixes against stored local paths, and fills items; loadMore,
 * refresh, retry and the delayed reload all go through it. A long click enters selection mode, and
 * the delete, download, copy, share, read-only and save-to-disk actions read the selected flag on
 * each item. Batch requests count finished replies in one-element arrays so the last reply can
 * close the loading dialog and reload page 1.
 */
package com.lorvito.fileshare.viewmodel;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.lorvito.fileshare.BR;
import com.lorvito.nextcloud.utils.FileTypeUtil;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;

import android.Manifest;
import android.annotation.SuppressLint;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;

import app.data.service.UserManager;
import app.utils.AppUtils;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.cache.CacheManager;
import app.fileshare.callbacks2.SingleTypeFileDeleteErrorConsumer;
import app.fileshare.callbacks2.UploadDialogActionHandler;
import app.util.CommonUtils;
import app.net.ServerConfig;
import app.net.UserSettings;
import app.cloud.request.NetworkErrorHandler;

import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.IWebDavApiService;
import com.lorvito.basebusinesslogic.api.model.CreateShareResp;
import com.lorvito.basebusinesslogic.api.model.FileDetailsDialogModel;
import com.lorvito.basebusinesslogic.api.model.SingleTypeFileItemDataBean;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.service.WebDavApiService;
import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.commonmodel.NextCloudResponse;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.dialog.FileDetailsDialog;
import com.lorvito.imageload.model.DetailPhotoImpl;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.view.dialog.UploadDialog;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.download.DownloadType;
import com.lorvito.utils.FileUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

import tv.danmaku.ijk.media.player.model.AudioImpl;






import share.CreateShareCallback;

/**
 * <pre>
 * desc: 单类型文件列表展示页面
 * </pre>
 */
public class SingleTypeFileViewModel extends BaseRefreshRecyclerViewModel<SingleTypeFileItemDataBean> {

    /**
     * When true, list requests send filter type "1", uploads and deletes need extra rights, and
     * selected items that cannot be downloaded block download and save-to-disk.
     */
    public final ObservableBoolean readOnlyMode = new ObservableBoolean(false);
    /**
     * 1 selects the list row layout in getItemLayoutRes; any other value selects the tile layout.
     */
    public final ObservableInt layoutType = new ObservableInt(1);
    public final ObservableField<String> searchText = new ObservableField<>();
    public final ObservableBoolean selectionMode = new ObservableBoolean(false);
    /**
     * Click and range handlers keep this in step with the selected flags; when it reaches 0,
     * updateSelectionState leaves selection mode.
     */
    public final ObservableInt selectedCount = new ObservableInt(0);
    /**
     * Set by updateFavoriteState: true only when at least one item is selected and every selected
     * item has favorite equal to 1.
     */
    public final ObservableBoolean allSelected = new ObservableBoolean(false);
    /**
     * Category sent with each list request; on a tap, "1" opens the photo viewer, "2" the video
     * player, "3" the audio player, and any other value the details dialog.
     */
    public final ObservableField<String> fileType = new ObservableField<>("");
    public String sortKey = "-1";
    /**
     * Created with the field, so list, batch delete, share and details requests work at once,
     * while webDavApiService waits for onCreate.
     */
    public IBaseBusinessLogicApiService apiService = new BaseBusinessLogicApiService();
    /**
     * Created in onCreate, so the per-path delete, read-only flag and share-copy requests need
     * onCreate to have run first.
     */
    public IWebDavApiService webDavApiService;
    /**
     * Page currently loaded, starting at 1. loadList overwrites it, and loadMore advances
     * it before requesting.
     */
    public int pageIndex = 1;
    /**
     * Passed unchanged as the sort argument of every list request; searchFilter below is passed
     * the same way.
     */
    public final ObservableField<String> sortType = new ObservableField<>("1");
    public final ObservableField<String> searchFilter = new ObservableField<>("");
    /**
     * Holds only the share-link request, so onDestroy can dispose it if it is still running.
     */
    public Disposable disposable;

    /**
     * Maps every loaded item in list order, selected or not, so the index that items.indexOf gives
     * the photo viewer points at the same file. Each full path is DEFAULT_URL followed by the
     * item's file URL.
     */
    public final List<DetailPhotoImpl> buildPhotoList() {
        List<DetailPhotoImpl> data = new ArrayList<>();
        for (SingleTypeFileItemDataBean item : items) {
            DetailPhotoImpl album = new DetailPhotoImpl();
            album.setTime(CommonUtils.formatDate(item.getMtime(), "yyyy-MM-dd HH:mm:ss"));
            album.setTitle(item.getName());
            album.setFileId(item.getFileid());
            album.setPhotoCompress(item.getCompressed());
            album.setPhotoLocalPath(item.getLocalPath());
            album.setPhotoPath(ServerConfig.DEFAULT_URL + item.getFile_url());
            data.add(album);
        }

        return data;
    }

    /**
     * One entry per loaded item in list order. Unlike photos, the audio URL is the item's file URL
     * decoded, with no server prefix added.
     */
    public final List<AudioImpl> buildAudioPlaylist() {
        List<AudioImpl> audioImpls = new ArrayList<>();
        for (SingleTypeFileItemDataBean item : items) {
            AudioImpl audio = new AudioImpl();
            audio.setAudioTitle(item.getName());
            audio.setAudioFileId(item.getFileid());
            audio.setAudioFileSize(item.getSize());
            audio.setAudioUrl(CommonUtils.urlDecode(item.getFile_url()));
            audioImpls.add(audio);
        }
        return audioImpls;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration lets onEventMessage receive bus events until onDestroy unregisters this
        // instance.
        BusRegistry.InstanceHolder.instance.register(this);
        webDavApiService = new WebDavApiService();
        initDragSelection();
        // First load uses the foreground loading state, with pageIndex still at its initial 1.
        loadList(false, pageIndex);
    }

    @Override
    public void onDestroy() {
        // Only the share request is disposed here; the other requests are bound to the destroy
        // event instead.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        BusRegistry.InstanceHolder.instance.unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    public void onEventMessage(Event message) {
        // Only this tag is handled; any other event posted on the bus is ignored.
        if ("from_file_handler_to_refresh_home_file_share_list".equals(message.tag)) {
            refreshListDelayed();
        }
    }

    // data-binding 变量 id
    @Override
    public int getItemClickVariableId() {
        return BR.listener;
    }

    @Override
    public int getItemLongClickVariableId() {
        return BR.longListener;
    }

    @Override
    public int getItemVariableId(int position) {
        return BR.item;
    }

    @Override
    public int getItemLayoutRes(int position) {
        return 1 == layoutType.get() ? R.layout.item_fileshare_single_type_file
                : R.layout.item_fileshare_single_type_file_tile_style;
    }

    /**
     * 点击事件
     *
     * @param view
     * @param item
     */
    @Override
    public void onItemClickHandler(View view, SingleTypeFileItemDataBean item) {
        SingleTypeFileItemDataBean itemData = item;
        if (selectionMode.get()) {
            itemData.setSelected(!itemData.isSelected());
            // Adjusts the count by one instead of recounting, so it relies on selectedCount
            // matching the flags beforehand; a deselect that brings it to 0 makes
            // updateSelectionState leave selection mode.
            selectedCount.set(itemData.isSelected() ? selectedCount.get() + 1 : selectedCount.get() - 1);
            // Redraws only the clicked row, at its position in items.
            adapter.notifyItemChanged(items.indexOf(itemData));
            updateSelectionState();
        } else {
            // Outside selection mode, fileType decides the target. For example, fileType "2" opens
            // the video player with DEFAULT_URL plus the item's file URL as the play address.
            if ("1".equals(fileType.get())) {
                // The viewer reads the whole photo list from the disk cache key "urls" and then
                // starts at this item's index.
                CacheManager.getInstance().put(Cacheable.CACHETYPE.DISK, "urls",
                        buildPhotoList());
                ARouter.getInstance().build("/library/photo_show").withInt("position",
                        items.indexOf(itemData)).navigation();
            } else if ("2".equals(fileType.get())) {
                String fileUrl = itemData.getFile_url();
                ARouter.getInstance().build("/ijkplayer/video_player")
                        .withString("video_player_title",
                                itemData.getName())
                        .withString("video_player_fileid",
                                itemData.getFileid())
                        .withString("real_play_url", ServerConfig.DEFAULT_URL + fileUrl).navigation();
            } else if ("3".equals(fileType.get())) {
                // The audio player reads the playlist from the disk cache key
                // "audio_player_list_bean" and starts at the item's position.
                CacheManager.getInstance().put(Cacheable.CACHETYPE.DISK, "audio_player_list_bean",
                        buildAudioPlaylist());
                ARouter.getInstance().build("/ijkplayer/audio_player").withInt("audio_player_list_position",
                        getPosition(itemData)).navigation();
            } else {
                openFileDetails(itemData);
            }
        }
    }

    @Override
    public void onItemLongClickHandler(View view, SingleTypeFileItemDataBean item) {
        SingleTypeFileItemDataBean itemData = item;
        super.onItemLongClickHandler(view, itemData);
        // Paging stays off while selecting and comes back on when the selection empties or is
        // cancelled.
        isLoadMoreEnabled.set(false);
        selectionMode.set(true);
        // Only the first 2000 items get the selection handler flag, the same cap that selectAll
        // and the batch requests use.
        int maxSelect = 2000;
        List<SingleTypeFileItemDataBean> fileTypeItemDataBeans = items.size() > maxSelect ? items.subList(0,
                maxSelect) : items;
        for (SingleTypeFileItemDataBean bean : fileTypeItemDataBeans) {
            bean.setSelectedHandler(selectionMode.get());
        }

        adapter.notifyDataSetChanged();
        int position = getPosition(itemData);
        // Drag selection starts at the pressed row; later range changes arrive in
        // selectRangeSelectedHandler and selectRangeCancelSelectedHandler.
        mDragSelectTouchListener.startDragSelection(position);
        // Recounted from the flags, so any selection the base long-click handler made is included.
        selectedCount.set(getSelectedCount());
        updateSelectionState();
    }

    /**
     * Counts selected items and, among them, those with favorite 1. Example: three selected with
     * two favorites gives false, two selected with two favorites gives true, and none selected
     * gives false.
     */
    public final void updateFavoriteState() {
        int favoriteCount = 0;
        int selected = 0;
        for (SingleTypeFileItemDataBean itemData : items) {
            if (itemData.isSelected()) {
                selected++;
                if (itemData.getFavorite() == 1)
                    favoriteCount++;
            }
        }
        if (selected == favoriteCount && favoriteCount > 0)
            allSelected.set(true);
        else
            allSelected.set(false);
    }

    /**
     * A count of 0 turns load-more back on, leaves selection mode and clears every flag; any other
     * count only refreshes allSelected.
     */
    public final void updateSelectionState() {
        if (selectedCount.get() == 0) {
            isLoadMoreEnabled.set(true);
            selectionMode.set(false);
            selectAll(false);
        } else {
            updateFavoriteState();
        }
    }

    @Override
    public void selectRangeCancelSelectedHandler(int position) {
        super.selectRangeCancelSelectedHandler(position);
        // Positions at or past the list size return before items is touched, so dragging beyond
        // the last loaded row does not index out of range.
        if (position >= items.size())
            return;
        items.get(position).setSelected(false);
        selectedCount.set(getSelectedCount());
    }

    @Override
    public void selectRangeSelectedHandler(int position) {
        super.selectRangeSelectedHandler(position);
        if (position >= items.size())
            return;
        items.get(position).setSelected(true);
        selectedCount.set(getSelectedCount());
    }

    @Override
    public void loadMore() {
        // Advances pageIndex before the request. If that page fails, loadList's error handler
        // steps the index back, so the next call asks for the same page again.
        loadList(true, ++pageIndex);
    }

    @Override
    public void updateSelectionHandler() {
        super.updateSelectionHandler();
        updateFavoriteState();
    }

    @Override
    public void refresh() {
        // Reloads page 1 in the background; the success handler clears items because pageIndex is
        // then 1.
        loadList(true, 1);
    }

    @Override
    public void onRetryClick(View view) {
        // Retry uses the foreground loading state: full-page when the list is empty, a dialog
        // otherwise.
        loadList(false, 1);
    }

    @Override
    @SuppressLint("CheckResult")
    public void onSureHandler(int whichButton) {
        super.onSureHandler(whichButton);
        // Button 1 is the id that showDeleteConfirmDialog passes for the delete confirmation; any
        // other value is handled as consent to download without wifi.
        if (1 == whichButton) {
            // Deleting is allowed for admins, outside read-only mode, or when the user may both
            // upload and delete shared files.
            if (AppUtils.isCurrentUserAdmin() || !readOnlyMode.get()
                    || (UserSettings.getInstance().isShareCanUpload() && UserSettings.getInstance().isShareCanDelete())) {
                List<String> paths = new ArrayList<>();
                for (SingleTypeFileItemDataBean item : items) {
                    if (item.isSelected()) {
                        // One read-only item aborts the whole delete before any request is sent or
                        // the dialog opens.
                        if (item.isReadonly()) {
                            showToast(R.string.fileshare_single_type_delete_only_read);
                            return;
                        }
                        paths.add(item.getFile_url());
                    }
                }

                // More than 2000 paths are refused with a toast and no request is sent.
                if (paths.size() > 2000) {
                    showToast(R.string.file_home_task_exceed_size_limit);
                    return;
                }

                showLoadingDialog(getString(R.string.deleting));
                apiService.batchDeleteFiles(paths)
                        .compose(this.bindUntilEventDestroy())
                        .subscribe(response -> {
                            // On success, selection is fully cleared before the delayed reload, so
                            // reloaded items arrive with selection handlers off.
                            dismissLoadingDialog();
                            selectionMode.set(false);
                            selectAll(false);
                            selectedCount.set(0);
                            refreshListDelayed();
                        }, new NetworkErrorHandler<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A 404 from the batch endpoint falls back to one request per
                                // path; the loading dialog stays open while those requests run.
                                if (throwable instanceof HttpException && ((HttpException) throwable).code() == 404) {
                                    deleteFilesIndividually(paths);
                                    return;
                                }
                                dismissLoadingDialog();
                                SingleTypeFileViewModel.this.showToast(
                                        SingleTypeFileViewModel.this.getString(R.string.delete_failed));
                            }
                        });
            } else {
                showToast(R.string.fileshare_no_operation_read_only_file);
                return;
            }
        } else {
            // 启动下载
            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload",
                    true);
            // 非 wifi 下载状态通知
            BusRegistry.InstanceHolder.instance.post(new Event("from_user_unwifi_updownload_change_to_all"));
            // With the consent flag now stored as true, the wifi check in onDownloadFileToPhone
            // passes and the checks go on to task capacity.
            onDownloadFileToPhone();
        }
    }

    /**
     * Sends one request per path, all at once. The dialog closes and the list reloads when the
     * last request to finish answers. Failures go to the error consumer with the number of
     * finished requests and the total.
     */
    private void deleteFilesIndividually(List<String> paths) {
        // The counters are one-element arrays so the lambdas can increment them. Example with
        // three paths and one failure: the third callback to arrive sees finished equal to 3, and
        // if that callback is a reply, failed is 1, so the failure toast shows.
        int total = paths.size();
        final int[] finished = {0};
        final int[] failed = {0};
        for (String path : paths) {
            webDavApiService.emptyFolder(path)
                    .compose(this.bindUntilEventDestroy())
                    .subscribe(response -> {
                        // Replies and failures both count, so the last one to arrive finishes
                        // the batch; any failure makes it the failure toast.
                        if (++finished[0] == total && 0 == failed[0]) {
                            dismissLoadingDialog();
                            selectionMode.set(false);
                            selectAll(false);
                            selectedCount.set(0);
                            refreshListDelayed();
                        } else if (finished[0] == total) {
                            dismissLoadingDialog();
                            showToast(getString(R.string.delete_failed));
                        }
                    }, e -> {
                        failed[0]++;
                        // The consumer gets the finished count including this failure, for example
                        // 2 of 3 when one other request has already answered.
                        new SingleTypeFileDeleteErrorConsumer(this, ++finished[0], total).accept(e);
                    });
        }
    }

    @SingleClick
    public void onBackToLastActivity(View view) {
        finish();
    }

    @SingleClick
    public void onCancelSelectedClick(View v) {
        isLoadMoreEnabled.set(true);
        selectionMode.set(false);
        selectAll(false);
    }

    @SingleClick
    public void onSelectedAllClick(View v) {
        // The toast only warns and selection still goes ahead. selectAll marks at most the first
        // 2000 items, and the count is then taken from the flags.
        if (items.size() > 2000) {
            showToast(R.string.file_home_selected_file_too_much);
        }
        selectAll(true);
        selectedCount.set(getSelectedCount());
    }

    /**
     * Sets or clears the flag on at most the first 2000 items and redraws the whole list. Clearing
     * also zeroes selectedCount, while selecting leaves the count to the caller, as
     * onSelectedAllClick does.
     */
    public void selectAll(boolean isSelectAll) {
        int maxSelect = 2000;
        List<SingleTypeFileItemDataBean> fileTypeItemDataBeans = items.size() > maxSelect ? items.subList(0,
                maxSelect) : items;
        for (SingleTypeFileItemDataBean bean : fileTypeItemDataBeans) {
            bean.setSelected(isSelectAll);
            // Also copies the current selectionMode into each item's handler flag, so calling this
            // after selectionMode is set to false turns the handlers off.
            bean.setSelectedHandler(selectionMode.get());
        }
        adapter.notifyDataSetChanged();

        if (!isSelectAll) {
            selectedCount.set(0);
        }
        updateFavoriteState();
    }

    @SingleClick
    public void onDeleteFileClick(View v) {
        showDeleteConfirmDialog();
    }

    @SuppressLint("CheckResult")
    public void showDeleteConfirmDialog() {
        // With nothing selected, no dialog opens; the trailing 1 is the id that onSureHandler
        // treats as confirming the delete.
        if (!hasSelection()) {
            showToast(getString(R.string.please_select_file_tips));
            return;
        }
        showDialog(getString(R.string.tips), getString(R.string.file_delete_tips),
                getString(R.string.sure),
                getString(R.string.cancel), 1);
    }

    /**
     * 下载到我的传输列表
     */
    @NeedPermission(permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE}, rationale = "need_sdcard_permission",
            reject = "no_sdcard_permission")
    public void onDownloadFileToPhone() {
        // Checks run in this order and each one stops at its first failure: any selection,
        // download rights in read-only mode, isVipExpired, non-wifi consent, then task capacity.
        if (!hasSelection()) {
            showToast(getString(R.string.please_select_file_tips));
            return;
        }

        if (hasUndownloadableSelection()) {
            showToast(R.string.save_to_cloud_disk_no_permission);
            return;
        }

        if (UpDownloadManager.getInstance().isVipExpired()) {
            showToast(R.string.file_home_vip_expired);
            return;
        }

        // 是否允许非wifi下载
        if (!CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                "app_unwifi_updownload")
                && !CommonUtils.isWifiConnected(getAppContext())) {
            // Off wifi and without stored consent, only a yes/no dialog is shown and nothing is
            // queued.
            BgLoadingSureCancelDialogViewModel.DialogParams dialogParams = new BgLoadingSureCancelDialogViewModel.DialogParams();
            dialogParams.titleTxt = getString(R.string.sweet_tips);
            dialogParams.msgTxt = getString(R.string.un_wifi_state);
            dialogParams.sureTxt = getString(R.string.yes);
            dialogParams.cancelTxt = getString(R.string.no);
            showDialog(dialogParams);
            return;
        }

        // Asks about one more cloud-to-phone task; a true result refuses the whole download,
        // whatever the number of selected items.
        if (UpDownloadManager.getInstance().isDownloadTasksOverFlow(DownloadType.CLOUD_2_MOBILE, 1)) {
            showToast(R.string.file_home_upload_file_current_tasks_overflow);
            return;
        }

        showLoadingDialog();
        // The subscriber queues tasks on an io thread, while the result and error consumers run on
        // the main thread, where they change dialog and selection state.
        Observable.create(new DownloadTaskSubscriber(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DownloadResultConsumer(this), new SingleTypeDownloadErrorConsumer(this));
    }

    /**
     * Static entry point that DownloadTaskSubscriber uses to reach the instance method.
     */
    public static String getUrlForDownload(SingleTypeFileViewModel model, String url) {
        return model.getUrlForDownloadHandler(url);
    }

    public final String getUrlForDownloadHandler(String url) {
        // Drops the 10-character "/nextcloud" prefix and keeps the slash after it, so
        // "/nextcloud/a/b.txt" becomes "/a/b.txt". Null, empty or other URLs come back unchanged.
        if (!TextUtils.isEmpty(url) && url.startsWith("/nextcloud")) {
            return url.substring(10);
        }
        return url;
    }

    /**
     * Used by the download, copy, remove and read-only completion paths to end selection the same
     * way the cancel button does.
     */
    public void exitSelectionMode() {
        isLoadMoreEnabled.set(true);
        selectionMode.set(false);
        selectAll(false);
    }

    /**
     * 打开传输列表界面
     */
    @SingleClick
    public void onFileUploadList(View v) {
        AppUtils.navigateWithInt("/fileshare/file_transfer_list", "type", 1);
    }

    @SingleClick
    public void onFileAddUpoad(View v) {
        // Upload is refused only when all three hold: not an admin, no share upload right, and
        // read-only mode on.
        if (!AppUtils.isCurrentUserAdmin() && !UserSettings.getInstance().isShareCanUpload() && readOnlyMode.get()) {
            showToast(R.string.fileshare_no_operation_read_only_file);
            return;
        }

        final UploadDialog uploadDialog = new UploadDialog(BaseApplication.instance.getTopActivity());
        uploadDialog.listener = new UploadDialogActionHandler(this, uploadDialog);
        uploadDialog.show();
    }

    @SingleClick
    public void onSearchClick(View view) {
        // The search page receives this page's category and whether the read-only view is active.
        ARouter.getInstance().build("/search/search")
                .withString(
                        "/search/search_type", fileType.get())
                .withBoolean("/search/search_share", readOnlyMode.get()).navigation();
    }

    @SingleClick
    public void onSaveToCloudDiskClick(View v) {
        saveToCloudDisk();
    }

    /**
     * 1.检查选择的文件是否可用
     * 2.选取保存的目录
     */
    private void saveToCloudDisk() {
        if (!hasSelection()) {
            showToast(getString(R.string.please_select_file_tips));
            return;
        }

        if (hasUndownloadableSelection()) {
            showToast(R.string.save_to_cloud_disk_no_permission);
            return;
        }

        // Opens the directory picker for a result with request code 4098, showing folders only,
        // with a root path built from "/remote.php/dav/files/" and "/".
        AppUtils.withIntAndBoolean(1,
                AppUtils.routeWithString("/fileshare/file_select_dirs", "file_select_dirs_root_path",
                        AppUtils.completePath(AppUtils.newBuilder("/remote.php/dav/files/"), "/")),
                "/file_select_dirs_type", "file_select_is_only_show_folder", true)
                .navigation(BaseApplication.instance.getTopActivity(), 4098);
    }

    // 是否包含不可下载的文件
    public final boolean hasUndownloadableSelection() {
        boolean res = false;
        // Outside read-only mode this always returns false; inside it, the first selected item
        // whose can-download flag is false makes it true.
        if (readOnlyMode.get()) {
            for (SingleTypeFileItemDataBean itemData : items) {
                if (itemData.isSelected()) {
                    if (itemData.isCan_download() == false) {
                        res = true;
                        break;
                    }
                }
            }
        }
        return res;
    }

    @SingleClick
    public void onDownloadToPhoneClick(View v) {
        onDownloadFileToPhone();
    }

    @SuppressLint("CheckResult")
    public void loadList(boolean loadOnBg, int pageIndex) {
        // The success handler reads this field, not the argument, when deciding whether to clear
        // items.
        this.pageIndex = pageIndex;
        // Background loads from refresh and load-more show no indicator; foreground loads show the
        // full-page state on an empty list and a dialog otherwise.
        if (!loadOnBg) {
            if (items.isEmpty()) {
                showLoading();
            } else {
                showLoadingDialog(R.string.requesting);
            }
        }

        // Read-only mode sends filter type "1"; otherwise the filter is an empty string.
        String filterType = readOnlyMode.get() ? "1" : "";
        // Captured so the error handler can tell whether a later call has already moved pageIndex
        // on.
        final int requestedPage = this.pageIndex;
        apiService.getSingleTypeFileItems(fileType.get(), this.pageIndex,
                sortType.get(), searchFilter.get(), filterType)
                .compose(this.<List<SingleTypeFileItemDataBean>>bindUntilEventDestroy())
                .subscribe(new Consumer<List<SingleTypeFileItemDataBean>>() {
                    @Override
                    public void accept(List<SingleTypeFileItemDataBean> list) throws Exception {
                        startLoading();
                        dismissAll();
                        dismissLoadingDialog();

                        // 判断文件是否已经下载
                        List<String> etags = new ArrayList<>();
                        for (SingleTypeFileItemDataBean itemData : list) {
                            // Lookup keys are the suffixes that getSuffixAfterUnderscore returns;
                            // etags that yield an empty suffix are left out of the lookup.
                            String suffix = CommonUtils.getSuffixAfterUnderscore(itemData.getEtag());
                            if (!TextUtils.isEmpty(suffix)) {
                                etags.add(suffix);
                            }
                        }

                        HashMap<String, String> localPaths = UpDownloadManager.getInstance()
                                .getLocalPath(etags);
                        for (SingleTypeFileItemDataBean itemData : list) {
                            String key = CommonUtils.getSuffixAfterUnderscore(itemData.getEtag());
                            // Every item is looked up again by its own key, and localPath is set
                            // only when isFileExists accepts the path returned.
                            String localPath = localPaths.get(key);
                            if (FileUtils.isFileExists(localPath)) {
                                itemData.setLocalPath(localPath);
                            }
                            // New items take the current selection mode, so a page that arrives
                            // during selection shows its selection handlers.
                            itemData.setSelectedHandler(selectionMode.get());
                        }

                        // A page-1 load replaces the old items, while later pages append after
                        // them.
                        if (1 == SingleTypeFileViewModel.this.pageIndex) {
                            items.clear();
                        }

                        items.addAll(list);
                        if (items.isEmpty()) {
                            showEmpty(getString(R.string.empty_to_upload));
                        }

                        // A page with fewer than 100 items calls setRefreshing; a full page of 100
                        // does not.
                        if (list.size() < 100) {
                            setRefreshing();
                        }
                    }
                }, new NetworkErrorHandler<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        // Example: loadMore moves pageIndex from 2 to 3 and page 3 fails, so
                        // pageIndex goes back to 2 and the next loadMore asks for 3 again. Page-1
                        // failures, and errors that arrive after a newer load has changed the
                        // index, are left alone.
                        if (requestedPage > 1 && SingleTypeFileViewModel.this.pageIndex == requestedPage) {
                            SingleTypeFileViewModel.this.pageIndex = requestedPage - 1;
                        }
                        startLoading();
                        dismissAll();
                        dismissLoadingDialog();
                        showThrowableIfNeed();
                    }
                });
    }

    /**
     * 根据状态修改选中文件的只读属性
     *
     * @param count 选中文件数
     * @param state 1 取消只读，2 设为只读
     */
    public void hookLoadPagesByState(int count, int state) {
        // Any state other than 1 or 2 does nothing; count is passed on as the number of replies
        // changeFilesState waits for.
        if (state == 1) {
            changeFilesState(false, count);
        } else if (state == 2) {
            changeFilesState(true, count);
        }
    }

    /**
     * Progress tip for a copy batch; index is the number of requests finished so far. The dialog
     * closes, selection ends and the list reloads only when index equals total.
     */
    public void handleCopyProgress(int index, int total, List<?> list) throws Exception {
        // The tip is formatted with index plus one and total.
        mDialogTips.set(getAppContext().getString(R.string.file_home_dialog_task_progress, index + 1, total));
        if (index == total) {
            dismissLoadingDialog();
            showToast(R.string.file_copy_success);
            exitSelectionMode();
            refreshListDelayed();
        }
    }

    /**
     * Same steps as handleCopyProgress, but with the remove success toast.
     */
    public void handleRemoveProgress(int index, int total, List<?> list) throws Exception {
        mDialogTips.set(getAppContext().getString(R.string.file_home_dialog_task_progress, index + 1, total));
        if (index == total) {
            dismissLoadingDialog();
            showToast(R.string.file_remove_success);
            exitSelectionMode();
            refreshListDelayed();
        }
    }

    /**
     * 修改文件的权限
     *
     * @param isReadOnly
     * @param fileSize
     */
    @SuppressLint("CheckResult")
    public final void changeFilesState(boolean isReadOnly, int fileSize) {
        showLoadingDialog(R.string.file_modifying);
        // Replies and failures both count as finished, so the last one to arrive finishes the
        // batch.
        final int[] finished = {0};
        // fileSize must equal the number of selected items, because finished is compared with it
        // to detect the last reply; each selected item sends exactly one request.
        for (SingleTypeFileItemDataBean itemData : items) {
            if (itemData.isSelected()) {
                String filePath = itemData.getFile_url();
                if (!TextUtils.isEmpty(filePath)) {
                    if (filePath.startsWith("/nextcloud")) {
                        // /nextcloud/bb.txt 改为 /bb.txt
                        filePath = filePath.substring(10);
                    }
                }

                webDavApiService.setFileFlag(filePath, isReadOnly)
                        .compose(this.bindUntilEventDestroy())
                        .subscribe(next -> {
                            if (++finished[0] == fileSize) {
                                dismissLoadingDialog();
                                showToast(R.string.file_modify_success);
                                exitSelectionMode();
                                // Observable.timer emits the single value 0 after 200 ms, so page
                                // 1 reloads once, in the background, after the success toast.
                                Observable.timer(200, TimeUnit.MILLISECONDS)
                                        .subscribeOn(Schedulers.io())
                                        .unsubscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .compose(bindUntilEventDestroy())
                                        .subscribe(aLong -> {
                                            if (0 == aLong) {
                                                loadList(true, 1);
                                            }
                                        });
                            }
                        }, new NetworkErrorHandler<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                super.accept(throwable);
                                // On failure the dialog closes only if this request finishes the
                                // batch. Earlier failures only go to the base handler.
                                if (++finished[0] == fileSize) {
                                    dismissLoadingDialog();
                                }
                            }
                        });
            }
        }
    }

    // 是否包含只读文件
    public boolean hasReadonlySelection() {
        // Stops at the first selected read-only item; returns false when nothing is selected.
        boolean res = false;
        for (SingleTypeFileItemDataBean itemData : items) {
            if (itemData.isSelected()) {
                if (itemData.isReadonly()) {
                    res = true;
                    break;
                }
            }
        }
        return res;
    }

    /**
     * Returns true at the first selected item; an empty list gives false.
     */
    public boolean hasSelection() {
        boolean res = false;
        for (SingleTypeFileItemDataBean itemData : items) {
            if (itemData.isSelected()) {
                res = true;
                break;
            }
        }
        return res;
    }

    /**
     * Recounts the flags over all items, and is used to resync selectedCount after range or bulk
     * changes.
     */
    public int getSelectedCount() {
        int count = 0;
        for (SingleTypeFileItemDataBean itemData : items) {
            if (itemData.isSelected()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns the earliest selected item in list order, or null when none is selected.
     */
    public SingleTypeFileItemDataBean getFirstSelectedItem() {
        for (SingleTypeFileItemDataBean itemData : items) {
            if (itemData.isSelected()) {
                return itemData;
            }
        }
        return null;
    }

    // 去掉路径开头的 "/nextcloud/" 或 "/"
    public final String stripPathPrefix(String url) {
        // Drops "/nextcloud" together with the following slash (11 characters), or a single
        // leading slash, so "/nextcloud/docs/a.txt" and "/docs/a.txt" both become "docs/a.txt".
        // Null or empty input comes back as it is.
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("/nextcloud")) {
                url = url.substring(11);
            } else if (url.startsWith("/")) {
                url = url.substring(1);
            }
        }
        return url;
    }

    @SuppressLint("CheckResult")
    public final void refreshListDelayed() {
        // Waits 200 ms on an io thread, then reloads page 1 on the main thread with the foreground
        // loading state; the timer emits only 0, so the reload runs once.
        Observable.timer(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEventDestroy())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (0 == aLong) {
                            loadList(false, 1);
                        }
                    }
                });
    }

    /**
     * 创建分享
     *
     * @param param
     */
    @SuppressLint("CheckResult")
    public void createShareLink(String param, CreateShareCallback callback) {
        Observable<CreateShareResp> observable = null;
        boolean useMultiShare = UserSettings.getInstance().isUseMultiFileShare();
        // Multi-file mode sends the ids of all selected items in one request; otherwise exactly
        // one selected item is needed.
        if (useMultiShare) {
            List<String> fileIds = new ArrayList<>();
            for (SingleTypeFileItemDataBean file : items) {
                if (file.isSelected())
                    fileIds.add(file.getFileid());
            }

            // More than 2000 ids are refused before the loading dialog opens.
            if (fileIds.size() > 2000) {
                showToast(R.string.file_home_task_exceed_size_limit);
                return;
            }

            showLoadingDialog(getString(R.string.generating_link));
            observable = apiService.createShareForFiles(fileIds, param);
        } else {
            // More than one selection is refused with a toast; with none, getFirstSelectedItem
            // returns null and the method returns without a message.
            if (1 < getSelectedCount()) {
                showToast(getString(R.string.please_select_single_file));
                return;
            }

            SingleTypeFileItemDataBean bean = getFirstSelectedItem();
            if (bean == null)
                return;

            showLoadingDialog(getString(R.string.generating_link));
            // Example: "/nextcloud/docs/a b.txt" becomes "docs/a b.txt", then "/docs/a b.txt", and
            // then has its spaces encoded.
            String filePath = stripPathPrefix(bean.getFile_url());
            if (!filePath.startsWith("/"))
                filePath = AppUtils.concatStrings("/", filePath);
            observable = apiService.createShare(CommonUtils.encodeUrlSpaces(filePath), param);
        }

        if (observable != null) {
            // Stored so onDestroy can dispose it; a second call replaces the reference with the
            // newer request.
            disposable = observable
                    .compose(this.bindUntilEventDestroy())
                    .subscribe(createShareResp -> {
                        dismissLoadingDialog();
                        // With a null callback the dialog still closes and the response is
                        // dropped.
                        if (callback != null)
                            callback.onShareCreated(createShareResp);
                    }, new NetworkErrorHandler<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            super.accept(throwable);
                            dismissLoadingDialog();
                        }
                    });
        }
    }

    @SuppressLint("CheckResult")
    public void openFileDetails(SingleTypeFileItemDataBean itemData) {
        // A null item shows the select-file tip and sends no request.
        if (itemData == null) {
            showToast(getString(R.string.please_select_file_tips));
        } else {
            showLoadingDialog();
            apiService.getFileDetailsDialog(itemData.getFileid())
                    .compose(bindUntilEventDestroy())
                    .subscribe(new Consumer<FileDetailsDialogModel>() {
                        @Override
                        public void accept(FileDetailsDialogModel fileDetailsDialogModel) throws Exception {
                            dismissLoadingDialog();
                            FileDetailsDialog fileDetailsDialog = new FileDetailsDialog(BaseApplication.instance.getTopActivity(),
                                    fileDetailsDialogModel, getFileDetailTypeName(itemData.getMimetype()),
                                    itemData.getFileIcon(),
                                    readOnlyMode.get());
                            // The dialog's open action reuses openFile with the same item and the
                            // same routing rules.
                            fileDetailsDialog.openFileListener = () -> SingleTypeFileViewModel.this.openFile(itemData);
                            fileDetailsDialog.show();
                        }
                    }, new NetworkErrorHandler<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            super.accept(throwable);
                            dismissLoadingDialog();
                        }

                        // Errors routed to this handler also close the loading dialog, after the
                        // base handling.
                        @Override
                        public void handlerNextCloudResponseError(NextCloudResponse nextCloudResponse) {
                            super.handlerNextCloudResponseError(nextCloudResponse);
                            dismissLoadingDialog();
                        }
                    });
        }
    }

    @NeedPermission(permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE}, rationale = "need_sdcard_permission", reject = "no_sdcard_permission")
    public void openFile(SingleTypeFileItemDataBean itemData) {

        // 视频文件直接跳转播放
        if ("video".equals(itemData.getMimetype())) {
            String fileUrl = itemData.getFile_url();
            UserManager.getInstance().getUser().getUserId();
            ARouter.getInstance().build("/ijkplayer/video_player")
                    .withString("video_player_title",
                            itemData.getName())
                    .withString("video_player_fileid",
                            itemData.getFileid())
                    .withString("real_play_url", ServerConfig.DEFAULT_URL + fileUrl).navigation();
            return;
        }

        // Order matters: a video mimetype is checked first, then the audio category "3", then an
        // image mimetype; everything else goes to the loading page with the download URL stripped
        // of "/nextcloud".
        if ("3".equals(fileType.get())) {
            CacheManager.getInstance().put(Cacheable.CACHETYPE.DISK, "audio_player_list_bean",
                    buildAudioPlaylist());
            ARouter.getInstance().build("/ijkplayer/audio_player").withInt("audio_player_list_position",
                    getPosition(itemData)).navigation();
        } else if ("image".equals(itemData.getMimetype())) {
            CacheManager.getInstance().put(Cacheable.CACHETYPE.DISK, "urls",
                    buildPhotoList());
            int position = items.indexOf(itemData);
            ARouter.getInstance().build("/library/photo_show").withInt("position",
                    position).navigation();
        } else {
            ARouter.getInstance().build("/fileshare/single_type_file_loading")
                    .withString("loading_file_id", itemData.getFileid())
                    .withString("loading_url",
                            itemData.getFileIcon())
                    .withString("loading_name", itemData.getName())
                    .withLong("loading_size", itemData.getSize())
                    .withString("loading_type", itemData.getMimetype())
                    .withString("download_url", getUrlForDownloadHandler(itemData.getFile_url()))
                    .navigation();
        }
    }

    public void createFolderResponse(String folderPath, String folderName, BaseResponse response) throws Exception {
        dismissLoadingDialog();
        int code = response.getCode();
        // 201 means the folder was created. The path loses its 22-character
        // "/remote.php/dav/files/" prefix, so "/remote.php/dav/files/u/new" becomes "u/new". 405
        // shows the already-exists toast, and any other code only closes the dialog.
        if (201 == code) {
            showToast(R.string.file_new_dirs_success);
            if (!TextUtils.isEmpty(folderPath)) {
                if (folderPath.startsWith("/remote.php/dav/files/")) {
                    folderPath = folderPath.substring(22);
                }
                ARouter.getInstance().build("/fileshare/file_new_folder")
                        .withString("new_folder_title",
                                folderName)
                        .withString("new_folder_url", folderPath).navigation();
            }
        } else if (405 == code) {
            showToast(R.string.file_dirs_exists);
        }
    }

    private String getFileDetailTypeName(String fileType) {
        int fileTypeNameId;
        // Checked in order: "folder", the document list, the other-files list, then audio, video
        // and image; unknown or null types get the generic file label.
        if ("folder".equals(fileType)) {
            fileTypeNameId = R.string.fileshare_file_detail_dirs;
        } else if (FileTypeUtil.documents.contains(fileType)) {
            fileTypeNameId = R.string.fileshare_file_detail_doc;
        } else if (FileTypeUtil.otherFiles.contains(fileType)) {
            fileTypeNameId = R.string.fileshare_file_detail_other;
        } else if ("audio".equals(fileType)) {
            fileTypeNameId = R.string.fileshare_file_detail_audio;
        } else if ("video".equals(fileType)) {
            fileTypeNameId = R.string.fileshare_file_detail_video;
        } else if ("image".equals(fileType)) {
            fileTypeNameId = R.string.fileshare_file_detail_pic;
        } else {
            fileTypeNameId = R.string.fileshare_file_detail_file;
        }
        return getString(fileTypeNameId);
    }

    @SuppressLint("CheckResult")
    public void shareSelectedFilesPermisson(boolean encrypt) {
        // First pass counts the selected items. The last reply to arrive closes the dialog,
        // reports a failure if any copy failed and posts the refresh event. With nothing selected,
        // no request is sent.
        int selectedTotal = 0;
        int size = items.size();
        for (int index = 0; index < size; index++) {
            SingleTypeFileItemDataBean fileTypeItemDataBean = items.get(index);
            if (fileTypeItemDataBean.isSelected()) {
                selectedTotal++;
            }
        }
        final int total = selectedTotal;
        final int[] finished = {0};
        final int[] failed = {0};
        for (SingleTypeFileItemDataBean fileTypeItemDataBean : items) {
            if (fileTypeItemDataBean.isSelected()) {
                String path = stripPathPrefix(fileTypeItemDataBean.getFile_url());
                // The target path is built from the user id, a fixed folder segment and the item
                // name, with spaces encoded; the source is the file URL with its prefix stripped.
                String fileDir = AppUtils.newBuilder("/remote.php/dav/files/")
                        .append(UserManager.getInstance().getUser().getUserId())
                        .append("/")
                        .append(CommonUtils.encodeUrlSpaces("\u5171\u4eab\u5708"))
                        .append("/")
                        .append(CommonUtils.encodeUrlSpaces(fileTypeItemDataBean.getName()))
                        .toString();
                // Called once for each selected item, always with the same text, so the dialog
                // opens on the first call.
                showLoadingDialog(R.string.share_home_date_sharing);
                webDavApiService.updateFile(fileDir, path, encrypt)
                        .compose(bindUntilEventDestroy())
                        .subscribe(new Consumer<BaseResponse>() {
                            @Override
                            public void accept(BaseResponse baseResponse) throws Exception {
                                // The success path shows the success toast only when no earlier
                                // failure was counted, and posts the refresh event either way.
                                if (++finished[0] == total) {
                                    dismissLoadingDialog();
                                    showToast(0 == failed[0] ? R.string.file_share_file_success : R.string.file_share_file_failed);
                                    AppUtils.postEvent("from_file_handler_to_refresh_home_share_list",
                                            BusRegistry.InstanceHolder.instance);
                                }
                            }
                        }, new NetworkErrorHandler<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                super.accept(throwable);
                                // A failure also posts the refresh event, so the share list
                                // reloads either way.
                                failed[0]++;
                                if (++finished[0] == total) {
                                    dismissLoadingDialog();
                                    showToast(R.string.file_share_file_failed);
                                    BusRegistry.InstanceHolder.instance.post(
                                            new Event("from_file_handler_to_refresh_home_share_list"));
                                }
                            }
                        });
            }
        }
    }

}
