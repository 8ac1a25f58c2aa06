/*
 * Screen model for choosing HDMI casting content, built on the refreshable recycler base. It
 * closes itself when the HDMI-offline bus event arrives or when back is clicked. Bus registration
 * is tied to onCreate and onDestroy. Item layout and binding ids are fixed. Refresh, loadMore and
 * item clicks do nothing here. The slider click hands this model and the view to a handler action.
 */
package com.lorvito.home.viewmodel;

import android.databinding.ObservableBoolean;
import android.view.View;

import app.eventbus.BusRegistry;
import app.eventbus.Event;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.home.R;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class HDMIChooseCastingViewModel extends BaseRefreshRecyclerViewModel {

    @Override
    public void onCreate() {
        super.onCreate();
        BusRegistry.InstanceHolder.instance.register(this);
    }

    @Override
    public void onDestroy() {
        BusRegistry.InstanceHolder.instance.unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        if ("from_ijkplayer_hdmi_off_line_to_home_hdmi_check".equals(event.tag)) {
            // Same tag that HDMICheckViewModel uses to clear its connected flag, so one bus event
            // affects both screens.
            finish();
        }
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.item_person_photo_classify_details;
    }

    // data-binding variable id of the item model
    @Override
    public int getItemVariableId(int viewType) {
        return 58;
    }

    // data-binding variable id of the item click handler
    @Override
    public int getItemClickVariableId() {
        return 60;
    }

    @Override
    public void onItemClickHandler(View v, Object object) {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void loadMore() {

    }

    @SingleClick
    public void onBackToLastActivity(View view) {
        finish();
    }

    /**
     * Starts false; nothing in this class changes it, so any update comes from outside.
     */
    public ObservableBoolean selectedObservable = new ObservableBoolean(false);

    @SingleClick
    public void onSliderClick(View view) {
        new app.home.handlers.HDMIChooseCastingMarkAction(new Object[]{this, view, null}).run(null);
    }
}
