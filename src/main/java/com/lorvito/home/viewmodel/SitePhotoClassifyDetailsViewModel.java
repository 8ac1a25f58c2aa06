/*
 * Configures a photo classification detail list (fixed row layout and variable ids 58 and 60) and
 * exposes observable flags for its view, while refresh and item clicks do nothing and loadMore
 * only shows a toast. Dialog callbacks drive the flags: callback 1 sets or clears onlyOneFlag. Any
 * other id clears allFlag on cancel, or on confirm stores the non-Wi-Fi transfer preference, posts
 * an event and sets allFlag.
 */
package com.lorvito.home.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.home.R;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;

import app.cache.CacheManager;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.utils.AppUtils;

/**
 * 地点照片分类详情页
 */
public class SitePhotoClassifyDetailsViewModel extends BaseRefreshRecyclerViewModel {
    public final ObservableBoolean loadingFlag;
    public final ObservableInt selectedCount = new ObservableInt(0);
    public final ObservableField<String> pageTitle = new ObservableField<>();
    public ObservableBoolean onlyOneFlag = new ObservableBoolean(false);
    public final ObservableBoolean allFlag = new ObservableBoolean();

    public SitePhotoClassifyDetailsViewModel() {
        new ObservableField<>();
        loadingFlag = new ObservableBoolean(false);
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
    public void refresh() {

    }

    @Override
    public void loadMore() {
        // No paging here; each load-more request just shows the nothing-more toast.
        showToast(R.string.srl_footer_nothing);
    }

    @Override
    public void onItemClickHandler(View view, Object item) {

    }

    @Override
    public void onRightToolbarClick(View view) {
        super.onRightToolbarClick(view);
        // Opens the file transfer list route after the base handling.
        AppUtils.navigateTo("/fileshare/file_transfer_list");
    }

    /**
     * Callback id 1 clears onlyOneFlag; any other id clears allFlag.
     */
    @Override
    public void onCancelHandler(int callbackId) {
        super.onCancelHandler(callbackId);
        (1 == callbackId ? onlyOneFlag : allFlag).set(false);
    }

    @Override
    public void onSureHandler(int callbackId) {
        super.onSureHandler(callbackId);

        // Callback 1 returns early, so allFlag is left untouched. Every other id persists the
        // preference and broadcasts the change before allFlag becomes true.
        if (1 == callbackId) {
            onlyOneFlag.set(true);
            return;
        } else {
            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload", true);
            BusRegistry.InstanceHolder.instance.post(new Event("from_user_unwifi_updownload_change_to_all"));
        }

        allFlag.set(true);
    }
}
