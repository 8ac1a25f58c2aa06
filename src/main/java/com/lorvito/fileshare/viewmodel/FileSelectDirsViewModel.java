/*
 * Drives a picker that browses folders below rootPath one page at a time and acts on the entries
 * the user selects. folderStack holds the opened folders: an item click pushes onto it, and
 * navigateUp pops it or finishes. Each change calls loadDirectory, which lists the joined path
 * from the business-logic or WebDAV API, filters and sorts the entries, and restores scroll
 * positions saved per path. Selection flags live on the items and feed shareToCircle and
 * createShareLink. The new-folder, save and cancel clicks go through SingleClickAspect with task
 * objects built from this view model.
 */
package com.lorvito.fileshare.viewmodel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.lorvito.fileshare.BR;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aop.singleclick.SingleClickAspect;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.IWebDavApiService;
import com.lorvito.basebusinesslogic.api.model.CreateShareResp;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.service.WebDavApiService;
import com.lorvito.fileshare.R;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.model.ScrollPosition;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.cloud.request.NetworkErrorHandler;
import app.data.service.UserManager;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.fileshare.callbacks2.FileSelectDirsConfirmTask;
import app.fileshare.callbacks2.FileSelectDirsCreateTask;
import app.fileshare.callbacks2.FileSelectDirsRefreshConsumer;
import app.fileshare.callbacks2.FileSelectDirsTask;
import app.net.UserSettings;
import app.path.PathUtils;
import share.CreateShareCallback;
import app.util.CommonUtils;
import app.utils.AppUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import sort.ResourceTypeComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

public class FileSelectDirsViewModel extends BaseRefreshRecyclerViewModel<FilesResource> {
    /**
     * Join-point descriptions built once in the static block. The matching click methods pass them
     * to Factory.makeJP so the aspect receives the method signature together with the clicked
     * View.
     */
    public static JoinPoint.StaticPart newDirsClickJoinPoint;
    public static JoinPoint.StaticPart saveClickJoinPoint;
    public static JoinPoint.StaticPart cancelJoinPoint;
    // 根目录，子目录由 folderStack 拼接
    public final ObservableField<String> rootPath = new ObservableField<>("");
    // 是否只需文件夹
    public final ObservableBoolean foldersOnly = new ObservableBoolean(true);
    /**
     * Set by onItemChildClickHandler to whether at least one item is selected after each child
     * click.
     */
    public final ObservableBoolean hasSelection = new ObservableBoolean(false);
    /**
     * Together with UserSettings.isUseNewUsb, this chooses the business-logic API over WebDAV,
     * both for listing and for folder creation.
     */
    public final ObservableBoolean isPersonalMode = new ObservableBoolean(false);
    /**
     * When true, long clicks start drag selection and child clicks leave other selections alone.
     * When false, a child click clears every other item's selection.
     */
    public final ObservableBoolean selectionMode = new ObservableBoolean(false);
    /**
     * When true, folders whose name equals the privacy_space string are left out of the list.
     */
    public final ObservableBoolean hidePrivacySpace = new ObservableBoolean(false);
    public final ObservableBoolean showDivider = new ObservableBoolean(false);
    /**
     * Shows rootPath at the top level and the href of the top folder of the stack below it.
     */
    public final ObservableField<String> pathLabel = new ObservableField<>("");
    public final ObservableInt countField = new ObservableInt(0);
    public final ObservableField<String> subtitleField = new ObservableField<>();
    public final ObservableField<String> titleField = new ObservableField<>();
    /**
     * A non-empty key switches listing to listFilesSorted and hides the secret root folder from
     * the results.
     */
    public final ObservableField<String> secretKey = new ObservableField<>("");
    /**
     * Set after a clearing load when a non-zero scroll position was saved for the loaded path.
     */
    public final ObservableField<ScrollPosition> scrollTarget = new ObservableField<>();
    /**
     * Page number starting at 1. loadMore increments it, and clearing loads reset it to 1.
     */
    public int pageIndex = 1;
    /**
     * The bottom element is the first folder opened under rootPath, and the top element is the
     * folder currently listed.
     */
    public Stack<FilesResource> folderStack = new Stack<>();
    // 列表已显示的文件夹层级，栈更深时的加载是在打开文件夹
    private int shownDepth = 0;
    public IWebDavApiService webDavApi;
    public IBaseBusinessLogicApiService businessLogicApi;
    /**
     * Only the share-link request is stored here, so onDestroy can dispose it.
     */
    public Disposable requestDisposable;
    /**
     * Keyed by currentPath. Each entry holds the first visible row's position and its top offset.
     */
    public Map<String, ScrollPosition> scrollPositions = new HashMap<>();
    /**
     * Set to the joined path before each request and cleared after a failed load, which stops
     * scroll saving until the next load.
     */
    public String currentPath;

