/*
 * Shows a list of files held by the view model, titles it as the collected-file list, and lets the
 * user act on the ones they select: unfavorite them, copy, rename, move to a private folder, view
 * details, open, or send one image to a watermark screen. Every action reads the same selection
 * state from the view model (the isSelected flag on items, hasSelection, getSelectedCount,
 * getSelectedItem), and most refuse to run with a toast when that state does not fit. onCreate
 * builds both popup menus, wires the bottom-bar and title-bar buttons, and registers a
 * scroll-restore callback that onDestroy removes. The static helpers open share, permission, amend
 * and date-picker dialogs on top of whichever activity is in front, and hand listeners built
 * around this activity to those dialogs.
 */
package com.lorvito.fileshare.view;

import com.lorvito.fileshare.BR;

import com.alibaba.android.arouter.launcher.ARouter;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.basebusinesslogic.api.model.ReClassifiedPersonRequest;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.FileCollectedListViewModel;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.model.ScrollPosition;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.view.dialog.CustomShareAmendDialog;
import com.lorvito.library.view.dialog.CustomSharePermissionDialog;
import com.lorvito.library.view.dialog.DatePickerDialog;
import com.lorvito.thirdloginshare.ShareDialog;

import com.lorvito.fileshare.databinding.ActivityFilesharePrivacyFileAndCollectedListBinding;


import app.util.CommonUtils;
import app.utils.AppUtils;

import app.data.service.UserManager;

import app.fileshare.callback.FileCollectedPermissionListener;
import app.fileshare.callback.FileCollectedLoginListener;
import app.fileshare.callback.FileCollectedDialogClickListener;
import app.fileshare.callback.FileCollectedShareClickListener;
import app.fileshare.callback.FileCollectedActionClickListener;
import app.fileshare.callback.FileCollectedDownloadClickListener;
import app.fileshare.callback.FileCollectedShareClickListener2;
import app.fileshare.callback.FileCollectedExpireListener;

import app.fileshare.callbacks2.FileCollectedSetPrivacyConsumer;
import app.fileshare.callbacks2.FileCollectedListErrorConsumer;
import app.fileshare.callbacks2.FileCollectedListCancelErrorConsumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Route(path = "/fileshare/collected_file_list")
public class FileCollectedListActivity extends BaseDialogActivity<FileCollectedListViewModel, ActivityFilesharePrivacyFileAndCollectedListBinding> {

