/*
 * Abstract view model for a paged file list that subclasses fill through loadPage, with the type
 * tests for image, video and audio also left to them. Items are tapped to open, or gathered in
 * select mode by tap, long press, drag range or select all, and the selected ones are copied,
 * moved, renamed, deleted or queued for download through the WebDAV and business-logic services. A
 * non-empty secretKey changes behaviour throughout: folders open in place through folderStack
 * instead of a new screen, and media, viewer and download URLs carry the key. Batch jobs count
 * replies to close their progress dialog and post a refresh event.
 */
package com.lorvito.fileshare.viewmodel;

import com.lorvito.fileshare.BR;
import com.lorvito.nextcloud.utils.FileTypeUtil;

import app.eventbus.BusRegistry;

import com.alibaba.android.arouter.launcher.ARouter;

import app.path.PathUtils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.IWebDavApiService;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.service.WebDavApiService;
import com.lorvito.commonmodel.NextCloudResponse;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.dialog.FileDetailsDialog;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.model.ScrollPosition;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;
import com.lorvito.library.view.dialog.UploadDialog;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.download.DownloadType;
import com.lorvito.utils.FileUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import app.eventbus.Event;
import app.cache.CacheManager;
import app.net.ServerConfig;
import app.net.UserSettings;
import app.utils.AppUtils;
import app.cloud.request.NetworkErrorHandler;
import sort.ResourceNameComparator;
import sort.ResourceTimeComparator;
import sort.ResourceTypeComparator;
import app.util.CommonUtils;

import retrofit2.HttpException;

import tv.danmaku.ijk.media.player.model.AudioImpl;

public abstract class PrivacySpaceAndCollectedListViewModel extends BaseRefreshRecyclerViewModel<FilesResource> {
    /**
     * Null until onCreate builds it; the copy, move, rename and one-by-one delete requests go
     * through it.
     */
    public IWebDavApiService webDavApiService;
    /**
     * Null until onCreate builds it; handles USB copy and move, batch delete and file details.
     */
    public IBaseBusinessLogicApiService apiService;

    //显示模式 1:列表 2:平铺
    public final ObservableInt viewMode = new ObservableInt(1);
    //是否选择模式
    public final ObservableBoolean selectMode = new ObservableBoolean(false);
    //已选择个数 显示的
    public final ObservableInt selectedCount = new ObservableInt(0);

    /**
     * 私密空间密钥
     */
    public final ObservableField<String> secretKey = new ObservableField<>("");
    /**
     * Held here only; no code in this class reads or writes it after construction.
     */
    public final ObservableField<String> searchText = new ObservableField<>("");
    //文件夹导航栈
    public Stack<FilesResource> folderStack = new Stack<>();
    /**
     * Page number used by loadMore and onRetryClick. loadMore raises it before requesting, so the
     * first call asks for page 2; refresh and the other reloads request page 1 without touching
     * it.
     */
    public int pageIndex2  = 1;

    // 保存各级目录的滚动位置
    public Map<String, ScrollPosition> scrollPositions = new HashMap<>();
    /**
     * Set by restoreScrollPosition only when a saved non-zero position exists for currentPath, so
     * observers scroll only when there is somewhere to go back to.
     */
    public final ObservableField<ScrollPosition> restoredScrollPosition =
            new ObservableField<>();

    /**
     * 当前排序字段
     */
    public String sortField = "name";

    // 当前所在的文件夹路径
    public String currentPath;
    /**
     * Forwarded as "previous_route" to the image viewer and the file-loading page when non-empty.
     */
    public String previousRoute;

