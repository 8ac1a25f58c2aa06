/*
 * Shows the user's album backup as date groups of photos in a four-column expandable grid, loaded
 * page by page, and runs batch actions on the photos the user selects. loadPage fetches a page,
 * attaches local paths of files already downloaded, and merges its entries into the adapter's data
 * provider, appending to the last group when the date matches. photoAdapter.selectedRequests is
 * the shared selection that every action reads. Copy, move, set-private, delete and share send one
 * request per file and count the answers in a shared array, so only the last answer closes the
 * loading dialog. Successful copy, move, set-private, delete, collect and rename results reload
 * the list through refreshAfterDelay, and helper callback classes reach back through public fields
 * and static getters.
 */
package com.lorvito.home.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.IWebDavApiService;
import com.lorvito.basebusinesslogic.api.model.AlbumBackupResp;
import com.lorvito.basebusinesslogic.api.model.CreateShareResp;
import com.lorvito.basebusinesslogic.api.model.ReClassifiedPersonRequest;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.service.WebDavApiService;
import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.home.R;
import com.lorvito.home.model.PhotoDetailsChild;
import com.lorvito.home.model.PhotoDetailsGroup;
import com.lorvito.home.viewmodel.AlbumBackupDetailsViewModel;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.view.dialog.CustomShareAmendDialog;
import com.lorvito.library.view.dialog.CustomShareDialog;
import com.lorvito.library.view.dialog.CustomSharePermissionDialog;
import com.lorvito.library.view.dialog.DatePickerDialog;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.lorvito.library.widget.datetimepick.DatePicker;
import com.lorvito.library.widget.dragselect.DragSelectTouchListener;
import com.lorvito.library.widget.dragselect.DragSelectionProcessor;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.utils.FileUtils;

import app.data.service.UserManager;

import app.list.adapter.PhotoDetailsAdapter2;

import app.databinding2.AlbumBackupDetailsBinding;

import com.lorvito.library.databinding.ViewShareFileBottomWindowBinding;

import app.eventbus.BusRegistry;
import app.eventbus.Event;

import app.home.callbacks.AlbumBackupCollectErrorConsumer;
import callbacks.AlbumBackupCopyErrorConsumer;
import app.home.callbacks.AlbumBackupDeleteCallback;
import app.home.callbacks.AlbumBackupDetailsDialogConsumer;
import app.home.callbacks.AlbumBackupErrorHandler;
import app.home.callbacks.AlbumBackupLoadErrorHandler;
import app.home.callbacks.AlbumBackupLoadingErrorConsumer;
import app.home.callbacks.AlbumBackupPermissionListener;
import app.home.callbacks.AlbumBackupPrivacyErrorConsumer;
import app.home.callbacks.AlbumBackupPropertyCallback;
import app.home.callbacks.AlbumBackupRemoveErrorConsumer;
import app.home.callbacks.AlbumBackupRemoveFailConsumer;
import app.home.callbacks.AlbumBackupRenameListener;
import app.home.callbacks.AlbumBackupSelectionCallback;
import app.home.callbacks.AlbumBackupShareListener;
import app.home.callbacks.AlbumBackupShareOptionListener;
import app.home.callbacks.AlbumDeleteRetryErrorHandler;
import app.home.callbacks.CollectStateCallback;

import app.util.CommonUtils;

import app.net.ServerConfig;
import app.net.UserSettings;

import app.decoration.SpaceItemDecoration;

import app.utils.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.adapter2.PositionListener;

import app.cloud.request.NetworkErrorHandler;

import app.path.PathUtils;

import share.CreateShareCallback;

import com.lorvito.utils.DateUtils;

/**
 * The route path lets the router open this screen by path. Implementing PositionListener makes
 * this activity the adapter's long-click listener, and a long-press lands in onItemChanged.
 */
@Route(path = "/home/home_album_backup_details")
public class AlbumBackupDetailsActivity extends BaseDialogActivity<AlbumBackupDetailsViewModel, AlbumBackupDetailsBinding> implements PositionListener {
    public static final String TAG = AlbumBackupDetailsActivity.class.getSimpleName();
    /**
     * Holds every entry fetched since the last refresh, in arrival order. A refresh clears it and
     * load-more appends to it; loadPage merges only the entries from loadedGroupCount onward into
     * the grid.
     */
    public List<AlbumBackupResp> backupResponses = new ArrayList<>();
    /**
     * Last page number handed to loadPage. A refresh resets it to 1, load-more increments it
     * before the call, and the retry button reloads this same number.
     */
    public int pageIndex = 1;
    /**
     * Running index passed to each PhotoDetailsChild as it is built. It counts up across every
     * page, and loadPage does not reset it.
     */
    public int childIndex = 0;
    /**
     * Built by setupPopupMenu, which onCreate calls. The more button therefore finds it already
     * set and usually only refreshes item visibility.
     */
    public PopupMenu popupMenu;

    /**
     * Owns the grid data (dataProvider) and the selection state: selectedRequests, selectedCount,
     * allSelected and selectionMode. onDestroy sets it to null, and enterSelectionMode checks for
     * that.
     */
    public PhotoDetailsAdapter2 photoAdapter;
    public GridLayoutManager gridLayoutManager;
    public RecyclerView recyclerView;

    /**
     * Only the share-link request is kept, so onDestroy can dispose it if it is still running. The
     * other requests rely on bindUntilEventDestroy instead.
     */
    public Disposable linkSubscription;

    public IBaseBusinessLogicApiService apiService;
    public IWebDavApiService webDavApiService;

    /**
     * The four observable callbacks are registered in onCreate and removed in onDestroy. They are
     * kept as fields because removal needs the same instance that was added.
     */
    public Observable.OnPropertyChangedCallback stateCallback;
    public Observable.OnPropertyChangedCallback selectedCountCallback;
    public Observable.OnPropertyChangedCallback selectModeCallback;
    public Observable.OnPropertyChangedCallback titleCallback;

    /**
     * The wrapped adapter from expandableItemManager. The RecyclerView must use this one, and the
     * span lookup reads view types from it because its positions are flat grid positions.
     */
    public RecyclerView.Adapter adapter;
    /**
     * Restored from the saved Bundle in onCreate and attached to the RecyclerView; onDestroy
     * releases it and sets the field to null.
     */
    public RecyclerViewExpandableItemManager expandableItemManager;
    /**
     * A long-press starts a drag through this listener, and the processor below turns the dragged
     * range into adapter calls in Simple mode.
     */
    public DragSelectTouchListener dragSelectTouchListener;
    public DragSelectionProcessor dragSelectionProcessor;
    /**
     * Counts how many entries of backupResponses are already merged into the data provider.
     * loadPage resets it to 0 on refresh and starts its merge loop at this value, so old entries
     * are not added twice.
     */
    public int loadedGroupCount = 0;

    /**
     * Same object as this. It is used where a lambda, an inner class or a static helper given this
     * activity needs a Context.
     */
    public Activity activity;

