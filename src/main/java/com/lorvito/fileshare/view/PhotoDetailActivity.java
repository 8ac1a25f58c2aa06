/*
 * Shows a swipeable pager of photos whose list is read from the disk cache under "urls", with
 * bottom buttons and a More menu that act on the view model's fileInfo for the photo on screen.
 * onCreate injects the route extras first, because secretKey, position and canDownload decide what
 * is hidden, which page opens and whether download is allowed. Each page change calls
 * refreshPhotoAt, which points the view model at that photo and writes the resolved URLs back into
 * the list before notifying the adapter. Copy and move open a folder picker with their own request
 * codes and finish in onActivityResult through the view model's webDavApi. Property callbacks on
 * favorite and address are added in onCreate and removed in onDestroy.
 */
package com.lorvito.fileshare.view;

import com.lorvito.fileshare.BR;

import com.lorvito.fileshare.databinding.ActivityFilesharePhotoDetailBinding;

import com.alibaba.android.arouter.launcher.ARouter;

import util.StatusBarUtils;

import app.path.PathUtils;

import com.google.gson.reflect.TypeToken;

import android.content.Intent;
import android.databinding.Observable;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupMenu;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.model.ReClassifiedPersonRequest;
import com.lorvito.basebusinesslogic.api.model.SingleTypeFileInfoBean;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.PhotoDetailViewModel;
import com.lorvito.imageload.model.DetailPhotoImpl;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.view.dialog.CustomShareAmendDialog;
import com.lorvito.library.view.dialog.CustomShareDialog;
import com.lorvito.library.view.dialog.CustomSharePermissionDialog;
import com.lorvito.library.view.dialog.DatePickerDialog;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.thirdloginshare.ShareDialog;
import com.lorvito.utils.FileUtils;




import app.util.CommonUtils;

import app.net.ServerConfig;

import app.cache.CacheManager;

import app.data.service.UserManager;

import app.eventbus.BusRegistry;
import app.eventbus.Event;

import app.adapter.PhotoDetailPagerAdapter;

import app.fileshare.callback.PhotoDetailSiteCallback;
import app.fileshare.callback.PhotoDetailCollectCallback;
import app.fileshare.callback.PhotoDetailRenameListener;
import app.fileshare.callback.PhotoDetailShareListener;
import app.fileshare.callback.PhotoDetailExpiryListener;
import app.fileshare.callback.PhotoDetailPermissionListener;
import app.fileshare.callback.PhotoDetailLoginListener;

import app.fileshare.callbacks2.PhotoDetailCopyCallback;
import app.fileshare.callbacks2.PhotoDetailDismissErrorHandler;
import app.fileshare.callbacks2.PhotoDetailListResultConsumer;
import app.fileshare.callbacks2.PhotoDetailDismissErrorHandler2;
import app.fileshare.callbacks2.PhotoDetailRemoveConsumer;
import app.fileshare.callbacks2.PhotoDetailDismissHandler;
import app.fileshare.callbacks2.PhotoDetailPrivacyConsumer;
import app.fileshare.callbacks2.PhotoDetailLoadErrorHandler;

import java.util.ArrayList;
import java.util.List;




/**
 * A non-empty secretKey puts the screen into private-share mode, which hides the share and collect
 * buttons and the set private menu item.
 */
