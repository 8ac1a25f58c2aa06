/*
 * Shows one category of shared files and runs copy, move, make-private, rename, permission and
 * watermark actions on the items selected in SingleTypeFileViewModel. onCreate injects the routed
 * fileType and share-moment flag, configures the view model for that category, builds three popup
 * menus and attaches click listeners, each built from this activity. The menus only check the
 * selection and open a dialog or the next screen. Copy and move first route to a folder picker and
 * do their work in onActivityResult, which sends one request per selected item and reports
 * progress through a shared counter. Static helpers expose the view model and binding and open the
 * share, permission, expiry and date dialogs. A property callback on allSelected is registered in
 * onCreate and removed in onDestroy.
 */
package com.lorvito.fileshare.view;

import com.lorvito.fileshare.BR;

import app.path.PathUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.functions.Consumer;


import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.net.UserSettings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.basebusinesslogic.api.model.HomeIconTagAndDocumentTagBean;
import com.lorvito.basebusinesslogic.api.model.ReClassifiedPersonRequest;
import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.basebusinesslogic.api.model.SingleTypeFileItemDataBean;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.view.dialog.CustomShareAmendDialog;
import com.lorvito.library.view.dialog.CustomSharePermissionDialog;
import com.lorvito.library.view.dialog.DatePickerDialog;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.thirdloginshare.ShareDialog;
import com.lorvito.utils.FileUtils;

import app.fileshare.databinding.FileShareListBindingBase;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.fileshare.callback.SingleTypeFileExpiryListener;
import app.fileshare.callback.SingleTypeFilePermissionListener;
import app.fileshare.callback.SingleTypeFileLoginListener;
import app.fileshare.callback.SingleTypeFileTagConsumer;
import app.fileshare.callback.SingleTypeFileErrorConsumer;
import app.fileshare.callback.SingleTypeFileMenuClickListener;
import app.fileshare.callback.SingleTypeFileSwitchClickListener;
import app.fileshare.callback.SingleTypeFileOptionsClickListener;
import app.fileshare.callback.SingleTypeFileDownloadClickListener;
import app.fileshare.callback.SingleTypeShareClick;
import app.fileshare.callback.SingleTypeDownloadClick;
import app.fileshare.callback.SingleTypeMoreClick;
import app.fileshare.callback.SingleTypeCollectCallback;


import app.fileshare.callbacks2.FileRemoveProgressHandler;
import app.fileshare.callbacks2.SingleTypeFileLastErrorHandler;
import app.fileshare.callbacks2.SingleTypeFileCopyErrorHandler;
import app.fileshare.callbacks2.SingleTypeFileTransferCallback;
import app.fileshare.callbacks2.SingleTypeFileCopyFailHandler;
import app.fileshare.callbacks2.SingleTypeFileResponseConsumer;
import app.fileshare.callbacks2.FileRenameConsumer;
import app.fileshare.callbacks2.SingleTypeFileErrorHandler;
import app.fileshare.callbacks2.SingleTypeFileRemoveErrorHandler;



import app.data.service.UserManager;


import app.util.CommonUtils;
import app.utils.AppUtils;

/**
 * Registered with ARouter under this path. The folder picker and watermark screens are opened
 * through the same router, and their results come back through onActivityResult, matched by
 * request code.
 */
@Route(path = "/fileshare/single_type_file")
public class SingleTypeFileActivity extends BaseDialogActivity {
    /**
     * Filled by ARouter.inject in onCreate from the route extra named fileType. If no extra is
     * given it stays "-1", which onCreate treats as no specific category and leaves the view
     * model's fileType untouched.
     */
    @Autowired(name = "fileType")
    public String fileType = "-1";

    /**
     * Injected flag copied into the view model's readOnlyMode in onCreate. The rename and add-mark
     * checks in the more menu consult readOnlyMode together with the share upload and delete
     * settings for non-admin users.
     */
    @Autowired(name = "single_type_list_is_from_share_moment")
    public boolean listFromShareMoment = false;

    /**
     * Anchored to topMenuButton. Its items switch between list and tile layout, change sortType
     * and reload, or turn on selection mode.
     */
    public PopupMenu topMenu;

    /**
     * Created once in onCreate and attached to allSelected. onDestroy removes this same instance,
     * so the field must keep the registered object until then.
     */
    public Observable.OnPropertyChangedCallback propertyChangedCallback;

    /**
     * Anchored to the bottom window's more text. Copy and move here open the folder picker, and
     * the remaining items act on the current selection.
     */
    public PopupMenu bottomMenu;

    /**
     * Null until buildTypeTabs creates it. TypeTabClickListener checks for null before restyling
     * tabs.
     */
    public LinearLayout typeTabLayout;

