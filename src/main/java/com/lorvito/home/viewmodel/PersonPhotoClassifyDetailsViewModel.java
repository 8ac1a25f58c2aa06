/*
 * Holds the title and two selection flags for a person photo details list and makes no requests of
 * its own: refresh does nothing, and load more only shows a nothing-more toast. The base class's
 * confirm and cancel callbacks drive the flags through the view id they receive. Id 1 sets or
 * clears oneSelected, and any other id sets or clears allSelected. Confirming with another id also
 * stores a true shared-preferences flag and posts a bus event before it sets allSelected.
 */
package com.lorvito.home.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import app.cache.CacheManager;
import app.eventbus.BusRegistry;
import app.eventbus.Event;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.home.R;
import com.lorvito.home.model.PhotoDetailsChild;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;

public class PersonPhotoClassifyDetailsViewModel extends BaseRefreshRecyclerViewModel {

    //标题
    public final ObservableField<String> title = new ObservableField<>();

    //默认未选
    public ObservableBoolean oneSelected = new ObservableBoolean(false);
    //默认未选
    public final ObservableBoolean allSelected = new ObservableBoolean();


    @Override
    public void refresh() {
    }

    @Override
    public void loadMore() {
        showToast(R.string.srl_footer_nothing);
    }

    @Override
    public int getItemLayoutRes(int itemType) {
        return R.layout.item_person_photo_classify_details;
    }

    @Override
    public int getItemVariableId(int itemType) {
        return 58;
    }

    @Override
    public int getItemClickVariableId() {
        return 60;
    }

    @Override
    public void onItemClickHandler(View view, Object item) {
        PhotoDetailsChild itemTitle = (PhotoDetailsChild) item;
    }

    @Override
    public void onSureHandler(int viewId) {
        super.onSureHandler(viewId);
        if (1 == viewId) {
            oneSelected.set(true);
        } else {
            // The preference is written before the event is posted, so the stored value is already
            // in place when the event goes out.
            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload", true);
            BusRegistry.InstanceHolder.instance.post(new Event("from_user_unwifi_updownload_change_to_all"));
            allSelected.set(true);
        }
    }

    @Override
    public void onCancelHandler(int viewId) {
        super.onCancelHandler(viewId);
        if (1 == viewId) {
            oneSelected.set(false);
        } else {
            allSelected.set(false);
        }
    }
}
