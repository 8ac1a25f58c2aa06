/*
 * Runs a search results screen: keyword searches are paged through the business API, each result
 * is matched to any file already downloaded locally, and a tap opens a folder, a media player, an
 * image preview or a details dialog. A long press turns on a selection mode, and the batch actions
 * (delete, download, save to cloud, share copy, privacy flag, share link) all read the selection
 * from each item's selected flag in the inherited items list. Confirmation dialogs carry an int
 * type that returns through onSureHandler: 1 deletes, 2 clears history, and 3 and 4 resume a
 * download after the user accepts a non-Wi-Fi connection. Most finished changes call
 * reloadListDelayed, which reloads page 1 after 200 ms, and post an event-bus refresh event for
 * other screens. selectedCount and allSelected are observables that mirror the flags, and
 * exitSelectionMode or setAllSelected(false) resets them.
 */
package com.lorvito.search.viewmodel;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.IWebDavApiService;
import com.lorvito.basebusinesslogic.api.model.BatchDeleteFileResp;
import com.lorvito.basebusinesslogic.api.model.CreateShareResp;
import com.lorvito.basebusinesslogic.api.model.FileDetailsDialogModel;
import com.lorvito.basebusinesslogic.api.model.SearchDataResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.service.WebDavApiService;
import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.commonmodel.NextCloudResponse;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.dialog.FileDetailsDialog;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.download.DownloadType;
import com.lorvito.utils.FileUtils;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.search.bind.DeleteFailedSearchConsumer;
import app.search.bind.SearchDismissAllConsumer;

import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.cache.CacheManager;
import app.util.CommonUtils;
import app.net.ServerConfig;
import app.net.UserSettings;
import app.data.service.SearchHistoryService;
import app.data.service.UserManager;
import com.lorvito.nextcloud.utils.FileTypeUtil;
import app.cloud.request.NetworkErrorHandler;
import share.CreateShareCallback;
import app.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

import tv.danmaku.ijk.media.player.model.AudioImpl;

/**
 * Every selection query scans the inherited items list, so the items themselves hold the selection
 * and no separate set is kept. adapter, mDialogTips, isLoadMoreEnabled and the dialog and toast
 * helpers also come from the base class.
 */
public class SearchViewModel extends BaseRefreshRecyclerViewModel<SearchDataResp> {

    /**
     * Both API fields stay null until onCreate assigns them, so no request method here may run
     * before onCreate.
     */
    public IBaseBusinessLogicApiService businessApi;
    public IWebDavApiService webDavApi;
    /**
     * Set to false when the clear-history dialog opens and to true once type 2 in onSureHandler
     * has cleared the history.
     */
    public final ObservableBoolean noDownloadPermission = new ObservableBoolean(false);

    /**
     * Page number sent by search. It returns to 1 for a new keyword or an empty list and grows by
     * one when the same keyword is searched again while results are shown.
     */
    public int keywordPage = 1;
    /**
     * search compares against this to choose between starting over and fetching the next page.
     * loadMore and loadData reuse it as the query.
     */
    public String lastKeyword = "";
    /**
     * These three filters go to searchData unchanged on every request, including the reloads done
     * by loadData.
     */
    public final ObservableField<String> searchPath = new ObservableField<>();
    public final ObservableField<String> searchFileType = new ObservableField<>();
    public final ObservableField<String> searchOrder = new ObservableField<>();
    /**
     * When non-empty, results belong to a keyed share. Folder urls are then cut to start at the
     * user id, and media urls get the key added as a query parameter.
     */
    public final ObservableField<String> secretKey = new ObservableField<>("");
    /**
     * Passed on to the detail page and the details dialog. For non-admins it also turns on the
     * share upload and delete rights check before a delete.
     */
    public final ObservableBoolean isShareSearch = new ObservableBoolean(false);

    /**
     * While true, item taps toggle selection instead of opening the file. A long press sets it,
     * and exitSelectionMode or a finished batch action clears it.
     */
    public final ObservableBoolean isSelectionMode = new ObservableBoolean(false);
    /**
     * Updated in steps on single taps, recomputed from the item flags after drag ranges and long
     * presses, and set to zero when the selection is cleared.
     */
    public final ObservableInt selectedCount = new ObservableInt(0);
    /**
     * Written only by updateSelectAllState; see there for when it becomes true.
     */
    public final ObservableBoolean allSelected = new ObservableBoolean(false);
    public final ObservableBoolean hasPendingRequest = new ObservableBoolean(false);

    public final ObservableField<String> searchKeyword = new ObservableField<>("");

    @Override
    public void onCreate() {
        // super.onCreate runs first, then the services are built. initDragSelection prepares
        // mDragSelectTouchListener, which onItemLongClickHandler uses later.
        super.onCreate();
        businessApi = new BaseBusinessLogicApiService();
        webDavApi = new WebDavApiService();
        initDragSelection();
    }

    @SingleClick
    public void onCancelClick(View view) {
        // The keyboard is closed before finish so it does not stay open after the screen closes.
        closeKeyBoard();
        finish();
    }

    @SingleClick
    public void onClearClick(View view) {
        // Asks before clearing; onSureHandler type 2 clears the history.
        noDownloadPermission.set(false);
        // This only asks for confirmation. History is cleared only if the user confirms, which
        // arrives as type 2 in onSureHandler.
        showDialog(getString(com.lorvito.search.R.string.search_history_clear_title),
                getString(com.lorvito.search.R.string.search_history_clear_content), "", "", 2);
    }

    @SuppressLint("CheckResult")
    @SingleClick
    public void onDeleteFileClick(View view) {
        // Nothing is deleted here. Confirming the dialog calls onSureHandler with type 1, which
        // runs its own read-only and permission checks before sending the request.
        if (!hasSelection()) {
            showToast(getString(com.lorvito.search.R.string.please_select_file_tips));
            return;
        }
        showDialog(getString(R.string.tips),
                getString(R.string.file_delete_tips),
                getString(R.string.sure),
                getString(R.string.cancel), 1);
    }