    /**
     * Anchored to the title bar's view-mode button and the bottom bar's "more" button. Both stay
     * null until setupFileMenu and setupBottomMenu run in onCreate.
     */
    public PopupMenu fileMenu;
    public PopupMenu bottomMenu;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fileshare_privacy_file_and_collected_list;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public FileCollectedListViewModel getViewModel() {
        return getViewModelByProviders(FileCollectedListViewModel.class);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ARouter.getInstance();
        // Injects route parameters into this activity, so it must run before any code that reads
        // injected fields.
        ARouter.getInstance().inject(this);
        viewModel.searchText.set(getString(R.string.fileshare_collected_file_list));

        // 取消收藏
        binding.bottomViewAction.bottomWindowCollect.setCompoundDrawablesWithIntrinsicBounds(
                0, R.drawable.ic_dialog_btn_collected, 0, 0);
        binding.bottomViewAction.bottomWindowCollect.setText(R.string.share_file_bottom_window_cancel_collect);
        // Collects the file id of every selected item in list order. If there is no selection, or
        // more than 2000 ids, it shows a toast and sends no request. Otherwise a single
        // setFavorite(false, ids) call carries the whole batch.
        binding.bottomViewAction.bottomWindowCollect.setOnClickListener(v -> {
            FileCollectedListViewModel model = viewModel;
            if (!model.hasSelection()) {
                model.showToast(model.getString(R.string.please_select_file_tips));
            } else {
                List<String> fileIds = new ArrayList<>();
                for (FilesResource resource : model.items) {
                    if (resource.isSelected()) {
                        fileIds.add(resource.getFileId());
                    }
                }
                if (fileIds.size() > 2000) {
                    model.showToast(R.string.file_home_task_exceed_size_limit);
                } else {
                    model.showLoadingDialog(R.string.dialog_tips_setting);
                    // bindUntilEventDestroy ties the request to this screen's destroy event. The
                    // success result is passed on as a raw List, and failures go to the
                    // cancel-error consumer, which gets the view model.
                    model.apiService.setFavorite(false, fileIds).compose(model.bindUntilEventDestroy())
                            .subscribe(result -> model.onCancelCollectSuccess((List) result),
                                    new FileCollectedListCancelErrorConsumer(model));
                }
            }
        });

        // Both menus are built before the listeners are attached. The menus' anchor views are the
        // same viewModeButton and bottomWindowMore buttons that get listeners below.
        setupFileMenu();
        setupBottomMenu();

        binding.titleBar.viewModeButton.setOnClickListener(new FileCollectedDialogClickListener(this));
        binding.bottomViewAction.bottomWindowMore.setOnClickListener(new FileCollectedShareClickListener(this));
        binding.bottomViewAction.bottomWindowDelete.setOnClickListener(new FileCollectedActionClickListener(this));
        binding.bottomViewAction.bottomWindowDownload.setOnClickListener(new FileCollectedDownloadClickListener(this));
        binding.bottomViewAction.bottomWindowShare.setOnClickListener(new FileCollectedShareClickListener2(this));

        // 按 ViewModel 中给出的位置恢复 RecyclerView 的滚动位置
        propertyCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ScrollPosition position = viewModel.restoredScrollPosition.get();
                if (position == null) {
                    return;
                }
                // scrollToPositionWithOffset keeps the saved pixel offset of the item. Any other
                // layout manager, such as a grid that is not linear, only scrolls the item into
                // view and loses the offset.
                if (binding.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) binding.recyclerView.getLayoutManager())
                            .scrollToPositionWithOffset(position.getPosition(), position.getOffset());
                } else {
                    binding.recyclerView.getLayoutManager().scrollToPosition(position.getPosition());
                }
                viewModel.restoredScrollPosition.set(null);
            }
        };
        viewModel.restoredScrollPosition.addOnPropertyChangedCallback(propertyCallback);
    }

    public final void setupBottomMenu() {
        // Gravity.TOP opens the menu above the bottom bar. updateBottomMenu reads the bottomMenu
        // field, so it may only run after the menu is inflated.
        bottomMenu = new PopupMenu(this, binding.bottomViewAction.bottomWindowMore, Gravity.TOP);
        bottomMenu.inflate(R.menu.share_file_bottom_window_menu);
        updateBottomMenu();
        bottomMenu.getMenu().removeItem(R.id.popup_menu_no_person);
        // 取消移动功能菜单显示
        bottomMenu.getMenu().removeItem(R.id.popup_menu_move);

        bottomMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                // The route is built with request code 4098 and launched for a result with that
                // same code, so the result comes back under 4098. The second call adds the int 1
                // and the folder-only flag set to true.
                if (itemId == R.id.popup_menu_copy) {
                    if (!viewModel.hasSelection()) {
                        CommonUtils.showToast(FileCollectedListActivity.this, R.string.please_select_file_tips);
                    } else {
                        Postcard postcard = AppUtils.routeWithInt("/fileshare/file_select_dirs_root", "file_select_dirs_request_code", 4098);
                        AppUtils.putIntAndBoolean(1, postcard, "/file_select_dirs_type", "file_select_is_only_show_folder", true)
                                .navigation(FileCollectedListActivity.this, 4098);
                    }
                } else if (itemId == R.id.popup_menu_named) {
                    // Here only a selection of more than one file gets the toast and a return of
                    // false. Exactly one selected file goes straight to the rename dialog.
                    if (1 < viewModel.getSelectedCount()) {
                        CommonUtils.showToast(FileCollectedListActivity.this, getString(R.string.please_select_single_file));
                        return false;
                    }
                    viewModel.showRenameDialog(viewModel.getSelectedItem());
                } else if (itemId == R.id.popup_menu_set_private) {
                    FileCollectedListViewModel model = viewModel;
                    if (!model.hasSelection()) {
                        model.showToast(model.getString(R.string.please_select_file_tips));
                    } else {
                        // count is checked twice. More than 2000 gives the size-limit toast, and
                        // zero does nothing. The loading text is formatted with 1 and count, so
                        // selecting 5 files shows progress "1" of "5" before any reply arrives.
                        int count = model.getSelectedCount();
                        if (count > 2000) {
                            model.showToast(R.string.file_home_task_exceed_size_limit);
                        } else if (count > 0) {
                            model.showLoadingDialog(model.getString(R.string.file_home_dialog_task_progress, 1, count));
                            model.showToast(model.getString(R.string.file_home_dialog_task_progress_tips));
                            Iterator<FilesResource> iterator = model.items.iterator();
                            // A one-element array lets the lambdas below increment a shared
                            // counter, which a plain local could not do because captured locals
                            // must be effectively final. It counts replies in the order they
                            // complete, not in list order.
                            final int[] finished = {0};
                            while (iterator.hasNext()) {
                                FilesResource resource = iterator.next();
                                if (!resource.isSelected()) {
                                    continue;
                                }
                                // Each reply or failure gets the number of requests finished so
                                // far and the total, so the one that finishes the batch reports.
                                // One move request is made per selected file. Its target is
                                // /remote.php/dav/secret/ followed by the current user id and the
                                // encoded file name.
                                String source = model.stripRootPrefix(resource.getHref());
                                // 移动到当前用户的私密目录
                                model.webDavApiService.moveFile(AppUtils.newStringBuilder("/remote.php/dav/secret/")
                                        .append(UserManager.getInstance().getUser().getUserId())
                                        .append("/").append(CommonUtils.encodeFileName(resource.getFileName())).toString(), source)
                                        .compose(model.bindUntilEventDestroy())
                                        .subscribe(r -> new FileCollectedSetPrivacyConsumer(model, ++finished[0], count).accept(r),
                                                e -> new FileCollectedListErrorConsumer(model, ++finished[0], count).accept(e));
                            }
                        }
                    }
                } else if (itemId == R.id.popup_menu_file_details) {
                    // Details, open and add-mark all need exactly one selected file. Zero or more
                    // than one gives a toast and a return of false, and nothing else happens.
                    if (!viewModel.hasSelection()) {
                        CommonUtils.showToast(FileCollectedListActivity.this, R.string.please_select_file_tips);
                        return false;
                    }
                    if (1 < viewModel.getSelectedCount()) {
                        CommonUtils.showToast(FileCollectedListActivity.this, getString(R.string.please_select_single_file));
                        return false;
                    }
                    viewModel.showFileDetails(viewModel.getSelectedItem());
                } else if (itemId == R.id.popup_menu_file_open) {
                    if (viewModel.hasSelection()) {
                        if (1 < viewModel.getSelectedCount()) {
                            CommonUtils.showToast(FileCollectedListActivity.this, getString(R.string.please_select_single_file));
                            return false;
                        }
                        viewModel.openFile(viewModel.getSelectedItem());
                    } else {
                        CommonUtils.showToast(FileCollectedListActivity.this, R.string.please_select_file_tips);
                        return false;
                    }
                } else if (itemId == R.id.popup_menu_add_mark) {
                    if (!viewModel.hasSelection()) {
                        CommonUtils.showToast(FileCollectedListActivity.this, R.string.please_select_file_tips);
                        return false;
                    }
                    if (1 < viewModel.getSelectedCount()) {
                        CommonUtils.showToast(FileCollectedListActivity.this, getString(R.string.please_select_single_file));
                        return false;
                    }

                    // Integer.parseInt needs the file id to be a decimal int within int range. Any
                    // other value throws NumberFormatException inside this click handler. The
                    // single-item list is passed as an object extra and launched for a result with
                    // code 12305.
                    ArrayList<ReClassifiedPersonRequest> list = new ArrayList<>();
                    FilesResource filesResource = viewModel.getSelectedItem();
                    list.add(new ReClassifiedPersonRequest(Integer.parseInt(filesResource.getFileId()), filesResource.getFileIcon(), filesResource.getHref()));
                    ARouter.getInstance().build("/home/home_add_watermark")
                            .withObject("/add_watermark_data", list)
                            .navigation(FileCollectedListActivity.this, 12305);

                }
                // Every branch returns false, whether or not it acted, so the click is never
                // reported as consumed.
                return false;
            }
        });
    }

    public final void setupFileMenu() {
        fileMenu = new PopupMenu(this, binding.titleBar.viewModeButton, Gravity.BOTTOM);
        fileMenu.inflate(R.menu.home_fileshare_menu);
        fileMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                // The list and tile items switch the view model's display mode. The name, time and
                // type items call sortByName, sortByDate and sortBySize in that order.
                if (R.id.menu_list_show == itemId) {
                    viewModel.showListView();
                } else if (R.id.menu_tile_show == itemId) {
                    viewModel.showGridView();
                } else if (R.id.menu_order_by_name == itemId) {
                    viewModel.sortByName();
                } else if (R.id.menu_order_by_time == itemId) {
                    viewModel.sortByDate();
                } else if (R.id.menu_order_by_type == itemId) {
                    viewModel.sortBySize();
                } else if (R.id.menu_file_chose == itemId) {
                    // Turns on select mode and then calls selectAll(false), so the mode starts
                    // from the selection state that call leaves.
                    viewModel.selectMode.set(true);
                    viewModel.selectAll(false);
                }
                return false;
            }
        });

        // Asks the view model to show icons on this menu's items. It runs after the listener is
        // set, and the inflated menu is already in place by then.
        viewModel.setMenuIconsVisible(fileMenu.getMenu(), true);
    }

    /**
     * The menu is shaped from the current selection count. With 3 selected, rename, details, open
     * and add-mark are all hidden. With 1 folder selected, only open is hidden. With 1 item whose
     * content type is exactly "image", all four are shown. With 0 selected, the first three stay
     * visible and add-mark is hidden.
     */
    public final void updateBottomMenu() {
        if (1 < viewModel.getSelectedCount()) {
            bottomMenu.getMenu().findItem(R.id.popup_menu_named).setVisible(false);
            bottomMenu.getMenu().findItem(R.id.popup_menu_file_details).setVisible(false);
            bottomMenu.getMenu().findItem(R.id.popup_menu_file_open).setVisible(false);
        } else {
            bottomMenu.getMenu().findItem(R.id.popup_menu_named).setVisible(true);
            bottomMenu.getMenu().findItem(R.id.popup_menu_file_details).setVisible(true);
            bottomMenu.getMenu().findItem(R.id.popup_menu_file_open).setVisible(true);
        }
        // getSelectedItem is only reached when the count is exactly 1, so a single selected item
        // is present before isFolder or getContentType is read.
        if (viewModel.getSelectedCount() == 1 && viewModel.getSelectedItem().isFolder()) {
            bottomMenu.getMenu().findItem(R.id.popup_menu_file_open).setVisible(false);
        }

        if (viewModel.getSelectedCount() == 1
                && "image".equals(viewModel.getSelectedItem().getContentType())) {
            bottomMenu.getMenu().findItem(R.id.popup_menu_add_mark).setVisible(true);
        } else {
            bottomMenu.getMenu().findItem(R.id.popup_menu_add_mark).setVisible(false);
        }
    }

    /**
     * Kept as a field so onDestroy can unregister the exact callback object that onCreate added.
     */
    public Observable.OnPropertyChangedCallback propertyCallback;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the callback stops restoredScrollPosition from holding this anonymous callback.
        // That callback captures the activity and its binding. The null check covers a destroy
        // that happens before onCreate assigned it.
        if (propertyCallback != null) {
            viewModel.restoredScrollPosition.removeOnPropertyChangedCallback(propertyCallback);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back handling is left entirely to
        // viewModel.navigateBack.
        viewModel.navigateBack();
    }

    public static void showSharePermissionDialog(FileCollectedListActivity activity) {
        // The dialog is built on BaseApplication's current top activity, not on the activity
        // argument. The argument is passed only into the listener.
        CustomSharePermissionDialog dialog = new CustomSharePermissionDialog(BaseApplication.instance.getTopActivity(),
                new FileCollectedPermissionListener(activity));
        dialog.show();
    }

    public static void showShareAmendDialog(FileCollectedListActivity activity) {
        CustomShareAmendDialog amendDialog = new CustomShareAmendDialog(BaseApplication.instance.getTopActivity(),
                new FileCollectedExpireListener(activity));
        amendDialog.show();
    }

    public static void showShareDialog(FileCollectedListActivity activity, String shareContent) {
        // Shares the single selected item. Its icon URL is used as the share image only when the
        // content type is exactly "image"; for any other type an empty string is passed.
        FilesResource filesResource = activity.viewModel.getSelectedItem();
        String url = filesResource.getFileIcon();
        if (!"image".equals(filesResource.getContentType())) {
            url = "";
        }
        ShareDialog shareDialog = new ShareDialog(BaseApplication.instance.getTopActivity(),
                activity.getString(R.string.default_share_title), activity.getString(R.string.default_share_content),
                shareContent, url, 0L, new FileCollectedLoginListener(activity));

        shareDialog.show();
    }

    public static void showDatePickerDialog(FileCollectedListActivity activity, DatePickerDialog.OnDateSelectedListener listener) {
        // The earliest date is now plus 86,400,000 ms (24 * 3600 * 1000 stays within int range
        // before it is added to the long), which is one day ahead. The latest date is whatever
        // CommonUtils.addMonths returns for that minimum and 12, and the picker opens on the
        // current year, month and day.
        long minDate = System.currentTimeMillis() + 24 * 3600 * 1000;
        DatePickerDialog datePickerDialog = new DatePickerDialog(BaseApplication.instance.getTopActivity(), R.style.alert_dialog,
                listener, CommonUtils.getCurrentYear(), CommonUtils.getCurrentMonth(), CommonUtils.getCurrentDay(),
                minDate, CommonUtils.addMonths(minDate, 12));
        datePickerDialog.show();
    }
}
