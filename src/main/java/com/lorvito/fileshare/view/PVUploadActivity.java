/*
 * Screen for picking photos or videos from the device albums and uploading them to a remote folder
 * or a USB drive. onCreate reads the route extras and redirects to login or device pairing when
 * needed. It then sets the view model's target path and USB space, and wires an expandable
 * four-column grid whose data lives in PhotoListAdapter's provider. Album folders load on an IO
 * thread through PhotoFolderLoader. Group, child and select-all taps change the selection flags in
 * the provider and keep selectedCount and unwifiAllowed in step. An upload passes the checks in
 * requestUpload, then runs through UploadTaskSubscriber and the two result consumers.
 */
package com.lorvito.fileshare.view;

import com.alibaba.android.arouter.launcher.ARouter;

import com.lorvito.fileshare.BR;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.ObservableOnSubscribe;

import io.reactivex.Observable;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import app.net.UserSettings;

import app.data.service.UserManager;

import app.util.CommonUtils;

import app.utils.AppUtils;

import app.manager.LocaleManager;

import app.fileshare.databinding.UploadBindingBase;

import app.fileshare.callback.PVUploadSpanSizeLookup;
import app.fileshare.callback.PVUploadSelectionHandler;
import app.fileshare.callback.PVUploadDirsConsumer;
import app.fileshare.callback.PhotoFolderLoader;

import app.fileshare.transferlist.PVFolderViewHolder;

import app.imaging.ImageLoader;

import app.adapter.PhotoListAdapter;

import app.adapter2.BaseListAdapter;
import app.adapter2.PositionListener;

import app.photo.listener.PhotoGroupListener;
import app.photo.listener.PhotoChildListener;

import app.ui.base.DataBindingNonExpandableViewHolder;

import app.path.PathUtils;

import app.cache.CacheManager;

import app.widget.GridSpacingItemDecoration;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.model.fileupload.PVFolderBean;
import com.lorvito.fileshare.model.fileupload.PhotoChildBean;
import com.lorvito.fileshare.model.fileupload.PhotoGroupBean;
import com.lorvito.fileshare.viewmodel.PVUploadViewModel;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.lorvito.library.widget.dragselect.DragSelectTouchListener;
import com.lorvito.library.widget.dragselect.DragSelectionProcessor;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.upload.UploadType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;


