/*
 * Loads one disc's details by discId and exposes its cover URL, name, description and tags to the
 * layout. onCreate registers on the event bus, prepares three blank default tags and the API
 * service, then calls loadInfo. onDestroy clears the defaults and unregisters. loadInfo stores the
 * latest server BlueRayInfo and fills the fields, using defaults for empty values. Bus events
 * patch both the stored info and the bound fields, and a tag change also reloads from the server.
 */
package com.lorvito.home.viewmodel;

import io.reactivex.functions.Consumer;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import app.cloud.request.HttpExceptionHandler;
import app.eventbus.BusRegistry;
import app.eventbus.Event;

import com.lorvito.home.R;
import com.lorvito.home.api.IHomeApiService;
import com.lorvito.home.api.model.BlueRayInfo;
import com.lorvito.home.service.HomeApiService;
import com.lorvito.library.viewmodel.BgLoadingDialogViewModel;

import org.greenrobot.eventbus.Subscribe;

import com.facebook.common.util.UriUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class BlueRayCoverViewModel extends BgLoadingDialogViewModel {
    /**
     * Must be set before onCreate, since the first loadInfo reads it.
     */
    public final ObservableField<String> discId = new ObservableField<>();
    public final ObservableBoolean isEditable = new ObservableBoolean();
    public final ObservableField<String> coverUrl = new ObservableField<>();
    public final ObservableField<String> discName = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();
    public final ObservableField<List<BlueRayInfo.BlueRayCoverTag>> tagList = new ObservableField<>();

    public IHomeApiService homeApiService;
    /**
     * Latest result of getBlueRayInfo; it stays null until the first success.
     */
    public BlueRayInfo blueRayInfo;

    /**
     * Three empty tags shown when the server returns none.
     */
    public List<BlueRayInfo.BlueRayCoverTag> defaultTags = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        BusRegistry.InstanceHolder.instance.register(this);

        defaultTags.add(new BlueRayInfo.BlueRayCoverTag());
        defaultTags.add(new BlueRayInfo.BlueRayCoverTag());
        defaultTags.add(new BlueRayInfo.BlueRayCoverTag());

        // Must exist before loadInfo below, which uses it immediately.
        homeApiService = new HomeApiService();

        // Passing false selects the full-page loading view for the first load.
        loadInfo(false);
    }

    @Override
    public void onDestroy() {
        defaultTags.clear();

        BusRegistry.InstanceHolder.instance.unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread by ThreadMode.MAIN.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        switch (event.tag) {
            // blueRayInfo stays null until getBlueRayInfo first succeeds, so these cases write
            // into it only once it has loaded.
            case "from_home_blueray_cover_update_to_others":
                // 更新同步光盘封面
                if (blueRayInfo != null) {
                    blueRayInfo.setImg(((BlueRayInfo) event.payload).getImg());
                }
                // Unlike loadInfo, the bound fields take the event's values without defaults, so
                // an empty value is shown as empty.
                coverUrl.set(((BlueRayInfo) event.payload).getImg());
                break;
            case "from_home_blueray_name_update_to_others":
                // 更新同步光盘名称
                if (blueRayInfo != null) {
                    blueRayInfo.setDiscName(((BlueRayInfo) event.payload).getDiscName());
                }
                discName.set(((BlueRayInfo) event.payload).getDiscName());
                break;
            case "from_home_blueray_desc_update_to_others":
                // 更新同步描述
                if (blueRayInfo != null) {
                    blueRayInfo.setDescribe(((BlueRayInfo) event.payload).getDescribe());
                }
                description.set(((BlueRayInfo) event.payload).getDescribe());
                break;
            // The payload is expected to be the new tag list. It is shown at once, and then
            // loadInfo(true) fetches the saved info behind a requesting dialog.
            case "from_home_blueray_tag_update_to_others":
                // 更新同步标签
                List<BlueRayInfo.BlueRayCoverTag> list = (List<BlueRayInfo.BlueRayCoverTag>) event.payload;
                if (blueRayInfo != null) {
                    blueRayInfo.setTagList(list);
                }
                tagList.set(list);
                loadInfo(true);
                break;
            default:
                break;
        }
    }

    public final void loadInfo(boolean isRefresh) {
        // A refresh shows a dialog over the current content. The first load and retry use the
        // full-page loading view.
        if (isRefresh) {
            showLoadingDialog(R.string.requesting);
        } else {
            showLoading();
        }

        homeApiService
                .getBlueRayInfo(discId.get())
                .compose(this.<BlueRayInfo>bindUntilEventDestroy())
                .subscribe(new Consumer<BlueRayInfo>() {
                    @Override
                    public void accept(BlueRayInfo blueRayInfo) throws Exception{
                        dismissAll();
                        dismissLoadingDialog();
                        // The received info replaces the stored one, so later bus events edit this
                        // latest copy.
                        BlueRayCoverViewModel.this.blueRayInfo = blueRayInfo;
                        coverUrl.set(TextUtils.isEmpty(blueRayInfo.getImg()) ? UriUtil.getUriForResourceId(R.drawable.home_blue_ray_default_head_big).toString() : blueRayInfo.getImg());
                        discName.set(TextUtils.isEmpty(blueRayInfo.getDiscName()) ? getString(R.string.home_blue_ray_edit_info_name_default) : blueRayInfo.getDiscName());
                        description.set(TextUtils.isEmpty(blueRayInfo.getDescribe()) ? getString(R.string.home_blue_ray_edit_info_desc_default) : blueRayInfo.getDescribe());
                        // A null or empty tag list falls back to defaultTags, so a disc with no
                        // tags shows the three blank tags built in onCreate.
                        tagList.set(blueRayInfo.getTagList() == null || blueRayInfo.getTagList().isEmpty() ? defaultTags : blueRayInfo.getTagList());
                    }
                }, new HttpExceptionHandler() {
                    // Both overloads run the same cleanup after the base handler.
                    @Override
                    public void accept(Object error) throws Exception {
                        super.accept((Throwable) error);
                        dismissAll();
                        dismissLoadingDialog();
                        showThrowable(true);
                    }

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        dismissAll();
                        dismissLoadingDialog();
                        showThrowable(true);
                    }
                });
    }

    @Override
    public void onRetryClick(View view) {
        // Retry repeats the first load with the full-page loading view.
        loadInfo(false);
    }
}
