/*
 * Shows the photos of one group, identified by faceOrAddressId and personSiteFileId, as a
 * four-column grid grouped by the server's time values and built page by page from the business
 * API. loadData turns each page into groups in the adapter's data provider, and refresh,
 * load-more, event-bus messages and returning screens all feed back into it. A long press enters
 * selection mode with drag selection, and the bottom bar and popup menu then act on the adapter's
 * selectedRequests. Most batch actions send one request per file and count answers in a shared
 * one-element array, so only the last answer closes the loading dialog and reloads. onCreate must
 * set up the adapter, managers and callbacks before its first loadData, and onDestroy removes what
 * onCreate registered. Static helpers take the activity as an argument and expose its binding,
 * view model and actions.
 */
package com.lorvito.home.view;

import io.reactivex.functions.Consumer;

import app.list.adapter.PersonPhotoDetailsAdapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import app.cache.CacheManager;

import app.home.callbacks.PersonPhotoCloseErrorHandler;
import app.home.callbacks.PersonPhotoCodeCheckErrorHandler;
import app.home.callbacks.PersonPhotoCollectErrorHandler;
import app.home.callbacks.PersonPhotoCollectStateCallback;
import app.home.callbacks.PersonPhotoCopyErrorConsumer;
import app.home.callbacks.PersonPhotoCopyFailureConsumer;
import app.home.callbacks.PersonPhotoDeleteCallback;
import callbacks.PersonPhotoDeleteErrorHandler;
import app.home.callbacks.PersonPhotoDetailsConsumer;
import app.home.callbacks.PersonPhotoErrorConsumer;
import app.home.callbacks.PersonPhotoRemoveFailedConsumer;
import app.home.callbacks.PersonPhotoNoopShareListener;
import app.home.callbacks.PersonPhotoPermissionListener;
import app.home.callbacks.PersonPhotoRefreshCallback;
import app.home.callbacks.PersonPhotoRenameErrorConsumer;
import app.home.callbacks.PersonPhotoRenameListener2;
import app.home.callbacks.PersonPhotoRenameSuccessConsumer;
import app.home.callbacks.PersonPhotoShareOptionListener;
import app.home.callbacks.PersonPhotoTitlePropertyCallback;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.IWebDavApiService;
import com.lorvito.basebusinesslogic.api.model.CreateShareResp;
import com.lorvito.basebusinesslogic.api.model.PersonOrSiteDetailsBean;
import com.lorvito.basebusinesslogic.api.model.ReClassifiedPersonRequest;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.service.WebDavApiService;
import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.home.R;
import com.lorvito.home.model.PhotoDetailsChild;
import com.lorvito.home.model.PhotoDetailsGroup;
import com.lorvito.home.viewmodel.PersonPhotoClassifyDetailsViewModel;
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
import com.lorvito.library.widget.dragselect.DragSelectTouchListener;
import com.lorvito.library.widget.dragselect.DragSelectionProcessor;
import com.lorvito.thirdloginshare.ShareDialog;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.utils.FileUtils;

import app.util.CommonUtils;

import app.net.ServerConfig;
import app.net.UserSettings;

import com.lorvito.home.databinding.ActivityHomePersonPhotoClassifyDetailsBinding;

import com.lorvito.utils.DateUtils;

import app.widget.GridSpacingItemDecoration;

import app.eventbus.BusRegistry;
import app.eventbus.Event;


import org.greenrobot.eventbus.Subscribe;

import app.utils.AppUtils;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.adapter2.PositionListener;

import app.cloud.request.NetworkErrorHandler;

import org.greenrobot.eventbus.ThreadMode;

import app.path.PathUtils;

import app.common.listener.IntSelectionListener;

import share.CreateShareCallback;

import app.data.service.UserManager;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

/**
 * Registered with ARouter under this path and opened with the four extras read by the generated
 * injector; it receives long presses on grid items through PositionListener.
 */