@Route(path = "/fileshare/upload_photo_video")
public class PVUploadActivity extends BaseDialogActivity
        implements PhotoGroupListener, PhotoChildListener, PositionListener, View.OnClickListener {

    /**
     * Request code for the folder picker opened from the upload-to-where text. onActivityResult
     * handles it only together with result code 4369.
     */
    private static final int REQUEST_CODE_SELECT_FOLDER = 4374;

    @Autowired(name = "pvUploadType")
    public boolean pvUploadType;
    @Autowired(name = "upload_to_where")
    public String uploadToWhere;
    @Autowired(name = "upload_to_usb")
    public boolean uploadToUsb;
    /**
     * When true, the folder picker is also asked to show only USB folders.
     */
    @Autowired(name = "file_select_is_only_show_usb_folder")
    public boolean onlyShowUsbFolder = false;
    @Autowired(name = "usbId")
    public String usbId;
    /**
     * These two sizes are read only when usbId is non-empty. They feed the formatted space texts
     * and the usage percentage.
     */
    @Autowired(name = "usbUsedSize")
    public long usbUsedSize;
    @Autowired(name = "usbTotalSize")
    public long usbTotalSize;

    /**
     * Created together with the popup in showFolderPopup, so it stays null until the title is
     * first tapped.
     */
    public BaseListAdapter<PVFolderBean> folderAdapter;

    /**
     * Built on the first title or arrow tap. Both listeners rely on showFolderPopup assigning it
     * before isShowing is called.
     */
    public PopupWindow folderPopup;
    /**
     * onBindViewHolder reads the adapter's items and this list at the same position, so the two
     * must stay the same list with the same order.
     */
    public List<PVFolderBean> folderList = new ArrayList<>();
    /**
     * Written inside the emitter on the IO thread when a folder is tapped. It is read again on the
     * main thread to set dirName.
     */
    public int selectedFolderIndex = 0;

    public GridLayoutManager gridLayoutManager;
    /**
     * This wrapped adapter is the one the RecyclerView shows. photoAdapter keeps the data provider
     * and is the one notified of changes.
     */
    public RecyclerView.Adapter adapter;
    public RecyclerViewExpandableItemManager expandableItemManager;

    public DragSelectionProcessor dragSelectionProcessor;
    public DragSelectTouchListener dragSelectTouchListener;

    public PhotoListAdapter photoAdapter;
    /**
     * Added to unwifiUpDownloadAllowed in onCreate and removed in onDestroy.
     */
    public android.databinding.Observable.OnPropertyChangedCallback propertyCallback;

    @Override
    public BaseViewModel getViewModel() {
        return (PVUploadViewModel) getViewModelByProviders(PVUploadViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a folder chosen in the picker is handled. Any other result, a null intent or an
        // empty path leaves the current target unchanged.
        if (REQUEST_CODE_SELECT_FOLDER == requestCode
                && 4369 == resultCode) {
            if (null == data) {
                return;
            }
            String folderPath = data.getStringExtra("file_folder_path");
            if (TextUtils.isEmpty(folderPath)) {
                return;
            }

            // This value may be null, and it still overwrites dirKey below. Choosing a folder
            // without a USB id therefore clears an earlier one.
            String usbId = data.getStringExtra("usbId");

            String userId = AppUtils.getCurrentUserId();
            // The title comes from CommonUtils.getRelativePath on the path and user id. When that
            // result is empty, the my-space label is used instead.
            String title = CommonUtils.getRelativePath(folderPath, userId);
            if (TextUtils.isEmpty(title)) {
                title = getString(R.string.fileshare_my_space);
            }

            // The path is converted with PathUtils.normalizePath only when it contains the user id.
            // Otherwise the display title is used as the remote path.
            String remotePath = title;
            if (folderPath.contains(userId)) {
                remotePath = PathUtils.normalizePath(folderPath);
            }

            // show the localized name of the share circle root
            if (LocaleManager.SingletonHolder.INSTANCE.shouldUseEnglish() && !TextUtils.isEmpty(title) && title.startsWith("/共享圈") ) {
                // Only the first occurrence of the share-circle root name is replaced, so the same
                // text later in the path is kept.
                title = title.replaceFirst("共享圈", getString(R.string.file_home_title_share));
            }
            ((PVUploadViewModel) viewModel).spaceTitle.set(title);
            ((PVUploadViewModel) viewModel).remotePath.set(remotePath);
            ((PVUploadViewModel) viewModel).dirKey = usbId;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view model and binding must be ready after this call, because every step below uses
        // them.
        super.onCreate(savedInstanceState);

        // inject the @Autowired extras
        ARouter.getInstance().inject(this);

        // finish() only schedules the close, so each redirect returns at once and at most one
        // route is opened.
        if (!UserManager.getInstance().isLoggedIn()) {
            ARouter.getInstance().build("/user/login").navigation();
            finish();
            return;
        }

        if (!UserManager.getInstance().hasCloudDevices()) {
            ARouter.getInstance().build("/zxing/home_qrcode_scan")
                    .navigation();
            finish();
            return;
        }

        // callers pass pvUploadType true for photos and false for videos
        ((PVUploadViewModel) viewModel).videoMode.set(!pvUploadType);
        ((PVUploadViewModel) viewModel).selectAll.set(uploadToUsb);
        // A target passed in by the caller sets the remote path and title before any folder is
        // picked. If it is empty, both view model values stay as they were.
        if (!TextUtils.isEmpty(uploadToWhere)) {
            ((PVUploadViewModel) viewModel).remotePath.set(uploadToWhere);

            String path = uploadToWhere;
            // When the relative title is empty, the label depends on the path. It is the
            // privacy-space label if the path equals /remote.php/dav/secret/ followed by this
            // user's id, and the my-space label otherwise.
            String title = CommonUtils.getRelativePath(
                    uploadToWhere,
                    UserManager.getInstance().getUser().getUserId());

            if (LocaleManager.SingletonHolder.INSTANCE.shouldUseEnglish() && !TextUtils.isEmpty(title) && title.startsWith("/共享圈") ) {
                title = title.replaceFirst("共享圈", ((PVUploadViewModel) viewModel).getString(R.string.file_home_title_share));
            }

            ((PVUploadViewModel) viewModel).spaceTitle.set(
                    TextUtils.isEmpty(title)
                            ? ((PVUploadViewModel) viewModel).getString(("/remote.php/dav/secret/" + UserManager.getInstance().getUser().getUserId())
                            .equals(path)
                            ? R.string.fileshare_privacy_space
                            : R.string.fileshare_my_space)
                            : title
            );
        }
        // The percentage is computed as 100 divided by the total, times the used size. For
        // example, 250 used of 1000 gives (int)(0.1 × 250) = 25. A total of 0 makes the quotient
        // infinite, so the cast yields Integer.MAX_VALUE, or 0 when nothing is used (NaN).
        if (!TextUtils.isEmpty(usbId)) {
            ((PVUploadViewModel) viewModel).dirKey = usbId;
            ((PVUploadViewModel) viewModel).totalSpace.set(CommonUtils.formatFileSize(usbTotalSize));
            ((PVUploadViewModel) viewModel).usedSpace.set(CommonUtils.formatFileSize(usbUsedSize));
            ((PVUploadViewModel) viewModel).usagePercent.set((int) (100.0F / usbTotalSize * usbUsedSize));
        }

        ((UploadBindingBase) binding).titleBar.setTitleTipsImage(R.drawable.ic_arrow_down);
        ((UploadBindingBase) binding).titleBar.setOnTitleClickListener(view -> {
            // The popup is built on first use, so every later tap only toggles it between shown
            // and dismissed.
            if (folderPopup == null) {
                showFolderPopup();
            }
            if (!folderPopup.isShowing()) {
                folderPopup.showAsDropDown(((UploadBindingBase) binding).titleBar);
            } else {
                folderPopup.dismiss();
            }
        });
        ((UploadBindingBase) binding).titleBar.setOnTitleTipsImgClickListener(view -> {
            // Same toggle as the title click, bound to the arrow image.
            if (folderPopup == null) {
                showFolderPopup();
            }
            if (!folderPopup.isShowing()) {
                folderPopup.showAsDropDown(((UploadBindingBase) binding).titleBar);
            } else {
                folderPopup.dismiss();
            }
        });

        ((UploadBindingBase) binding).titleBar.setOnRightTxtClickListener(v -> {
            // Select-all does nothing until photoAdapter exists, which happens further down in
            // onCreate.
            if (null == photoAdapter) {
                return;
            }
            // The count is rebuilt from zero over every child. For example, groups of 3 and 5
            // children set selectedCount to 8.
            int selectedCount = 0;
            ExpandableDataProvider provider = photoAdapter.dataProvider;
            int groupCount = provider.getGroupCount();
            for (int idx = 0; idx < groupCount; idx++) {
                PhotoGroupBean groupBean = ((PhotoGroupBean) provider.getGroupItem(idx));
                groupBean.setSelected(true);
                List<PhotoChildBean> beans = provider.getChildItems(idx);
                for (PhotoChildBean bean : beans) {
                    bean.setSelected(true);
                    ++selectedCount;
                }
            }
            ((PVUploadViewModel) viewModel).selectedCount.set(selectedCount);
            photoAdapter.notifyDataSetChanged();
            ((PVUploadViewModel) viewModel).unwifiAllowed.set(true);
        });

        // Four columns, with each item's span chosen by PVUploadSpanSizeLookup.
        gridLayoutManager = new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(new PVUploadSpanSizeLookup(this));

  /*
     * state restore
     */
        Parcelable eimSavedState =
                (savedInstanceState != null)
                        ? savedInstanceState.getParcelable("RecyclerViewExpandableItemManager")
                        : null;

        // 'expandable item' manager
        expandableItemManager = new RecyclerViewExpandableItemManager(eimSavedState);

        // The activity receives group taps (onGroupSelected), child taps (onChildSelected) and
        // position events (onItemChanged) from the adapter.
        photoAdapter = new PhotoListAdapter(this, expandableItemManager);
        photoAdapter.groupClickListener = this;
        photoAdapter.childClickListener = this;
        photoAdapter.longClickListener = this;

        // Drag gestures change the selection through PVUploadSelectionHandler in Simple mode. A
        // drag begins when onItemChanged calls startDragSelection.
        dragSelectionProcessor =
                new DragSelectionProcessor(new PVUploadSelectionHandler(this))
                        .withMode(DragSelectionProcessor.Mode.Simple);
        dragSelectTouchListener = new DragSelectTouchListener().withSelectListener(dragSelectionProcessor);

        ((UploadBindingBase) binding).recyclerView.addOnItemTouchListener(dragSelectTouchListener);

        // adjust item decorator
        ((UploadBindingBase) binding).recyclerView.setLayoutManager(gridLayoutManager);
        ((UploadBindingBase) binding).recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 4, 8, 0));

        // wrap for expanding
        adapter = expandableItemManager.createWrappedAdapter(photoAdapter);
        ((UploadBindingBase) binding).recyclerView.setAdapter(adapter);
        ((UploadBindingBase) binding).recyclerView.setHasFixedSize(false);
        AppUtils.addScrollListener(((UploadBindingBase) binding).recyclerView);
        expandableItemManager.attachRecyclerView(((UploadBindingBase) binding).recyclerView);
        // Groups start expanded, and fillPhotoGroups expands them again after every folder reload.
        expandableItemManager.expandAll();

        ((UploadBindingBase) binding).uploadButton.setOnClickListener(this);
        ((UploadBindingBase) binding).countText.setOnClickListener(this);

        // Any change to unwifiUpDownloadAllowed runs this callback. It uploads only when the flag
        // is true, then resets it. The reset runs the callback again, but that call finds false
        // and does nothing, so it cannot loop.
        if (propertyCallback == null) {
            propertyCallback = new android.databinding.Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
                    if (((PVUploadViewModel) viewModel).unwifiUpDownloadAllowed.get()) {
                        requestUpload(((PVUploadViewModel) viewModel).remotePath.get(), ((PVUploadViewModel) viewModel).dirKey);
                        ((PVUploadViewModel) viewModel).unwifiUpDownloadAllowed.set(false);
                    }
                }
            };
        }
        ((PVUploadViewModel) viewModel).unwifiUpDownloadAllowed.addOnPropertyChangedCallback(propertyCallback);

        // 加载图片
        requestOpenAlbumPermissions();
    }

    /**
     * Loads the album folders on Schedulers.io() and hands them to PVUploadDirsConsumer on AndroidSchedulers.mainThread().
     * The subscription is bound to the view model's destroy event.
     */
    @NeedPermission(
            permissions = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
            },
            rationale = "need_sdcard_permission",
            reject = "no_sdcard_permission")
    private void requestOpenAlbumPermissions() {
        // PVUploadActivity.this is passed to both the loader and the consumer, so both work on
        // this activity's fields.
        Observable.create(new PhotoFolderLoader(PVUploadActivity.this))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((PVUploadViewModel) viewModel).bindUntilEventDestroy())
                .subscribe(new PVUploadDirsConsumer(PVUploadActivity.this));
    }

    @Override
    public void onGroupSelected(PhotoGroupBean groupBean, int groupPosition) {
        ExpandableDataProvider dataProvider = photoAdapter.dataProvider;
        PhotoGroupBean holder = groupBean;
        // The group is toggled first, and its new state is then copied to the children of that
        // group only.
        holder.setSelected(!holder.isSelected());

        int count = dataProvider.getGroupCount();
        // The loop only looks for groupPosition. For example, position 2 of 5 skips 0 and 1,
        // updates group 2 and breaks. A position outside the range changes no children.
        for (int idx = 0; idx < count; ++idx) {
            if (idx != groupPosition) {
                continue;
            }
            List<PhotoChildBean> dataBeans = dataProvider.getChildItems(idx);
            for (PhotoChildBean bean : dataBeans) {
                bean.setSelected(holder.isSelected());
            }
            break;
        }
        photoAdapter.notifyDataSetChanged();
        // Selecting sets unwifiAllowed to true. Deselecting sets it to whether any item in the
        // provider is still selected.
        if (holder.isSelected()) {
            ((PVUploadViewModel) viewModel).unwifiAllowed.set(true);
        } else {
            ((PVUploadViewModel) viewModel).unwifiAllowed.set(((PVUploadViewModel) viewModel).hasSelectedItems(photoAdapter.dataProvider));
        }
        ((PVUploadViewModel) viewModel).updateSelectedCount(photoAdapter.dataProvider);
    }

    @Override
    public void onChildSelected(PhotoChildBean holder) {
        // Same rule as for groups, applied to a single child: a toggle, then unwifiAllowed and the
        // count are recomputed from the provider.
        holder.setSelected(!holder.isSelected());
        photoAdapter.notifyDataSetChanged();
        if (holder.isSelected()) {
            ((PVUploadViewModel) viewModel).unwifiAllowed.set(true);
        } else {
            ((PVUploadViewModel) viewModel).unwifiAllowed.set(((PVUploadViewModel) viewModel).hasSelectedItems(photoAdapter.dataProvider));
        }
        ((PVUploadViewModel) viewModel).updateSelectedCount(photoAdapter.dataProvider);
    }

    @NeedPermission(
            permissions = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
            },
            rationale = "need_sdcard_permission",
            reject = "no_sdcard_permission")
    private void requestUpload(String folderPath, String usbId) {

        // Checks run in this order: VIP expiry, network, the 2000-item cap, the task-queue limit,
        // then each file's size. A failure shows a toast and returns before any task is created.
        if (UpDownloadManager.getInstance().isVipExpired()) {
            ((PVUploadViewModel) viewModel).showToast(R.string.file_home_vip_expired);
            return;
        }

        // The upload goes ahead if the cached setting allows transfers without Wi-Fi or if Wi-Fi
        // is connected. Otherwise a yes/no dialog is shown. propertyCallback calls this method
        // again when unwifiUpDownloadAllowed becomes true.
        if (CacheManager.getInstance()
                .getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload")
                || CommonUtils.isWifiConnected(this)) {
            // For example, 2000 selected items pass and 2001 are refused.
            if (((PVUploadViewModel) viewModel).selectedCount.get() > 2000) {
                ((PVUploadViewModel) viewModel).showToast(R.string.file_home_task_exceed_size_limit);
                return;
            }

            // The task-queue check uses the same upload type that UploadTaskSubscriber later picks
            // from uploadToUsb.
            if (UpDownloadManager.getInstance().isUploadTasksOverFlow(uploadToUsb ? UploadType.MOBILE_OR_CLOUD_2_USB : UploadType.MOBILE_2_CLOUD, ((PVUploadViewModel) viewModel).selectedCount.get())) {
                ((PVUploadViewModel) viewModel).showToast(R.string.file_home_upload_file_current_tasks_overflow);
                return;
            }

            ExpandableDataProvider dataProvider = photoAdapter.dataProvider;
            int groupCount = dataProvider.getGroupCount();
            long maxSize = UserSettings.getInstance().getMaxUploadSize();

            for (int groupPosition = 0; groupPosition < groupCount; ++groupPosition) {
                List<PhotoChildBean> beans = dataProvider.getChildItems(groupPosition);
                for (PhotoChildBean bean : beans) {
                    if (!bean.isSelected()) {
                        continue;
                    }

                    // A maxSize of 0 or less means there is no limit. Otherwise one selected file
                    // at or above it blocks the whole batch. For example, 100 bytes against a
                    // limit of 100 is refused.
                    if (bean.getFileSize() >= maxSize && maxSize > 0) {
                        ((PVUploadViewModel) viewModel).showToast(R.string.file_home_upload_file_exceed_limit_size);
                        return;
                    }
                }
            }

            // Both UploadSuccessConsumer and UploadErrorConsumer close this dialog, so it never
            // stays open after the chain ends.
            showLoadingDialogWithTipsRes(R.string.fileshare_file_processing);
            // groupCount is taken here. The subscriber reads the selection flags from the provider
            // on Schedulers.io() when it runs.
            Observable.create(new PVUploadActivity$UploadTaskSubscriber(this, groupCount, dataProvider, folderPath, usbId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(((PVUploadViewModel) viewModel).bindUntilEventDestroy())
                    .subscribe(new PVUploadActivity$UploadSuccessConsumer(this), new PVUploadActivity$UploadErrorConsumer(this));

        } else {
            BgLoadingSureCancelDialogViewModel.DialogParams dialogParams = new BgLoadingSureCancelDialogViewModel.DialogParams();
            dialogParams.titleTxt = getString(R.string.sweet_tips);
            dialogParams.msgTxt = getString(R.string.un_wifi_state);
            dialogParams.sureTxt = getString(R.string.yes);
            dialogParams.cancelTxt = getString(R.string.no);
            ((PVUploadViewModel) viewModel).showDialog(dialogParams);
        }
    }

    public final void showFolderPopup() {
        View popupView =
                LayoutInflater.from(this).inflate(R.layout.view_fileshare_drop_cover_list, null, false);
        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.recycler_view);
        // Binds each folder with its cover. A tap marks that folder as selected, resets the count,
        // closes the popup and reloads that folder's groups on an IO thread.
        folderAdapter = new BaseListAdapter<PVFolderBean>(this, folderList) {
            @SuppressLint("CheckResult")
            @Override
            public void onBindViewHolder(DataBindingNonExpandableViewHolder holder, @SuppressLint("RecyclerView") int position) {
                final DataBindingNonExpandableViewHolder viewHolder = holder;
                viewHolder.bindData(items.get(position), position);

                ImageView imageView = ((ImageView) viewHolder.getView(R.id.img_cover));
                ImageLoader.getInstance().display(imageView, folderList.get(position).getCoverPath(), 120, 120, null);

                viewHolder.itemView.setOnClickListener(v -> {
                    for (PVFolderBean bean : folderList) {
                        // The comparison is by identity, so only the tapped bean instance is
                        // marked, even if another folder equals it by value.
                        bean.setSelected(bean == folderList.get(position));
                    }
                    ((PVUploadViewModel) viewModel).selectedCount.set(0);
                    folderAdapter.notifyDataSetChanged();
                    folderPopup.dismiss();
                    // showLoading is called from the IO-thread emitter. The main-thread subscriber
                    // later calls dismissAll and resets unwifiAllowed to false for the new folder.
                    Observable.create((ObservableOnSubscribe<LinkedHashMap<PhotoGroupBean, List<PhotoChildBean>>>) emitter -> {
                        selectedFolderIndex = position;
                        ((PVUploadViewModel) viewModel).showLoading();
                        emitter.onNext(((PVUploadViewModel) viewModel).loadPhotoGroups(folderList, selectedFolderIndex));
                    })
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(((PVUploadViewModel) viewModel).bindUntilEventDestroy())
                            .subscribe(photoGroupBeanListLinkedHashMap -> {
                                // An empty folderList skips the fill, but the loading state is
                                // still dismissed.
                                if (!folderList.isEmpty()) {
                                    ((PVUploadViewModel) viewModel).dirName.set(folderList.get(selectedFolderIndex).getDirName());
                                    fillPhotoGroups(PVUploadActivity.this, photoGroupBeanListLinkedHashMap);
                                }
                                ((PVUploadViewModel) viewModel).dismissAll();
                                ((PVUploadViewModel) viewModel).unwifiAllowed.set(false);
                            });
                });
            }

            @Override
            public DataBindingNonExpandableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new PVFolderViewHolder(inflater, R.layout.item_fileshare_drop_cover, parent);
            }
        };
        AppUtils.addScrollListener(recyclerView);
        recyclerView.setAdapter(folderAdapter);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(16, 12, 4, 4));

        // The popup height is the screen height minus the system status bar and the title bar. For
        // example, a 1920 px screen with a 72 px status bar and a 144 px title gives 1704 px.
        int statusBarHeightRes = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = getResources().getDimensionPixelSize(statusBarHeightRes);
        int popupHeight = CommonUtils.getScreenHeight(this) - statusBarHeight - getResources().getDimensionPixelSize(R.dimen.title_height);
        // These overrides keep the title bar in step with the popup. Showing it rotates the arrow
        // from 0 to 180 degrees and hides the right text. Dismissing it, including by an outside
        // tap, rotates the arrow from 180 to 360 and shows the right text again.
        folderPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, popupHeight) {
            @Override
            public void dismiss() {
                super.dismiss();
                ((UploadBindingBase) binding).titleBar.setTitleTipsImageAnimation(300L, 180.0F, 360.0F);
                ((UploadBindingBase) binding).titleBar.setRightTextVisibility(true);
            }

            @Override
            public void showAsDropDown(View anchor) {
                super.showAsDropDown(anchor);
                ((UploadBindingBase) binding).titleBar.setTitleTipsImageAnimation(300L, 0.0F, 180.0F);
                ((UploadBindingBase) binding).titleBar.setRightTextVisibility(false);
            }
        };
        // A background, outside touch and focus together let a tap outside or the back key close
        // the popup.
        folderPopup.setBackgroundDrawable(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? getDrawable(R.drawable.bg_color) : getResources().getDrawable(R.drawable.bg_color));
        folderPopup.setOutsideTouchable(true);
        folderPopup.setFocusable(true);
    }

    @Override
    public void onItemChanged(int position) {
        // The drag listener takes over from this position and reports the ranges it covers to
        // PVUploadSelectionHandler.
        dragSelectTouchListener.startDragSelection(position);
    }

    public static void fillPhotoGroups(final PVUploadActivity activity, LinkedHashMap<PhotoGroupBean, List<PhotoChildBean>> groupListHashMap) {
        final ExpandableDataProvider provider = activity.photoAdapter.dataProvider;
        // The provider is cleared first, so nothing from the previous folder remains.
        provider.clear();
        int index = 0;
        // The LinkedHashMap keeps insertion order, so entry i becomes group index i with its child
        // list. For example, three entries fill indices 0, 1 and 2.
        for (PhotoGroupBean holder : groupListHashMap.keySet()) {
            List<PhotoChildBean> items = groupListHashMap.get(holder);
            provider.addGroupItem(index, holder);
            provider.addChildItem(index, items);
            ++index;
        }

        activity.photoAdapter.notifyDataSetChanged();
        activity.expandableItemManager.expandAll();
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fileshare_photo_video_upload;
    }

    @SingleClick
    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        final int vId = v.getId();
        if (vId == R.id.btn_upload) {
            // Nothing is sent when zero items are selected. Otherwise the current remote path and
            // dirKey are used, the same pair that propertyCallback passes.
            if (((PVUploadViewModel) viewModel).selectedCount.get() <= 0) {
                CommonUtils.showToast(this, R.string.please_select_file_tips);
                return;
            }
            requestUpload(((PVUploadViewModel) viewModel).remotePath.get(), ((PVUploadViewModel) viewModel).dirKey);
        } else if (vId == R.id.tv_upload_to_where) {
            // Opens the folder picker in folder-only mode. Its result comes back under
            // REQUEST_CODE_SELECT_FOLDER and is handled in onActivityResult.
            Postcard postcard = AppUtils.putIntAndBoolean(
                    1,
                    AppUtils.buildPostcard("/fileshare/file_select_dirs_root", "file_select_dirs_request_code", REQUEST_CODE_SELECT_FOLDER),
                    "/file_select_dirs_type",
                    "file_select_is_only_show_folder", true
            );
            // The USB-only restriction is passed on only when this screen was itself opened with
            // it.
            if (onlyShowUsbFolder)
                postcard.withBoolean("file_select_is_only_show_usb_folder", true);
            postcard.navigation(PVUploadActivity.this, REQUEST_CODE_SELECT_FOLDER);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the add in onCreate, so the view model stops calling requestUpload on this
        // activity once it is destroyed.
        if (propertyCallback != null) {
            ((PVUploadViewModel) viewModel).unwifiUpDownloadAllowed.removeOnPropertyChangedCallback(propertyCallback);
        }
    }
}