    @SingleClick
    @SuppressLint("CheckResult")
    @NeedPermission(permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
            rationale = "need_sdcard_permission",
            reject = "no_sdcard_permission")
    public void onDownloadToPhoneClick(View view) {
        // The checks run in a fixed order and the first one that fails shows its toast and stops:
        // empty selection, no share download permission, a folder selected, expired VIP, non-Wi-Fi
        // consent, then the task limit.
        if (!hasSelection()) {
            showToast(getString(com.lorvito.search.R.string.please_select_file_tips));
            return;
        }

        if (hasNoDownloadPermission()) {
            showToast(com.lorvito.search.R.string.share_home_no_download_permission);
            return;
        }

        if (hasSelectedFolder()) {
            showToast(com.lorvito.search.R.string.does_not_download_directory);
            return;
        }

        if (UpDownloadManager.getInstance().isVipExpired()) {
            showToast(com.lorvito.search.R.string.file_home_vip_expired);
            return;
        }

        // The dialog appears only when the user has never allowed transfers off Wi-Fi and Wi-Fi is
        // not connected. Answering yes returns type 4, which saves the consent and comes back
        // through onDownloadFileToPhone.
        if (!CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload") && !CommonUtils.isWifiConnected(getAppContext())) {
            showDialog(getString(com.lorvito.search.R.string.sweet_tips),
                    getString(com.lorvito.search.R.string.un_wifi_state),
                    getString(com.lorvito.search.R.string.yes),
                    getString(com.lorvito.search.R.string.no), 4);
            return;
        }

        // The number of selected items is checked against the transfer manager's queue limit
        // before any task is created, so the whole batch is refused rather than only part of it.
        if (UpDownloadManager.getInstance().isDownloadTasksOverFlow(DownloadType.CLOUD_2_MOBILE, getSelectedCount())) {
            showToast(R.string.file_home_upload_file_current_tasks_overflow);
            return;
        }

        showLoadingDialog();
        // The loop runs on an io thread and reads items there. Tasks are created and started one
        // at a time as each file is visited.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                boolean isSelectFolder = false;
                // Items that are not selected are skipped. Every file that gets this far already
                // passed the permission check above, so its own flag is not read again here.
                for (SearchDataResp item : items) {
                    if (!item.isSelected()) {
                        continue;
                    }
                    if (item.isFolder()) {
                        isSelectFolder = true;
                    } else {
                        String fileUrl = item.getFile_url();
                        // The "/nextcloud" prefix is removed to get the WebDAV path. An empty
                        // result creates no task for that item.
                        String downloadUrl = getUrlForDownloadHandler(fileUrl);
                        if (!TextUtils.isEmpty(downloadUrl)) {
                            UpDownloadManager.getInstance().createAndStartDownloadTask(downloadUrl, item.getFileId(), item.getSizeFormatLong());
                        }
                    }
                }
                // The folder flag is handed to the main-thread subscriber, whose success branch
                // does not look at it.
                AppUtils.emitBoolean(isSelectFolder, emitter);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isSelectFolder) throws Exception {
                        dismissLoadingDialog();
                        showToast(R.string.download_file_to_transfer);
                        // Only a successful run leaves selection mode. The error branch below
                        // closes the loading dialog but keeps the selection so the user can retry.
                        exitSelectionMode();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                    }
                });
    }

    @SingleClick
    public void onSaveToCloudDiskClick(View view) {
        // Only two checks apply here. Folders are allowed, and the copy itself happens on the
        // folder picker screen, not in this class.
        if (!hasSelection()) {
            showToast(getString(com.lorvito.search.R.string.please_select_file_tips));
            return;
        }
        if (hasNoDownloadPermission()) {
            showToast(com.lorvito.search.R.string.share_home_no_download_permission);
            return;
        }
        // Opens the folder picker rooted at the user's dav files path, showing folders only, with
        // request code 4098. That result goes to the top activity, and this class's
        // onActivityResult reacts only to the 12305/12306 pair.
        ARouter.getInstance().build("/fileshare/file_select_dirs")
                .withString("file_select_dirs_root_path", AppUtils.appendUserIdAndString(new StringBuilder("/remote.php/dav/files/"), "/"))
                .withString("/file_select_dirs_type", String.valueOf(1))
                .withBoolean("file_select_is_only_show_folder", true)
                .navigation(BaseApplication.instance.getTopActivity(), 4098);
    }

    /**
     * Called from the details dialog's open button. It branches on the same types as
     * onItemClickHandler, but unknown types open a loading page with a download url instead of the
     * details dialog again.
     */
    @NeedPermission(permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
            rationale = "need_sdcard_permission",
            reject = "no_sdcard_permission")
    public void openFile(SearchDataResp resp) {
        /**
         * 索搜索详情页
         */
        if (resp.isFolder()) {
            // Selection mode is left before leaving the screen, so coming back shows a normal
            // list.
            exitSelectionMode();
            String fileUrl = resp.getFile_url();
            String userId = AppUtils.getCurrentUserId();
            if (!TextUtils.isEmpty(secretKey.get())) {
                // With a key, the url keeps everything from the last occurrence of the user id.
                // For example "/dav/files/u1/docs" with id "u1" becomes "u1/docs". If the id does
                // not occur, lastIndexOf gives -1 and substring throws
                // StringIndexOutOfBoundsException.
                fileUrl = fileUrl.substring(fileUrl.lastIndexOf(userId));
            }

            ARouter.getInstance().build("/search/search_detail")
                    .withString("/search_detail_title", resp.getName())
                    .withString("/search_detail_url", fileUrl)
                    .withString("/search_detail_secret_key", secretKey.get())
                    .withBoolean("/search/search_share", isShareSearch.get())
                    .navigation();
        } else if ("video".equals(resp.getMimetype())) {
            /**
             * 视频播放页
             */
            String fileUrl = resp.getFile_url();
            // The url is decoded before the key is added and the server base is put in front; the
            // path is encoded once for the player. Example: "/a%20b.mp4" with key "k" plays
            // DEFAULT_URL + "/a%20b.mp4?key=k".
            String decodeUrl = CommonUtils.urlDecode(fileUrl);
            // The key goes after the decoded path, so encodeUrlPath later encodes the path only
            // once, together with the server base.
            String realPlayUrl;
            if (!TextUtils.isEmpty(secretKey.get())) {
                realPlayUrl = decodeUrl + "?key=" + secretKey.get();
            } else {
                realPlayUrl = decodeUrl;
            }
            ARouter.getInstance().build("/ijkplayer/video_player")
                    .withString("video_player_title", resp.getName())
                    .withString("video_player_fileid", resp.getFileId())
                    .withString("real_play_url", CommonUtils.encodeUrlPath(ServerConfig.DEFAULT_URL + realPlayUrl))
                    .navigation();
        } else if ("audio".equals(resp.getMimetype())) {
            // 播放音频
            playAudioList(resp);
        } else if ("image".equals(resp.getMimetype())) {
            /**
             * 图片预览页
             */
            openImagePreview(resp);
        } else {
            // 其他类型进入文件加载页
            ARouter.getInstance().build("/fileshare/single_type_file_loading")
                    .withString("loading_file_id", resp.getFileId())
                    .withString("loading_url", resp.getThumbs())
                    .withString("loading_name", resp.getName())
                    .withLong("loading_size", resp.getSizeFormatLong())
                    .withString("loading_type", resp.getMimetype())
                    .withString("download_url", getUrlForDownloadHandler(resp.getFile_url()))
                    .navigation();
        }
    }

    /**
     * Returns true as soon as any selected item lacks download permission on the share, and false
     * for an empty selection.
     */
    public final boolean hasNoDownloadPermission() {
        for (SearchDataResp item : items) {
            if (item.isSelected() && !item.hasDownloadPermissionOnShareMoment()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true if any selected item is read-only for a user who is not the owner; unselected
     * items are ignored.
     */
    public boolean hasReadOnlySelected() {
        for (SearchDataResp item : items) {
            if (item.isSelected() && item.isOnlyReadNoContainOwner()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Used by both download paths to refuse a selection that includes any folder.
     */
    public final boolean hasSelectedFolder() {
        for (SearchDataResp item : items) {
            if (item.isSelected() && item.isFolder()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts by scanning the full list each time, so the cost grows with the list. This is the
     * count the batch actions trust, rather than the selectedCount observable.
     */
    public int getSelectedCount() {
        int count = 0;
        for (SearchDataResp item : items) {
            if (item.isSelected()) count++;
        }
        return count;
    }

    public boolean hasSelection() {
        return getSelectedCount() > 0;
    }

    /**
     * The progress text shows itemIndex plus one over itemCount. The finishing steps (close
     * dialog, toast, refresh event) run only for the call whose itemIndex equals itemCount.
     */
    public void onCopyBatchProgress(int itemIndex, int itemCount, List items) throws Exception {
        mDialogTips.set(getAppContext().getString(com.lorvito.search.R.string.file_home_dialog_task_progress,
                itemIndex + 1, itemCount));
        if (itemIndex == itemCount) {
            dismissLoadingDialog();
            showToast(com.lorvito.search.R.string.file_copy_success);
            BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_file_share_list"));
        }
    }

    /**
     * Same progress pattern as the copy batch, but the final call also reloads the list, because
     * removed files must disappear from the results.
     */
    public void onRemoveBatchProgress(int itemIndex, int itemCount, List items) throws Exception {
        mDialogTips.set(getAppContext().getString(com.lorvito.search.R.string.file_home_dialog_task_progress,
                itemIndex + 1, itemCount));
        if (itemIndex == itemCount) {
            dismissLoadingDialog();
            showToast(com.lorvito.search.R.string.file_remove_success);
            reloadListDelayed();
            BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_file_share_list"));
        }
    }

    /**
     * The final call maps the status code: 200 or 201 means copied, 204 means an existing target
     * was overwritten, and 207 (WebDAV multi-status) is shown as a copy error. Other codes show no
     * toast, but the refresh event is posted in every case.
     */
    public void onCopyProgress(int itemIndex, int itemCount, BaseResponse baseResponse) throws Exception {
        mDialogTips.set(getAppContext().getString(com.lorvito.search.R.string.file_home_dialog_task_progress,
                itemIndex + 1, itemCount));

        if (itemIndex != itemCount) {
            return;
        }

        dismissLoadingDialog();
        int code = baseResponse.getCode();
        if (HttpURLConnection.HTTP_CREATED == code || HttpURLConnection.HTTP_OK == code) {
            showToast(com.lorvito.search.R.string.file_copy_success);
        } else if (HttpURLConnection.HTTP_NO_CONTENT == code) {
            showToast(com.lorvito.search.R.string.file_target_exists_overwrite);
        } else if (207 == code) {
            showToast(com.lorvito.search.R.string.file_copy_error);
        }
        BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_file_share_list"));
    }

    /**
     * Same code mapping as onCopyProgress, but only 200, 201 and 204 reload the list. A 207 keeps
     * the current rows.
     */
    public void onRemoveProgress(int itemIndex, int itemCount, BaseResponse baseResponse) throws Exception {
        mDialogTips.set(getAppContext().getString(com.lorvito.search.R.string.file_home_dialog_task_progress,
                itemIndex + 1, itemCount));

        if (itemIndex != itemCount) {
            return;
        }

        dismissLoadingDialog();
        int code = baseResponse.getCode();
        if (HttpURLConnection.HTTP_CREATED == code || HttpURLConnection.HTTP_OK == code) {
            showToast(com.lorvito.search.R.string.file_remove_success);
            reloadListDelayed();
        } else if (HttpURLConnection.HTTP_NO_CONTENT == code) {
            showToast(com.lorvito.search.R.string.file_target_exists_overwrite);
            reloadListDelayed();
        } else if (207 == code) {
            showToast(com.lorvito.search.R.string.file_remove_error);
        }
        BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_file_share_list"));
    }

    /**
     * Here only 201 and 204 count as done and leave selection mode; a 200 shows no toast and
     * leaves the selection as it is.
     */
    public void onSetPrivacyProgress(int itemIndex, int itemCount, BaseResponse baseResponse) throws Exception {
        mDialogTips.set(getAppContext().getString(com.lorvito.search.R.string.file_home_dialog_task_progress,
                itemIndex + 1, itemCount));

        if (itemIndex != itemCount) {
            return;
        }

        dismissLoadingDialog();
        int code = baseResponse.getCode();
        if (HttpURLConnection.HTTP_CREATED == code) {
            showToast(com.lorvito.search.R.string.file_set_privacy_success);
            exitSelectionMode();
            reloadListDelayed();
        } else if (HttpURLConnection.HTTP_NO_CONTENT == code) {
            showToast(com.lorvito.search.R.string.file_target_exists_overwrite);
            exitSelectionMode();
            reloadListDelayed();
        } else if (207 == code) {
            showToast(com.lorvito.search.R.string.file_set_privacy_failed);
        }
        BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_file_share_list"));
    }

    /**
     * A single response with no progress counter. 201 and 204 reload the list, 207 shows the
     * failure toast, and the refresh event is posted either way.
     */
    public void onRenameResult(BaseResponse baseResponse) throws Exception {
        dismissLoadingDialog();
        int code = baseResponse.getCode();
        if (HttpURLConnection.HTTP_CREATED == code) {
            showToast(com.lorvito.search.R.string.file_rename_success);
            reloadListDelayed();
        } else if (HttpURLConnection.HTTP_NO_CONTENT == code) {
            showToast(com.lorvito.search.R.string.file_target_exists_overwrite);
            reloadListDelayed();
        } else if (207 == code) {
            showToast(com.lorvito.search.R.string.file_rename_failed);
        }
        BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_file_share_list"));
    }

    /**
     * The items parameter hides the field, so the loop uses this.items. Each selected item is
     * unselected and given favorite 1 or 0 before exitSelectionMode resets the rest of the
     * selection state.
     */
    public void onCollectResult(boolean isCollect, List items) throws Exception {
        dismissLoadingDialog();
        for (SearchDataResp item : this.items) {
            if (item.isSelected()) {
                item.setSelected(false);
                item.setFavorite(isCollect ? 1 : 0);
            }
        }
        showToast(getString(isCollect ? com.lorvito.search.R.string.share_file_bottom_window_collect_success
                : com.lorvito.search.R.string.share_file_bottom_window_cancel_collect_success));
        exitSelectionMode();
        BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_file_share_list"));
    }

    @Override
    @SuppressLint("CheckResult")
    public void onSureHandler(int currentClickItemType) {
        super.onSureHandler(currentClickItemType);
        if (1 == currentClickItemType) {
            // In a share search, a non-admin needs both the upload and the delete share setting.
            // Missing either one blocks the delete before any item is looked at.
            if (!AppUtils.isCurrentUserAdmin() && isShareSearch.get() &&
                    (!UserSettings.getInstance().isShareCanUpload() || !UserSettings.getInstance().isShareCanDelete())) {
                showToast(com.lorvito.search.R.string.fileshare_no_operation_read_only_file);
                return;
            }
            List<String> selectedFileUrlList = new ArrayList<>();
            for (SearchDataResp item : items) {
                if (item.isSelected()) {
                    // A single read-only selected item cancels the whole delete, even if other
                    // selected items could be deleted.
                    if (item.isOnlyReadNoContainOwner()) {
                        showToast(com.lorvito.search.R.string.fileshare_single_type_delete_only_read);
                        return;
                    }
                    selectedFileUrlList.add(item.getFile_url());
                }
            }
            // Caps one request at 2000 urls. For example 2001 selected files give the limit toast
            // and nothing is sent.
            if (selectedFileUrlList.size() > 2000) {
                showToast(com.lorvito.search.R.string.file_home_task_exceed_size_limit);
                return;
            }
            showLoadingDialog(getString(R.string.deleting));
            businessApi.batchDeleteFiles(selectedFileUrlList).compose(bindUntilEventDestroy())
                    .subscribe(new Consumer<BatchDeleteFileResp>() {
                        @Override
                        public void accept(BatchDeleteFileResp resp) throws Exception {
                            dismissLoadingDialog();
                            // Selection is cleared by hand here because the batch went through,
                            // and a delayed reload then replaces the removed rows.
                            isSelectionMode.set(false);
                            setAllSelected(false);
                            selectedCount.set(0);
                            showToast(getString(com.lorvito.search.R.string.delete_success));
                            reloadListDelayed();
                            AppUtils.dispatchString("from_file_handler_to_refresh_home_file_share_list",
                                    BusRegistry.InstanceHolder.instance);
                        }
                    }, new NetworkErrorHandler<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A 404 from the batch endpoint falls back to one WebDAV request per
                            // url. The loading dialog stays open in that case, because
                            // deleteFilesOneByOne closes it when its last response arrives.
                            if (throwable instanceof HttpException && HttpURLConnection.HTTP_NOT_FOUND == ((HttpException) throwable).code()) {
                                deleteFilesOneByOne(SearchViewModel.this, selectedFileUrlList);
                            } else {
                                dismissLoadingDialog();
                                showToast(getString(R.string.delete_failed));
                            }
                        }
                    });
        } else if (2 == currentClickItemType) {
            SearchHistoryService.getInstance().clearHistory();
            noDownloadPermission.set(true);
        } else if (3 == currentClickItemType) {
            // Saving the consent first lets the retried download pass its non-Wi-Fi check instead
            // of showing the dialog again. The event tells other listeners that the setting
            // changed.
            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload", true);
            BusRegistry.InstanceHolder.instance.post(new Event("from_user_unwifi_updownload_change_to_all"));
            // Type 3 calls downloadSelectedFiles directly. Type 4 goes through
            // onDownloadFileToPhone, which carries the storage-permission annotation.
            downloadSelectedFiles();
        } else if (4 == currentClickItemType) {
            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload", true);
            BusRegistry.InstanceHolder.instance.post(new Event("from_user_unwifi_updownload_change_to_all"));
            onDownloadFileToPhone();
        }
    }

    @SuppressLint("CheckResult")
    @NeedPermission(permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
            rationale = "need_sdcard_permission",
            reject = "no_sdcard_permission")
    public void onDownloadFileToPhone() {
        downloadSelectedFiles();
    }

    @Override
    public void onItemClickHandler(View view, SearchDataResp item) {
        SearchDataResp resp = item;
        // In selection mode a tap flips this item's flag and nothing is opened. The list is
        // redrawn only at this item's position.
        if (isSelectionMode.get()) {
            resp.setSelected(!resp.isSelected());
            // The counter is moved by one from the new flag. For example, with 3 selected, tapping
            // a selected row sets it to 2.
            selectedCount.set(resp.isSelected() ? selectedCount.get() + 1 : selectedCount.get() - 1);
            // indexOf compares with equals; an item not in the list gives -1 as the position
            // passed to the adapter.
            adapter.notifyItemChanged(items.indexOf(resp));
            updateSelectAllState();
            return;
        }
        if (resp.isFolder()) {
            String fileUrl =  resp.getFile_url();
            String userId = AppUtils.getCurrentUserId();
            if (!TextUtils.isEmpty(secretKey.get())) {
                // Same cut to the user id as in openFile, with the same exception when the id is
                // missing from the url.
                fileUrl = fileUrl.substring(fileUrl.lastIndexOf(userId));
            }

            ARouter.getInstance().build("/search/search_detail")
                    .withString("/search_detail_title", resp.getName())
                    .withString("/search_detail_url", fileUrl)
                    .withString("/search_detail_secret_key", secretKey.get())
                    .withBoolean("/search/search_share", isShareSearch.get())
                    .navigation();
        } else if ("image".equals(resp.getMimetype())) {
            openImagePreview(resp);
        } else if ("video".equals(resp.getMimetype())) {
            String fileUrl =  resp.getFile_url();
            String decodeUrl = CommonUtils.urlDecode(fileUrl);
            String realPlayUrl;
            if (!TextUtils.isEmpty(secretKey.get())) {
                realPlayUrl = decodeUrl + "?key=" + secretKey.get();
            } else {
                realPlayUrl = decodeUrl;
            }
            ARouter.getInstance().build("/ijkplayer/video_player")
                    .withString("video_player_title", resp.getName())
                    .withString("video_player_fileid", resp.getFileId())
                    .withString("real_play_url", CommonUtils.encodeUrlPath(ServerConfig.DEFAULT_URL + realPlayUrl))
                    .navigation();
        } else if ("audio".equals(resp.getMimetype())) {
            playAudioList(resp);
        } else {
            // Unknown types, such as documents, open the details dialog. That dialog's open button
            // calls openFile for the loading page.
            showFileDetails(resp);
        }
    }

    /**
     * 显示文件详情对话框
     *
     * @param resp 当前选中的文件
     */
    @SuppressLint("CheckResult")
    public void showFileDetails(SearchDataResp resp) {
        // A null item gets the select-file toast and no request is sent.
        if (resp == null) {
            showToast(getString(com.lorvito.search.R.string.please_select_file_tips));
            return;
        }
        showLoadingDialog();
        // Details are fetched by file id. The dialog is built only after the response arrives, on
        // the top activity at that moment.
        businessApi.getFileDetailsDialog(resp.getFileId())
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer<FileDetailsDialogModel>() {
                    @Override
                    public void accept(FileDetailsDialogModel detailsDialogModel) throws Exception {
                        dismissLoadingDialog();
                        FileDetailsDialog dialog = new FileDetailsDialog(BaseApplication.instance.getTopActivity(), detailsDialogModel,
                                getFileTypeStringRes(resp.getMimetype()),
                                resp.getThumbs(), isShareSearch.get());
                        // The listener keeps resp, so the open button opens the same item that was
                        // tapped, then closes the dialog.
                        dialog.openFileListener = () -> {
                            openFile(resp);
                            dialog.dismiss();
                        };
                        dialog.show();
                    }
                }, new NetworkErrorHandler<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Both failure paths close the loading dialog after the base handler has
                        // processed the error.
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

    public String getFileTypeStringRes(String type) {
        int stringRes;
        // Checked in order: "folder", then the documents list, then the other-files list, then
        // audio, video and image, with a generic file label as fallback. For example "video" gets
        // the video label unless one of the earlier lists also contains it.
        if ("folder".equals(type)) {
            stringRes = R.string.fileshare_file_detail_dirs;
        } else {
            if (FileTypeUtil.documents.contains(type)) {
                stringRes = R.string.fileshare_file_detail_doc;
            } else if (FileTypeUtil.otherFiles.contains(type)) {
                stringRes = R.string.fileshare_file_detail_other;
            } else {
                if ("audio".equals(type)) {
                    stringRes = R.string.fileshare_file_detail_audio;
                } else if ("video".equals(type)) {
                    stringRes = R.string.fileshare_file_detail_video;
                } else if ("image".equals(type)) {
                    stringRes = R.string.fileshare_file_detail_pic;
                } else {
                    stringRes = R.string.fileshare_file_detail_file;
                }
            }
        }
        return getString(stringRes);
    }

    @Override
    public int getItemClickVariableId() {
        // Fixed binding variable ids passed to the base adapter; the item id is the same for every
        // position.
        return 60;
    }

    @Override
    public int getItemVariableId(int position) {
        return 58;
    }

    @Override
    public int getItemLayoutRes(int position) {
        // Every row uses the same layout whatever its position.
        return com.lorvito.search.R.layout.item_search_request_list;
    }

    @Override
    public int getItemLongClickVariableId() {
        return 61;
    }

    @Override
    public void onItemLongClickHandler(View view, SearchDataResp item) {
        SearchDataResp resp = item;
        // Entering selection turns off load-more, so new pages cannot arrive while a selection is
        // being built.
        super.onItemLongClickHandler(view, resp);
        isLoadMoreEnabled.set(false);
        isSelectionMode.set(true);
        // Only the first 2000 rows are put into selectable state. For example, with 2500 rows,
        // rows 2000 to 2499 are left as they were.
        List<SearchDataResp> pageItems = items.size() > 2000 ? items.subList(0, 2000) : items;
        for (SearchDataResp temp : pageItems) {
            temp.setSelectedHandler(isSelectionMode.get());
        }
        adapter.notifyDataSetChanged();
        int position = getPosition(resp);
        // Start drag-to-select from this item
        mDragSelectTouchListener.startDragSelection(position);
        // Recomputed from the item flags instead of incremented, so it also counts whatever was
        // selected when the drag started.
        selectedCount.set(getSelectedCount());
        updateSelectAllState();
    }

    @Override
    public void refresh() {
    }

    @Override
    public void loadMore() {
        // Searching again with lastKeyword while rows are shown makes search move to the next page
        // and append it.
        search(lastKeyword);
    }

    @SuppressLint("CheckResult")
    public void search(String keyword) {
        // Example: the first search for "a" uses page 1. Searching "a" again with rows shown
        // fetches page 2 and appends. Searching "b" clears the rows and starts at page 1.
        if (!items.isEmpty() && !keyword.equals(lastKeyword)) {
            items.clear();
        }
        // If the earlier search for this keyword returned no rows, the list is empty and the
        // repeat asks for page 1 again.
        if (keyword.equals(lastKeyword) && !items.isEmpty()) {
            keywordPage++;
        } else {
            keywordPage = 1;
        }
        lastKeyword = keyword;
        showLoadingDialog(com.lorvito.search.R.string.requesting);
        businessApi.searchData(searchPath.get(), keyword, String.valueOf(keywordPage), searchFileType.get(), searchOrder.get())
                .compose(bindUntilEventDestroy())
                .subscribe(dataList -> {
                    // startLoading and dismissAll run before the rows are added, and the same
                    // calls run on failure, so the base list state is reset either way.
                    startLoading();
                    dismissAll();
                    dismissLoadingDialog();
                    // The suffix after the underscore in each etag is the key used to look up
                    // local copies. Empty keys are left out of the batch lookup.
                    List<String> etags = new ArrayList<>();
                    for (SearchDataResp temp : dataList) {
                        String etag = CommonUtils.getSuffixAfterUnderscore(temp.getEtag());
                        if (!TextUtils.isEmpty(etag)) {
                            etags.add(etag);
                        }
                    }
                    HashMap<String, String> pathMap = UpDownloadManager.getInstance().getLocalPath(etags);
                    for (SearchDataResp temp : dataList) {
                        String etag = CommonUtils.getSuffixAfterUnderscore(temp.getEtag());
                        String path = pathMap.get(etag);
                        // The path may be null when no local copy is recorded. localPath is set
                        // only when the file still exists on the device.
                        if (FileUtils.isFileExists(path)) {
                            temp.setLocalPath(path);
                        }
                    }
                    // Rows are appended. Clearing for a new keyword already happened before the
                    // request.
                    items.addAll(dataList);
                    if (dataList.size() == 0) {
                        showEmptyIfNeed(com.lorvito.search.R.string.btn_text_empty);
                    }
                    // A page shorter than 100 rows calls setRefreshing; a full page of 100 does
                    // not.
                    if (dataList.size() < 100) {
                        setRefreshing();
                    }
                }, new NetworkErrorHandler() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Throwable throwable = (Throwable) o;
                        super.accept(throwable);
                        throwable.getMessage();
                        dismissLoadingDialog();
                        dismissAll();
                        startLoading();
                    }

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        throwable.getMessage();
                        dismissLoadingDialog();
                        dismissAll();
                        startLoading();
                    }
                });
    }

    /**
     * Applies to at most the first 2000 rows, like the long press, and gives each row the current
     * mode as its handler flag. Only deselecting zeros selectedCount, so selecting all leaves the
     * count unchanged.
     */
    public void setAllSelected(boolean selected) {
        List<SearchDataResp> pageItems = items.size() > 2000 ? items.subList(0, 2000) : items;
        for (SearchDataResp resp : pageItems) {
            resp.setSelected(selected);
            resp.setSelectedHandler(isSelectionMode.get());
        }
        adapter.notifyDataSetChanged();
        if (!selected) {
            selectedCount.set(0);
        }
        updateSelectAllState();
    }

    /**
     * allSelected becomes true only if at least one item is selected and every selected item has
     * favorite 1. For example 3 selected with 3 favorites gives true, 3 with 2 gives false, and 0
     * selected gives false. The local selectedCount hides the field.
     */
    public final void updateSelectAllState() {
        int selectedAndFavoriteCount = 0;
        int selectedCount = 0;
        for (SearchDataResp resp : items) {
            if (resp.isSelected()) {
                selectedCount++;
                if (1 == resp.getFavorite()) {
                    selectedAndFavoriteCount++;
                }
            }
        }
        if (selectedCount == selectedAndFavoriteCount && selectedAndFavoriteCount > 0) {
            allSelected.set(true);
        } else {
            allSelected.set(false);
        }
    }

    public final void exitSelectionMode() {
        // Mode is turned off before setAllSelected, so the rows receive a handler flag of false
        // when they are unselected.
        isLoadMoreEnabled.set(true);
        isSelectionMode.set(false);
        setAllSelected(false);
    }

    /**
     * Returns the first selected item in list order, or null when nothing is selected.
     */
    public SearchDataResp getSelectedItem() {
        for (SearchDataResp resp : items) {
            if (resp.isSelected()) {
                return resp;
            }
        }
        return null;
    }

    @SuppressLint("CheckResult")
    public void shareSelectedFiles(boolean canEdit) {
        // The last request to finish closes the dialog and reports the result, a failure if any
        // copy failed; callbacks for earlier ones do nothing visible.
        int selectedTotal = 0;
        for (int i = 0, size = items.size(); i < size; i++) {
            if (items.get(i).isSelected()) selectedTotal++;
        }
        // The total is counted before any request starts, so every callback compares against a
        // fixed number. For example, with 3 selected, only the third callback to arrive shows a
        // toast.
        final int total = selectedTotal;
        final int[] finished = {0};
        final int[] failed = {0};
        for (SearchDataResp item : items) {
            if (!item.isSelected()) continue;
            // The source path is made relative, and the target path is built from the user id with
            // the folder name and file name encoded.
            String fromPath = toRelativePath(item.getFile_url());
            String toPath = new StringBuilder("/remote.php/dav/files/")
                    .append(UserManager.getInstance().getUser().getUserId())
                    .append("/")
                    .append(CommonUtils.encodeUrlSpaces("共享圈"))
                    .append("/")
                    .append(CommonUtils.encodeUrlSpaces(item.getName()))
                    .toString();
            // Called again for each item; the dialog is closed only once, by the last callback.
            showLoadingDialog(com.lorvito.search.R.string.share_home_date_sharing);
            webDavApi.updateFile(toPath, fromPath, canEdit)
                    .compose(bindUntilEventDestroy())
                    .subscribe(response -> {
                        // A success that arrives last still shows the failure toast if any earlier
                        // copy failed, because failed is read at that moment.
                        if (++finished[0] == total) {
                            dismissLoadingDialog();
                            showToast(0 == failed[0] ? com.lorvito.search.R.string.file_share_file_success
                                    : com.lorvito.search.R.string.file_share_file_failed);
                            exitSelectionMode();
                            BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_share_list"));
                        }
                    }, new NetworkErrorHandler<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            super.accept(throwable);
                            // The failure is counted before finished is checked, so a failing last
                            // request always reports failure.
                            failed[0]++;
                            if (++finished[0] == total) {
                                dismissLoadingDialog();
                                showToast(com.lorvito.search.R.string.file_share_file_failed);
                                isSelectionMode.set(false);
                                setAllSelected(false);
                                BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_share_list"));
                            }
                        }
                    });
        }
    }

    @Override
    public void selectRangeSelectedHandler(int position) {
        super.selectRangeSelectedHandler(position);
        if (position >= items.size()) {
            return;
        }
        SearchDataResp folder = items.get(position);
        folder.setSelected(true);
        selectedCount.set(getSelectedCount());
    }

    @Override
    public void selectRangeCancelSelectedHandler(int position) {
        super.selectRangeCancelSelectedHandler(position);
        if (position >= items.size()) {
            return;
        }
        SearchDataResp folder = items.get(position);
        folder.setSelected(false);
        selectedCount.set(getSelectedCount());
    }

    @Override
    public void updateSelectionHandler() {
        // After the base handling, allSelected is refreshed from the current flags.
        super.updateSelectionHandler();
        updateSelectAllState();
    }

    /**
     * Action 1 makes the selection private and action 2 removes privacy. Other values do nothing.
     * folderPosition is passed on as the number of responses modifyFilePrivacy waits for.
     */
    public void onSelectionAction(int folderPosition, int selectionAction) {
        switch (selectionAction) {
            case 1:
                modifyFilePrivacy(false, folderPosition);
                break;
            case 2:
                modifyFilePrivacy(true, folderPosition);
                break;
        }
    }

    /**
     * Removes the first 11 characters when the path starts with "/nextcloud", so "/nextcloud/a/b"
     * becomes "a/b". Otherwise a leading "/" is dropped, so "/a/b" becomes "a/b". Null or empty
     * input is returned unchanged.
     */
    public final String toRelativePath(String fromPath) {
        if (!TextUtils.isEmpty(fromPath)) {
            if (fromPath.startsWith("/nextcloud")) {
                // 同时去掉 "/nextcloud/" 末尾的斜杠
                fromPath = fromPath.substring(11);
            } else if (fromPath.startsWith("/")) {
                fromPath = fromPath.substring(1);
            }
        }
        return fromPath;
    }

    @SuppressLint("CheckResult")
    public final void modifyFilePrivacy(boolean isCancelPrivate, int itemCount) {
        showLoadingDialog(com.lorvito.search.R.string.file_modifying);
        final int[] finished = {0};
        for (SearchDataResp resp : items) {
            if (!resp.isSelected()) {
                continue;
            }
            String fileUrl = resp.getFile_url();
            // Only the 10 characters of "/nextcloud" are removed and the leading slash is kept, so
            // "/nextcloud/a" becomes "/a".
            if (!TextUtils.isEmpty(fileUrl) && fileUrl.startsWith("/nextcloud")) {
                fileUrl = fileUrl.substring("/nextcloud".length());
            }
            // The callback that finishes last, the one that brings finished to itemCount, finishes
            // the operation, whatever order the responses arrive in.
            webDavApi.setFileFlag(fileUrl, isCancelPrivate)
                    .compose(bindUntilEventDestroy())
                    .subscribe(response -> {
                        if (++finished[0] == itemCount) {
                            dismissLoadingDialog();
                            showToast(com.lorvito.search.R.string.file_modify_success);
                            isSelectionMode.set(false);
                            setAllSelected(false);
                            selectedCount.set(0);
                            reloadListDelayed();
                        }
                    }, new NetworkErrorHandler() {
                        @Override
                        public void accept(Object throwable) throws Exception {
                            super.accept((Throwable) throwable);
                            // Both failure overloads still move the counter forward. If a failure
                            // is the last callback, only the dialog closes and the selection is
                            // kept.
                            if (++finished[0] == itemCount) {
                                dismissLoadingDialog();
                            }
                        }

                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            super.accept(throwable);
                            if (++finished[0] == itemCount) {
                                dismissLoadingDialog();
                            }
                        }
                    });
        }
    }

    @SuppressLint("CheckResult")
    public void generateShareLink(String shareType, CreateShareCallback callback) {
        Observable<CreateShareResp> apiResult = null;
        if (UserSettings.getInstance().isUseMultiFileShare()) {
            ArrayList<String> selectedFileIdList = new ArrayList<>();
            for (SearchDataResp item : items) {
                if (item.isSelected()) {
                    selectedFileIdList.add(item.getFileId());
                }
            }
            if (selectedFileIdList.size() > 2000) {
                showToast(com.lorvito.search.R.string.file_home_task_exceed_size_limit);
                return;
            }
            showLoadingDialog(
                    getString(com.lorvito.search.R.string.generating_link));
            apiResult = businessApi.createShareForFiles(selectedFileIdList, shareType);
        } else {
            // More than one selected item gets a toast, and no selection returns silently before
            // any loading dialog is shown.
            if (1 < getSelectedCount()) {
                showToast(getString(com.lorvito.search.R.string.please_select_single_file));
                return;
            }
            SearchDataResp selectedItem = getSelectedItem();
            if (selectedItem == null) {
                return;
            }
            showLoadingDialog(
                    getString(com.lorvito.search.R.string.generating_link));
            // The path is made relative and then given a single leading slash. For example
            // "/nextcloud/a/b.txt" becomes "a/b.txt" and then "/a/b.txt".
            String fileNameWithExtension = toRelativePath(selectedItem.getFile_url());
            if (!fileNameWithExtension.startsWith("/")) {
                fileNameWithExtension = AppUtils.concatStrings("/", fileNameWithExtension);
            }
            apiResult = businessApi.createShare(fileNameWithExtension, shareType);
        }
        if (apiResult != null) {
            apiResult.compose(bindUntilEventDestroy()).subscribe(new Consumer<CreateShareResp>() {
                @Override
                public void accept(CreateShareResp createShareResp) throws Exception {
                    dismissLoadingDialog();
                    // The callback may be null. In that case the share is still created and
                    // selection mode is still left.
                    if (callback != null) {
                        callback.onShareCreated(createShareResp);
                    }
                    exitSelectionMode();
                }
            }, new NetworkErrorHandler() {
                @Override
                public void accept(Object o) throws Exception {
                    super.accept((Throwable) o);
                    dismissLoadingDialog();
                    // On failure the selection is reset directly instead of through
                    // exitSelectionMode.
                    isSelectionMode.set(false);
                    setAllSelected(false);
                }

                @Override
                public void accept(Throwable throwable) throws Exception {
                    super.accept(throwable);
                    dismissLoadingDialog();
                    isSelectionMode.set(false);
                    setAllSelected(false);
                }
            });
        }
    }

    @SuppressLint("CheckResult")
    public void loadData(boolean isRefresh, int pageIndex) {
        showLoadingDialog(com.lorvito.search.R.string.requesting);
        // Uses lastKeyword and the page number passed in, and leaves keywordPage untouched.
        businessApi.searchData(searchPath.get(), lastKeyword, String.valueOf(pageIndex), searchFileType.get(), searchOrder.get())
                .compose(bindUntilEventDestroy())
                .subscribe(dataList -> {
                    startLoading();
                    if (isRefresh) {
                        items.clear();
                    }
                    dismissAll();
                    dismissLoadingDialog();
                    List<String> etags = new ArrayList<>();
                    for (SearchDataResp temp : dataList) {
                        String etag = CommonUtils.getSuffixAfterUnderscore(temp.getEtag());
                        if (!TextUtils.isEmpty(etag)) {
                            etags.add(etag);
                        }
                    }
                    HashMap<String, String> pathMap = UpDownloadManager.getInstance().getLocalPath(etags);
                    for (SearchDataResp temp : dataList) {
                        String etag = CommonUtils.getSuffixAfterUnderscore(temp.getEtag());
                        String path = pathMap.get(etag);
                        if (FileUtils.isFileExists(path)) {
                            temp.setLocalPath(path);
                        }
                    }
                    // After a refresh these rows replace the list; otherwise they are appended
                    // after the existing rows.
                    items.addAll(dataList);
                    if (dataList.size() == 0) {
                        showEmptyIfNeed(com.lorvito.search.R.string.btn_text_empty);
                    }
                    if (dataList.size() < 100) {
                        setRefreshing();
                    }
                }, new SearchDismissAllConsumer(this));
    }

    /**
     * 打开图片预览
     *
     * @param resp 当前选中的图片
     */
    public final void openImagePreview(SearchDataResp resp) {
        // Builds the preview list from every image row, not only the selected ones. The position
        // is this item's index among the images. For example, with rows [doc, A, B], tapping B
        // gives position 1; if no file id matches, the position stays 0.
        ArrayList<SearchDataResp> imageList = new ArrayList<>();
        int selectedPosition = 0;
        for (SearchDataResp temp : items) {
            if ("image".equals(temp.getMimetype())) {
                temp.setPhotoName();
                temp.setPhotoFileId();
                temp.setPhotoPath();
                temp.setPhotoThumb();
                temp.setPhotoCompress();
                // The key starts a query on the full path, but is added with "&" to the thumbnail
                // and compressed urls. These setters change the list items themselves.
                if (!TextUtils.isEmpty(secretKey.get())) {
                    temp.setPhotoPath(temp.getPhotoPath() + "?key=" + secretKey.get());
                    temp.setPhotoThumb(temp.getPhotoThumb() + "&key=" + secretKey.get());
                    temp.setPhotoCompress(temp.getPhotoCompress() + "&key=" + secretKey.get());
                }
                imageList.add(temp);
                if (temp.getFileId().equals(resp.getFileId())) {
                    selectedPosition = imageList.size() - 1;
                }
            }
        }
        // The image list goes through AppUtils.cacheAndRoute under the disk cache key "urls" for
        // the photo viewer route. The secret key is passed only when one is set.
        Postcard postcard = AppUtils.cacheAndRoute(CacheManager.getInstance(), Cacheable.CACHETYPE.DISK, "urls", imageList, "/library/photo_show")
                .withInt("position", selectedPosition);
        if (!TextUtils.isEmpty(secretKey.get())) {
            postcard.withString("secretKey", secretKey.get());
        }
        postcard.navigation();
    }

    /**
     * 播放音频列表
     *
     * @param resp 当前选中的音频
     */
    public final void playAudioList(SearchDataResp resp) {
        // Same pattern as the image preview: every audio row is added with a decoded url, with the
        // key added when one is set, and the start index is the tapped file's place in that list.
        ArrayList<AudioImpl> mMusicList = new ArrayList<>();
        int currentIndex = 0;
        for (SearchDataResp temp : this.items) {
            if ("audio".equals(temp.getMimetype())) {
                AudioImpl audioImpl = new AudioImpl();
                audioImpl.setAudioTitle(temp.getName());
                audioImpl.setAudioFileId(temp.getFileId());
                audioImpl.setAudioFileSize(temp.getSizeFormatLong());
                audioImpl.setAudioUrl(TextUtils.isEmpty(secretKey.get())
                        ? CommonUtils.urlDecode(temp.getFile_url())
                        : CommonUtils.urlDecode(temp.getFile_url()) + "?key=" + secretKey.get());
                mMusicList.add(audioImpl);
                if (temp.getFileId().equals(resp.getFileId())) {
                    currentIndex = mMusicList.size() - 1;
                }
            }
        }
        AppUtils.cacheAndRoute(CacheManager.getInstance(), Cacheable.CACHETYPE.DISK, "audio_player_list_bean", mMusicList, "/ijkplayer/audio_player")
                .withInt("audio_player_list_position", currentIndex)
                .navigation();
    }

    /**
     * 下载选中的文件到手机
     */
    public final void downloadSelectedFiles() {
        // Same checks in the same order as onDownloadToPhoneClick, but the non-Wi-Fi dialog uses
        // type 3, and each item's download permission is checked again inside the loop.
        if (!hasSelection()) {
            showToast(getString(com.lorvito.search.R.string.please_select_file_tips));
            return;
        }

        if (hasNoDownloadPermission()) {
            showToast(com.lorvito.search.R.string.share_home_no_download_permission);
            return;
        }

        if (hasSelectedFolder()) {
            showToast(com.lorvito.search.R.string.does_not_download_directory);
            return;
        }

        if (UpDownloadManager.getInstance().isVipExpired()) {
            showToast(com.lorvito.search.R.string.file_home_vip_expired);
            return;
        }

        if (!CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload") && !CommonUtils.isWifiConnected(getAppContext())) {
            showDialog(getString(com.lorvito.search.R.string.sweet_tips),
                    getString(com.lorvito.search.R.string.un_wifi_state),
                    getString(com.lorvito.search.R.string.yes),
                    getString(com.lorvito.search.R.string.no), 3);
            return;
        }

        if (UpDownloadManager.getInstance().isDownloadTasksOverFlow(DownloadType.CLOUD_2_MOBILE, getSelectedCount())) {
            showToast(R.string.file_home_upload_file_current_tasks_overflow);
            return;
        }

        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                boolean isSelectFolder = false;
                for (SearchDataResp item : items) {
                    if (!item.isSelected()) {
                        continue;
                    }
                    if (item.isFolder()) {
                        isSelectFolder = true;
                    } else {
                        String fileUrl = item.getFile_url();
                        String downloadUrl = getUrlForDownloadHandler(fileUrl);
                        // A file is queued only if it has a download url and permission on the
                        // share. Other files are skipped without a message.
                        if (!TextUtils.isEmpty(downloadUrl) && item.hasDownloadPermissionOnShareMoment()) {
                            UpDownloadManager.getInstance().createAndStartDownloadTask(downloadUrl, item.getFileId(), item.getSizeFormatLong());
                        }
                    }
                }
                AppUtils.emitBoolean(isSelectFolder, emitter);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isSelectFolder) throws Exception {
                        dismissLoadingDialog();
                        showToast(com.lorvito.search.R.string.download_file_to_transfer);
                        exitSelectionMode();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * 去掉 /nextcloud 前缀，转换为 WebDav 请求的路径
     */
    public final String getUrlForDownloadHandler(String originUrl) {
        // For example "/nextcloud/remote.php/dav/x" becomes "/remote.php/dav/x". Null, empty and
        // other urls are returned as they are.
        String webDavUrl = originUrl;
        if (!TextUtils.isEmpty(originUrl) && originUrl.startsWith("/nextcloud")) {
            webDavUrl = originUrl.substring("/nextcloud".length());
        }
        return webDavUrl;
    }

    /**
     * 逐个删除文件
     */
    public static void deleteFilesOneByOne(SearchViewModel viewModel, List selectedFileUrlList) {
        // Each url is sent as its own request. The callback that finishes last finishes the
        // operation, whatever order the responses arrive in; any failure makes it the failure
        // toast.
        int itemCount = selectedFileUrlList.size();
        // Single-element arrays let the lambdas share one counter and one failure flag. The
        // failure consumer receives the same arrays and the same total.
        final int[] finished = {0};
        final boolean[] anyFailed = {false};
        for (Object fileUrl : selectedFileUrlList) {
            viewModel.webDavApi.emptyFolder((String) fileUrl)
                    .compose(viewModel.bindUntilEventDestroy())
                    .subscribe(response -> {
                        // The toast depends on anyFailed, so a success that arrives last after any
                        // earlier failure reports the delete as failed.
                        if (++finished[0] == itemCount) {
                            viewModel.dismissLoadingDialog();
                            viewModel.isSelectionMode.set(false);
                            viewModel.setAllSelected(false);
                            viewModel.selectedCount.set(0);
                            viewModel.showToast(viewModel.getString(anyFailed[0] ? R.string.delete_failed : com.lorvito.search.R.string.delete_success));
                            viewModel.reloadListDelayed();

                            BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_file_share_list"));
                        }
                    }, new DeleteFailedSearchConsumer(viewModel, finished, anyFailed, itemCount));
        }
    }

    /**
     * 延迟 200ms 后刷新列表
     */
    @SuppressLint("CheckResult")
    public final void reloadListDelayed() {
        // The timer emits a single 0 after 200 ms and the reload runs on the main thread. The
        // destroy binding stops a reload from running after the screen is gone.
        Observable.timer(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEventDestroy())
                .subscribe(aLong -> {
                if (aLong == 0) {
                    loadData(true, 1);
                }
            }
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the 12305 request with result 12306 triggers a reload of page 1 and the refresh
        // event. Every other result is left to super.
        if (12305 == requestCode && 12306 == resultCode) {
            loadData(true, 1);

            BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_file_share_list"));
        }
    }
}
