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
public class AlbumTimeLineViewModel extends BaseRefreshRecyclerViewModel {

    public ObservableBoolean wifiOnlyVisible = new ObservableBoolean(false);
    public ObservableBoolean allowAllVisible = new ObservableBoolean(true);
    public ObservableBoolean unwifiOnlyFlag = new ObservableBoolean(false);
    public final ObservableBoolean allUnwifiFlag = new ObservableBoolean();
    /** Shows (true) or dismisses (false) the timeline's date picker. */
    public final ObservableBoolean isShowTimeDialog = new ObservableBoolean(false);
    /** Set true when the delete confirmation (action type 3) is confirmed. */
    public final ObservableBoolean isDeleteFile = new ObservableBoolean(false);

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
     * Action type 1 only sets the local flag; 3 confirms deleting the selected photos. Any other
     * type persists "app_unwifi_updownload" as true, broadcasts the change and sets allUnwifiFlag.
     */
    @Override
    public void onSureHandler(int actionType) {
        super.onSureHandler(actionType);
        if (1 == actionType) {
            unwifiOnlyFlag.set(true);
        } else if (3 == actionType) {
            isDeleteFile.set(true);
        } else {
            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                    "app_unwifi_updownload", true);
            BusRegistry.InstanceHolder.instance.post(new Event("from_user_unwifi_updownload_change_to_all"));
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
        } else if (3 != actionType) {
            allUnwifiFlag.set(false);
        }
    }

    /**
     * The time-line slider opens the date picker.
     */
    @SingleClick
    public void onSliderClick(View view) {
        isShowTimeDialog.set(true);
    }

    /**
     * Called when the date picker is dismissed.
     */
    public void dismissTimeDialog() {
        isShowTimeDialog.set(false);
    }
}
