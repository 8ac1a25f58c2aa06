/*
 * Backs the recycle-bin screen: it loads the trash listing over WebDAV, lets the user enter a
 * select mode and pick entries, and sends restore or delete requests for the picked ones.
 * Selection is kept on each bean in items, so counts, titles and request lists are all rebuilt by
 * scanning items. Restore sends one request per entry. Delete tries one batch call and, on a 404,
 * falls back to one request per path. Each multi-request flow shares an AtomicInteger among its
 * callbacks, so the completion step runs in whichever callback brings the count up to the total.
 */
package com.lorvito.user.viewmodel;

import android.annotation.SuppressLint;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.IWebDavApiService;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.basebusinesslogic.api.model.UserDataRecycleBean;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.service.WebDavApiService;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.user.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.user.action.UserDataRecycleErrorHandler;
import app.cloud.request.NetworkErrorHandler;
import app.data.service.UserManager;

public class UserDataRecycleViewModel extends BaseRecyclerViewModel<UserDataRecycleBean> {

    /**
     * Both services are created in onCreate, so any request made before onCreate would find them
     * null.
     */
    public IWebDavApiService webDavApiService;
    public IBaseBusinessLogicApiService businessApiService;
    /**
     * 选择模式
     */
    public final ObservableBoolean selectMode = new ObservableBoolean(false);

    public final ObservableField<String> title = new ObservableField<>(getString(R.string.user_mine_recycle_bin));

    /**
     * Set true once a load returns at least one entry.
     */
    public final ObservableBoolean listVisible = new ObservableBoolean(false);

    @Override
    public int getItemVariableId(int viewType) {
        return 58;
    }

    @Override
    public int getItemLayoutRes(int viewTpye) {
        return R.layout.item_user_recycler_file;
    }

    @Override
    public int getItemClickVariableId() {
        return 60;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        webDavApiService = new WebDavApiService();
        businessApiService = new BaseBusinessLogicApiService();
        // The first load runs with the full-page loading view, since items is still empty.
        loadItems(true);
    }

    @Override
    public void onItemClickHandler(View view, UserDataRecycleBean item) {
        // Outside select mode, taps on items do nothing.
        if (!selectMode.get()) {
            return;
        }

        item.setSelected(!item.isSelected());
        // Only the tapped row is redrawn, but the title count is recomputed by scanning every
        // item.
        adapter.notifyItemChanged(items.indexOf(item));
        int selectionCount = getSelectedCount();
        String plural = getAppContext()
                .getResources()
                .getQuantityString(R.plurals.user_data_recycler_selected_items_count,
                        selectionCount, selectionCount);
        title.set(plural);
    }

    @SingleClick
    @SuppressLint("CheckResult")
    public void onRestoreClick(final View view) {
        // The 2000 limit below is checked on the whole selection, so an oversized selection sends
        // no request at all.
        if (!hasSelection()) {
            showToast(getString(R.string.please_select_file_tips));
            return;
        }
        final int selectedCount = getSelectedCount();
        if (selectedCount > 2000) {
            showToast(R.string.file_home_task_exceed_size_limit);
            return;
        }
        if (selectedCount <= 0) {
            return;
        }
        // The dialog starts at "1 of N" before any response arrives.
        showLoadingDialog(String.format(getString(R.string.file_home_dialog_task_progress), 1, selectedCount));
        showToast(getString(R.string.file_home_dialog_task_progress_tips));

        // index runs 1..selectedCount over selected items only; the final cleanup runs once all
        // selectedCount requests have completed, in whichever callback finishes last.
        int index = 0;
        // Counts finished requests, whether they succeeded or failed, and is shared by the success
        // and error callbacks of every request in this loop.
        final AtomicInteger finished = new AtomicInteger();
        for (FilesResource item : items) {
            if (!item.isSelected()) {
                continue;
            }
            index++;
            // A trailing slash is cut so that lastIndexOf finds the entry's own name. For example,
            // "a/b/folder/" becomes "a/b/folder", whose last segment "/folder" gives the
            // destination "/remote.php/dav/trashbin/<userId>/restore/folder". A lone "/" is kept
            // as is.
            String href = toRelativePath(item.getHref());
            String trimmedHref = href;
            if (href.endsWith("/") && 1 < href.length()) {
                trimmedHref = href.substring(0, href.length() - 1);
            }
            String destination = new StringBuilder("/remote.php/dav/trashbin/")
                    .append(UserManager.getInstance().getUser().getUserId())
                    .append("/restore")
                    .append(trimmedHref.substring(trimmedHref.lastIndexOf("/"))).toString();
            // A final copy of the running index is needed because the lambda below cannot capture
            // the mutable index.
            final int currentIndex = index;
            // The destination built above is passed first and the entry's original relative href
            // second.
            webDavApiService.renameResource(destination, href)
                    .compose(bindUntilEventDestroy())
                    .subscribe(response -> {
                        mDialogTips.set(String.format(getString(R.string.file_home_dialog_task_progress), currentIndex + 1, selectedCount));
                        // The dialog closes and the list reloads once every request has
                        // completed, whatever order responses arrive in.
                        if (finished.incrementAndGet() == selectedCount) {
                            // The success toast shows only when the last request to finish is a
                            // success. If the last one fails, RestoreErrorHandler does the same
                            // cleanup without this toast.
                            dismissLoadingDialog();
                            showToast(getString(R.string.user_data_recycler_restore_success));
                            loadItems(true);
                            selectMode.set(false);
                            title.set(getString(R.string.user_mine_recycle_bin));
                        }
                    }, e -> new RestoreErrorHandler(this, finished.incrementAndGet(), selectedCount).accept(e));
        }
    }