    /**
     * Anchored to moreButton. Its copy and move items are hidden at build time, and the visibility
     * of rename, details, open and add-mark follows the selection through updateMoreMenuItems.
     */
    public PopupMenu moreMenu;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fileshare_single_type_file;
    }

    /**
     * Obtains SingleTypeFileViewModel through the base class's provider lookup. Every cast of
     * viewModel to SingleTypeFileViewModel in this class relies on this returning that type.
     */
    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(SingleTypeFileViewModel.class);
    }

    /**
     * Dispatches on request and result code pairs. 4098 (copy) and 4097 (move) with result 4369
     * come back from the folder picker that the bottom menu opens. 12305 with 12306 comes back
     * from the watermark screen. The 4624 and 4608 pair only triggers a conditional reload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if ((4097 == requestCode || 4098 == requestCode) && 4369 == resultCode) {
            // Both picker codes share these checks. A missing intent or an empty folder path ends
            // handling silently, with no toast and no request.
            if (null == data) {
                return;
            }

            String folderPath = data.getStringExtra("file_folder_path");
            // Defaults to false, so the WebDAV endpoints are used unless the picker explicitly
            // reports a USB folder.
            boolean isUsbDisk = data.getBooleanExtra("file_select_is_usb", false);
            if (TextUtils.isEmpty(folderPath)) {
                return;
            }
            // The normalized folder is the destination parent. Each target path is dirPath joined
            // with the item's name with its spaces encoded.
            String dirPath = PathUtils.normalizePath(folderPath);

            if (4098 == requestCode) {
                // 复制
                SingleTypeFileViewModel vm = (SingleTypeFileViewModel) viewModel;
                // Selection is read from the view model when the result arrives, not when the
                // picker was opened.
                if (!vm.hasSelection()) {
                    vm.showToast(vm.getString(R.string.please_select_file_tips));
                } else {
                    int selectedCount = vm.getSelectedCount();
                    // More than 2000 selected items is refused with a toast and nothing is sent.
                    // Exactly 2000 still proceeds.
                    if (selectedCount > 2000) {
                        vm.showToast(R.string.file_home_task_exceed_size_limit);
                    } else {
                        // The loading dialog opens as step 1 of selectedCount. The callbacks below
                        // each receive the running finished count so they can report the later
                        // steps.
                        vm.showLoadingDialog(vm.getString(R.string.file_home_dialog_task_progress, 1, selectedCount));
                        vm.showToast(vm.getString(R.string.file_home_dialog_copy_task_progress_tips));
                        // finished counts the requests answered so far, replies and failures
                        // alike, so the one that finishes the batch closes it whatever order
                        // they arrive in.
                        final int[] finished = {0};
                        // Starts one request per selected item, in list order, all at once. No
                        // request waits for the previous reply, so replies may arrive in any
                        // order.
                        for (SingleTypeFileItemDataBean bean : vm.items) {
                            if (!bean.isSelected()) {
                                continue;
                            }
                            // stripPathPrefix turns the item's file URL into the source path,
                            // which every copy and move call takes as its second argument.
                            String path = vm.stripPathPrefix(bean.getFile_url());
                            io.reactivex.Observable observable;
                            Consumer consumer;
                            Consumer<Throwable> errorHandler;
                            // The USB API is used only when the picked folder is on USB and the
                            // newer USB setting is on. Otherwise the WebDAV copy call is used,
                            // even for a USB folder.
                            if (isUsbDisk && UserSettings.getInstance().isUseNewUsb()) {
                                // The source is space-encoded only if it is not already
                                // URL-encoded, so an existing encoding is not applied twice.
                                if (!CommonUtils.isUrlEncoded(path)) {
                                    path = CommonUtils.encodeUrlSpaces(path);
                                }
                                observable = vm.apiService.copyUsbFile(CommonUtils.joinPath(dirPath, CommonUtils.encodeUrlSpaces(bean.getName())), path)
                                        .compose(vm.bindUntilEventDestroy());
                                // Each callback reports progress as the number of finished
                                // requests of selectedCount; with 3 selected items the callbacks
                                // receive 1, 2 and 3 in arrival order, all against a total of 3.
                                consumer = (Consumer<List>) result -> vm.handleCopyProgress(++finished[0], selectedCount, result);
                                errorHandler = e -> new SingleTypeFileCopyErrorHandler(vm, ++finished[0], selectedCount).accept(e);
                            } else {
                                observable = vm.webDavApiService.copyFile(CommonUtils.joinPath(dirPath, CommonUtils.encodeUrlSpaces(bean.getName())), path)
                                        .compose(vm.bindUntilEventDestroy());
                                // finished is incremented inside the lambda, when a reply arrives,
                                // not at subscribe time. Each handler object is therefore built
                                // with the count reached at that moment.
                                consumer = result -> new SingleTypeFileTransferCallback(vm, ++finished[0], selectedCount).accept(result);
                                errorHandler = e -> new SingleTypeFileCopyFailHandler(vm, ++finished[0], selectedCount).accept(e);
                            }
                            // subscribe starts the request. The returned Disposable is not kept,
                            // so the bindUntilEventDestroy transformer is the only thing tied to
                            // the view model's lifetime.
                            observable.subscribe(consumer, errorHandler);
                        }
                    }
                }
            } else {
                // 移动
                SingleTypeFileViewModel vm = (SingleTypeFileViewModel) viewModel;
                if (!vm.hasSelection()) {
                    vm.showToast(vm.getString(R.string.please_select_file_tips));
                } else {
                    int selectedCount = vm.getSelectedCount();
                    if (selectedCount > 2000) {
                        vm.showToast(R.string.file_home_task_exceed_size_limit);
                    } else if (selectedCount > 0) {
                        vm.showLoadingDialog(vm.getString(R.string.file_home_dialog_task_progress, 1, selectedCount));
                        vm.showToast(vm.getString(R.string.file_home_dialog_move_task_progress_tips));
                        // Uses the same counter scheme as copy. Each reply or failure of the move
                        // requests increments it once, giving 1 up to selectedCount in arrival
                        // order.
                        final int[] finished = {0};
                        for (SingleTypeFileItemDataBean bean : vm.items) {
                            if (!bean.isSelected()) {
                                continue;
                            }
                            String path = vm.stripPathPrefix(bean.getFile_url());
                            io.reactivex.Observable observable;
                            Consumer consumer;
                            Consumer<Throwable> errorHandler;
                            // Chooses the source and destination the same way as copy, but uses
                            // the move endpoints of the USB API and WebDAV.
                            if (isUsbDisk && UserSettings.getInstance().isUseNewUsb()) {
                                if (!CommonUtils.isUrlEncoded(path)) {
                                    path = CommonUtils.encodeUrlSpaces(path);
                                }
                                observable = vm.apiService.moveUsbFile(CommonUtils.joinPath(dirPath, CommonUtils.encodeUrlSpaces(bean.getName())), path)
                                        .compose(vm.bindUntilEventDestroy());
                                consumer = (Consumer<List>) result -> vm.handleRemoveProgress(++finished[0], selectedCount, result);
                                errorHandler = e -> new SingleTypeFileRemoveErrorHandler(vm, ++finished[0], selectedCount).accept(e);
                            } else {
                                observable = vm.webDavApiService.moveFile(CommonUtils.joinPath(dirPath, CommonUtils.encodeUrlSpaces(bean.getName())), path)
                                        .compose(vm.bindUntilEventDestroy());
                                // The WebDAV move reply is cast to BaseResponse before being
                                // handed to FileRemoveProgressHandler, so the stream is expected
                                // to emit that type.
                                consumer = result -> new FileRemoveProgressHandler(vm, ++finished[0], selectedCount).accept((BaseResponse) result);
                                errorHandler = e -> new SingleTypeFileLastErrorHandler(vm, ++finished[0], selectedCount).accept(e);
                            }
                            observable.subscribe(consumer, errorHandler);
                        }
                    }
                }
            }
        } else if (4624 == requestCode && 4608 == resultCode) {
            // Reloads the first page only when the view model's fileType equals its sortKey.
            // Otherwise this result changes nothing.
            if (TextUtils.equals(((SingleTypeFileViewModel) viewModel).fileType.get(), ((SingleTypeFileViewModel) viewModel).sortKey)) {
                ((SingleTypeFileViewModel) viewModel).loadList(false, 1);
            }
        } else if (12305 == requestCode && 12306 == resultCode) {
            ((SingleTypeFileViewModel) viewModel).exitSelectionMode();
            ((SingleTypeFileViewModel) viewModel).loadList(false, 1);
        }
    }

    /**
     * inject must run before fileType and listFromShareMoment are read below, because the field
     * defaults are only replaced by the route extras at that call.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance();
        ARouter.getInstance().inject(this);

        ((SingleTypeFileViewModel) viewModel).readOnlyMode.set(listFromShareMoment);
        // With the default "-1" all category setup is skipped. Types "1", "2", "3", "5" and "6"
        // hide the tab container and set searchText from a fixed string. Any other value except
        // "4" only sets the view model's fileType.
        if (!"-1".equals(fileType)) { // 点击进入某个具体分类
            ((SingleTypeFileViewModel) viewModel).fileType.set(fileType);
            // Only this type keeps the tab container visible and fetches the home icon tags.
            // SingleTypeFileTagConsumer and SingleTypeFileErrorConsumer receive this activity to
            // handle the reply or the error.
            if ("4".equals(fileType)) { // 文档的分类要特殊处理一下，因为它有二级分类
                ((SingleTypeFileViewModel) viewModel).searchText.set(getString(R.string.document));
                ((SingleTypeFileViewModel) viewModel).apiService.getHomeIconTags()
                        .compose(((SingleTypeFileViewModel) viewModel).bindUntilEventDestroy())
                        .subscribe(new SingleTypeFileTagConsumer(this), new SingleTypeFileErrorConsumer(this));
            } else if ("2".equals(fileType)) {
                ((FileShareListBindingBase) binding).typeTabContainer.setVisibility(View.GONE);
                ((SingleTypeFileViewModel) viewModel).searchText.set(getString(R.string.videos));
            } else if ("3".equals(fileType)) {
                ((FileShareListBindingBase) binding).typeTabContainer.setVisibility(View.GONE);
                ((SingleTypeFileViewModel) viewModel).searchText.set(getString(R.string.audio));
            } else if ("5".equals(fileType)) {
                ((FileShareListBindingBase) binding).typeTabContainer.setVisibility(View.GONE);
                ((SingleTypeFileViewModel) viewModel).searchText.set(getString(R.string.other));
            } else if ("1".equals(fileType)) {
                ((FileShareListBindingBase) binding).typeTabContainer.setVisibility(View.GONE);
                ((SingleTypeFileViewModel) viewModel).searchText.set(getString(R.string.photo));
            } else if ("6".equals(fileType)) {
                ((FileShareListBindingBase) binding).typeTabContainer.setVisibility(View.GONE);
                ((SingleTypeFileViewModel) viewModel).searchText.set(getString(R.string.cloud_disk));
            }
        }
        // The menus are built after the category setup because initBottomMenu reads fileType to
        // decide whether to drop the open item. Each init method also needs binding to already
        // hold its anchor view.
        initTopMenu();
        initBottomMenu();
        initMoreMenu();
        ((FileShareListBindingBase) binding).topMenuButton.setOnClickListener(new SingleTypeFileMenuClickListener(this));
        ((FileShareListBindingBase) binding).bottomWindow.collectText.setOnClickListener(new SingleTypeFileSwitchClickListener(this));
        ((FileShareListBindingBase) binding).bottomWindow.moreText.setOnClickListener(new SingleTypeFileOptionsClickListener(this));
        ((FileShareListBindingBase) binding).bottomWindow.deleteText.setOnClickListener(new SingleTypeFileDownloadClickListener(this));
        ((FileShareListBindingBase) binding).bottomWindow.shareText.setOnClickListener(new SingleTypeShareClick(this));
        ((FileShareListBindingBase) binding).bottomWindow.downloadText.setOnClickListener(new SingleTypeDownloadClick(this));
        ((FileShareListBindingBase) binding).moreButton.setOnClickListener(new SingleTypeMoreClick(this));
        // The null check keeps a single callback instance, so onDestroy removes exactly the
        // instance registered here.
        if (null == propertyChangedCallback) {
            propertyChangedCallback = new SingleTypeCollectCallback(this);
        }
        ((SingleTypeFileViewModel) viewModel).allSelected.addOnPropertyChangedCallback(propertyChangedCallback);

        AppUtils.addScrollListener(((FileShareListBindingBase) binding).recyclerView);
    }

    /**
     * Sort items write sortType ("2" for name, "1" for time, "3" for type) and reload page 1 with
     * loadList(false, 1). Layout items set layoutType to 1 or 2 and only redraw the existing
     * adapter data, without a reload.
     */
    public final void initTopMenu() {
        topMenu = new PopupMenu(this, ((FileShareListBindingBase) binding).topMenuButton, Gravity.BOTTOM);
        topMenu.inflate(R.menu.home_fileshare_menu);
        topMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                if (R.id.menu_list_show == id) {
                    SingleTypeFileViewModel vm = (SingleTypeFileViewModel) viewModelForListShow(SingleTypeFileActivity.this);
                    vm.layoutType.set(1);
                    vm.adapter.notifyDataSetChanged();
                } else if (R.id.menu_tile_show == id) {
                    SingleTypeFileViewModel vm = (SingleTypeFileViewModel) viewModelForTileShow(SingleTypeFileActivity.this);
                    vm.layoutType.set(2);
                    vm.adapter.notifyDataSetChanged();
                } else if (R.id.menu_order_by_name == id) {
                    ((SingleTypeFileViewModel) viewModelForOrderByName(SingleTypeFileActivity.this)).sortType.set("2");
                    ((SingleTypeFileViewModel) viewModel).loadList(false, 1);
                } else if (R.id.menu_order_by_time == id) {
                    ((SingleTypeFileViewModel) viewModelForOrderByTime(SingleTypeFileActivity.this)).sortType.set("1");
                    ((SingleTypeFileViewModel) viewModel).loadList(false, 1);
                } else if (R.id.menu_order_by_type == id) {
                    ((SingleTypeFileViewModel) viewModelForOrderByType(SingleTypeFileActivity.this)).sortType.set("3");
                    ((SingleTypeFileViewModel) viewModel).loadList(false, 1);
                } else if (R.id.menu_file_chose == id) {
                    ((SingleTypeFileViewModel) viewModelForFileChose(SingleTypeFileActivity.this)).selectionMode.set(true);
                    ((SingleTypeFileViewModel) viewModel).selectAll(false);
                }
                // Every branch returns false, so PopupMenu treats the click as not consumed. All
                // the work is done inside the branches.
                return false;
            }
        });
        // Turns on icons in the popup through the reflective helper below. If the reflection
        // throws, the menu keeps its default icon behaviour.
        setMenuIconsVisible(topMenu.getMenu(), true);
    }


    /**
     * updateBottomMenuItems runs right after inflate, so item visibility reflects the selection at
     * the time the menu is built.
     */
    public final void initBottomMenu() {
        bottomMenu = new PopupMenu(this, ((FileShareListBindingBase) binding).bottomWindow.moreText, Gravity.TOP);
        bottomMenu.inflate(R.menu.share_file_bottom_window_menu);
        updateBottomMenuItems();
        // These items are removed rather than hidden, so no later visibility update can bring them
        // back.
        bottomMenu.getMenu().removeItem(R.id.popup_menu_add_mark);
        bottomMenu.getMenu().removeItem(R.id.popup_menu_no_person);
        if ("1".equals(fileType)) { // 在图片的tab内不显示打开
            bottomMenu.getMenu().removeItem(R.id.popup_menu_file_open);
        }
        bottomMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                if (R.id.popup_menu_copy == id) { // 复制
                    if (!((SingleTypeFileViewModel) viewModelForCopy(SingleTypeFileActivity.this)).hasSelection()) {
                        CommonUtils.showToast(SingleTypeFileActivity.this, R.string.please_select_file_tips);
                        return false;
                    }

                    // Copy and move only open the folder picker here, passing 4098 or 4097 both as
                    // a route extra and as the request code. The requests themselves are sent from
                    // onActivityResult once a folder has been chosen.
                    AppUtils.withIntAndBoolean(1, ARouter.getInstance()
                                    .build("/fileshare/file_select_dirs_root")
                                    .withInt("file_select_dirs_request_code", 4098),
                            "/file_select_dirs_type", "file_select_is_only_show_folder", true)
                            .navigation(SingleTypeFileActivity.this, 4098);
                } else if (R.id.popup_menu_move == id) { // 移动
                    if (!((SingleTypeFileViewModel) viewModelForMove(SingleTypeFileActivity.this)).hasSelection()) {
                        CommonUtils.showToast(SingleTypeFileActivity.this, R.string.please_select_file_tips);
                        return false;
                    }

                    AppUtils.withIntAndBoolean(1, ARouter.getInstance()
                                    .build("/fileshare/file_select_dirs_root")
                                    .withInt("file_select_dirs_request_code", 4097),
                            "/file_select_dirs_type", "file_select_is_only_show_folder", true)
                            .navigation(SingleTypeFileActivity.this, 4097);
                } else if (R.id.popup_menu_named == id) { // 重命名
                    if (!((SingleTypeFileViewModel) viewModelForNamedItem(SingleTypeFileActivity.this)).hasSelection()) {
                        CommonUtils.showToast(SingleTypeFileActivity.this, R.string.please_select_file_tips);
                        return false;
                    }
                    // Rename needs exactly one selected item. More than one is refused before the
                    // dialog opens, and showRenameDialog checks the count again on confirm.
                    if (1 < ((SingleTypeFileViewModel) viewModel).getSelectedCount()) {
                        CommonUtils.showToast(SingleTypeFileActivity.this, getString(R.string.please_select_single_file));
                        return false;
                    }
                    showRenameDialog(((SingleTypeFileViewModel) viewModel).getFirstSelectedItem());
                } else if (R.id.popup_menu_set_private == id) { // 设为私有
                    SingleTypeFileViewModel vm = (SingleTypeFileViewModel) viewModelForSetPrivate(SingleTypeFileActivity.this);
                    if (!vm.hasSelection()) {
                        vm.showToast(vm.getString(R.string.please_select_file_tips));
                        return false;
                    }
                    // Uses the same limits as copy and move: more than 2000 items is refused, and
                    // a count of zero starts nothing.
                    int selectedCount = vm.getSelectedCount();
                    if (selectedCount > 2000) {
                        vm.showToast(R.string.file_home_task_exceed_size_limit);
                        return false;
                    }
                    if (selectedCount > 0) {
                        vm.showLoadingDialog(vm.getString(R.string.file_home_dialog_task_progress, 1, selectedCount));
                        vm.showToast(vm.getString(R.string.file_home_dialog_task_progress_tips));

                        // Replies and failures both count as finished; the one that finishes the
                        // batch closes it.
                        final int[] finished = {0};
                        for (SingleTypeFileItemDataBean it : vm.items) {
                            if (!it.isSelected()) {
                                continue;
                            }
                            String path = vm.stripPathPrefix(it.getFile_url());
                            // Make-private moves each selected item into
                            // /remote.php/dav/secret/<userId>/ over WebDAV, keeping its
                            // space-encoded name. Each reply and each failure advances the shared
                            // finished counter.
                            vm.webDavApiService.moveFile("/remote.php/dav/secret/" + UserManager.getInstance()
                                    .getUser().getUserId() + "/" + CommonUtils.encodeUrlSpaces(it.getName()), path)
                                    .compose(vm.bindUntilEventDestroy())
                                    .subscribe(r -> new SingleTypeFileResponseConsumer(vm, ++finished[0], selectedCount).accept(r), e -> new SingleTypeFileLastErrorHandler(vm, ++finished[0], selectedCount).accept(e));
                        }
                    }
                } else if (R.id.popup_menu_file_details == id) {
                    if (!((SingleTypeFileViewModel) viewModelForDetails(SingleTypeFileActivity.this)).hasSelection()) {
                        CommonUtils.showToast(SingleTypeFileActivity.this, R.string.please_select_file_tips);
                        return false;
                    }
                    // Details and open share the same guard order: some item selected, then at
                    // most one, then act on getFirstSelectedItem.
                    if (1 < ((SingleTypeFileViewModel) viewModel).getSelectedCount()) {
                        CommonUtils.showToast(SingleTypeFileActivity.this, getString(R.string.please_select_single_file));
                        return false;
                    }
                    ((SingleTypeFileViewModel) viewModel).openFileDetails(((SingleTypeFileViewModel) viewModel).getFirstSelectedItem());
                } else if (R.id.popup_menu_file_open == id) {
                    if (!((SingleTypeFileViewModel) viewModelForOpen(SingleTypeFileActivity.this)).hasSelection()) {
                        CommonUtils.showToast(SingleTypeFileActivity.this, R.string.please_select_file_tips);
                        return false;
                    }
                    if (1 < ((SingleTypeFileViewModel) viewModel).getSelectedCount()) {
                        CommonUtils.showToast(SingleTypeFileActivity.this, getString(R.string.please_select_single_file));
                        return false;
                    }
                    ((SingleTypeFileViewModel) viewModel).openFile(((SingleTypeFileViewModel) viewModel).getFirstSelectedItem());
                }
                return false;
            }
        });
    }

    /**
     * 动态改变Menu Item的显隐
     */
    public final void updateBottomMenuItems() {
        // A count of 0 or 1 counts as single here, so rename, details and open are shown even with
        // nothing selected. Two or more hides all three; for example, 3 selected hides them.
        int selectedCount = ((SingleTypeFileViewModel) viewModel).getSelectedCount();
        boolean isSingleSelected = false;
        if (1 < selectedCount) {
            bottomMenu.getMenu().findItem(R.id.popup_menu_named).setVisible(false);
        } else {
            isSingleSelected = true;
            bottomMenu.getMenu().findItem(R.id.popup_menu_named).setVisible(true);
        }
        bottomMenu.getMenu().findItem(R.id.popup_menu_file_details).setVisible(isSingleSelected);
        bottomMenu.getMenu().findItem(R.id.popup_menu_file_open).setVisible(isSingleSelected);
    }

    public final void initMoreMenu() {
        moreMenu = new PopupMenu(this, ((FileShareListBindingBase) binding).moreButton, Gravity.BOTTOM);
        moreMenu.inflate(R.menu.home_fileshare_more_menu);
        // Copy and move are hidden in this menu. Those actions are reached through the bottom
        // menu.
        moreMenu.getMenu().findItem(R.id.popup_menu_more_copy).setVisible(false);
        moreMenu.getMenu().findItem(R.id.popup_menu_more_move).setVisible(false);
        // Sets the initial visibility from the current selection. updateMoreMenuItems calls
        // getFirstSelectedItem when exactly one item is selected.
        updateMoreMenuItems();
        moreMenu.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();
            if (R.id.popup_menu_more_change_permission == id) {
                if (!((SingleTypeFileViewModel) viewModel).hasSelection()) {
                    CommonUtils.showToast(SingleTypeFileActivity.this, R.string.please_select_file_tips);
                    return false;
                }
                SingleTypeFileViewModel vm = (SingleTypeFileViewModel) viewModel;
                // Allowed for admins, or for users whose settings grant both share upload and
                // share delete. Anyone else falls through to the read-only toast.
                boolean isAdmin = AppUtils.isCurrentUserAdmin();
                if (isAdmin || UserSettings.getInstance().isShareCanUpload() && UserSettings.getInstance().isShareCanDelete()) {
                    int count = 0;
                    boolean hasReadOnly = false;
                    // Counts the selected items, but a non-admin stops at the first selected item
                    // they do not own. That sets hasReadOnly and leads to the read-only toast
                    // instead of the dialog.
                    for (SingleTypeFileItemDataBean bean : vm.items) {
                        if (!bean.isSelected()) {
                            continue;
                        }
                        count++;
                        // 非管理员不能修改别人的文件
                        if (!bean.isOwned() && !isAdmin) {
                            hasReadOnly = true;
                            break;
                        }
                    }
                    if (!hasReadOnly) {
                        // The 2000 limit is checked on the counted items, after the ownership
                        // scan. The permission picked in the dialog is passed together with that
                        // count to hookLoadPagesByState.
                        if (count > 2000) {
                            vm.showToast(R.string.file_home_task_exceed_size_limit);
                            return false;
                        }
                        final int selectedCount = count;
                        // The dialog is shown on whatever activity BaseApplication reports as the
                        // top activity, not necessarily on this one.
                        new CustomSharePermissionDialog(BaseApplication.instance.getTopActivity(),
                                permission -> vm.hookLoadPagesByState(selectedCount, permission)).show();
                        return false;
                    }
                }
                // Reached both when the user lacks the rights and when a non-admin has selected an
                // item they do not own.
                vm.showToast(R.string.fileshare_no_operation_read_only_file);
            } else if (R.id.popup_menu_more_named == id) {
                if (!((SingleTypeFileViewModel) viewModel).hasSelection()) {
                    CommonUtils.showToast(SingleTypeFileActivity.this, R.string.please_select_file_tips);
                    return false;
                }
                if (1 < ((SingleTypeFileViewModel) viewModel).getSelectedCount()) {
                    CommonUtils.showToast(SingleTypeFileActivity.this, getString(R.string.please_select_single_file));
                    return false;
                }
                // Stricter than the bottom-menu rename. It also rejects read-only selections, and
                // in read-only mode a non-admin needs both share upload and delete rights.
                if (((SingleTypeFileViewModel) viewModel).hasReadonlySelection()) {
                    CommonUtils.showToast(SingleTypeFileActivity.this, R.string.save_to_cloud_disk_no_permission);
                    return false;
                }
                if (!AppUtils.isCurrentUserAdmin() && ((SingleTypeFileViewModel) viewModel).readOnlyMode.get() && (!UserSettings.getInstance().isShareCanUpload() || !UserSettings.getInstance().isShareCanDelete())) {
                    CommonUtils.showToast(SingleTypeFileActivity.this, getString(R.string.share_home_no_download_permission));
                    return false;
                }
                showRenameDialog(((SingleTypeFileViewModel) viewModel).getFirstSelectedItem());
            } else if (R.id.popup_menu_more_details == id) {
                if (!((SingleTypeFileViewModel) viewModel).hasSelection()) {
                    CommonUtils.showToast(SingleTypeFileActivity.this, R.string.please_select_file_tips);
                    return false;
                }
                if (1 < ((SingleTypeFileViewModel) viewModel).getSelectedCount()) {
                    CommonUtils.showToast(SingleTypeFileActivity.this, getString(R.string.please_select_single_file));
                    return false;
                }
                ((SingleTypeFileViewModel) viewModel).openFileDetails(((SingleTypeFileViewModel) viewModel).getFirstSelectedItem());
            } else if (R.id.popup_menu_more_open == id) {
                if (!((SingleTypeFileViewModel) viewModel).hasSelection()) {
                    CommonUtils.showToast(SingleTypeFileActivity.this, R.string.please_select_file_tips);
                    return false;
                }
                if (1 < ((SingleTypeFileViewModel) viewModel).getSelectedCount()) {
                    CommonUtils.showToast(SingleTypeFileActivity.this, getString(R.string.please_select_single_file));
                    return false;
                }
                ((SingleTypeFileViewModel) viewModel).openFile(((SingleTypeFileViewModel) viewModel).getFirstSelectedItem());
            } else if (R.id.popup_menu_more_add_mark == id) {
                if (!((SingleTypeFileViewModel) viewModel).hasSelection()) {
                    CommonUtils.showToast(SingleTypeFileActivity.this, R.string.please_select_file_tips);
                    return false;
                }
                if (1 < ((SingleTypeFileViewModel) viewModel).getSelectedCount()) {
                    CommonUtils.showToast(SingleTypeFileActivity.this, getString(R.string.please_select_single_file));
                    return false;
                }
                if (((SingleTypeFileViewModel) viewModel).hasReadonlySelection()) {
                    CommonUtils.showToast(SingleTypeFileActivity.this, R.string.save_to_cloud_disk_no_permission);
                    return false;
                }
                if (!AppUtils.isCurrentUserAdmin() && ((SingleTypeFileViewModel) viewModel).readOnlyMode.get() && (!UserSettings.getInstance().isShareCanUpload() || !UserSettings.getInstance().isShareCanDelete())) {
                    CommonUtils.showToast(SingleTypeFileActivity.this, getString(R.string.share_home_no_download_permission));
                    return false;
                }
                // Builds a one-element request list from the single selected item.
                // Integer.parseInt throws NumberFormatException if getFileid is not a decimal int.
                List<ReClassifiedPersonRequest> data = new ArrayList<>();
                SingleTypeFileItemDataBean itemDataBean = ((SingleTypeFileViewModel) viewModel).getFirstSelectedItem();

                data.add(new ReClassifiedPersonRequest(Integer.parseInt(itemDataBean.getFileid()), itemDataBean.getFileIcon(), itemDataBean.getFile_url()));

                // Opens the watermark screen with request code 12305. A 12306 result leaves
                // selection mode and reloads page 1 in onActivityResult.
                ARouter.getInstance().build("/home/home_add_watermark")
                        .withObject("/add_watermark_data", data)
                        .navigation(this, 12305);
            }
            return false;
        });
        setMenuIconsVisible(moreMenu.getMenu(), true);
    }

    public final void updateMoreMenuItems() {
        boolean isSingleSelected = false;
        // Unlike updateBottomMenuItems, single here means exactly one. With nothing selected,
        // rename, details and open are all hidden.
        if (1 == ((SingleTypeFileViewModel) viewModel).getSelectedCount()) { // 单选
            isSingleSelected = true;
            moreMenu.getMenu().findItem(R.id.popup_menu_more_named).setVisible(true);
        } else {// 多选
            moreMenu.getMenu().findItem(R.id.popup_menu_more_named).setVisible(false);
        }
        moreMenu.getMenu().findItem(R.id.popup_menu_more_details).setVisible(isSingleSelected);
        moreMenu.getMenu().findItem(R.id.popup_menu_more_open).setVisible(isSingleSelected);
        // 图片才显示添加水印
        if (1 == ((SingleTypeFileViewModel) viewModel).getSelectedCount() && "image".equals(((SingleTypeFileViewModel) viewModel).getFirstSelectedItem().getMimetype())) {
            // The mimetype comparison is exact, so add-mark is shown only when the one selected
            // item's mimetype is the string "image".
            moreMenu.getMenu().findItem(R.id.popup_menu_more_add_mark).setVisible(true);
        } else {
            moreMenu.getMenu().findItem(R.id.popup_menu_more_add_mark).setVisible(false);
        }
    }

    /**
     * Calls the hidden MenuBuilder.setOptionalIconsVisible by reflection on the given menu. Any
     * exception, for example when the class or method is not found, is caught and its string
     * discarded, so this method never throws.
     */
    public final void setMenuIconsVisible(Menu menu, boolean visible) {
        try {
            Class<?> builder = Class.forName("com.android.internal.view.menu.MenuBuilder");
            Method method = builder.getDeclaredMethod("setOptionalIconsVisible", boolean.class);
            method.setAccessible(true);
            method.invoke(menu, visible);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Returns the activity's viewModel field. Every viewModelFor accessor in this class returns
     * that same object and differs only in name.
     */
    public static BaseViewModel viewModelForSelectionCallback(SingleTypeFileActivity singleTypeFileActivity) {
        return singleTypeFileActivity.viewModel;
    }

    /**
     * Returns the activity's binding field. Callers cast it to FileShareListBindingBase, as this
     * class does, to reach the layout's views.
     */
    public static ViewDataBinding bindingForSelectionCallback(SingleTypeFileActivity singleTypeFileActivity) {
        return singleTypeFileActivity.binding;
    }

    public static BaseViewModel viewModelForExpiryDialog(SingleTypeFileActivity singleTypeFileActivity) {
        return singleTypeFileActivity.viewModel;
    }

    public static BaseViewModel viewModelForPermissionDialog(SingleTypeFileActivity singleTypeFileActivity) {
        return singleTypeFileActivity.viewModel;
    }

    public static BaseViewModel viewModelForShareDialog(SingleTypeFileActivity singleTypeFileActivity) {
        return singleTypeFileActivity.viewModel;
    }

    public static BaseViewModel viewModelForTagResult(SingleTypeFileActivity singleTypeFileActivity) {
        return singleTypeFileActivity.viewModel;
    }

    public static BaseViewModel viewModelForTagError(SingleTypeFileActivity singleTypeFileActivity) {
        return singleTypeFileActivity.viewModel;
    }

    public static BaseViewModel viewModelForCollectClick(SingleTypeFileActivity singleTypeFileActivity) {
        return singleTypeFileActivity.viewModel;
    }

    public static BaseViewModel viewModelForMoreClick(SingleTypeFileActivity singleTypeFileActivity) {
        return singleTypeFileActivity.viewModel;
    }

    public static BaseViewModel viewModelForDeleteClick(SingleTypeFileActivity singleTypeFileActivity) {
        return singleTypeFileActivity.viewModel;
    }

    public static BaseViewModel viewModelForShareClick(SingleTypeFileActivity singleTypeFileActivity) {
        return singleTypeFileActivity.viewModel;
    }

    public static BaseViewModel viewModelForDownloadClick(SingleTypeFileActivity singleTypeFileActivity) {
        return singleTypeFileActivity.viewModel;
    }

    public static BaseViewModel viewModelForMenuClick(SingleTypeFileActivity singleTypeFileActivity) {
        return singleTypeFileActivity.viewModel;
    }

    public static BaseViewModel viewModelForShareLink(SingleTypeFileActivity singleTypeFileActivity) {
        return singleTypeFileActivity.viewModel;
    }

    public static BaseViewModel viewModelForRenameDialog(SingleTypeFileActivity singleTypeFileActivity) {
        return singleTypeFileActivity.viewModel;
    }

    public static BaseViewModel viewModelForCopy(SingleTypeFileActivity singleTypeFileActivity) {
        return singleTypeFileActivity.viewModel;
    }

    public static BaseViewModel viewModelForMove(SingleTypeFileActivity singleTypeFileActivity) {
        return singleTypeFileActivity.viewModel;
    }

    public static BaseViewModel viewModelForNamedItem(SingleTypeFileActivity singleTypeFileActivity) {
        return singleTypeFileActivity.viewModel;
    }

    public static BaseViewModel viewModelForSetPrivate(SingleTypeFileActivity singleTypeFileActivity) {
        return singleTypeFileActivity.viewModel;
    }

    public static BaseViewModel viewModelForDetails(SingleTypeFileActivity singleTypeFileActivity) {
        return singleTypeFileActivity.viewModel;
    }

    public static BaseViewModel viewModelForOpen(SingleTypeFileActivity singleTypeFileActivity) {
        return singleTypeFileActivity.viewModel;
    }

    public static BaseViewModel viewModelForListShow(SingleTypeFileActivity singleTypeFileActivity) {
        return singleTypeFileActivity.viewModel;
    }

    public static BaseViewModel viewModelForTileShow(SingleTypeFileActivity singleTypeFileActivity) {
        return singleTypeFileActivity.viewModel;
    }

    public static BaseViewModel viewModelForOrderByName(SingleTypeFileActivity singleTypeFileActivity) {
        return singleTypeFileActivity.viewModel;
    }

    public static BaseViewModel viewModelForOrderByTime(SingleTypeFileActivity singleTypeFileActivity) {
        return singleTypeFileActivity.viewModel;
    }

    public static BaseViewModel viewModelForOrderByType(SingleTypeFileActivity singleTypeFileActivity) {
        return singleTypeFileActivity.viewModel;
    }

    public static BaseViewModel viewModelForFileChose(SingleTypeFileActivity singleTypeFileActivity) {
        return singleTypeFileActivity.viewModel;
    }

    public static BaseViewModel viewModelForDateSelected(SingleTypeFileActivity singleTypeFileActivity) {
        return singleTypeFileActivity.viewModel;
    }


    /**
     * Opens the permission dialog on the top activity. SingleTypeFilePermissionListener receives
     * this activity to handle the chosen permission.
     */
    public static void showSharePermissionDialog(SingleTypeFileActivity singleTypeFileActivity) {
        new CustomSharePermissionDialog(BaseApplication.instance.getTopActivity(), new SingleTypeFilePermissionListener(singleTypeFileActivity)).show();
    }


    /**
     * 展示分享的Dialog
     *
     * @param singleTypeFileActivity {@link com.lorvito.fileshare.view.SingleTypeFileActivity}
     * @param shareUrl               分享路径
     */
    public static void showShareDialog(SingleTypeFileActivity singleTypeFileActivity, String shareUrl) {
        // Requires a selected item, since the first selected bean is dereferenced at once. Its
        // icon path is sent as the share image only when its mimetype equals "image"; otherwise an
        // empty string is sent.
        SingleTypeFileItemDataBean fileItemDataBean = ((SingleTypeFileViewModel) singleTypeFileActivity.viewModel).getFirstSelectedItem();
        String imagePath = fileItemDataBean.getFileIcon();
        ShareDialog dialog = new ShareDialog(
                BaseApplication.instance.getTopActivity(),
                singleTypeFileActivity.getString(R.string.default_share_title),
                singleTypeFileActivity.getString(R.string.default_share_content),
                shareUrl,
                "image".equals(fileItemDataBean.getMimetype()) ? imagePath : "",
                0L,
                new SingleTypeFileLoginListener(singleTypeFileActivity));
        dialog.show();
    }

    /**
     * Inner class so it can reach typeTabLayout and viewModel. Each tab keeps its search filter
     * type and its position. A click recolours every tab so only the one at index is highlighted,
     * then sets searchFilter and reloads page 1.
     */
    public class TypeTabClickListener implements View.OnClickListener {
        public String type;
        public int index;

        public TypeTabClickListener(String type, int index) {
            this.type = type;
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            // The restyle is skipped if the tab row has not been built, but the filter and reload
            // below still run. The children are cast to TextView, which holds because
            // buildTypeTabs adds only TextViews.
            if (null != typeTabLayout && index <= typeTabLayout.getChildCount()) {
                for (int i = 0, count = typeTabLayout.getChildCount(); i < count; i++) {
                    TextView textView = (TextView) typeTabLayout.getChildAt(i);
                    if (index == i) {
                        textView.setTextColor(getResources().getColor(R.color.white));
                        typeTabLayout.getChildAt(i).setBackgroundResource(R.drawable.common_btn_oval_blue);
                    } else {
                        textView.setTextColor(getResources().getColor(R.color.text_hint_color));
                        typeTabLayout.getChildAt(i).setBackgroundResource(R.drawable.common_btn_oval_gray);
                    }
                }
            }

            ((SingleTypeFileViewModel) viewModel).searchFilter.set(type);
            ((SingleTypeFileViewModel) viewModel).loadList(false, 1);
        }
    }

    /**
     * 展示修改分享设置的dialog
     *
     * @param singleTypeFileActivity {@link com.lorvito.fileshare.view.SingleTypeFileActivity}
     */
    public static void showShareAmendDialog(SingleTypeFileActivity singleTypeFileActivity) {
        // Opens the share-amend dialog on the top activity. SingleTypeFileExpiryListener receives
        // this activity to handle the dialog's result.
        new CustomShareAmendDialog(BaseApplication.instance.getTopActivity(), new SingleTypeFileExpiryListener(singleTypeFileActivity)).show();
    }

    /**
     * Pre-fills the input with the name minus its extension. On confirm the old extension is
     * appended again, so the user edits only the base name. A null item shows nothing.
     */
    public final void showRenameDialog(final SingleTypeFileItemDataBean itemDataBean) {
        if (null == itemDataBean) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("titleText", getString(R.string.please_input_file_new_name_title));
        bundle.putString("edtText", FileUtils.getFileNameWithoutExtension(itemDataBean.getName()));
        UpdateSingleTextDialog.TextCallback textCallback = new UpdateSingleTextDialog.TextCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm(String input) {
                SingleTypeFileViewModel vm = (SingleTypeFileViewModel) viewModelForRenameDialog(SingleTypeFileActivity.this);
                // The selection is read again at confirm time. Zero items, or more than one,
                // aborts with a toast and sends no request.
                int selectedCount = vm.getSelectedCount();
                if (0 == selectedCount) {
                    vm.showToast(vm.getString(R.string.please_select_file_tips));
                    return;
                }
                if (1 < selectedCount) {
                    vm.showToast(vm.getString(R.string.please_select_single_file));
                    return;
                }

                for (SingleTypeFileItemDataBean it : vm.items) {
                    if (!it.isSelected()) {
                        continue;
                    }

                    vm.showLoadingDialog(R.string.dialog_tips_modifying);
                    String url = vm.stripPathPrefix(it.getFile_url());
                    String oldName = it.getName();
                    // The suffix runs from the last dot and includes it; for example,
                    // "report.final.pdf" gives ".pdf". A name with no dot gets no suffix.
                    String suffix = "";
                    if (oldName.lastIndexOf(".") >= 0) {
                        suffix = oldName.substring(oldName.lastIndexOf("."));
                    }
                    // 只替换最后一级的文件名
                    String parentPath = url.substring(0, url.lastIndexOf("/"));
                    // Example: url "files/docs/old.txt" with input "new" gives
                    // "files/docs/new.txt", and the next line prefixes "/". The input's spaces are
                    // encoded before the suffix is added.
                    String newFileName = parentPath + "/" + CommonUtils.encodeUrlSpaces(input) + suffix;
                    newFileName = "/" + newFileName;

                    // The whole new path is space-encoded again before sending. The old url is
                    // passed unchanged as the source.
                    vm.webDavApiService.renameFile(CommonUtils.encodeUrlSpaces(newFileName), url)
                            .compose(vm.bindUntilEventDestroy())
                            .subscribe(new FileRenameConsumer(vm), new SingleTypeFileErrorHandler(vm));
                    // Stops after the first selected item, so at most one rename request is sent
                    // per confirm.
                    break;
                }
            }
        };
        UpdateSingleTextDialog dialog = new UpdateSingleTextDialog(this);
        dialog.arguments = bundle;
        dialog.callback = textCallback;
        dialog.show();
    }


    /**
     * Builds a horizontal row of text tabs from the data's file_srarch list and adds it to the tab
     * container. Null data, or a null or empty list, leaves the container untouched.
     */
    public static void buildTypeTabs(SingleTypeFileActivity singleTypeFileActivity, HomeIconTagAndDocumentTagBean data) {
        if (null == data) {
            return;
        }
        if (null == data.getFile_srarch() || 0 == data.getFile_srarch().size()) {
            return;
        }
        singleTypeFileActivity.typeTabLayout = new LinearLayout(singleTypeFileActivity);
        singleTypeFileActivity.typeTabLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        singleTypeFileActivity.typeTabLayout.setOrientation(LinearLayout.HORIZONTAL);
        singleTypeFileActivity.typeTabLayout.setBackgroundResource(R.color.bg_color);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = CommonUtils.dp2px(16.0);
        // Inserts an "all" tab with type "10" at index 0 of the caller's own list, so that list
        // grows by one. The first tab starts highlighted; for example, 3 server tags give 4 tabs,
        // indexes 0 to 3.
        data.getFile_srarch().add(0, new HomeIconTagAndDocumentTagBean.TypeBean(singleTypeFileActivity.getString(R.string.all), "10"));
        // count is taken after the insert, so the loop also covers the added "all" tab.
        for (int i = 0, count = data.getFile_srarch().size(); i < count; i++) {
            TextView textView = new TextView(singleTypeFileActivity);
            textView.setText(data.getFile_srarch().get(i).getName());
            textView.setLayoutParams(layoutParams);
            textView.setTextSize(12);
            if (0 == i) {
                textView.setTextColor(singleTypeFileActivity.getResources().getColor(R.color.white));
                textView.setBackgroundResource(R.drawable.common_btn_oval_blue);
            } else {
                textView.setTextColor(singleTypeFileActivity.getResources().getColor(R.color.text_hint_color));
                textView.setBackgroundResource(R.drawable.common_btn_oval_gray);
            }
            textView.setPadding(CommonUtils.dp2px(8.0), CommonUtils.dp2px(3.0), CommonUtils.dp2px(8.0), CommonUtils.dp2px(3.0));

            // Each listener captures its tab's type and its loop position, which equals the tab's
            // child index in typeTabLayout.
            textView.setOnClickListener(singleTypeFileActivity.new TypeTabClickListener(data.getFile_srarch().get(i).getType(), i));
            singleTypeFileActivity.typeTabLayout.addView(textView);
        }
        ((FileShareListBindingBase) singleTypeFileActivity.binding).typeTabContainer.addView(singleTypeFileActivity.typeTabLayout);
    }

    /**
     * Lets the user pick a date from now plus one day up to twelve months after that, with the
     * picker starting on today's year, month and day. 24 * 3600 * 1000 is int arithmetic equal to
     * 86,400,000, within int range, and is then added to the long time.
     */
    public static void showDatePicker(SingleTypeFileActivity singleTypeFileActivity, DatePickerDialog.OnDateSelectedListener listener) {
        long currentTime = System.currentTimeMillis();
        //最小日期+1天
        long min = currentTime + 24 * 3600 * 1000;
        //最大日期+12月
        long max = CommonUtils.addMonths(min, 12);
        DatePickerDialog datePickerDialog = new DatePickerDialog(BaseApplication.instance.getTopActivity(), R.style.alert_dialog, listener, CommonUtils.getCurrentYear(), CommonUtils.getCurrentMonth(), CommonUtils.getCurrentDay(), min, max);
        datePickerDialog.show();
    }

    /**
     * Removes the callback added in onCreate before the base teardown, so allSelected no longer
     * holds this activity's callback.
     */
    @Override
    public void onDestroy() {
        if (null != propertyChangedCallback) {
            ((SingleTypeFileViewModel) viewModel).allSelected.removeOnPropertyChangedCallback(propertyChangedCallback);
        }
        super.onDestroy();
    }
}
