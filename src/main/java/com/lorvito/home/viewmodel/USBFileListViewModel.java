/*
 * A view model for browsing files on a USB device. It lists one folder at a time from one of two
 * back ends, chosen by UserSettings.isUseNewUsb, and manages multi-selection, deletion, downloads
 * to the phone and rename or create-folder results. Opened folders sit on folderStack. loadFiles
 * joins currentHref with that stack to form the path, so a folder tap pushes then loads, and
 * navigateUp pops then loads. The click handlers run through SingleClickAspect, and one through
 * NeedPermissionAspect, using join points built in the static block. Most success handlers reload
 * the list 200 ms later on the main thread, bound to destroy.
 */
package com.lorvito.home.viewmodel;

import io.reactivex.functions.Consumer;

import android.annotation.SuppressLint;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import app.home.handlers.USBFileListAction;
import app.home.handlers.USBFileListDeleteAction;
import app.home.handlers.USBFileListLoadConsumer;
import app.home.handlers.USBFileListLoadConsumer2;
import app.home.handlers.USBFileListRefreshConsumer;
import app.home.handlers.UsbDeleteAction;
import app.home.handlers.USBFileListSelectAction;
import app.home.handlers.UsbFileListReloadConsumer;
import app.home.handlers.UsbFolderCreateObserver;
import app.home.handlers.UsbRenameAction;
import app.cloud.request.NetworkErrorHandler;
import app.cache.CacheManager;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import org.greenrobot.eventbus.Subscribe;
import app.net.UserSettings;
import com.alibaba.android.arouter.launcher.ARouter;
import app.utils.AppUtils;
import app.util.CommonUtils;
import app.path.PathUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.permission.NeedPermissionAspect;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aop.singleclick.SingleClickAspect;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.IWebDavApiService;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.basebusinesslogic.api.model.USBDeviceInfo;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.service.WebDavApiService;
import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.home.R;
import com.lorvito.home.view.dialog.AddFileToUSBDialog;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.model.ScrollPosition;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.core.download.DownloadType;
import com.lorvito.updownload.core.upload.UploadType;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import sort.ResourceTimeComparator;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class USBFileListViewModel extends BaseRefreshRecyclerViewModel {
    /**
     * These join point static parts are filled in by the static block, and each is passed to
     * Factory.makeJP by its matching click handler.
     */
    public static JoinPoint.StaticPart saveToCloudPoint;
    public static JoinPoint.StaticPart downloadToPhonePoint;
    public static JoinPoint.StaticPart renamePoint;
    public static JoinPoint.StaticPart deletePoint;

    /**
     * This holds the file name of the top of folderStack, or rootTitle at the root. loadFiles sets
     * it and copies it into title on success.
     */
    public String currentFolderName;

    public final ObservableField<String> title = new ObservableField<>("");
    public IWebDavApiService webDavApiService;
    public IBaseBusinessLogicApiService baseApiService;
    /**
     * The device's base href. loadFiles prefixes it to the folder stack path, and
     * onDeviceInfoLoaded matches device entries against it.
     */
    public final ObservableField<String> currentHref = new ObservableField<>("");
    public final ObservableField<String> rootHref = new ObservableField<>("");
    /**
     * The path of the last load, used as the key into scrollPositions. It is set to null when a
     * load fails, which stops scroll saving and restoring until the next load.
     */
    public String currentPath;
    public StringBuilder currentPathBuilder;
    public final ObservableBoolean refreshEnabled = new ObservableBoolean(true);
    /**
     * usedSpace and totalSpace are set only by onDeviceInfoLoaded, where total is used plus
     * available.
     */
    public final ObservableLong usedSpace = new ObservableLong();
    public final ObservableLong totalSpace = new ObservableLong();

    public final ObservableBoolean selectionMode = new ObservableBoolean(false);
    public final ObservableInt selectedCount = new ObservableInt(0);
    /**
     * The bottom of the stack is the first folder opened below the root, and an empty stack means
     * the root is shown.
     */
    public Stack<FilesResource> folderStack = new Stack<>();
    /**
     * The page last requested. Only the old back end receives it, and loadMore advances it.
     */
    public int pageIndex = 1;
    // Set by a folder push just before its load, so a failed load undoes only that push.
    private boolean loadFollowsPush;

    public String rootTitle;
    /**
     * This maps a folder path to the first visible row and its pixel offset.
     * onScrollStateChangedHandler writes it, a clearing load reads it, and navigateUp removes the
     * entry for the folder being left.
     */
    public Map<String, ScrollPosition> scrollPositions = new HashMap<>();
    /**
     * This holds only the most recent load or delete subscription, and onDestroy disposes it.
     */
    public Disposable pendingSubscription;
    public final ObservableField<ScrollPosition> restoredScrollPosition = new ObservableField<>();

    @Override
    public int getItemLayoutRes(int viewModel) {
        return R.layout.item_home_usb_device_file_info;
    }

    @Override
    public int getItemVariableId(int viewModel) {
        return 58;
    }

    @Override
    public int getItemClickVariableId() {
        return 60;
    }

    @Override
    public int getItemLongClickVariableId() {
        return 61;
    }

    @Override
    public void onItemBindHandler(ItemBinding itemBinding, int position, Object item) {
        super.onItemBindHandler(itemBinding, position, (FilesResource) item);
        itemBinding.bindExtra(11, onItemChildClickListener);
    }

    /**
     * Outside selection mode, tapping a folder opens it. Tapping a file, or anything while in
     * selection mode, toggles its selection and adjusts the count by one. Selection mode then
     * follows isAnySelected, so the first file tap turns it on and clearing the last selection
     * turns it off.
     */
    @Override
    public void onItemClickHandler(View v, Object item) {
        FilesResource fileInfo = (FilesResource) item;
        if (fileInfo.isFolder()) {
            if (!selectionMode.get()) {
                selectedCount.set(0);
                super.isRefreshing.set(false);
                folderStack.push(fileInfo);
                // The flag must be set before loadFiles, which reads and clears it. A failed load
                // then pops this push.
                loadFollowsPush = true;
                loadFiles(true, true, 1);
                return;
            }
            fileInfo.setSelected(!fileInfo.isSelected());
            selectedCount.set(fileInfo.isSelected() ? selectedCount.get() + 1 : selectedCount.get() - 1);
            adapter.notifyItemChanged(items.indexOf(fileInfo));
            selectionMode.set(isAnySelected());
        } else {
            fileInfo.setSelected(!fileInfo.isSelected());
            selectedCount.set(fileInfo.isSelected() ? selectedCount.get() + 1 : selectedCount.get() - 1);
            adapter.notifyItemChanged(items.indexOf(fileInfo));
            selectionMode.set(isAnySelected());
        }
    }

    /**
     * A long press enters selection mode and disables load more. It shows selection handles on at
     * most the first 2000 items, starts drag selection at the pressed row and recounts the
     * selection.
     */
    @Override
    public void onItemLongClickHandler(View v, Object item) {
        FilesResource fileInfo = (FilesResource) item;
        super.onItemLongClickHandler(v, fileInfo);
        isLoadMoreEnabled.set(false);
        selectionMode.set(true);
        // The 2000 cap matches the limits in onRightClick, onSureHandler and selectAll.
        List<FilesResource> allItems = items.size() > 2000 ? items.subList(0, 2000) : items;
        for (FilesResource file : allItems) {
            file.setSelectedHandler(selectionMode.get());
        }

        adapter.notifyDataSetChanged();
        mDragSelectTouchListener.startDragSelection(getPosition(fileInfo));
        selectedCount.set(countSelected());
    }

    /**
     * The child view toggles one item, but the count is recomputed over all items instead of being
     * adjusted by one.
     */
    @Override
    public void onItemChildClickHandler(View view, Object o) {
        FilesResource fileInfo = (FilesResource) o;
        fileInfo.setSelected(!fileInfo.isSelected());
        adapter.notifyItemChanged(items.indexOf(fileInfo));
        selectionMode.set(isAnySelected());
        selectedCount.set(countSelected());
    }

    @Override
    public void onRetryClick(View view) {
        // Retry reloads the current page without a spinner and without clearing, so the results
        // are appended to the items already shown.
        loadFiles(false, false, pageIndex);
    }

    /**
     * Outside selection mode this opens the transfer list. In selection mode it selects
     * everything, but it refuses with a toast when the list holds more than 2000 items.
     */
    @Override
    public void onRightClick(View view) {
        if (!selectionMode.get()) {
            AppUtils.navigateTo("/fileshare/usb_transfer_list");
        } else {
            if (items.size() > 2000) {
                showToast(com.lorvito.fileshare.R.string.file_home_task_exceed_size_limit);
                return;
            }
            selectAll(true);
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onSureHandler(int confirmClickCount) {
        super.onSureHandler(confirmClickCount);
        // Count 1 deletes the selected items. Any other count accepts the off-Wi-Fi prompt: it
        // stores the preference, posts the change event and retries downloadToPhone, which then
        // passes its Wi-Fi check.
        if (1 == confirmClickCount) {
            List<String> filesHref = new ArrayList<>();
            for (FilesResource item : (java.util.List<FilesResource>) items){
                if(item.isSelected()){
                    filesHref.add(item.getHref());
                }
            }
            if (filesHref.size() > 2000) {
                showToast(R.string.file_home_task_exceed_size_limit);
                return;
            }
            int total = filesHref.size();
            // The progress text starts at 1 of total.
            showLoadingDialog(getString(com.lorvito.fileshare.R.string.file_home_dialog_task_progress, 1, total));
            int current = 0;
            // One-element arrays let the per-href callbacks share mutable counters, since lambdas
            // and anonymous classes can only capture effectively final locals.
            final int[] finished = {0};
            final boolean[] anyFailed = {false};

            // One delete request is issued per href. The closing steps (dismiss, toast, delayed
            // reload) run once every href has answered.
            for (String href : filesHref) {
                current++;
                // finalCurrent is the 1-based order in which the request was issued. A success for
                // request k shows k+1 of total, so with 3 hrefs the first answer shows "2 of 3".
                final int finalCurrent = current;
                // The new back end deletes the file by href, and the old one calls emptyFolder on
                // the same href.
                Observable deleteObservable = UserSettings.getInstance().isUseNewUsb() ?
                        baseApiService.deleteFile(href) :
                        webDavApiService.emptyFolder(href);
                pendingSubscription = deleteObservable.compose(bindUntilEventDestroy()).subscribe(ret -> {
                    mDialogTips.set(getString(com.lorvito.fileshare.R.string.file_home_dialog_task_progress,
                            finalCurrent + 1, total));
                    // Successes and failures both advance finished, and whichever answer is last
                    // closes the dialog. If it is a success, the toast still reports failure when
                    // any earlier request failed, and the reload is scheduled. If it is a failure,
                    // only the dialog is dismissed and a failure toast shown, with no reload and
                    // no change to selection mode.
                    if (++finished[0] == total) {
                        dismissLoadingDialog();
                        selectionMode.set(false);
                        showToast(getString(anyFailed[0] ? R.string.delete_failed : R.string.delete_success));

                        // The reload runs 200 ms later on the main thread through
                        // UsbFileListReloadConsumer, and destroy cancels it.
                        Observable.timer(200L, TimeUnit.MILLISECONDS)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(USBFileListViewModel.this.<Long>bindUntilEventDestroy())
                                .subscribe(new UsbFileListReloadConsumer(USBFileListViewModel.this));

                    }
                }, new NetworkErrorHandler<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        anyFailed[0] = true;
                        if (++finished[0] == total) {
                            dismissLoadingDialog();
                            showToast(getString(R.string.delete_failed));
                        }
                    }
                });
            }
        } else {
            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload", true);
            BusRegistry.InstanceHolder.instance.post(new Event("from_user_unwifi_updownload_change_to_all"));
            downloadToPhone();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The view model registers on the bus so that onEventMessage receives the folder-created
        // event.
        BusRegistry.InstanceHolder.instance.register(this);

        // Both services must exist before the first loadFiles, because it picks one per call.
        webDavApiService = new WebDavApiService();
        baseApiService = new BaseBusinessLogicApiService();
        initDragSelection();
        // The title at creation becomes the name shown whenever folderStack is empty.
        rootTitle = title.get();

        // The list loads only when empty. Existing items are kept, and only the loading states are
        // dismissed.
        if (items.isEmpty()) {
            loadFiles(true, true, 1);
        } else {
            dismissAll();
        }
    }

    @Override
    public void loadMore() {
        // The new back end has no paging, so load more just calls setRefreshing. On the old one,
        // the next page is requested without clearing, so its entries are appended.
        if (UserSettings.getInstance().isUseNewUsb()) {
            setRefreshing();
            return;
        }
        loadFiles(false, false, ++pageIndex);
    }

    @Override
    public void refresh() {
        // A refresh reloads page 1 without a spinner and replaces the items.
        loadFiles(false, true, 1);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCancelHandler(int cancelClickCount) {
    }

    @Override
    public void onBackClick(View v) {
        // Back leaves the folder when nothing is selected, and otherwise only clears the
        // selection.
        if (!selectionMode.get()) {
            navigateUp();
        } else {
            selectAll(false);
        }
    }

    @Override
    public void onDestroy() {
        if (pendingSubscription != null && !pendingSubscription.isDisposed()) {
            pendingSubscription.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void selectRangeSelectedHandler(int position) {
        super.selectRangeSelectedHandler(position);

        // Drag selection may report positions past the end of the list, and those are ignored.
        if (position >= items.size()) {
            return;
        }

        FilesResource fileInfo = (FilesResource) items.get(position);
        fileInfo.setSelected(true);
        selectedCount.set(countSelected());
    }

    @Override
    public void selectRangeCancelSelectedHandler(int position) {
        super.selectRangeCancelSelectedHandler(position);

        // Positions past the end of the list are ignored here as well.
        if (position >= items.size()) {
            return;
        }

        FilesResource fileInfo = (FilesResource) items.get(position);
        fileInfo.setSelected(false);
        selectedCount.set(countSelected());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        if ("from_create_folder_to_refresh_usb_file_list".equals(event.tag)) {
            Observable.timer(200L, TimeUnit.MILLISECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(USBFileListViewModel.this.<Long>bindUntilEventDestroy())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (aLong == 0L) {
                                loadFiles(true, true, 1);
                            }
                        }
                    });
        }
    }

    public void navigateUp() {
        // At the root, back closes the screen.
        if (folderStack.isEmpty()) {
            finish();
            return;
        }
        folderStack.pop();
        super.isRefreshing.set(false);
        selectionMode.set(false);
        selectedCount.set(0);

        // currentPath still names the folder being left, so removing its entry makes a later
        // reopen start at the top.
        if (!TextUtils.isEmpty(currentPath)) {
            ScrollPosition scrollPosition = scrollPositions.remove(currentPath);
        }
        // loadFollowsPush is false here, so a failed reload of the parent leaves the stack as it
        // is.
        loadFiles(true, true, 1);
    }

    @SuppressLint("CheckResult")
    public void loadFiles(boolean needShowProgress, boolean needClearItem, int pageIndex) {
        this.pageIndex = pageIndex;
        // The flag is captured and then cleared, so only the load that directly follows a push can
        // undo it.
        final boolean undoPushOnError = loadFollowsPush;
        loadFollowsPush = false;
        if (needShowProgress) {
            // An empty list gets the full-screen loading view. A list that already has items gets
            // a dialog over it.
            if (items.isEmpty()) {
                showLoading();
            } else {
                showLoadingDialog();
            }
        }
        currentFolderName = folderStack.isEmpty() ? rootTitle : folderStack.elementAt(folderStack.size() - 1).getFileName();
        // The folder stack is turned into a path below currentHref by PathUtils.concatPath.
        currentPathBuilder = new StringBuilder(PathUtils.concatPath(currentHref.get(), folderStack));
        currentPath = currentPathBuilder.toString();

        // Only the old back end takes the page index.
        Observable<List<FilesResource>> loadObservable = UserSettings.getInstance().isUseNewUsb() ?
                baseApiService.getFilesResources(currentPathBuilder.toString()) :
                webDavApiService.listFiles(currentPathBuilder.toString(), 1, this.pageIndex, 0, "name");

        pendingSubscription = loadObservable
                .compose(this.<List<FilesResource>>bindUntilEventDestroy())
                .subscribe(list -> {
                    if (needClearItem) {
                        items.clear();
                    }

                    // the old USB listing starts with the folder itself, which is skipped
                    boolean folderEntrySkipped = false;
                    if (list.size() > 0
                            && !UserSettings.getInstance().isUseNewUsb()
                            && list.get(0).isFolder()) {
                        list.remove(0);
                        folderEntrySkipped = true;
                    }

                    title.set(currentFolderName);

                    // Each page is sorted on its own before being appended, so appended pages are
                    // not merged into one order.
                    Collections.sort(list, new ResourceTimeComparator());
                    items.addAll(list);

                    finishLoading();
                    dismissAll();
                    dismissLoadingDialog();
                    showEmptyIfNeed();
                    // A full page counts as 100 entries, or 99 once the folder entry is removed. A
                    // shorter page marks the end. For example, 100 entries reduced to 99 allow
                    // more pages, while 60 entries end the paging.
                    if (list.size() < (folderEntrySkipped ? 99 : 100)) {
                        setRefreshing();
                    }

                    // Only clearing loads restore scrolling, and only when the saved position is
                    // not the top (0, 0).
                    if (needClearItem && !TextUtils.isEmpty(currentPath)) {
                        ScrollPosition scrollPosition = scrollPositions.get(currentPath);
                        if (scrollPosition != null && (scrollPosition.getOffset() != 0 || scrollPosition.getPosition() != 0)) {
                            restoredScrollPosition.set(scrollPosition);
                        }
                    }
                }, new NetworkErrorHandler<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        // A failed load that follows a tap or pushVirtualFolder pops the top
                        // folder, undoing the push, so the stack matches the list still shown.
                        // Other loads keep the stack.
                        if (undoPushOnError && !folderStack.isEmpty()) {
                            folderStack.pop();
                        }
                        finishLoading();
                        dismissAll();
                        dismissLoadingDialog();
                        showThrowableIfNeed();
                        // With currentPath null, scroll events are not recorded and the next
                        // clearing load restores nothing.
                        currentPath = null;
                    }
                });
    }

    @Override
    public void onRightToolbarClick(View v) {
        // The add-file dialog reaches this view model through UsbFileListHandler.
        AddFileToUSBDialog mDialog = new AddFileToUSBDialog(BaseApplication.instance.getTopActivity());
        mDialog.listener = new UsbFileListHandler(this);
        mDialog.show();
    }

    @Override
    public void onScrollStateChangedHandler(RecyclerView recyclerView, int newState) {
        super.onScrollStateChangedHandler(recyclerView, newState);

        // The offset and adapter position of the first laid-out child are saved for the current
        // path. An existing entry is updated in place, and a missing one is created.
        if (!TextUtils.isEmpty(currentPath)) {
            View view = recyclerView.getLayoutManager().getChildAt(0);
            if (view == null) {
                return;
            }

            int offset = view.getTop();
            int position = recyclerView.getLayoutManager().getPosition(view);

            ScrollPosition scrollPosition = scrollPositions.get(currentPath);
            if (scrollPosition == null) {
                scrollPosition = new ScrollPosition(offset, position);
                scrollPositions.put(currentPath, scrollPosition);
            } else {
                scrollPosition.setOffset(offset);
                scrollPosition.setPosition(position);
            }
        }
    }

    public final int countSelected() {
        int count = 0;
        for (FilesResource item : (java.util.List<FilesResource>) items) {
            if (item.isSelected()) {
                count++;
            }
        }
        return count;
    }

    public final boolean isAnySelected() {
        for (FilesResource fileInfo : (java.util.List<FilesResource>) items){
            if(fileInfo.isSelected()){
                return true;
            }
        }
        return false;
    }

    /**
     * Selecting marks at most the first 2000 items, while deselecting clears all items. This also
     * re-enables load more, which the long press disabled, and sets selection mode to the
     * argument.
     */
    public final void selectAll(boolean selected) {
        List<FilesResource> allItems = (selected && items.size() > 2000) ?
                items.subList(0, 2000) : items;
        isLoadMoreEnabled.set(true);
        for (FilesResource item : allItems) {
            item.setSelected(selected);
        }
        selectedCount.set(countSelected());
        adapter.notifyDataSetChanged();
        selectionMode.set(selected);
    }

    /**
     * This is the new back end's create-folder success. It shows a toast, then
     * UsbFolderCreateObserver receives result and params after 200 ms.
     */
    public void onCreateFolderResult(String result, String params, List<FilesResource> resources) throws Exception {
        showToast(R.string.file_new_dirs_success);

        Observable.timer(200L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(USBFileListViewModel.this.<Long>bindUntilEventDestroy())
                .subscribe(new UsbFolderCreateObserver(USBFileListViewModel.this, result, params));
    }

    public void onCreateFolderResponse(String result, String params, BaseResponse resp) throws Exception {
        dismissLoadingDialog();
        // On the old back end, 201 means the folder was created and the list reloads after 200 ms.
        // 405 means it already exists. Any other code only dismisses the dialog.
        switch (resp.getCode()) {
            case HttpURLConnection.HTTP_CREATED:
                showToast(R.string.file_new_dirs_success);
                Observable.timer(200L, TimeUnit.MILLISECONDS)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(USBFileListViewModel.this.<Long>bindUntilEventDestroy())
                        .subscribe(new USBFileListLoadConsumer2(USBFileListViewModel.this, result, params));
                break;
            case 405:
                showToast(R.string.file_dirs_exists);
                break;
            default:
                break;
        }
    }

    @SingleClick
    public void onRenameClick(View view) {
        try {
            // The join point and action closure are handed to SingleClickAspect, which decides
            // whether UsbRenameAction runs. Throwables are rethrown unchecked through sneakyThrow.
            JoinPoint joinPoint = Factory.makeJP(renamePoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            aspect.aroundJoinPoint(new UsbRenameAction(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * This is the new back end's rename success. It leaves selection mode, then reloads through
     * USBFileListLoadConsumer after 200 ms.
     */
    public void onRenameResult(List<FilesResource> renamedFiles) throws Exception {
        showToast(R.string.file_rename_success);
        selectionMode.set(false);

        Observable.timer(200L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(USBFileListViewModel.this.<Long>bindUntilEventDestroy())
                .subscribe(new USBFileListLoadConsumer(USBFileListViewModel.this));
    }

    public void onRenameResponse(BaseResponse resp) throws Exception {
        dismissLoadingDialog();
        // On the old back end, 201 is success with a delayed refresh, 204 means the target already
        // exists and 207 is failure. Other codes only dismiss the dialog.
        switch (resp.getCode()) {
            case HttpURLConnection.HTTP_CREATED:
                showToast(R.string.file_rename_success);
                selectionMode.set(false);
                Observable.timer(200L, TimeUnit.MILLISECONDS)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(USBFileListViewModel.this.<Long>bindUntilEventDestroy())
                        .subscribe(new USBFileListRefreshConsumer(USBFileListViewModel.this));
                break;
            case HttpURLConnection.HTTP_NO_CONTENT:
                showToast(R.string.file_target_exists_overwrite);
                break;
            case 207:
                showToast(R.string.file_rename_failed);
                break;
            default:
                break;
        }
    }

    @SingleClick
    public void onSaveToCloudDiskClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(saveToCloudPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // SingleClickAspect decides whether USBFileListAction runs for this tap.
            aspect.aroundJoinPoint(new USBFileListAction(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @SuppressLint("CheckResult")
    @NeedPermission(rationale = "need_sdcard_permission", reject = "no_sdcard_permission",
            permissions = {
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE",
            })
    @SingleClick
    public void onDownloadToPhoneClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(downloadToPhonePoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // SingleClickAspect wraps USBFileListSelectAction here. The permission aspect is
            // applied separately, in downloadToPhoneWithPermission.
            aspect.aroundJoinPoint(new USBFileListSelectAction(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The checks run in order: something is selected, no folder is selected, the VIP status has
     * not expired, Wi-Fi or the stored off-Wi-Fi consent, and the task limit for the selected
     * count. Only then are download tasks created on an I/O thread.
     */
    public final void downloadToPhone() {
        if (!hasSelectedItems()) {
            showToast(getString(R.string.please_select_file_tips));
            return;
        }

        boolean folderSelected = false;
        for (FilesResource fileInfo : (java.util.List<FilesResource>) items){
            if(!fileInfo.isSelected()){
                continue;
            }
            if(fileInfo.isFolder()){
                folderSelected = true;
                break;
            }
        }

        if (folderSelected) {
            showToast(R.string.does_not_download_directory);
            return;
        }

        if (UpDownloadManager.getInstance().isVipExpired()) {
            showToast(R.string.file_home_vip_expired);
            return;
        }

        // Without the stored consent and off Wi-Fi, a prompt is shown and nothing downloads. The
        // else branch of onSureHandler stores that consent and calls this method again.
        if (!CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload")
                && !CommonUtils.isWifiConnected(getAppContext())) {
            BgLoadingSureCancelDialogViewModel.DialogParams viewModelDialogParams =
                    new BgLoadingSureCancelDialogViewModel.DialogParams();
            viewModelDialogParams.titleTxt = getString(R.string.sweet_tips);
            viewModelDialogParams.msgTxt = getString(R.string.un_wifi_state);
            viewModelDialogParams.sureTxt = getString(R.string.yes);
            viewModelDialogParams.cancelTxt = getString(R.string.no);
            showDialog(viewModelDialogParams);
            return;
        }

        if (UpDownloadManager.getInstance().isDownloadTasksOverFlow(DownloadType.USB_2_MOBILE, countSelected())) {
            showToast(com.lorvito.fileshare.R.string.file_home_upload_file_current_tasks_overflow);
            return;
        }

        showLoadingDialog();

        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> subscriber) throws Exception {
                boolean hasFolder = false;
                for (FilesResource filesResource : (java.util.List<FilesResource>) items) {
                    if (!filesResource.isSelected()) {
                        continue;
                    }

                    // Folders are skipped rather than aborting, although the earlier check has
                    // already rejected any selection that contains one.
                    if (filesResource.isFolder()) {
                        hasFolder = true;
                        continue;
                    }

                    String href = filesResource.getHref();
                    // The new back end downloads from "/ame/index.php/usb/" plus the href. The old
                    // one uses the href with any "/nextcloud" prefix removed. An empty result
                    // creates no task.
                    String url = UserSettings.getInstance().isUseNewUsb() ? AppUtils.concat("/ame/index.php/usb/", href) : stripNextcloudPrefix(USBFileListViewModel.this, href);
                    if (!TextUtils.isEmpty(url)) {
                        UpDownloadManager.getInstance().createAndStartDownloadTask(url,
                                filesResource.getFileId(), filesResource.getFileSize(), DownloadType.USB_2_MOBILE);
                    }
                }

                AppUtils.emitBoolean(hasFolder, subscriber);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean hasFolder) throws Exception {
                        // After all tasks have been queued, the selection is cleared. An error
                        // only dismisses the dialog.
                        dismissLoadingDialog();
                        showToast(com.lorvito.fileshare.R.string.download_file_to_transfer);
                        selectAll(false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                    }
                });
    }

    public final boolean hasSelectedItems() {
        for (FilesResource item : (java.util.List<FilesResource>) items) {
            if (item.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * This removes the 10 characters of "/nextcloud" and keeps the following slash, so
     * "/nextcloud/usb/a.txt" becomes "/usb/a.txt". Null, empty and other hrefs are returned
     * unchanged.
     */
    public static String stripNextcloudPrefix(USBFileListViewModel model, String href) {
        return !TextUtils.isEmpty(href) && href.startsWith("/nextcloud") ? href.substring(10) : href;
    }

    public static final void navigateToFileSelect(USBFileListViewModel model) {
        // This opens the folder-select screen with request code 4098, rooted at a path built from
        // "/remote.php/dav/files/" and the user id. It is refused when nothing is selected.
        if (!model.hasSelectedItems()) {
            model.showToast(model.getString(com.lorvito.home.R.string.please_select_file_tips));
            return;
        }
        AppUtils.putIntAndBoolean(1, AppUtils.routeWithString("/fileshare/file_select_dirs", "file_select_dirs_root_path",
                AppUtils.appendUserIdAndString(AppUtils.newStringBuilder("/remote.php/dav/files/"), "/")),
                "/file_select_dirs_type", "file_select_is_only_show_folder", true).navigation(
                BaseApplication.instance.getTopActivity(), 4098);
    }

    /**
     * This dismisses the dialog, schedules a page-1 reload 200 ms later, and opens the transfer
     * list with request code 9999.
     */
    public final void openUsbTransferList() {
        dismissLoadingDialog();

        Observable.timer(200L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(USBFileListViewModel.this.<Long>bindUntilEventDestroy())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if ((aLong == 0L)) {
                            loadFiles(true, true, 1);
                        }
                    }
                });

        ARouter.getInstance().build("/fileshare/usb_transfer_list").navigation(getCurrentActivity(), 9999);
    }

    public static void refreshTransferList(USBFileListViewModel model) {
        model.openUsbTransferList();
    }

    public static final void downloadSelectedEntry(USBFileListViewModel model) {
        model.downloadToPhone();
    }

    /**
     * This records a completed USB-to-cloud task for one file and updates the progress text. When
     * item equals items, it closes the dialog, opens the transfer list with type 1 and clears the
     * selection.
     */
    public void onUsbToCloudResult(final FilesResource filesResource, final int item, final int items, List<FilesResource> list) throws Exception {
        UpDownloadManager.getInstance().insertUploadTaskToUSB(
                filesResource.getHref(),
                filesResource.getFileId(),
                filesResource.getFileName(),
                filesResource.getFileSize(),
                EndCause.COMPLETED,
                UploadType.USB_2_CLOUD);

        mDialogTips.set(getString(R.string.file_home_dialog_task_progress, item + 1, items));

        if (item == items) {
            dismissLoadingDialog();
            ARouter.getInstance().build("/fileshare/usb_transfer_list").withInt("type", 1).navigation();
            selectAll(false);
        }
    }

    public void onUsbToCloudResponse(final FilesResource filesResource, final int item, final int items, BaseResponse baseResponse) throws Exception {
        // 201 records the task as completed and 207 records it as an error. 204 and other codes
        // record nothing, but progress and the final step still run.
        switch (baseResponse.getCode()) {
            case HttpURLConnection.HTTP_CREATED:
                UpDownloadManager.getInstance().insertUploadTaskToUSB(
                        filesResource.getHref(),
                        filesResource.getFileId(),
                        filesResource.getFileName(),
                        filesResource.getFileSize(),
                        EndCause.COMPLETED,
                        UploadType.USB_2_CLOUD);
                break;
            case HttpURLConnection.HTTP_NO_CONTENT:
                break;
            case 207:
                UpDownloadManager.getInstance().insertUploadTaskToUSB(
                        filesResource.getHref(),
                        filesResource.getFileId(),
                        filesResource.getFileName(),
                        filesResource.getFileSize(),
                        EndCause.ERROR, UploadType.USB_2_CLOUD);
                break;
        }

        mDialogTips.set(getString(R.string.file_home_dialog_task_progress, item + 1, items));

        if (item == items) {
            dismissLoadingDialog();
            ARouter.getInstance().build("/fileshare/usb_transfer_list").withInt("type", 1).navigation();
            selectAll(false);
        }
    }

    /**
     * This records a completed task of type MOBILE_OR_CLOUD_2_USB. When item equals items, it
     * finishes through openUsbTransferList, which also reloads this list.
     */
    public void onCloudToUsbResult(final FilesResource filesResource, final int item, final int items, List<FilesResource> list) throws Exception {
        UpDownloadManager.getInstance().insertUploadTaskToUSB(
                filesResource.getHref(),
                filesResource.getFileId(),
                filesResource.getFileName(),
                filesResource.getFileSize(),
                EndCause.COMPLETED, UploadType.MOBILE_OR_CLOUD_2_USB);

        mDialogTips.set(getString(R.string.file_home_dialog_task_progress, item + 1, items));

        if (item == items) {
            openUsbTransferList();
        }
    }

    public void onCloudToUsbResponse(final FilesResource filesResource, final int item, final int items, BaseResponse baseResponse) throws Exception {
        // Codes are handled as in onUsbToCloudResponse, but with type MOBILE_OR_CLOUD_2_USB.
        switch (baseResponse.getCode()) {
            case HttpURLConnection.HTTP_CREATED:
                UpDownloadManager.getInstance().insertUploadTaskToUSB(
                        filesResource.getHref(),
                        filesResource.getFileId(),
                        filesResource.getFileName(),
                        filesResource.getFileSize(),
                        EndCause.COMPLETED, UploadType.MOBILE_OR_CLOUD_2_USB);
                break;
            case HttpURLConnection.HTTP_NO_CONTENT:
                break;
            case 207:
                UpDownloadManager.getInstance().insertUploadTaskToUSB(
                        filesResource.getHref(),
                        filesResource.getFileId(),
                        filesResource.getFileName(),
                        filesResource.getFileSize(),
                        EndCause.ERROR, UploadType.MOBILE_OR_CLOUD_2_USB);
                break;
        }

        mDialogTips.set(getString(R.string.file_home_dialog_task_progress, item + 1, items));

        if (item == items) {
            openUsbTransferList();
        }
    }

    // drops "/nextcloud/" or a single leading "/"
    public final String stripLeadingSegment(String input) {
        // This removes 11 characters, including the slash after "/nextcloud", unlike
        // stripNextcloudPrefix. So "/nextcloud/usb1/a" becomes "usb1/a", "/usb1/a" becomes
        // "usb1/a", and null or empty input is returned as is.
        if (!TextUtils.isEmpty(input)) {
            if (input.startsWith("/nextcloud")) {
                return input.substring(11);
            }
            if (input.startsWith("/")) {
                return input.substring(1);
            }
        }
        return input;
    }

    public void onDeviceInfoLoaded(List<USBDeviceInfo> deviceList) throws Exception {
        if (deviceList.isEmpty()) {
            return;
        }

        // Only the first device whose href equals currentHref updates the space fields. With no
        // match, they keep their previous values.
        for (USBDeviceInfo deviceInfo : deviceList) {
            if (TextUtils.equals(deviceInfo.getHref(), currentHref.get())) {
                usedSpace.set(deviceInfo.getUsed());
                totalSpace.set(deviceInfo.getUsed() + deviceInfo.getAvailable());
                break;
            }
        }
    }

    public static final void downloadToPhoneWithPermission(USBFileListViewModel model, View view, JoinPoint joinPoint) {
        try {
            // NeedPermissionAspect checks the permissions before the USBFileListDeleteAction
            // closure runs, and failures are rethrown unchecked.
            NeedPermissionAspect.aspectOf().aroundJoinPoint(new USBFileListDeleteAction(new Object[]{model, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * This opens a folder that is not in the listing. It pushes a synthetic FilesResource with
     * href in and name out, then loads it. Setting loadFollowsPush first means a failed load pops
     * it again.
     */
    public static void pushVirtualFolder(USBFileListViewModel model, String in, String out) {
        FilesResource fr = new FilesResource();
        FilesResource.Propstat propstat = new FilesResource.Propstat();
        FilesResource.Propstat.Prop prop = new FilesResource.Propstat.Prop();
        prop.setFileid("-1");
        fr.setHref(in);
        fr.setFileName(out);
        propstat.setProp(prop);
        fr.setPropstat(propstat);
        model.selectedCount.set(0);
        model.folderStack.push(fr);
        model.isRefreshing.set(false);
        model.loadFollowsPush = true;
        model.loadFiles(true, true, 1);
    }

    public static void selectAllIn(USBFileListViewModel model, boolean input) {
        model.selectAll(input);
    }

    // AspectJ join point static parts of the advised click handlers
    static {
        Factory factory = new Factory("USBFileListViewModel.java", USBFileListViewModel.class);
        saveToCloudPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSaveToCloudDiskClick", "com.lorvito.home.viewmodel.USBFileListViewModel", "android.view.View", "view", "", "void"), 777);
        downloadToPhonePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDownloadToPhoneClick", "com.lorvito.home.viewmodel.USBFileListViewModel", "android.view.View", "view", "", "void"), 994);
        renamePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRenameClick", "com.lorvito.home.viewmodel.USBFileListViewModel", "android.view.View", "view", "", "void"), 1090);
        deletePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDeleteFileClick", "com.lorvito.home.viewmodel.USBFileListViewModel", "android.view.View", "view", "", "void"), 1222);
    }

    @SingleClick
    public void onDeleteFileClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(deletePoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // SingleClickAspect decides whether UsbDeleteAction runs for this tap.
            aspect.aroundJoinPoint(new UsbDeleteAction(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // rethrows a checked throwable from the aspect without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The add-file dialog's listener: the dialog reaches this list's view model through it.
     */
    public static class UsbFileListHandler implements AddFileToUSBDialog.UsbFileDialogListener {
        public final USBFileListViewModel viewModel;

        public UsbFileListHandler(USBFileListViewModel viewModel) {
            this.viewModel = viewModel;
        }
    }
}
