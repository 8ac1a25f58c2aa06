/*
 * Shows one folder's listing through a NewFolderViewModel, seeding it with the title and directory
 * that ARouter injects from the intent, and wires the toolbar, two popup menus and an upload
 * dialog to it. The top menu switches layout, sorts, or enters selection mode. The bottom menu
 * acts on the selected items, either directly or by opening a folder picker whose answer
 * onActivityResult turns into one copy or move request per selected item, each batch sharing one
 * completion counter. The upload dialog starts upload screens or creates a folder at a path built
 * from folderStack. Back pops folderStack and reloads, and onDestroy undoes what onCreate
 * registered.
 */
package com.lorvito.fileshare.view;

import com.lorvito.fileshare.BR;

import app.path.PathUtils;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.fileshare.databinding.NewFolderBinding;
import app.net.UserSettings;
import app.fileshare.callback.NewFolderCollectCallback;
import app.fileshare.callback.NewFolderDeleteClickListener;
import app.fileshare.callback.NewFolderDialogClickListener;
import app.fileshare.callback.NewFolderDialogClickListener2;
import app.fileshare.callback.NewFolderDownloadClickListener;
import app.fileshare.callback.NewFolderExpiryListener;
import app.fileshare.callback.NewFolderLoginListener;
import app.fileshare.callback.NewFolderOptionsClickListener;
import app.fileshare.callback.NewFolderPermissionListener;
import app.fileshare.callback.NewFolderRenameListener;
import app.fileshare.callback.NewFolderScrollCallback;
import app.fileshare.callback.NewFolderShareClickListener;
import app.fileshare.callbacks2.FileCopyErrorHandler;
import app.fileshare.callbacks2.FileCopyNextCloudErrorHandler;
import app.fileshare.callbacks2.NewFolderDismissErrorHandler;
import app.fileshare.callbacks2.NewFolderHttpErrorHandler;
import app.fileshare.callbacks2.NewFolderRemoveErrorHandler;
import app.fileshare.callbacks2.NewFolderRemoveFailureHandler;
import app.utils.AppUtils;
import app.data.service.UserManager;
import app.util.CommonUtils;
import sort.ResourceNameComparator;
import sort.ResourceTimeComparator;
import sort.ResourceTypeComparator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.basebusinesslogic.api.model.ReClassifiedPersonRequest;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.NewFolderViewModel;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.view.dialog.CustomShareAmendDialog;
import com.lorvito.library.view.dialog.CustomSharePermissionDialog;
import com.lorvito.library.view.dialog.DatePickerDialog;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;
import com.lorvito.library.view.dialog.UploadDialog;
import com.lorvito.thirdloginshare.ShareDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Registered under this ARouter path, so callers open the screen by route and pass the two extras
 * read by the injected fields below.
 */
