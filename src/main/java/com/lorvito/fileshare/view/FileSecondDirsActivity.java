/*
 * Shows one folder of the user's WebDAV file share and drives the view-model's list, selection and
 * bottom action bar; the route supplies the root title, a start path and a favorites flag. Menus
 * and dialogs built in onCreate turn taps into view-model calls or router navigations. The copy,
 * move, upload and watermark screens answer through onActivityResult, which dispatches on request
 * and result codes. Make private, move and copy each send one request per selected item and share
 * a finished counter, so the progress dialog tracks completions in any order. When
 * viewModel.folderStack is non-empty it supplies the current path; back pops it and reloads, and
 * only an empty stack finishes the screen.
 */
package com.lorvito.fileshare.view;

import com.lorvito.fileshare.BR;

import app.path.PathUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.functions.Consumer;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.basebusinesslogic.api.model.ReClassifiedPersonRequest;
import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.view.dialog.CustomShareAmendDialog;
import com.lorvito.library.view.dialog.CustomSharePermissionDialog;
import com.lorvito.library.view.dialog.DatePickerDialog;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;
import com.lorvito.library.view.dialog.UploadDialog;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.thirdloginshare.ShareDialog;
import com.lorvito.utils.FileUtils;

import com.lorvito.fileshare.databinding.ActivityFileshareFileSecondDirsBinding;
import app.fileshare.callback.DownloadToPhoneClickListener;
import app.fileshare.callback.FileSecondDirsDeleteClick;
import app.fileshare.callback.FileSecondDirsExpireListener;
import app.fileshare.callback.FileSecondDirsMenuClick;
import app.fileshare.callback.FileSecondDirsNoOpListener;
import app.fileshare.callback.FileSecondDirsPermissionListener;
import app.fileshare.callback.FileSecondDirsPopupClick;
import app.fileshare.callback.FileSecondDirsRenameListener;
import app.fileshare.callback.FileSecondDirsScrollCallback;
import app.fileshare.callback.SecondDirsCollectUpdater;
import app.fileshare.callback.ShareClickListener;
import app.fileshare.callbacks2.FileCopyCompletionHandler;
import app.fileshare.callbacks2.FileMoveCompletionHandler;
import app.fileshare.callbacks2.FileRemoveCompletionHandler;
import app.fileshare.callbacks2.FileSecondDirsErrorConsumer;
import app.fileshare.callbacks2.FileSecondDirsErrorHandler;
import app.fileshare.callbacks2.FileSecondDirsRemoveErrorHandler;
import app.net.UserSettings;
import app.util.CommonUtils;
import app.data.service.UserManager;
import sort.ResourceNameComparator;
import sort.ResourceTimeComparator;
import sort.ResourceTypeComparator;

import app.utils.AppUtils;


import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * @功能描述 file二级页面
 */
