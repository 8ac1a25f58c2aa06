/*
 * Backs screens that list phone files for upload, tracking which ones are selected and sending
 * them to the cloud or a USB target. The selection count and allSelected are kept in line with the
 * items by item clicks, drag-range handlers and select-all. The destination folder comes from the
 * picker screen through onActivityResult, with usbId set alongside it. uploadSelectedFiles runs a
 * chain of checks, creates the upload tasks off the main thread, then opens the transfer list and
 * finishes. Subclasses supply performUpload and refreshFileList.
 */
package com.lorvito.fileshare.viewmodel;

import app.path.PathUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.lorvito.fileshare.BR;
import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.model.DeviceStatusResp;
import com.lorvito.basebusinesslogic.service.WebDavApiService;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.model.fileupload.BaseLocalFileBean;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.upload.UploadType;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import app.cache.CacheManager;
import app.util.CommonUtils;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.manager.LocaleManager;
import app.net.UserSettings;
import app.data.service.UserManager;
import app.utils.AppUtils;

/**
 * 这里面包含的都是手机上的文件（{@link BaseLocalFileBean}）。
 *
 * @see BaseLocalFileBean
 */
public abstract class BaseLocalFileViewModel extends BaseRecyclerViewModel<BaseLocalFileBean> {
    /**
     * Text shown for the current destination; it is kept apart from currentFolderPath, which holds
     * the real server path.
     */
    public final ObservableField<String> currentPath = new ObservableField<>(getString(R.string.fileshare_my_space));
    public final ObservableField<String> pageTitle = new ObservableField<>(getString(R.string.audio));
    public ObservableBoolean allSelected = new ObservableBoolean(false);
    public final ObservableBoolean usbMode = new ObservableBoolean(false);
    public final ObservableBoolean loadingVisible = new ObservableBoolean(false);
    public ObservableField<Integer> selectedCount = new ObservableField<>(0);
    /**
     * Plain counter mirrored into selectedCount; item clicks change it step by step, and
     * updateSelectedCount rebuilds it from the items.
     */
    public int selectedNum = 0;
    public final ObservableField<String> usedSize = new ObservableField<>("");
    public final ObservableField<String> totalSize = new ObservableField<>("");
    public final ObservableField<Integer> usedPercent = new ObservableField<>(0);
    /**
     * Upload destination passed to uploadSelectedFiles, built from the /remote.php/dav/files/
     * prefix plus the user id.
     */
    public ObservableField<String> currentFolderPath =
            new ObservableField<>(
                    AppUtils.appendUserIdAndString(AppUtils.newStringBuilder("/remote.php/dav/files/"), "/"));
    /**
     * Empty means a normal cloud upload; otherwise each destination URL gets a use_usb query
     * carrying this id.
     */
    public String usbId = "";

    /**
     * Filled from the disk cache by BaseLocalFileViewModel$$CACHE; it may be null, which onCreate
     * checks.
     */
    public DeviceStatusResp deviceStatus;

    /**
     * Turns a server folder path into display text. In English locales, a leading Chinese
     * share-folder segment is swapped for the localized share title. An empty relative path shows
     * the privacy-space title if folderPath equals /remote.php/dav/secret/ plus the user id, and
     * the my-space title otherwise.
     */
    public void updatePathDisplay(String folderPath) {
        String result = CommonUtils.getRelativePath(folderPath, UserManager.getInstance().getUser().getUserId());
        if (LocaleManager.SingletonHolder.INSTANCE.shouldUseEnglish()) {
            result = !TextUtils.isEmpty(result) && result.startsWith("/共享圈") ? result.replaceFirst("共享圈", getString(R.string.file_home_title_share)) : result;
        }
        String displayText = TextUtils.isEmpty(result) ? getString(AppUtils.newStringBuilder("/remote.php/dav/secret/").append(UserManager.getInstance().getUser().getUserId()).toString().equals(folderPath) ? R.string.fileshare_privacy_space : R.string.fileshare_my_space) : result;
        currentPath.set(displayText);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        new WebDavApiService();
        if (null != deviceStatus) {
            // Storage figures are shown only for a non-USB target whose cached status has
            // non-empty hdd total and used strings; the numbers themselves come from quota and
            // used.
            if (TextUtils.isEmpty(usbId) && !TextUtils.isEmpty(deviceStatus.getHdd_total())
                    && !TextUtils.isEmpty(deviceStatus.getHdd_used())) {
                long hddTotal = deviceStatus.getQuota();
                long hddUsed = deviceStatus.getUsed();
                totalSize.set(CommonUtils.formatFileSize(hddTotal));
                usedSize.set(CommonUtils.formatFileSize(hddUsed));
                // Divides in float so small ratios don't truncate to 0, e.g. total 1000 and used
                // 333 give 33.3, stored as 33; a zero total gives 0 rather than a division error.
                int pecent = hddTotal > 0 ? (int) (100.0f / hddTotal * hddUsed) : 0;
                usedPercent.set(pecent);
            }
        }
        initDragSelection();
    }

