/*
 * Backs a list of shares received by the user, with multi-select, drag selection and actions on
 * the selection. Click, long-click and drag-range handlers keep selectedShares in step with each
 * row's check flag, then refresh hasSelected, selectedCount and allExpired from it. The actions
 * (download, save to a cloud folder, create a share link, delete) read selectedShares. Save and
 * create open a folder picker and continue in onActivityResult by request code, while delete and
 * the non-Wi-Fi download prompt continue in onSureHandler. apiService is made in onCreate, so
 * loads and actions depend on onCreate having run first.
 */
package com.lorvito.home.viewmodel;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import app.home.handlers.MyShareAcceptConsumer;
import app.home.handlers.MyShareAcceptErrorHandler;
import app.home.handlers.MyShareCreateErrorHandler;
import app.home.handlers.MyShareDeleteErrorHandler;

import com.lorvito.utils.StringUtils;

import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.MyShareInfo;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.home.R;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.download.DownloadType;

import app.cache.CacheManager;
import app.cloud.request.NetworkErrorHandler;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.net.UserSettings;
import app.util.CommonUtils;
import app.utils.AppUtils;
import app.path.PathUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyShareAcceptViewModel extends BaseRefreshRecyclerViewModel<MyShareInfo> {

    public final ObservableBoolean hasSelected = new ObservableBoolean(false); // 是否处于多选(文件选中)状态
    public final ObservableInt selectedCount = new ObservableInt(0); // 选中状态的个数
    public final ObservableBoolean isSelectMode = new ObservableBoolean(true); // 是否处于多选模式
    public final ObservableBoolean allExpired = new ObservableBoolean(true); // 当前页的选择的分享是否都过期

    // 这个是已选择的分享,可以通过这个做分享删除或转存..
    public List<MyShareInfo> selectedShares = new ArrayList<>();
    /**
     * Created in onCreate and null until then, so any request made before onCreate would fail.
     */
    public IBaseBusinessLogicApiService apiService;

    @Override
    public int getItemVariableId(int viewType) {
        // data-binding variable id of the item
        return 58;
    }

    @Override
    public int getItemLongClickVariableId() {
        // data-binding variable id of the item long click listener
        return 61;
    }

    @Override
    public int getItemClickVariableId() {
        // data-binding variable id of the item click listener
        return 60;
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.item_home_my_share_accept;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void loadMore() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initDragSelection();
        // Every request in this class goes through this instance.
        apiService = new BaseBusinessLogicApiService();
    }

    @Override
    public void onItemBindHandler(ItemBinding itemBinding, int position, MyShareInfo item) {
        super.onItemBindHandler(itemBinding, position, item);
        // set click listeners
        itemBinding.bindExtra(8, onItemChildClickListener);
    }

    @Override
    public void onItemChildClickHandler(View view, MyShareInfo item) {
        super.onItemChildClickHandler(view, item);
        MyShareInfo oldFile = item;
        final MyShareInfo oldFileInfo = oldFile;
        // The handler works on a fresh copy built from the item's id, url, name, mimetype, size
        // and multi flag, plus its thumbs. The copy goes into selectedShares, and List.remove
        // finds the matching entry through MyShareInfo.equals.
        MyShareInfo newFileInfo = new MyShareInfo(oldFileInfo.getId(), oldFileInfo.getDownload_url(), oldFileInfo.getFileName(), oldFileInfo.getMimetype(), oldFileInfo.getSize(), oldFileInfo.isMultiple_file());
        newFileInfo.setThumbs(oldFileInfo.getThumbs());
        int position = getPosition(item);
        // The check flag is read after the super handler has run. An expired share's copy is
        // marked expired with status -2, so containsExpired and updateAllExpired treat it as
        // expired.
        if (oldFile.isCheck()) {
            if (oldFileInfo.getIsExpired()) {
                newFileInfo.setIsExpired(true);
                newFileInfo.setStatus(-2);
            }
            selectedShares.add(newFileInfo);
        } else {
            selectedShares.remove(newFileInfo);
        }
        adapter.notifyItemChanged(position);

        // This is the same refresh of the three observables used by every selection handler. For
        // example, two entries give hasSelected true and selectedCount 2.
        if (selectedShares.size() > 0) {
            hasSelected.set(true);
        } else {
            hasSelected.set(false);
        }
        selectedCount.set(selectedShares.size());
        updateAllExpired();
    }

    @Override
    public void onItemClickHandler(View view, MyShareInfo object) {
        MyShareInfo shareInfo = object;
        if (!StringUtils.isEmpty(shareInfo.getDownload_url())) {
            String shareID = shareInfo.getId();
            // While select mode is on and at least one share is selected, a tap does not open the
            // details screen.
            if (isSelectMode.get() && 0 != selectedCount.get()) { // 多选模式下,不跳转界面
                return;
            }
            // Opens the details screen with request code 11002. onActivityResult reloads the list
            // when the result code is 11002.
            ARouter.getInstance().build("/home/home_my_share_details_activity")
                    .withString("shareDetailsDataId", shareInfo.getId())
                    .withString("shareDetailsDataUrl", shareInfo.getDownload_url())
                    .withInt("check_share_source_type", 1)
                    .navigation(BaseApplication.instance.getTopActivity(), 11002);
        }
    }

    @Override
    public void onItemLongClickHandler(View view, MyShareInfo item) {
        MyShareInfo shareItem = item;
        super.onItemLongClickHandler(view, item);
        // The row object itself is added here, not a copy, and only when its check flag is still
        // false after the super handler.
        if (!shareItem.isCheck()) {
            selectedShares.add(shareItem);
        }
        if (selectedShares.size() > 0) {
            hasSelected.set(true);
        } else {
            hasSelected.set(false);
        }
        selectedCount.set(selectedShares.size());
        updateAllExpired();
        int adapterPosition = getPosition(item);
        // Drag selection is anchored at the pressed row's adapter position.
        mDragSelectTouchListener.startDragSelection(adapterPosition);
    }

    @Override
    public void selectRangeSelectedHandler(int position) {
        super.selectRangeSelectedHandler(position);
        // A position past the end of items is ignored, so a drag reported beyond the last row
        // changes nothing.
        if (position >= items.size()) {
            return;
        }
        items.get(position).setCheck(true);
        // contains keeps a row from being added twice when the drag passes over it again.
        if (!selectedShares.contains(items.get(position))) selectedShares.add(items.get(position));
        if (selectedShares.size() > 0) {
            hasSelected.set(true);
        } else {
            hasSelected.set(false);
        }
        selectedCount.set(selectedShares.size());
        updateAllExpired();
    }

    @Override
    public void selectRangeCancelSelectedHandler(int position) {
        super.selectRangeCancelSelectedHandler(position);
        if (position >= items.size()) {
            return;
        }
        items.get(position).setCheck(false);
        // Removes the row object only if it is present, then refreshes the observables as the
        // other handlers do.
        if (selectedShares.contains(items.get(position))) selectedShares.remove(items.get(position));
        if (selectedShares.size() > 0) {
            hasSelected.set(true);
        } else {
            hasSelected.set(false);
        }
        selectedCount.set(selectedShares.size());
        updateAllExpired();
    }

    //***************************************库下载*********************************************************
    @NeedPermission(permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
            rationale = "need_sdcard_permission", reject = "no_sdcard_permission")
    @SingleClick
    public void onPopupDownload(View view) {
        // All checks and the task start live in downloadSelected, which onSureHandler also calls
        // after the non-Wi-Fi prompt.
        downloadSelected();
    }

    //***************************************保存到网盘*********************************************************
    @SingleClick
    public void onPopupSaveDisk(View view) {
        // Saving needs at least one selected share and none expired. Otherwise a toast explains
        // why and no picker opens.
        if (0 == selectedShares.size()) {
            showToast(getString(R.string.please_select_file_tips));
            return;
        }

        if (containsExpired()) {
            showToast(getString(R.string.please_select_file_contain_expire));
            return;
        }
        // Opens the folder picker with request code 4098. The chosen path comes back in
        // onActivityResult, which calls saveShares for the current selection.
        AppUtils.routeWithInt("/fileshare/file_select_dirs", "file_select_dirs_request_code", 4098)
                .withString("/file_select_dirs_type", String.valueOf(0))
                .withString("/file_select_dirs_title", getString(R.string.select_file_save_path))
                .withBoolean("file_select_is_only_show_folder", false)
                .withBoolean("file_select_is_multiple_item", UserSettings.getInstance().isUseMultiFileShare())
                .navigation(BaseApplication.instance.getTopActivity(), 4098);
    }

    //***************************************生成新的分享连接*********************************************************
    @SingleClick
    public void onCreateShare(View view) {
        // Needs no selection. The picker's result for request code 4100 creates a new share for
        // the chosen path.
        AppUtils.routeWithInt("/fileshare/file_select_dirs", "file_select_dirs_request_code", 4100)
                .withString("/file_select_dirs_type", String.valueOf(0))
                .withString("/file_select_dirs_title", getString(R.string.home_my_share_create_share_select_files))
                .withBoolean("file_select_is_only_show_folder", false)
                .withBoolean("file_select_is_multiple_item", UserSettings.getInstance().isUseMultiFileShare())
                .navigation(BaseApplication.instance.getTopActivity(), 4100);
    }

    //***************************************取消分享*********************************************************
    @SingleClick
    public void onCancelShare(View v) {
        // Options code 99 ties the confirm button to the delete branch of onSureHandler.
        showDialog("  ", getString(R.string.file_sure_to_delete_share), getString(R.string.button_ok), getString(R.string.cancel_share_left_button), 99);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 11002 from the details screen reloads the list behind a loading dialog.
        if (resultCode == 11002) {
            showLoadingDialog(R.string.requesting);
            loadMyShares();
        }

        // Both picker flows return result code 4369 with the chosen path in the file_folder_path
        // extra. A missing intent or an empty path ends here with no action.
        if (4369 == resultCode) {
            if (data == null) {
                return;
            }

            String dataResult = data.getStringExtra("file_folder_path");
            if (StringUtils.isEmpty(dataResult)) {
                return;
            }

            String filePath = dataResult;

            if (4100 == requestCode) {
                showLoadingDialog(getString(R.string.generating_link));
                // On success the new link is copied to the clipboard and an event is posted so the
                // sent-shares list refreshes. Failures go to MyShareCreateErrorHandler with this
                // view model.
                apiService.createShare(filePath, "")
                        .compose(bindUntilEventDestroy())
                        .subscribe(createShareResp -> {
                            dismissLoadingDialog();
                            CommonUtils.copyToClipboard(BaseApplication.instance.getTopActivity(), createShareResp.getDownload_url());

                            // 发送消息到转发的Fragment刷新界面
                            BusRegistry.InstanceHolder.instance.post(new Event("from_share_file_accept_fragmet_to_refresh_send_fragment"));
                        }, new MyShareCreateErrorHandler(this));
            } else if (requestCode == 4098) {
                String parentFolder = PathUtils.normalizePath(filePath);
                showLoadingDialog(R.string.requesting);
                // Share ids are strings parsed with Integer.valueOf. An id that is not a decimal
                // integer throws NumberFormatException before any request is made.
                ArrayList<Integer> shareIds = new ArrayList<>();
                for (int i = 0; i < selectedShares.size(); i++) {
                    shareIds.add(Integer.valueOf(selectedShares.get(i).getId()));
                }
                apiService.saveShares(parentFolder, shareIds)
                        .compose(bindUntilEventDestroy())
                        .subscribe(new MyShareAcceptConsumer(this), new MyShareAcceptErrorHandler(this));
                // The ids were copied into shareIds first, so clearing the selection right after
                // subscribing does not change the request. The selection is cleared without
                // waiting for the result.
                exitSelectMode();
            }
        }
    }

    /**
     * Returns true as soon as one selected share is expired. An empty selection gives false.
     */
    public boolean containsExpired() {
        for (MyShareInfo share : selectedShares) {
            if (share.getIsExpired()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRetryClick(View view) {
        loadMyShares();
    }

    /**
     * Unchecks every row, empties selectedShares and redraws the whole list. With the selection
     * empty, the observables end as hasSelected false, selectedCount 0 and allExpired false, and
     * isSelectMode is true again on return.
     */
    public void exitSelectMode() {
        isSelectMode.set(false);
        if (!isSelectMode.get()) {
            for (MyShareInfo item : items) {
                MyShareInfo oldFileInfo = item;
                MyShareInfo newFileInfo = new MyShareInfo(
                        oldFileInfo.getId(),
                        oldFileInfo.getDownload_url(),
                        oldFileInfo.getFileName(),
                        oldFileInfo.getMimetype(),
                        oldFileInfo.getSize(),
                        oldFileInfo.isMultiple_file());
                newFileInfo.setThumbs(oldFileInfo.getThumbs());
                item.setCheck(false);
                selectedShares.remove(newFileInfo);
            }
        }
        selectedShares.clear();
        adapter.notifyDataSetChanged();
        if (selectedShares.size() > 0) {
            hasSelected.set(true);
        } else {
            hasSelected.set(false);
        }
        selectedCount.set(selectedShares.size());
        updateAllExpired();
        isSelectMode.set(true);
    }

    /**
     * allExpired is true only when the selection is non-empty and every entry is expired. For
     * example, none selected gives false, two expired give true, and one expired plus one active
     * gives false.
     */
    public void updateAllExpired() {
        boolean isExpired = !selectedShares.isEmpty();
        for (MyShareInfo share : selectedShares) {
            if (!share.getIsExpired()) {
                isExpired = false;
                break;
            }
        }
        allExpired.set(isExpired);
    }

    @SuppressLint("CheckResult")
    public void loadMyShares() {
        // The full-page loading state is shown only for a first load. When rows are already shown,
        // the list stays visible while the request runs.
        if (items.isEmpty()) {
            showLoading();
        }

        apiService.getMyShares()
                .compose(bindUntilEventDestroy())
                .subscribe(myShareInfos -> {
                    // Every loading indicator is cleared before the result is used, on success and
                    // on error alike.
                    startLoading();
                    dismissAll();
                    dismissLoadingDialog();
                    // An empty result clears the list, shows the empty state and returns.
                    if (myShareInfos.size() == 0) {
                        items.clear();
                        showEmptyIfNeed();
                        return;
                    }
                    // Any non-empty result replaces the whole list rather than appending to it.
                    items.clear();
                    items.addAll(myShareInfos);
                }, new NetworkErrorHandler() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Runs the base network error handling first, then clears the indicators
                        // and shows the error state.
                        super.accept(throwable);
                        startLoading();
                        dismissAll();
                        dismissLoadingDialog();
                        showThrowableIfNeed();
                    }
                });
    }

    public final void downloadSelected() {
        // Download works on exactly one selected, non-expired share. Zero, several or an expired
        // one each end with a toast.
        if (0 == selectedShares.size()) {
            showToast(getString(R.string.please_select_file_tips));
            return;
        }

        if (selectedShares.size() > 1) {
            showToast(getString(R.string.home_my_share_only_copy_one_link));
            return;
        }

        if (containsExpired()) {
            showToast(getString(R.string.please_select_file_contain_expire));
            return;
        }

        String isDir = selectedShares.get(0).getMimetype();
        boolean isMultipleShare = selectedShares.get(0).isMultiple_file();

        String fileUrl;
        // A multi-file share downloads from its link as given, while a single file appends its
        // name. For example, a link ending in s/ with name a.txt gives s/a.txt.
        if (isMultipleShare) {
            fileUrl = selectedShares.get(0).getDownload_url();
        } else {
            fileUrl = selectedShares.get(0).getDownload_url() + selectedShares.get(0).getFileName();
        }

        // Size is parsed before the URL check, so a non-numeric size throws NumberFormatException
        // even for a share that the next check would reject.
        long size = Long.parseLong(selectedShares.get(0).getSize());
        if (StringUtils.isEmpty(fileUrl)) {
            showToast(getString(R.string.home_my_share_please_operate_valid_share_link));
            return;
        }

        String thumbs = selectedShares.get(0).getThumbs();
        String fileId = "";
        // fileId is the word characters between fileId= and the next &. For example, thumbs
        // x?fileId=ab12&w=64 gives ab12; with no match or no trailing &, it stays empty.
        if (!StringUtils.isEmpty(thumbs) && !TextUtils.isEmpty(thumbs)) {
            String patternThumbs = "fileId=(\\w+)&";
            Pattern pattern = Pattern.compile(patternThumbs);
            Matcher matcher = pattern.matcher(thumbs);
            if (matcher.find()) {
                fileId = matcher.group(1);
            }
        }

        if (UpDownloadManager.getInstance().isVipExpired()) {
            showToast(R.string.file_home_vip_expired);
            return;
        }

        // wifi
        boolean isDownloadWhenUnwifi = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload");
        // Off Wi-Fi without the stored opt-in, a confirm dialog is shown and the download stops.
        // onSureHandler's non-99 branch stores the opt-in and calls this method again, so the
        // second pass skips this prompt.
        if (!isDownloadWhenUnwifi && !CommonUtils.isWifiConnected(getAppContext())) {
            BgLoadingSureCancelDialogViewModel.DialogParams params = new BgLoadingSureCancelDialogViewModel.DialogParams();
            params.titleTxt = getString(com.lorvito.fileshare.R.string.sweet_tips);
            params.msgTxt = getString(com.lorvito.fileshare.R.string.un_wifi_state);
            params.sureTxt = getString(com.lorvito.fileshare.R.string.yes);
            params.cancelTxt = getString(com.lorvito.fileshare.R.string.no);
            showDialog(params);
            return;
        }

        // Stops when the download queue cannot take one more cloud-to-phone task.
        if (com.lorvito.updownload.UpDownloadManager.getInstance().isDownloadTasksOverFlow(DownloadType.CLOUD_2_MOBILE, 1)) {
            showToast(com.lorvito.fileshare.R.string.file_home_upload_file_current_tasks_overflow);
            return;
        }

        showToast(R.string.download_file_to_transfer);

        // A mimetype of folder marks a folder. Folders and multi-file shares start with an empty
        // fileId, while a single file uses the one taken from thumbs.
        if (isDir.equals("folder") || isMultipleShare) {    // 文件夹或多文件分享,下载地址添加.zip后缀
            UpDownloadManager.getInstance().createAndStartDownloadTask(AppUtils.concatStrings(fileUrl, ".zip"), "", size);
        } else {
            UpDownloadManager.getInstance().createAndStartDownloadTask(fileUrl, fileId, size);
        }

        // The selection is cleared only after a task has started; every early return above leaves
        // it in place.
        exitSelectMode();
    }

    @Override
    public void onSureHandler(int optionsCode) {
        super.onSureHandler(optionsCode);
        // Code 99 is the delete confirmation from onCancelShare. Ids are joined with a trailing
        // comma, so ids 3 and 7 give 3,7,.
        if (optionsCode == 99) {
            StringBuffer ids = new StringBuffer();
            for (MyShareInfo share : selectedShares) {
                ids.append(share.getId() + ",");
            }
            showLoadingDialog(R.string.requesting);

            apiService.deleteSharedWithMe(ids.toString())
                    .compose(bindUntilEventDestroy())
                    .subscribe(o -> {
                        showToast(R.string.delete_success);
                        loadMyShares();
                        exitSelectMode();
                    }, new MyShareDeleteErrorHandler(this));
        } else {
            // Any other code is treated as accepting the non-Wi-Fi prompt. The opt-in is saved,
            // other screens are told through the event bus, and the download is retried with the
            // same selection.
            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload", true);
            BusRegistry.InstanceHolder.instance.post(new Event("from_user_unwifi_updownload_change_to_all"));
            downloadSelected();
        }
    }


}
