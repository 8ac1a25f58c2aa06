/*
 * Loads and shows the contents of one share, either by its share id (when shareType is 0, or
 * whenever a subfolder is open) or by its share link, and lets the user walk into its subfolders.
 * Folder clicks push onto folderStack and reload, while back pops one level and reloads, or
 * finishes the screen at the root. loadFollowsPush is set just before a push-triggered load and is
 * read and cleared at the start of loadShareDetails, so only that load's error handler can undo
 * the push. The other actions cancel the share, rename it, save it into a chosen cloud folder when
 * the folder picker returns, and queue a download after VIP, network-policy and task-limit checks.
 */
package com.lorvito.home.viewmodel;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import app.home.handlers.ShareDetailsCancelErrorConsumer;
import app.home.handlers.ShareSaveSuccessConsumer;
import app.home.handlers.ShareSaveErrorHandler;

import com.lorvito.utils.StringUtils;

import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.GetShareDetailResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.commonmodel.NextCloudResponse;
import com.lorvito.home.R;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.download.DownloadType;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Stack;

import app.cloud.request.NetworkErrorHandler;
import app.utils.AppUtils;
import app.cache.CacheManager;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.util.CommonUtils;
import app.path.PathUtils;

public class ShareDetailsViewModel extends BaseRefreshRecyclerViewModel {
    /**
     * Key for the link-based load and the start of every download task path; when it is empty,
     * that load shows the empty state and downloadFile only shows a toast.
     */
    public String shareLink;
    public IBaseBusinessLogicApiService apiService;
    public ObservableBoolean isSelectable = new ObservableBoolean(false);
    public ObservableBoolean isChecked = new ObservableBoolean(false);
    public ObservableBoolean hasContent = new ObservableBoolean(false);
    public ObservableField<GetShareDetailResp> shareDetail = new ObservableField<>(); // 分享详情
    /**
     * Used for id-based loads, cancel, rename and save. The link-based load overwrites it with the
     * id the server returns, so later subfolder loads, which always go by id, have a value to use.
     */
    public String shareId; // 分享id
    /**
     * 0 selects the id-based load at the root. Any other value uses the link at the root but still
     * switches to the id once a subfolder is open.
     */
    public ObservableInt shareType = new ObservableInt(0); // 分享详情类型

    // 子文件夹的堆栈
    public Stack<GetShareDetailResp.FileBean> folderStack = new Stack<>();
    // Set by a folder push just before its load, so a failed load undoes only that push.
    private boolean loadFollowsPush;

    public ShareDetailsViewModel() {
        new ObservableBoolean(false);
        new ObservableInt(0);
    }

    /**
     * Every row binds its item under the same variable id, 58, whatever the position.
     */
    @Override
    public int getItemVariableId(int position) {
        return 58;
    }

    @Override
    public int getItemLayoutRes(int position) {
        return R.layout.item_home_share_details;
    }

    /**
     * Row clicks are bound under the fixed variable id 60 and end up in onItemClickHandler.
     */
    @Override
    public int getItemClickVariableId() {
        return 60;
    }

    /**
     * Left empty, so a refresh request reloads nothing. Reloads only come from onCreate, retry,
     * folder clicks and popFolder.
     */
    @Override
    public void refresh() {

    }

    public ObservableBoolean isInFolder = new ObservableBoolean(false);   // 是否在文件夹中
    public ObservableField<String> folderName = new ObservableField<>("");

    /**
     * 更新文件夹状态,需要在 folderStack 变化时调用.
     */
    public final void updateFolderState() {
        isInFolder.set(!folderStack.isEmpty());
        if (!folderStack.isEmpty()) {
            folderName.set(folderStack.lastElement().getName());
        }
    }

    /**
     * At the root it returns false without loading, which lets onBack finish the screen. Otherwise
     * it drops the current folder and reloads the parent with the items reset. loadFollowsPush
     * stays false, so a failed parent load keeps the stack as it is.
     */
    public boolean popFolder() {
        if (folderStack.isEmpty()) {
            return false;
        }
        folderStack.pop();
        // 强制刷新
        isRefreshing.set(false);
        loadShareDetails(false, true);
        return true;
    }

    @Override
    public void onItemClickHandler(View view, Object item) {
        // Every clicked item must be a FileBean, or this cast throws ClassCastException.
        GetShareDetailResp.FileBean folder = (GetShareDetailResp.FileBean)item;
        // The push and reload happen only when the item is a folder and isLoading is true. Any
        // other click is ignored.
        if (folder.isFolder() && isLoading.get()) {
            folderStack.push(folder);
            // 强制刷新
            isRefreshing.set(false);
            // Must be set after the push and before the call, because the load reads and clears it
            // at once. That lets this load's error handler pop exactly this folder.
            loadFollowsPush = true;
            loadShareDetails(false, true);
        }
    }

