/*
 * Backs the album auto-backup details screen. Each resume reloads the per-user "albumAutoBackUp"
 * preference into autoBackupEnabled. Click handlers route to backup settings, album selection or
 * search, or close the screen. Confirm and cancel callbacks keyed by a type integer drive two
 * pending flags: type 1 maps to wifiOnlyPending, and any other type maps to allNetworkPending,
 * which on confirm first stores the "app_unwifi_updownload" preference and posts an event.
 */
package com.lorvito.home.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.view.View;

import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.cache.CacheManager;
import app.utils.AppUtils;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.home.R;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;

/**
 * 相册自动备份详情 ViewModel
 *
 */
public class AlbumBackupDetailsViewModel extends BaseRefreshRecyclerViewModel {
    public final ObservableBoolean readOnly = new ObservableBoolean(false);
    public final ObservableBoolean autoBackupEnabled = new ObservableBoolean(false);
    public final ObservableInt sourceType = new ObservableInt(0);
    public final ObservableBoolean backupSettingChanged = new ObservableBoolean(false);
    public ObservableBoolean wifiOnlyPending = new ObservableBoolean(false);
    public final ObservableBoolean allNetworkPending = new ObservableBoolean();

    @Override
    public void onResume() {
        super.onResume();
        // Keyed by user id, so each user has a separate value, with false when none is stored.
        // Reading it on every resume shows changes saved elsewhere when the screen returns to the
        // foreground.
        boolean open = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "albumAutoBackUp", Cacheable.UNIQUE_KEY_TYPE.USER_ID, false);
        autoBackupEnabled.set(open);
    }

    @Override
    public int getItemVariableId(int position) {
        return 58;
    }

    @Override
    public int getItemLayoutRes(int position) {
        return R.layout.item_person_photo_classify_details;
    }

    @Override
    public int getItemClickVariableId() {
        return 60;
    }

    @Override
    public void onItemClickHandler(View view, Object item) {
    }


    @Override
    public void refresh() {

    }

    @Override
    public void loadMore() {

    }

    @SingleClick
    public void onBackupSettingClick(View view) {
        navigateToAlbumBackup();
    }

    @SingleClick
    public void onSelectBackupClick(View view) {
        navigateToSelectAlbumBackup();
    }

    @SingleClick
    public void onSearchClick(View view) {
        navigateToSearch();
    }

    @SingleClick
    public void onBackToLastActivity(View view) {
        finish();
    }

    public static final void navigateToAlbumBackup() {
        // Opens the backup settings route with the select-entry flag set to false.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/home/home_album_backup").withBoolean("home_album_backup_is_select_enter", false).navigation();
    }

    public static final void navigateToSelectAlbumBackup() {
        // Opens album selection for photos with source 1, and the result returns to the top
        // activity under request code 12321.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/home/home_select_album_backup")
                .withBoolean("home_select_backup_type_is_photo", true)
                .withInt("home_select_backup_source", 1)
                .navigation(BaseApplication.instance.getTopActivity(), 12321);
    }

    public static final void navigateToSearch() {
        AppUtils.navigate("/search/search");
    }

    /**
     * Static equivalent of calling finish on the given model.
     */
    public static final void closeViewModel(AlbumBackupDetailsViewModel viewModel) {
        viewModel.finish();
    }

    /**
     * Cancel clears the flag of the matching type: 1 clears wifiOnlyPending, and any other value
     * clears allNetworkPending.
     */
    @Override
    public void onCancelHandler(int type) {
        super.onCancelHandler(type);
        (1 == type ? wifiOnlyPending : allNetworkPending).set(false);
    }

    @Override
    public void onSureHandler(int type) {
        super.onSureHandler(type);
        // For example, type 2 stores "app_unwifi_updownload" as true without a user key, posts the
        // change event, and then sets allNetworkPending; type 1 only sets wifiOnlyPending.
        if (1 == type) {
            wifiOnlyPending.set(true);
        } else {
            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload", true);
            BusRegistry.InstanceHolder.instance.post(new Event("from_user_unwifi_updownload_change_to_all"));
            allNetworkPending.set(true);
        }
    }
}
