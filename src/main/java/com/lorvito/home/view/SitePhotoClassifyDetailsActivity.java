/*
 * Shows one person's or site's photos grouped by date in a four-column expandable grid, loaded
 * page by page, and runs batch actions on the photos the user selects: copy, move, set private,
 * favorite, delete, share, share link, rename, watermark, details, open and download. The
 * selection lives in photoAdapter.selectedRequests, which every action reads. Most batch actions
 * send one request per file and share a one-element counter, so that whichever answer arrives last
 * closes the loading dialog and calls loadData(true, false) to reload from page one. Property
 * callbacks registered in onCreate are kept in fields so that onDestroy can remove the same
 * instances before it releases the adapter and the list.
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
import android.view.View;
import android.widget.PopupMenu;

import app.net.ServerConfig;
import app.net.UserSettings;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.permission.NeedPermissionAspect;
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
import com.lorvito.home.viewmodel.SitePhotoClassifyDetailsViewModel;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.view.dialog.CustomShareAmendDialog;
import com.lorvito.library.view.dialog.CustomShareDialog;
import com.lorvito.library.view.dialog.CustomSharePermissionDialog;
import com.lorvito.library.view.dialog.DatePickerDialog;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;
import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.lorvito.library.widget.dragselect.DragSelectTouchListener;
import com.lorvito.library.widget.dragselect.DragSelectionProcessor;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.utils.FileUtils;

import share.CreateShareCallback;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import com.lorvito.utils.DateUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.lorvito.library.databinding.ViewShareFileBottomWindowBinding;

import app.databinding2.SitePhotoClassifyDetailsBindingBase;

import app.adapter2.PositionListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import app.home.callbacks.SitePhotoCopyErrorConsumer;
import app.home.callbacks.SitePhotoCopyFailureConsumer;
import app.home.callbacks.SitePhotoRemoveFailedConsumer;
import callbacks.SitePhotoDeleteErrorConsumer;
import app.home.callbacks.SitePhotoUploadAction;
import app.home.callbacks.SitePhotoCollectErrorConsumer;
import app.home.callbacks.SitePhotoCollectStateCallback;
import app.home.callbacks.SitePhotoCodeMatchErrorHandler;
import app.home.callbacks.SitePhotoShareOptionListener;
import app.home.callbacks.SitePhotoShareLinkListener;
import app.home.callbacks.SitePhotoPermissionListener;
import app.home.callbacks.SitePhotoDetailsConsumer;
import app.home.callbacks.SitePhotoErrorHandler;
import app.home.callbacks.SitePhotoRenameListener;
import app.home.callbacks.SitePhotoLoadErrorHandler;
import app.home.callbacks.SitePhotoCountCallback;
import app.home.callbacks.SitePhotoDeleteCallback;
import app.home.callbacks.SitePhotoLoadingCallback;

import app.list.adapter.PhotoDetailsAdapter;

import app.widget.GridSpacingItemDecoration;

import app.cloud.request.NetworkErrorHandler;

import app.path.PathUtils;

import app.eventbus.BusRegistry;
import app.eventbus.Event;

import app.utils.AppUtils;

import app.util.CommonUtils;
import com.lorvito.commonmodel.NoneBusiness;


import app.data.service.UserManager;

@Route(path = "/home/home_site_photo_classify_details")
public class SitePhotoClassifyDetailsActivity extends BaseDialogActivity<SitePhotoClassifyDetailsViewModel, SitePhotoClassifyDetailsBindingBase>
        implements PositionListener {

    /**
     * Built once in the static block and passed to Factory.makeJP on every downloadFile call, so
     * the permission aspect sees the same static join point each time.
     */
    public static JoinPoint.StaticPart downloadFileJoinPoint;

    static {
        // Describes downloadFile as a method-execution join point that returns void, for the
        // weaving done by hand in downloadFile.
        Factory factory;
        downloadFileJoinPoint = (factory = new Factory("SitePhotoClassifyDetailsActivity.java", SitePhotoClassifyDetailsActivity.class))
                .makeSJP("method-execution",
                        factory.makeMethodSig("2", "downloadFile", "com.lorvito.home.view.SitePhotoClassifyDetailsActivity", "", "", "",
                                "void"), 769);
    }

    /**
     * Filled from the extra "mTitleName". It must be non-null, because onCreate and loadData call
     * isEmpty on it. It is sent as the query key in loadData and shown as the title outside edit
     * mode.
     */
    @Autowired(name = "mTitleName")
    public String titleName;
    /**
     * Filled from the extra "mPersonSiteFileId" and sent with titleName and the page number in
     * every getPersonOrSiteInfo request.
     */
    @Autowired(name = "mPersonSiteFileId")
    public String personSiteFileId;
    /**
     * One-based page number. A refresh resets it to 1, a load-more raises it by one before the
     * request, and a failed load-more lowers it again, so the next attempt asks for the same page.
     */
    public int pageIndex = 1;
    /**
     * Collects every page's date groups in server order across load-mores. loadedGroupCount marks
     * how many of them have already been turned into adapter groups, so each page converts only
     * its new tail.
     */
    public List<PersonOrSiteDetailsBean.ListBean> dateGroups = new ArrayList<PersonOrSiteDetailsBean.ListBean>();
    public PhotoDetailsAdapter photoAdapter;
    /**
     * Set to this in onCreate. The anonymous callbacks use it as the context for toasts.
     */
    public Activity hostActivity;
    public RecyclerView recyclerView;
    /**
     * The wrapper that the expandable item manager builds around photoAdapter. It is the adapter
     * the RecyclerView actually uses, and the span lookup asks it for view types.
     */
    public RecyclerView.Adapter recyclerAdapter;
    public RecyclerViewExpandableItemManager expandableItemManager;
    public DragSelectTouchListener dragSelectTouchListener;
    public DragSelectionProcessor dragSelectionProcessor;
    public GridLayoutManager gridLayoutManager;
    /**
     * Holds only generateLink's subscription, so onDestroy can dispose it if it is still running.
     */
    public Disposable loadDisposable;
    public IBaseBusinessLogicApiService businessApi = new BaseBusinessLogicApiService();
    public IWebDavApiService webDavApi = new WebDavApiService();
    /**
     * Running index handed to each PhotoDetailsChild as it is created. It grows across pages, and
     * the refresh branch of loadData does not reset it.
     */
    public int childItemCounter = 0;
    /**
     * Number of dateGroups entries already converted into adapter groups. It is reset to 0
     * together with dateGroups on refresh, so the two stay in step.
     */
    public int loadedGroupCount = 0;
    /**
     * Built by initPopup and anchored on the bottom window's More button. updateItem changes its
     * item visibility to fit the size of the selection.
     */
    public PopupMenu popupMenu;
    /**
     * Holds the SitePhotoCountCallback watching photoAdapter.selectedCount. It is stored so that
     * onDestroy removes that exact instance.
     */
    public Observable.OnPropertyChangedCallback selectionModeCallback;
    /**
     * Holds the SitePhotoCollectStateCallback watching photoAdapter.allSelected. That value also
     * decides the target favorite state in the collect button.
     */
    public Observable.OnPropertyChangedCallback selectAllCallback;
    /**
     * Holds the SitePhotoDeleteCallback registered on viewModel.onlyOneFlag.
     */
    public Observable.OnPropertyChangedCallback loadingStateCallback;
    /**
     * Holds the SitePhotoLoadingCallback registered on viewModel.allFlag.
     */
    public Observable.OnPropertyChangedCallback dataStateCallback;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_site_photo_classify_details;
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public SitePhotoClassifyDetailsViewModel getViewModel() {
        // Gets the view model through the base class's provider lookup, so it is tied to this
        // activity's lifecycle rather than created fresh.
        return getViewModelByProviders(SitePhotoClassifyDetailsViewModel.class);
    }

    /**
     * 选择目录的回调码
     */
    private static final int FILE_SELECT_DIRS_CODE = 0x1001;
    /**
     * Request code for the copy flow. FILE_SELECT_DIRS_CODE stays the default request code in the
     * popup and so stands for the move flow. onActivityResult picks copy or move by which of the
     * two comes back.
     */
    private static final int FILE_SELECT_DIRS_COPY_CODE = 0x1002;
    /**
     * Result code the folder picker returns when a folder was chosen. Any other result code leaves
     * both flows untouched.
     */
    private static final int FILE_SELECT_DIRS_SUCCESS_CODE = 0x1111;
    /**
     * Request and result codes for the watermark screen. A matching pair only triggers a reload.
     */
    private static final int FILE_SELECT_DIRS_ADD_WATERMARK = 0x3001;
    private static final int FILE_SELECT_DIRS_ADD_WATERMARK_SUCCESS = 0x3002;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((FILE_SELECT_DIRS_COPY_CODE == requestCode || FILE_SELECT_DIRS_CODE == requestCode) && FILE_SELECT_DIRS_SUCCESS_CODE == resultCode) {
            // Without the intent there is no folder path to read, so nothing is sent.
            if (data == null) {
                return;
            }
            String path = data.getStringExtra("file_folder_path");
            // The USB copy and move calls are used only when the picker set this extra and the
            // user setting for the new USB method is also on. Otherwise WebDAV calls are used.
            boolean useNewUsbMethod = data.getBooleanExtra("file_select_is_usb", false);
            if (TextUtils.isEmpty(path)) {
                return;
            }
            // The picked folder path is normalized once here, so both branches below build their
            // targets from the same form.
            path = PathUtils.normalizePath(path);
            if (FILE_SELECT_DIRS_COPY_CODE == requestCode) {
                if (photoAdapter.selectedRequests.isEmpty()) {
                    CommonUtils.showToast(this, getString(R.string.please_select_file_tips));
                    return;
                }
                // Batches above 2000 files are refused before any request is sent, so the shared
                // counter never has to track more than that.
                int fileCount = getSelectedCount();
                if (fileCount > 2000) {
                    viewModel.showToast(R.string.file_home_task_exceed_size_limit);
                    return;
                }
                final int size = fileCount;
                // The dialog opens at "1 of size" and is updated from each answer's callback.
                showLoadingDialogWithTips(getString(R.string.file_home_dialog_task_progress, 1, size));
                viewModel.showToast(getString(R.string.file_home_dialog_copy_task_progress_tips));
                // A one-element array, because the lambdas and anonymous classes can only capture
                // effectively final locals. Successes and failures both increment it, so the batch
                // completes when every file has answered either way.
                final int[] finished = {0};
                for (ReClassifiedPersonRequest fileEntityBean :
                        photoAdapter.selectedRequests) {
                    // Strips the "/nextcloud" or leading "/" prefix so that the source is
                    // relative, as the copy and move calls expect.
                    String fileFromPath = toRelativePath(fileEntityBean.getFilePath());
                    if (useNewUsbMethod && UserSettings.getInstance().isUseNewUsb()) {
                        // The file name is space-encoded and joined to the picked folder with
                        // CommonUtils.joinPath.
                        String targetFile = CommonUtils.joinPath(path, CommonUtils.encodeUrlSpaces(fileEntityBean.getFileName()));
                        // The source is encoded only if it holds no percent-escapes yet, so an
                        // already encoded path is not encoded twice.
                        if (!CommonUtils.containsPercentEncoding(fileFromPath)){
                            fileFromPath = CommonUtils.encodeUrlSpaces(fileFromPath);
                        }
                        businessApi.copyUsbFile(targetFile, fileFromPath)
                                .compose(viewModel.<List>bindUntilEventDestroy())
                                .subscribe(new Consumer<List>() {
                                    @Override
                                    public void accept(List baseResponse) {
                                        int sizeIndex = ++finished[0];
                                        // The tip names the next file. With size 3, the first
                                        // answer sets it to "2 of 3".
                                        viewModel.mDialogTips.set(getString(R.string.file_home_dialog_task_progress, sizeIndex + 1, size));
                                        // Responses can arrive out of order; the one that
                                        // answers last (sizeIndex == size) closes the dialog and
                                        // reloads.
                                        if (sizeIndex == size) {
                                            dismissLoadingDialogDirectly();
                                            CommonUtils.showToast(hostActivity, R.string.file_copy_success);
                                            loadData(true, false);
                                        }
                                    }
                                }, e -> new SitePhotoCopyErrorConsumer(this, ++finished[0], size).accept(e));
                    } else {
                        // For WebDAV the encoded file name is appended directly to the picked path
                        // with a string builder, without joinPath.
                        String targetFile = AppUtils.newStringBuilder(path).append(CommonUtils.encodeUrlSpaces(fileEntityBean.getFileName())).toString();
                        // The copy branch sends the target path first and the source second, the
                        // same order as the USB call.
                        webDavApi.restoreFile(targetFile, fileFromPath)
                                .compose(viewModel.<BaseResponse>bindUntilEventDestroy())
                                .subscribe(new Consumer<BaseResponse>() {
                                    @Override
                                    public void accept(BaseResponse baseResponse) {
                                        int sizeIndex = ++finished[0];
                                        viewModel.mDialogTips.set(getString(R.string.file_home_dialog_task_progress, sizeIndex + 1, size));
                                        if (sizeIndex == size) {
                                            dismissLoadingDialogDirectly();
                                            int code = baseResponse.getCode();
                                            // WebDAV status codes: 207 Multi-Status is reported as
                                            // failure, 201 Created as success, and 204 No Content
                                            // as an existing target that was overwritten. Only the
                                            // last answer's code decides the toast.
                                            if (207 == code) {
                                                CommonUtils.showToast(SitePhotoClassifyDetailsActivity.this, R.string.file_copy_error);
                                            } else if (HttpURLConnection.HTTP_CREATED == code) {
                                                CommonUtils.showToast(SitePhotoClassifyDetailsActivity.this, R.string.file_copy_success);
                                                loadData(true, false);
                                            } else if (HttpURLConnection.HTTP_NO_CONTENT == code) {
                                                CommonUtils.showToast(SitePhotoClassifyDetailsActivity.this, R.string.file_target_exists_overwrite);
                                                loadData(true, false);
                                            }
                                        }
                                    }
                                }, e -> new SitePhotoCopyFailureConsumer(this, ++finished[0], size).accept(e));
                    }

                }
                // Runs right after every request has been sent, not when the answers arrive. The
                // loop has already read each selected path, so clearing the selection does not
                // change what is being copied.
                photoAdapter.setAllChecked(false);
            } else {
                if (photoAdapter.selectedRequests.isEmpty()) {
                    CommonUtils.showToast(this, getString(R.string.please_select_file_tips));
                    return;
                }
                int fileCount = getSelectedCount();
                if (fileCount > 2000) {
                    viewModel.showToast(R.string.file_home_task_exceed_size_limit);
                    return;
                }
                final int size = fileCount;
                if (size <= 0) {
                    return;
                }
                showLoadingDialogWithTips(getString(R.string.file_home_dialog_task_progress, 1, size));
                viewModel.showToast(getString(R.string.file_home_dialog_move_task_progress_tips));
                final int[] finished = {0};
                for (ReClassifiedPersonRequest fileEntityBean :
                        photoAdapter.selectedRequests) {
                    String fileFromPath = toRelativePath(fileEntityBean.getFilePath());
                    if (useNewUsbMethod && UserSettings.getInstance().isUseNewUsb()) {
                        String targetFile = CommonUtils.joinPath(path, CommonUtils.encodeUrlSpaces(fileEntityBean.getFileName()));
                        if (!CommonUtils.containsPercentEncoding(fileFromPath)){
                            fileFromPath = CommonUtils.encodeUrlSpaces(fileFromPath);
                        }
                        // The USB move needs the same target building and source encoding as the
                        // USB copy above.
                        businessApi.moveUsbFile(targetFile, fileFromPath)
                                .compose(viewModel.<List>bindUntilEventDestroy())
                                .subscribe(new Consumer<List>() {
                                    @Override
                                    public void accept(List baseResponse) {
                                        int sizeIndex = ++finished[0];
                                        viewModel.mDialogTips.set(getString(R.string.file_home_dialog_task_progress, sizeIndex + 1, size));
                                        if (sizeIndex == size) {
                                            dismissLoadingDialogDirectly();
                                            CommonUtils.showToast(hostActivity, R.string.file_remove_success);
                                            loadData(true, false);
                                        }
                                    }
                                }, e -> new SitePhotoRemoveFailedConsumer(this, ++finished[0], size).accept(e));
                    } else {
                        String targetFile = AppUtils.newStringBuilder(path).append(CommonUtils.encodeUrlSpaces(fileEntityBean.getFileName())).toString();
                        // A WebDAV move is sent as renameResource from the source path to the
                        // target inside the picked folder.
                        webDavApi.renameResource(targetFile, fileFromPath)
                                .compose(viewModel.<BaseResponse>bindUntilEventDestroy())
                                .subscribe(new Consumer<BaseResponse>() {
                                    @Override
                                    public void accept(BaseResponse baseResponse) {
                                        int sizeIndex = ++finished[0];
                                        viewModel.mDialogTips.set(getString(R.string.file_home_dialog_task_progress, sizeIndex + 1, size));
                                        // Only the last answer's status code decides between the
                                        // failure toast, the success toast and the overwrite
                                        // toast. Earlier answers only update the tip.
                                        if (sizeIndex == size) {
                                            dismissLoadingDialogDirectly();
                                            int code = baseResponse.getCode();
                                            if (207 == code) {
                                                CommonUtils.showToast(SitePhotoClassifyDetailsActivity.this, R.string.file_remove_error);
                                            } else if (HttpURLConnection.HTTP_CREATED == code) {
                                                CommonUtils.showToast(SitePhotoClassifyDetailsActivity.this, R.string.file_remove_success);
                                                loadData(true, false);
                                            } else if (HttpURLConnection.HTTP_NO_CONTENT == code) {
                                                CommonUtils.showToast(SitePhotoClassifyDetailsActivity.this, R.string.file_target_exists_overwrite);
                                                loadData(true, false);
                                            }
                                        }
                                    }
                                }, e -> new SitePhotoRemoveFailedConsumer(this, ++finished[0], size).accept(e));
                    }
                }
                // Clears the selection as soon as the move requests are out, as in the copy
                // branch.
                photoAdapter.setAllChecked(false);
            }
        } else if (FILE_SELECT_DIRS_ADD_WATERMARK == requestCode && FILE_SELECT_DIRS_ADD_WATERMARK_SUCCESS == resultCode) {
            // Returning from the watermark screen with its success code reloads from page one, so
            // the new files appear.
            loadData(true, false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        // Registers for onEventMessage. onDestroy unregisters the activity.
        BusRegistry.InstanceHolder.instance.register(this);
        if (!titleName.isEmpty()) {
            viewModel.pageTitle.set(titleName);
        }
        hostActivity = this;
        recyclerView = binding.photoRecyclerView;
        // Four columns. Cells whose view type is 1 take a single column, and every other view type
        // takes all 4, so one full-width row is followed by rows of up to four cells.
        gridLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (recyclerAdapter.getItemViewType(position) == 1) {
                    return 1;
                } else {
                    return 4;
                }
            }
        });

        // Restores the expanded and collapsed state that onSaveInstanceState stored under the same
        // key. On a first start the state is null.
        Parcelable eimSavedState = (savedInstanceState != null) ? savedInstanceState.getParcelable(
                "RecyclerViewExpandableItemManager") : null;
        expandableItemManager = new RecyclerViewExpandableItemManager(eimSavedState);
        photoAdapter = new PhotoDetailsAdapter(this, expandableItemManager);
        // A long press in the adapter calls onItemChanged, which enters selection mode and starts
        // a drag selection.
        photoAdapter.longClickListener = this;
        // The drag selector reads and writes photoAdapter.expandedPositions: dragging from start
        // to end calls setRangeExpanded for that range with the new checked state.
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
        }).withMode(DragSelectionProcessor.Mode.Simple);
        dragSelectTouchListener = new DragSelectTouchListener()
                .withSelectListener(dragSelectionProcessor);
        recyclerView.addOnItemTouchListener(dragSelectTouchListener);
        // The wrapped adapter, not photoAdapter itself, is set on the RecyclerView, and the span
        // lookup asks it for view types.
        recyclerAdapter = expandableItemManager.createWrappedAdapter(photoAdapter);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(recyclerAdapter);
        recyclerView.setHasFixedSize(false);
        final float cornerRadius = getResources().getDimension(R.dimen.btn_small_radius);

        final GridSpacingItemDecoration spaceDecoration = new GridSpacingItemDecoration(3, 3);
        recyclerView.addItemDecoration(spaceDecoration);
        AppUtils.addScrollListener(recyclerView);
        // The manager is attached after the adapter is set. expandAll opens every group, so photos
        // show without tapping their date header.
        expandableItemManager.attachRecyclerView(recyclerView);
        expandableItemManager.expandAll();

        // selectedCount, onlyOneFlag and allFlag each get their callback here. onDestroy removes
        // each one by the same field.
        this.selectionModeCallback = new SitePhotoCountCallback(this);
        photoAdapter.selectedCount.addOnPropertyChangedCallback(this.selectionModeCallback);

        this.loadingStateCallback = new SitePhotoDeleteCallback(this);
        viewModel.onlyOneFlag.addOnPropertyChangedCallback(this.loadingStateCallback);

        this.dataStateCallback=new SitePhotoLoadingCallback(this);
        viewModel.allFlag.addOnPropertyChangedCallback(this.dataStateCallback);

        // Tapping the empty text opens the search screen with type "1" and clears any selection
        // left behind.
        binding.emptyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/search/search").withString("/search/search_type", "1").navigation();
                photoAdapter.setAllChecked(false);
            }
        });
        binding.emptyRetryLayout.bottomWindowDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the permission aspect woven into downloadFile, so the storage
                // permissions are checked before the download body runs.
                downloadFile();
            }
        });

        binding.emptyRetryLayout.bottomWindowShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs at least one selected file. With multi-file sharing on, up to 2000
                // files are allowed. With it off, only one file is allowed.
                if (photoAdapter.selectedRequests.size()==0){
                    CommonUtils.showToast(SitePhotoClassifyDetailsActivity.this,getString(R.string.please_select_file_tips));
                }else {
                    if (UserSettings.getInstance().isUseMultiFileShare()){
                        if (photoAdapter.selectedRequests.size() > 2000){
                            CommonUtils.showToast(SitePhotoClassifyDetailsActivity.this,getString(R.string.file_home_task_exceed_size_limit));
                            return;
                        }
                    }else {
                        if (photoAdapter.selectedRequests.size() > 1){
                            CommonUtils.showToast(SitePhotoClassifyDetailsActivity.this,getString(R.string.home_photo_details_please_select_single_file));
                            return;
                        }
                    }
                    String shareUrl = "www.share-link.example";
                    // The dialog is shown on the top activity. The chosen share option is handled
                    // by SitePhotoShareOptionListener with this activity.
                    CustomShareDialog shareDialog = new CustomShareDialog(BaseApplication.instance.getTopActivity(), shareUrl, new SitePhotoShareOptionListener(SitePhotoClassifyDetailsActivity.this));
                    shareDialog.show();
                }
            }
        });

        ((ViewShareFileBottomWindowBinding) binding.emptyRetryLayout).bottomWindowCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (photoAdapter.selectedRequests.size() == 0) {
                    CommonUtils.showToast(SitePhotoClassifyDetailsActivity.this, getString(R.string.please_select_file_tips));
                    return;
                }
                List<String> request = new ArrayList<>();
                for (ReClassifiedPersonRequest itemRequest : photoAdapter.selectedRequests) {
                    request.add(String.valueOf(itemRequest.getFileId()));
                }
                if (request.size() > 2000){
                    viewModel.showToast(R.string.file_home_task_exceed_size_limit);
                    return;
                }
                showLoadingDialogWithTipsRes(R.string.dialog_tips_setting);
                // The new favorite state is the inverse of allSelected: false there sets favorite,
                // and true clears it. The success toast follows the same flag.
                boolean isChecked = !photoAdapter.allSelected.get();
                businessApi.setFavorite(isChecked, request)
                        .compose(viewModel.<List<NoneBusiness>>bindUntilEventDestroy())
                        .subscribe(new Consumer<List<NoneBusiness>>() {
                            @Override
                            public void accept(List<NoneBusiness> response) {
                                dismissLoadingDialogDirectly();
                                CommonUtils.showToast(hostActivity, isChecked ? getString(R.string.share_file_bottom_window_collect_success) : getString(R.string.share_file_bottom_window_cancel_collect_success));
                                // After success the list reloads from page one and the selection
                                // is cleared. Errors go to SitePhotoCollectErrorConsumer with the
                                // same flag.
                                loadData(true, false);
                                photoAdapter.setAllChecked(false);
                            }
                        }, new SitePhotoCollectErrorConsumer(SitePhotoClassifyDetailsActivity.this, isChecked));
            }
        });

        binding.emptyRetryLayout.bottomWindowDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (photoAdapter.selectedRequests.size() == 0) {
                    CommonUtils.showToast(hostActivity, getString(R.string.please_select_file_tips));
                    return;
                }

                // Delete only opens a confirmation dialog of type 1 through the view model. No
                // delete request is sent from this click.
                viewModel.showDialog(getString(com.lorvito.fileshare.R.string.tips), getString(com.lorvito.fileshare.R.string.file_delete_tips), getString(com.lorvito.fileshare.R.string.sure), getString(com.lorvito.fileshare.R.string.cancel),1);
            }
        });

        binding.emptyRetryLayout.bottomWindowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is built on first use. Later it is only refreshed through updateItem,
                // so rename, details and open match the current selection size.
                if (popupMenu == null) {
                    initPopup();
                } else {
                    updateItem();
                }
                popupMenu.show();
            }
        });

        binding.titleBar.setOnLeftTxtClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left text reads Cancel in edit mode. It clears the selection and restores
                // the normal title bar.
                photoAdapter.setAllChecked(false);
                updateTitle(false, 0);
            }
        });

        binding.titleBar.setOnRightTxtClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //默认全选的做法
                binding.refreshLayout.setEnabled(true);
                photoAdapter.setAllChecked(true);
                // Everything stays selected even past the limit. The toast only warns, and each
                // action applies its own 2000 cap later.
                if (photoAdapter.selectedRequests.size() >= 2000) {
                    viewModel.showToast(R.string.file_home_selected_file_too_much);
                }
            }
        });

        binding.titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right icon enters selection mode with nothing chosen, so the title shows a
                // count of 0.
                photoAdapter.selectionMode.set(true);
                updateTitle(true, 0);
            }
        });

        binding.itemLayout.retryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry sends the current pageIndex again without clearing, and the returned
                // groups are appended from loadedGroupCount.
                loadData(false, false);
            }
        });

        // Pull down reloads from page one. Pulling up asks for the next page.
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> loadData(true, false));
        binding.refreshLayout.setOnLoadMoreListener(refreshlayout -> loadData(false, true));
        this.selectAllCallback = new SitePhotoCollectStateCallback(this);
        photoAdapter.allSelected.addOnPropertyChangedCallback(this.selectAllCallback);
        // Built eagerly here, so the popup exists before the More button is first pressed.
        initPopup();
        // The first load, with neither flag set: pageIndex stays 1 and nothing is cleared.
        loadData(false, false);
    }

    @Override
    public void onDestroy() {
        if (this.selectionModeCallback != null) {
            photoAdapter.selectedCount.removeOnPropertyChangedCallback(this.selectionModeCallback);
        }
        if (this.loadingStateCallback != null) {
            viewModel.onlyOneFlag.removeOnPropertyChangedCallback(this.loadingStateCallback);
        }
        if (this.selectAllCallback != null) {
            photoAdapter.allSelected.removeOnPropertyChangedCallback(this.selectAllCallback);
        }
        if (this.dataStateCallback != null) {
            viewModel.allFlag.removeOnPropertyChangedCallback(this.dataStateCallback);
        }
        if (expandableItemManager != null) {
            // Releases the manager, then detaches the adapter from the list, then releases the
            // whole wrapper chain, so the list keeps no reference to the adapters after this
            // screen is gone.
            expandableItemManager.release();
            expandableItemManager = null;
        }
        if (recyclerView != null) {
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        if (recyclerAdapter != null) {
            WrapperAdapterUtils.releaseAll(recyclerAdapter);
            recyclerAdapter = null;
        }
        // Disposes only generateLink's subscription. The other requests are bound to the view
        // model's destroy event through bindUntilEventDestroy.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
        photoAdapter = null;
        gridLayoutManager = null;
        BusRegistry.InstanceHolder.instance.unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        // Another screen posts this tag after it changes files, and the list reloads from page
        // one.
        if ("from_file_handler_to_refresh_home_file_share_list".equals(event.tag)) {
            loadData(true, false);
        }
    }

    @Override
    public void onItemChanged(int position) {
        binding.refreshLayout.setEnabled(false);
        photoAdapter.selectedCount.set(1);
        updateTitle(true, 1);
        // Every group shows its checkbox, and then selectionMode is set, so the redraw shows
        // checkboxes everywhere.
        for (int i = 0; i < photoAdapter.dataProvider.getGroupCount(); i++) {
            PhotoDetailsGroup item = photoAdapter.dataProvider.getGroupItem(i);
            item.setShowCheckbox(true);
        }
        photoAdapter.selectionMode.set(true);
        // The drag starts at the pressed position. Moving across more items goes through the
        // selection handler built in onCreate.
        dragSelectTouchListener.startDragSelection(position);
    }

    /**
     * Sends one delete per path. Once every path has answered, the last success clears the
     * selection, reloads and reports the result. An empty list sends nothing and leaves any
     * loading dialog open.
     */
    public static void deleteFiles(SitePhotoClassifyDetailsActivity activity, List<String> paths) {
        final int size = paths.size();
        final int[] finished = {0};
        // The error consumer receives the same two arrays and the size, so it can count a failed
        // delete toward completion and set anyFailed before the last success reads it.
        final boolean[] anyFailed = {false};
        for (String path : paths) {
            activity.webDavApi.emptyFolder(path)
                    .compose(activity.viewModel.<BaseResponse>bindUntilEventDestroy())
                    .subscribe(new Consumer<BaseResponse>() {
                        @Override
                        public void accept(BaseResponse baseResponse) {
                            if (++finished[0] == size) {
                                activity.dismissLoadingDialogDirectly();
                                activity.photoAdapter.setAllChecked(false);
                                activity.loadData(true, false);
                                CommonUtils.showToast(activity.hostActivity, anyFailed[0] ? R.string.delete_failed : R.string.delete_success);
                            }
                        }
                    }, new SitePhotoDeleteErrorConsumer(activity, finished, anyFailed, size));
        }
    }

    public static void showShareAmendDialog(SitePhotoClassifyDetailsActivity activity) {
        // Both dialogs open on the top activity and hand the result back to this activity through
        // their listeners.
        new CustomShareAmendDialog(BaseApplication.instance.getTopActivity(), new SitePhotoShareLinkListener(activity)).show();
    }

    public static void showSharePermissionDialog(SitePhotoClassifyDetailsActivity activity) {
        new CustomSharePermissionDialog(BaseApplication.instance.getTopActivity(), new SitePhotoPermissionListener(activity)).show();
    }

    public static void showDatePickerDialog(SitePhotoClassifyDetailsActivity activity) {
        // the earliest selectable expiry date is one day from now
        long minDate = System.currentTimeMillis() + 86400000L;
        // The picked day is joined as year-month-day, with month shifted by one, and is formatted
        // for generateLink. The share's download URL is then copied to the clipboard. The latest
        // selectable day is twelve months after the earliest.
        new DatePickerDialog(BaseApplication.instance.getTopActivity(), R.style.alert_dialog,
                (picker, year, month, day) -> activity.generateLink(DateUtils.formatDate(year + "-" + (month + 1) + "-" + day),
                        resp -> CommonUtils.copyToClipboard(activity.hostActivity, resp.getDownload_url())),
                CommonUtils.getCurrentYear(), CommonUtils.getCurrentMonth(), CommonUtils.getCurrentDay(), minDate,
                CommonUtils.addMonths(minDate, 12)).show();
    }

    @SuppressLint("CheckResult")
    public void shareFiles(boolean canShare) {
        List<ReClassifiedPersonRequest> listData = photoAdapter.selectedRequests;
        final int size = listData.size();
        if (size == 0) {
            CommonUtils.showToast(this, getString(R.string.please_select_file_tips));
            return;
        } else {
            final int[] finished = {0};
            for (ReClassifiedPersonRequest fileEntityBean : listData) {
                String path = toRelativePath(fileEntityBean.getFilePath());
                // The target is "/remote.php/dav/files/", the user id, a fixed encoded folder
                // segment and the encoded file name.
                String targetPath = AppUtils.newStringBuilder("/remote.php/dav/files/").append(UserManager.getInstance().getUser().getUserId()).append("/").append(CommonUtils.encodeUrlSpaces("\u5171\u4eab\u5708")).append("/").append(CommonUtils.encodeUrlSpaces(fileEntityBean.getFileName())).toString();
                // The same loading dialog is requested on each pass of the loop, before that
                // file's request.
                showLoadingDialogWithTipsRes(R.string.share_home_date_sharing);
                webDavApi.updateFile(targetPath, path, canShare)
                        .compose(viewModel.<BaseResponse>bindUntilEventDestroy())
                        .subscribe(new Consumer<BaseResponse>() {
                            @Override
                            public void accept(BaseResponse baseResponse) {
                                // Successes and failures share the counter. The toast of whichever
                                // answer comes last decides the reported result, and only the
                                // success path clears the selection.
                                if (size == ++finished[0]) {
                                    dismissLoadingDialogDirectly();
                                    CommonUtils.showToast(hostActivity, R.string.file_share_file_success);
                                    photoAdapter.setAllChecked(false);
                                    // Both paths post the share list refresh event, so the share
                                    // list reloads even after a failure.
                                    BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_share_list"));
                                }
                            }
                        }, new NetworkErrorHandler<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                super.accept(throwable);
                                if (size == ++finished[0]) {
                                    dismissLoadingDialogDirectly();
                                    CommonUtils.showToast(hostActivity, R.string.file_share_file_failed);
                                    BusRegistry.InstanceHolder.instance.post(new Event("from_file_handler_to_refresh_home_share_list"));
                                }
                            }
                        });
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (expandableItemManager != null) {
            // Stores the expanded state under the key that onCreate reads back.
            outState.putParcelable(
                    "RecyclerViewExpandableItemManager",
                    expandableItemManager.getSavedState());
        }
    }


    /**
     * Switches the title bar between edit mode and normal mode. In edit mode the title is a plural
     * string of selectCount, such as the form for 1 or for 5 chosen photos. Outside edit mode
     * titleName is shown and the icons return.
     */
    public void updateTitle(boolean editMode, int selectCount) {
        if (editMode) {
            binding.titleBar.setLeftTxt(getString(R.string.cancel));
            binding.titleBar.setLeftTxtColor(getResources().getColor(R.color.main_color));
            binding.titleBar.setLeftTextVisibility(true);
            binding.titleBar.setLeftImgVisibility(false);
            binding.titleBar.setRightTxt(getString(R.string.home_my_share_check_all));
            binding.titleBar.setRightTextVisibility(true);
            binding.titleBar.setRightImgVisibility(false);
            binding.titleBar.setRightTxtColor(getResources().getColor(R.color.main_color));
            binding.titleBar.setRightToolbarImgVisibility(false);
            binding.titleBar.setTitleTxt(getResources().getQuantityString(R.plurals.home_photo_classify_select_person_num, selectCount, selectCount));
        } else {
            binding.titleBar.setLeftTxt("");
            binding.titleBar.setLeftTextVisibility(false);
            binding.titleBar.setLeftImgVisibility(true);
            binding.titleBar.setRightTxt("");
            binding.titleBar.setRightTextVisibility(false);
            binding.titleBar.setRightImgVisibility(true);
            binding.titleBar.setRightToolbarImgVisibility(true);
            binding.titleBar.setTitleTxt(titleName);
        }
        // Redraws every item, so the checkboxes follow the mode that was just set.
        photoAdapter.notifyDataSetChanged();
    }

    // the permission check of NeedPermissionAspect is woven around the method body
    @NeedPermission(
            permissions = {
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE",
            },
            rationale = "need_sdcard_permission",
            reject = "no_sdcard_permission"
    )
    public void downloadFile() {
        try {
            // The method body runs from SitePhotoUploadAction, which the aspect's around
            // advice drives.
            JoinPoint joinPoint = Factory.makeJP(downloadFileJoinPoint, this, this);
            NeedPermissionAspect aspect = NeedPermissionAspect.aspectOf();
            Object[] closureArgs = {this, joinPoint};
            aspect.aroundJoinPoint(new SitePhotoUploadAction(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows the advice's throwable as it is, so an error inside the permission flow
            // reaches the caller without a wrapper.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressLint("CheckResult")
    public final void loadData(boolean isRefresh, boolean isLoadMore) {

        if (titleName.isEmpty() || titleName.isEmpty()) {
            return;
        }
        // The full-page loading view is shown only while the adapter has no groups. Refresh and
        // load-more use the refresh layout's own indicators.
        if (photoAdapter.getGroupCount() == 0) {
            viewModel.showLoading();
        }
        if (isRefresh) {
            pageIndex = 1;
        }
        if (isLoadMore) {
            pageIndex++;
        }
        businessApi.getPersonOrSiteInfo(titleName, personSiteFileId, String.valueOf(pageIndex))
                .compose(viewModel.<PersonOrSiteDetailsBean>bindUntilEventDestroy())
                .subscribe(new Consumer<PersonOrSiteDetailsBean>() {
                    @Override
                    public void accept(PersonOrSiteDetailsBean baseResponse) throws Exception {
                        if (isRefresh) {
                            // Clearing happens inside the success callback, so a failed refresh
                            // leaves the old list on screen.
                            dateGroups.clear();
                            photoAdapter.clear();
                            loadedGroupCount = 0;
                            binding.refreshLayout.finishRefresh();
                        }
                        // A refresh that returns no groups posts an event to the album screen,
                        // sets result 11003 and finishes the activity.
                        if (baseResponse.getList().size() == 0 && isRefresh) {
                            AppUtils.postEvent("from_home_site_photo_classify_to_album", BusRegistry.InstanceHolder.instance);
                            setResult(11003);
                            finish();
                        }
                        if (isLoadMore) {
                            binding.refreshLayout.finishLoadMore();
                        }
                        // A page with fewer than 100 date groups marks the end. Groups are
                        // counted, not photos, so a page of 37 groups stops load-more even if it
                        // holds many photos.
                        if (baseResponse.getList().size() < 100) {
                            binding.refreshLayout.setNoMoreData(true);
                        }
                        viewModel.dismissAll();
                        // All etag suffixes of the page are gathered first, so the local path
                        // lookup is a single batch call instead of one per photo.
                        ArrayList<String> eTagSuffixList = new ArrayList<>();
                        for (final PersonOrSiteDetailsBean.ListBean group : baseResponse.getList()) {
                            for (PersonOrSiteDetailsBean.ListBean.ValuesBean child : group.getValues()) {
                                String etag = child.getEtag();
                                String etagSuffix = CommonUtils.getSuffixAfterUnderscore(etag);
                                if (!TextUtils.isEmpty(etagSuffix)) {
                                    eTagSuffixList.add(etagSuffix);
                                }
                            }
                        }
                        // The returned map goes from etag suffix to local path. A child gets its
                        // local path only if that file still exists on the device.
                        HashMap<String, String> localValues = UpDownloadManager.getInstance().getLocalPath(eTagSuffixList);
                        for (PersonOrSiteDetailsBean.ListBean group : baseResponse.getList()) {
                            for (PersonOrSiteDetailsBean.ListBean.ValuesBean child : group.getValues()) {
                                String etag = child.getEtag();
                                String etagSuffix = CommonUtils.getSuffixAfterUnderscore(etag);
                                String localPath = localValues.get(etagSuffix);
                                if (FileUtils.isFileExists(localPath)) {
                                    child.setLocalPath(localPath);
                                }
                            }
                        }
                        dateGroups.addAll(baseResponse.getList());
                        if (dateGroups.size() == 0) {
                            viewModel.showEmptyIfNeed();
                        } else {
                            ExpandableDataProvider<PhotoDetailsGroup, PhotoDetailsChild> dataProvider = photoAdapter.dataProvider;
                            if (dateGroups == null) {
                                return;
                            }
                            // last group that existed before this page; items of the same date are merged into it
                            int currentIndex = dataProvider.getGroupCount() - 1;
                            // New groups are inserted from the current end of the adapter.
                            // startGroup moves forward by one for each group added.
                            int startGroup = dataProvider.getGroupCount();

                            // Only entries past loadedGroupCount are converted. With 5 groups
                            // already shown and a page of 3, i runs 5, 6 and 7.
                            for (int i = loadedGroupCount; i < dateGroups.size(); i++) {
                                loadedGroupCount++;
                                // A date that equals the time of the last group present before
                                // this page, as when a day is split across two pages, has its
                                // photos added to that group instead of getting a second header.
                                // currentIndex does not move inside the loop.
                                if (currentIndex >= 0 && dateGroups.get(i).getTimess().equals(dataProvider.getGroupItem(currentIndex).getPhotoTime())) {
                                    List<PersonOrSiteDetailsBean.ListBean.ValuesBean> childs = dateGroups.get(i).getValues();
                                    List<PhotoDetailsChild> logSildes = new ArrayList<PhotoDetailsChild>();
                                    for (int j = 0; j < childs.size(); j++) {
                                        // The thumbnail, compressed and original URLs are
                                        // ServerConfig.DEFAULT_URL followed by the server's
                                        // relative paths. The raw file_url is also kept for
                                        // path-based actions.
                                        String thumbUrl = ServerConfig.DEFAULT_URL + childs.get(j).getThumbs();
                                        String fileUrl = ServerConfig.DEFAULT_URL + childs.get(j).getCompressed();
                                        String originUrl = ServerConfig.DEFAULT_URL + childs.get(j).getFile_url();
                                        String localPath = childs.get(j).getLocalPath();
                                        logSildes.add(new PhotoDetailsChild(thumbUrl, fileUrl, originUrl, localPath, childs.get(j).getName(), childs.get(j).getFileid(), childs.get(j).getFile_url(), childs.get(j).getName(),
                                                childs.get(j).isFavorite(), childs.get(j).getSize(), childItemCounter++));
                                    }
                                    dataProvider.addChildItem(currentIndex, logSildes);
                                } else {
                                    final PhotoDetailsGroup group = new PhotoDetailsGroup();
                                    // The group id is the entry's index in dateGroups, so group
                                    // ids keep counting across pages until a refresh.
                                    group.setGroupId(i);
                                    group.setPhotoTime(dateGroups.get(i).getTimess());
                                    List<PersonOrSiteDetailsBean.ListBean.ValuesBean> childs = dateGroups.get(i).getValues();
                                    List<PhotoDetailsChild> logSildes = new ArrayList<PhotoDetailsChild>();
                                    for (int j = 0; j < childs.size(); j++) {
                                        String thumbUrl = ServerConfig.DEFAULT_URL + childs.get(j).getThumbs();
                                        String fileUrl = ServerConfig.DEFAULT_URL + childs.get(j).getCompressed();
                                        String originUrl = ServerConfig.DEFAULT_URL + childs.get(j).getFile_url();
                                        String localPath = childs.get(j).getLocalPath();
                                        logSildes.add(new PhotoDetailsChild(thumbUrl, fileUrl, originUrl, localPath, childs.get(j).getName(), childs.get(j).getFileid(), childs.get(j).getFile_url(), childs.get(j).getName(),
                                                childs.get(j).isFavorite(), childs.get(j).getSize(), childItemCounter++));
                                    }
                                    // The group is added before its children at the same index.
                                    // The provider needs the group to exist first.
                                    dataProvider.addGroupItem(startGroup, group);
                                    dataProvider.addChildItem(startGroup, logSildes);
                                    startGroup++;
                                }
                            }
                            photoAdapter.notifyDataSetChanged();
                            // Opens the newly added groups, which start collapsed.
                            expandableItemManager.expandAll();
                            int currentPosition = photoAdapter.dataProvider.getGroupCount() - 1;
                            boolean groupSelected = photoAdapter.dataProvider.getGroupItem(currentPosition).isSelected();
                            // If the last group is already selected, its photos are selected
                            // again, so photos merged into it from this page join that selection.
                            if (groupSelected) {
                                photoAdapter.selectAllInGroup(currentPosition);
                            }
                            baseResponse.toString();
                        }
                    }
                }, new NetworkErrorHandler<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        viewModel.dismissAll();
                        // Hides loading views and ends the refresh layout's indicators. The error
                        // view replaces the list only when nothing has been loaded yet.
                        String.valueOf(throwable.getMessage());
                        if (isRefresh) {
                            binding.refreshLayout.finishRefresh();
                        }
                        if (isLoadMore) {
                            // Undoes the increment made before the request, so the next load-more
                            // asks for the same page again.
                            pageIndex--;
                            binding.refreshLayout.finishLoadMore();
                        }
                        if (dateGroups.size() == 0) {
                            viewModel.showThrowableIfNeed();
                        }
                    }
                });

    }

    public int getSelectedCount() {
        return photoAdapter.selectedRequests.size();
    }

    @SuppressLint("CheckResult")
    public final void generateLink(String date, final CreateShareCallback callback) {
        io.reactivex.Observable<CreateShareResp> observable = null;
        if (UserSettings.getInstance().isUseMultiFileShare()){
            List<String> list = new ArrayList<>();
            List<ReClassifiedPersonRequest> listData = photoAdapter.selectedRequests;
            for (ReClassifiedPersonRequest fileEntityBean : listData) {
                list.add(String.valueOf(fileEntityBean.getFileId()));
            }
            if (list.size() > 2000){
                CommonUtils.showToast(this, getString(R.string.file_home_task_exceed_size_limit));
                return;
            }
            showLoadingDialogWithTips(getString(R.string.generating_link));
            observable = businessApi.createShareForFiles(list, date);
        }else {
            int size = getSelectedCount();
            if (size > 1){
                CommonUtils.showToast(this, getString(R.string.please_select_single_file));
                return;
            }
            List<ReClassifiedPersonRequest> listData = photoAdapter.selectedRequests;
            // This branch always uses the first selected request, after the check that rejects
            // more than one.
            String filePath = listData.get(0).getFilePath();
            showLoadingDialogWithTipsRes(R.string.home_photo_details_generate_links);
            filePath = toRelativePath(filePath);
            if (!filePath.startsWith("/")){
                filePath = AppUtils.concatStrings("/", filePath);
            }
            observable = businessApi.createShare(CommonUtils.encodeUrlSpaces(filePath), date);
        }
        if (observable != null){
            loadDisposable = observable.compose(viewModel.<CreateShareResp>bindUntilEventDestroy())
                    .subscribe(new Consumer<CreateShareResp>() {
                        @Override
                        public void accept(CreateShareResp createShareResp) {
                            dismissLoadingDialogDirectly();
                            if (callback != null){
                                // The callback receives the created share, such as the date
                                // picker's clipboard copy. After that the selection is cleared.
                                callback.onShareCreated(createShareResp);

                            }
                            photoAdapter.setAllChecked(false);
                        }
                    }, new NetworkErrorHandler() {
                        @Override
                        public void accept(Object o) throws Exception {
                            super.accept((Throwable) o);
                            dismissLoadingDialogDirectly();
                        }

                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            super.accept(throwable);
                            dismissLoadingDialogDirectly();
                        }
                    });
        }
    }

    public final String toRelativePath(String absPath) {
        // Example: "/nextcloud/a/b.jpg" loses its first 11 characters and becomes "a/b.jpg".
        // "/a/b.jpg" becomes "a/b.jpg". A path without a leading slash comes back unchanged, and
        // so does null or empty.
        if (!TextUtils.isEmpty(absPath)) {
            return absPath.startsWith("/nextcloud")
                    ? absPath.substring(11)
                    : (absPath.startsWith("/") ? absPath.substring(1) : absPath);
        }
        return absPath;
    }

    public final void initPopup() {
        // Inflates the shared bottom window menu, applies the visibility for the selection size,
        // and removes the no_person item, which this screen does not use.
        popupMenu = new PopupMenu(this, binding.emptyRetryLayout.bottomWindowMore);
        popupMenu.getMenuInflater().inflate(R.menu.share_file_bottom_window_menu, popupMenu.getMenu());
        updateItem();
        popupMenu.getMenu().removeItem(R.id.popup_menu_no_person);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                int selectCode = FILE_SELECT_DIRS_CODE;
                if (id == R.id.popup_menu_copy) {
                    if (photoAdapter.selectedRequests.size() == 0) {
                        CommonUtils.showToast(hostActivity, getString(R.string.please_select_file_tips));
                        return false;
                    } else {
                        selectCode = FILE_SELECT_DIRS_COPY_CODE;
                    }
                } else if (id == R.id.popup_menu_move) {
                    if (photoAdapter.selectedRequests.size() == 0) {
                        CommonUtils.showToast(hostActivity, R.string.please_select_file_tips);
                        return false;
                    }
                } else if (id == R.id.popup_menu_set_private) {
                    // Set private moves each selected file into the user's secret WebDAV folder,
                    // one rename per file, with the same 2000 cap and shared counter as copy and
                    // move.
                    if (photoAdapter.selectedRequests.size() == 0) {
                        CommonUtils.showToast(SitePhotoClassifyDetailsActivity.this, getString(R.string.please_select_file_tips));
                        return false;
                    }
                    final int size = getSelectedCount();
                    if (size > 2000){
                        viewModel.showToast(R.string.file_home_task_exceed_size_limit);
                        return false;
                    }
                    if (size <= 0) {
                        return false;
                    }
                    showLoadingDialogWithTips(getString(R.string.file_home_dialog_task_progress, 1, size));
                    viewModel.showToast(getString(R.string.file_home_dialog_task_progress_tips));
                    List<ReClassifiedPersonRequest> listData = photoAdapter.selectedRequests;
                    final int[] finished = {0};
                    for (final ReClassifiedPersonRequest fileEntityBean : listData) {
                        String path = fileEntityBean.getFilePath();
                        if (!TextUtils.isEmpty(path)) {
                            // The path is trimmed inline here, without toRelativePath: a
                            // "/nextcloud" prefix or a single leading slash is cut off.
                            if (path.startsWith("/nextcloud")) {
                                path = path.substring(10);
                            } else if (path.startsWith("/")) {
                                path = path.substring(1);
                            }
                        }
                        String targetFile = AppUtils.newStringBuilder("/remote.php/dav/secret/").append(UserManager.getInstance().getUser().getUserId())
                                .append("/").append(CommonUtils.encodeUrlSpaces(fileEntityBean.getFileName())).toString();
                        final int finalSize = size;
                        webDavApi.renameResource(targetFile, path)
                                .compose(viewModel.<BaseResponse>bindUntilEventDestroy())
                                .subscribe(new Consumer<BaseResponse>() {
                                    @Override
                                    public void accept(BaseResponse baseResponse) throws Exception {
                                        // The count is incremented before the call, so
                                        // onPrivacyProgress sees how many answers have arrived,
                                        // including this one.
                                        onPrivacyProgress(++finished[0], finalSize, baseResponse);
                                    }
                                }, e -> new SitePhotoCodeMatchErrorHandler(SitePhotoClassifyDetailsActivity.this, ++finished[0], size).accept(e));
                    }
                    return false;
                } else if (id == R.id.popup_menu_add_mark) {//添加水印到文件
                    if (photoAdapter.selectedRequests.size() == 0) {
                        CommonUtils.showToast(hostActivity, com.lorvito.fileshare.R.string.please_select_file_tips);
                        return false;
                    } else if (photoAdapter.selectedRequests.size() > 200) {
                        CommonUtils.showToast(hostActivity, R.string.home_add_watermark_size_exceed_limit);
                        return false;
                    } else {
                        ARouter
                                .getInstance()
                                .build("/home/home_add_watermark")
                                .withObject("/add_watermark_data", photoAdapter.selectedRequests)
                                .navigation(SitePhotoClassifyDetailsActivity.this, FILE_SELECT_DIRS_ADD_WATERMARK);
                        photoAdapter.setAllChecked(false);
                    }
                    return false;
                } else if (id == R.id.popup_menu_file_details) {//文件详情
                    if (photoAdapter.selectedRequests.size() == 0) {
                        CommonUtils.showToast(hostActivity, R.string.please_select_file_tips);
                        return false;
                    }
                    if (1 < photoAdapter.selectedRequests.size()) {
                        CommonUtils.showToast(hostActivity, getString(R.string.please_select_single_file));
                        return false;
                    }
                    // Details, rename and open each need exactly one selected file. With zero or
                    // two or more, a toast is shown and the menu closes.
                    final ReClassifiedPersonRequest fileEntityBean = photoAdapter.selectedRequests.get(0);
                    if (fileEntityBean == null){
                        CommonUtils.showToast(hostActivity, getString(R.string.please_select_file_tips));
                        return false;
                    }
                    showLoadingDialogDirectly();
                    // The file id is turned into a string by concatenation. The details dialog
                    // itself is shown by SitePhotoDetailsConsumer for the same request.
                    businessApi.getFileDetailsDialog("" + fileEntityBean.getFileId())
                            .compose(viewModel.bindUntilEventDestroy())
                            .subscribe(new SitePhotoDetailsConsumer(SitePhotoClassifyDetailsActivity.this, fileEntityBean), new SitePhotoErrorHandler(SitePhotoClassifyDetailsActivity.this));
                    return false;
                } else if (id == R.id.popup_menu_named) {//重命名
                    if (photoAdapter.selectedRequests.size() == 0) {
                        CommonUtils.showToast(hostActivity, R.string.please_select_file_tips);
                        return false;
                    }
                    if (1 < photoAdapter.selectedRequests.size()) {
                        CommonUtils.showToast(hostActivity, getString(R.string.please_select_single_file));
                        return false;
                    }
                    String fileName = photoAdapter.selectedRequests.get(0).getFileName();
                    // The rename dialog shows the name without its extension. setRenameSite adds
                    // the original extension back.
                    showRenameDialog(fileName);
                    return false;
                } else if (id == R.id.popup_menu_file_open) {
                    if (photoAdapter.selectedRequests.size() == 0) {
                        CommonUtils.showToast(hostActivity, R.string.please_select_file_tips);
                        return false;
                    }
                    if (1 < photoAdapter.selectedRequests.size()) {
                        CommonUtils.showToast(hostActivity, getString(R.string.please_select_single_file));
                        return false;
                    }

                    photoAdapter.openPhotoShow();
                    return false;
                } else {
                    return false;
                }
                // The folder picker receives the request code both as an extra and as the activity
                // request code, and is told to browse with type "1".
                AppUtils.routeWithInt("/fileshare/file_select_dirs_root", "file_select_dirs_request_code", selectCode)
                        .withString("/file_select_dirs_type", String.valueOf(1))
                        .navigation(hostActivity, selectCode);
                return false;
            }
        });
    }

    /**
     * progress is the number of requests answered so far. The dialog closes and the result
     * is shown only when progress equals size, with 201, 204 and 207 read as in the copy and move
     * handlers.
     */
    public void onPrivacyProgress(int progress, final int size, BaseResponse innerResponse) throws Exception {
        viewModel.mDialogTips.set(getString(R.string.file_home_dialog_task_progress, progress + 1, size));
        if (progress == size) {
            dismissLoadingDialogDirectly();
            int code = innerResponse.getCode();
            if (HttpURLConnection.HTTP_CREATED == code) {
                CommonUtils.showToast(this, R.string.file_set_privacy_success);
                loadData(true, false);
            } else if (HttpURLConnection.HTTP_NO_CONTENT == code) {
                CommonUtils.showToast(this, R.string.file_target_exists_overwrite);
                loadData(true, false);
            } else if (207 == code) {
                CommonUtils.showToast(this, R.string.file_set_privacy_failed);
            }
            // The selection is cleared only once all answers have arrived, whatever the last
            // status code was.
            photoAdapter.setAllChecked(false);
        }
    }

    public static void setRenameSite(SitePhotoClassifyDetailsActivity activity, String name) {
        // Renames the first selected file within its own folder.
        activity.viewModel.showLoadingDialog();
        ReClassifiedPersonRequest fileEntityBean = activity.photoAdapter.selectedRequests.get(0);
        String fromPath = activity.toRelativePath(fileEntityBean.getFilePath());
        String fileName = fileEntityBean.getFileName();
        // The extension is everything from the last dot. "c.jpg" renamed to "d" gives ".jpg", so
        // fromPath "a/b/c.jpg" becomes "/a/b/d.jpg". A name without a dot gets no extension, and a
        // path without a slash gives "/d.jpg".
        String toName;
        if (fileName.lastIndexOf(".") < 0) {
            toName = "";
        } else {
            toName = fileName.substring(fileName.lastIndexOf("."));
        }
        // Only the last segment of fromPath is swapped for the new name.
        final String targetPath = fromPath.lastIndexOf("/") < 0
                ? AppUtils.newStringBuilder("/").append(CommonUtils.encodeUrlSpaces(name)).append(toName).toString()
                : AppUtils.newStringBuilder("/").append(fromPath.substring(0, fromPath.lastIndexOf("/"))).append("/").append(CommonUtils.encodeUrlSpaces(name)).append(toName).toString();
        // The whole target path is space-encoded again here, and the name inside it was already
        // encoded. The source is passed as it is.
        activity.webDavApi.renameFile(CommonUtils.encodeUrlSpaces(targetPath), fromPath)
                .compose(activity.viewModel.<BaseResponse>bindUntilEventDestroy())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) {
                        activity.viewModel.dismissLoadingDialog();
                        int code = baseResponse.getCode();
                        if (HttpURLConnection.HTTP_CREATED == code) {
                            CommonUtils.showToast(activity.hostActivity, activity.getString(R.string.file_rename_success));
                            // Observable.timer emits 0 once, so the list reloads a single time,
                            // 200 ms after a successful rename, on the main thread, unless the
                            // view model is destroyed first.
                            io.reactivex.Observable.timer(200L, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .unsubscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .compose(activity.viewModel.<Long>bindUntilEventDestroy())
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) {
                                            if (aLong == 0) {
                                                activity.loadData(true, false);
                                            }
                                        }
                                    });
                        } else if (HttpURLConnection.HTTP_NO_CONTENT == code) {
                            CommonUtils.showToast(activity.hostActivity, activity.getString(R.string.file_target_exists_overwrite));
                            io.reactivex.Observable.timer(200L, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .unsubscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .compose(activity.viewModel.<Long>bindUntilEventDestroy())
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) {
                                            if (aLong == 0) {
                                                activity.loadData(true, false);
                                            }
                                        }
                                    });
                        } else if (207 == code) {
                            CommonUtils.showToast(activity.hostActivity, activity.getString(R.string.file_rename_failed));
                        }
                        // The selection is cleared after any status code, including a failure or
                        // an unrecognized code.
                        activity.photoAdapter.setAllChecked(false);
                    }
                }, new SitePhotoLoadErrorHandler(activity));
    }

    private void showRenameDialog(String fileName) {
        // The dialog reads its title and starting text from this bundle. SitePhotoRenameListener
        // receives the name the user enters.
        Bundle mbundle = new Bundle();
        mbundle.putString("titleText", getString(R.string.please_input_file_new_name_title));
        mbundle.putString("edtText", FileUtils.getFileNameWithoutExtension(fileName));
        UpdateSingleTextDialog dialog = new UpdateSingleTextDialog(hostActivity);
        dialog.arguments = mbundle;
        dialog.callback = new SitePhotoRenameListener(this);
        dialog.show();
    }

    public final void updateItem() {
        // Rename, details and open are shown only for a selection of at most one file. With 0 or 1
        // selected they are visible, and with 2 they are hidden.
        int number = photoAdapter.selectedRequests.size();
        boolean setVisible = true;
        if (1 < number) {
            popupMenu.getMenu().findItem(R.id.popup_menu_named).setVisible(false);
            setVisible = false;
        } else {
            popupMenu.getMenu().findItem(R.id.popup_menu_named).setVisible(true);
        }

        popupMenu.getMenu().findItem(R.id.popup_menu_file_details).setVisible(setVisible);
        popupMenu.getMenu().findItem(R.id.popup_menu_file_open).setVisible(setVisible);
    }

    // lets the checked Throwable of the woven advice pass without a throws clause
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so no cast check runs and the original object is thrown as it is.
        throw (T) thrown;
    }

    /**
     * These four static accessors return the same viewModel, and getBindingOf returns the binding,
     * for helper classes that are handed this activity.
     */
    public static SitePhotoClassifyDetailsViewModel accessViewModel(SitePhotoClassifyDetailsActivity owner) {
        return owner.viewModel;
    }

    public static SitePhotoClassifyDetailsViewModel getViewModelForDialog(SitePhotoClassifyDetailsActivity owner) {
        return owner.viewModel;
    }

    public static SitePhotoClassifyDetailsViewModel getViewModelForLoadMore(SitePhotoClassifyDetailsActivity owner) {
        return owner.viewModel;
    }

    public static SitePhotoClassifyDetailsViewModel getViewModelForShare(SitePhotoClassifyDetailsActivity owner) {
        return owner.viewModel;
    }

    public static SitePhotoClassifyDetailsBindingBase getBindingOf(SitePhotoClassifyDetailsActivity owner) {
        return owner.binding;
    }
}