    /**
     * Builds both services before initDragSelection and the first load, so requests made while
     * that load runs find them set. The first load shows the loading state and asks for page 1.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        webDavApiService = new WebDavApiService();
        apiService = new BaseBusinessLogicApiService();
        initDragSelection();
        loadPage(true, 1);
    }


    @Override
    public int getItemVariableId(int position) {
        return BR.item;
    }

    /**
     * viewMode 1 picks the list row layout; any other value, such as 2 from showGridView, picks
     * the tile layout.
     */
    @Override
    public int getItemLayoutRes(int position) {
        return 1 == viewMode.get() ? R.layout.item_fileshare_file : R.layout.item_fileshare_file_tile_style;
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
     * Reloads page 1 with no loading dialog, leaving pageIndex2 at whatever loadMore last reached.
     */
    @Override
    public void refresh() {
        loadPage(false,1);
    }
    @Override
    public void loadMore() {
        loadPage(false,++pageIndex2);
    }

    /**
     * Adds the child-click listener to each row besides the default bindings, so the row's child
     * view can call onItemChildClickHandler and toggle selection.
     */
    @Override
    public void onItemBindHandler(me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding, int position, FilesResource item) {
        super.onItemBindHandler(itemBinding, position, item);
        itemBinding.bindExtra(BR.childListener, onItemChildClickListener);
    }

    /**
     * Walks every item on each call, so its cost grows with the list; used to recount after range
     * selection, long press and select all.
     */
    public int getSelectedCount() {
        int count = 0;
        for (FilesResource item  : items) {
            if (item.isSelected()) {
                count ++;
            }
        }
        return count;
    }
    /**
     * 检查当前是否有选中
     */
    public boolean hasSelection() {
        for (FilesResource item : items) {
            if (item.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tapping the child view always toggles selection, even outside select mode. Example: the
     * first tap on an unselected item sets the count from 0 to 1 and enters select mode; tapping
     * it again drops the count to 0, and exitSelectMode clears every item.
     */
    @Override
    public void onItemChildClickHandler(View view, FilesResource item) {
        super.onItemChildClickHandler(view, item);
        // 切换选中状态
        item.setSelected(!item.isSelected());
        // 更新已选择个数
        selectedCount.set(item.isSelected() ? selectedCount.get() + 1 : selectedCount.get() - 1);
        // Looked up by identity in items, so the adapter redraws only the changed row.
        int index = items.indexOf(item);
        adapter.notifyItemChanged(index);

        // 如果当前不在选择模式，则进入选择模式
        if (!selectMode.get()) {
            enterSelectMode();
        }
        if (selectedCount.get() == 0) {
            exitSelectMode();
        }
    }

    /**
     * In list mode with select mode on, this handler does nothing, because the child view toggles
     * selection instead. In grid mode with select mode on, the tap toggles selection. In every
     * other case the item is opened by kind: folder, image, video, audio, and anything else shows
     * details.
     */
    @Override
    public void onItemClickHandler(View view, FilesResource item) {
        // 列表模式下的选择模式由子控件处理点击
        if (viewMode.get() != 1 || !selectMode.get()) {
            if (viewMode.get() == 2 && selectMode.get()) {
                item.setSelected(!item.isSelected());
                selectedCount.set(item.isSelected() ? selectedCount.get() + 1 : selectedCount.get() - 1);
                adapter.notifyItemChanged(items.indexOf(item));
                if (selectedCount.get() == 0) {
                    exitSelectMode();
                }
            } else if (item.isFolder()) {
                // Without a secret key the folder opens in a separate screen; with one it is
                // pushed on folderStack and page 1 is reloaded in place.
                if (TextUtils.isEmpty(secretKey.get())) {
                    openFolder(item);
                } else {
                    folderStack.push(item);
                    loadPage(true, 1);
                }
            } else if (isImageFile(item)) {
                openImageViewer(item);
            } else if (isVideoFile(item)) {
                playVideo(item);
            } else if (isAudioFile(item)) {
                playAudioList(item);
            } else {
                showFileDetails(item);
            }
        }
    }

    /**
     * Starts a drag selection from the pressed row's position, then recounts, since the drag start
     * may already have marked items.
     */
    @Override
    public void onItemLongClickHandler(View view, FilesResource item) {
        super.onItemLongClickHandler(view, item);
        enterSelectMode();
        int index = getPosition(item);
        mDragSelectTouchListener.startDragSelection(index);
        selectedCount.set(getSelectedCount());
    }

    @Override
    public void selectRangeSelectedHandler(int position) {
        super.selectRangeSelectedHandler(position);
        // Positions past the end of items are ignored, so a drag over rows the adapter shows
        // beyond the item list marks nothing.
        if (position >= items.size()) return;
        items.get(position).setSelected(true);
        selectedCount.set(getSelectedCount());
    }

    @Override
    public void selectRangeCancelSelectedHandler(int position) {
        super.selectRangeCancelSelectedHandler(position);
        if (position >= items.size()) return;
        items.get(position).setSelected(false);
        selectedCount.set(getSelectedCount());
    }

    /**
     * 排序
     */
    public List<FilesResource> sortItems(List<FilesResource> items, Comparator<FilesResource> comparator) {
        // Copies before sorting because callers pass this.items itself; clearing this.items below
        // would otherwise empty the list being sorted.
        List<FilesResource> list = new ArrayList<>();
        list.addAll(items);

        if (!list.isEmpty()) {
            Collections.sort(list, comparator);
        }

        // 更新items
        this.items.clear();
        // Refills this.items in sorted order and returns the same sorted copy; nothing here
        // notifies the adapter.
        if (!list.isEmpty()) {
            this.items.addAll(list);
        }
        return list;
    }

    /**
     * Calls the hidden setOptionalIconsVisible method of the platform MenuBuilder class by
     * reflection so overflow menu items can show icons. Any failure, such as the menu not being
     * that class, is caught and the menu is left unchanged.
     */
    public void setMenuIconsVisible(Menu menu, boolean visible) {
        try {
            Class<?> clazz = Class.forName("com.android.internal.view.menu.MenuBuilder");
            Method viewMethod = clazz.getDeclaredMethod("setOptionalIconsVisible", boolean.class);
            viewMethod.setAccessible(true);
            viewMethod.invoke(menu, visible);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Skips the loading dialog entirely when there is nothing to sort.
     */
    public void sortByName() {
        if (items.isEmpty()) {
            return;
        }
        showLoadingDialog();
        sortItems(items, new ResourceNameComparator());
        dismissLoadingDialog();
    }

    public void sortByDate() {
        if (items.isEmpty()) {
            return;
        }
        showLoadingDialog();
        sortItems(items, new ResourceTimeComparator());
        dismissLoadingDialog();
    }

    /**
     * Orders by ResourceTypeComparator, as the call below shows.
     */
    public void sortBySize() {
        if (items.isEmpty()) {
            return;
        }
        showLoadingDialog();
        sortItems(items, new ResourceTypeComparator());
        dismissLoadingDialog();
    }

    /**
     * notifyDataSetChanged makes every row pick up the new layout from getItemLayoutRes.
     */
    public void showListView() {
        viewMode.set(1);
        adapter.notifyDataSetChanged();
    }

    public void showGridView() {
        viewMode.set(2);
        adapter.notifyDataSetChanged();
    }

    /**
     * 进入选择模式
     */
    public final void enterSelectMode() {
        // Load-more is switched off while selecting, so the set of items stays fixed during a
        // batch selection; exitSelectMode turns it back on.
        isLoadMoreEnabled.set(false);
        selectMode.set(true);
        List<FilesResource> items = this.items;
        // At most the first 2000 items get the select-mode handler flag. Example: with 2500 items,
        // rows 2000 to 2499 stay without it.
        final int MAX_ITEMS = 2000;
        if (items.size() > MAX_ITEMS){
            items  = items.subList(0, MAX_ITEMS);
        }
        for (FilesResource item : items) {
            item.setSelectedHandler(selectMode.get());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 退出选择模式
     */
    public void exitSelectMode() {
        // Resets the count before selectAll(false) and does the clearing after selectMode is
        // false, so each item's handler flag is set back to false.
        selectMode.set(false);
        isLoadMoreEnabled.set(true);
        selectedCount.set(0);
        selectAll(false);
    }

    /**
     * 全选/全不选
     */
    public void selectAll(boolean selected) {
        // Like enterSelectMode, only the first 2000 items are touched. Each also gets the current
        // selectMode as its handler flag, so calling this outside select mode turns the flag off.
        // The count is reset here only on deselect; callers that select recount themselves.
        List<FilesResource> items = this.items;
        final int MAX_ITEMS = 2000;
        if (items.size() > MAX_ITEMS){
            items  = items.subList(0, MAX_ITEMS);
        }

        for (FilesResource item  : items) {
            item.setSelected(selected);
            item.setSelectedHandler(selectMode.get());
        }
        adapter.notifyDataSetChanged();
        if (!selected){
            selectedCount.set(0);
        }
    }

    /**
     * Returns the first selected item in list order, or null when none is selected.
     */
    public FilesResource getSelectedItem() {
        for (FilesResource item  : items) {
            if (item.isSelected()) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void onRetryClick(View view) {
        // Retries the page loadMore last asked for, with the loading state shown, rather than
        // restarting at page 1.
        loadPage(true,pageIndex2);
    }

    public abstract void loadPage(boolean showLoading, int pageIndex);

    /**
     * Called with the name typed in the new-folder dialog. The privacy space creates the folder;
     * lists that cannot hold new folders keep this default, which does nothing.
     */
    public void onSearchTextChanged(String text) {
    }

    /**
     * Empty hook; subclasses may override it to run a search for the keyword.
     */
    public void onSearch(String keyword) {
    }

    /**
     * Drops a leading "/nextcloud" together with the character after it, or else a single leading
     * slash. Example: "/nextcloud/a/b.txt" becomes "a/b.txt" and "/a/b.txt" becomes "a/b.txt".
     * Null or empty input comes back unchanged.
     */
    public String stripRootPrefix(String href) {
        if (TextUtils.isEmpty(href)) {
            return href;
        }
        if (href.startsWith("/nextcloud")) {
            href = href.substring(11);
        } else if (href.startsWith("/")) {
            href = href.substring(1);
        }
        return href;
    }

    /**
     * Drops only the 10 characters of "/nextcloud" and keeps the slash after them. Example:
     * "/nextcloud/a/b.txt" becomes "/a/b.txt"; other hrefs, null and empty pass through unchanged.
     */
    public String getUrlForDownloadHandler(String href) {
        if (!TextUtils.isEmpty(href)){
            if (href.startsWith("/nextcloud")) {
                href = href.substring(10);
            }
        }
        return  href;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4098: 复制到所选文件夹, 4097: 移动到所选文件夹
        if ((4097 == requestCode || 4098 == requestCode) && 4369 == resultCode) {
            if (data == null) {
                return;
            }
            String folderPath = data.getStringExtra("file_folder_path");
            // Replies and failures both count as finished, so the one that finishes the batch
            // closes it, whatever order they arrive in.
            final int[] finished = {0};
            boolean isUsb = data.getBooleanExtra("file_select_is_usb", false);
            if (TextUtils.isEmpty(folderPath)) {
                return;
            }
            // Worked example of the self check below: target "/a/b" becomes "/a/b/", which starts
            // with the selected folder "/a/"; a sibling "/ab" gives "/ab/", which it does not
            // start with.
            String targetPath = PathUtils.normalizePath(folderPath);
            if (4098 == requestCode) {
                if (!hasSelection()) {
                    showToast(getString(R.string.please_select_file_tips));
                    return;
                }
                // 不能复制到自身目录下
                for (FilesResource item : items) {
                    // Rejects the whole copy if the target is any selected item or lies inside it
                    // (whole path segments).
                    if (item.isSelected() && (targetPath + "/").startsWith(item.getHref().endsWith("/") ? item.getHref() : item.getHref() + "/")) {
                        showToast(R.string.file_copy_self_error);
                        return;
                    }
                }
                // Checked after the self check. A selection of more than 2000 is refused before
                // any request is sent.
                int total = getSelectedCount();
                if (total > 2000) {
                    showToast(R.string.file_home_task_exceed_size_limit);
                    return;
                }
                // The dialog opens at "1 of total", and the copy-progress toast shows beside it.
                showLoadingDialog(getAppContext().getString(R.string.file_home_dialog_task_progress, 1, total));
                showToast(getString(R.string.file_home_dialog_copy_task_progress_tips));
                for (FilesResource item : items) {
                    if (!item.isSelected()) {
                        continue;
                    }
                    // Each request targets targetPath joined with the item's space-encoded name;
                    // the source is the href with its root prefix removed.
                    String source = stripRootPrefix(item.getHref());
                    // The USB path through apiService is used only when the picker marked the
                    // folder as USB and the user setting enables the new USB handling; otherwise
                    // WebDAV copies the file.
                    if (isUsb && UserSettings.getInstance().isUseNewUsb()) {
                        // Spaces in the source are encoded only if the source is not already
                        // URL-encoded, so an encoded path is not encoded a second time.
                        if (!CommonUtils.isUrlEncoded(source)) {
                            source = CommonUtils.encodeUrlSpaces(source);
                        }
                        apiService.copyUsbFile(CommonUtils.joinPath(targetPath, CommonUtils.encodeUrlSpaces(item.getFileName())), source)
                                .compose(bindUntilEventDestroy())
                                .subscribe(list -> {
                                    // The label shows one more than the replies counted so far.
                                    // Example with total 3: after the first reply it reads 2 of 3.
                                    // When current reaches total, the dialog closes, select mode
                                    // ends and the list-refresh event is posted.
                                    int current = ++finished[0];
                                    mDialogTips.set(getAppContext().getString(R.string.file_home_dialog_task_progress,
                                            current + 1, total));
                                    if (current == total) {
                                        dismissLoadingDialog();
                                        showToast(R.string.file_copy_success);
                                        exitSelectMode();
                                        BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_file_share_list"));
                                    }
                                }, throwable -> {
                                    // A failure only counts towards the total. If it is the last
                                    // reply, the dialog closes and select mode ends, with no
                                    // success toast and no refresh event.
                                    if (++finished[0] == total) {
                                        dismissLoadingDialog();
                                        exitSelectMode();
                                    }
                                });
                    } else {
                        webDavApiService.copyFile(CommonUtils.joinPath(targetPath, CommonUtils.encodeUrlSpaces(item.getFileName())), source)
                                .compose(bindUntilEventDestroy())
                                .subscribe(response -> {
                                    int current = ++finished[0];
                                    mDialogTips.set(getAppContext().getString(R.string.file_home_dialog_task_progress,
                                            current + 1, total));
                                    if (current == total) {
                                        dismissLoadingDialog();
                                        showToast(R.string.file_copy_success);
                                        exitSelectMode();
                                        BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_file_share_list"));
                                    }
                                }, throwable -> {
                                    if (++finished[0] == total) {
                                        dismissLoadingDialog();
                                        exitSelectMode();
                                    }
                                });
                    }
                }
            } else if (!hasSelection()) {
                showToast(getString(R.string.please_select_file_tips));
            } else {
                // Same flow as copy, but with no self-target check, and the total > 0 test guards
                // the loop.
                int total = getSelectedCount();
                if (total > 2000) {
                    showToast(R.string.file_home_task_exceed_size_limit);
                } else if (total > 0) {
                    showLoadingDialog(getAppContext().getString(R.string.file_home_dialog_task_progress, 1, total));
                    showToast(getString(R.string.file_home_dialog_move_task_progress_tips));
                    for (FilesResource item : items) {
                        if (!item.isSelected()) {
                            continue;
                        }
                        String source = stripRootPrefix(item.getHref());
                        if (isUsb && UserSettings.getInstance().isUseNewUsb()) {
                            if (!CommonUtils.isUrlEncoded(source)) {
                                source = CommonUtils.encodeUrlSpaces(source);
                            }
                            apiService.moveUsbFile(CommonUtils.joinPath(targetPath, CommonUtils.encodeUrlSpaces(item.getFileName())), source)
                                    .compose(bindUntilEventDestroy())
                                    .subscribe(list -> {
                                        // Same counting as in the copy branch; when the last reply
                                        // is a success, the move-success toast shows and the
                                        // refresh event is posted.
                                        int current = ++finished[0];
                                        mDialogTips.set(getAppContext().getString(R.string.file_home_dialog_task_progress,
                                                current + 1, total));
                                        if (current == total) {
                                            dismissLoadingDialog();
                                            showToast(R.string.file_remove_success);
                                            exitSelectMode();
                                            BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_file_share_list"));
                                        }
                                    }, throwable -> {
                                        if (++finished[0] == total) {
                                            dismissLoadingDialog();
                                            exitSelectMode();
                                        }
                                    });
                        } else {
                            webDavApiService.moveFile(CommonUtils.joinPath(targetPath, CommonUtils.encodeUrlSpaces(item.getFileName())), source)
                                    .compose(bindUntilEventDestroy())
                                    .subscribe(response -> {
                                        int current = ++finished[0];
                                        mDialogTips.set(getAppContext().getString(R.string.file_home_dialog_task_progress,
                                                current + 1, total));
                                        if (current == total) {
                                            dismissLoadingDialog();
                                            showToast(R.string.file_remove_success);
                                            exitSelectMode();
                                            BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_file_share_list"));
                                        }
                                    }, throwable -> {
                                        if (++finished[0] == total) {
                                            dismissLoadingDialog();
                                            exitSelectMode();
                                        }
                                    });
                        }
                    }
                }
            }
        } else if (12305 == requestCode && 12306 == resultCode) {
            exitSelectMode();
            loadPage(true, 1);
        }
    }

    @SingleClick
    public void onFileUploadList(View view) {
        // Opens the transfer list with type 1, then runs the onActionFinished hook.
        ARouter.getInstance()
                .build("/fileshare/file_transfer_list")
                .withInt("type", 1)
                .navigation();
        onActionFinished();
    }

    /**
     * Every choice in the upload dialog, new folder included, only closes the dialog and calls
     * onActionFinished; no upload is started from here.
     */
    @SingleClick
    public void onFileAddUpoad(View view) {
        UploadDialog dialog = new UploadDialog(BaseApplication.instance.getTopActivity());
        dialog.listener = new UploadDialog.UploadListener3() {
            @Override
            public void onPhoto() {
                onChosen();
            }

            @Override
            public void onVideo() {
                onChosen();
            }

            @Override
            public void onDocument() {
                onChosen();
            }

            @Override
            public void onAudio() {
                onChosen();
            }

            @Override
            public void onOtherFile() {
                onChosen();
            }

            @Override
            public void onNewDir() {
                onChosen();
            }

            private void onChosen() {
                dialog.dismiss();
                onActionFinished();
            }
        };
        dialog.show();
    }

    @SingleClick
    public void onSearchClick(View view) {
        // Passes the current secret key, which may be empty, to the search screen.
        ARouter.getInstance().build("/search/search")
                .withString("/search/search_secret_key", secretKey.get())
                .navigation();
        onActionFinished();
    }

    /**
     * The dialog is prefilled with the folder name, or with the file name minus its extension. The
     * confirm callback ignores the resource argument and renames the single selected item instead.
     */
    public void showRenameDialog(FilesResource resource) {
        if (resource == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("titleText", getString(R.string.please_input_file_new_name_title));
        String edtCombineTxt;
        if (resource.isFolder()) {
            edtCombineTxt = resource.getFileName();
        } else {
            edtCombineTxt = FileUtils.getFileNameWithoutExtension(resource.getFileName());
        }
        bundle.putString("edtText", edtCombineTxt);

        UpdateSingleTextDialog.TextCallback callback = new UpdateSingleTextDialog.TextCallback() {
            @Override
            public void onConfirm(String text) {
                // When none or several items are selected, the loop is skipped and the matching
                // tip toast is shown below.
                int tipsRes;
                if (getSelectedCount() == 0) {
                    tipsRes = R.string.please_select_file_tips;
                } else if (getSelectedCount() > 1) {
                    tipsRes = R.string.please_select_single_file;
                } else {
                    for (FilesResource selected : items) {
                        if (!selected.isSelected()) {
                            continue;
                        }

                        showLoadingDialog(R.string.dialog_tips_modifying);
                        String source = stripRootPrefix(selected.getHref());
                        String fileName = selected.getFileName();
                        String destination;
                        if (!selected.isFolder()) {
                            // The suffix runs from the last dot, or is empty when the name has
                            // none. Example: source "dir/x.txt", name "x.txt", text "new" give
                            // destination "dir/new.txt" and target "/dir/new.txt".
                            String suffix = (fileName.lastIndexOf(".") < 0) ? "" : (fileName.substring(fileName.lastIndexOf(".")));
                            destination = AppUtils.newStringBuilder(source.substring(0, source.lastIndexOf("/")))
                                    .append("/").append(CommonUtils.encodeUrlSpaces(text)).append(suffix).toString();
                        } else {
                            // 去掉末尾的 "/" 后再定位文件夹名
                            String trimmed = source.endsWith("/") ? AppUtils.substringWithOffset(source, -2, 0) : source;
                            // The slash before the folder name is found in the trimmed path.
                            // Everything from that slash to the end of source becomes "/" plus
                            // the encoded new name.
                            destination = AppUtils.newStringBuilder(source.substring(0, trimmed.lastIndexOf("/")))
                                    .append("/").append(CommonUtils.encodeUrlSpaces(text)).toString();
                        }
                        // The whole target, with its leading slash, is space-encoded again before
                        // the WebDAV rename. On success, select mode ends and page 1 is reloaded
                        // without a dialog.
                        String target = AppUtils.newStringBuilder("/").append(destination).toString();
                        webDavApiService.renameFile(CommonUtils.encodeUrlSpaces(target), source)
                                .compose(bindUntilEventDestroy())
                                .subscribe(response -> {
                                    dismissLoadingDialog();
                                    exitSelectMode();
                                    refresh();
                                }, throwable -> dismissLoadingDialog());
                        // Returns after the first selected item; the selected count was checked to
                        // be exactly one above.
                        return;
                    }
                    return;
                }
                showToast(getString(tipsRes));
            }

            @Override
            public void onCancel() {
            }
        };
        UpdateSingleTextDialog dialog = new UpdateSingleTextDialog(BaseApplication.instance.getTopActivity());
        dialog.arguments = bundle;
        dialog.callback = callback;
        dialog.show();
    }

    /**
     * 进入上一层
     */
    public void navigateBack() {
        // 1. 若栈空→返回上级Activity
        if (folderStack.isEmpty()) {
            // With no in-place folder levels left, back closes the screen.
            finish();
            return;
        }

        // 2. 弹出当前层级
        folderStack.pop();

        // Selection is cleared before reloading, because the selected items belong to the level
        // being left.
        if (selectMode.get()) {
            exitSelectMode();
        }
        // Drops the saved scroll entry for currentPath, as it stands before loadPage runs, so that
        // level starts at the top if opened again.
        if (!TextUtils.isEmpty(currentPath)) {
            scrollPositions.remove(currentPath);
        }
        // 3. 重新加载当前层级
        loadPage(true, 1);
    }

    /**
     * 进入二级页面
     */
    public final void openFolder(FilesResource resource) {

        // An empty href leaves the tap doing nothing.
        String href = resource.getHref();
        if (TextUtils.isEmpty(href)) {
            return;
        }
        // Removes the 22-character "/remote.php/dav/files/" prefix when present. Example:
        // "/remote.php/dav/files/u/docs" becomes "u/docs". The folder always opens with
        // "isCollected" set to true.
        String url = href.startsWith("/remote.php/dav/files/") ? href.substring(22) : href;
        ARouter.getInstance().build("/fileshare/file_second_dirs")
                .withString("title", resource.getFileName())
                .withString("url", url)
                .withBoolean("isCollected", true)
                .navigation();
    }

    /**
     * 显示图像查看器
     */
    public final void openImageViewer(FilesResource resource) {
        // Builds the viewer list from items whose content type is "image", not from isImageFile,
        // and records where the tapped item lands in that list. If it is not found, the viewer
        // starts at 0.
        List<FilesResource> photoItems = new ArrayList<>();
        int position = 0;
        for (FilesResource item : items) {
            if (!"image".equals(item.getContentType()))
                continue;

            boolean shouldAddSecretKey = !TextUtils.isEmpty(secretKey.get());

            // Fills each item's viewer fields in place. With a key, the full path gets "?key="
            // while thumbnail and compressed paths get "&key=" appended to their defaults.
            item.setPhotoName();
            if(shouldAddSecretKey){
                item.setPhotoPath(item.getDefaultPathIfImage() + "?key="  + secretKey.get());
                item.setPhotoThumb(item.getDefaultThumbPathIfImage() + "&key=" + secretKey.get());
                item.setPhotoCompress(item.getDefaultCompressedPathIfImage() + "&key=" + secretKey.get());
            }else{
                item.setPhotoPath();
                item.setPhotoThumb();
                item.setPhotoCompress();
            }
            // setFileId runs before the id comparison below, which relies on the id being set.
            item.setFileId();
            photoItems.add(item);
            if (item.getFileId().equals(resource.getFileId())) {
                position = photoItems.size() - 1;
            }
        }

        // The list is cached on disk under "urls" rather than put into the route extras directly.
        // A null postcard skips navigation and the onActionFinished hook.
        Postcard postcard = AppUtils.cacheAndBuild(
                CacheManager.getInstance(),
                Cacheable.CACHETYPE.DISK,
                "urls",
                photoItems,
                "/library/photo_show")
                .withInt("position", position);

        if(postcard != null) {
            if (!TextUtils.isEmpty(secretKey.get())) {
                postcard.withString("secretKey", secretKey.get());
            }
            if (!CommonUtils.isEmpty(previousRoute)) {
                postcard.withString("previous_route", previousRoute);
            }

            postcard.navigation();

            onActionFinished();
        }
    }

    /**
     * 播放视频
     */
    public final void playVideo(FilesResource resource) {
        // The href is decoded first, the key appended, the server base URL prefixed, and the whole
        // string then path-encoded once, so a href that is already encoded is not encoded twice.
        String videoUrl = CommonUtils.urlDecode(resource.getHref());
        if (!TextUtils.isEmpty(secretKey.get())) {
            videoUrl += "?key=" + secretKey.get();
        }
        ARouter.getInstance().build("/ijkplayer/video_player")
                .withString("video_player_title", resource.getFileName())
                .withString("video_player_fileid", resource.getFileId())
                .withString("real_play_url", CommonUtils.encodeUrlPath(ServerConfig.DEFAULT_URL + videoUrl))
                .navigation();
    }

    public final void playAudioList(FilesResource filesResource) {
        // Audio entries are chosen by content type "audio", in list order. Each URL is the decoded
        // href plus the key when present, with no server prefix added here.
        List<AudioImpl> listAudio = new ArrayList<>();
        int audioPosition = 0;
        AudioImpl audio;
        for (FilesResource item : items) {
            if (!"audio".equals(item.getContentType()))
                continue;
            audio = new AudioImpl();
            audio.setAudioTitle(item.getFileName());
            audio.setAudioFileId(item.getFileId());
            audio.setAudioFileSize(item.getFileSize());

            String audioUrl = CommonUtils.urlDecode(item.getHref());

            if (!TextUtils.isEmpty(secretKey.get())) {
                audioUrl += "?key=" + secretKey.get();
            }

            audio.setAudioUrl(audioUrl);
            listAudio.add(audio);
            if (item.getFileId().equals(filesResource.getFileId())) {
                audioPosition = listAudio.size() - 1;
            }
        }
        // The track list is cached on disk under "audio_player_list_bean", and the player is told
        // which index to start from.
        AppUtils.cacheAndBuild(
                CacheManager.getInstance(),
                Cacheable.CACHETYPE.DISK,
                "audio_player_list_bean",
                listAudio,
                "/ijkplayer/audio_player")
                .withInt("audio_player_list_position", audioPosition)
                .navigation();
    }

    /**
     * Empty hook run after navigation or dialog actions; subclasses may override it, for example
     * to close a menu.
     */
    public void onActionFinished() {
    }

    @NeedPermission(permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE}, rationale = "need_sdcard_permission",
            reject = "no_sdcard_permission")
    public void openFile(FilesResource item) {
        // Opening a folder clears selection directly instead of through exitSelectMode, then
        // follows the same key-based choice as onItemClickHandler.
        if (item.isFolder()) {
            selectMode.set(false);
            selectAll(false);
            if (TextUtils.isEmpty(secretKey.get())) {
                openFolder(item);
                return;
            }
            folderStack.push(item);
            loadPage(true, 1);
            return;
        }
        // Types here are matched by content type strings rather than by the abstract isImageFile,
        // isVideoFile and isAudioFile tests.
        if ("video".equals(item.getContentType())) {
            playVideo(item);
            exitSelectMode();
            return;
        }
        if ("image".equals(item.getContentType())) {
            openImageViewer(item);
            exitSelectMode();
            return;
        }
        if ("audio".equals(item.getContentType())) {
            playAudioList(item);
            exitSelectMode();
            return;
        }
        // Any other type goes to a loading page that receives the download URL with only
        // "/nextcloud" removed. The key and previous route are added when present.
        exitSelectMode();
        // 其他类型文件先进入加载页
        Postcard postcard = ARouter.getInstance().build("/fileshare/single_type_file_loading")
                .withString("loading_file_id", item.getFileId())
                .withString("loading_url", item.getFileIcon())
                .withString("loading_name", item.getFileName())
                .withLong("loading_size", item.getFileSize())
                .withString("loading_type", item.getContentType())
                .withString("download_url", getUrlForDownloadHandler(item.getHref()));
        if (postcard != null) {
            if (!TextUtils.isEmpty(secretKey.get())) {
                postcard.withString("secretKey", secretKey.get());
            }
            if (!CommonUtils.isEmpty(previousRoute)) {
                postcard.withString("previous_route", previousRoute);
            }
            postcard.navigation();
            onActionFinished();
        }
    }

    public abstract boolean isImageFile(FilesResource item);
    public abstract boolean isVideoFile(FilesResource item);
    public abstract boolean isAudioFile(FilesResource item);

    @SingleClick
    public void onBackToLastActivity(View view) {
        navigateBack();
    }

    @SingleClick
    public void onCancelSelectedClick(View view) {
        exitSelectMode();
    }

    /**
     * With more than 2000 items the warning toast shows, but selection still goes ahead; only the
     * first 2000 are marked, and the count reflects that.
     */
    @SingleClick
    public void onSelectedAllClick(View view) {
        if (items.size() > 2000) {
            showToast(R.string.file_home_selected_file_too_much);
        }
        selectAll(true);
        selectedCount.set(getSelectedCount());
    }


    @SuppressLint("CheckResult")
    public void confirmDelete() {
        // Which value 1 in the confirm dialog sends the sure press to the delete branch of
        // onSureHandler.
        if (!hasSelection()) {
            showToast(getString(R.string.please_select_file_tips));
            return;
        }
        showDialog(
                getString(R.string.tips),
                getString(R.string.file_delete_tips),
                getString(R.string.sure),
                getString(R.string.cancel),
                 1
        );
    }

    @Override
    @SuppressLint("CheckResult")
    public void onSureHandler(int which) {
        super.onSureHandler(which);
        // which 1 is the delete confirmation from confirmDelete. Any other value is taken as
        // accepting transfers off Wi-Fi: the preference is stored first, so the rerun of
        // onDownloadFileToPhone passes its Wi-Fi check.
        if (1 == which) {
            // Full hrefs are sent as collected, without stripping the root prefix. More than 2000
            // paths are refused before the loading dialog opens.
            final ArrayList<String> paths = new ArrayList<>();
            for (FilesResource item : items) {
                if (item.isSelected()) {
                    paths.add(item.getHref());
                }
            }

            if (paths.size() > 2000){
                showToast(R.string.file_home_task_exceed_size_limit);
                return;
            }
            showLoadingDialog(getString(R.string.deleting));
            apiService.batchDeleteFiles(paths).compose(bindUntilEventDestroy()).subscribe(resp -> {
                dismissLoadingDialog();
                showToast(getString(R.string.delete_success));
                exitSelectMode();
                AppUtils.postEvent("from_file_handler_to_refresh_home_file_share_list", BusRegistry.InstanceHolder.instance);
            }, new NetworkErrorHandler<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // 批量删除接口返回404时逐个删除
                    if (throwable instanceof HttpException && 404 == ((HttpException) throwable).code()) {
                        deleteFilesOneByOne(PrivacySpaceAndCollectedListViewModel.this, paths);
                        return;
                    }
                    dismissLoadingDialog();
                    showToast(getString(R.string.delete_failed));
                }
            });
        } else {
            // 允许非WiFi下上传下载
            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload", true);
            BusRegistry.InstanceHolder.instance.post(new Event("from_user_unwifi_updownload_change_to_all"));
            onDownloadFileToPhone();
        }
    }

    /**
     * Static, so it works on whichever view model is passed; its requests are tied to that model's
     * lifecycle. Each path gets one emptyFolder request, and the dialog closes on the last reply
     * to arrive.
     */
    public static void deleteFilesOneByOne(PrivacySpaceAndCollectedListViewModel viewModel, List<String> paths) {
        int total = paths.size();
        final int[] finished = {0};
        final int[] failed = {0};
        for (String path : paths) {
            viewModel.webDavApiService.emptyFolder(path).compose(viewModel.bindUntilEventDestroy())
                    .subscribe(response -> {
                        // Completion is judged by the last reply to arrive, as in the copy loop.
                        // If any delete failed, the failure toast shows and select mode stays on.
                        if (++finished[0] == total && 0 == failed[0]) {
                            viewModel.dismissLoadingDialog();
                            viewModel.showToast(viewModel.getString(R.string.delete_success));
                            viewModel.exitSelectMode();
                            BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_file_share_list"));
                        } else if (finished[0] == total) {
                            viewModel.dismissLoadingDialog();
                            viewModel.showToast(viewModel.getString(R.string.delete_failed));
                        }
                    }, throwable -> {
                        // A failure counts as finished too, so the batch still ends. Example: 3
                        // paths with one failure end on the third reply with the failure toast.
                        failed[0]++;
                        if (++finished[0] == total) {
                            viewModel.dismissLoadingDialog();
                            viewModel.showToast(viewModel.getString(R.string.delete_failed));
                        }
                    });
        }
    }

    /**
     * get File Type Description
     */
    public static String getFileTypeDescription(PrivacySpaceAndCollectedListViewModel viewModel, String fileType) {
        // The default is the generic file string. The document and other-file lists are checked
        // before audio, video and image, so a type listed there wins. Example: "folder" gives the
        // folder string and an unknown type the file string.
        int id = R.string.fileshare_file_detail_file;
        if ("folder".equals(fileType)) {
            id = R.string.fileshare_file_detail_dirs;
        } else if (FileTypeUtil.documents.contains(fileType)) {
            id = R.string.fileshare_file_detail_doc;
        } else if (FileTypeUtil.otherFiles.contains(fileType)) {
            id = R.string.fileshare_file_detail_other;
        } else if ("audio".equals(fileType)) {
            id = R.string.fileshare_file_detail_audio;
        } else if ("video".equals(fileType)) {
            id = R.string.fileshare_file_detail_video;
        } else if ("image".equals(fileType)) {
            id = R.string.fileshare_file_detail_pic;
        }
        return viewModel.getString(id);
    }

    public void onDownloadFileToPhone() {
        if (!hasSelection()) {
            showToast(getString(R.string.please_select_file_tips));
            return;
        }
        // Downloading stops if any selected item is a folder, before the Wi-Fi check runs.
        boolean isFolder = false;
        for (FilesResource item : items) {
            if (item.isSelected() && item.isFolder()) {
                isFolder = true;
                break;
            }
        }
        if (isFolder){
            showToast(R.string.does_not_download_directory);
            return;
        }
        // Off Wi-Fi, without the stored preference, a confirm dialog is shown instead; its sure
        // press reaches onSureHandler, which stores the preference and calls this method again.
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

        // Queues one download per selected file, using the href with only "/nextcloud" removed;
        // then the transfer toast shows and selection is cleared.
        for (FilesResource item : items) {
            if (!item.isSelected() || item.isFolder()) {
                continue;
            }
            requestDownloadFile(getUrlForDownloadHandler(item.getHref()), item.getFileId(), item.getFileSize());
        }
        showToast(R.string.download_file_to_transfer);
        exitSelectMode();
        onActionFinished();
    }

    @SuppressLint("CheckResult")
    public void showFileDetails(FilesResource resource) {
        // A null resource shows the select-file tip instead of opening details.
        if (resource == null) {
            showToast(getString(R.string.please_select_file_tips));
            return;
        }
        showLoadingDialog();
        apiService.getFileDetailsDialog(resource.getFileId()).compose(bindUntilEventDestroy()).subscribe(fileDetailsDialogModel -> {
            dismissLoadingDialog();
            FileDetailsDialog fileDetailsDialog = new FileDetailsDialog(BaseApplication.instance.getTopActivity(), fileDetailsDialogModel,
                    getFileTypeDescription(PrivacySpaceAndCollectedListViewModel.this, resource.getContentType()), resource.getFileIcon());
            // The open action in the details dialog goes through openFile, so it keeps openFile's
            // permission request and type handling.
            fileDetailsDialog.openFileListener = () -> {
                openFile(resource);
                fileDetailsDialog.dismiss();
            };
            fileDetailsDialog.show();
        }, new NetworkErrorHandler<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Both error paths close the loading dialog after the handler's default
                // processing.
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

    @NeedPermission(permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE}, rationale = "need_sdcard_permission",
            reject = "no_sdcard_permission")
    @SuppressLint("CheckResult")
    private void requestDownloadFile(String downloadUrl, String fileId, long fileSize) {
        // An empty URL is silently skipped. When the subscription has expired, a toast shows; when
        // one more cloud-to-phone task would overflow the queue, another toast shows; otherwise
        // the task starts with the key appended.
        if (!TextUtils.isEmpty(downloadUrl)) {
            if (UpDownloadManager.getInstance().isVipExpired()) {
                showToast(R.string.file_home_vip_expired);
            } else {
                if (!UpDownloadManager.getInstance().isDownloadTasksOverFlow(DownloadType.CLOUD_2_MOBILE, 1)) {
                    if (!TextUtils.isEmpty(secretKey.get())) {
                        downloadUrl += "?key=" + secretKey.get();
                    }
                    UpDownloadManager.getInstance().createAndStartDownloadTask(downloadUrl, fileId, fileSize);
                } else {
                    showToast(R.string.file_home_upload_file_current_tasks_overflow);
                }
            }
        }
    }

    @Override
    public void setPreviousRoute(String previousRoute) {
        this.previousRoute = previousRoute;
    }

    /**
     * Does nothing without a current path, without a saved entry, or when the saved entry is at
     * position 0 with offset 0, since that is already the top.
     */
    public void restoreScrollPosition() {
        if (TextUtils.isEmpty(currentPath)) {
            return;
        }

        ScrollPosition position = scrollPositions.get(currentPath);
        if (position == null) {
            return;
        }

        if (position.getOffset() == 0 && position.getPosition() == 0) {
            return;
        }

        restoredScrollPosition.set(position);
    }

    /**
     * On each scroll state change, saves the first visible child's top and adapter position under
     * currentPath, reusing the stored object when one exists.
     */
    @Override
    public void onScrollStateChangedHandler(RecyclerView recyclerView, int newState) {
        super.onScrollStateChangedHandler(recyclerView, newState);
        // 保存 ScrollPosition
        if (!TextUtils.isEmpty(currentPath)) {
            View firstVisibleView = recyclerView.getLayoutManager().getChildAt(0);

            // A list with no laid-out children has nothing to save.
            if (firstVisibleView == null) {
                return;
            }

            int offset = firstVisibleView.getTop();
            int position = recyclerView.getLayoutManager().getPosition(firstVisibleView);

            ScrollPosition sp = scrollPositions.get(currentPath);

            if (sp == null) {
                sp = new ScrollPosition(offset, position);
                scrollPositions.put(currentPath, sp);
            } else {
                sp.setOffset(offset);
                sp.setPosition(position);
            }
        }
    }
}
