package com.lorvito.home.viewmodel;

import android.databinding.ObservableBoolean;
import android.view.View;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.home.R;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;

import app.cache.CacheManager;

import app.eventbus.BusRegistry;
import app.eventbus.Event;

/**
 * @Description:    本地相册按时间ViewModel
 */
public class PelvoTraViewModel extends BaseRefreshRecyclerViewModel {

    public ObservableBoolean wifiOnlyVisible = new ObservableBoolean(false);
    public ObservableBoolean allowAllVisible = new ObservableBoolean(true);
    public ObservableBoolean unwifiOnlyFlag = new ObservableBoolean(false);
    public final ObservableBoolean allUnwifiFlag = new ObservableBoolean();

    @Override
    public void refresh() {

    }

    @Override
    public void loadMore() {

    }

    @Override
    public int getItemLayoutRes(int position) {
        return R.layout.item_person_photo_classify_details;
    }

    @Override
    public int getItemVariableId(int viewType) {
        return 58;
    }

    public int getItemClickVariableId() {
        return 60;
    }

    public void onItemClickHandler(View view, Object item) {

    }

    /**
     * Action type 1 only sets the local flag. Any other type persists "app_unwifi_updownload" as
     * true, broadcasts the change and sets allUnwifiFlag.
     */
    @Override
    public void onSureHandler(int actionType) {
        super.onSureHandler(actionType);
        if (1 == actionType) {
            unwifiOnlyFlag.set(true);
        } else {
            CacheManager.getInstance().putBooleanByKey(Cacheable.CACHETYPE.SHARE_PREFS,
                    "app_unwifi_updownload", true);
            BusRegistry.Holder.INSTANCE.post(new Event("from_user_unwifi_updownload_change_to_all"));
            allUnwifiFlag.set(true);
        }
    }

    /**
     * Cancel clears the flag of the same branch as onSureHandler. Nothing is persisted.
     */
    @Override
    public void onCancelHandler(int actionType) {
        super.onCancelHandler(actionType);
        if (1 == actionType) {
            unwifiOnlyFlag.set(false);
        } else {
            allUnwifiFlag.set(false);
        }
    }

    @SingleClick
    public void onSliderClick(View view) {

    }
}