    static {
        // Each of the three parts describes a public void method with one View parameter named
        // view.
        Factory factory = new Factory("FileSelectDirsViewModel.java", FileSelectDirsViewModel.class);
        newDirsClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNewDirsClick", "com.lorvito.fileshare.viewmodel.FileSelectDirsViewModel",
                "android.view.View", "view", "", "void"), 332);
        saveClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSaveClick", "com.lorvito.fileshare.viewmodel.FileSelectDirsViewModel",
                "android.view.View", "view", "", "void"), 451);
        cancelJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCancel", "com.lorvito.fileshare.viewmodel.FileSelectDirsViewModel",
                "android.view.View", "view", "", "void"), 620);
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.item_fileshare_file_select;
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
    public void onBackClick(View view) {
        navigateUp();
    }

    @Override
    public void refresh() {
    }

    /**
     * Returns the first selected item in list order, or null when nothing is selected.
     */
    public FilesResource getSelectedItem() {
        for (int i = 0; i < this.items.size(); ++i) {
            final FilesResource item = this.items.get(i);
            if (item.isSelected()) return item;
        }
        return null;
    }

    /**
     * Strips "/nextcloud" plus the character after it, or else one leading slash. For example,
     * "/nextcloud/remote.php/x" becomes "remote.php/x" and "/a/b" becomes "a/b". Null or empty
     * input is returned as it is.
     */
    public final String toRelativePath(String href) {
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
     * Builds a new list of the selected items, in list order.
     */
    public ArrayList<FilesResource> getSelectedItems() {
        final ArrayList selectedItems = new ArrayList();
        for (int i = 0; i < this.items.size(); ++i) {
            final FilesResource item = this.items.get(i);
            if (item.isSelected()) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }

    @SuppressLint("CheckResult")
    public void shareToCircle(boolean overwrite) {
        int size = this.items.size();
        int lastSelected = 0;
        // One-element arrays let the callbacks change the counters. pending starts at the number
        // of selected items, and each success or error lowers it by one.
        final int[] pending = {0};
        final boolean[] failed = {false};
        for (int n = 0; n < size; n++) {
            if (this.items.get(n).isSelected()) {
                pending[0]++;
                lastSelected = n;
            }
        }
        // When no item is selected, no request is sent and no dialog or toast is shown.
        int index = -1;
        for (FilesResource resource : this.items) {
            index++;
            if (!resource.isSelected()) {
                continue;
            }
            String source = toRelativePath(resource.getHref());
            // The destination is "/remote.php/dav/files/<userId>/共享圈/<name>", with spaces encoded
            // in the folder name and the file name.
            String destination = AppUtils.buildStringBuilder("/remote.php/dav/files/")
                    .append(UserManager.getInstance().getUser().getUserId()).append("/")
                    .append(CommonUtils.encodeUrlSpaces("共享圈")).append("/")
                    .append(CommonUtils.encodeUrlSpaces(resource.getFileName()))
                    .toString();
            showLoadingDialog(R.string.share_home_date_sharing);
            final int last = lastSelected;
            final int current = index;
            // 只在所有选中项完成后提示并刷新
            this.webDavApi.updateFile(destination, source, overwrite).compose(bindUntilEventDestroy()).subscribe(response -> {
                pending[0]--;
                // Only the callback that brings pending to zero dismisses the dialog, shows the
                // toast and posts the refresh event. For example, with 3 items of which 1 fails,
                // the count goes 3→2→1→0, failed is true, and the failure toast shows no matter
                // which request ends last.
                if (pending[0] == 0) {
                    dismissLoadingDialog();
                    showToast(failed[0] ? R.string.file_share_file_failed : R.string.file_share_file_success);
                    BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_share_list"));
                }
            }, new NetworkErrorHandler<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    super.accept(throwable);
                    failed[0] = true;
                    pending[0]--;
                    if (pending[0] == 0) {
                        FileSelectDirsViewModel.this.dismissLoadingDialog();
                        FileSelectDirsViewModel.this.showToast(R.string.file_share_file_failed);
                        BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_share_list"));
                    }
                }
            });
        }
    }

    @SuppressLint("CheckResult")
    public void createShareLink(String expiration, final CreateShareCallback createShareCallback) {
        Observable<CreateShareResp> rxObservable = null;
        if (UserSettings.getInstance().isUseMultiFileShare()) {
            final ArrayList list = new ArrayList();
            for (int i = 0; i < this.items.size(); ++i) {
                final FilesResource filesResource = this.items.get(i);
                if (filesResource.isSelected()) {
                    list.add(filesResource.getFileId());
                }
            }
            // More than 2000 selected ids shows a toast and sends no request.
            if (list.size() > 2000) {
                showToast(R.string.file_home_task_exceed_size_limit);
                return;
            }
            showLoadingDialog(getString(R.string.generating_link));
            rxObservable = this.businessLogicApi.createShareForFiles(list, expiration);
        } else {
            // In single-file mode, two or more selected items show a toast, and no selection
            // returns silently. In both cases no loading dialog is shown.
            if (1 < this.getSelectedItems().size()) {
                showToast(this.getString(R.string.please_select_single_file));
                return;
            }
            if (this.getSelectedItem() == null) {
                return;
            }
            this.showLoadingDialog(this.getString(R.string.generating_link));
            // The href is made relative and then given a leading slash. For example,
            // "/nextcloud/remote.php/a" becomes "remote.php/a" and then "/remote.php/a".
            String href = toRelativePath(this.getSelectedItem().getHref());
            if (!href.startsWith("/")) {
                href = AppUtils.concatStrings("/", href);
            }
            rxObservable = this.businessLogicApi.createShare(href, expiration);
        }
        if (rxObservable != null) {
            // The subscription is kept so that onDestroy can dispose a request that is still
            // pending.
            this.requestDisposable = rxObservable.compose(this.bindUntilEventDestroy()).subscribe(createShareResp -> {
                this.dismissLoadingDialog();
                if (createShareCallback != null) {
                    createShareCallback.onShareCreated(createShareResp);
                }
            }, new NetworkErrorHandler<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    super.accept(throwable);
                    FileSelectDirsViewModel.this.dismissLoadingDialog();
                }
            });
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initDragSelection();
        // The services must exist before loadDirectory runs, because it calls them to list the
        // root.
        this.webDavApi = new WebDavApiService();
        this.businessLogicApi = new BaseBusinessLogicApiService();
        this.loadDirectory(false, true, 1);
    }

    @SuppressLint("CheckResult")
    public void loadDirectory(boolean isShowLoadingDialog, boolean isNeedClear, int pageIndex) {
        if (!isShowLoadingDialog) {
            if (this.items.isEmpty()) {
                this.showLoading();
            } else {
                this.showLoadingDialog(R.string.requesting);
            }
        }
        this.pageIndex = pageIndex;
        // The stack is deeper than the level last shown only when a folder was pushed before this
        // call. For example, shownDepth 2 and a push give size 3, so the value is true. After
        // navigateUp pops, it is false.
        final boolean openingFolder = this.folderStack.size() > this.shownDepth;
        if (this.folderStack.isEmpty()) {
            this.pathLabel.set(this.rootPath.get());
        } else {
            FilesResource peek = this.folderStack.peek();
            this.pathLabel.set(peek.getHref());
        }
        // currentPath is updated before the response arrives, so scroll events during the load are
        // saved under the new path.
        final String buildPath = PathUtils.concatPath(this.rootPath.get(), this.folderStack);
        this.currentPath = buildPath;
        final String shareCirclePath = AppUtils.buildStringBuilder("/remote.php/dav/files/").append(UserManager.getInstance().getUser().getUserId()).append("/").append(CommonUtils.encodeUrlSpaces("共享圈")).toString();
        // 是否在共享圈下
        final boolean inShareCircle = Objects.requireNonNull(this.rootPath.get()).toLowerCase().startsWith(shareCirclePath.toLowerCase());
        final Observable<List<FilesResource>> rxObservable;
        // There are three listing sources: the business-logic API in personal new-USB mode, plain
        // WebDAV without a secret key, and sorted WebDAV with the key. The WebDAV calls pass
        // foldersOnly as 1 or 0 and sort by "name".
        if (this.isPersonalMode.get() && UserSettings.getInstance().isUseNewUsb()) {
            rxObservable = this.businessLogicApi.getFilesResources(buildPath);
        } else if (TextUtils.isEmpty(this.secretKey.get())) {
            rxObservable = this.webDavApi.listFiles(buildPath, 1, this.pageIndex, this.foldersOnly.get() ? 1 : 0, "name");
        } else {
            rxObservable = this.webDavApi.listFilesSorted(buildPath, 1, this.secretKey.get(), this.pageIndex, this.foldersOnly.get() ? 1 : 0, "name");
        }
        rxObservable.compose(this.bindUntilEventDestroy()).subscribe(list -> {
            this.startLoading();
            // Records the depth now on screen, so the next deeper load counts as opening a folder.
            this.shownDepth = this.folderStack.size();
            if (isNeedClear) {
                this.items.clear();
            }
            final ArrayList shownItems = new ArrayList();
            for (FilesResource filesResource : list) {
                // Outside the share circle, this skips the folder whose href equals rootPath with
                // or without a trailing slash, entries with file id "-1" or "-2", and the 共享圈
                // entry at the top level. Inside the share circle, none of these entries are
                // skipped.
                if (!inShareCircle && (filesResource.isFolder() && (this.rootPath.get().equals(filesResource.getHref()) || AppUtils.concat(new StringBuilder(), this.rootPath.get(), "/").equals(filesResource.getHref())) || "-1".equals(filesResource.getFileId()) || "-2".equals(filesResource.getFileId()) || "共享圈".equals(filesResource.getFileName()) && this.folderStack.isEmpty())) {
                    continue;
                }
                String secretPath = AppUtils.buildString(AppUtils.buildStringBuilder("/remote.php/dav/secret/"));
                // Skips the secret root folder when a secret key is set, and the privacy-space
                // folder when hidePrivacySpace is true.
                if (!TextUtils.isEmpty(this.secretKey.get()) && filesResource.isFolder() && (secretPath.equals(filesResource.getHref()) || AppUtils.concatStrings(secretPath, "/").equals(filesResource.getHref())) || this.hidePrivacySpace.get() && filesResource.isFolder() && this.getString(R.string.privacy_space).equals(filesResource.getFileName())) {
                    continue;
                }
                // Files are dropped on this side too, whatever the server returned.
                if (this.foldersOnly.get() && !filesResource.isFolder()) {
                    continue;
                }
                shownItems.add(filesResource);
            }
            if (shownItems.isEmpty()) {
                this.showEmpty();
            } else {
                if (!this.folderStack.isEmpty()) {
                    if (!this.isPersonalMode.get() || !UserSettings.getInstance().isUseNewUsb()) {
                        final FilesResource currentFolder = this.folderStack.peek();
                        // Below the root, outside personal new-USB mode, the first kept entry is
                        // removed when its file id matches the top folder's id. This happens
                        // before sorting, so the check is made against the server's order.
                        final boolean isCurrentFolder = currentFolder.getFileId().equals(((FilesResource) shownItems.get(0)).getFileId());
                        this.pathLabel.set(currentFolder.getHref());
                        if (isCurrentFolder) {
                            shownItems.remove(0);
                        }
                    }
                } else {
                    // At the top level inside the share circle, where the root-matching filter is
                    // skipped, the first kept entry is removed without any check.
                    if (inShareCircle) {
                        shownItems.remove(0);
                    }
                }
            }
            // Sorting covers only this page. When isNeedClear is false, the page is appended after
            // the earlier pages.
            Collections.sort(shownItems, new ResourceTypeComparator());
            this.items.addAll(shownItems);
            this.dismissAll();
            this.dismissLoadingDialog();
            showEmptyIfNeed();
            // This uses the unfiltered server count, so entries that were filtered out still count
            // toward the 100.
            if (list.size() < 100) {
                this.setRefreshing();
            }
            // The saved position is restored only on clearing loads, and only when its offset or
            // position is non-zero.
            if (isNeedClear && !TextUtils.isEmpty(this.currentPath)) {
                final ScrollPosition scrollPosition = this.scrollPositions.get(this.currentPath);
                if (scrollPosition != null && (scrollPosition.getOffset() != 0 || scrollPosition.getPosition() != 0)) {
                    this.scrollTarget.set(scrollPosition);
                }
            }
        }, new NetworkErrorHandler<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The top folder is dropped only when this load was opening a folder, so a failed
                // navigateUp reload does not pop a second time.
                super.accept(throwable);
                FileSelectDirsViewModel.resetStateOnError(FileSelectDirsViewModel.this);
                FileSelectDirsViewModel.this.dismissAll();
                FileSelectDirsViewModel.this.dismissLoadingDialog();
                FileSelectDirsViewModel.this.showThrowableIfNeed();
                // A failed folder open drops the top folder, so the stack no longer includes the
                // folder that failed. currentPath is cleared, which stops scroll saving until the
                // next load.
                if (openingFolder && !FileSelectDirsViewModel.this.folderStack.isEmpty()) {
                    FileSelectDirsViewModel.this.folderStack.pop();
                }
                // Resyncs shownDepth with the stack after any pop, so the next load compares
                // against the depth that is actually shown.
                FileSelectDirsViewModel.this.shownDepth = FileSelectDirsViewModel.this.folderStack.size();
                FileSelectDirsViewModel.this.currentPath = null;
            }
        });
    }

    /**
     * Only calls startLoading. The success path also begins with startLoading.
     */
    public static void resetStateOnError(FileSelectDirsViewModel model) {
        model.startLoading();
    }

    @Override
    public void onRetryClick(View view) {
        // Repeats the current page without clearing the list, and shows an indicator.
        loadDirectory(false, false, this.pageIndex);
    }

    @Override
    public void loadMore() {
        // The page number is increased before the call, so the next page is requested, appended
        // without clearing, and loaded without an indicator.
        this.pageIndex++;
        this.loadDirectory(true, false, this.pageIndex);
    }

    @Override
    public void onItemClickHandler(View view, FilesResource item) {
        final FilesResource filesResource = item;
        // Clicks on files do nothing. The folder is pushed before loading, so buildPath includes
        // it and openingFolder is true.
        if (filesResource.isFolder()) {
            this.folderStack.push(filesResource);
            this.isRefreshing.set(false);
            this.loadDirectory(false, true, 1);
        }
    }

    @Override
    public void onItemBindHandler(ItemBinding binding, int position, FilesResource item) {
        super.onItemBindHandler(binding, position, item);
        // Adds the child-click listener to each row, on top of the bindings the base class sets.
        binding.bindExtra(BR.childListener, this.onItemChildClickListener);
    }

    public void navigateUp() {
        // At the top level, going back closes the picker instead of loading.
        if (this.folderStack.isEmpty()) {
            this.finish();
            return;
        }
        this.folderStack.pop();
        this.isRefreshing.set(false);
        // currentPath still names the folder being left at this point, so its saved scroll
        // position is removed before the reload changes currentPath.
        if (!TextUtils.isEmpty(this.currentPath)) {
            final ScrollPosition scrollPosition = this.scrollPositions.remove(this.currentPath);
        }
        this.loadDirectory(false, true, 1);
    }

    @Override
    public void onItemLongClickHandler(View view, FilesResource item) {
        final FilesResource filesResource = item;
        super.onItemLongClickHandler(view, filesResource);
        // Drag selection starts from the long-pressed item's position, but only in selection mode.
        if (this.selectionMode.get()) {
            this.mDragSelectTouchListener.startDragSelection(this.getPosition(filesResource));
        }
    }

    @Override
    public void onItemChildClickHandler(View view, FilesResource item) {
        FilesResource filesResource = item;
        super.onItemChildClickHandler(view, filesResource);
        // hasSelection is computed after the base handler runs and before other items are cleared.
        // Clearing only touches other items, so the result stays valid for the clicked item.
        boolean hasSelection = false;
        for (int i = 0; i < this.items.size(); ++i) {
            if (this.items.get(i).isSelected()) {
                hasSelection = true;
                break;
            }
        }
        this.hasSelection.set(hasSelection);
        if (!this.selectionMode.get()) {
            for (int i = 0; i < this.items.size(); ++i) {
                final FilesResource resource = this.items.get(i);
                // Items with an empty file id are never cleared by this loop. The adapter is then
                // notified of the whole data set.
                if (!TextUtils.isEmpty(resource.getFileId()) && !resource.getFileId().equals(filesResource.getFileId())) {
                    resource.setSelected(false);
                }
            }
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onScrollStateChangedHandler(RecyclerView recyclerView, int newState) {
        super.onScrollStateChangedHandler(recyclerView, newState);
        // While currentPath is empty or null, nothing is saved. The entry for the path is created
        // on the first scroll and then updated in place.
        if (!TextUtils.isEmpty(this.currentPath)) {
            final View child = recyclerView.getLayoutManager().getChildAt(0);
            if (child == null) {
                return;
            }
            final int top = child.getTop();
            final int position = recyclerView.getLayoutManager().getPosition(child);
            final ScrollPosition scrollPosition = this.scrollPositions.get(this.currentPath);
            if (scrollPosition == null) {
                this.scrollPositions.put(this.currentPath, new ScrollPosition(top, position));
            } else {
                scrollPosition.setOffset(top);
                scrollPosition.setPosition(position);
            }
        }
    }

    @Override
    public void selectRangeSelectedHandler(int position) {
        super.selectRangeSelectedHandler(position);
        // Positions greater than the item count are ignored.
        if (position > this.items.size()) {
            return;
        }
        this.items.get(position).setSelected(true);
    }

    @Override
    public void selectRangeCancelSelectedHandler(int position) {
        super.selectRangeCancelSelectedHandler(position);
        // Uses the same position bound as the select handler above.
        if (position > this.items.size()) {
            return;
        }
        this.items.get(position).setSelected(false);
    }

    @Override
    public void onDestroy() {
        // Disposes the share-link request, if it is still running, before the base class is torn
        // down.
        if (this.requestDisposable != null && !this.requestDisposable.isDisposed()) {
            this.requestDisposable.dispose();
        }
        super.onDestroy();
    }

    // 新建folder
    @SingleClick
    public void onNewDirsClick(View view) {
        try {
            // The state array is passed in the order this, view, join point, and the task built
            // from it is handed to SingleClickAspect.aroundJoinPoint. Anything thrown comes back
            // out through rethrow.
            JoinPoint joinPoint = Factory.makeJP(newDirsClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new FileSelectDirsCreateTask(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void onCreateDirsSuccess(List<FilesResource> list) throws Exception {
        // Shows the success toast right away. FileSelectDirsRefreshConsumer then runs on the main
        // thread after a 200 ms timer.
        showToast(R.string.file_new_dirs_success);
        Observable.timer(200L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEventDestroy())
                .subscribe(new FileSelectDirsRefreshConsumer(this));
    }

    /**
     * Opens the single-text dialog over the top activity with the new-folder title, so confirming
     * it calls CreateDirListener.onConfirm for this model.
     */
    public static final void showNewDirDialog(FileSelectDirsViewModel model) {
        Bundle bundle = new Bundle();
        bundle.putString("titleText", model.getString(R.string.dialog_new_folder));
        CreateDirListener listener = new CreateDirListener(model);
        Activity activity = BaseApplication.instance.getTopActivity();
        UpdateSingleTextDialog dialog = new UpdateSingleTextDialog(activity);
        dialog.arguments = bundle;
        dialog.callback = listener;
        dialog.show();
    }

    @SingleClick
    public void onSaveClick(View view) {
        try {
            // Uses the same aspect pattern as onNewDirsClick, with a confirm task.
            JoinPoint joinPoint = Factory.makeJP(saveClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new FileSelectDirsConfirmTask(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SingleClick
    public void onCancel(View view) {
        try {
            // Uses the same aspect pattern, with FileSelectDirsTask.
            JoinPoint joinPoint = Factory.makeJP(cancelJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new FileSelectDirsTask(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static helper that closes the picker for the given model.
     */
    public static final void finishActivity(FileSelectDirsViewModel model) {
        model.finish();
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