    @SingleClick
    @SuppressLint("CheckResult")
    public void onDeleteClick(final View view) {
        if (!hasSelection()) {
            showToast(getString(R.string.please_select_file_tips));
            return;
        }
        // This local list shadows the items field and holds relative paths of the selected
        // entries, not beans.
        final List<String> items = new ArrayList<>();
        for (FilesResource mode : this.items) {
            if (mode.isSelected()) {
                items.add(toRelativePath(mode.getHref()));
            }
        }

        if (items.size() > 2000) {
            showToast(R.string.file_home_task_exceed_size_limit);
            return;
        }

        if (items.size() == 0) {
            showToast(R.string.please_select_file_tips);
            return;
        }

        showToast(getString(R.string.file_home_dialog_task_progress_tips));
        showLoadingDialog(getString(R.string.deleting));

        // The same path list goes to DeleteErrorHandler so that a 404 can retry exactly these
        // paths one at a time.
        businessApiService.batchDeleteFiles(items)
                .compose(bindUntilEventDestroy())
                .subscribe(new DeleteSuccessHandler(this),
                        new DeleteErrorHandler(this, items));
    }

    /**
     * 逐个删除文件
     */
    @SuppressLint("CheckResult")
    public void deleteFilesOneByOne(List<String> paths) {
        // Each path gets its own request; the result is reported once all total requests have
        // completed, in whichever callback finishes last.
        final int total = paths.size();
        final AtomicInteger finished = new AtomicInteger();
        // Starts at 204 and keeps the latest non-204 code seen. For example, responses 204, 404,
        // 204 leave 404, so the user sees the not-exist toast and the list is not reloaded.
        final AtomicInteger failedCode = new AtomicInteger(204);
        for (String path : paths) {
            webDavApiService.emptyFolder(path)
                    .compose(bindUntilEventDestroy())
                    .subscribe(response -> {
                        if (204 != response.getCode()) {
                            failedCode.set(response.getCode());
                        }
                        if (finished.incrementAndGet() == total) {
                            dismissLoadingDialog();
                            // All responses are checked: all 204 counts as success, a 404 shows
                            // not-exist, any other outcome just closes the dialog.
                            if (204 == failedCode.get()) {
                                showToast(getString(R.string.delete_success));
                                loadItems(true);
                                selectMode.set(false);
                                title.set(getString(R.string.user_mine_recycle_bin));
                            } else if (404 == failedCode.get()) {
                                showToast(R.string.user_data_recycler_file_not_exist);
                            }
                        }
                    }, e -> {
                        // An error marks the batch as failed, so the success branch cannot run
                        // unless a later non-204 response overwrites this value.
                        failedCode.set(-1);
                        // The finished count is incremented here too, so an error can be the
                        // callback that completes the set.
                        new UserDataRecycleErrorHandler(this, finished.incrementAndGet(), total).accept(e);
                    });
        }
    }

