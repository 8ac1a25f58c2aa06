/*
 * Shows the privacy space file list reached through the "/fileshare/privacy_space_file_list"
 * route, and passes an optional secret key from the launching intent to
 * PrivacySpaceFileListViewModel, which holds the list, the selection and the file actions.
 * onCreate builds two popup menus and wires the buttons to view model calls; the bottom menu, move
 * and copy buttons refuse to act without a selection. Move, copy and remove-from-private set
 * skipResumeRefresh, open a folder picker route for a result and turn off load-more. The activity
 * registers itself with ListenerRegistry and a scroll-restore callback on the view model in
 * onCreate, and removes both in onDestroy.
 */
package com.lorvito.fileshare.view;

import com.lorvito.fileshare.BR;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.basebusinesslogic.api.model.ReClassifiedPersonRequest;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.PrivacySpaceFileListViewModel;
import com.lorvito.library.model.ScrollPosition;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

import app.data.service.UserManager;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import com.lorvito.fileshare.databinding.ActivityFilesharePrivacySpaceFileBinding;
import app.manager.ListenerRegistry;
import app.util.CommonUtils;
import app.utils.AppUtils;

import java.util.ArrayList;

/**
 * Description:隐私空间文件列表
 */
@Route(path = "/fileshare/privacy_space_file_list")
public class PrivacySpaceFileListActivity extends BaseDialogActivity
        implements ListenerRegistry.RegistryListener {

    /**
     * Filled by ARouter.inject in onCreate from the "secretKey" intent extra and stays null when
     * the extra is absent; in that case the picker routes receive an empty string instead.
     */
    @Autowired(name = "secretKey")
    public String secretKey;
    /**
     * Built in onCreate and rebuilt by the button handler only if it is null.
     */
    public PopupMenu homeMenu;
    /**
     * Same lifecycle as homeMenu, but its item visibility is recomputed from the current selection
     * each time an existing menu is shown.
     */
    public PopupMenu bottomMenu;
    /**
     * Scroll-restore callback kept in a field so that onDestroy can remove the same instance it
     * added.
     */
    public Observable.OnPropertyChangedCallback h;

    @Override
    public int getBindingVariable() {
        // binding variable id of the view model
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fileshare_privacy_space_file;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(PrivacySpaceFileListViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before secretKey is read below, because it fills that field from the intent
        // through the generated injector.
        ARouter.getInstance().inject(this);
        ((PrivacySpaceFileListViewModel) viewModel).searchText.set(getString(R.string.privacy_space));
        // An empty or missing key leaves the view model's secretKey untouched rather than setting
        // it to an empty string.
        if (!TextUtils.isEmpty(secretKey)) {
            ((PrivacySpaceFileListViewModel) viewModel).secretKey.set(secretKey);
        }

        // Both menus exist before any click, so the null checks in the click handlers matter only
        // if a field is later cleared.
        createHomeMenu();
        createBottomMenu();

        ((ActivityFilesharePrivacySpaceFileBinding) binding).homeMenuButton.setOnClickListener(v -> {
            if (homeMenu == null) {
                createHomeMenu();
            }
            homeMenu.show();
        });

        ((ActivityFilesharePrivacySpaceFileBinding) binding).bottomMenuButton.setOnClickListener(v -> {
            // With nothing selected the menu is never shown, so handlers inside it are reached
            // with at least one selected item at the moment the menu opened.
            if (!((PrivacySpaceFileListViewModel) viewModel).hasSelection()){
                CommonUtils.showToast(this, R.string.please_select_file_tips);
                return;
            }

            // A freshly built menu has already run updateBottomMenuVisibility; an existing one is
            // refreshed because the selection may have changed since it was built.
            if (bottomMenu == null) {
                createBottomMenu();
            } else {
                updateBottomMenuVisibility();
            }
            bottomMenu.show();
        });

        ((ActivityFilesharePrivacySpaceFileBinding) binding).deleteButton.setOnClickListener(v -> {
            ((PrivacySpaceFileListViewModel) viewModel).confirmDelete();
        });

        ((ActivityFilesharePrivacySpaceFileBinding) binding).downloadButton.setOnClickListener(v -> {
            ((PrivacySpaceFileListViewModel) viewModel).onDownloadFileToPhone();
        });

        ((ActivityFilesharePrivacySpaceFileBinding) binding).moveButton.setOnClickListener(v -> {
            // Move and copy differ only in the request code passed to navigation: 4098 here and
            // 4097 for copy.
            if (!((PrivacySpaceFileListViewModel) viewModel).hasSelection()) {
                CommonUtils.showToast(this, R.string.please_select_file_tips);
                return;
            }
            ((PrivacySpaceFileListViewModel) viewModel).skipResumeRefresh.set(true);
            // The picker is rooted at the current user's id and receives the secret key, or an
            // empty string when none was injected; skipResumeRefresh is set before leaving, and
            // loadMoreEnabled is cleared after navigation starts.
            AppUtils.withIntAndBoolean(1,
                    AppUtils.routeWithString("/fileshare/file_select_dirs", "file_select_dirs_root_path",
                            UserManager.getInstance().getUser().getUserId()),
                    "/file_select_dirs_type", "file_select_is_only_show_folder", true)
                    .withString("secretKey", TextUtils.isEmpty(secretKey) ? "" : secretKey)
                    .navigation(PrivacySpaceFileListActivity.this, 4098);
            ((PrivacySpaceFileListViewModel) viewModel).loadMoreEnabled.set(false);
        });

        ((ActivityFilesharePrivacySpaceFileBinding) binding).copyButton.setOnClickListener(v -> {
            if (!((PrivacySpaceFileListViewModel) viewModel).hasSelection()) {
                CommonUtils.showToast(this, R.string.please_select_file_tips);
                return;
            }
            ((PrivacySpaceFileListViewModel) viewModel).skipResumeRefresh.set(true);
            // Request code 4097 is also used by the remove-from-private item in the bottom menu.
            AppUtils.withIntAndBoolean(1,
                    AppUtils.routeWithString("/fileshare/file_select_dirs", "file_select_dirs_root_path",
                            UserManager.getInstance().getUser().getUserId()),
                    "/file_select_dirs_type", "file_select_is_only_show_folder", true)
                    .withString("secretKey", TextUtils.isEmpty(secretKey) ? "" : secretKey)
                    .navigation(PrivacySpaceFileListActivity.this, 4097);
            ((PrivacySpaceFileListViewModel) viewModel).loadMoreEnabled.set(false);
        });
        // Registers for onOpen and onClose; the listener is removed again in onDestroy so the
        // shared registry does not keep this activity.
        ListenerRegistry.SingletonHolder.INSTANCE.addListener(this);
        // Applies a restored scroll position whenever the view model publishes one.
        h = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ScrollPosition scrollPosition = ((PrivacySpaceFileListViewModel) viewModel).restoredScrollPosition.get();
                // Setting the field back to null at the end of this method fires the callback
                // again, and this early return ends that second call.
                if (scrollPosition == null) {
                    return;
                }
                // A LinearLayoutManager, including its subclass GridLayoutManager, restores both
                // the position and the pixel offset; any other manager gets only the position, so
                // the offset is lost.
                if (((ActivityFilesharePrivacySpaceFileBinding) binding).recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) ((ActivityFilesharePrivacySpaceFileBinding) binding).recyclerView.getLayoutManager()).scrollToPositionWithOffset(
                            scrollPosition.getPosition(),
                            scrollPosition.getOffset()
                    );
                } else {
                    ((ActivityFilesharePrivacySpaceFileBinding) binding).recyclerView.getLayoutManager().scrollToPosition(scrollPosition.getPosition());
                }
                ((PrivacySpaceFileListViewModel) viewModel).restoredScrollPosition.set(null);
            }
        };
        ((PrivacySpaceFileListViewModel) viewModel).restoredScrollPosition.addOnPropertyChangedCallback(h);
    }

    @Override
    public void onDestroy() {
        // Both unregistrations happen before super.onDestroy, so neither the registry nor the
        // observable goes on calling into a destroyed activity.
        ListenerRegistry.SingletonHolder.INSTANCE.removeListener(this);
        if (h != null) {
            ((PrivacySpaceFileListViewModel) viewModel).restoredScrollPosition.removeOnPropertyChangedCallback(h);
        }
        super.onDestroy();
    }

    /**
     * super is not called, so leaving the screen depends entirely on the view model's
     * navigateBack.
     */
    @Override
    public void onBackPressed() {
        ((PrivacySpaceFileListViewModel) viewModel).navigateBack();
    }

    public final void createHomeMenu() {
        // Anchored to the home menu button and opening below it.
        homeMenu = new PopupMenu(this, ((ActivityFilesharePrivacySpaceFileBinding) binding).homeMenuButton, Gravity.BOTTOM);
        homeMenu.inflate(R.menu.home_fileshare_menu);
        // Makes the privacy-space group of the shared menu resource visible on this screen.
        homeMenu.getMenu().setGroupVisible(R.id.group_privacy_space, true);
        homeMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Each branch forwards to one view model action or route; item ids not listed here
                // do nothing.
                int itemId = item.getItemId();
                if (R.id.menu_list_show == itemId) {
                    ((PrivacySpaceFileListViewModel) viewModel).showListView();
                } else if (R.id.menu_tile_show == itemId) {
                    ((PrivacySpaceFileListViewModel) viewModel).showGridView();
                } else if (R.id.menu_order_by_name == itemId) {
                    ((PrivacySpaceFileListViewModel) viewModel).sortByName();
                } else if (R.id.menu_order_by_time == itemId) {
                    ((PrivacySpaceFileListViewModel) viewModel).sortByDate();
                } else if (R.id.menu_order_by_type == itemId) {
                    ((PrivacySpaceFileListViewModel) viewModel).sortBySize();
                } else if (R.id.menu_file_chose == itemId) {
                    ((PrivacySpaceFileListViewModel) viewModel).selectMode.set(true);
                    ((PrivacySpaceFileListViewModel) viewModel).selectAll(false);
                } else if (R.id.menu_update_privacy_space_pwd == itemId) {
                    // Opens the privacy-space password change screen without waiting for a result.
                    AppUtils.navigateTo("/user/update_privacy_space_pwd");
                } else if (R.id.menu_lock_privacy_space == itemId) {
                    // Locking sends the same event string that onOpen posts, then closes this
                    // screen.
                    AppUtils.dispatchString("from_privacy_space_change_to_main", BusRegistry.InstanceHolder.instance);
                    finish();
                }
                return false;
            }
        });
        ((PrivacySpaceFileListViewModel) viewModel).setMenuIconsVisible(homeMenu.getMenu(), true);
    }

    public final void createBottomMenu() {
        // Anchored to the bottom menu button and opening above it.
        bottomMenu = new PopupMenu(this, ((ActivityFilesharePrivacySpaceFileBinding) binding).bottomMenuButton, Gravity.TOP);
        bottomMenu.inflate(R.menu.share_file_bottom_window_menu);
        // Can run before the removals below because it touches only the rename, details, open and
        // add-mark items, none of which are removed; a removed item would make findItem return
        // null.
        updateBottomMenuVisibility();
        // Four items of the shared menu resource do not apply in the privacy space and are removed
        // outright rather than hidden.
        bottomMenu.getMenu().removeItem(R.id.popup_menu_no_person);
        bottomMenu.getMenu().removeItem(R.id.popup_menu_set_private);
        bottomMenu.getMenu().removeItem(R.id.popup_menu_copy);
        bottomMenu.getMenu().removeItem(R.id.popup_menu_move);
        // Remove-from-private is switched on here, and updateBottomMenuVisibility never hides it.
        bottomMenu.getMenu().findItem(R.id.popup_menu_remove_private).setVisible(true);
        bottomMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                // Repeats the selection check that the menu button made before opening the picker.
                if (itemId == R.id.popup_menu_remove_private) {
                    if (!((PrivacySpaceFileListViewModel) viewModel).hasSelection()){
                        CommonUtils.showToast(PrivacySpaceFileListActivity.this, R.string.please_select_file_tips);
                    } else {
                        ((PrivacySpaceFileListViewModel) viewModel).skipResumeRefresh.set(true);
                        // Opens the root folder picker, handing it request code 4097 both as an
                        // extra and as the navigation request code; unlike move and copy it sends
                        // no user id or secret key.
                        AppUtils.withIntAndBoolean(1,
                                ARouter.getInstance().build("/fileshare/file_select_dirs_root")
                                        .withInt("file_select_dirs_request_code", 4097),
                                "/file_select_dirs_type", "file_select_is_only_show_folder", true)
                                .navigation(PrivacySpaceFileListActivity.this, 4097);
                        ((PrivacySpaceFileListViewModel) viewModel).loadMoreEnabled.set(false);
                    }
                } else if (itemId == R.id.popup_menu_named) {
                    // Only a count above one is rejected here, so exactly one item opens the
                    // rename dialog; an empty selection is screened only by the menu button before
                    // the menu opens.
                    if (1 < ((PrivacySpaceFileListViewModel) viewModel).getSelectedCount()) {
                        CommonUtils.showToast(PrivacySpaceFileListActivity.this, getString(R.string.please_select_single_file));
                        return false;
                    }
                    ((PrivacySpaceFileListViewModel) viewModel).showRenameDialog(((PrivacySpaceFileListViewModel) viewModel).getSelectedItem());
                } else if (itemId == R.id.popup_menu_file_details) {
                    // Details, open and add-mark each require exactly one selected item: zero
                    // gives the select-file toast, and two or more give the single-file toast.
                    if (!((PrivacySpaceFileListViewModel) viewModel).hasSelection()) {
                        CommonUtils.showToast(PrivacySpaceFileListActivity.this, R.string.please_select_file_tips);
                        return false;
                    }
                    if (1 < ((PrivacySpaceFileListViewModel) viewModel).getSelectedCount()) {
                        CommonUtils.showToast(PrivacySpaceFileListActivity.this, getString(R.string.please_select_single_file));
                        return false;
                    }
                    ((PrivacySpaceFileListViewModel) viewModel).showFileDetails(((PrivacySpaceFileListViewModel) viewModel).getSelectedItem());
                } else if (itemId == R.id.popup_menu_file_open) {
                    if (!((PrivacySpaceFileListViewModel) viewModel).hasSelection()) {
                        CommonUtils.showToast(PrivacySpaceFileListActivity.this, R.string.please_select_file_tips);
                        return false;
                    }
                    if (1 < ((PrivacySpaceFileListViewModel) viewModel).getSelectedCount()) {
                        CommonUtils.showToast(PrivacySpaceFileListActivity.this, getString(R.string.please_select_single_file));
                        return false;
                    }
                    ((PrivacySpaceFileListViewModel) viewModel).openFile(((PrivacySpaceFileListViewModel) viewModel).getSelectedItem());
                } else if (itemId == R.id.popup_menu_add_mark) {
                    if (!((PrivacySpaceFileListViewModel) viewModel).hasSelection()) {
                        CommonUtils.showToast(PrivacySpaceFileListActivity.this, R.string.please_select_file_tips);
                        return false;
                    }
                    if (1 < ((PrivacySpaceFileListViewModel) viewModel).getSelectedCount()) {
                        CommonUtils.showToast(PrivacySpaceFileListActivity.this, getString(R.string.please_select_single_file));
                        return false;
                    }
                    ArrayList<ReClassifiedPersonRequest> reClassifiedPersons = new ArrayList<>();
                    // The single selected file becomes a one-element list for the watermark
                    // screen.
                    FilesResource filesResource = ((PrivacySpaceFileListViewModel) viewModel).getSelectedItem();
                    // Integer.parseInt needs the file id to be a decimal integer string; any other
                    // id throws NumberFormatException here.
                    reClassifiedPersons.add(
                            new ReClassifiedPersonRequest(Integer.parseInt(filesResource.getFileId())
                                    , filesResource.getFileIcon()
                                    , filesResource.getHref())
                    );
                    // The list is passed as an object extra, and the screen is opened for a result
                    // with request code 12305.
                    ARouter.getInstance().build("/home/home_add_watermark")
                            .withObject("/add_watermark_data", reClassifiedPersons)
                            .navigation(PrivacySpaceFileListActivity.this, 12305);
                }
                return false;
            }
        });
    }

    public final void updateBottomMenuVisibility() {
        // Example: with 3 selected, rename, details and open are hidden; with 1 or 0 they are
        // shown again, subject to the folder rule below.
        if (1 < ((PrivacySpaceFileListViewModel) viewModel).getSelectedCount()) {
            bottomMenu.getMenu().findItem(R.id.popup_menu_named).setVisible(false);
            bottomMenu.getMenu().findItem(R.id.popup_menu_file_details).setVisible(false);
            bottomMenu.getMenu().findItem(R.id.popup_menu_file_open).setVisible(false);
        } else {
            bottomMenu.getMenu().findItem(R.id.popup_menu_named).setVisible(true);
            bottomMenu.getMenu().findItem(R.id.popup_menu_file_details).setVisible(true);
            bottomMenu.getMenu().findItem(R.id.popup_menu_file_open).setVisible(true);
        }
        // The && stops before getSelectedItem whenever the count is not 1, so an empty selection
        // never reaches it; a single selected folder hides open but keeps rename and details.
        if (((PrivacySpaceFileListViewModel) viewModel).getSelectedCount() == 1
                && ((PrivacySpaceFileListViewModel) viewModel).getSelectedItem().isFolder()) {
            bottomMenu.getMenu().findItem(R.id.popup_menu_file_open).setVisible(false);
        }

        // Add-mark appears only for exactly one item whose content type is the literal "image"; a
        // null content type compares false and hides it.
        if (((PrivacySpaceFileListViewModel) viewModel).getSelectedCount() == 1
                && "image".equals(((PrivacySpaceFileListViewModel) viewModel).getSelectedItem().getContentType())) {
            bottomMenu.getMenu().findItem(R.id.popup_menu_add_mark).setVisible(true);
        } else {
            bottomMenu.getMenu().findItem(R.id.popup_menu_add_mark).setVisible(false);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onClose() {

    }

    /**
     * Called through the registered listener; it posts the event that the lock menu item also
     * sends and then closes this screen.
     */
    @Override
    public void onOpen() {
        BusRegistry.InstanceHolder.instance.post(new Event("from_privacy_space_change_to_main"));
        finish();
    }
}
