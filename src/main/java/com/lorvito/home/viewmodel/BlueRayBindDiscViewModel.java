/*
 * Shows the user's Blu-ray discs in a refreshable list and lets them search by keyword. onCreate
 * creates the API service, loads the full list through loadData and registers on the event bus,
 * and onDestroy unregisters. loadData fills the shared items list, and refresh and retry reload it
 * in place. A search from the keyboard or the search button sends its results to
 * BlueRayBindDiscListConsumer and BlueRayBindDiscErrorConsumer instead. Cover and name changes
 * posted on the bus are patched into matching items, and tapping an item opens the cover screen
 * for that disc.
 */
package com.lorvito.home.viewmodel;

import io.reactivex.functions.Consumer;

import android.annotation.SuppressLint;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.home.handlers.BlueRayBindDiscErrorConsumer;
import app.home.handlers.BlueRayBindDiscListConsumer;
import app.eventbus.BusRegistry;
import app.eventbus.Event;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.home.R;
import com.lorvito.home.api.IHomeApiService;
import com.lorvito.home.api.model.BlueRayInfo;
import com.lorvito.home.service.HomeApiService;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;

import org.greenrobot.eventbus.Subscribe;

import app.cloud.request.HttpExceptionHandler;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class BlueRayBindDiscViewModel extends BaseRefreshRecyclerViewModel {
    /**
     * Two-way bound search text, read by both the keyboard search action and onSearchClick.
     */
    public final ObservableField<String> searchKeyword = new ObservableField<>();
    /**
     * Assigned in onCreate, so every load or search must run after onCreate has started.
     */
    public IHomeApiService homeApiService;

    /**
     * Reacts only to the keyboard's search action. It closes the keyboard and then follows
     * onSearchClick's logic, where an empty keyword shows a toast and sends no request. It returns
     * false in every case, so the editor event is not reported as consumed.
     */
    public TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                closeKeyBoard();
                // 加载数据
                String keyword = searchKeyword.get();
                if (TextUtils.isEmpty(keyword)) {
                    showToast(R.string.home_blue_ray_bind_disc_search_keyword);
                } else {
                    final String searchKeywordStr = searchKeyword.get();
                    // 请求光盘列表
                    showLoadingDialog();
                    homeApiService
                            .listBlueRaysByKey(searchKeywordStr)
                            .compose(BlueRayBindDiscViewModel.this.<List<BlueRayInfo>>bindUntilEventDestroy())
                            .subscribe(new BlueRayBindDiscListConsumer(BlueRayBindDiscViewModel.this),
                                    new BlueRayBindDiscErrorConsumer(BlueRayBindDiscViewModel.this));
                }
            }
            return false;
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before loadData, which calls homeApiService at once.
        homeApiService = new HomeApiService();
        loadData(true, true, 1);
        // Registering here and unregistering in onDestroy limits event delivery to the view
        // model's lifetime.
        BusRegistry.InstanceHolder.instance.register(this);
    }

    @Override
    public void onDestroy() {
        BusRegistry.InstanceHolder.instance.unregister(this);
        super.onDestroy();
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver on the main thread, so items and the adapter can be
     * changed here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        switch (event.tag) {
            case "from_home_blueray_cover_update_to_others":
                // 更新同步光盘封面
                BlueRayInfo blueRayCoverInfo = (BlueRayInfo) event.payload;
                // A null payload ends handling without touching the list.
                if (blueRayCoverInfo == null) {
                    return;
                }

                // Only the first item whose disc matches is updated, and the loop breaks after one
                // whole-adapter refresh. For example, with items for discs A, B and C and a cover
                // event for B, only B gets the new image.
                for (BlueRayInfo blueRayInfo : (java.util.List<BlueRayInfo>) items) {
                    if (blueRayInfo.getDisc().equals(blueRayCoverInfo.getDisc())) {
                        blueRayInfo.setImg(blueRayCoverInfo.getImg());
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
                break;
            case "from_home_blueray_name_update_to_others":
                // 更新同步光盘名称
                BlueRayInfo blueRayNameInfo = (BlueRayInfo) event.payload;
                if (blueRayNameInfo == null) {
                    return;
                }

                for (BlueRayInfo blueRayInfo : (java.util.List<BlueRayInfo>) items) {
                    if (blueRayInfo.getDisc().equals(blueRayNameInfo.getDisc())) {
                        blueRayInfo.setDiscName(blueRayNameInfo.getDiscName());
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
                break;
        }
    }

    /**
     * showLoading picks whether an indicator appears, and clearOld decides whether the response
     * replaces the items or is added after them.
     */
    @SuppressLint("CheckResult")
    public void loadData(boolean showLoading, final boolean clearOld, int page) {
        if (showLoading) {
            // An empty list gets the full-page loading view, while a list already on screen gets a
            // dialog over it.
            if (items.isEmpty()) {
                showLoading();
            } else {
                showLoadingDialog();
            }
        }

        // 请求光盘列表
        homeApiService.listBlueRays()
                .compose(this.<List<BlueRayInfo>>bindUntilEventDestroy())
                .subscribe(new Consumer<List<BlueRayInfo>>() {
                    @Override
                    public void accept(List<BlueRayInfo> blueRayInfoList) throws Exception {
                        // With clearOld false the response is appended after the existing items.
                        if (clearOld) {
                            items.clear();
                        }

                        items.addAll(blueRayInfoList);
                        // Every indicator is cleared before showEmptyIfNeed, and the error path
                        // does the same before showThrowableIfNeed.
                        finishLoading();
                        dismissAll();
                        dismissLoadingDialog();
                        showEmptyIfNeed();
                    }
                }, new HttpExceptionHandler() {
                    // Both accept overloads run the same cleanup after the base handler, whichever
                    // one is called.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        finishLoading();
                        dismissAll();
                        dismissLoadingDialog();
                        showThrowableIfNeed();
                    }

                    @Override
                    public void accept(Object error) throws Exception {
                        super.accept((Throwable) error);
                        finishLoading();
                        dismissAll();
                        dismissLoadingDialog();
                        showThrowableIfNeed();
                    }
                });
    }

    @Override
    public int getItemClickVariableId() {
        return 60;
    }

    @Override
    public int getItemLayoutRes(int position) {
        return R.layout.item_home_blueray_bind_disc;
    }

    @Override
    public int getItemVariableId(int position) {
        return 58;
    }

    /**
     * Same flow as the keyboard search. An empty keyword shows a toast. Otherwise a loading dialog
     * opens and the results go to the two consumers built with this view model.
     */
    @SingleClick
    public void onSearchClick(View view) {
        // 加载数据
        String keyword = searchKeyword.get();
        if (TextUtils.isEmpty(keyword)) {
            showToast(R.string.home_blue_ray_bind_disc_search_keyword);
        } else {
            final String searchKeywordStr = searchKeyword.get();
            // 请求光盘列表
            showLoadingDialog();
            homeApiService
                    .listBlueRaysByKey(searchKeywordStr)
                    .compose(this.<List<BlueRayInfo>>bindUntilEventDestroy())
                    .subscribe(new BlueRayBindDiscListConsumer(this), new BlueRayBindDiscErrorConsumer(this));
        }
    }

    @Override
    public void onRetryClick(View view) {
        // Retry reloads with a loading indicator and replaces the current items.
        loadData(true, true, 1);
    }

    /**
     * Reloads without a loading view or dialog and replaces the list.
     */
    @Override
    public void refresh() {
        // 加载数据
        loadData(false, true, 1);
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void onItemClickHandler(final View view, final Object object) {
        // Opens the cover route with type 1, isOwner true and the clicked item's disc. The item
        // must be a BlueRayInfo for the cast to succeed.
        BlueRayInfo blueRayInfo = (BlueRayInfo) object;
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/home/home_blueray_cover").withInt("type", 1).withBoolean("isOwner", true).withString("disc", blueRayInfo.getDisc()).navigation();
    }
}