    /**
     * Strips the server prefix from an href. "/nextcloud/remote.php/x" loses its first 11
     * characters and becomes "remote.php/x", while "/a/b" becomes "a/b". A null or empty path is
     * returned unchanged.
     */
    public final String toRelativePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }
        if (path.startsWith("/nextcloud")) {
            return path.substring(11);
        } else if (path.startsWith("/")) {
            return path.substring(1);
        }
        return path;
    }

    /**
     * Stops at the first selected item instead of counting all of them.
     */
    public final boolean hasSelection() {
        for (UserDataRecycleBean mode : items) {
            if (mode.isSelected()) {
                return true;
            }
        }
        return false;
    }

    public int getSelectedCount() {
        int selected = 0;
        for (UserDataRecycleBean mode : items) {
            if (mode.isSelected()) {
                selected++;
            }
        }
        return selected;
    }

    @Override
    public void onRightClick(View view) {
        // The list flag is cleared on every tap here; it is set again only by a load that returns
        // entries.
        listVisible.set(false);
        // The first tap enters select mode with nothing selected, and only when there are entries.
        // Each tap after that selects every item.
        if (!selectMode.get()) {
            if (!items.isEmpty()) {
                selectMode.set(true);
                setAllSelected(false);
            }
        } else {
            setAllSelected(true);
        }
    }

    @Override
    public void onBackClick(View view) {
        setAllSelected(false);
        // Select mode is left only when the list is empty, and the screen then finishes anyway.
        if (items.size() == 0) {
            selectMode.set(false);
        }
        title.set(getString(R.string.user_mine_recycle_bin));
        finish();
    }

    @SuppressLint("CheckResult")
    public final void loadItems(boolean displayLoading) {
        // An empty list gets the full-page loading view, while a filled one keeps its rows under a
        // dialog.
        if (displayLoading) {
            if (items.isEmpty()) {
                showLoading();
            } else {
                showLoadingDialog();
            }
        }
        webDavApiService.getRecycleList()
                .compose(bindUntilEventDestroy())
                .subscribe(recycleList -> {
                    // The old items are cleared before the new ones are added, so a reload
                    // replaces the list instead of appending.
                    items.clear();
                    for (UserDataRecycleBean mode : recycleList) {
                        // Each new bean takes the current select mode and starts unselected, so no
                        // selection survives a reload.
                        mode.setSelectedHandler(selectMode.get());
                        mode.setSelected(false);
                    }
                    // The first entry of the response is dropped before the rest are shown; an
                    // empty response is left as is.
                    if (recycleList.size() > 0) {
                        recycleList.remove(0);
                    }
                    items.addAll(recycleList);
                    // Still in select mode, the title resets to the zero-selected plural to match
                    // the cleared selection.
                    if (selectMode.get()) {
                        title.set(getAppContext()
                                .getResources()
                                .getQuantityString(R.plurals.user_data_recycler_selected_items_count, 0, 0));
                    }
                    dismissAll();
                    dismissLoadingDialog();

                    if (items.isEmpty()) {
                        showEmpty();
                    } else {
                        listVisible.set(true);
                    }
                }, new NetworkErrorHandler<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // On failure the base handler runs first, then both loading indicators
                        // close; the old items are left as they were.
                        super.accept(e);
                        dismissAll();
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * 全选或全不选
     */
    public final void setAllSelected(boolean isSelected) {
        for (UserDataRecycleBean item : items) {
            // Each item's select handler is synced with the current mode along with its selected
            // flag.
            item.setSelectedHandler(selectMode.get());
            item.setSelected(isSelected);
        }
        // Every row may have changed, so the whole list is redrawn.
        adapter.notifyDataSetChanged();
        // The title becomes the selected-count plural, for example zero after select mode is
        // entered and the full item count after select all.
        int selectionCount = getSelectedCount();
        String plural = getAppContext()
                .getResources()
                .getQuantityString(R.plurals.user_data_recycler_selected_items_count,
                        selectionCount, selectionCount);
        title.set(plural);
    }
}