@Route(path = "/fileshare/photo_detail")
public class PhotoDetailActivity extends BaseDialogActivity
        implements ViewPager.OnPageChangeListener, View.OnClickListener {
    /**
     * Index into photos of the photo to open; it stays 0 when the extra is missing and follows the
     * pager on every page selection.
     */
    @Autowired(name = "position")
    public int position;
    /**
     * Starts as true, so download is allowed unless the caller passes false; only the download
     * button checks it.
     */
    @Autowired(name = "photo_detail_can_download")
    public boolean canDownload = true;
    @Autowired(name = "previous_route")
    public String previousRoute;
    /**
     * When non-empty it becomes the view model's accessKey and is appended as a key query
     * parameter to the URL sent to the watermark screen.
     */
    @Autowired(name = "secretKey")
    public String secretKey;
    /**
     * Read from the disk cache in onCreate and passed to photoAdapter; refreshPhotoAt updates its
     * entries in place and then notifies the adapter.
     */
    public List<DetailPhotoImpl> photos;
    public PhotoDetailPagerAdapter photoAdapter;
    /**
     * Built in onCreate; the More button rebuilds it only if it is still null.
     */
    public PopupMenu popupMenu;

    /**
     * Anchors the menu above the More button and removes three items this screen does not offer,
     * plus set private in private-share mode, before wiring the click handler.
     */
    public final void initPopupMenu() {
        popupMenu = new PopupMenu(this, ((ActivityFilesharePhotoDetailBinding) binding).bottomWindowMore, Gravity.TOP);
        popupMenu.inflate(R.menu.share_file_bottom_window_menu);
        popupMenu.getMenu().removeItem(R.id.popup_menu_no_person);
        popupMenu.getMenu().removeItem(R.id.popup_menu_file_details);
        popupMenu.getMenu().removeItem(R.id.popup_menu_file_open);
        //私密分享，文件管理和文件共享的操作项一样，而私密分享没有“设为私密”
        if (!TextUtils.isEmpty(secretKey)) {
            popupMenu.getMenu().removeItem(R.id.popup_menu_set_private);
        }
        // Every action except copy first needs fileInfo loaded; a read-only file gets a toast and
        // nothing else.
        popupMenu.setOnMenuItemClickListener(item -> {
            int itemId = item.getItemId();
            if (itemId == R.id.popup_menu_copy) {
                // Copy opens the folder picker with request code 0x1002; the copy itself runs in
                // onActivityResult once a folder comes back.
                ARouter.getInstance().build("/fileshare/file_select_dirs_root")
                        .withInt("file_select_dirs_request_code", 0x1002)
                        .withString("/file_select_dirs_type", String.valueOf(1))
                        .navigation(this, 0x1002);
            } else if (itemId == R.id.popup_menu_move) {
                if (((PhotoDetailViewModel) viewModel).fileInfo == null) {
                    return false;
                } else if (((PhotoDetailViewModel) viewModel).fileInfo.isReadOnly()) {
                    CommonUtils.showToast(this, R.string.fileshare_cannot_remove_only_read);
                    return false;
                }
                // Move uses request code 0x1001, which onActivityResult turns into a move instead
                // of a copy.
                ARouter.getInstance().build("/fileshare/file_select_dirs_root")
                        .withInt("file_select_dirs_request_code", 0x1001)
                        .withString("/file_select_dirs_type", String.valueOf(1))
                        .navigation(this, 0x1001);
            } else if (itemId == R.id.popup_menu_named) {
                if (((PhotoDetailViewModel) viewModel).fileInfo == null) {
                    return false;
                } else if (((PhotoDetailViewModel) viewModel).fileInfo.isReadOnly()) {
                    CommonUtils.showToast(this, R.string.fileshare_cannot_rename_only_read);
                    return false;
                }
                // The rename dialog is prefilled with the current name without its extension, and
                // PhotoDetailRenameListener is set as its callback.
                Bundle bundle = new Bundle();
                bundle.putString("titleText", getString(R.string.please_input_file_new_name_title));
                bundle.putString("edtText", FileUtils.getFileNameWithoutExtension(((PhotoDetailViewModel) viewModel).name.get()));
                PhotoDetailRenameListener renameListener = new PhotoDetailRenameListener(this);
                UpdateSingleTextDialog updateSingleTextDialog = new UpdateSingleTextDialog(this);
                updateSingleTextDialog.arguments = bundle;
                updateSingleTextDialog.callback = renameListener;
                updateSingleTextDialog.show();
            } else if (item.getItemId() == R.id.popup_menu_set_private) {
                if (((PhotoDetailViewModel) viewModel).fileInfo == null) {
                    return false;
                } else if (((PhotoDetailViewModel) viewModel).fileInfo.isReadOnly()) {
                    CommonUtils.showToast(this, R.string.fileshare_cannot_set_privacy_only_read);
                    return false;
                }
                PhotoDetailViewModel model = (PhotoDetailViewModel) viewModel;
                SingleTypeFileInfoBean fileInfo = model.fileInfo;
                if (fileInfo != null) {
                    // The source path is the file URL without its leading slash; the target is
                    // built from the user id and the encoded file name.
                    String sourcePath = model.stripLeadingSlash(fileInfo.getFile_url());
                    model.showLoadingDialog();
                    // Moves the file into the current user's secret folder.
                    model.webDavApi.moveFile("/remote.php/dav/secret/" + UserManager.getInstance().getUser().getUserId()
                            + "/" + CommonUtils.encodeFileName(model.fileInfo.getName()), sourcePath)
                            .compose(model.bindUntilEventDestroy())
                            .subscribe(new PhotoDetailPrivacyConsumer(model), new PhotoDetailLoadErrorHandler(model));
                }
            } else if (item.getItemId() == R.id.popup_menu_add_mark) {
                if (((PhotoDetailViewModel) viewModel).fileInfo == null) {
                    return false;
                } else if (((PhotoDetailViewModel) viewModel).fileInfo.isReadOnly()) {
                    CommonUtils.showToast(this, R.string.fileshare_cannot_add_mark_only_read);
                    return false;
                }
                // Builds a one-item list for the watermark screen from the file's id, URL and
                // path.
                ArrayList<ReClassifiedPersonRequest> mPhotoData = new ArrayList<>();
                int fileId = ((PhotoDetailViewModel) viewModel).fileInfo.getFileIdInt();
                String fileUrl = ((PhotoDetailViewModel) viewModel).fileInfo.getFileUrl();
                // In private-share mode the key is appended, e.g. URL "a/b.jpg" with key "k"
                // becomes "a/b.jpg?key=k".
                if (!TextUtils.isEmpty(secretKey)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(fileUrl);
                    sb.append("?key=");
                    sb.append(secretKey);
                    fileUrl = sb.toString();
                }
                String path = ((PhotoDetailViewModel) viewModel).fileInfo.getPath();
                mPhotoData.add(new ReClassifiedPersonRequest(fileId, fileUrl, path));

                // The list is sent with withObject, which ARouter serializes through its
                // SerializationService.
                ARouter.getInstance().build("/home/home_add_watermark")
                        .withObject("/add_watermark_data", mPhotoData)
                        .navigation(this, 0x3011);
            }
            return false;
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fileshare_photo_detail;
    }

    // Data binding variable id of the view model.
    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    /**
     * Watches the view model's favorite flag; kept in a field so onDestroy can remove the same
     * instance.
     */
    public Observable.OnPropertyChangedCallback detailCallback;
    /**
     * Watches the view model's address.
     */
    public Observable.OnPropertyChangedCallback shareCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, ((ActivityFilesharePhotoDetailBinding) binding).titleBar);
        StatusBarUtils.setLightStatusBar(this, false);

        // Fills the @Autowired fields from the intent extras.
        ARouter.getInstance();
        // Must run before the code below, which reads secretKey and position.
        ARouter.getInstance().inject(this);
        // If photos ends up null, refreshPhotoAt returns early and no details are loaded.
        photos = (List<DetailPhotoImpl>) CacheManager.getInstance().getObjectOfType(Cacheable.CACHETYPE.DISK, "urls", new TypeToken<List<DetailPhotoImpl>>() {
        }.getType());
        // Private-share mode: the view model gets the key, and the share and collect buttons are
        // hidden.
        if (!TextUtils.isEmpty(secretKey)) {
            ((PhotoDetailViewModel) viewModel).accessKey.set(secretKey);
            ((ActivityFilesharePhotoDetailBinding) binding).bottomWindowShare.setVisibility(View.GONE);
            ((ActivityFilesharePhotoDetailBinding) binding).bottomWindowCollect.setVisibility(View.GONE);
        }

        ((ActivityFilesharePhotoDetailBinding) binding).ivBack.setOnClickListener(this);
        photoAdapter = new PhotoDetailPagerAdapter(this, photos);
        ((ActivityFilesharePhotoDetailBinding) binding).viewPager.setAdapter(photoAdapter);
        ((ActivityFilesharePhotoDetailBinding) binding).viewPager.addOnPageChangeListener(this);
        // Page 0 is already the pager's current page, so only a non-zero index is applied.
        if (this.position != 0) {
            ((ActivityFilesharePhotoDetailBinding) binding).viewPager.setCurrentItem(this.position);
        }
        // Loads details for the opening photo directly, e.g. position 3 fetches details for
        // photos.get(3).
        refreshPhotoAt(this.position);

        ((ActivityFilesharePhotoDetailBinding) binding).bottomWindowMore.setOnClickListener(u -> {
            // popupMenu is normally already built by the initPopupMenu call later in onCreate;
            // this guard covers the case where it is not.
            if (null == popupMenu) {
                initPopupMenu();
            }
            popupMenu.show();
        });

        ((ActivityFilesharePhotoDetailBinding) binding).bottomWindowDelete.setOnClickListener(v -> {
            // Delete, collect and share all do nothing until fileInfo has loaded, and show a toast
            // for a read-only file.
            if (((PhotoDetailViewModel) this.viewModel).fileInfo == null) {
                return;
            } else if (((PhotoDetailViewModel) this.viewModel).fileInfo.isReadOnly()) {
                CommonUtils.showToast(this, R.string.fileshare_cannot_delete_only_read);
                return;
            }
            // Delete only asks for confirmation here, through the view model's dialog.
            PhotoDetailViewModel model = (PhotoDetailViewModel) this.viewModel;
            if (model.fileInfo != null) {
                model.showDialog(model.getString(R.string.tips), model.getString(R.string.file_delete_tips),
                        model.getString(R.string.sure), model.getString(R.string.cancel), 1);
            }
        });

        ((ActivityFilesharePhotoDetailBinding) binding).bottomWindowCollect.setOnClickListener(v -> {
            if (((PhotoDetailViewModel) this.viewModel).fileInfo == null) {
                return;
            } else if (((PhotoDetailViewModel) this.viewModel).fileInfo.isReadOnly()) {
                CommonUtils.showToast(this, R.string.fileshare_cannot_collect_only_read);
                return;
            }
            PhotoDetailViewModel model = (PhotoDetailViewModel) this.viewModel;
            if (model.fileInfo != null) {
                // The new state is the negation of favorite, so a favourite file is unfavourited
                // and the reverse.
                model.showLoadingDialog();
                // Toggles the favourite state of the current file.
                model.businessApi.setFavorite(!model.favorite.get(), new String[]{model.fileInfo.getFileid()})
                        .compose(model.bindUntilEventDestroy())
                        .subscribe(new PhotoDetailListResultConsumer(model), new PhotoDetailDismissErrorHandler2(model));
            }
        });

        ((ActivityFilesharePhotoDetailBinding) binding).bottomWindowShare.setOnClickListener(v -> {
            if (((PhotoDetailViewModel) this.viewModel).fileInfo == null) {
                return;
            } else if (((PhotoDetailViewModel) this.viewModel).fileInfo.isReadOnly()) {
                CommonUtils.showToast(this, R.string.fileshare_cannot_share_only_read);
                return;
            }
            // The dialog is built on the application's top activity, with a listener bound to this
            // activity.
            new CustomShareDialog(BaseApplication.instance.getTopActivity(), "www.share-host.example", new PhotoDetailShareListener(this)).show();
        });

        ((ActivityFilesharePhotoDetailBinding) binding).bottomWindowDownload.setOnClickListener(v -> {
            // Download depends only on canDownload, not on the read-only flag that guards the
            // other buttons.
            if (!canDownload) {
                ((PhotoDetailViewModel) viewModel).showToast(R.string.fileshare_no_operation_read_only_file);
                return;
            }
            ((PhotoDetailViewModel) viewModel).onDownloadFileToPhone();
        });

        // Built eagerly so the More button can show it at once.
        initPopupMenu();

        // Created once, so the instance added here is the one onDestroy removes.
        if (detailCallback == null) {
            detailCallback = new PhotoDetailCollectCallback(this);
        }
        ((PhotoDetailViewModel) viewModel).favorite.addOnPropertyChangedCallback(detailCallback);
        // Kept in a field for removal in onDestroy.
        shareCallback = new PhotoDetailSiteCallback(this);
        ((PhotoDetailViewModel) viewModel).address.addOnPropertyChangedCallback(shareCallback);

        ((PhotoDetailViewModel) viewModel).setPreviousRoute(previousRoute);
    }

    /**
     * Sets the view model's filePath to the photo's file id and asks loadFileDetail for its paths.
     * The lambda captures position, so a late reply still writes to the slot it was requested for,
     * not to whatever page is on screen.
     */
    public final void refreshPhotoAt(final int position) {
        // Returns early if the list did not load or the slot is null; position must still be
        // within the list's size.
        if (photos == null || photos.get(position) == null) {
            return;
        }
        ((PhotoDetailViewModel) viewModel).filePath.set(photos.get(position).getFileId());
        ((PhotoDetailViewModel) viewModel).loadFileDetail(((fileId, compressPath, photoPath) -> {
            // Only applies the result when it belongs to the photo at this position.
            if (fileId.equals(photos.get(position).getFileId())) {
                // The details call returns paths that are joined onto ServerConfig.DEFAULT_URL,
                // giving URLs the adapter can load.
                photos.get(position).setPhotoCompress(ServerConfig.DEFAULT_URL + compressPath);
                // Plain concatenation with no separator added, e.g. base + "p/1.jpg".
                photos.get(position).setPhotoPath(ServerConfig.DEFAULT_URL + photoPath);
                // Redraws the pager so the new URLs are loaded.
                photoAdapter.notifyDataSetChanged();
            }
        }));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps position in step with the pager before loading the new photo's details.
        this.position = position;
        refreshPhotoAt(position);
        // Posts the new index on the event bus, e.g. swiping to the third photo posts 2.
        BusRegistry.InstanceHolder.instance.post(new Event("from_image_change_current_item", position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Only the back button registers this listener, so iv_back is the only case handled.
     */
    @SingleClick
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }


    /**
     * The empty body replaces the base class behaviour; the status bar is set up in onCreate
     * instead.
     */
    @Override
    public void setTranslucentStatus() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the folder picker's two request codes are handled: 0x1002 copies and 0x1001 moves
        // into the chosen folder.
        if (0x1001 == requestCode || 0x1002 == requestCode) {
            // Result code of the folder picker.
            if (0x1111 == resultCode) {
                // A missing intent or an empty folder path ends the handling with no message.
                if (data == null) return;
                String selectDirsPath = data.getStringExtra("file_folder_path");
                if (TextUtils.isEmpty(selectDirsPath)) return;
                // The folder path is normalized before the encoded file name is joined onto it.
                selectDirsPath = PathUtils.normalizePath(selectDirsPath);
                if (0x1002 == requestCode) {
                    PhotoDetailViewModel model = (PhotoDetailViewModel) this.viewModel;
                    if (model.fileInfo != null) {
                        model.showLoadingDialog();
                        String sourcePath = model.stripLeadingSlash(model.fileInfo.getFile_url());
                        // The target is the chosen folder joined with the encoded file name; the
                        // source is the file URL without its leading slash.
                        model.webDavApi.copyFile(CommonUtils.joinPath(selectDirsPath,
                                CommonUtils.encodeFileName(model.fileInfo.getName())), sourcePath)
                                .compose(model.bindUntilEventDestroy())
                                .subscribe(new PhotoDetailCopyCallback(model), new PhotoDetailDismissErrorHandler(model));
                    }
                } else {
                    PhotoDetailViewModel model = (PhotoDetailViewModel) this.viewModel;
                    SingleTypeFileInfoBean fileInfo = model.fileInfo;
                    if (fileInfo != null) {
                        String sourcePath = model.stripLeadingSlash(fileInfo.getFile_url());
                        model.showLoadingDialog();
                        // Same target and source as copy, but with a different pair of result and
                        // error handlers.
                        model.webDavApi.moveFile(CommonUtils.joinPath(selectDirsPath,
                                CommonUtils.encodeFileName(model.fileInfo.getName())), sourcePath)
                                .compose(model.bindUntilEventDestroy())
                                .subscribe(new PhotoDetailRemoveConsumer(model), new PhotoDetailDismissHandler(model));
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Removes the same instances added in onCreate, before the base class's onDestroy runs.
        if (detailCallback != null) {
            ((PhotoDetailViewModel) viewModel).favorite.removeOnPropertyChangedCallback(detailCallback);
        }
        if (shareCallback != null) {
            ((PhotoDetailViewModel) viewModel).address.removeOnPropertyChangedCallback(shareCallback);
        }
        super.onDestroy();
    }

    @Override
    public BaseViewModel getViewModel() {
        // Provides PhotoDetailViewModel, which the casts to that type throughout depend on.
        return getViewModelByProviders(PhotoDetailViewModel.class);
    }

    /**
     * Builds the share dialog on the application's top activity, with the default title and text,
     * the given URL and a PhotoDetailLoginListener bound to the activity.
     */
    public static void showShareDialog(PhotoDetailActivity activity, String shareUrl) {
        new ShareDialog(
                BaseApplication.instance.getTopActivity(),
                activity.getString(R.string.default_share_title),
                activity.getString(R.string.default_share_content),
                shareUrl,
                "",
                0L,
                new PhotoDetailLoginListener(activity)
        ).show();
    }

    public static void showDatePickerDialog(PhotoDetailActivity activity, DatePickerDialog.OnDateSelectedListener listener) {
        // The earliest selectable date is 86,400,000 ms (one day) after now and the latest is 12
        // months after that; the picker starts on today's date.
        long minDate = System.currentTimeMillis() + 86400000L;
        new DatePickerDialog(
                BaseApplication.instance.getTopActivity(),
                R.style.alert_dialog,
                listener,
                CommonUtils.getCurrentYear(),
                CommonUtils.getCurrentMonth(),
                CommonUtils.getCurrentDay(),
                minDate,
                CommonUtils.addMonths(minDate, 12)).show();
    }

    public static void showShareAmendDialog(PhotoDetailActivity activity) {
        // Both dialog helpers build on the top activity and bind their listener to the given
        // activity.
        new CustomShareAmendDialog(BaseApplication.instance.getTopActivity(), new PhotoDetailExpiryListener(activity)).show();
    }

    public static void showSharePermissionDialog(PhotoDetailActivity activity) {
        new CustomSharePermissionDialog(BaseApplication.instance.getTopActivity(), new PhotoDetailPermissionListener(activity)).show();
    }

    /**
     * Receives a file id with its compressed and full photo paths, relative to
     * ServerConfig.DEFAULT_URL; the lambda in refreshPhotoAt has this shape.
     */
    public interface PhotoPathCallback {
        void onPathsResolved(String fileId, String compressPath, String photoPath);
    }
}