@Route(path = "/fileshare/file_second_dirs")
public class FileSecondDirsActivity extends BaseDialogActivity<FileSecondDirsViewModel,
        ActivityFileshareFileSecondDirsBinding> {

    /**
     * Filled from the "title" intent extra by ARouter.inject in onCreate; a null value is turned
     * into an empty string before it reaches rootPathTitle.
     */
    @Autowired
    public String title;

    /**
     * Path below /remote.php/dav/files/ of the start folder. It is the current path, and the
     * upload target, whenever folderStack is empty.
     */
    @Autowired
    public String url;

    /**
     * True in favorites mode: the move action is removed from the bottom menu and initUploadDialog
     * returns without building a dialog.
     */
    @Autowired
    public boolean isCollected;

    /**
     * Anchored under topMenuAnchor and built once in initTopMenu.
     */
    public PopupMenu topMenu;
    /**
     * Created lazily by initUploadDialog and cleared in onDestroy; it stays null in favorites
     * mode.
     */
    public UploadDialog uploadDialog;
    /**
     * Action menu anchored above the bottom bar's moreText; updateBottomMenu sets its item
     * visibility from the current selection.
     */
    public PopupMenu bottomMenu;

    /**
     * Registered on viewModel.allCollected in onCreate and removed in onDestroy.
     */
    public Observable.OnPropertyChangedCallback viewModelChangeCallback;
    /**
     * Watches viewModel.scrollPositionState; registered in onCreate and removed in onDestroy.
     */
    public Observable.OnPropertyChangedCallback collectedChangeCallback;

    @Override
    public FileSecondDirsViewModel getViewModel() {
        return getViewModelByProviders(FileSecondDirsViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fileshare_file_second_dirs;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the reads below, because it copies the intent extras into title, url and
        // isCollected.
        ARouter.getInstance().inject(this);

        // Seeds the view-model from the route arguments. While folderStack is empty,
        // currentPathTitle is also the parent path for new folders.
        viewModel.rootPathTitle.set(CommonUtils.nullToEmpty(title));
        viewModel.currentPathTitle.set(url);
        viewModel.favoritesMode.set(isCollected);

        binding.bottomWindow.collectText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.toggleFavorites();
            }
        });
        initTopMenu();
        initBottomMenu();
        initUploadDialog();

        // Upload button: builds the dialog if it is absent, then shows it unless it is already
        // visible.
        binding.titleBar.uploadView.setOnClickListener(v -> {
            if (uploadDialog == null) {
                initUploadDialog();
            }
            if (!uploadDialog.isShowing()) {
                uploadDialog.show();
            }
        });

        // Each bottom-bar listener object is given this activity as its context.
        binding.topMenuAnchor.setOnClickListener(new FileSecondDirsMenuClick(FileSecondDirsActivity.this));
        binding.bottomWindow.collectText.setOnClickListener(v -> viewModel.toggleFavorites());
        binding.bottomWindow.moreText.setOnClickListener(new FileSecondDirsPopupClick(FileSecondDirsActivity.this));
        binding.bottomWindow.deleteText.setOnClickListener(new FileSecondDirsDeleteClick(FileSecondDirsActivity.this));
        binding.bottomWindow.downloadText.setOnClickListener(new DownloadToPhoneClickListener(FileSecondDirsActivity.this));
        binding.bottomWindow.shareText.setOnClickListener(new ShareClickListener(FileSecondDirsActivity.this));

        // The null check keeps an existing callback instance rather than creating another one.
        if (viewModelChangeCallback == null) {
            viewModelChangeCallback = new SecondDirsCollectUpdater(this);
        }
        viewModel.allCollected.addOnPropertyChangedCallback(viewModelChangeCallback);
        collectedChangeCallback = new FileSecondDirsScrollCallback(this);
        viewModel.scrollPositionState.addOnPropertyChangedCallback(collectedChangeCallback);
    }

    /**
     * Builds the popup under topMenuAnchor for layout switching, sorting and the select-files
     * item. It needs binding, so it runs after super.onCreate.
     */
    public final void initTopMenu() {
        topMenu = new PopupMenu(FileSecondDirsActivity.this, binding.topMenuAnchor, Gravity.BOTTOM);
        // inflate menu
        topMenu.inflate(R.menu.home_fileshare_menu);
        // register the menu item click listener
        topMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                // The list item sets layoutType 1 and the tile item sets 2. notifyDataSetChanged
                // makes the adapter rebind the rows already shown with the new layout.
                if (R.id.menu_list_show == itemId) {
                    viewModel.layoutType.set(1);
                    viewModel.adapter.notifyDataSetChanged();
                } else if (R.id.menu_tile_show == itemId) {
                    viewModel.layoutType.set(2);
                    viewModel.adapter.notifyDataSetChanged();
                } else if (R.id.menu_order_by_name == itemId) {
                    // With no items loaded, sorting is skipped entirely, loading dialog included;
                    // otherwise sortItems reorders viewModel.items with the chosen comparator.
                    if (!viewModel.items.isEmpty()) {
                        viewModel.showLoadingDialog();
                        viewModel.sortItems(new ResourceNameComparator());
                        viewModel.dismissLoadingDialog();
                    }
                } else if (R.id.menu_order_by_time == itemId) {
                    if (!viewModel.items.isEmpty()) {
                        viewModel.showLoadingDialog();
                        viewModel.sortItems(new ResourceTimeComparator());
                        viewModel.dismissLoadingDialog();
                    }
                } else if (R.id.menu_order_by_type == itemId) {
                    if (!viewModel.items.isEmpty()) {
                        viewModel.showLoadingDialog();
                        viewModel.sortItems(new ResourceTypeComparator());
                        viewModel.dismissLoadingDialog();
                    }
                } else if (R.id.menu_file_chose == itemId) {
                    viewModel.allSelected.set(true);
                    viewModel.setAllSelected(false);
                }
                // Returning false leaves the click unconsumed for PopupMenu; each branch has
                // already done its work by this point.
                return false;
            }
        });

        // 强制显示icon
        Menu menu = topMenu.getMenu();
        // setOptionalIconsVisible on the framework's internal MenuBuilder is reached by reflection
        // so the popup shows item icons. If the class or method is not found, the exception is
        // caught and the menu shows without icons.
        try {
            Class<?> clazz = Class.forName("com.android.internal.view.menu.MenuBuilder");
            Method method = clazz.getDeclaredMethod("setOptionalIconsVisible", Boolean.TYPE);
            method.setAccessible(true);
            method.invoke(menu, true);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Builds the popup above moreText. Items are removed and visibility is set before the listener
     * is attached. removeItem drops an item for this popup's lifetime, while updateBottomMenu only
     * toggles visibility and can be rerun.
     */
    public final void initBottomMenu() {
        bottomMenu = new PopupMenu(FileSecondDirsActivity.this, binding.bottomWindow.moreText, Gravity.TOP);
        // inflate menu
        bottomMenu.inflate(R.menu.share_file_bottom_window_menu);
        // In favorites mode the move item is taken out permanently.
        if (isCollected) {
            bottomMenu.getMenu().removeItem(R.id.popup_menu_move);
        }
        updateBottomMenu();
        // The no-person item is removed in every mode.
        bottomMenu.getMenu().removeItem(R.id.popup_menu_no_person);
        // register the menu item click listener
        bottomMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                // Copy and move differ only in request code, 4098 for copy and 4097 for move. The
                // code is sent both as the file_select_dirs_request_code extra and as the
                // navigation request code. onActivityResult checks it together with result 4369 to
                // choose copyFile or removeFile.
                if (itemId == R.id.popup_menu_copy) {
                    if (!viewModel.hasSelection()) {
                        CommonUtils.showToast(FileSecondDirsActivity.this, R.string.please_select_file_tips);
                        return false;
                    }
                    AppUtils.putIntAndBoolean(1, ARouter.getInstance()
                                    .build("/fileshare/file_select_dirs_root")
                                    .withInt("file_select_dirs_request_code", 4098),
                            "/file_select_dirs_type", "file_select_is_only_show_folder", true)
                            .navigation(FileSecondDirsActivity.this, 4098);
                } else if (itemId == R.id.popup_menu_move) {
                    if (!viewModel.hasSelection()) {
                        CommonUtils.showToast(FileSecondDirsActivity.this, R.string.please_select_file_tips);
                        return false;
                    }
                    AppUtils.putIntAndBoolean(1, ARouter.getInstance()
                                    .build("/fileshare/file_select_dirs_root")
                                    .withInt("file_select_dirs_request_code", 4097),
                            "/file_select_dirs_type", "file_select_is_only_show_folder", true)
                            .navigation(FileSecondDirsActivity.this, 4097);
                } else if (itemId == R.id.popup_menu_named) {
                    // Rename allows at most one selected item; with none selected, control reaches
                    // the null check below.
                    if (1 < viewModel.countSelected()) {
                        CommonUtils.showToast(FileSecondDirsActivity.this, getString(R.string.please_select_single_file));
                        return false;
                    }
                    // A null first selection ends the action without a toast.
                    FilesResource filesResource = viewModel.getFirstSelected();
                    if (null == filesResource) {
                        return false;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("titleText", getString(R.string.please_input_file_new_name_title));
                    // Folders are prefilled with their full name; files go through
                    // FileUtils.getFileNameWithoutExtension.
                    bundle.putString("edtText", filesResource.isFolder() ? filesResource.getFileName() :
                            FileUtils.getFileNameWithoutExtension(filesResource.getFileName()));
                    // FileSecondDirsRenameListener handles the typed name. dialog.arguments must
                    // hold titleText and edtText before show.
                    FileSecondDirsRenameListener renameListener = new FileSecondDirsRenameListener(FileSecondDirsActivity.this);
                    UpdateSingleTextDialog dialog = new UpdateSingleTextDialog(FileSecondDirsActivity.this);
                    dialog.arguments = bundle;
                    dialog.callback = renameListener;
                    dialog.show();
                } else if (itemId == R.id.popup_menu_set_private) {
                    if (!viewModel.hasSelection()) {
                        viewModel.showToast(viewModel.getString(R.string.please_select_file_tips));
                        return false;
                    }
                    int totalSet = viewModel.countSelected();
                    // More than 2000 selected items are refused with a toast before any request is
                    // sent; for example, 2001 selected sends nothing.
                    if (totalSet > 2000) {
                        viewModel.showToast(R.string.file_home_task_exceed_size_limit);
                        return false;
                    }
                    if (totalSet <= 0) {
                        return false;
                    }
                    // Progress starts at 1 of totalSet; each response reports how many finished.
                    viewModel.showLoadingDialog(
                            viewModel.getString(R.string.file_home_dialog_task_progress, 1, totalSet));
                    viewModel.showToast(
                            viewModel.getString(R.string.file_home_dialog_task_progress_tips));
                    // Responses and failures both count as finished, so the one that finishes the
                    // batch closes it, whatever order they arrive in.
                    final int[] finished = {0};
                    // Sends one moveFile request per selected item, from its relative href to
                    // /remote.php/dav/secret/ plus the user id and the item's own file name with
                    // spaces encoded. Each request is composed with bindUntilEventDestroy.
                    for (FilesResource resource : viewModel.items) {
                        if (!resource.isSelected()) {
                            continue;
                        }
                        final String itemPath = viewModel.toRelativeHref(resource.getHref());
                        // finished[0] is incremented when a result arrives, not when the request
                        // is sent. With totalSet 3, the callbacks see 1, 2 and 3 in arrival order.
                        Consumer<BaseResponse> resultConsumer = resp ->
                                viewModel.onPrivacyResponse(++finished[0], totalSet, resp);
                        viewModel.webDavService.moveFile(AppUtils.newStringBuilder("/remote.php/dav/secret/")
                                        .append(UserManager.getInstance().getUser().getUserId()).append("/")
                                        .append(CommonUtils.encodeUrlSpaces(resource.getFileName())).toString(),
                                itemPath).compose(viewModel.bindUntilEventDestroy())
                                .subscribe(resultConsumer, e -> new FileSecondDirsErrorConsumer(viewModel, ++finished[0], totalSet).accept(e));
                    }
                } else if (itemId == R.id.popup_menu_file_details) {
                    if (!viewModel.hasSelection()) {
                        CommonUtils.showToast(FileSecondDirsActivity.this, R.string.please_select_file_tips);
                        return false;
                    }
                    if (1 < viewModel.countSelected()) {
                        CommonUtils.showToast(FileSecondDirsActivity.this, getString(
                                R.string.please_select_single_file));
                        return false;
                    }
                    // Details and open both need exactly one selected item; zero and more than one
                    // are each stopped with a toast.
                    viewModel.showFileDetails(viewModel.getFirstSelected());
                } else if (itemId == R.id.popup_menu_file_open) {
                    if (!viewModel.hasSelection()) {
                        CommonUtils.showToast(FileSecondDirsActivity.this, R.string.please_select_file_tips);
                        return false;
                    }
                    if (1 < viewModel.countSelected()) {
                        CommonUtils.showToast(FileSecondDirsActivity.this, getString(
                                R.string.please_select_single_file));
                        return false;
                    }
                    viewModel.openFile(viewModel.getFirstSelected());
                } else if (itemId == R.id.popup_menu_add_mark) {
                    if (!viewModel.hasSelection()) {
                        CommonUtils.showToast(FileSecondDirsActivity.this, R.string.please_select_file_tips);
                        return false;
                    }
                    if (1 < viewModel.countSelected()) {
                        CommonUtils.showToast(FileSecondDirsActivity.this,
                                getString(R.string.please_select_single_file));
                        return false;
                    }
                    // The watermark screen receives a list holding the one selected item.
                    // getFileId must parse as an int, or Integer.parseInt throws
                    // NumberFormatException. The result comes back under request code 12305.
                    List<ReClassifiedPersonRequest> data = new ArrayList<>();
                    FilesResource resource = viewModel.getFirstSelected();
                    data.add(new ReClassifiedPersonRequest(Integer.parseInt(resource.getFileId()),
                            resource.getFileIcon(), resource.getHref()));
                    ARouter.getInstance()
                            .build("/home/home_add_watermark")
                            .withObject("/add_watermark_data", data)
                            .navigation(FileSecondDirsActivity.this, 12305);
                }
                return false;
            }
        });
    }

    /**
     * Recomputes which single-item actions are visible. With two selected, rename, details and
     * open are hidden. With one folder, rename and details show but open is hidden. With nothing
     * selected, those three stay visible. Add-mark shows only for exactly one item whose content
     * type is image. Requires bottomMenu to exist, and getFirstSelected to be non-null when
     * exactly one item is selected.
     */
    public final void updateBottomMenu() {
        if (1 < viewModel.countSelected()) {
            bottomMenu.getMenu().findItem(R.id.popup_menu_named).setVisible(false);
            bottomMenu.getMenu().findItem(R.id.popup_menu_file_details).setVisible(false);
            bottomMenu.getMenu().findItem(R.id.popup_menu_file_open).setVisible(false);
        } else {
            bottomMenu.getMenu().findItem(R.id.popup_menu_named).setVisible(true);
            bottomMenu.getMenu().findItem(R.id.popup_menu_file_details).setVisible(true);
            bottomMenu.getMenu().findItem(R.id.popup_menu_file_open).setVisible(true);
        }
        // Runs after the block above, so for a single folder it overrides the open item's
        // visibility set there.
        if (1 == viewModel.countSelected() && viewModel.getFirstSelected().isFolder()) {
            bottomMenu.getMenu().findItem(R.id.popup_menu_file_open).setVisible(false);
        }
        if (1 == viewModel.countSelected()
                && "image".equals(viewModel.getFirstSelected().getContentType())) {
            bottomMenu.getMenu().findItem(R.id.popup_menu_add_mark).setVisible(true);
        } else {
            bottomMenu.getMenu().findItem(R.id.popup_menu_add_mark).setVisible(false);
        }
    }

    /**
     * Shows the dialog on whatever activity is on top, which need not be this one; the listener
     * holds the given activity.
     */
    public static void showPermissionDialog(FileSecondDirsActivity context) {
        new CustomSharePermissionDialog(BaseApplication.instance.getTopActivity(), new FileSecondDirsPermissionListener(context))
                .show();
    }

    /**
     * Same pattern as the permission dialog, with FileSecondDirsExpireListener holding the
     * activity.
     */
    public static void showAmendDialog(FileSecondDirsActivity context) {
        new CustomShareAmendDialog(BaseApplication.instance.getTopActivity(), new FileSecondDirsExpireListener(context))
                .show();
    }

    /**
     * Shares url for the first selected item, so getFirstSelected must not be null. Only image
     * items keep their icon as the share image; any other content type clears imgUrl.
     */
    public static void shareFile(FileSecondDirsActivity context, String url) {
        FilesResource resource = context.viewModel.getFirstSelected();
        String imgUrl = resource.getFileIcon();
        if (!"image".equals(resource.getContentType())) {
            imgUrl = "";
        }
        ShareDialog shareDialog = new ShareDialog(BaseApplication.instance.getTopActivity(),
                context.getString(R.string.default_share_title), context.getString(R.string.default_share_content),
                url, imgUrl, 0L, new FileSecondDirsNoOpListener(context));
        shareDialog.show();
    }

    /**
     * Returns early in favorites mode, leaving uploadDialog null. Otherwise it builds the dialog
     * at most once, and the null check lets the upload button call this again without replacing
     * the dialog.
     */
    public void initUploadDialog() {
        if (isCollected) {
            return;
        }
        if (uploadDialog == null) {
            uploadDialog = new UploadDialog(this);
            // Every option except onNewDir dismisses the upload dialog before it navigates.
            uploadDialog.listener = new UploadDialog.UploadListener3() {
                @Override
                public void onOtherFile() {
                    // Each upload screen opens with request code 4625 and the current upload path;
                    // a 4608 result reloads the list in onActivityResult.
                    uploadDialog.dismiss();
                    ARouter.getInstance()
                            .build("/fileshare/upload_other_file")
                            .withString("upload_to_where",
                                    getUploadPath(FileSecondDirsActivity.this))
                            .navigation(FileSecondDirsActivity.this, 4625);
                }

                @Override
                public void onDocument() {
                    uploadDialog.dismiss();
                    ARouter.getInstance().build("/fileshare/upload_document")
                            .withString("upload_to_where",
                                    getUploadPath(FileSecondDirsActivity.this))
                            .navigation(FileSecondDirsActivity.this, 4625);
                }

                @Override
                public void onNewDir() {
                    Bundle bundle = new Bundle();
                    bundle.putString("titleText", getString(R.string.dialog_new_folder));
                    UpdateSingleTextDialog.TextCallback textCallback = new UpdateSingleTextDialog.TextCallback() {
                        @Override
                        public void onConfirm(String text) {
                            viewModel.showLoadingDialog();
                            StringBuilder path;
                            // With an empty stack, the new folder goes under
                            // /remote.php/dav/files/ plus currentPathTitle. Otherwise it goes
                            // under the user-id base joined with the folderStack entries by
                            // PathUtils.concatPath.
                            if (viewModel.folderStack.isEmpty()) {
                                path = AppUtils.newStringBuilder("/remote.php/dav/files/")
                                        .append(viewModel.currentPathTitle.get());
                            } else {
                                path = new StringBuilder().append(PathUtils.concatPath(
                                        AppUtils.appendCurrentUserId(
                                                AppUtils.newStringBuilder("/remote.php/dav/files/")),
                                        viewModel.folderStack));
                            }
                            path.append("/");
                            // Only the new name is URL-encoded; the parent path is used as built.
                            // onCreateDirResponse receives both the encoded path and the raw name.
                            String encodeName = CommonUtils.encodeUrlComponent(text);
                            path.append(encodeName);
                            String createPath = path.toString();
                            viewModel.webDavService.createFolder(createPath)
                                    .compose(viewModel.bindUntilEventDestroy())
                                    .subscribe(resp -> viewModel.onCreateDirResponse(createPath, text, resp),
                                            new FileSecondDirsErrorHandler(viewModel));
                            // The upload dialog closes once the request is subscribed, not when it
                            // completes.
                            uploadDialog.dismiss();
                        }

                        @Override
                        public void onCancel() {
                        }
                    };
                    UpdateSingleTextDialog dialog = new UpdateSingleTextDialog(FileSecondDirsActivity.this);
                    dialog.arguments = bundle;
                    dialog.callback = textCallback;
                    dialog.show();
                }

                @Override
                public void onPhoto() {
                    uploadDialog.dismiss();
                    // Photo and video share one upload route and are told apart by pvUploadType:
                    // true for photo, false for video.
                    ARouter.getInstance().build("/fileshare/upload_photo_video")
                            .withBoolean("pvUploadType", true)
                            .withString("upload_to_where",
                                    getUploadPath(FileSecondDirsActivity.this))
                            .navigation(FileSecondDirsActivity.this, 4625);
                }

                @Override
                public void onAudio() {
                    uploadDialog.dismiss();
                    ARouter.getInstance().build("/fileshare/upload_audio")
                            .withString("upload_to_where",
                                    getUploadPath(FileSecondDirsActivity.this))
                            .navigation(FileSecondDirsActivity.this, 4625);
                }

                @Override
                public void onVideo() {
                    uploadDialog.dismiss();
                    ARouter.getInstance().build("/fileshare/upload_photo_video")
                            .withBoolean("pvUploadType", false)
                            .withString("upload_to_where",
                                    getUploadPath(FileSecondDirsActivity.this))
                            .navigation(FileSecondDirsActivity.this, 4625);
                }
            };
        }
    }

    // WebDAV path of the folder currently shown, used as the upload target
    public static String getUploadPath(FileSecondDirsActivity context) {
        // Follows the same rule as the new-folder path: the route url when folderStack is empty,
        // otherwise the user-id base plus folderStack. It reads url rather than currentPathTitle.
        if (context.viewModel.folderStack.isEmpty()) {
            return AppUtils.newStringBuilder("/remote.php/dav/files/").append(context.url).toString();
        } else {
            return PathUtils.concatPath(AppUtils.appendCurrentUserId(
                    AppUtils.newStringBuilder("/remote.php/dav/files/")), context.viewModel.folderStack);
        }
    }

    /**
     * Opens a date picker on the top activity, preset to the current year, month and day. Its
     * range runs from one day after now to the value CommonUtils.addMonths returns for that
     * minimum and 12.
     */
    public static void showDatePicker(FileSecondDirsActivity context, DatePickerDialog.OnDateSelectedListener listener) {
        long now = System.currentTimeMillis();
        // 86400000 ms is 24 × 60 × 60 × 1000, one day; for example, now = 0 gives min = 86400000.
        long min = now + 86400000L;
        long max = CommonUtils.addMonths(min, 12);
        new DatePickerDialog(BaseApplication.instance.getTopActivity(), R.style.alert_dialog, listener,
                CommonUtils.getCurrentYear(),
                CommonUtils.getCurrentMonth(),
                CommonUtils.getCurrentDay(),
                min,
                max).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The copy (4098) and move (4097) pickers report the chosen folder with result 4369. A
        // missing intent or an empty path ends handling with nothing done.
        if (((4098 == requestCode) || (4097 == requestCode))
                && (4369 == resultCode)) {
            if (null == data) {
                return;
            }
            // file_select_is_usb defaults to false when absent.
            String path = data.getStringExtra("file_folder_path");
            boolean isOtg = data.getBooleanExtra("file_select_is_usb", false);
            if (TextUtils.isEmpty(path)) {
                return;
            }
            // The picked path is normalized by PathUtils before removeFile and copyFile test and
            // join it.
            final String decodePath = PathUtils.normalizePath(path);
            if (4097 == requestCode) {
                removeFile(decodePath, isOtg);
            } else {
                copyFile(decodePath, isOtg);
            }
        } else if ((4625 == requestCode) && (4608 == resultCode)) {
            // Uploads that return 4608 and the watermark screen returning 12306 both reload with
            // loadData(false, true, 1); after watermarking, the selection is reset first.
            viewModel.loadData(false, true, 1);
        } else if ((12305 == requestCode) && (12306 == resultCode)) {
            viewModel.resetSelection();
            viewModel.loadData(false, true, 1);
        }
    }

    /**
     * Moves every selected item into destPath. This is refused if destPath is a selected item's
     * href or lies inside it (whole path segments).
     */
    private void removeFile(final String destPath, final boolean isUsb) {
        // Example: for href /a/b, dest /a/b/c tests "/a/b/c/" against "/a/b/" and is refused, and
        // so is dest /a/b. Dest /a/bc tests "/a/bc/" and passes.
        for (FilesResource item : viewModel.items) {
            if (item.isSelected() && (destPath + "/").startsWith(item.getHref().endsWith("/") ? item.getHref() : item.getHref() + "/")) {
                viewModel.showToast(R.string.file_remove_self_error);
                return;
            }
        }
        // Both checks stop the whole batch before anything is sent: more than 2000 selected shows
        // a toast, and zero returns silently.
        int totalSet = viewModel.countSelected();
        if (totalSet > 2000) {
            viewModel.showToast(R.string.file_home_task_exceed_size_limit);
            return;
        }
        if (totalSet <= 0) {
            return;
        }
        viewModel.showLoadingDialog(
                viewModel.getString(R.string.file_home_dialog_task_progress, 1, totalSet));
        viewModel.showToast(
                viewModel.getString(R.string.file_home_dialog_move_task_progress_tips));
        // Responses and failures both count as finished; the one that finishes the batch closes it.
        final int[] finished = {0};
        for (FilesResource item : viewModel.items) {
            if (!item.isSelected()) {
                continue;
            }
            String itemPath = viewModel.toRelativeHref(item.getHref());
            Consumer<List> resultConsumer;
            Consumer<Throwable> errorHandler;
            // With a USB source and the new-USB setting on, the move goes through
            // baseApiService.moveUsbFile. itemPath is space-encoded only if it holds no percent
            // escapes already.
            if (isUsb && UserSettings.getInstance().isUseNewUsb()) {
                if (!CommonUtils.containsPercentEncoding(itemPath)) {
                    itemPath = CommonUtils.encodeUrlSpaces(itemPath);
                }
                resultConsumer = resp -> viewModel.onRemoveProgress(++finished[0], totalSet, resp);
                errorHandler = e -> new FileSecondDirsRemoveErrorHandler(viewModel, ++finished[0], totalSet).accept(e);
                // The destination is destPath joined with the item's own file name, spaces
                // encoded, so the item keeps its name in the target folder.
                viewModel.baseApiService.moveUsbFile(
                        CommonUtils.joinPath(destPath, CommonUtils.encodeUrlSpaces(item.getFileName())),
                        itemPath).compose(viewModel.bindUntilEventDestroy())
                        .subscribe(resultConsumer, errorHandler);
            } else {
                // Otherwise webDavService.moveFile is used. Both branches count responses and
                // errors against the same finished counter.
                Consumer<BaseResponse> responseConsumer = resp -> viewModel.onRemoveResponse(++finished[0], totalSet, resp);
                viewModel.webDavService.moveFile(CommonUtils.joinPath(destPath, CommonUtils.encodeUrlSpaces(item.getFileName())),
                        itemPath).compose(viewModel.bindUntilEventDestroy())
                        .subscribe(responseConsumer, e -> new FileRemoveCompletionHandler(viewModel, ++finished[0], totalSet).accept(e));
            }
        }
    }

    /**
     * Follows removeFile but copies: the same containment test with its own toast, then one
     * request per selected item through copyUsbFile or webDavService.copyFile. Here the empty
     * selection is checked before the 2000 cap.
     */
    private void copyFile(final String destPath, final boolean isUsb) {
        for (FilesResource item : viewModel.items) {
            if (item.isSelected() && (destPath + "/").startsWith(item.getHref().endsWith("/") ? item.getHref() : item.getHref() + "/")) {
                viewModel.showToast(R.string.file_copy_self_error);
                return;
            }
        }
        int totalSet = viewModel.countSelected();
        if (totalSet <= 0) {
            return;
        }
        if (totalSet > 2000) {
            viewModel.showToast(R.string.file_home_task_exceed_size_limit);
            return;
        }
        viewModel.showLoadingDialog(
                viewModel.getString(R.string.file_home_dialog_task_progress, 1, totalSet));
        viewModel.showToast(
                viewModel.getString(R.string.file_home_dialog_copy_task_progress_tips));
        // Shared by every callback of this batch; it is an array because lambdas can capture only
        // effectively final locals.
        final int[] finished = {0};
        for (FilesResource item : viewModel.items) {
            if (!item.isSelected()) {
                continue;
            }
            String itemPath = viewModel.toRelativeHref(item.getHref());
            if (isUsb && UserSettings.getInstance().isUseNewUsb()) {
                if (!CommonUtils.containsPercentEncoding(itemPath)) {
                    itemPath = CommonUtils.encodeUrlSpaces(itemPath);
                }
                Consumer<List> resultConsumer = resp -> viewModel.onCopyProgress(++finished[0], totalSet, resp);
                viewModel.baseApiService.copyUsbFile(CommonUtils.joinPath(destPath, CommonUtils.encodeUrlSpaces(item.getFileName())),
                        itemPath).compose(viewModel.bindUntilEventDestroy())
                        .subscribe(resultConsumer,
                                e -> new FileCopyCompletionHandler(viewModel, ++finished[0], totalSet).accept(e));
            } else {
                Consumer<BaseResponse> resultConsumer = resp -> viewModel.onCopyResponse(++finished[0], totalSet, resp);
                viewModel.webDavService.copyFile(CommonUtils.joinPath(destPath, CommonUtils.encodeUrlSpaces(item.getFileName())),
                        itemPath).compose(viewModel.bindUntilEventDestroy())
                        .subscribe(resultConsumer,
                                e -> new FileMoveCompletionHandler(viewModel, ++finished[0], totalSet).accept(e));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // At the start folder, back closes the screen through the view-model; deeper, it pops one
        // level and reloads.
        if (viewModel.folderStack.isEmpty()) {
            viewModel.finish();
            return;
        }
        // Only an all-selected state is reset. The refresh flag and scroll position are always
        // cleared before the reload.
        viewModel.isRefreshing.set(false);
        viewModel.folderStack.pop();
        if (viewModel.allSelected.get()) {
            viewModel.resetSelection();
        }
        viewModel.clearScrollPosition();
        viewModel.loadData(false, true, 1);
    }

    @Override
    public void onDestroy() {
        // Removes both callbacks registered in onCreate, since the view-model's observables would
        // otherwise keep referencing this activity. It then dismisses and drops the upload dialog.
        super.onDestroy();
        if (viewModelChangeCallback != null) {
            viewModel.allCollected.removeOnPropertyChangedCallback(viewModelChangeCallback);
        }
        if (collectedChangeCallback != null) {
            viewModel.scrollPositionState.removeOnPropertyChangedCallback(collectedChangeCallback);
        }
        if (null != uploadDialog) {
            if (uploadDialog.isShowing()) {
                uploadDialog.dismiss();
            }
            uploadDialog = null;
        }
    }
}