    @Override
    public void loadMore() {
    }

    @Override
    public void onRetryClick(View view) {
        // Reloads the current folder as-is; the stack is not touched, so a failure here never pops
        // it.
        loadShareDetails(false, true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // apiService stays null until this point, so this assignment must come before the first
        // load.
        apiService = new BaseBusinessLogicApiService();
        loadShareDetails(false, true);
    }

    @SuppressLint("CheckResult")
    public final void loadShareDetails(boolean silentLoad, boolean needResetItem) {
        // The flag is copied into a final local so the callbacks can read it, then cleared. For
        // example, opening folder A sets it true, the load fails and A is popped; a later retry
        // sees false and keeps the stack even if it fails.
        final boolean undoPushOnError = loadFollowsPush;
        loadFollowsPush = false;
        // Example: with shareType 1, the root is fetched by link, but after opening a folder this
        // branch runs by shareId, which the link load stored.
        if (shareType.get() == 0 || !folderStack.isEmpty()) { // 按分享 id 获取详情
            if (StringUtils.isEmpty(shareId)) {
                showEmpty();
                return;
            }
            // Shows a full-page loader when the list is empty, or a dialog over the existing rows
            // otherwise.
            if (!silentLoad) {
                if (items.isEmpty()) {
                    showLoading();
                } else {
                    showLoadingDialog(R.string.requesting);
                }
            }
            String path = PathUtils.concatSharePath(shareId, folderStack);
            apiService.getShareDetailById(path)
                    .compose(bindUntilEventDestroy())
                    .subscribe(shareDetails -> {
                        // On success it resets the loading state, closes the overlays and updates
                        // the folder title. It then replaces the rows with the response's files,
                        // publishes the detail and marks content present before calling
                        // showEmptyIfNeed.
                        startLoading();
                        if (needResetItem) {
                            items.clear();
                        }
                        dismissAll();
                        dismissLoadingDialog();
                        updateFolderState();
                        shareDetails.toString();
                        items.clear();
                        items.addAll(shareDetails.getFile());
                        shareDetail.set(shareDetails);
                        hasContent.set(true);
                        showEmptyIfNeed();
                    }, new NetworkErrorHandler<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            super.accept(throwable);
                            // Only a failed load that follows a folder push pops that folder;
                            // a failed back, retry or reload keeps the stack.
                            if (undoPushOnError && !folderStack.isEmpty()) {
                                folderStack.pop();
                                updateFolderState();
                            }
                            // A failed load leaves the previous rows in place but sets hasContent
                            // to false.
                            startLoading();
                            dismissAll();
                            dismissLoadingDialog();
                            showThrowableIfNeed();
                            hasContent.set(false);
                            throwable.getMessage();
                        }
                    });
        } else { // 按分享链接获取详情
            if (StringUtils.isEmpty(shareLink)) {
                showEmpty();
                return;
            }
            if (!silentLoad) {
                if (items.isEmpty()) {
                    showLoading();
                } else {
                    showLoadingDialog(R.string.requesting);
                }
            }
            String path = PathUtils.concatSharePath(shareLink, folderStack);
            apiService.getShareDetail(path).
                    compose(bindUntilEventDestroy())
                    .subscribe(shareDetails -> {
                        startLoading();
                        if (needResetItem) {
                            items.clear();
                        }
                        // Stored before the status checks, so the id is kept even when the method
                        // returns early for an outdated, cancelled or deleted share. That lets the
                        // cancel actions still find it.
                        shareId = shareDetails.getShareId();
                        dismissAll();
                        dismissLoadingDialog();
                        // Statuses -2 and -3 each show their own empty message and return before
                        // items, shareDetail and hasContent are updated.
                        if (shareDetails.getStatus() == -2) {
                            showEmptyIfNeed(getString(R.string.home_share_date_content_outdated));
                            return;
                        } else if (shareDetails.getStatus() == -3) {
                            showEmptyIfNeed(getString(R.string.home_share_date_content_cancel));
                            return;
                        } else {
                            boolean isAllDelete;
                            if (!folderStack.isEmpty()) {
                                isAllDelete = true;
                            } else {
                                // At the root, the flag is cleared at the first file not marked
                                // deleted. An empty file list leaves it true, so the deleted
                                // message shows.
                                isAllDelete = true;
                                for (GetShareDetailResp.FileBean file : shareDetails.getFile()) {
                                    // 文件和文件夹 都可以单独删除
                                    if (!file.isDeleted()) {
                                        isAllDelete = false;
                                        break;
                                    }
                                }
                            }
                            if (isAllDelete) {
                                showEmptyIfNeed(getString(R.string.home_share_date_content_delete));
                                return;
                            }
                        }
                        updateFolderState();
                        shareDetails.toString();
                        items.clear();
                        items.addAll(shareDetails.getFile());
                        shareDetail.set(shareDetails);
                        hasContent.set(true);
                        showEmptyIfNeed();
                    }, new NetworkErrorHandler() {
                        // When true, accept skips its generic reset and error view, leaving the
                        // state that handlerNextCloudResponseError set.
                        private boolean responseErrorHandled;

                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            super.accept(throwable);
                            throwable.getMessage();
                            if (!responseErrorHandled) {
                                startLoading();
                                dismissAll();
                                dismissLoadingDialog();
                                showThrowableIfNeed();
                                hasContent.set(false);
                            }
                        }

                        // Only errors arriving as a NextCloudResponse pop the folder here, and only
                        // one pushed just before this load. Other throwables reset the dialogs and
                        // show the error state in accept.
                        @Override
                        public void handlerNextCloudResponseError(NextCloudResponse nextCloudResponse) {
                            super.handlerNextCloudResponseError(nextCloudResponse);
                            responseErrorHandled = true;
                            if (undoPushOnError && !folderStack.isEmpty()) {
                                folderStack.pop();
                                updateFolderState();
                            }
                            dismissAll();
                            dismissLoadingDialog();
                            hasContent.set(false);

                            // A status code of 404 in the response's ocs meta shows a not-found
                            // empty message; any other code shows the throwable view.
                            if (nextCloudResponse.getOcs().getMeta().getStatuscode() == 404) {
                                showEmptyIfNeed("文件不存在");
                            } else {
                                showThrowableIfNeed();
                            }
                        }
                    });
        }
    }

    /**
     * Both the request code and the result code must match these constants before onActivityResult
     * starts a save.
     */
    private final static int REQUEST_CODE_FOLDER_SELECT = 4098;
    private final static int RESULT_CODE_FOLDER_SELECT = 4369;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_CODE_FOLDER_SELECT == requestCode && RESULT_CODE_FOLDER_SELECT == resultCode) {
            // A missing intent or an empty folder path is ignored without any message.
            if (data == null) {
                return;
            }
            String folderPath = data.getStringExtra("file_folder_path");
            if (StringUtils.isEmpty(folderPath)) {
                return;
            }
            String cloudCurPath = PathUtils.normalizePath(folderPath);

            showLoadingDialog(R.string.requesting);
            // The whole share is saved as a single id, so shareId must parse as an integer, or
            // Integer.valueOf throws NumberFormatException.
            ArrayList<Integer> filesIds = new ArrayList<>();
            filesIds.add(Integer.valueOf(shareId));
            apiService.saveShares(cloudCurPath, filesIds)
                    .compose(bindUntilEventDestroy())
                    .subscribe(new ShareSaveSuccessConsumer(this),
                            new ShareSaveErrorHandler(this));
        }
    }

    /**
     * The validity row: isSelectable shows the validity dialog (ShareProgressDialogCallback).
     */
    @SingleClick
    public void onAmendShareTime(View view) {
        isSelectable.set(true);
    }

    @SingleClick
    public void onBack(View view) {
        // Each back press pops one folder level; the screen closes only from the root.
        if (!popFolder()) {
            finish();
        }
    }

    @SingleClick
    @NeedPermission(permissions = {
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    }, rationale = "need_sdcard_permission", reject = "no_sdcard_permission")
    public void onCancelShareOrSave(View view) {
        // An empty shareId shows a toast and sends no delete request. On success, result code
        // 11002 is set before finishing, the same code used by rename and the dialog-confirmed
        // cancel.
        if (StringUtils.isEmpty(shareId)) {
            showToast(getString(R.string.home_my_share_only_no_repeatedly_cancel_share));
            return;
        }
        apiService.deleteShare(shareId)
                .compose(bindUntilEventDestroy())
                .subscribe(resp -> {
                    setResult(11002, new Intent());
                    showToast(getString(R.string.cancel_share_cancel_success));
                    finish();
                }, new ShareDetailsCancelErrorConsumer(this));
    }

    @SuppressLint("CheckResult")
    public void modifyShare(String inputName) {
        if (StringUtils.isEmpty(shareId)) {
            return;
        }
        showLoadingDialog();
        apiService.createShareWith(shareId, inputName)
                .compose(bindUntilEventDestroy())
                .subscribe(resp -> {
                    showToast(R.string.file_modify_success);
                    dismissLoadingDialog();
                    setResult(11002, new Intent());
                    finish();
                }, new NetworkErrorHandler() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        throwable.getMessage();
                        showToast(R.string.file_modify_fail);
                        dismissLoadingDialog();
                    }
                });
    }


    /**
     * 下载
     */
    public final void downloadFile() {
        // Checks run in order: link present, detail loaded, VIP still valid, non-Wi-Fi transfers
        // allowed or Wi-Fi connected, and a free download slot. The first failing check returns
        // with a toast or dialog.
        if (StringUtils.isEmpty(shareLink)) {
            showToast(getString(R.string.home_my_share_please_operate_valid_share_link));
            return;
        }
        if (shareDetail.get() == null) {
            return;
        }
        // VIP 已过期
        if (UpDownloadManager.getInstance().isVipExpired()) {
            showToast(R.string.file_home_vip_expired);
            return;
        }

        // 检查是否已允许后台 WIFI/移动网络下载, 如果未允许且当前为非 WIFI 环境, 提醒配置开启并中断本次下载请求处理
        if (!CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                "app_unwifi_updownload") &&
                !CommonUtils.isWifiConnected(getAppContext())) {
            // The dialog's callbackId 39321 routes the confirmation to onSureHandler, which stores
            // the permission and calls downloadFile again.
            BgLoadingSureCancelDialogViewModel.DialogParams dialogParams =
                    new BgLoadingSureCancelDialogViewModel.DialogParams();
            dialogParams.titleTxt = getString(R.string.sweet_tips);
            dialogParams.msgTxt = getString(R.string.un_wifi_state);
            dialogParams.sureTxt = getString(R.string.yes);
            dialogParams.cancelTxt = getString(R.string.no);
            dialogParams.callbackId = 39321;
            showDialog(dialogParams);
            return;
        }

        // 下载任务数已满时不再创建新的下载任务
        if (UpDownloadManager.getInstance().isDownloadTasksOverFlow(DownloadType.CLOUD_2_MOBILE, 1)) {
            showToast(com.lorvito.fileshare.R.string.file_home_upload_file_current_tasks_overflow);
            return;
        }
        showToast(R.string.download_file_to_transfer);
        String fileName = shareDetail.get().getFilename();
        // The size arrives as a string and must hold a decimal number for Long.parseLong.
        long fileSize = Long.parseLong(shareDetail.get().getSize());
        // A null or empty file id is passed on as "".
        String fileId = StringUtils.isEmpty(shareDetail.get().getFileid()) ? "" : shareDetail.get().getFileid();

        // The folder check wins over the multi-file check. The task path is built by AppUtils from
        // shareLink plus fileName and ".zip" for a folder, shareLink and ".zip" for several files,
        // or shareLink and fileName for a single file.
        if (Objects.requireNonNull(shareDetail.get()).isIsFolder()) {
            // 下载文件夹 shareLink + 文件名.Zip
            UpDownloadManager.getInstance().createAndStartDownloadTask(
                    AppUtils.appendThreeStrings(
                            new StringBuilder(), shareLink, fileName, ".zip"), fileId, fileSize);
        } else if (Objects.requireNonNull(shareDetail.get()).isMultiple_file()) {
            // 多文件下载
            UpDownloadManager.getInstance().createAndStartDownloadTask(
                    AppUtils.appendTwoStrings(
                            new StringBuilder(), shareLink, ".zip"), fileId, fileSize);
        } else { // 单文件下载
            // 单文件下载 shareLink + 单文件名
            UpDownloadManager.getInstance().createAndStartDownloadTask(
                    AppUtils.appendTwoStrings(
                            new StringBuilder(), shareLink, fileName), fileId, fileSize);
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onSureHandler(int callbackId) {
        // 39321 matches the non-Wi-Fi dialog from downloadFile. After the preference is stored,
        // the retried downloadFile passes the network check.
        if (39321 == callbackId) {
            // 允许非 WIFI 环境下上传下载
            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload", true);
            BusRegistry.InstanceHolder.instance.post(new Event("from_user_unwifi_updownload_change_to_all"));
            downloadFile();
        } else {
            // 如果没有分享链接return
            if (StringUtils.isEmpty(shareLink)) {
                showToast(getString(R.string.home_my_share_only_no_repeatedly_cancel_share));
                return;
            }
            // 取消分享
            if (!StringUtils.isEmpty(shareId)) {
                    apiService.deleteShare(shareId)
                .compose(bindUntilEventDestroy())
                .subscribe(resp -> {
                    setResult(11002, new Intent());
                    showToast(getString(R.string.cancel_share_cancel_success));
                    finish();
                }, new ShareDetailsCancelErrorConsumer(this));
            }
        }
    }

    @SingleClick
    public void onCopyLinkOrDownload(View view) {
        // Runs the same checks and task creation as downloadFile.
        downloadFile();
    }
}