    public abstract void performUpload();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the result of the folder picker that openSelectPath launched with request code
        // 4374.
        if (4374 == requestCode
                && 4369 == resultCode) {
            if (data == null) {
                return;
            }
            String folderPath = data.getStringExtra("file_folder_path");
            if (TextUtils.isEmpty(folderPath)) {
                return;
            }
            String uuid = AppUtils.getCurrentUserId();
            // This local shadows the currentPath field, hence the this.currentPath.set below.
            String currentPath = CommonUtils.getRelativePath(folderPath, uuid);
            if (TextUtils.isEmpty(currentPath)) {
                currentPath = getString(R.string.fileshare_my_space);
            }
            String displayPath;
            // Paths under the user's own id keep the full normalized server path as the upload
            // target; any other path falls back to the relative display text.
            if (folderPath.contains(uuid)) {
                displayPath = PathUtils.normalizePath(folderPath);
            } else {
                displayPath = currentPath;
            }
            if (LocaleManager.SingletonHolder.INSTANCE.shouldUseEnglish()) {
                currentPath = !TextUtils.isEmpty(currentPath) && currentPath.startsWith("/共享圈") ? currentPath.replaceFirst("共享圈", getString(R.string.file_home_title_share)) : currentPath;
            }

            this.currentPath.set(currentPath);
            this.currentFolderPath.set(displayPath);
            // Overwrites usbId from the picker result, so picking a folder with no usbId extra
            // brings back a cloud target.
            usbId = data.getStringExtra("usbId");
        }
    }

    @Override
    public void onItemLongClickHandler(View v, BaseLocalFileBean item) {
        BaseLocalFileBean fileBean = item;
        super.onItemLongClickHandler(v, fileBean);
        // 长按不让选文件夹
        if (fileBean.isDirectory()) {
            return;
        }
        fileBean.setSelected(!fileBean.isSelected());
        allSelected.set(hasSelectedFile());
        int pos = getPosition(fileBean);
        // Begins a drag selection at this item's position; the range handlers below then mark or
        // clear the items it passes over.
        mDragSelectTouchListener.startDragSelection(pos);
    }

    @Override
    public void onSureHandler(int which) {
        super.onSureHandler(which);
        // The user accepted the non-Wi-Fi dialog, so the flag is stored first; uploadSelectedFiles
        // reads it and skips the Wi-Fi check instead of showing the dialog again.
        CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload", true);
        BusRegistry.InstanceHolder.instance.post(new Event("from_user_unwifi_updownload_change_to_all"));
        uploadSelectedFiles(currentFolderPath.get(), usbId);
    }

    /**
     * Opens the folder picker in folders-only mode with request code 4374, the code
     * onActivityResult matches on; in USB mode only USB folders are offered.
     */
    public static final void openSelectPath(BaseLocalFileViewModel viewModel) {
        Postcard postcard = AppUtils.withIntAndBoolean(1,
                AppUtils.buildPostcard("/fileshare/file_select_dirs_root", "file_select_dirs_request_code", 4374),
                "/file_select_dirs_type", "file_select_is_only_show_folder", true);
        if (viewModel.usbMode.get()) {
            postcard.withBoolean("file_select_is_only_show_usb_folder", true);
        }
        postcard.navigation(viewModel.getCurrentActivity(),
                4374);
    }

    /**
     * Shows a toast and stops when no non-directory item is selected; otherwise hands off to the
     * subclass's performUpload.
     */
    public static final void checkSelectionAndUpload(BaseLocalFileViewModel viewModel) {
        if (!viewModel.hasSelectedFile()) {
            // 没有选择文件就提示
            viewModel.showToast(viewModel.getString(R.string.please_select_file_tips));
            return;
        }
        viewModel.performUpload();
    }

    @SingleClick
    public void onSelectPathClick(View view) {
        openSelectPath(this);
    }

    @SingleClick
    public void onUploadClick(View view) {
        checkSelectionAndUpload(this);
    }

    @Override
    public int getItemVariableId(int position) {
        return BR.item;
    }


    @Override
    public int getItemLayoutRes(int position) {
        return R.layout.item_fileshare_local_file;
    }


    @Override
    public int getItemClickVariableId() {
        return BR.listener;
    }

    @Override
    public int getItemLongClickVariableId() {
        return BR.longListener;
    }


    /**
     * Toggles the tapped item, moves the counter by one in the same direction, and redraws just
     * that row.
     */
    public void onItemClickHandler(View v, BaseLocalFileBean item) {
        item.setSelected(!item.isSelected());
        if (item.isSelected()) {
            selectedNum += 1;
        } else {
            selectedNum -= 1;
        }
        selectedCount.set(selectedNum);
        allSelected.set(hasSelectedFile());
        int position = items.indexOf(item);
        adapter.notifyItemChanged(position);
    }


    /**
     * Checks run in order and any failure returns early: VIP expiry, then the non-Wi-Fi prompt
     * unless already allowed, then the 2000-file cap, then upload task overflow, then the size
     * limit of each file. Only after all pass are tasks created.
     */
    public final void uploadSelectedFiles(String currentFolderPath, String useUsbId) {
        if (UpDownloadManager.getInstance().isVipExpired()) {
            showToast(R.string.file_home_vip_expired);
            return;
        }
        if (!CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload")) {
            // 未wifi提示
            if (!CommonUtils.isWifiConnected(getAppContext())) {
                BgLoadingSureCancelDialogViewModel.DialogParams dialogParams = new BgLoadingSureCancelDialogViewModel.DialogParams();
                dialogParams.titleTxt = getString(R.string.sweet_tips);
                dialogParams.msgTxt = getString(R.string.un_wifi_state);
                dialogParams.sureTxt = getString(R.string.yes);
                dialogParams.cancelTxt = getString(R.string.no);
                showDialog(dialogParams);
                return;
            }
        }
        if (selectedCount.get() > 2000) {
            showToast(R.string.file_home_task_exceed_size_limit);
            return;
        }
        UpDownloadManager downLoadManager = UpDownloadManager.getInstance();
        int taskCount = selectedCount.get();
        // USB mode and cloud mode are checked against different upload types, the same choice used
        // when tasks are created below.
        if (downLoadManager.isUploadTasksOverFlow(usbMode.get() ? UploadType.MOBILE_OR_CLOUD_2_USB : UploadType.MOBILE_2_CLOUD, taskCount)) {
            showToast(R.string.file_home_upload_file_current_tasks_overflow);
            return;
        }
        long maxUploadSize = UserSettings.getInstance().getMaxUploadSize();
        for (BaseLocalFileBean item : items) {
            if (item.isSelected()) {
                // 过滤文件超出限制大小的，不让传
                if (item.getSize() >= maxUploadSize && maxUploadSize > 0) {
                    showToast(R.string.file_home_upload_file_exceed_limit_size);
                    return;
                }
            }
        }
        // Task creation runs on an IO thread while a loading dialog shows; the result comes back
        // on the main thread, and the subscription is bound to destroy so no callback runs on a
        // dead screen.
        showLoadingDialog(R.string.fileshare_file_processing);
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                for (BaseLocalFileBean item : items) {
                    if (item.isSelected()) {
                        // The file name is URL-encoded before joining, so names with spaces or
                        // reserved characters give a valid WebDAV URL.
                        String dstPath = CommonUtils.joinPath(currentFolderPath,
                                CommonUtils.encodeUrlComponent(item.getName()));
                        if (TextUtils.isEmpty(dstPath)) {
                            continue;
                        }
                        if (!TextUtils.isEmpty(useUsbId)) {
                            dstPath = AppUtils.joinToBuilder(dstPath, "?use_usb=").append(useUsbId).toString();
                        }
                        String originPath = item.getPath();
                        String fileName = item.getName();
                        long size = item.getSize();
                        String resId = String.valueOf(item.getId());
                        UpDownloadManager.getInstance().createAndStartUploadTask(dstPath, originPath, fileName, size, resId, usbMode.get() ? UploadType.MOBILE_OR_CLOUD_2_USB : UploadType.MOBILE_2_CLOUD);
                    }
                }
                AppUtils.emitBoolean(true, emitter);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Boolean>bindUntilEventDestroy())
                .subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean accepted) throws Exception {
                // On success, opens the cloud or USB transfer list, then finishes this screen with
                // result code 4608 and an empty intent.
                dismissLoadingDialog();
                if (!usbMode.get()) {
                    AppUtils.navigateWithInt("/fileshare/file_transfer_list", "type", 1);
                } else {
                    ARouter.getInstance().build("/fileshare/usb_transfer_list")
                           .navigation(getCurrentActivity(), 999);
                }
                Intent intent = new Intent();
                setResult(4608, intent);
                finish();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable type) throws Exception {
                // On error only the dialog is closed; tasks created before the failure stay as
                // they are.
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Returns true at the first selected non-directory item; an empty list or one with only
     * directories gives false.
     */
    public final boolean hasSelectedFile() {
        boolean hasSelectedFile = false;
        for (BaseLocalFileBean item : items) {
            if (item.isDirectory()) {
                continue;
            }
            if (item.isSelected()) {
                hasSelectedFile = true;
                break;
            }
        }
        return hasSelectedFile;
    }

    /**
     * Sets every non-directory item. When selecting, the loop breaks once the count passes 2000,
     * after the 2001st file has been set, so up to 2001 files end up selected; when clearing the
     * count stays 0 and every file is cleared. The count is then rebuilt from the items.
     */
    public void setAllSelected(boolean isSelected) {
        int length = 0;
        for (BaseLocalFileBean node : items) {
            if (node.isDirectory()) {
                continue;
            }
            node.setSelected(isSelected);
            if (isSelected) {
                length += 1;
            }
            if (length > 2000) {
                break;
            }

        }
        updateSelectedCount();
        adapter.notifyDataSetChanged();
        allSelected.set(isSelected);
    }

    /**
     * 更新计数组件数量
     */
    public void updateSelectedCount() {
        selectedNum = 0;
        for (BaseLocalFileBean fileBean : items) {
            // Directories never count, matching hasSelectedFile and setAllSelected.
            if (fileBean.isDirectory()) continue;
            if (fileBean.isSelected()) {
                selectedNum++;
            }
        }
        selectedCount.set(selectedNum);
    }

    public abstract void refreshFileList();

    @Override
    public void onRightClick(View v) {
        // Marks every item, directories included, and sets the count to the full list size.
        for (BaseLocalFileBean item : items) {
            item.setSelected(true);
        }
        selectedNum = items.size();
        selectedCount.set(selectedNum);
        adapter.notifyDataSetChanged();
    }


    /**
     * Declares both storage permissions through NeedPermission, with reject and rationale keys,
     * before uploading to the current folder and usbId.
     */
    @NeedPermission(permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    }, reject = "no_sdcard_permission", rationale = "need_sdcard_permission")
    @SuppressLint("CheckResult")
    public void uploadToServer(String fileType) {
        uploadSelectedFiles(currentFolderPath.get(), usbId);
    }

    @Override
    public void selectRangeCancelSelectedHandler(int position) {
        super.selectRangeCancelSelectedHandler(position);
        // The drag can report a position past the end of the list, so out-of-range positions are
        // ignored, as are directories.
        if (position >= items.size()) {
            return;
        }
        if (items.get(position).isDirectory()) {
            return;
        }
        items.get(position).setSelected(false);
    }

    @Override
    public void selectRangeSelectedHandler(int position) {
        super.selectRangeSelectedHandler(position);
        // Same guards as the cancel handler: positions past the end and directories are left
        // alone.
        if (position >= items.size()) {
            return;
        }
        if (items.get(position).isDirectory()) {
            return;
        }
        items.get(position).setSelected(true);
    }

    @Override
    public void updateSelectionHandler() {
        super.updateSelectionHandler();
        // Range handlers change only the items' flags, so the count is rebuilt once here after a
        // drag update.
        updateSelectedCount();
    }
}