    /**
     * Setup order matters. The services, layout manager and expandable manager come first,
     * followed by the adapter and drag selection, the click handlers and property callbacks, and
     * the popup menu. Only after all of that is the wrapped adapter set on the list and the first
     * page requested.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        apiService = new BaseBusinessLogicApiService();
        webDavApiService = new WebDavApiService();
        recyclerView = binding.recyclerView;

        // Four spans per row; getSpanSize below decides which items take one span and which take
        // the whole row.
        gridLayoutManager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 1 takes one of the four spans, so four such items sit side by side;
                // any other type takes all four and fills its own row. The lookup reads the
                // wrapped adapter, so that adapter must be set before layout runs.
                int viewType = adapter.getItemViewType(position);
                int spanSize;
                if (viewType == 1) {
                    spanSize = 1;
                } else {
                    spanSize = 4;
                }
                return spanSize;
            }
        });

        // Restore the expandable state after recreation
        Parcelable eimSavedState = (savedInstanceState != null) ? savedInstanceState.getParcelable("RecyclerViewExpandableItemManager") : null;
        expandableItemManager = new RecyclerViewExpandableItemManager(eimSavedState);

        // The adapter shares the expandable manager. Setting longClickListener to this routes a
        // long-press to onItemChanged, which starts drag selection.
        photoAdapter = new PhotoDetailsAdapter2(this, expandableItemManager);
        photoAdapter.longClickListener = this;

        // drag select props
        dragSelectionProcessor = new DragSelectionProcessor(new DragSelectionProcessor.ISelectionHandler() {
            @Override
            public Set<Integer> getSelection() {
                return photoAdapter.expandedPositions;
            }

            @Override
            public boolean isSelected(int index) {
                return photoAdapter.expandedPositions.contains(index);
            }

            @Override
            public void updateSelection(int start, int end, boolean isSelected, boolean calledFromOnStart) {
                photoAdapter.setRangeExpanded(start, end, isSelected);
            }
        })
                .withMode(DragSelectionProcessor.Mode.Simple);

        dragSelectTouchListener = new DragSelectTouchListener()
                .withSelectListener(dragSelectionProcessor);

        // Without this listener on the list, startDragSelection in onItemChanged would have no
        // touch stream to follow.
        binding.recyclerView.addOnItemTouchListener(dragSelectTouchListener);

        // Both the empty-state icon and the select label switch the grid into selection mode.
        binding.emptyIcon.setOnClickListener(view -> enterSelectionMode());
        findViewById(R.id.home_album_backup_details_select_word).setOnClickListener(view -> enterSelectionMode());

        binding.contentBinding.tvSelectAll.setOnClickListener(v -> {
            photoAdapter.setAllChecked(true);
            // The check runs after everything is already selected (the adapter stops at 2000), so
            // more than 2000 loaded photos only shows a warning and leaves the selection in place.
            int loaded = 0;
            for (int i = 0; i < photoAdapter.getGroupCount(); i++) {
                loaded += photoAdapter.getChildCount(i);
            }
            if (loaded > 2000) {
                viewModel.showToast(R.string.file_home_selected_file_too_much);
                return;
            }
        });
        // Cancel also turns backupSettingChanged off, so a later loadPage no longer re-applies
        // select-all. It also turns load-more back on before unchecking everything.
        binding.contentBinding.tvCancel.setOnClickListener(v -> {
            viewModel.isLoadMoreEnabled.set(true);
            viewModel.backupSettingChanged.set(false);
            photoAdapter.setAllChecked(false);
        });

        // Each callback is created only when its field is null. That way a single instance is
        // registered per field, and onDestroy can remove that same instance.
        if (selectedCountCallback == null) {
            selectedCountCallback = new AlbumBackupSelectionCallback(this);
        }
        photoAdapter.selectedCount.addOnPropertyChangedCallback(selectedCountCallback);

        if (stateCallback == null) {
            stateCallback = new AlbumBackupDeleteCallback(this);
        }
        viewModel.wifiOnlyPending.addOnPropertyChangedCallback(stateCallback);

        if (titleCallback == null) {
            titleCallback = new AlbumBackupPropertyCallback(this);
        }
        viewModel.allNetworkPending.addOnPropertyChangedCallback(titleCallback);

        // Download goes through downloadFile, which carries the storage permission annotation.
        binding.headerBinding.bottomWindowDownload.setOnClickListener(v -> downloadFile());

        // Share rules: with nothing selected a tip is shown. With multi-file share on, up to 2000
        // files pass; with it off, exactly one file passes. Only then does the share dialog open
        // with AlbumBackupShareListener.
        binding.headerBinding.bottomWindowShare.setOnClickListener(v -> {
            if (photoAdapter.selectedRequests.size() == 0) {
                CommonUtils.showToast(activity, getString(R.string.please_select_file_tips));
                return;
            } else {
                if (UserSettings.getInstance().isUseMultiFileShare()) {
                    //分享支持多文件情况下，限制不能超过2000个
                    if (photoAdapter.selectedRequests.size() > 2000) {
                        CommonUtils.showToast(activity, getString(R.string.file_home_task_exceed_size_limit));
                        return;
                    }
                } else {
                    if (photoAdapter.selectedRequests.size() > 1) {
                        CommonUtils.showToast(activity, getString(R.string.home_photo_details_please_select_single_file));
                        return;
                    }
                }
            }
            new CustomShareDialog(BaseApplication.instance.getTopActivity(), "www.share-link.example", new AlbumBackupShareListener(this)).show();
        });

        // The header binding is cast to the bottom-window binding type to reach the collect,
        // delete and more buttons.
        final ViewShareFileBottomWindowBinding bindingBottom = (ViewShareFileBottomWindowBinding) binding.headerBinding;
        bindingBottom.bottomWindowCollect.setOnClickListener(v -> {
            if (photoAdapter.selectedRequests.size() == 0) {
                CommonUtils.showToast(activity, getString(R.string.please_select_file_tips));
                return;
            }

            // Collect sends file ids as strings. The 2000 limit is checked on this list, which
            // holds one id per selected request.
            ArrayList<String> ids = new ArrayList<>();
            for (ReClassifiedPersonRequest reClassifiedPersonRequest : photoAdapter.selectedRequests) {
                ids.add(String.valueOf(reClassifiedPersonRequest.getFileId()));
            }

            if (ids.size() > 2000) {
                viewModel.showToast(R.string.file_home_task_exceed_size_limit);
                return;
            }
            viewModel.showLoadingDialog(R.string.dialog_tips_setting);

            // The request sets favorite to the opposite of photoAdapter.allSelected: false when it
            // is true, true otherwise. The same value picks the success toast and is given to the
            // error consumer.
            boolean targetCollectState = !photoAdapter.allSelected.get();
            apiService.setFavorite(targetCollectState, ids).compose(viewModel.bindUntilEventDestroy()).
                    subscribe(resp -> {
                        viewModel.dismissLoadingDialog();
                        // On success the list reloads after a short delay and the selection is
                        // cleared.
                        refreshAfterDelay();
                        CommonUtils.showToast(activity, getString(targetCollectState ? R.string.share_file_bottom_window_collect_success
                                : R.string.share_file_bottom_window_cancel_collect_success));
                        photoAdapter.setAllChecked(false);
                    }, new AlbumBackupCollectErrorConsumer(this, targetCollectState));
        });

        // Delete here only opens a confirmation dialog through the view model with id 1; this
        // listener sends no request.
        bindingBottom.bottomWindowDelete.setOnClickListener((v) -> {
            if (photoAdapter.selectedRequests.size() == 0) {
                CommonUtils.showToast(AlbumBackupDetailsActivity.this, getString(R.string.please_select_file_tips));
                return;
            }
            viewModel.showDialog(getString(com.lorvito.fileshare.R.string.tips),
                    getString(com.lorvito.fileshare.R.string.file_delete_tips),
                    getString(com.lorvito.fileshare.R.string.sure),
                    getString(com.lorvito.fileshare.R.string.cancel), 1);
        });
        // The first click builds the menu. Later clicks only refresh which items are visible,
        // since the selection count may have changed since the last show.
        bindingBottom.bottomWindowMore.setOnClickListener(view -> {
            if (popupMenu == null) {
                setupPopupMenu();
            } else {
                updateMenuVisibility();
            }
            popupMenu.show();
        });

        if (selectModeCallback == null) {
            selectModeCallback = new CollectStateCallback(this);
        }

        // selectModeCallback watches allSelected, the same flag the collect button inverts.
        photoAdapter.allSelected.addOnPropertyChangedCallback(selectModeCallback);

        // Built once here so popupMenu is already set before the more button can be pressed.
        setupPopupMenu();

        // The wrapped adapter must exist before the list gets it; the expandable manager maps flat
        // positions to group and child positions through it.
        adapter = expandableItemManager.createWrappedAdapter(photoAdapter);

        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);  // requires *wrapped* adapter
        recyclerView.setHasFixedSize(false);
        recyclerView.addItemDecoration(new SpaceItemDecoration(3, 3));
        AppUtils.addScrollListener(recyclerView);

        // The manager is attached only after the adapter is set. expandAll then opens every group
        // so the photos show without a tap.
        expandableItemManager.attachRecyclerView(recyclerView);
        expandableItemManager.expandAll();

        // Pull-to-refresh reloads page 1 and replaces the list. Load-more increments pageIndex
        // first and appends. Retry reloads the current pageIndex as a refresh, and the first load
        // requests page 1.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadPage(true, false, 1));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadPage(false, true, ++pageIndex));
        binding.bottomBinding.retryLayout.setOnClickListener(view -> loadPage(true, false, pageIndex));
        loadPage(true, false, 1);
    }

    /**
     * Handles three results. The folder picker opened with request code 4098 (copy) or 4097 (move)
     * is accepted only with result code 4369. The watermark screen opened with 12305 is accepted
     * only with 12306.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((4097 == requestCode || 4098 == requestCode)
                && 4369 == resultCode) {
            // A missing Intent or an empty folder path ends here, with no request and no toast.
            if (data == null) {
                return;
            }
            String filePath = data.getStringExtra("file_folder_path");
            boolean isUsbPath = data.getBooleanExtra("file_select_is_usb", false);
            if (TextUtils.isEmpty(filePath)) {
                return;
            }
            // normalizePath runs before the path is joined with file names below.
            filePath = PathUtils.normalizePath(filePath);
            if (4098 == requestCode) {//复制
                // The copy count is the selection size. More than 2000 files stop the copy with a
                // toast before any request is sent.
                int copyCount = 0;
                if (photoAdapter.selectedRequests.isEmpty()) {
                    CommonUtils.showToast(activity, getString(R.string.please_select_file_tips));
                    return;
                } else {
                    copyCount = getSelectedCount();
                    //支持多选，限制不能超过2000个
                    if (copyCount > 2000) {
                        viewModel.showToast(R.string.file_home_task_exceed_size_limit);
                        return;
                    }
                    // The loading dialog opens at task 1 of copyCount; each success then
                    // overwrites its text through mDialogTips.
                    viewModel.showLoadingDialog(getString(R.string.file_home_dialog_task_progress, 1, copyCount));
                    viewModel.showToast(getString(R.string.file_home_dialog_copy_task_progress_tips));
                }

                // One request per selected file, all started at once. Each success sets the
                // progress text from its own index. The loading dialog closes and the list reloads
                // when the last of the count responses (success or failure) arrives, whatever
                // order they finish in.
                int i = 0;
                // A one-element array, so the lambdas can increment a shared counter while
                // capturing only effectively final locals. Success and error handlers both
                // increment it, so it reaches copyCount once every request has answered. Each
                // error consumer receives the value after its own answer is counted, together with
                // the total.
                final int[] finished = {0};
                for (ReClassifiedPersonRequest reClassifiedPersonRequest : photoAdapter.selectedRequests) {
                    i++;
                    final int finalTaskIndex = i;
                    final int finalAlbumCopyCount = copyCount;
                    // stripLeadingSlash removes the prefix or the leading slash from the source
                    // path, so the path is relative when sent.
                    String fromPath = stripLeadingSlash(reClassifiedPersonRequest.getFilePath());
                    // The USB endpoint is used only when the picker flagged a USB folder and the
                    // new-USB setting is on. The source is space-encoded only when it has no
                    // percent escapes yet, so it is not encoded twice.
                    if (isUsbPath && UserSettings.getInstance().isUseNewUsb()) {
                        if (!CommonUtils.containsPercentEncoding(fromPath)) {
                            fromPath = CommonUtils.encodeUrlSpaces(fromPath);
                        }
                        // The target is joinPath of the picked folder and the encoded file name.
                        // copyUsbFile emits a List, which is ignored apart from counting the
                        // answer.
                        apiService.copyUsbFile(CommonUtils.joinPath(filePath, CommonUtils.encodeUrlSpaces(reClassifiedPersonRequest.getFileName())), fromPath)
                                .compose(viewModel.bindUntilEventDestroy())
                                .subscribe((Consumer<List>) bpListResp -> {
                                    viewModel.mDialogTips.set(getString(R.string.file_home_dialog_task_progress, finalTaskIndex + 1, finalAlbumCopyCount));
                                    if (++finished[0] == finalAlbumCopyCount) {
                                        viewModel.dismissLoadingDialog();
                                        CommonUtils.showToast(activity, R.string.file_copy_success);
                                        refreshAfterDelay();
                                        photoAdapter.setAllChecked(false);
                                    }
                                }, e -> new AlbumBackupLoadingErrorConsumer(AlbumBackupDetailsActivity.this, ++finished[0], finalAlbumCopyCount).accept(e));
                    } else {
                        // The WebDAV copy concatenates the folder path and the encoded file name
                        // directly, without joinPath.
                        webDavApiService.restoreFile(filePath + CommonUtils.encodeUrlSpaces(reClassifiedPersonRequest.getFileName()), fromPath)
                                .compose(viewModel.bindUntilEventDestroy())
                                .subscribe((Consumer<BaseResponse>) basseResp -> {
                                    viewModel.mDialogTips.set(getString(R.string.file_home_dialog_task_progress, finalTaskIndex + 1, finalAlbumCopyCount));
                                    // Only the answer that brings the counter to copyCount acts,
                                    // and its own status code decides the outcome. 201 and 204
                                    // reload and clear the selection with different toasts; 207
                                    // shows only the copy error; any other code just closes the
                                    // dialog. Example: with three files answering 201, 201 and
                                    // then 207, the 207 arrives last, so only the error toast
                                    // shows.
                                    if (++finished[0] == finalAlbumCopyCount) {
                                        viewModel.dismissLoadingDialog();
                                        if (HttpURLConnection.HTTP_CREATED == basseResp.getCode()) {
                                            CommonUtils.showToast(activity, R.string.file_copy_success);
                                            refreshAfterDelay();
                                            photoAdapter.setAllChecked(false);
                                        } else if (HttpURLConnection.HTTP_NO_CONTENT == basseResp.getCode()) {
                                            CommonUtils.showToast(activity, R.string.file_target_exists_overwrite);
                                            refreshAfterDelay();
                                            photoAdapter.setAllChecked(false);
                                        } else if (207 == basseResp.getCode()) {
                                            CommonUtils.showToast(activity, R.string.file_copy_error);
                                        }
                                    }
                                }, e -> new AlbumBackupCopyErrorConsumer(AlbumBackupDetailsActivity.this, ++finished[0], finalAlbumCopyCount).accept(e));
                    }


                }
            } else if (4097 == requestCode) {//移动
                // Move mirrors copy: an empty selection shows a tip, more than 2000 files stop it,
                // and requests run only when moveCount is above 0.
                if (photoAdapter.selectedRequests.isEmpty()) {
                    CommonUtils.showToast(activity, getString(R.string.please_select_file_tips));
                    return;
                } else {
                    final int moveCount = getSelectedCount();
                    //支持多选，限制不能超过2000个
                    if (moveCount > 2000) {
                        viewModel.showToast(R.string.file_home_task_exceed_size_limit);
                        return;
                    }
                    if (moveCount > 0) {
                        viewModel.showLoadingDialog(getString(R.string.file_home_dialog_task_progress, 1, moveCount));
                        viewModel.showToast(getString(R.string.file_home_dialog_move_task_progress_tips));
                        int i = 0;
                        // Shared answer counter for the move batch; both the success and the error
                        // handlers increment it.
                        final int[] finished = {0};
                        for (ReClassifiedPersonRequest reClassifiedPersonRequest : photoAdapter.selectedRequests) {
                            i++;
                            final int finalTaskIndex = i;
                            String from = stripLeadingSlash(reClassifiedPersonRequest.getFilePath());
                            if (isUsbPath && UserSettings.getInstance().isUseNewUsb()) {
                                if (!CommonUtils.containsPercentEncoding(from)) {
                                    from = CommonUtils.encodeUrlSpaces(from);
                                }
                                // The USB move target is built like the copy target: joinPath of
                                // the folder and the encoded file name.
                                final String to = CommonUtils.joinPath(filePath, CommonUtils.encodeUrlSpaces(reClassifiedPersonRequest.getFileName()));
                                apiService.moveUsbFile(to, from)
                                        .compose(viewModel.bindUntilEventDestroy())
                                        .subscribe((Consumer<List>) bpListResp -> {
                                            viewModel.mDialogTips.set(getString(R.string.file_home_dialog_task_progress, finalTaskIndex + 1, moveCount));
                                            if (++finished[0] == moveCount) {
                                                viewModel.dismissLoadingDialog();
                                                CommonUtils.showToast(activity, R.string.file_remove_success);
                                                refreshAfterDelay();
                                                photoAdapter.setAllChecked(false);
                                            }
                                        }, e -> new AlbumBackupRemoveErrorConsumer(AlbumBackupDetailsActivity.this, ++finished[0], moveCount).accept(e));
                            } else {
                                // The WebDAV move is a renameResource from the relative source
                                // path to the picked folder plus the encoded file name.
                                webDavApiService.renameResource(filePath + CommonUtils.encodeUrlSpaces(reClassifiedPersonRequest.getFileName()), from)
                                        .compose(viewModel.bindUntilEventDestroy())
                                        .subscribe((Consumer<BaseResponse>) baseResp -> {
                                            viewModel.mDialogTips.set(getString(R.string.file_home_dialog_task_progress, finalTaskIndex + 1, moveCount));
                                            // As with copy, only the last answer's code picks the
                                            // outcome. 201 and 204 reload and clear, 207 shows the
                                            // move error, and other codes only close the dialog.
                                            if (++finished[0] == moveCount) {
                                                viewModel.dismissLoadingDialog();
                                                if (HttpURLConnection.HTTP_CREATED == baseResp.getCode()) {
                                                    CommonUtils.showToast(activity, R.string.file_remove_success);
                                                    refreshAfterDelay();
                                                    photoAdapter.setAllChecked(false);
                                                } else if (HttpURLConnection.HTTP_NO_CONTENT == baseResp.getCode()) {
                                                    CommonUtils.showToast(activity, R.string.file_target_exists_overwrite);
                                                    refreshAfterDelay();
                                                    photoAdapter.setAllChecked(false);
                                                } else if (207 == baseResp.getCode()) {
                                                    CommonUtils.showToast(activity, R.string.file_remove_error);
                                                }
                                            }
                                        }, e -> new AlbumBackupRemoveFailConsumer(AlbumBackupDetailsActivity.this, ++finished[0], moveCount).accept(e));
                            }

                        }
                    }
                }
            }
        } else if (12305 == requestCode) {
            // Only result 12306 from the watermark screen reloads the list and clears the
            // selection; any other result code is ignored.
            if (12306 == resultCode) {
                refreshAfterDelay();
                photoAdapter.setAllChecked(false);
            }
        }
    }

    /**
     * Reloads page 1 after 200 ms on the main thread, and the reload is dropped if the activity is
     * destroyed first. The timer emits a single value 0, so the tick check passes once.
     * backupSettingChanged is cleared first so loadPage does not re-apply select-all to the fresh
     * list.
     */
    @SuppressLint("CheckResult")
    public final void refreshAfterDelay() {
        io.reactivex.Observable.timer(200L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(viewModel.bindUntilEventDestroy())
                .subscribe(tick -> {
                    if (tick.longValue() == 0L) {
                        viewModel.backupSettingChanged.set(false);
                        loadPage(true, false, 1);
                    }
                });
    }

    /**
     * 进入选择模式
     */
    public void enterSelectionMode() {
        // photoAdapter is null after onDestroy, so this guard makes a late call do nothing.
        if (photoAdapter == null) {
            return;
        }
        // Every group shows its checkbox, and backupSettingChanged is turned on; loadPage reads
        // that flag to keep select-all across pages.
        for (int i = 0; i < photoAdapter.dataProvider.getGroupCount(); i++) {
            photoAdapter.dataProvider.getGroupItem(i).setShowCheckbox(true);
        }
        viewModel.backupSettingChanged.set(true);
        photoAdapter.selectionMode.set(true);
        // A full refresh redraws every cell with its checkbox.
        photoAdapter.notifyDataSetChanged();
    }

    /**
     * Each call builds a new PopupMenu anchored to the more button, replacing the earlier one. The
     * no-person item is removed from the inflated menu before any show. Every branch of the
     * listener returns false.
     */
    public final void setupPopupMenu() {
        popupMenu = new PopupMenu(activity, binding.headerBinding.bottomWindowMore);
        popupMenu.getMenuInflater().inflate(R.menu.share_file_bottom_window_menu, popupMenu.getMenu());
        updateMenuVisibility();
        popupMenu.getMenu().removeItem(R.id.popup_menu_no_person);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Copy and move open the folder picker with request codes 4098 and 4097. Each code
                // is passed both as an extra and as the navigation request code, and the chosen
                // folder comes back to onActivityResult. Both launch from BaseApplication's top
                // activity.
                if (menuItem.getItemId() == R.id.popup_menu_copy) {
                    if (photoAdapter.selectedRequests.size() == 0) {
                        CommonUtils.showToast(activity, getString(R.string.please_select_file_tips));
                        return false;
                    }
                    AppUtils.routeWithInt("/fileshare/file_select_dirs_root", "file_select_dirs_request_code", 4098)
                            .withString("/file_select_dirs_type", String.valueOf(1))
                            .navigation(BaseApplication.instance.getTopActivity(), 4098);
                } else if (menuItem.getItemId() == R.id.popup_menu_move) {
                    if (photoAdapter.selectedRequests.size() == 0) {
                        CommonUtils.showToast(activity, R.string.please_select_file_tips);
                        return false;
                    }

                    AppUtils.routeWithInt("/fileshare/file_select_dirs_root", "file_select_dirs_request_code", 4097)
                            .withString("/file_select_dirs_type", String.valueOf(1))
                            .navigation(BaseApplication.instance.getTopActivity(), 4097);
                } else if (menuItem.getItemId() == R.id.popup_menu_set_private) {
                    if (photoAdapter.selectedRequests.size() == 0) {
                        CommonUtils.showToast(activity, getString(R.string.please_select_file_tips));
                        return false;
                    }

                    // Set-private uses the selection size: above 2000 it stops with a toast, and
                    // at 0 or less it does nothing.
                    int setPrivateCount = getSelectedCount();
                    //支持多选，限制不能超过2000个
                    if (setPrivateCount > 2000) {
                        viewModel.showToast(R.string.file_home_task_exceed_size_limit);
                        return false;
                    }
                    if (setPrivateCount <= 0) {
                        return false;
                    }
                    viewModel.showLoadingDialog(getString(R.string.file_home_dialog_task_progress, 1, setPrivateCount));
                    viewModel.showToast(getString(R.string.file_home_dialog_task_progress_tips));
                    // Shared answer counter for this batch. A success passes the incremented value
                    // to onSetPrivacyResult, and the error consumer gets it too.
                    final int[] finished = {0};

                    for (ReClassifiedPersonRequest reClassifiedPersonRequest : photoAdapter.selectedRequests) {
                        final int finalAlbumCopyCount = setPrivateCount;
                        // The path is trimmed inline. With the checked prefix, the first 10
                        // characters go and the slash that follows is kept; otherwise one leading
                        // slash is removed. A null or empty path is sent unchanged.
                        String fromPath = reClassifiedPersonRequest.getFilePath();
                        if (!TextUtils.isEmpty(fromPath)) {
                            if (fromPath.startsWith("/nextcloud")) {
                                fromPath = fromPath.substring(10);
                            } else if (fromPath.startsWith("/")) {
                                fromPath = fromPath.substring(1);
                            }
                        }
                        // renameResource moves the file into the secret folder under the current
                        // user's id, keeping its encoded file name.
                        webDavApiService.renameResource("/remote.php/dav/secret/" +
                                UserManager.getInstance().getUser().getUserId() + "/" +
                                CommonUtils.encodeUrlSpaces(reClassifiedPersonRequest.getFileName()), fromPath)
                                .compose(viewModel.bindUntilEventDestroy())
                                .subscribe(bpListResp -> AlbumBackupDetailsActivity.this.onSetPrivacyResult(++finished[0], finalAlbumCopyCount, (BaseResponse) bpListResp),
                                        e -> new AlbumBackupPrivacyErrorConsumer(AlbumBackupDetailsActivity.this, ++finished[0], finalAlbumCopyCount).accept(e));

                    }

                } else if (menuItem.getItemId() == R.id.popup_menu_add_mark) {
                    // Watermark accepts 1 to 200 files. The selection list itself goes to the next
                    // screen, which is opened with request code 12305 for onActivityResult.
                    if (photoAdapter.selectedRequests.size() == 0) {
                        CommonUtils.showToast(activity, R.string.please_select_file_tips);
                        return false;
                    } else if (photoAdapter.selectedRequests.size() > 200) {
                        CommonUtils.showToast(activity, R.string.home_add_watermark_size_exceed_limit);
                        return false;
                    }
                    ARouter.getInstance()
                            .build("/home/home_add_watermark")
                            .withObject("/add_watermark_data", photoAdapter.selectedRequests)
                            .navigation(activity, 12305);

                } else if (menuItem.getItemId() == R.id.popup_menu_file_details) {
                    // File details, rename and open each need exactly one selected file. Details
                    // also rejects a null first entry, then opens a loading dialog and fetches the
                    // details by file id; the consumer receives the selected item too.
                    if (photoAdapter.selectedRequests.size() == 0) {
                        CommonUtils.showToast(activity, R.string.please_select_file_tips);
                        return false;
                    } else if (1 < photoAdapter.selectedRequests.size()) {
                        CommonUtils.showToast(activity, getString(R.string.please_select_single_file));
                        return false;
                    }

                    ReClassifiedPersonRequest selectedItem = photoAdapter.selectedRequests.get(0);
                    if (null == selectedItem) {
                        CommonUtils.showToast(activity, getString(R.string.please_select_file_tips));
                        return false;
                    }
                    viewModel.showLoadingDialog();
                    apiService.getFileDetailsDialog("" + selectedItem.getFileId())
                            .compose(viewModel.bindUntilEventDestroy())
                            .subscribe(new AlbumBackupDetailsDialogConsumer(AlbumBackupDetailsActivity.this, selectedItem),
                                    new AlbumBackupErrorHandler(AlbumBackupDetailsActivity.this));
                } else if (menuItem.getItemId() == R.id.popup_menu_named) {
                    if (photoAdapter.selectedRequests.size() == 0) {
                        CommonUtils.showToast(activity, R.string.please_select_file_tips);
                        return false;
                    } else if (1 < photoAdapter.selectedRequests.size()) {
                        CommonUtils.showToast(activity, getString(R.string.please_select_single_file));
                        return false;
                    }

                    // Rename passes the current file name to onRenameClick, which opens the text
                    // dialog.
                    onRenameClick(photoAdapter.selectedRequests.get(0).getFileName());
                } else if (menuItem.getItemId() == R.id.popup_menu_file_open) {
                    if (photoAdapter.selectedRequests.size() == 0) {
                        CommonUtils.showToast(activity, R.string.please_select_file_tips);
                        return false;
                    } else if (1 < photoAdapter.selectedRequests.size()) {
                        CommonUtils.showToast(activity, getString(R.string.please_select_single_file));
                        return false;
                    }
                    // Opening is delegated to the adapter's openFirstSelected.
                    photoAdapter.openFirstSelected();
                }

                return false;
            }
        });
    }

    /**
     * Rename, details and open stay visible with zero or one selected file and are hidden from two
     * onward. popupMenu must already be built.
     */
    public final void updateMenuVisibility() {
        boolean moreSelected = 1 < photoAdapter.selectedRequests.size();
        popupMenu.getMenu().findItem(R.id.popup_menu_named).setVisible(!moreSelected);
        popupMenu.getMenu().findItem(R.id.popup_menu_file_details).setVisible(!moreSelected);
        popupMenu.getMenu().findItem(R.id.popup_menu_file_open).setVisible(!moreSelected);
    }

    /**
     * The input dialog starts with the name minus its extension, and AlbumBackupRenameListener
     * receives the input. renameSelectedFile appends the old extension to whatever name it is
     * given.
     */
    private void onRenameClick(String fileName) {
        Bundle arguments = new Bundle();
        arguments.putString("titleText", getString(R.string.please_input_file_new_name_title));
        arguments.putString("edtText", FileUtils.getFileNameWithoutExtension(fileName));
        AlbumBackupRenameListener renameListener = new AlbumBackupRenameListener(AlbumBackupDetailsActivity.this);
        UpdateSingleTextDialog dialog = new UpdateSingleTextDialog(activity);
        dialog.arguments = arguments;
        dialog.callback = renameListener;
        dialog.show();
    }

    /**
     * Handles the result of one set-private request; finalTaskIndex is the number of requests
     * answered so far. Only the response that answers last decides the final toast.
     */
    public void onSetPrivacyResult(int finalTaskIndex, int finalAlbumCopyCount, BaseResponse baseResp) throws Exception {
        viewModel.mDialogTips.set(getString(R.string.file_home_dialog_task_progress, finalTaskIndex + 1, finalAlbumCopyCount));
        // With three files, only the call where finalTaskIndex is 3 closes the dialog. That call
        // picks the toast from its own code: 201 and 204 reload and clear the selection, and 207
        // only shows the failure toast.
        if (finalTaskIndex == finalAlbumCopyCount) {
            viewModel.dismissLoadingDialog();
            if (HttpURLConnection.HTTP_CREATED == baseResp.getCode()) {
                CommonUtils.showToast(activity, R.string.file_set_privacy_success);
                refreshAfterDelay();
                photoAdapter.setAllChecked(false);
            } else if (HttpURLConnection.HTTP_NO_CONTENT == baseResp.getCode()) {
                CommonUtils.showToast(activity, R.string.file_target_exists_overwrite);
                refreshAfterDelay();
                photoAdapter.setAllChecked(false);
            } else if (207 == baseResp.getCode()) {
                CommonUtils.showToast(activity, R.string.file_set_privacy_failed);
            }
        }
    }

    /**
     * Deletes each path with a separate WebDAV request. When the one that answers last succeeds,
     * the dialog closes, the selection clears and the list reloads. The error handler gets the
     * number answered so far and the total.
     */
    public static void deleteFiles(AlbumBackupDetailsActivity activity, List<String> paths) {
        // size is read once. With an empty list, no request is sent and none of the completion
        // steps run.
        int size = paths.size();
        final int[] finished = {0};
        for (String path : paths) {
            // Each path is removed by its own emptyFolder request, bound to the activity's
            // lifetime.
            activity.webDavApiService.emptyFolder(path)
                    .compose(activity.viewModel.bindUntilEventDestroy())
                    .subscribe(baseResp -> {
                        if (++finished[0] == size) {
                            activity.viewModel.dismissLoadingDialog();
                            activity.photoAdapter.setAllChecked(false);
                            activity.refreshAfterDelay();
                            CommonUtils.showToast(activity.activity, R.string.delete_success);
                        }
                    }, e -> new AlbumDeleteRetryErrorHandler(activity, ++finished[0], size).accept(e));
        }
    }

    /**
     * Renames the first selected file; the target keeps the source's parent folder and extension.
     * Example: source 'a/b/photo.jpg' with new name 'trip' gives suffix '.jpg' and target
     * '/a/b/trip.jpg', which is then space-encoded as a whole. The source must contain a slash,
     * since its last slash index bounds the substring.
     */
    public static void renameSelectedFile(AlbumBackupDetailsActivity activity, String newName) {
        activity.viewModel.showLoadingDialog();
        ReClassifiedPersonRequest request = activity.photoAdapter.selectedRequests.get(0);
        String fromPath = activity.stripLeadingSlash(request.getFilePath());
        String fileName = request.getFileName();
        // The suffix runs from the last dot, dot included, so 'a.b.jpg' yields '.jpg'. A name with
        // no dot gets an empty suffix.
        String suffix = fileName.lastIndexOf(".") < 0 ? "" : fileName.substring(fileName.lastIndexOf("."));
        // Replace the last path segment with the new name, keeping the old extension
        String toPath = "/" + fromPath.substring(0, fromPath.lastIndexOf("/"))
                + "/" + CommonUtils.encodeUrlSpaces(newName) + suffix;
        activity.webDavApiService.renameFile(CommonUtils.encodeUrlSpaces(toPath), fromPath)
                .compose(activity.viewModel.bindUntilEventDestroy())
                .subscribe(baseResp -> {
                    activity.viewModel.dismissLoadingDialog();
                    int code = baseResp.getCode();
                    // 201 and 204 reload after the toast, while 207 only shows the failure. The
                    // selection is cleared for every successful response, whatever its code.
                    if (HttpURLConnection.HTTP_CREATED == code) {
                        CommonUtils.showToast(activity.activity, activity.getString(R.string.file_rename_success));
                        activity.refreshAfterDelay();
                    } else if (HttpURLConnection.HTTP_NO_CONTENT == code) {
                        CommonUtils.showToast(activity.activity, activity.getString(R.string.file_target_exists_overwrite));
                        activity.refreshAfterDelay();
                    } else if (207 == code) {
                        CommonUtils.showToast(activity.activity, activity.getString(R.string.file_rename_failed));
                    }
                    activity.photoAdapter.setAllChecked(false);
                }, new AlbumBackupLoadErrorHandler(activity));
    }

    /**
     * Both download getters return the same view model typed as BaseViewModel; the download
     * consumers cast it back to AlbumBackupDetailsViewModel.
     */
    public static BaseViewModel getViewModelForDownload(AlbumBackupDetailsActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getViewModelForDownloadError(AlbumBackupDetailsActivity activity) {
        return activity.viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_album_backup_details;
    }

    @Override
    public AlbumBackupDetailsViewModel getViewModel() {
        return getViewModelByProviders(AlbumBackupDetailsViewModel.class);
    }

    public int getSelectedCount() {
        return photoAdapter.selectedRequests.size();
    }

    /**
     * A path with the checked prefix loses its first 11 characters. Any other path starting with a
     * slash loses only that slash. Null, empty and relative paths come back unchanged. Example:
     * '/dir/a.jpg' becomes 'dir/a.jpg'.
     */
    public final String stripLeadingSlash(String filePath) {
        String targetPath = filePath;
        if (!TextUtils.isEmpty(filePath)) {
            if (filePath.startsWith("/nextcloud")) {
                targetPath = filePath.substring(11);
            } else if (filePath.startsWith("/")) {
                targetPath = filePath.substring(1);
            }
        }
        return targetPath;
    }

    //启动下载
    @SuppressLint("CheckResult")
    @NeedPermission(permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"},
            rationale = "need_sdcard_permission",
            reject = "no_sdcard_permission")
    public void downloadFile() {
        // The method's annotation asks for storage read and write permission. The downloads are
        // queued inside DownloadTaskSubscriber when this subscribes. DownloadCompleteConsumer then
        // closes the dialog and clears the selection, while DownloadErrorConsumer only closes the
        // dialog.
        io.reactivex.Observable.create(new DownloadTaskSubscriber(AlbumBackupDetailsActivity.this))
                .compose(viewModel.bindUntilEventDestroy())
                .subscribe(new DownloadCompleteConsumer(AlbumBackupDetailsActivity.this), new DownloadErrorConsumer(AlbumBackupDetailsActivity.this));
    }

    /**
     * Creates a share link with the given expiration and passes the response to callback. With
     * multi-file share on, all selected ids go in one request, limited to 2000. Otherwise exactly
     * one file is allowed and its path is sent; at least one file must be selected in that mode,
     * because get(0) is read.
     */
    @SuppressLint("CheckResult")
    public final void createLink(String expiration, CreateShareCallback callback) {
        io.reactivex.Observable<CreateShareResp> createShareObservable = null;
        if (UserSettings.getInstance().isUseMultiFileShare()) {
            ArrayList<String> ids = new ArrayList<>();
            for (ReClassifiedPersonRequest reClassifiedPersonRequest : photoAdapter.selectedRequests) {
                ids.add(String.valueOf(reClassifiedPersonRequest.getFileId()));
            }
            //支持多选，限制不能超过2000个
            if (ids.size() > 2000) {
                CommonUtils.showToast(activity, getString(R.string.file_home_task_exceed_size_limit));
                return;
            }
            viewModel.showLoadingDialog(getString(R.string.generating_link));
            createShareObservable = apiService.createShareForFiles(ids, expiration);
        } else {
            if (1 < getSelectedCount()) {
                CommonUtils.showToast(activity, getString(R.string.please_select_single_file));
                return;
            }
            String path = photoAdapter.selectedRequests.get(0).getFilePath();
            viewModel.showLoadingDialog(R.string.home_photo_details_generate_links);
            path = stripLeadingSlash(path);
            // The path is made relative and then given exactly one leading slash. '/dir/a.jpg'
            // goes to 'dir/a.jpg' and back to '/dir/a.jpg', and a prefixed path ends up the same
            // way without its prefix.
            if (!path.startsWith("/")){
                path = "/"+path;
            }
            path = CommonUtils.encodeUrlSpaces(path);
            createShareObservable = apiService.createShare(path, expiration);
        }
        if (createShareObservable != null) {
            // The subscription is stored so onDestroy can dispose it. On success the callback, if
            // any, gets the response and the selection is cleared.
            linkSubscription = createShareObservable.compose(viewModel.bindUntilEventDestroy())
                    .subscribe(resp -> {
                        viewModel.dismissLoadingDialog();
                        if (null != callback) {
                            callback.onShareCreated(resp);
                        }
                        photoAdapter.setAllChecked(false);
                    }, new NetworkErrorHandler<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            super.accept(throwable);
                            CommonUtils.showToast(activity, R.string.file_create_failed);
                            viewModel.dismissLoadingDialog();
                        }
                    });
        }

    }

    /**
     * Opens a date picker limited from now plus one day (86400000 ms) to twelve months after that.
     * The chosen date is formatted as year-month-day with the month raised by one, and DateUtils
     * turns it into days from today. That value becomes the link expiration, and the created
     * link's download URL is copied to the clipboard.
     */
    public static void showDatePickerDialog(AlbumBackupDetailsActivity activity) {
        long now = System.currentTimeMillis() + 86400000L;
        DatePickerDialog datePickerDialog = new DatePickerDialog(BaseApplication.instance.getTopActivity(),
                R.style.alert_dialog,
                (DatePicker view, int year, int month, int dayOfMonth) -> {
                    String linkUrl = DateUtils.daysFromToday(year + "-" + (month + 1) + "-" + dayOfMonth);
                    activity.createLink(linkUrl, (CreateShareResp resp) -> {
                        CommonUtils.copyToClipboard(activity.activity, resp.getDownload_url());
                    });
                }, CommonUtils.getCurrentYear(), CommonUtils.getCurrentMonth(),
                CommonUtils.getCurrentDay(),
                now,
                CommonUtils.addMonths(now, 12));
        datePickerDialog.show();
    }

    /**
     * Fetches one page of album backup entries and merges it into the grid. isReFresh clears the
     * data first and ends the refresh spinner, and isLoadMore ends the load-more spinner; both
     * flags may be false. The full-screen loading view shows only while the grid has no groups.
     */
    @SuppressLint("CheckResult")
    public final void loadPage(boolean isReFresh, boolean isLoadMore, int pageIndex) {
        this.pageIndex = pageIndex;
        if (photoAdapter.getGroupCount() == 0) {//第一次显示的时候直接显示中间的菊花玩一会儿
            viewModel.showLoading();
        }

        // The first argument is an empty string; only the page number varies between calls.
        apiService.getAlbumBackupList("", String.valueOf(this.pageIndex))
                .compose(viewModel.bindUntilEventDestroy())
                .subscribe(new Consumer<List<AlbumBackupResp>>() {
                    @Override
                    public void accept(List<AlbumBackupResp> o) throws Exception {
                        // A refresh drops all earlier entries and groups and restarts the merge at
                        // entry 0.
                        if (isReFresh) {
                            backupResponses.clear();
                            photoAdapter.clear();
                            loadedGroupCount = 0;
                            binding.refreshLayout.finishRefresh();
                        }
                        if (isLoadMore) {
                            binding.refreshLayout.finishLoadMore();
                        }
                        // Both loading views close before any data work starts.
                        viewModel.dismissAll();
                        viewModel.dismissLoadingDialog();

                        //查询此段同步过得
                        ArrayList<String> completionKeys = new ArrayList<>();
                        // Each file's etag suffix after the underscore is the key for looking up
                        // earlier downloads. A file whose recorded local path still exists gets
                        // that path set, and the path is later passed into its PhotoDetailsChild.
                        for (AlbumBackupResp resp : o) {
                            for (AlbumBackupResp.FileBean fileBean : resp.getFile()) {
                                String tempTaskId = CommonUtils.getSuffixAfterUnderscore(fileBean.getEtag());
                                if (!TextUtils.isEmpty(tempTaskId)) {
                                    completionKeys.add(tempTaskId);
                                }
                            }
                        }
                        HashMap<String, String> downloadedItems = UpDownloadManager.getInstance().getLocalPath(completionKeys);
                        for (AlbumBackupResp resp : o) {
                            for (AlbumBackupResp.FileBean fileBean : resp.getFile()) {
                                String localPath = downloadedItems.get(CommonUtils.getSuffixAfterUnderscore(fileBean.getEtag()));
                                if (FileUtils.isFileExists(localPath)) {
                                    fileBean.setLocalPath(localPath);
                                }
                            }
                        }

                        backupResponses.addAll(o);
                        // The check is on the accumulated list, so an empty load-more page after
                        // earlier data does not show the empty state. Returning here also skips
                        // group building and selectLastGroupChildrenIfSelected.
                        if (backupResponses.size() == 0) {
                            viewModel.readOnly.set(true);
                            viewModel.showEmpty(R.string.home_album_backup_details_backup_empty,
                                    R.drawable.home_album_backup_details_placeholder);
                            return;
                        }

                        // Counts the files in this page only. Fewer than 100 marks no more data: a
                        // page of 60 files disables load-more, while a page of 100 leaves it on.
                        int itemCount = 0;

                        for (AlbumBackupResp backupResp : o) {
                            List<AlbumBackupResp.FileBean> file = backupResp.getFile();
                            itemCount += file.size();
                        }

                        if (100 > itemCount) {
                            binding.refreshLayout.setNoMoreData(true);
                        }

                        // backupSettingChanged is set by enterSelectionMode and cleared by cancel
                        // and by refreshAfterDelay. While it is on and every loaded file is
                        // checked, setAllChecked(true) runs before this page's children are added;
                        // a partial selection is kept. selectLastGroupChildrenIfSelected then checks
                        // the children appended to a selected last group.
                        if (viewModel.backupSettingChanged.get()
                                && photoAdapter.selectedRequests.size() == photoAdapter.getAllChildItems().size()) {
                            photoAdapter.setAllChecked(true);
                        }

                        // Merges the new entries. rootCount stays at the group count from before
                        // this batch, so every entry is compared with the date of that last group.
                        // A match appends the entry's files to that group; otherwise a new group
                        // is added at nextPosition. Example: with groups [A] and a page [A, B],
                        // A's files are appended to group 0 and B becomes a new group 1.
                        final ExpandableDataProvider dataProvider = photoAdapter.dataProvider;
                        if (backupResponses != null) {
                            int rootCount = dataProvider.getGroupCount();
                            int nextPosition = dataProvider.getGroupCount();
                            for (int i = loadedGroupCount; i < backupResponses.size(); i++) {
                                loadedGroupCount++;
                                //根目录元组数
                                int parentCount = rootCount;
                                //根目录总长
                                int rootLength = nextPosition;
                                // parentCount > 0 ? parentCount - 1 : 0 keeps the index at 0 or
                                // above. With no groups, the rootLength check short-circuits
                                // before getGroupItem runs, so the first entry opens group 0.
                                if (parentCount < 0 || rootLength <= 0 || !backupResponses.get(i).getDate().equals(((PhotoDetailsGroup) dataProvider.getGroupItem(parentCount > 0 ? parentCount - 1 : 0)).getPhotoTime())) {
                                    //不属于同一根目录下
                                    PhotoDetailsGroup group = new PhotoDetailsGroup();
                                    // The group id is the group's position in the provider at
                                    // insertion time.
                                    group.setGroupId(rootLength);
                                    group.setPhotoTime(backupResponses.get(i).getDate());
                                    List<AlbumBackupResp.FileBean> fileBeans = backupResponses.get(i).getFile();
                                    List<PhotoDetailsChild> children = new ArrayList<>();
                                    for (int f = 0; f < fileBeans.size(); f++) {
                                        // The thumbnail URL comes from appendThumbs on a builder
                                        // that starts with the server base URL. The full-size and
                                        // file URLs are the base URL plus the compressed path and
                                        // the href.
                                        StringBuilder b = new StringBuilder(ServerConfig.DEFAULT_URL);
                                        String photoPath = AppUtils.appendThumbs(fileBeans.get(f), b);
                                        String photoFullSize = ServerConfig.DEFAULT_URL + fileBeans.get(f).getCompressed();
                                        String filePath = ServerConfig.DEFAULT_URL + fileBeans.get(f).getHref();
                                        String localPath = fileBeans.get(f).getLocalPath();
                                        children.add(new PhotoDetailsChild(photoPath, photoFullSize, filePath, localPath, fileBeans.get(f).getName(),
                                                fileBeans.get(f).getFileid(), fileBeans.get(f).getHref(), fileBeans.get(f).getName(),
                                                fileBeans.get(f).isFavorite(), fileBeans.get(f).getSize(), fileBeans.get(f).getType(), childIndex++));

                                    }
                                    // Group and children are added at the same position, and
                                    // nextPosition then moves on so the next new group goes after
                                    // this one.
                                    dataProvider.addGroupItem(rootLength, group);
                                    dataProvider.addChildItem(rootLength, children);
                                    nextPosition++;
                                } else {
                                    //属于同一根目录下
                                    int len = parentCount - 1;
                                    // len is the last group from before the batch, held at 0 or
                                    // above.
                                    len = Math.max(len, 0);
                                    List<AlbumBackupResp.FileBean> fileBeans = backupResponses.get(i).getFile();
                                    List<PhotoDetailsChild> children = new ArrayList<>();
                                    for (int f = 0; f < fileBeans.size(); f++) {
                                        StringBuilder b = new StringBuilder(ServerConfig.DEFAULT_URL);
                                        String photoPath = AppUtils.appendThumbs(fileBeans.get(f), b);
                                        String photoFullSize = ServerConfig.DEFAULT_URL + fileBeans.get(f).getCompressed();
                                        String filePath = ServerConfig.DEFAULT_URL + fileBeans.get(f).getHref();
                                        String localPath = fileBeans.get(f).getLocalPath();
                                        children.add(new PhotoDetailsChild(photoPath, photoFullSize, filePath, localPath,
                                                fileBeans.get(f).getName(),
                                                fileBeans.get(f).getFileid(), fileBeans.get(f).getHref(),
                                                fileBeans.get(f).getName(),
                                                fileBeans.get(f).isFavorite(), fileBeans.get(f).getSize(), fileBeans.get(f).getType(), childIndex++));
                                    }
                                    dataProvider.addChildItem(len, children);
                                }
                            }

                            // One full notify runs after the loop, then expandAll opens the new
                            // groups like the first ones.
                            photoAdapter.notifyDataSetChanged();
                            expandableItemManager.expandAll();
                        }

                        // Runs after the merge so that children just appended to a selected last
                        // group get checked too.
                        selectLastGroupChildrenIfSelected();
                    }
                }, new NetworkErrorHandler<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        viewModel.dismissAll();
                        viewModel.dismissLoadingDialog();
                        if (isReFresh) {
                            binding.refreshLayout.finishRefresh();
                        }
                        if (isLoadMore) {
                            binding.refreshLayout.finishLoadMore();
                        }
                        if (backupResponses.size() == 0) {
                            viewModel.showThrowableIfNeed();
                        }
                    }
                });
    }

    /**
     * If the last group is marked selected, checks each of its children and adds a request for
     * each child not already in selectedRequests. It then sets selectedCount, redraws and calls
     * refreshAllSelected. At least one group must exist, and each child's file id must parse as an
     * int.
     */
    private void selectLastGroupChildrenIfSelected() {
        int lastGroupPosition = photoAdapter.dataProvider.getGroupCount() - 1;
        if (photoAdapter.dataProvider.getGroupItem(lastGroupPosition).isSelected()) {
            PhotoDetailsAdapter2 adapter = photoAdapter;
            List<PhotoDetailsChild> children = adapter.dataProvider.getChildItems(lastGroupPosition);
            for (PhotoDetailsChild photoChild : children) {
                //在外部动态创建被选中的对象
                ReClassifiedPersonRequest itemEx = new ReClassifiedPersonRequest(
                        Integer.parseInt(photoChild.getFileId()), photoChild.getPhotoName()
                        , photoChild.getPhotoCompress(), photoChild.getFilePath(), photoChild.getFileName(),
                        photoChild.isCollected(), photoChild.getFileSize());
                photoChild.setCheck(true);
                // contains keeps a child that is already selected from being added twice, as
                // judged by the request's equals.
                if (!adapter.selectedRequests.contains(itemEx)) {
                    adapter.selectedRequests.add(itemEx);
                }
            }
            adapter.selectedCount.set(adapter.selectedRequests.size());
            adapter.notifyDataSetChanged();
            adapter.refreshAllSelected();
        }
    }

    /**
     * Copies each selected file into a fixed folder under the user's files path with updateFile,
     * passing isOneMore through. The loading dialog is requested once per file. The operation ends
     * when the counter reaches the selection size, and the failure toast shows only when that last
     * answer is an error.
     */
    @SuppressLint("CheckResult")
    public void shareFiles(boolean isOneMore) {
        final int selectedCount = photoAdapter.selectedRequests.size();
        if (selectedCount == 0) {
            CommonUtils.showToast(activity, getString(R.string.please_select_file_tips));
            return;
        }

        final int[] finished = {0};
        for (ReClassifiedPersonRequest reClassifiedPersonRequest : photoAdapter.selectedRequests) {
            String fromPath = reClassifiedPersonRequest.getFilePath();
            fromPath = stripLeadingSlash(fromPath);
            // The folder name and the file name are space-encoded separately; stripLeadingSlash
            // has already made the source relative.
            String toPath = "/remote.php/dav/files/" + UserManager.getInstance().getUser().getUserId() + "/" +
                    CommonUtils.encodeUrlSpaces("\u5171\u4eab\u5708") + "/" +
                    CommonUtils.encodeUrlSpaces(reClassifiedPersonRequest.getFileName());
            viewModel.showLoadingDialog(R.string.share_home_date_sharing);

            webDavApiService.updateFile(toPath, fromPath, isOneMore)
                    .compose(viewModel.bindUntilEventDestroy())
                    .subscribe(bpListResp -> {
                        // Only the response that answers last finishes the operation. The
                        // share-list refresh event is posted on both success and failure of that
                        // file.
                        if (++finished[0] == selectedCount) {
                            viewModel.dismissLoadingDialog();
                            CommonUtils.showToast(activity, R.string.file_share_file_success);
                            photoAdapter.setAllChecked(false);
                            Event event = new Event("from_file_handler_to_refresh_home_share_list");
                            BusRegistry.InstanceHolder.instance.post(event);
                        }
                    }, new NetworkErrorHandler<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            super.accept(throwable);
                            if (++finished[0] == selectedCount) {
                                viewModel.dismissLoadingDialog();
                                CommonUtils.showToast(activity, R.string.file_share_file_failed);
                                Event event = new Event("from_file_handler_to_refresh_home_share_list");
                                BusRegistry.InstanceHolder.instance.post(event);
                            }
                        }
                    });
        }
    }

    /**
     * Teardown order matters. The link request is disposed and the expandable manager released.
     * The adapter is detached from the list before the wrapped adapter is released, and the
     * observable callbacks are removed while photoAdapter is still set. photoAdapter becomes null
     * last, which enterSelectionMode checks.
     */
    @Override
    public void onDestroy() {
        if (linkSubscription != null && !linkSubscription.isDisposed()) {
            linkSubscription.dispose();
        }
        if (expandableItemManager != null) {
            expandableItemManager.release();
            expandableItemManager = null;
        }

        if (recyclerView != null) {
            // Clearing the animator and adapter means the list no longer holds the wrapped adapter
            // when it is released below.
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(null);
            recyclerView = null;
        }

        if (adapter != null) {
            WrapperAdapterUtils.releaseAll(adapter);
            adapter = null;
        }
        if (selectedCountCallback != null) {
            photoAdapter.selectedCount.removeOnPropertyChangedCallback(selectedCountCallback);
        }

        if (stateCallback != null) {
            viewModel.wifiOnlyPending.removeOnPropertyChangedCallback(stateCallback);
        }

        if (titleCallback != null) {
            viewModel.allNetworkPending.removeOnPropertyChangedCallback(titleCallback);
        }

        if (selectModeCallback != null) {
            photoAdapter.allSelected.removeOnPropertyChangedCallback(selectModeCallback);
        }

        photoAdapter = null;
        gridLayoutManager = null;
        super.onDestroy();
    }

    /**
     * Opens the share permission dialog on the top activity; the choice goes to
     * AlbumBackupPermissionListener.
     */
    public static void showSharePermissionDialog(AlbumBackupDetailsActivity activity) {
        CustomSharePermissionDialog shareDialog = new CustomSharePermissionDialog(BaseApplication.instance.getTopActivity(),
                new AlbumBackupPermissionListener(activity));
        shareDialog.show();
    }

    /**
     * Opens the share amend dialog on the top activity, with AlbumBackupShareOptionListener
     * receiving the option chosen.
     */
    public static void showShareAmendDialog(AlbumBackupDetailsActivity activity) {
        new CustomShareAmendDialog(BaseApplication
                .instance.getTopActivity(), new AlbumBackupShareOptionListener(activity)).show();
    }

    /**
     * Long-press entry point from the adapter. It turns off pull-to-refresh and starts selection
     * mode, then sets sourceType to 1 and selectedCount to 1. Drag selection begins at the pressed
     * position.
     */
    @Override
    public void onItemChanged(int position) {
        binding.refreshLayout.setEnabled(false);//禁止下拉刷新
        enterSelectionMode();
        viewModel.sourceType.set(1);
        photoAdapter.selectedCount.set(1);//修改点击数量
        dragSelectTouchListener.startDragSelection(position);//开始拖动选择
    }

    /**
     * Each of these static getters returns the same view model, for code that holds the activity
     * rather than the view model.
     */
    public static AlbumBackupDetailsViewModel getViewModelForCancel(AlbumBackupDetailsActivity owner) {
        return owner.viewModel;
    }

    public static AlbumBackupDetailsViewModel getViewModelForCopy(AlbumBackupDetailsActivity owner) {
        return owner.viewModel;
    }

    public static AlbumBackupDetailsViewModel getViewModelForDetails(AlbumBackupDetailsActivity owner) {
        return owner.viewModel;
    }

    public static AlbumBackupDetailsViewModel getViewModelForDismiss(AlbumBackupDetailsActivity owner) {
        return owner.viewModel;
    }

    public static AlbumBackupDetailsViewModel getViewModelForLink(AlbumBackupDetailsActivity owner) {
        return owner.viewModel;
    }

    public static AlbumBackupDetailsViewModel getViewModelForLoad(AlbumBackupDetailsActivity owner) {
        return owner.viewModel;
    }

    public static AlbumBackupDetailsViewModel getViewModelForLock(AlbumBackupDetailsActivity owner) {
        return owner.viewModel;
    }

    public static AlbumBackupDetailsViewModel getViewModelForNamed(AlbumBackupDetailsActivity owner) {
        return owner.viewModel;
    }

    public static AlbumBackupDetailsViewModel getViewModelForOpen(AlbumBackupDetailsActivity owner) {
        return owner.viewModel;
    }

    public static AlbumBackupDetailsViewModel getViewModelForRefresh(AlbumBackupDetailsActivity owner) {
        return owner.viewModel;
    }

    public static AlbumBackupDetailsViewModel getViewModelForRename(AlbumBackupDetailsActivity owner) {
        return owner.viewModel;
    }

    public static AlbumBackupDetailsViewModel getViewModelForWatermark(AlbumBackupDetailsActivity owner) {
        return owner.viewModel;
    }

    /**
     * Returns the activity's data binding to code that holds the activity.
     */
    public static AlbumBackupDetailsBinding getDataBinding(AlbumBackupDetailsActivity owner) {
        return owner.binding;
    }
}