@Route(path = "/home/home_photo_classify_person")
public class PersonPhotoClassifyDetailsActivity extends BaseDialogActivity
        implements PositionListener {
    /**
     * Built in onCreate from any saved state and wraps classifyAdapter; its state is saved in
     * onSaveInstanceState, and onDestroy releases and nulls it.
     */
    public RecyclerViewExpandableItemManager expandableItemManager;
    public DragSelectTouchListener dragSelectTouchListener;
    public DragSelectionProcessor dragSelectionProcessor;
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    /**
     * The adapter the RecyclerView actually holds; the span-size lookup asks this wrapper, not
     * classifyAdapter, for view types.
     */
    public RecyclerView.Adapter wrappedAdapter;
    /**
     * Each of the four property callbacks is created once per activity, registered in onCreate and
     * removed in onDestroy with the same instance.
     */
    public android.databinding.Observable.OnPropertyChangedCallback selectedCallback;
    public android.databinding.Observable.OnPropertyChangedCallback dialogTipsCallback;
    public android.databinding.Observable.OnPropertyChangedCallback checkedCallback;
    public android.databinding.Observable.OnPropertyChangedCallback loadingCallback;
    public PopupMenu popupMenu;
    public PersonPhotoDetailsAdapter classifyAdapter;
    public Activity activity;
    public UpdateSingleTextDialog renameDialog;

    /**
     * Holds the latest download or share-link subscription only; each new one overwrites the
     * field, and onDestroy disposes whatever it holds at that point.
     */
    public Disposable disposable;

    /**
     * Filled from the Intent extra of the same name by the injection in onCreate; each successful
     * load overwrites it with the face name from the response.
     */
    @Autowired(name = "mTitleName")
    public String titleName;
    /**
     * loadData returns at once while faceOrAddressId or personSiteFileId is empty, so both must
     * arrive with the launch Intent.
     */
    @Autowired(name = "mFaceOrAddressId")
    public String faceOrAddressId;
    @Autowired(name = "mPersonSiteFileId")
    public String personSiteFileId;
    /**
     * Cover URL used for the header child on page 1 and passed on to the no-person screen.
     */
    @Autowired(name = "mPersonCoverUrl")
    public String personCoverUrl;

    /**
     * Running index handed to new PhotoDetailsChild objects: the header takes one and each photo
     * in a newly created group takes the next; loadData does not reset it on refresh.
     */
    public int photoIndex = 0;

    /**
     * 1-based page for getPersonOrSiteDetails: refresh sets it to 1, load-more adds one before the
     * request and takes it back if that request fails.
     */
    public int pageNo = 1;
    public IBaseBusinessLogicApiService businessApiService = new BaseBusinessLogicApiService();
    public IWebDavApiService webDavApiService = new WebDavApiService();
    /**
     * All list entries received since the last refresh, in server order; loadedCount marks how
     * many of them are already turned into adapter groups.
     */
    public List<PersonOrSiteDetailsBean.ListBean> personList = new ArrayList<>();

    public String personName;

    /**
     * Total photo count as text, taken from page 1 only and parsed with Integer.parseInt for the
     * header child.
     */
    public String picCount = "0";

    /**
     * Index into personList where the next group-building pass starts; refresh resets it to 0 so
     * the whole list is rebuilt after clearing.
     */
    public int loadedCount = 0;

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_person_photo_classify_details;
    }

    @Override
    public BaseViewModel getViewModel() {
        return (PersonPhotoClassifyDetailsViewModel) getViewModelByProviders(PersonPhotoClassifyDetailsViewModel.class);
    }

    /**
     * Writes the expand state under the key onCreate reads back, so a recreated activity restores
     * its groups in the same state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (expandableItemManager != null) {
            outState.putParcelable("RecyclerViewExpandableItemManager", expandableItemManager.getSavedState());
        }
    }

    /**
     * Handles the folder picker started from the popup menu (4098 for copy, 4097 for move) and the
     * reload requests from the screens opened with 11001 and 12305.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both picker requests need result code 4369; any other result, including a cancel, skips
        // the whole copy/move block.
        if ((4097 == requestCode || 4098 == requestCode) && 4369 == resultCode) {
            if (data == null) {
                return;
            }

            // The picker returns the chosen folder and whether it lies on USB storage; a missing
            // or empty folder path ends handling without touching the selection.
            String filePath = data.getStringExtra("file_folder_path");
            boolean isUsbPath = data.getBooleanExtra("file_select_is_usb", false);
            if (TextUtils.isEmpty(filePath)) {
                return;
            }

            String parentFilePath = PathUtils.normalizePath(filePath);
            // 4098 copies and the other request moves; the two branches differ only in the API
            // calls, the error consumers and the messages.
            if (4098 == requestCode) {
                if (!classifyAdapter.selectedRequests.isEmpty()) {
                    int taskSize = getSelectedCount();
                    // More than 2000 selected files is refused before the dialog opens or any
                    // request is sent, and the selection stays as it was.
                    if (taskSize > 2000) {
                        ((PersonPhotoClassifyDetailsViewModel) viewModel).showToast(R.string.file_home_task_exceed_size_limit);
                        return;
                    }
                    // The dialog starts at "1 of taskSize"; each answer rewrites the text through
                    // mDialogTips.
                    showLoadingDialogWithTips(getString(R.string.file_home_dialog_task_progress, 1, taskSize));
                    ((PersonPhotoClassifyDetailsViewModel) viewModel).showToast(getString(R.string.file_home_dialog_copy_task_progress_tips));

                    int index = 0;
                    // A one-element array lets the lambdas increment one counter; every callback
                    // of this batch shares it, and failures count as answers too.
                    final int[] finished = {0};
                    // One request per selected file, all issued at once. finalIndex is the 1-based
                    // position. Only the callback that completes the batch (the taskSize-th to
                    // answer, success or failure) closes the dialog and reloads; earlier ones only
                    // update the progress text.
                    for (ReClassifiedPersonRequest request : classifyAdapter.selectedRequests) {
                        int finalIndex = ++index;
                        // normalizePath drops the leading prefix, for example "/a/b.jpg" becomes
                        // "a/b.jpg", so the source path is relative.
                        String filePathFrom = normalizePath(request.getFilePath());
                        // The USB API is used only when the picked folder is on USB and the
                        // new-USB setting is on; any other case goes through WebDAV.
                        if (isUsbPath && UserSettings.getInstance().isUseNewUsb()) {
                            // The source path is passed through encodeUrlSpaces only when
                            // containsPercentEncoding finds no escape in it, so a path that is
                            // already encoded is not encoded again.
                            if (!CommonUtils.containsPercentEncoding(filePathFrom)) { // 需要编码
                                filePathFrom = CommonUtils.encodeUrlSpaces(filePathFrom);
                            }
                            // The USB target is built with joinPath from the folder and the
                            // encoded file name; the List response is not inspected, so every
                            // success counts the same.
                            businessApiService.copyUsbFile(
                                    CommonUtils.joinPath(parentFilePath, CommonUtils.encodeUrlSpaces(request.getFileName())),
                                    filePathFrom)
                                    .compose(((PersonPhotoClassifyDetailsViewModel) viewModel).bindUntilEventDestroy())
                                    .subscribe((Consumer<List>) baseResponse -> {
                                        ((PersonPhotoClassifyDetailsViewModel) viewModel).mDialogTips.set(getString(R.string.file_home_dialog_task_progress, finalIndex + 1, taskSize));
                                        if (++finished[0] == taskSize) {
                                            dismissLoadingDialogDirectly();
                                            CommonUtils.showToast(activity, R.string.file_copy_success);
                                            loadData(true, false);
                                        }
                                    }, e -> new PersonPhotoCopyErrorConsumer(this, ++finished[0], taskSize).accept(e));
                        } else {
                            // The WebDAV target is the folder path followed directly by the
                            // encoded file name, with no separator inserted, unlike joinPath in
                            // the USB branch.
                            webDavApiService.copyFile(
                                    new StringBuilder(parentFilePath)
                                            .append(CommonUtils.encodeUrlSpaces(request.getFileName()))
                                            .toString(),
                                    filePathFrom)
                                    .compose(((PersonPhotoClassifyDetailsViewModel) viewModel).bindUntilEventDestroy())
                                    .subscribe((Consumer<BaseResponse>) baseResponse -> {
                                        ((PersonPhotoClassifyDetailsViewModel) viewModel).mDialogTips.set(getString(R.string.file_home_dialog_task_progress, finalIndex + 1, taskSize));
                                        if (++finished[0] == taskSize) {
                                            dismissLoadingDialogDirectly();
                                            // Only the response that completes the batch decides
                                            // the toast: 201 means copied, 204 means an existing
                                            // target was overwritten, 207 shows the copy-error
                                            // toast and any other code shows nothing; the last two
                                            // cases return before loadData, so the grid is not
                                            // reloaded.
                                            if (HttpURLConnection.HTTP_CREATED == baseResponse.getCode()) {
                                                CommonUtils.showToast(activity, R.string.file_copy_success);
                                            } else if (HttpURLConnection.HTTP_NO_CONTENT == baseResponse.getCode()) {
                                                CommonUtils.showToast(activity, R.string.file_target_exists_overwrite);
                                            } else {
                                                if (207 == baseResponse.getCode()) {// 部分错误
                                                    CommonUtils.showToast(activity, R.string.file_copy_error);
                                                }
                                                return;
                                            }
                                            loadData(true, false);
                                        }
                                    }, e -> new PersonPhotoCopyFailureConsumer(this, ++finished[0], taskSize).accept(e));
                        }
                    }
                    // The checks are cleared as soon as every request has been sent, before any
                    // answer arrives; each request already holds its own paths.
                    classifyAdapter.setAllChecked(false);
                } else {
                    // With nothing selected only a toast appears and the picked folder is dropped.
                    CommonUtils.showToast(this, getString(R.string.please_select_file_tips));
                }
            } else {
                if (!classifyAdapter.selectedRequests.isEmpty()) {
                    int taskSize = getSelectedCount();
                    if (taskSize > 2000) {
                        ((PersonPhotoClassifyDetailsViewModel) viewModel).showToast(R.string.file_home_task_exceed_size_limit);
                        return;
                    }
                    if (taskSize > 0) {
                        showLoadingDialogWithTips(getString(R.string.file_home_dialog_task_progress, 1, taskSize));
                        ((PersonPhotoClassifyDetailsViewModel) viewModel).showToast(getString(R.string.file_home_dialog_move_task_progress_tips));

                        int index = 0;
                        final int[] finished = {0};
                        for (ReClassifiedPersonRequest request : classifyAdapter.selectedRequests) {
                            int finalIndex = ++index;
                            String filePathFrom = normalizePath(request.getFilePath());
                            String fileName = CommonUtils.encodeUrlSpaces(request.getFileName());
                            if (isUsbPath && UserSettings.getInstance().isUseNewUsb()) {
                                if (!CommonUtils.containsPercentEncoding(filePathFrom)) { // 需要编码
                                    filePathFrom = CommonUtils.encodeUrlSpaces(filePathFrom);
                                }
                                businessApiService.moveUsbFile(
                                        CommonUtils.joinPath(parentFilePath, CommonUtils.encodeUrlSpaces(request.getFileName())),
                                        filePathFrom)
                                        .compose(((PersonPhotoClassifyDetailsViewModel) viewModel).bindUntilEventDestroy())
                                        .subscribe((Consumer<List>) baseResponse -> {
                                            ((PersonPhotoClassifyDetailsViewModel) viewModel).mDialogTips.set(getString(R.string.file_home_dialog_task_progress, finalIndex + 1, taskSize));
                                            if (++finished[0] == taskSize) {
                                                dismissLoadingDialogDirectly();
                                                CommonUtils.showToast(activity, R.string.file_remove_success);
                                                loadData(true, false);
                                            }
                                        }, e -> new PersonPhotoRemoveFailedConsumer(this, ++finished[0], taskSize).accept(e));
                            } else {
                                webDavApiService.moveFile(
                                        new StringBuilder(parentFilePath)
                                                .append(CommonUtils.encodeUrlSpaces(request.getFileName()))
                                                .toString(),
                                        filePathFrom)
                                        .compose(((PersonPhotoClassifyDetailsViewModel) viewModel).bindUntilEventDestroy())
                                        .subscribe((Consumer<BaseResponse>) baseResponse -> {
                                            ((PersonPhotoClassifyDetailsViewModel) viewModel).mDialogTips.set(getString(R.string.file_home_dialog_task_progress, finalIndex + 1, taskSize));
                                            if (++finished[0] == taskSize) {
                                                dismissLoadingDialogDirectly();
                                                // Same status-code handling as the copy branch, with
                                                // the move messages; 207 and unknown codes leave the
                                                // list as it is.
                                                if (HttpURLConnection.HTTP_CREATED == baseResponse.getCode()) {
                                                    CommonUtils.showToast(this, R.string.file_remove_success);
                                                } else if (HttpURLConnection.HTTP_NO_CONTENT == baseResponse.getCode()) {
                                                    CommonUtils.showToast(this, R.string.file_target_exists_overwrite);
                                                } else {
                                                    if (207 == baseResponse.getCode()) {// 部分错误
                                                        CommonUtils.showToast(this, R.string.file_remove_error);
                                                    }
                                                    return;
                                                }
                                                loadData(true, false);
                                            }
                                        }, e -> new PersonPhotoRemoveFailedConsumer(this, ++finished[0], taskSize).accept(e));
                            }
                        }
                        classifyAdapter.setAllChecked(false);
                    }
                } else {
                    CommonUtils.showToast(this, getString(R.string.please_select_file_tips));
                }
            }
        }

        // Checked apart from the picker codes and without looking at resultCode: coming back from
        // the no-person screen always reloads page 1 and passes 11000 on to this screen's caller,
        // the same result loadData sets when the list turns out empty.
        if (11001 == requestCode) {
            //从无人脸过来的数据，需要刷新数据
            loadData(true, false);
            setResult(11000);
        } else if (12305 == requestCode && 12306 == resultCode) {
            loadData(true, false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.alibaba.android.arouter.launcher.ARouter.getInstance();
        // Must run before the first loadData at the end of onCreate, which needs the injected ids.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        // Needed for onEventMessage to receive events; onDestroy unregisters the same instance.
        BusRegistry.InstanceHolder.instance.register(this);
        activity = this;
        recyclerView = ((ActivityHomePersonPhotoClassifyDetailsBinding) binding).recyclerViewDetails;
        layoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        // Example: an item of view type 2 takes one of the four columns, so four such items share
        // a row, while type 1 and any other type fill the whole row. The lookup reads
        // wrappedAdapter, which must be assigned before any layout asks for a span.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = wrappedAdapter.getItemViewType(position);
                if (type == 1) {
                    return 4;
                } else if (type == 2) {
                    return 1;
                } else {
                    return 4;
                }
            }
        });


        // Reads the key written in onSaveInstanceState; on a first start there is no bundle and
        // the manager starts fresh.
        final Parcelable eimSavedState = (savedInstanceState != null) ? savedInstanceState.getParcelable("RecyclerViewExpandableItemManager") : null;
        expandableItemManager = new RecyclerViewExpandableItemManager(eimSavedState);
        // The adapter needs the manager, and long presses inside it reach onItemChanged through
        // longClickListener.
        classifyAdapter = new PersonPhotoDetailsAdapter(this, expandableItemManager);
        classifyAdapter.longClickListener = this;

        // Drag selection is mapped onto the adapter: the processor sees the live expandedPositions
        // set as the selection, and a dragged range from start to end is applied with
        // setRangeExpanded.
        dragSelectionProcessor = new DragSelectionProcessor(new DragSelectionProcessor.ISelectionHandler() {

            @Override
            public Set getSelection() {
                return PersonPhotoClassifyDetailsActivity.this.classifyAdapter.expandedPositions;
            }

            @Override
            public boolean isSelected(int index) {
                return PersonPhotoClassifyDetailsActivity.this.classifyAdapter.expandedPositions.contains(index);
            }

            @Override
            public void updateSelection(int start, int end, boolean isSelected, boolean calledFromOnStart) {
                PersonPhotoClassifyDetailsActivity.this.classifyAdapter.setRangeExpanded(start, end, isSelected);
            }

        }).withMode(DragSelectionProcessor.Mode.Simple);
        // onItemChanged starts the drag through this listener, which reports the covered ranges to
        // dragSelectionProcessor.
        dragSelectTouchListener = new DragSelectTouchListener().withSelectListener(dragSelectionProcessor);
        recyclerView.addOnItemTouchListener(dragSelectTouchListener);

        // The wrapper must exist before setAdapter and before the span lookup first runs.
        wrappedAdapter = expandableItemManager.createWrappedAdapter(classifyAdapter);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(wrappedAdapter);
        recyclerView.setHasFixedSize(false);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 3));
        AppUtils.addScrollListener(recyclerView);
        // Attached after the adapter is set; expandAll opens every group so all loaded photos are
        // visible.
        expandableItemManager.attachRecyclerView(recyclerView);
        expandableItemManager.expandAll();

        // The null checks keep a single instance per activity; each callback is registered on an
        // observable field of the adapter or view model and removed from it in onDestroy.
        if (selectedCallback == null) {
            selectedCallback = new PersonPhotoTitlePropertyCallback(this);
        }
        classifyAdapter.selectedCount.addOnPropertyChangedCallback(selectedCallback);

        if (dialogTipsCallback == null) {
            dialogTipsCallback = new PersonPhotoDeleteCallback(this);
        }
        ((PersonPhotoClassifyDetailsViewModel) viewModel).oneSelected.addOnPropertyChangedCallback(dialogTipsCallback);

        ((ActivityHomePersonPhotoClassifyDetailsBinding) binding).bottomWindow.bottomWindowDownload.setOnClickListener(v -> {
            downloadFile();
        });

        ((ActivityHomePersonPhotoClassifyDetailsBinding) binding).bottomWindow.bottomWindowShare.setOnClickListener(v -> {
            showShareDialog();
        });
        //底部收藏按钮功能
        ((ActivityHomePersonPhotoClassifyDetailsBinding) binding).bottomWindow.bottomWindowCollect.setOnClickListener(v -> {
            // Favourite toggle: needs a selection, accepts at most 2000 ids, and sends them all in
            // one setFavorite call.
            if (classifyAdapter.selectedRequests.size() == 0) {
                CommonUtils.showToast(PersonPhotoClassifyDetailsActivity.this, getString(R.string.please_select_file_tips));
                return;
            } else {
                List<String> ids = new ArrayList<>();
                for (ReClassifiedPersonRequest request : classifyAdapter.selectedRequests) {
                    ids.add(String.valueOf(request.getFileId()));
                }
                if (ids.size() > 2000) {
                    ((PersonPhotoClassifyDetailsViewModel) viewModel).showToast(R.string.file_home_task_exceed_size_limit);
                    return;
                }
                showLoadingDialogWithTipsRes(R.string.dialog_tips_setting);

                //取当前的相反状态
                boolean favorite = !classifyAdapter.allSelected.get();

                businessApiService.setFavorite(favorite, ids).compose(((PersonPhotoClassifyDetailsViewModel) viewModel).bindUntilEventDestroy())
                        .subscribe(s -> {
                            dismissLoadingDialogDirectly();
                            CommonUtils.showToast(activity, getString(favorite ? R.string.share_file_bottom_window_collect_success : R.string.share_file_bottom_window_cancel_collect_success));
                            loadData(true, false);
                            classifyAdapter.setAllChecked(false);
                        }, new PersonPhotoCollectErrorHandler(this, favorite));
            }
        });


        ((ActivityHomePersonPhotoClassifyDetailsBinding) binding).bottomWindow.bottomWindowDelete.setOnClickListener(
                view -> {
                    // Only asks for confirmation with dialog id 1; nothing is deleted in this
                    // listener.
                    if (classifyAdapter.selectedRequests.size() == 0) {
                        CommonUtils.showToast(activity, getString(R.string.please_select_file_tips));
                        return;
                    }
                    ((PersonPhotoClassifyDetailsViewModel) viewModel).showDialog(getString(com.lorvito.fileshare.R.string.tips),
                            getString(com.lorvito.fileshare.R.string.file_delete_tips),
                            getString(com.lorvito.fileshare.R.string.sure),
                            getString(com.lorvito.fileshare.R.string.cancel),
                            1);
                });

        ((ActivityHomePersonPhotoClassifyDetailsBinding) binding).bottomWindow.bottomWindowMore.setOnClickListener(v -> {
            // setupPopupMenu already runs at the end of onCreate, so usually only the visibility
            // refresh runs here, matching the items to the current selection count.
            if (popupMenu == null) {
                setupPopupMenu();
            } else {
                updatePopupMenuItems();
            }
            popupMenu.show();
        });
        ((ActivityHomePersonPhotoClassifyDetailsBinding) binding).titleBar.setOnLeftTxtClickListener(v -> {
            // Cancel clears every check and restores the normal title bar with a count of 0.
            classifyAdapter.setAllChecked(false);
            switchSelectMode(false, 0);
        });
        ((ActivityHomePersonPhotoClassifyDetailsBinding) binding).titleBar.setOnRightTxtClickListener(v -> {
            ((ActivityHomePersonPhotoClassifyDetailsBinding) binding).refreshLayout.setEnabled(true);
            classifyAdapter.setAllChecked(true);
            if (classifyAdapter.selectedRequests.size() >= 2000) {
                ((PersonPhotoClassifyDetailsViewModel) viewModel).showToast(R.string.file_home_selected_file_too_much);
            }
        });
        ((ActivityHomePersonPhotoClassifyDetailsBinding) binding).titleBar.setOnRightClickListener(v -> {
            // Enters selection mode with no file checked yet, so the title shows a count of 0.
            classifyAdapter.selectionMode.set(true);
            switchSelectMode(true, 0);
        });

        ((ActivityHomePersonPhotoClassifyDetailsBinding) binding).viewLoadingEmptyRetry.retryLayout.setOnClickListener(v -> {
            // Retry repeats the current page without clearing, as on the first start.
            loadData(false, false);
        });
        ((ActivityHomePersonPhotoClassifyDetailsBinding) binding).refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull refresh starts over at page 1 and clears; load-more asks for the next page and
            // appends.
            loadData(true, false);
        });
        ((ActivityHomePersonPhotoClassifyDetailsBinding) binding).refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadData(false, true);
        });

        if (checkedCallback == null) {
            checkedCallback = new PersonPhotoCollectStateCallback(this);
        }
        classifyAdapter.allSelected.addOnPropertyChangedCallback(checkedCallback);

        if (loadingCallback == null) {
            loadingCallback = new PersonPhotoRefreshCallback(this);
        }
        ((PersonPhotoClassifyDetailsViewModel) viewModel).allSelected.addOnPropertyChangedCallback(loadingCallback);

        // The menu exists before data arrives, and loadData(false, false) fetches page 1 because
        // pageNo starts at 1.
        setupPopupMenu();
        loadData(false, false);
    }

    /**
     * Opens the selected photo in the photo viewer.
     */
    public void openPhoto() {
        // The viewer reads the photo list from the disk cache under "urls", so the list is stored
        // before navigating.
        CacheManager.getInstance().put(Cacheable.CACHETYPE.DISK, "urls", classifyAdapter.getAllChildItems());
        Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/library/photo_show");

        // Linear search comparing file ids as strings; if no child matches, position ends equal to
        // the number of children. selectedRequests must not be empty, since get(0) reads its first
        // entry.
        int position = 0;
        String fileId = String.valueOf(classifyAdapter.selectedRequests.get(0).getFileId());
        for (PhotoDetailsChild photoDetailsChild : classifyAdapter.getAllChildItems()) {
            if (TextUtils.equals(photoDetailsChild.getFileId(), fileId)) {
                break;
            }
            position++;
        }

        postcard.withInt("position", position)
                .navigation();
    }

    @Override
    public void onDestroy() {
        // Callbacks are removed first, while classifyAdapter and viewModel are still set, because
        // classifyAdapter is nulled further down.
        if (null != selectedCallback) {
            classifyAdapter.selectedCount.removeOnPropertyChangedCallback(selectedCallback);
        }
        if (null != dialogTipsCallback) {
            ((PersonPhotoClassifyDetailsViewModel) viewModel).oneSelected.removeOnPropertyChangedCallback(dialogTipsCallback);
        }
        if (checkedCallback != null) {
            classifyAdapter.allSelected.removeOnPropertyChangedCallback(checkedCallback);
        }
        if (loadingCallback != null) {
            ((PersonPhotoClassifyDetailsViewModel) viewModel).allSelected.removeOnPropertyChangedCallback(loadingCallback);
        }

        // The manager is released, then the RecyclerView drops its adapter, and only after that is
        // the wrapper chain released.
        if (expandableItemManager != null) {
            expandableItemManager.release();
            expandableItemManager = null;
        }
        if (recyclerView != null) {
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        if (wrappedAdapter != null) {
            WrapperAdapterUtils.releaseAll(wrappedAdapter);
            wrappedAdapter = null;
        }
        // Only the subscription still held in disposable is disposed here; the other requests are
        // bound to the view model's destroy event.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        classifyAdapter = null;
        layoutManager = null;
        // Unregistered before super.onDestroy, so no event is delivered to the torn-down activity.
        BusRegistry.InstanceHolder.instance.unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread; only the share-list refresh tag reloads from page 1, and every
     * other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        if ("from_file_handler_to_refresh_home_file_share_list".equals(event.tag)) {
            loadData(true, false);
        }
    }

    /**
     * Enters multi-selection mode and starts drag selection from the given position.
     *
     * @param position The adapter position where the selection starts
     */
    @Override
    public void onItemChanged(int position) {
        ((ActivityHomePersonPhotoClassifyDetailsBinding) binding).refreshLayout.setEnabled(false);
        // The pressed item counts as the first selected one, so the title reads a count of 1
        // straight away.
        classifyAdapter.selectedCount.set(1);
        switchSelectMode(true, 1);
        // Only groups loaded so far get checkboxes; groups added by later pages are not touched
        // here.
        for (int i = 0; i < classifyAdapter.dataProvider.getGroupCount(); i++) {
            classifyAdapter.dataProvider.getGroupItem(i).setShowCheckbox(true);
        }
        classifyAdapter.selectionMode.set(true);

        // Dragging from the pressed position then reports ranges to dragSelectionProcessor, which
        // expands or collapses them in the adapter.
        dragSelectTouchListener.startDragSelection(position);
    }

    /**
     * Control the entry and exit of multiple modes
     *
     * @param selectMode {@code true} Enter multi-selection mode, {@code false} Exit multi-selection mode
     * @param size       Number of selected files
     */
    public void switchSelectMode(boolean selectMode, int size) {
        if (selectMode) {// Enter Multi-Mode
            ((ActivityHomePersonPhotoClassifyDetailsBinding) binding).titleBar.setLeftTxt(getString(R.string.cancel));
            ((ActivityHomePersonPhotoClassifyDetailsBinding) binding).titleBar.setLeftTxtColor(getResources().getColor(R.color.main_color));
            ((ActivityHomePersonPhotoClassifyDetailsBinding) binding).titleBar.setLeftTextVisibility(true);
            ((ActivityHomePersonPhotoClassifyDetailsBinding) binding).titleBar.setLeftImgVisibility(false);
            ((ActivityHomePersonPhotoClassifyDetailsBinding) binding).titleBar.setRightTxt(getString(R.string.home_my_share_check_all));
            ((ActivityHomePersonPhotoClassifyDetailsBinding) binding).titleBar.setRightTextVisibility(true);
            ((ActivityHomePersonPhotoClassifyDetailsBinding) binding).titleBar.setRightImgVisibility(false);
            ((ActivityHomePersonPhotoClassifyDetailsBinding) binding).titleBar.setRightTxtColor(getResources().getColor(R.color.main_color));
            ((ActivityHomePersonPhotoClassifyDetailsBinding) binding).titleBar.setTitleTxt(
                    getResources().getQuantityString(R.plurals.home_photo_classify_select_person_num, size, size));

        } else {//Exit Multi-Mode
            ((ActivityHomePersonPhotoClassifyDetailsBinding) binding).titleBar.setLeftTxt("");
            ((ActivityHomePersonPhotoClassifyDetailsBinding) binding).titleBar.setLeftTextVisibility(false);
            ((ActivityHomePersonPhotoClassifyDetailsBinding) binding).titleBar.setLeftImgVisibility(true);
            ((ActivityHomePersonPhotoClassifyDetailsBinding) binding).titleBar.setRightTxt("");
            ((ActivityHomePersonPhotoClassifyDetailsBinding) binding).titleBar.setRightTextVisibility(false);
            ((ActivityHomePersonPhotoClassifyDetailsBinding) binding).titleBar.setRightImgVisibility(true);
            ((ActivityHomePersonPhotoClassifyDetailsBinding) binding).titleBar.setTitleTxt("");
        }
        // Rebinds every item so the whole grid redraws for the mode just set.
        this.classifyAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the menu anchored to the More button with one click handler for all items. Copy and
     * move open the folder picker with 4098 and 4097, which onActivityResult matches.
     */
    public final void setupPopupMenu() {
        popupMenu = new PopupMenu(PersonPhotoClassifyDetailsActivity.this, ((ActivityHomePersonPhotoClassifyDetailsBinding) binding).bottomWindow.bottomWindowMore);
        popupMenu.getMenuInflater().inflate(R.menu.share_file_bottom_window_menu, popupMenu.getMenu());

        // Visibility is applied right away so a fresh menu already matches the current selection
        // count.
        updatePopupMenuItems();

        popupMenu.setOnMenuItemClickListener(item -> {
            int itemId = item.getItemId();
            if (itemId == R.id.popup_menu_copy) {
                if (classifyAdapter.selectedRequests.size() == 0) {
                    CommonUtils.showToast(activity, getString(R.string.please_select_file_tips));
                    return false;
                }
                // The request code goes to the picker both as an extra and as the activity request
                // code, so the reply arrives in onActivityResult under 4098.
                AppUtils.routeWithInt("/fileshare/file_select_dirs_root", "file_select_dirs_request_code", 4098)
                        .withString("/file_select_dirs_type", String.valueOf(1))
                        .navigation(activity, 4098);
            } else if (itemId == R.id.popup_menu_move) {
                if (classifyAdapter.selectedRequests.size() == 0) {
                    CommonUtils.showToast(activity, R.string.please_select_file_tips);
                    return false;
                }
                AppUtils.routeWithInt("/fileshare/file_select_dirs_root", "file_select_dirs_request_code", 4097)
                        .withString("/file_select_dirs_type", String.valueOf(1))
                        .navigation(activity, 4097);
            } else if (itemId == R.id.popup_menu_named) {
                if (classifyAdapter.selectedRequests.size() == 0) {
                    CommonUtils.showToast(activity, R.string.please_select_file_tips);
                    return false;
                }
                // Rename needs exactly one file: zero and two or more both stop with a toast.
                if (1 < classifyAdapter.selectedRequests.size()) {
                    CommonUtils.showToast(activity, getString(R.string.please_select_single_file));
                    return false;
                }
                String fileName = classifyAdapter.selectedRequests.get(0).getFileName();
                Bundle bundle = new Bundle();
                bundle.putString("titleText", this.getString(R.string.please_input_file_new_name_title));
                // The input field is prefilled with the name without its extension; renameFile
                // appends the old extension again.
                bundle.putString("edtText", FileUtils.getFileNameWithoutExtension(fileName));

                PersonPhotoRenameListener2 callback = new PersonPhotoRenameListener2(this);
                UpdateSingleTextDialog dialog = new UpdateSingleTextDialog(activity);
                dialog.arguments = bundle;
                dialog.callback = callback;
                dialog.show();
            } else if (itemId == R.id.popup_menu_set_private) {
                if (classifyAdapter.selectedRequests.size() == 0) {
                    CommonUtils.showToast(PersonPhotoClassifyDetailsActivity.this, getString(R.string.please_select_file_tips));
                    return false;
                }
                // Set-private follows the same 2000 limit and progress counting as copy and move,
                // but moves each file into the user's secret WebDAV folder.
                int taskSize = getSelectedCount();
                if (taskSize > 2000) {
                    ((PersonPhotoClassifyDetailsViewModel) viewModel).showToast(R.string.file_home_task_exceed_size_limit);
                    return false;
                }
                if (taskSize <= 0) {
                    return false;
                }
                showLoadingDialogWithTips(getString(R.string.file_home_dialog_task_progress, 1, taskSize));
                ((PersonPhotoClassifyDetailsViewModel) viewModel).showToast(getString(R.string.file_home_dialog_task_progress_tips));

                final int[] finished = {0};
                for (ReClassifiedPersonRequest request : classifyAdapter.selectedRequests) {
                    String filePathFrom = normalizePath(request.getFilePath());
                    // Target is "/remote.php/dav/secret/" + user id + "/" + encoded file name,
                    // with the id taken from UserManager's current user.
                    webDavApiService.moveFile(
                            new StringBuilder("/remote.php/dav/secret/")
                                    .append(UserManager.getInstance().getUser().getUserId())
                                    .append("/")
                                    .append(CommonUtils.encodeUrlSpaces(request.getFileName()))
                                    .toString(),
                            filePathFrom)
                            .compose(((PersonPhotoClassifyDetailsViewModel) viewModel).bindUntilEventDestroy())
                            .subscribe((Consumer<BaseResponse>) baseResponse ->
                                            onSetPrivacyResult(++finished[0], taskSize, baseResponse),
                                    e -> new PersonPhotoCodeCheckErrorHandler(this, ++finished[0], taskSize).accept(e));
                }
            } else if (itemId == R.id.popup_menu_add_mark) {
                if (classifyAdapter.selectedRequests.size() == 0) {
                    CommonUtils.showToast(activity, R.string.please_select_file_tips);
                    return false;
                }
                // Watermarking allows at most 200 files, a tighter limit than the 2000 of the
                // batch actions.
                if (classifyAdapter.selectedRequests.size() > 200) {
                    CommonUtils.showToast(activity, R.string.home_add_watermark_size_exceed_limit);
                    return false;
                }
                // The selected requests travel as an object; a 12306 result from that screen makes
                // onActivityResult reload.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/home/home_add_watermark")
                        .withObject("/add_watermark_data", classifyAdapter.selectedRequests)
                        .navigation(activity, 12305);
                classifyAdapter.setAllChecked(false);
            } else if (itemId == R.id.popup_menu_no_person) {
                //View unclassified people
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/home/home_photo_no_he")
                        .withObject("mNoHeData", classifyAdapter.selectedRequests)
                        .withString("mNoHeHeaderUrl", personCoverUrl)
                        .withString("mNoHeName", titleName)
                        .navigation(activity, 11001);
                // The no-person entry has no selection check: it sends the current selection,
                // possibly empty, with the cover URL and title, and coming back with 11001 always
                // reloads.
                classifyAdapter.setAllChecked(false);
            } else if (itemId == R.id.popup_menu_file_details) {
                if (classifyAdapter.selectedRequests.size() == 0) {
                    CommonUtils.showToast(activity, R.string.please_select_file_tips);
                    return false;
                }
                if (1 < classifyAdapter.selectedRequests.size()) {
                    CommonUtils.showToast(activity, getString(R.string.please_select_single_file));
                    return false;
                }
                ReClassifiedPersonRequest request = classifyAdapter.selectedRequests.get(0);
                if (request == null) {
                    CommonUtils.showToast(activity, getString(R.string.please_select_file_tips));
                    return false;
                }

                // PersonPhotoDetailsConsumer receives the response together with the chosen
                // request; errors go to PersonPhotoCloseErrorHandler.
                showLoadingDialogDirectly();
                businessApiService.getFileDetailsDialog("" + request.getFileId())
                        .compose(((PersonPhotoClassifyDetailsViewModel) viewModel).bindUntilEventDestroy())
                        .subscribe(new PersonPhotoDetailsConsumer(this, request),
                                new PersonPhotoCloseErrorHandler(this));
            } else if (itemId == R.id.popup_menu_file_open) {
                if (classifyAdapter.selectedRequests.size() == 0) {
                    CommonUtils.showToast(activity, R.string.please_select_file_tips);
                    return false;
                }
                if (1 < classifyAdapter.selectedRequests.size()) {
                    CommonUtils.showToast(activity, getString(R.string.please_select_single_file));
                    return false;
                }
                openPhoto();
            }
            // Every item, handled or not, returns false from the click listener.
            return false;
        });
    }

    public final void updatePopupMenuItems() {
        // Open, rename and details act on a single file, so they are hidden once two or more are
        // selected; with zero they stay visible and their handlers show the select-a-file toast.
        if (1 < classifyAdapter.selectedRequests.size()) {
            popupMenu.getMenu().findItem(R.id.popup_menu_file_open).setVisible(false);
            popupMenu.getMenu().findItem(R.id.popup_menu_named).setVisible(false);
            popupMenu.getMenu().findItem(R.id.popup_menu_file_details).setVisible(false);
        } else {
            popupMenu.getMenu().findItem(R.id.popup_menu_file_open).setVisible(true);
            popupMenu.getMenu().findItem(R.id.popup_menu_named).setVisible(true);
            popupMenu.getMenu().findItem(R.id.popup_menu_file_details).setVisible(true);
        }
    }

    public int getSelectedCount() {
        return classifyAdapter.selectedRequests.size();
    }

    /**
     * Strips the leading "/nextcloud/" or "/" from the path.
     */
    public final String normalizePath(String nextcloudPath) {
        // Null or empty input is returned unchanged.
        if (!TextUtils.isEmpty(nextcloudPath)) {
            int startIndex = 0;
            // With the longer prefix eleven characters are dropped, the ten of the prefix and the
            // slash after it; "/a/b.jpg" becomes "a/b.jpg"; a path without a leading slash comes
            // back unchanged.
            if (nextcloudPath.startsWith("/nextcloud")) {
                startIndex = 11;
            } else if (nextcloudPath.startsWith("/")) {
                startIndex = 1;
            } else {
                return nextcloudPath;
            }
            nextcloudPath = nextcloudPath.substring(startIndex);
        }
        return nextcloudPath;
    }

    /**
     * Progress and completion handler for each set-private move. position is the number of moves
     * answered so far, and only the call with position == totalSize finishes the batch.
     */
    public void onSetPrivacyResult(int position, int totalSize, BaseResponse baseResponse) throws Exception {
        ((PersonPhotoClassifyDetailsViewModel) viewModel).mDialogTips.set(getString(R.string.file_home_dialog_task_progress, position + 1, totalSize));
        // Only the response that completes the batch is inspected: 201 and 204 toast and reload,
        // 207 toasts failure without reloading, any other code shows nothing, and the checks are
        // cleared in all of these cases.
        if (position == totalSize) {
            dismissLoadingDialogDirectly();
            if (HttpURLConnection.HTTP_CREATED == baseResponse.getCode()) {
                CommonUtils.showToast(PersonPhotoClassifyDetailsActivity.this, R.string.file_set_privacy_success);
                loadData(true, false);
            } else if (HttpURLConnection.HTTP_NO_CONTENT == baseResponse.getCode()) {
                CommonUtils.showToast(PersonPhotoClassifyDetailsActivity.this, R.string.file_target_exists_overwrite);
                loadData(true, false);
            } else if (207 == baseResponse.getCode()) {// 部分错误
                CommonUtils.showToast(PersonPhotoClassifyDetailsActivity.this, R.string.file_set_privacy_failed);
            }
            classifyAdapter.setAllChecked(false);
        }
    }

    @NeedPermission(permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"},
            rationale = "need_sdcard_permission",
            reject = "no_sdcard_permission")
    public void downloadFile() {
        // With no selection only a toast appears; otherwise the download task runs as an
        // Observable bound to the view model's destroy event and is kept in disposable for
        // onDestroy.
        if (classifyAdapter.selectedRequests.size() <= 0) {
            CommonUtils.showToast(this, getString(R.string.please_select_file_tips));
        } else {
            showLoadingDialogDirectly();
            disposable = Observable.create(new PersonPhotoDownloadTaskSubscriber(this))
                    .compose(((PersonPhotoClassifyDetailsViewModel) viewModel).bindUntilEventDestroy())
                    .subscribe(new PersonPhotoDownloadSuccessConsumer(this),
                            new PersonPhotoDownloadErrorConsumer(this));
        }
    }

    /**
     * Generates a share link for the selected files with the given expiration.
     *
     * @param expiration Expiration of the link
     * @param callback   Receives the created share, may be {@code null}
     */
    @SuppressLint("CheckResult")
    public final void generateLink(String expiration, CreateShareCallback callback) {
        Observable<CreateShareResp> createShareRespObservable = null;
        // Multi-file sharing sends every selected id in one createShareForFiles call; single-file
        // sharing sends only the first selected file's path.
        if (UserSettings.getInstance().isUseMultiFileShare()) {
            List<String> fileIds = new ArrayList<>();
            for (ReClassifiedPersonRequest request : classifyAdapter.selectedRequests) {
                fileIds.add(String.valueOf(request.getFileId()));
            }
            // More than 2000 ids stops before the dialog opens or a request is sent.
            if (fileIds.size() > 2000) {
                CommonUtils.showToast(this, getString(R.string.file_home_task_exceed_size_limit));
                return;
            }

            showLoadingDialogWithTips(getString(R.string.generating_link));
            createShareRespObservable = businessApiService.createShareForFiles(fileIds, expiration);
        } else {
            // Precondition for this mode: exactly one selected request, since get(0) reads it;
            // showShareDialog checks the selection before calling.
            if (1 < getSelectedCount()) {
                CommonUtils.showToast(this, getString(R.string.please_select_single_file));
                return;
            }

            String fileSource = classifyAdapter.selectedRequests.get(0).getFilePath();
            showLoadingDialogWithTipsRes(R.string.home_photo_details_generate_links);

            String filePathFrom = normalizePath(fileSource);
            // Example: "x/a.jpg" from normalizePath becomes "/x/a.jpg" before encoding, so the
            // share path is always absolute.
            if (!filePathFrom.startsWith("/")) {//If it is not a slash, add a slash
                filePathFrom = AppUtils.concatStrings("/", filePathFrom);
            }
            createShareRespObservable = businessApiService.createShare(CommonUtils.encodeUrlSpaces(filePathFrom),
                    expiration);
        }

        if (null != createShareRespObservable) {
            // On success the dialog closes, the callback, if any, gets the response while the
            // checks are still set, and only then are they cleared; on error NetworkErrorHandler's
            // own handling runs first and then the dialog closes, leaving the checks.
            disposable = createShareRespObservable.compose(((PersonPhotoClassifyDetailsViewModel) viewModel).bindUntilEventDestroy())//
                    .subscribe((Consumer<CreateShareResp>) respResp -> {
                        dismissLoadingDialogDirectly();
                        if (null != callback) {
                            callback.onShareCreated(respResp);
                        }
                        classifyAdapter.setAllChecked(false);
                    }, new NetworkErrorHandler<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            super.accept(throwable);
                            dismissLoadingDialogDirectly();
                        }
                    });
        }
    }

    @SuppressLint("CheckResult")
    public void shareFiles(boolean isOverwrite) {
        // Copies each selected file into a fixed folder under the user's WebDAV files root with
        // one updateFile call per file, passing isOverwrite to every call.
        final int totalSize = classifyAdapter.selectedRequests.size();
        if (totalSize == 0) {
            CommonUtils.showToast(this, getString(R.string.please_select_file_tips));
            return;
        }
        final int[] finished = {0};
        for (ReClassifiedPersonRequest request : classifyAdapter.selectedRequests) {
            String filePathFrom = normalizePath(request.getFilePath());
            // Target is "/remote.php/dav/files/" + user id + "/" + encoded folder name + "/" +
            // encoded file name.
            String filePathTo = new StringBuilder("/remote.php/dav/files/")
                    .append(UserManager.getInstance().getUser().getUserId())
                    .append("/")
                    .append(CommonUtils.encodeUrlSpaces("\u5171\u4eab\u5708"))
                    .append("/")
                    .append(CommonUtils.encodeUrlSpaces(request.getFileName()))
                    .toString();
            // Shown again on every pass of the loop; only the last answer closes it.
            showLoadingDialogWithTipsRes(R.string.share_home_date_sharing);
            webDavApiService.updateFile(filePathTo, filePathFrom, isOverwrite)
                    .compose(((PersonPhotoClassifyDetailsViewModel) viewModel).bindUntilEventDestroy())
                    .subscribe(baseResponse -> {
                        // Only the request that answers last reports. Success clears the
                        // selection; failure does not. Both post the share-list refresh event.
                        if (++finished[0] == totalSize) {
                            dismissLoadingDialogDirectly();
                            CommonUtils.showToast(activity, R.string.file_share_file_success);
                            classifyAdapter.setAllChecked(false);
                            BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_share_list"));
                        }
                    }, new NetworkErrorHandler<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            super.accept(throwable);
                            if (++finished[0] == totalSize) {
                                dismissLoadingDialogDirectly();
                                CommonUtils.showToast(activity, R.string.file_share_file_failed);
                                BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_share_list"));
                            }
                        }
                    });
        }
    }

    @SuppressLint("CheckResult")
    public final void loadData(boolean refresh, boolean loadMore) {
        // Without both ids nothing happens, not even the loading view.
        if (TextUtils.isEmpty(faceOrAddressId) || TextUtils.isEmpty(personSiteFileId)) {
            return;
        }

        // The full-screen loading view appears only while the grid is empty; later loads rely on
        // the refresh layout's indicator.
        if (classifyAdapter.getGroupCount() == 0) {
            ((PersonPhotoClassifyDetailsViewModel) viewModel).showLoading();
        }
        // Example: with pageNo 3, load-more asks for page 4, refresh asks for page 1, and neither
        // repeats page 3. Callers here never pass both flags.
        if (refresh) {
            pageNo = 1;
        }
        if (loadMore) {
            pageNo++;
        }

        businessApiService.getPersonOrSiteDetails(faceOrAddressId, personSiteFileId, String.valueOf(pageNo))
                .compose(((PersonPhotoClassifyDetailsViewModel) viewModel).bindUntilEventDestroy())
                .subscribe(new Consumer<PersonOrSiteDetailsBean>() {
                    @Override
                    public void accept(PersonOrSiteDetailsBean bean) throws Exception {
                        // Clearing happens when the answer arrives, so the old grid stays visible
                        // during the request.
                        if (refresh) {
                            personList.clear();
                            classifyAdapter.clear();
                            loadedCount = 0;
                            ((ActivityHomePersonPhotoClassifyDetailsBinding) binding).refreshLayout.finishRefresh();
                        }

                        // The total comes from page 1 only; later pages keep the stored value.
                        if (pageNo == 1) {
                            picCount = String.valueOf(bean.getCount_pic());
                        }

                        //没有数据，这个是人脸没有照片的时候出现.只有刷新时候才能有用，否则不需要操作.
                        if (bean.getList().size() == 0 && refresh) {
                            // An empty refreshed page posts the album event, returns 11000 and
                            // finishes; finish() does not leave this callback, so the remaining
                            // steps still run on that page.
                            AppUtils.postEvent("from_home_person_photo_classify_to_album", BusRegistry.InstanceHolder.instance);
                            setResult(11000);
                            finish();
                        }

                        if (loadMore) {
                            ((ActivityHomePersonPhotoClassifyDetailsBinding) binding).refreshLayout.finishLoadMore();
                        }
                        //不足一页时没有更多数据
                        if (bean.getList().size() < 100) {
                            ((ActivityHomePersonPhotoClassifyDetailsBinding) binding).refreshLayout.setNoMoreData(true);
                        }
                        ((PersonPhotoClassifyDetailsViewModel) viewModel).dismissAll();
                        //设置缩略图和大图的本地路径
                        List<String> newEtagList = new ArrayList<>();
                        // Etag suffixes of every photo on the page are gathered first, so local
                        // paths come from one getLocalPath call instead of one per photo.
                        for (PersonOrSiteDetailsBean.ListBean datum : bean.getList()) {
                            for (PersonOrSiteDetailsBean.ListBean.ValuesBean detailsBeans : datum.getValues()) {
                                String suffix = CommonUtils.getSuffixAfterUnderscore(detailsBeans.getEtag());
                                if (!TextUtils.isEmpty(suffix)) {
                                    newEtagList.add(suffix);
                                }
                            }
                        }

                        // A photo gets a local path only when the map has one for its etag suffix
                        // and FileUtils finds that file on disk.
                        HashMap<String, String> localPathByEtag = UpDownloadManager.getInstance().getLocalPath(newEtagList);
                        for (PersonOrSiteDetailsBean.ListBean listBean : bean.getList()) {
                            for (PersonOrSiteDetailsBean.ListBean.ValuesBean valuesBean : listBean.getValues()) {
                                String etag = CommonUtils.getSuffixAfterUnderscore(valuesBean.getEtag());
                                String localPath = localPathByEtag.get(etag);
                                if (FileUtils.isFileExists(localPath)) {
                                    valuesBean.setLocalPath(localPath);
                                }
                            }
                        }

                        //添加到预先定义的列表内
                        personList.addAll(bean.getList());

                        // personList holds all pages since the last refresh, so the empty view
                        // shows only when nothing at all has loaded.
                        if (personList.size() == 0) {
                            ((PersonPhotoClassifyDetailsViewModel) viewModel).showEmptyIfNeed();
                        } else {
                            // The title field follows the server's face name on every successful
                            // load.
                            titleName = bean.getInfo().getFace_name();
                            ExpandableDataProvider headerDataProvider = classifyAdapter.dataProvider;
                            if (null != personList) {
                                int groupPosition = 0;
                                // Page 1 begins with a header group at index 0 holding one child
                                // made from the cover URL, the name (or a placeholder string when
                                // the face name is empty) and the total count.
                                if (pageNo == 1) {
                                    PhotoDetailsGroup photoDetailsGroup = new PhotoDetailsGroup();
                                    photoDetailsGroup.setGroupId(0L);
                                    personName = titleName.isEmpty() ? getString(R.string.home_photo_classify_who) : titleName;
                                    PhotoDetailsChild photoDetailsChild = new PhotoDetailsChild(personCoverUrl, personName,
                                            Integer.parseInt(picCount), photoIndex++);
                                    headerDataProvider.addGroupItem(groupPosition, photoDetailsGroup);
                                    headerDataProvider.addChildItem(0, 0, photoDetailsChild);
                                }
                                // groupCount is the group new entries may merge into: 0 on page 1,
                                // so every entry there opens its own group; on later pages it is
                                // the group count before this pass and never changes inside the
                                // loop. Example: page 1 ended with a group of time T; a page-2
                                // entry with time T joins that group instead of opening a new one.
                                int groupCount = pageNo == 1 ? groupPosition : headerDataProvider.getGroupCount();
                                // Index where the next new group goes; it grows by one with each
                                // group added.
                                int groupCountI = headerDataProvider.getGroupCount();
                                // Starting at loadedCount keeps entries from earlier pages from
                                // being added twice.
                                for (int i = loadedCount; i < personList.size(); i++) {
                                    loadedCount++;
                                    if (groupCount > 0 && personList.get(i)
                                            .getTimess()
                                            .equals(((PhotoDetailsGroup) (headerDataProvider.getGroupItem(groupCount - 1))).getPhotoTime())) {
                                        List<PersonOrSiteDetailsBean.ListBean.ValuesBean> values = personList.get(i).getValues();
                                        List<PhotoDetailsChild> list = new ArrayList<>();
                                        for (int j = 0; j < values.size(); j++) {
                                            // Server paths are relative, so DEFAULT_URL is
                                            // prefixed to the thumbnail, compressed and full-size
                                            // paths, while localPath is the value set in the
                                            // lookup step.
                                            String thumbs = ServerConfig.DEFAULT_URL + values.get(j).getThumbs();
                                            String compressed = ServerConfig.DEFAULT_URL + values.get(j).getCompressed();
                                            String fileUrl = ServerConfig.DEFAULT_URL + values.get(j).getFile_url();
                                            String localPath = values.get(j).getLocalPath();
                                            // Merged children take their index j within this entry
                                            // and do not advance photoIndex, unlike the children
                                            // of new groups.
                                            list.add(new PhotoDetailsChild(
                                                    thumbs, compressed, fileUrl, localPath,
                                                    values.get(j).getName(),
                                                    values.get(j).getFace_id(),
                                                    values.get(j).getFileid(),
                                                    values.get(j).getFile_url(),
                                                    values.get(j).getName(),
                                                    values.get(j).getSize()
                                                    , values.get(j).isFavorite(),
                                                    j));
                                        }
                                        headerDataProvider.addChildItem(groupCount - 1, list);
                                    } else {
                                        PhotoDetailsGroup photoDetailsGroup = new PhotoDetailsGroup();
                                        // The group id is the entry's index in personList, which
                                        // restarts at 0 after a refresh.
                                        photoDetailsGroup.setGroupId(i);
                                        photoDetailsGroup.setPhotoTime(personList.get(i).getTimess());
                                        List<PersonOrSiteDetailsBean.ListBean.ValuesBean> values = personList.get(i).getValues();
                                        List<PhotoDetailsChild> list = new ArrayList<>();
                                        for (int j = 0; j < values.size(); j++) {
                                            String thumbs = ServerConfig.DEFAULT_URL + values.get(j).getThumbs();
                                            String compressed = ServerConfig.DEFAULT_URL + values.get(j).getCompressed();
                                            String fileUrl = ServerConfig.DEFAULT_URL + values.get(j).getFile_url();
                                            String localPath = values.get(j).getLocalPath();
                                            list.add(new PhotoDetailsChild(
                                                    thumbs, compressed, fileUrl, localPath,
                                                    values.get(j).getName(),
                                                    values.get(j).getFace_id(),
                                                    values.get(j).getFileid(),
                                                    values.get(j).getFile_url(),
                                                    values.get(j).getName(),
                                                    values.get(j).getSize()
                                                    , values.get(j).isFavorite(),
                                                    photoIndex++));
                                        }
                                        // The new group and its children go in at groupCountI,
                                        // after every existing group.
                                        headerDataProvider.addGroupItem(groupCountI, photoDetailsGroup);
                                        headerDataProvider.addChildItem(groupCountI, list);
                                        groupCountI = groupCountI + 1;
                                    }
                                }
                                // One notify after the page is built; expandAll then opens the
                                // groups just added as well.
                                classifyAdapter.notifyDataSetChanged();
                                expandableItemManager.expandAll();
                            }
                            bean.toString();
                        }
                    }
                }, new NetworkErrorHandler<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //隐藏进度加载框
                        ((PersonPhotoClassifyDetailsViewModel) viewModel).dismissAll();
                        String.valueOf(throwable.getMessage());
                        if (refresh) {
                            ((ActivityHomePersonPhotoClassifyDetailsBinding) binding).refreshLayout.finishRefresh();
                        }
                        // A failed load-more takes pageNo back, so the next load-more asks for the
                        // same page again.
                        if (loadMore) {
                            pageNo--;
                            ((ActivityHomePersonPhotoClassifyDetailsBinding) binding).refreshLayout.finishLoadMore();
                        }
                        // The error view shows only when nothing is loaded; otherwise the photos
                        // already shown stay.
                        if (personList.size() == 0) {
                            ((PersonPhotoClassifyDetailsViewModel) viewModel).showThrowableIfNeed();
                        }
                    }
                });
    }

    /**
     * Called on shared click
     */
    public void showShareDialog() {
        // A selection is required; multi-file mode allows up to 2000 files, single-file mode
        // exactly one.
        if (classifyAdapter.selectedRequests.size() == 0) {
            CommonUtils.showToast(this, getString(R.string.please_select_file_tips));
            return;
        }

        if (UserSettings.getInstance().isUseMultiFileShare()) {
            if (classifyAdapter.selectedRequests.size() > 2000) {
                CommonUtils.showToast(this, getString(R.string.file_home_task_exceed_size_limit));
                return;
            }
        } else {
            if (classifyAdapter.selectedRequests.size() > 1) {
                CommonUtils.showToast(this, getString(R.string.home_photo_details_please_select_single_file));
                return;
            }
        }

        new CustomShareDialog(this, "www.photo-cloud.example"
                , new IntSelectionListener() {
            @Override
            public void onSelected(int id) {
                // Dialog choice: 0 opens the amend dialog, 1 the permission dialog, and any other
                // id creates a link with an empty expiration and then opens ShareDialog.
                if (id == 0) {//Modify the generated share link
                    showShareAmendDialog(PersonPhotoClassifyDetailsActivity.this);
                } else if (id == 1) {//Change sharing permissions
                    showSharePermissionDialog(PersonPhotoClassifyDetailsActivity.this);
                } else {//Generate Share Link
                    generateLinkFor(PersonPhotoClassifyDetailsActivity.this, "", respResp -> {
                        // Runs before generateLink clears the checks, so the first selected
                        // request is still available; its child supplies the thumbnail, or an
                        // empty string when no child has that file id.
                        String link = respResp.getDownload_url();
                        PersonPhotoDetailsAdapter personPhotoDetailsAdapter = classifyAdapter;
                        String fileId = String.valueOf(personPhotoDetailsAdapter.selectedRequests.get(0).getFileId());
                        PhotoDetailsChild photoDetailsChild = null;
                        for (PhotoDetailsChild child : personPhotoDetailsAdapter.dataProvider.getAllChildItems()) {
                            if (TextUtils.equals(child.getFileId(), fileId)) {
                                photoDetailsChild = child;
                                break;
                            }
                        }

                        String smallImage = photoDetailsChild != null ? photoDetailsChild.getPhotoThumb() : "";

                        //The shared link was successfully generated, and the sharing was triggered
                        ShareDialog shareDialog = new ShareDialog(
                                PersonPhotoClassifyDetailsActivity.this,
                                getString(R.string.default_share_title),
                                getString(R.string.default_share_content),
                                link,
                                smallImage,
                                0L, new PersonPhotoNoopShareListener(PersonPhotoClassifyDetailsActivity.this));
                        shareDialog.show();
                    });
                }
            }
        }).show();
    }

    public static void renamePerson(PersonPhotoClassifyDetailsActivity target, String names) {
        // An empty name only shows a toast; otherwise the face group of faceOrAddressId is renamed
        // and the rename consumers handle the answer.
        if (TextUtils.isEmpty(names)) {
            CommonUtils.showToast(target, R.string.home_photo_details_please_enter_person_name);
            return;
        }
        ((PersonPhotoClassifyDetailsViewModel) target.viewModel).showLoadingDialog(target.getString(R.string.home_photo_details_modifying));
        target.businessApiService.renameFace(names, target.faceOrAddressId)
                .compose(((PersonPhotoClassifyDetailsViewModel) target.viewModel).bindUntilEventDestroy())
                .subscribe(new PersonPhotoRenameSuccessConsumer(target, names), new PersonPhotoRenameErrorConsumer(target));
    }

    public static void renameFile(PersonPhotoClassifyDetailsActivity target, String name) {
        target.showLoadingDialogDirectly();
        // Uses the first selected request, so a selection must exist; the loading dialog is shown
        // before anything else.
        ReClassifiedPersonRequest request = target.classifyAdapter.selectedRequests.get(0);
        String prefix = "/";
        String filePath = target.normalizePath(request.getFilePath());
        String destFileName = request.getFileName();
        // The old extension is kept, from the last dot on: "a.jpg" keeps ".jpg", while a name with
        // no dot keeps nothing.
        if (destFileName.lastIndexOf(".") < 0) {
            destFileName = "";
        } else {
            destFileName = destFileName.substring(destFileName.lastIndexOf("."), destFileName.length());
        }
        // Example: path "x/y/a.jpg" and new name "b" give the last segment "/a.jpg", which is
        // replaced by "/b.jpg"; a leading "/" is added and the result encoded, so the destination
        // is "/x/y/b.jpg".
        String destFilePath = filePath.substring(filePath.lastIndexOf("/"));
        target.webDavApiService.renameFile(
                CommonUtils.encodeUrlSpaces(prefix + filePath.replace(destFilePath, prefix + CommonUtils.encodeUrlSpaces(name) +
                        destFileName)),
                filePath)
                .compose(((PersonPhotoClassifyDetailsViewModel) target.viewModel).bindUntilEventDestroy()).subscribe((Consumer<BaseResponse>) response -> {
            target.dismissLoadingDialogDirectly();
            // 201 and 204 toast and reload after a 200 ms timer, 207 only toasts, any other code
            // shows nothing, and the checks are cleared in every case.
            if (HttpURLConnection.HTTP_CREATED == response.getCode()) {
                CommonUtils.showToast(target, R.string.file_rename_success);
                Observable.timer(200L, TimeUnit.MILLISECONDS)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .compose(((PersonPhotoClassifyDetailsViewModel) target.viewModel).bindUntilEventDestroy())
                        .subscribe((Consumer<Long>) aLong -> {
                            // The timer emits 0 once, so the reload runs exactly once per rename.
                            if (aLong == 0L) {
                                target.loadData(true, false);
                            }
                        });
            } else if (207 == response.getCode()) {// 部分错误
                CommonUtils.showToast(target, R.string.file_rename_failed);
            } else if (HttpURLConnection.HTTP_NO_CONTENT == response.getCode()) {
                CommonUtils.showToast(target, R.string.file_target_exists_overwrite);
                Observable.timer(200L, TimeUnit.MILLISECONDS)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .compose(((PersonPhotoClassifyDetailsViewModel) target.viewModel).bindUntilEventDestroy())
                        .subscribe((Consumer<Long>) aLong -> {
                            if (aLong == 0L) {
                                target.loadData(true, false);
                            }
                        });
            }
            target.classifyAdapter.setAllChecked(false);
        }, new PersonPhotoErrorConsumer(target));
    }

    public static void showSharePermissionDialog(PersonPhotoClassifyDetailsActivity target) {
        new CustomSharePermissionDialog(target, new PersonPhotoPermissionListener(target)).show();
    }

    public static void showDatePicker(PersonPhotoClassifyDetailsActivity target) {
        // tomorrow is now plus 1000 × 60 × 60 × 24 = 86,400,000 ms; the picker allows dates from
        // then until 12 months after it.
        long current = System.currentTimeMillis();
        long tomorrow = current + 1000 * 60 * 60 * 24;
        // The picked date is formatted as year-(month+1)-day, so month 2 and day 5 give "Y-3-5";
        // DateUtils.daysFromToday turns it into the expiration, and the new link's download URL is
        // copied to the clipboard.
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                target, R.style.alert_dialog,
                (view, year, month, dayOfMonth) ->
                        target.generateLink(
                                DateUtils.daysFromToday(year + "-" + (month + 1) + "-" + dayOfMonth),
                                respResp -> CommonUtils.copyToClipboard(target.activity, respResp.getDownload_url())),
                CommonUtils.getCurrentYear(), CommonUtils.getCurrentMonth(), CommonUtils.getCurrentDay(), tomorrow, CommonUtils.addMonths(tomorrow, 12));
        datePickerDialog.show();
    }

    /**
     * Deletes each path in list, which is expected to hold Strings. Only the request that answers
     * last closes the dialog and, on success, reloads and shows success.
     */
    public static void deleteFiles(PersonPhotoClassifyDetailsActivity target, List list) {
        // An empty list sends no request, so the dialog and checks stay as they are; each path is
        // sent to emptyFolder separately.
        int size = list.size();
        final int[] finished = {0};
        // The list must contain only Strings; the loop casts every element as it reaches it.
        for (String filePath : (List<String>) list) {
            target.webDavApiService.emptyFolder(filePath)
                    .compose(((PersonPhotoClassifyDetailsViewModel) target.viewModel).bindUntilEventDestroy())
                    .subscribe((Consumer<BaseResponse>) response -> {
                        if (++finished[0] == size) {
                            target.dismissLoadingDialogDirectly();
                            target.classifyAdapter.setAllChecked(false);
                            target.loadData(true, false);
                            CommonUtils.showToast(target.activity, R.string.delete_success);
                        }
                    }, e -> new PersonPhotoDeleteErrorHandler(target, ++finished[0], size).accept(e));
        }
    }

    public static void showShareAmendDialog(PersonPhotoClassifyDetailsActivity target) {
        new CustomShareAmendDialog(target, new PersonPhotoShareOptionListener(target)).show();
    }

    /**
     * Static accessors return the given activity's binding or view model; the BaseViewModel
     * variants differ only in name, and the typed ones cast to the concrete classes.
     */
    public static ViewDataBinding bindingOf(PersonPhotoClassifyDetailsActivity target) {
        return target.binding;
    }

    public static BaseViewModel viewModelOf(PersonPhotoClassifyDetailsActivity target) {
        return target.viewModel;
    }

    /**
     * Thin wrappers so callers holding only the activity can start a download or create a share
     * link.
     */
    public static void requestDownload(PersonPhotoClassifyDetailsActivity target) {
        target.downloadFile();
    }

    public static void generateLinkFor(PersonPhotoClassifyDetailsActivity target, String expiration, CreateShareCallback callback) {
        target.generateLink(expiration, callback);
    }

    public static BaseViewModel getViewModelOf(PersonPhotoClassifyDetailsActivity target) {
        return target.viewModel;
    }

    public static BaseViewModel peekViewModel(PersonPhotoClassifyDetailsActivity target) {
        return target.viewModel;
    }

    public static BaseViewModel viewModelOfDownload(PersonPhotoClassifyDetailsActivity target) {
        return target.viewModel;
    }

    public static ActivityHomePersonPhotoClassifyDetailsBinding getBinding(PersonPhotoClassifyDetailsActivity owner) {
        return (ActivityHomePersonPhotoClassifyDetailsBinding) owner.binding;
    }

    public static PersonPhotoClassifyDetailsViewModel viewModelOfRename(PersonPhotoClassifyDetailsActivity owner) {
        return (PersonPhotoClassifyDetailsViewModel) owner.viewModel;
    }

    public static PersonPhotoClassifyDetailsViewModel viewModelOfShare(PersonPhotoClassifyDetailsActivity owner) {
        return (PersonPhotoClassifyDetailsViewModel) owner.viewModel;
    }
}