@Route(path = "/fileshare/file_new_folder")
public class NewFolderActivity extends BaseDialogActivity<NewFolderViewModel, NewFolderBinding> {
    /**
     * Null when the caller leaves out the extra; onCreate turns that into an empty title.
     */
    @Autowired(name = "new_folder_title")
    public String newFolderTitle;
    /**
     * Becomes the view model's currentDirectory on create and is the upload target while
     * folderStack is empty.
     */
    @Autowired(name = "new_folder_url")
    public String newFolderUrl;
    /**
     * Built lazily by initUploadDialog and set back to null in onDestroy; the back-icon listener
     * rebuilds it when it is null.
     */
    public UploadDialog uploadDialog;
    public PopupMenu topMenu;
    public PopupMenu bottomMenu;
    /**
     * Watches allCollected; it is kept in a field so onDestroy can remove it from the observable.
     */
    public Observable.OnPropertyChangedCallback selectionCallback;
    /**
     * Watches scrollPositionToRestore, and like selectionCallback it is kept so onDestroy can
     * detach it.
     */
    public Observable.OnPropertyChangedCallback sortCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills newFolderTitle and newFolderUrl from the intent; it has to run before the next two
        // lines read them.
        ARouter.getInstance().inject(this);
        // A missing title becomes an empty string, but the directory on the next line is stored as
        // given, even when null.
        viewModel.pathTitle.set(CommonUtils.nullToEmpty(newFolderTitle));
        viewModel.currentDirectory.set(newFolderUrl);
        binding.toolbarBinding.collectText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.toggleCollect();
            }
        });
        // Both menus are built here, before the listeners that show them are set; initBottomMenu
        // already reads the selection count, so viewModel must exist by now.
        initTopMenu();
        initBottomMenu();
        initUploadDialog();
        binding.confirmButton.setOnClickListener(new NewFolderDialogClickListener(this));
        // Shows the upload dialog, rebuilding it first if it has been released, and skips show
        // when it is already on screen.
        binding.folderContentBinding.backIcon.setOnClickListener(v -> {
            if (null == uploadDialog) {
                initUploadDialog();
            }
            if (!uploadDialog.isShowing()) {
                uploadDialog.show();
            }
        });
        binding.backButtonIcon.setOnClickListener(new NewFolderDialogClickListener2(this));
        binding.toolbarBinding.collectText.setOnClickListener(v -> {
            viewModel.toggleCollect();
        });
        binding.toolbarBinding.moreText.setOnClickListener(new NewFolderOptionsClickListener(this));
        binding.toolbarBinding.deleteText.setOnClickListener(new NewFolderDeleteClickListener(this));
        binding.toolbarBinding.downloadText.setOnClickListener(new NewFolderDownloadClickListener(this));
        binding.toolbarBinding.shareText.setOnClickListener(new NewFolderShareClickListener(this));
        // Only created when the field is empty, while sortCallback below is replaced on every
        // call.
        if (selectionCallback == null) {
            selectionCallback = new NewFolderCollectCallback(this);
        }
        viewModel.allCollected.addOnPropertyChangedCallback(selectionCallback);
        sortCallback = new NewFolderScrollCallback(this);
        viewModel.scrollPositionToRestore.addOnPropertyChangedCallback(sortCallback);
    }

    public final void initTopMenu() {
        topMenu = new PopupMenu(NewFolderActivity.this, binding.backButtonIcon, Gravity.BOTTOM);
        topMenu.inflate(R.menu.home_fileshare_menu);
        topMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                if (R.id.menu_list_show == itemId) {
                    // Layout mode 1 is the list view and 2 the tile view; notifyDataSetChanged
                    // makes the adapter rebind its rows in the new layout.
                    viewModel.layoutMode.set(1);
                    viewModel.adapter.notifyDataSetChanged();
                } else if (R.id.menu_tile_show == itemId) {
                    viewModel.layoutMode.set(2);
                    viewModel.adapter.notifyDataSetChanged();
                } else if (R.id.menu_order_by_name == itemId) {
                    NewFolderViewModel vm = viewModel;
                    // An empty list is not sorted, so no loading dialog appears for it; otherwise
                    // the dialog brackets the sort call.
                    if (!vm.items.isEmpty()) {
                        vm.showLoadingDialog();
                        vm.sortItems(new ResourceNameComparator());
                        vm.dismissLoadingDialog();
                    }
                } else if (R.id.menu_order_by_time == itemId) {
                    NewFolderViewModel vm = viewModel;
                    if (!vm.items.isEmpty()) {
                        vm.showLoadingDialog();
                        vm.sortItems(new ResourceTimeComparator());
                        vm.dismissLoadingDialog();
                    }
                } else if (R.id.menu_order_by_type == itemId) {
                    NewFolderViewModel vm = viewModel;
                    if (!vm.items.isEmpty()) {
                        vm.showLoadingDialog();
                        vm.sortItems(new ResourceTypeComparator());
                        vm.dismissLoadingDialog();
                    }
                } else if (R.id.menu_file_chose == itemId) {
                    // Switches the list into selection mode, then calls selectAll(false).
                    viewModel.selectionMode.set(true);
                    viewModel.selectAll(false);
                }
                // Every branch returns false, so the click is reported to the menu as not handled.
                return false;
            }
        });
        Menu popupMenu = topMenu.getMenu();
        // 通过反射让菜单显示图标
        try {
            Class<?> cls = Class.forName("com.android.internal.view.menu.MenuBuilder");
            Method method = cls.getDeclaredMethod("setOptionalIconsVisible", Boolean.TYPE);
            method.setAccessible(true);
            method.invoke(popupMenu, true);
        } catch (Exception e) {
            e.toString();
        }
    }

    public final void initBottomMenu() {
        bottomMenu = new PopupMenu(NewFolderActivity.this, binding.toolbarBinding.moreText, Gravity.TOP);
        bottomMenu.inflate(R.menu.share_file_bottom_window_menu);
        // Sets item visibility for the current selection before the menu is first shown.
        updateBottomMenuItems();
        // The no-person entry is taken out of this menu instance for good.
        bottomMenu.getMenu().removeItem(R.id.popup_menu_no_person);
        bottomMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                if (itemId == R.id.popup_menu_copy) {
                    // Copy needs at least one selected item; the folder picker opens with request
                    // code 4098, which onActivityResult handles as a copy.
                    if (!viewModel.hasSelection()) {
                        CommonUtils.showToast(NewFolderActivity.this, R.string.please_select_file_tips);
                        return false;
                    }
                    AppUtils.putIntAndBoolean(1, ARouter.getInstance()
                            .build("/fileshare/file_select_dirs_root")
                            .withInt("file_select_dirs_request_code", 4098), "/file_select_dirs_type",
                            "file_select_is_only_show_folder", true).navigation(NewFolderActivity.this, 4098);
                } else if (itemId == R.id.popup_menu_move) {
                    // Same picker as copy, but request code 4097, which onActivityResult handles
                    // as a move.
                    if (!viewModel.hasSelection()) {
                        CommonUtils.showToast(NewFolderActivity.this, R.string.please_select_file_tips);
                        return false;
                    }
                    AppUtils.putIntAndBoolean(1, ARouter.getInstance()
                            .build("/fileshare/file_select_dirs_root")
                            .withInt("file_select_dirs_request_code", 4097), "/file_select_dirs_type",
                            "file_select_is_only_show_folder", true).navigation(NewFolderActivity.this, 4097);
                } else if (itemId == R.id.popup_menu_named) {
                    // More than one selection is refused; with none, getFirstSelectedItem returns
                    // null and nothing opens.
                    if (1 < viewModel.getSelectedCount()) {
                        CommonUtils.showToast(NewFolderActivity.this, getString(R.string.please_select_single_file));
                    } else {
                        FilesResource firstSelectedItem = viewModel.getFirstSelectedItem();
                        if (null != firstSelectedItem) {
                            Bundle bundle = new Bundle();
                            bundle.putString("titleText", getString(R.string.please_input_file_new_name_title));
                            NewFolderRenameListener renameListener = new NewFolderRenameListener(NewFolderActivity.this);
                            UpdateSingleTextDialog dialog = new UpdateSingleTextDialog(NewFolderActivity.this);
                            dialog.arguments = bundle;
                            // The rename text comes back through NewFolderRenameListener, which is
                            // given only the activity.
                            dialog.callback = renameListener;
                            dialog.show();
                        }
                    }
                } else if (itemId == R.id.popup_menu_set_private) {
                    NewFolderViewModel vm = viewModel;
                    if (!vm.hasSelection()) {
                        vm.showToast(vm.getString(R.string.please_select_file_tips));
                        return false;
                    }
                    int selectedCount = vm.getSelectedCount();
                    // Batches above 2000 items are refused, and an empty selection returns without
                    // sending any request.
                    if (selectedCount > 2000) {
                        vm.showToast(R.string.file_home_task_exceed_size_limit);
                        return false;
                    }
                    if (selectedCount <= 0) {
                        return false;
                    }
                    // The progress text starts at item 1 of the selected count.
                    vm.showLoadingDialog(vm.getString(R.string.file_home_dialog_task_progress, 1, selectedCount));
                    vm.showToast(vm.getString(R.string.file_home_dialog_task_progress_tips));
                    // Each response or failure counts one more finished request, so the one that
                    // finishes the batch closes it, whatever order they arrive in.
                    final int[] finished = {0};
                    for (FilesResource resource : vm.items) {
                        if (!resource.isSelected()) {
                            continue;
                        }
                        String href = vm.toRelativePath(resource.getHref());
                        // Each selected item is moved to a path made of the user's id and its file
                        // name with spaces encoded, one request per item.
                        vm.webDavApi.moveFile(AppUtils.newStringBuilder("/remote.php/dav/secret/").append(UserManager.getInstance().getUser().getUserId())
                                .append("/").append(CommonUtils.encodeUrlSpaces(resource.getFileName())).toString(), href)
                                .compose(vm.bindUntilEventDestroy())
                                .subscribe(response -> vm.onSetPrivacyResult(++finished[0], selectedCount, response), e -> new NewFolderDismissErrorHandler(vm, ++finished[0], selectedCount).accept(e));
                    }
                } else if (itemId == R.id.popup_menu_file_details) {
                    // Details and open both require exactly one selected item, with separate
                    // messages for zero and for more than one.
                    if (!viewModel.hasSelection()) {
                        CommonUtils.showToast(NewFolderActivity.this, R.string.please_select_file_tips);
                    } else if (1 < viewModel.getSelectedCount()) {
                        CommonUtils.showToast(NewFolderActivity.this, getString(R.string.please_select_single_file));
                    } else {
                        viewModel.showFileDetails(viewModel.getFirstSelectedItem());
                    }
                } else if (itemId == R.id.popup_menu_file_open) {
                    if (!viewModel.hasSelection()) {
                        CommonUtils.showToast(NewFolderActivity.this, R.string.please_select_file_tips);
                    } else if (1 < viewModel.getSelectedCount()) {
                        CommonUtils.showToast(NewFolderActivity.this, getString(R.string.please_select_single_file));
                    } else {
                        viewModel.openFile(viewModel.getFirstSelectedItem());
                    }
                } else if (itemId == R.id.popup_menu_add_mark) {
                    if (!viewModel.hasSelection()) {
                        CommonUtils.showToast(NewFolderActivity.this, R.string.please_select_file_tips);
                    } else if (1 < viewModel.getSelectedCount()) {
                        CommonUtils.showToast(NewFolderActivity.this, getString(R.string.please_select_single_file));
                    } else {
                        List<ReClassifiedPersonRequest> personData = new ArrayList<>();
                        FilesResource selectedItem = viewModel.getFirstSelectedItem();
                        // Integer.parseInt throws NumberFormatException if the file id is not a
                        // decimal integer.
                        personData.add(new ReClassifiedPersonRequest(Integer.parseInt(selectedItem.getFileId()), selectedItem.getFileIcon(), selectedItem.getHref()));
                        //添加水印
                        ARouter.getInstance().build("/home/home_add_watermark").withObject("/add_watermark_data", personData)
                                .navigation(NewFolderActivity.this, 12305);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Keeps the bottom menu in step with the selection: with more than one item selected, rename,
     * details and open are hidden; a single folder hides open; add-mark shows only for exactly one
     * item whose content type is "image". For example, one selected image shows rename, details,
     * open and add-mark, while no selection shows the first three and hides add-mark.
     */
    public final void updateBottomMenuItems() {
        if (1 < viewModel.getSelectedCount()) {
            bottomMenu.getMenu().findItem(R.id.popup_menu_named).setVisible(false);
            bottomMenu.getMenu().findItem(R.id.popup_menu_file_details).setVisible(false);
            bottomMenu.getMenu().findItem(R.id.popup_menu_file_open).setVisible(false);
        } else {
            bottomMenu.getMenu().findItem(R.id.popup_menu_named).setVisible(true);
            bottomMenu.getMenu().findItem(R.id.popup_menu_file_details).setVisible(true);
            bottomMenu.getMenu().findItem(R.id.popup_menu_file_open).setVisible(true);
        }
        // The count test comes first, so because of short-circuit evaluation getFirstSelectedItem
        // is only called when exactly one item is selected.
        if (viewModel.getSelectedCount() == 1 && viewModel.getFirstSelectedItem().isFolder()) {
            bottomMenu.getMenu().findItem(R.id.popup_menu_file_open).setVisible(false);
        }

        // The literal is on the left, so a null content type gives false and hides add-mark.
        if (viewModel.getSelectedCount() == 1 && "image".equals(viewModel.getFirstSelectedItem().getContentType())) {
            bottomMenu.getMenu().findItem(R.id.popup_menu_add_mark).setVisible(true);
        } else {
            bottomMenu.getMenu().findItem(R.id.popup_menu_add_mark).setVisible(false);
        }
    }

    /**
     * Does nothing when a dialog already exists, so calling it again keeps the same dialog and
     * listener.
     */
    public void initUploadDialog() {
        if (null == uploadDialog) {
            uploadDialog = new UploadDialog(this);
            uploadDialog.listener = new UploadDialog.UploadListener3() {
                @Override
                public void onOtherFile() {
                    // Each upload choice dismisses the dialog and opens its screen with request
                    // code 4625, passing getUploadPath as the destination; a result of 4608 makes
                    // onActivityResult reload the list.
                    uploadDialog.dismiss();
                    ARouter.getInstance().build("/fileshare/upload_other_file")
                            .withString("upload_to_where", getUploadPath(NewFolderActivity.this))
                            .navigation(NewFolderActivity.this, 4625);
                }

                @Override
                public void onDocument() {
                    uploadDialog.dismiss();
                    ARouter.getInstance().build("/fileshare/upload_document")
                            .withString("upload_to_where", getUploadPath(NewFolderActivity.this))
                            .navigation(NewFolderActivity.this, 4625);
                }

                @Override
                public void onNewDir() {
                    // Unlike the other options, this one leaves the upload dialog open until a
                    // name is confirmed; cancelling keeps it showing.
                    Bundle bundle = new Bundle();
                    bundle.putString("titleText", getString(R.string.dialog_new_folder));
                    UpdateSingleTextDialog.TextCallback callback = new UpdateSingleTextDialog.TextCallback() {
                        @Override
                        public void onConfirm(final String newDirName) {
                            NewFolderViewModel vm = viewModel;
                            vm.showLoadingDialog(R.string.dialog_tips_creating);
                            String href;
                            // At the top level the new folder sits directly under
                            // currentDirectory; deeper down the base is built from the user id,
                            // then folderStack is appended by concatPath. The new name is encoded
                            // with encodeUrlComponent in both cases.
                            if (vm.folderStack.isEmpty()) {
                                href = AppUtils.newStringBuilder("/remote.php/dav/files/").append(vm.currentDirectory.get()).append("/").append(CommonUtils.encodeUrlComponent(newDirName)).toString();
                            } else {
                                String currentUserId = AppUtils.getCurrentUserId();
                                // If currentDirectory starts with the user id, that prefix is cut
                                // off, so "u1/docs" with id "u1" leaves "/docs"; otherwise an
                                // empty string is used in its place.
                                href = PathUtils.concatPath(AppUtils.concat3("/remote.php/dav/files/", currentUserId,
                                        vm.currentDirectory.get().startsWith(currentUserId) ? vm.currentDirectory.get().substring(currentUserId.length()) : ""),
                                        vm.folderStack)
                                        + "/" + CommonUtils.encodeUrlComponent(newDirName);
                            }
                            // href is assigned in two branches and so is not effectively final;
                            // this copy is what the lambda captures.
                            String finalHref = href;
                            // The result handler gets both the encoded path and the raw name as
                            // typed, while HTTP failures go to NewFolderHttpErrorHandler.
                            vm.webDavApi.createFolder(finalHref).compose(vm.bindUntilEventDestroy()).subscribe(response -> vm.onCreateFolderResult(finalHref, newDirName, response), new NewFolderHttpErrorHandler(vm));
                            uploadDialog.dismiss();
                        }

                        @Override
                        public void onCancel() {
                            // nothing
                        }
                    };
                    UpdateSingleTextDialog dialog = new UpdateSingleTextDialog(NewFolderActivity.this);
                    dialog.arguments = bundle;
                    dialog.callback = callback;
                    dialog.show();
                }

                @Override
                public void onPhoto() {
                    uploadDialog.dismiss();
                    ARouter.getInstance().build("/fileshare/upload_photo_video").withBoolean("pvUploadType", true)
                            .withString("upload_to_where", getUploadPath(NewFolderActivity.this))
                            .navigation(NewFolderActivity.this, 4625);
                }

                @Override
                public void onAudio() {
                    uploadDialog.dismiss();
                    ARouter.getInstance().build("/fileshare/upload_audio")
                            .withString("upload_to_where", getUploadPath(NewFolderActivity.this))
                            .navigation(NewFolderActivity.this, 4625);
                }

                @Override
                public void onVideo() {
                    uploadDialog.dismiss();
                    getUploadPath(NewFolderActivity.this);
                    ARouter.getInstance().build("/fileshare/upload_photo_video").withBoolean("pvUploadType", false)
                            .withString("upload_to_where", getUploadPath(NewFolderActivity.this))
                            .navigation(NewFolderActivity.this, 4625);
                }
            };
        }
    }

    /**
     * Follows the same rules as the new-folder path in onNewDir, except that the top level uses
     * newFolderUrl, which onCreate also stored as currentDirectory.
     */
    public static String getUploadPath(NewFolderActivity activity) {
        if (activity.viewModel.folderStack.isEmpty()) {
            return AppUtils.newStringBuilder("/remote.php/dav/files/").append(activity.newFolderUrl).toString();
        }
        String currentUserId = AppUtils.getCurrentUserId();
        // requireNonNull throws NullPointerException if currentDirectory is null; that check is
        // only reached below the top level.
        return PathUtils.concatPath(AppUtils.concat3("/remote.php/dav/files/", currentUserId,
                Objects.requireNonNull(activity.viewModel.currentDirectory.get()).startsWith(currentUserId)
                        ? Objects.requireNonNull(activity.viewModel.currentDirectory.get()).substring(currentUserId.length()) : ""),
                activity.viewModel.folderStack);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with code 4369 are handled here; a missing intent or an empty folder
        // path ends the method without any message.
        if ((4097 == requestCode || 4098 == requestCode) && 4369 == resultCode) {
            if (null == data) {
                return;
            }
            String folderPath = data.getStringExtra("file_folder_path");
            // Defaults to false when the picker does not send the flag, which routes the request
            // to webDavApi.
            boolean isExternalStorage = data.getBooleanExtra("file_select_is_usb", false);
            if (TextUtils.isEmpty(folderPath)) {
                return;
            }
            String normalizedPath = PathUtils.normalizePath(folderPath);
            // Request code 4098 means copy; the move code below is reached only for 4097.
            if (4098 == requestCode) {
                NewFolderViewModel vm = viewModel;

                // A selected item whose path is the destination or a whole-segment prefix of it
                // would be copied into itself or its own subfolder. The whole batch is refused in
                // that case.
                for (FilesResource item : vm.items) {
                    // Both sides end in "/" so only whole segments match: an item "/a/b/" refuses
                    // destination "/a/b/c" ("/a/b/c/" starts with "/a/b/") but allows "/a/bc".
                    if (item.isSelected() && (normalizedPath + "/").startsWith(item.getHref().endsWith("/") ? item.getHref() : item.getHref() + "/")) {
                        vm.showToast(R.string.file_copy_self_error);
                        return;
                    }
                }
                int selectedCount = vm.getSelectedCount();
                // The same 2000-item cap and empty-selection exit as the set-private action.
                if (selectedCount > 2000) {
                    vm.showToast(R.string.file_home_task_exceed_size_limit);
                    return;
                }
                if (selectedCount <= 0) {
                    return;
                }
                vm.showLoadingDialog(vm.getString(R.string.file_home_dialog_task_progress, 1, selectedCount));
                vm.showToast(vm.getString(R.string.file_home_dialog_copy_task_progress_tips));
                // Responses and failures both count as finished; the last to finish closes.
                final int[] finished = {0};
                for (FilesResource item : vm.items) {
                    if (!item.isSelected()) {
                        continue;
                    }
                    String href = vm.toRelativePath(item.getHref());
                    // Requests go through businessApi only when the picker reported external
                    // storage and the isUseNewUsb setting is on; otherwise they use webDavApi.
                    if (!isExternalStorage || !UserSettings.getInstance().isUseNewUsb()) {
                        vm.webDavApi.copyFile(CommonUtils.joinPath(normalizedPath, CommonUtils.encodeUrlSpaces(item.getFileName())), href).compose(vm.bindUntilEventDestroy()).subscribe(response -> vm.onCopyResult(++finished[0], selectedCount, response), e -> new FileCopyNextCloudErrorHandler(vm, ++finished[0], selectedCount).accept(e));
                    } else {
                        // The source path is space-encoded only when it has no percent escapes
                        // yet, so an already encoded path is not encoded a second time.
                        if (!CommonUtils.containsPercentEncoding(href)) {
                            href = CommonUtils.encodeUrlSpaces(href);
                        }
                        vm.businessApi.copyUsbFile(CommonUtils.joinPath(normalizedPath, CommonUtils.encodeUrlSpaces(item.getFileName())), href).compose(vm.bindUntilEventDestroy()).subscribe(response -> vm.onCopyDone(++finished[0], selectedCount, response), e -> new FileCopyErrorHandler(vm, ++finished[0], selectedCount).accept(e));
                    }
                }
                // Ends the copy branch so the move code below does not also run.
                return;
            }

            NewFolderViewModel vm = viewModel;
            for (FilesResource item : vm.items) {
                // Same whole-segment self check as copy, with the move error message.
                if (item.isSelected() && (normalizedPath + "/").startsWith(item.getHref().endsWith("/") ? item.getHref() : item.getHref() + "/")) {
                    vm.showToast(R.string.file_remove_self_error);
                    return;
                }
            }
            int selectedCount = vm.getSelectedCount();
            if (selectedCount > 2000) {
                vm.showToast(R.string.file_home_task_exceed_size_limit);
                return;
            }
            if (selectedCount <= 0) {
                return;
            }
            vm.showLoadingDialog(vm.getString(R.string.file_home_dialog_task_progress, 1, selectedCount));
            vm.showToast(vm.getString(R.string.file_home_dialog_move_task_progress_tips));
            final int[] finished = {0};
            for (FilesResource item : vm.items) {
                if (!item.isSelected()) {
                    continue;
                }
                String href = vm.toRelativePath(item.getHref());
                // The same storage choice as copy, but with move calls and move handlers.
                if (!isExternalStorage || !UserSettings.getInstance().isUseNewUsb()) {
                    vm.webDavApi.moveFile(CommonUtils.joinPath(normalizedPath, CommonUtils.encodeUrlSpaces(item.getFileName())), href).compose(vm.bindUntilEventDestroy()).subscribe(response -> vm.onMoveResult(++finished[0], selectedCount, response), e -> new NewFolderRemoveFailureHandler(vm, ++finished[0], selectedCount).accept(e));
                } else {
                    if (!CommonUtils.containsPercentEncoding(href)) {
                        href = CommonUtils.encodeUrlSpaces(href);
                    }
                    vm.businessApi.moveUsbFile(CommonUtils.joinPath(normalizedPath, CommonUtils.encodeUrlSpaces(item.getFileName())), href).compose(vm.bindUntilEventDestroy()).subscribe(response -> vm.onMoveDone(++finished[0], selectedCount, response), e -> new NewFolderRemoveErrorHandler(vm, ++finished[0], selectedCount).accept(e));
                }
            }
            return;
        }

        // After a completed upload or watermark, the list is reloaded.
        if ((4625 == requestCode && 4608 == resultCode) || (12305 == requestCode
                && 12306 == resultCode)) {
            // 上传或添加水印完成，刷新列表
            viewModel.loadFiles(false, true, 1);
        }
    }


    @Override
    public void onBackPressed() {
        NewFolderViewModel vm = viewModel;
        // At the top level back closes the screen through the view model; otherwise it leaves one
        // folder level.
        if (vm.folderStack.isEmpty()) {
            vm.finish();
        } else {
            vm.isRefreshing.set(false);
            // Popped before loadFiles, so the reload lists the parent folder; the pop is only
            // reached when the stack is not empty.
            vm.folderStack.pop();
            if (vm.selectionMode.get()) {
                vm.clearSelection();
            }
            // The saved scroll position is dropped before the reload.
            vm.removeScrollPosition();
            vm.loadFiles(false, true, 1);
        }
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fileshare_file_new_folder;
    }

    @Override
    public NewFolderViewModel getViewModel() {
        return getViewModelByProviders(NewFolderViewModel.class);
    }

    public static void showSharePermissionDialog(final NewFolderActivity activity) {
        // The dialog is attached to the application's current top activity, while this activity is
        // handed only to the listener.
        new CustomSharePermissionDialog(BaseApplication.instance.getTopActivity(), new NewFolderPermissionListener(activity)).show();
    }

    public static void showDatePicker(final NewFolderActivity activity, DatePickerDialog.OnDateSelectedListener onDateSelectedListener) {
        // The earliest date is 24 hours from now, and the latest is twelve months after that
        // earliest date.
        long minDate = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1);
        new DatePickerDialog(BaseApplication.instance.getTopActivity(), R.style.alert_dialog, onDateSelectedListener, CommonUtils.getCurrentYear(),
                CommonUtils.getCurrentMonth(), CommonUtils.getCurrentDay(), minDate, CommonUtils.addMonths(minDate, 12)).show();
    }

    public static void showShareAmendDialog(final NewFolderActivity activity) {
        new CustomShareAmendDialog(BaseApplication.instance.getTopActivity(), new NewFolderExpiryListener(activity)).show();
    }

    public static void showShareDialog(final NewFolderActivity activity, final String shareLink) {
        // Expects a selected item; with none, item is null and reading its icon throws
        // NullPointerException.
        FilesResource item = activity.viewModel.getFirstSelectedItem();
        String fileIcon = item.getFileIcon();
        ShareDialog dialog;
        // The file icon is passed only for content type "image"; for any other type an empty
        // string is sent instead.
        dialog = new ShareDialog(BaseApplication.instance.getTopActivity(), activity.getString(R.string.default_share_title), activity.getString(R.string.default_share_content), shareLink, !"image".equals(item.getContentType()) ? "" : fileIcon, 0L, new NewFolderLoginListener(activity));
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != selectionCallback) {
            // Detaches both callbacks added in onCreate, so the view model's observables no longer
            // refer to this activity.
            viewModel.allCollected.removeOnPropertyChangedCallback(selectionCallback);
        }
        if (null != sortCallback) {
            viewModel.scrollPositionToRestore.removeOnPropertyChangedCallback(sortCallback);
        }
        // Dismisses the upload dialog if it is still showing, then drops it; the back-icon
        // listener would build a new one.
        if (null != uploadDialog) {
            if (uploadDialog.isShowing()) {
                uploadDialog.dismiss();
            }
            uploadDialog = null;
        }
    }
}
