/*
 * Shows one Blu-ray disc's header (cover, name, description and space usage) above a list of its
 * resources. The caller sets blueRayInfo before onCreate. onCreate derives every header field from
 * it, creates the API service, registers on the event bus and loads the listing for the empty
 * directory id. loadDirs fetches resources for the current keyword and a directory id into the
 * shared items list. The keyboard search passes parentDirId, while onCreate and retry pass the
 * empty id. Bus events keep the header in step with edits made elsewhere.
 */
package com.lorvito.home.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.cloud.request.HttpExceptionHandler;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.util.CommonUtils;

import com.lorvito.home.R;
import com.lorvito.home.api.IHomeApiService;
import com.lorvito.home.api.model.BlueRayInfo;
import com.lorvito.home.api.model.BlueRayResource;
import com.lorvito.home.service.HomeApiService;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

import org.greenrobot.eventbus.Subscribe;

import com.facebook.common.util.UriUtil;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class BlueRayCoverDirsViewModel extends BaseRecyclerViewModel {

    public final ObservableField<String> searchKeyword = new ObservableField<>();
    public final ObservableBoolean isSelected = new ObservableBoolean();
    /**
     * Must be set before onCreate, because onCreate and the event handler dereference it directly.
     */
    public final ObservableField<BlueRayInfo> blueRayInfo = new ObservableField<>();
    public final ObservableField<String> coverUrl = new ObservableField<>();
    public final ObservableField<String> discName = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();
    public final ObservableInt usedSpacePercent = new ObservableInt();
    public final ObservableField<String> freeSpaceText = new ObservableField<>();
    public final ObservableField<String> totalSpaceText = new ObservableField<>();
    /**
     * Directory id passed to loadDirs by the keyboard search; nothing in this class assigns it.
     */
    public final ObservableField<String> parentDirId = new ObservableField<>();

    public IHomeApiService homeApiService;

    /**
     * On the keyboard's search action it closes the keyboard and reloads the list for the current
     * keyword within parentDirId, replacing old items. Returning false leaves the event
     * unconsumed.
     */
    public TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 收起键盘
                closeKeyBoard();
                loadDirs(true, true, parentDirId.get());
            }
            return false;
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Must exist before loadDirs at the end of onCreate, which calls it at once.
        homeApiService = new HomeApiService();
        BusRegistry.InstanceHolder.instance.register(this);

        // An empty image, name or description falls back to a default drawable URI or a hint
        // string. The used percentage below is computed in float and then truncated: used 1 of
        // total 3 gives 33.3, stored as 33. A total of 0 gives NaN, which becomes 0, when used is
        // 0, and Infinity, which becomes Integer.MAX_VALUE, otherwise.
        coverUrl.set(TextUtils.isEmpty(blueRayInfo.get().getImg())
                ? UriUtil.getUriForResourceId(R.drawable.home_blue_ray_default_head_big).toString() : blueRayInfo.get().getImg());
        discName.set(CommonUtils.isEmpty(blueRayInfo.get().getDiscName())
                ? getString(R.string.home_blue_ray_edit_info_name_hint) : blueRayInfo.get().getDiscName());
        description.set(TextUtils.isEmpty(blueRayInfo.get().getDescribe())
                ? getString(R.string.home_blue_ray_edit_info_desc_hint) : blueRayInfo.get().getDescribe());

        // 已使用空间百分比（十进制）
        usedSpacePercent.set((int) ((float) blueRayInfo.get().getUsedSpace() * 100 / blueRayInfo.get().getTotalSpace()));
        // 剩余空间
        freeSpaceText.set(CommonUtils.formatFileSize(blueRayInfo.get().getTotalSpace() - blueRayInfo.get().getUsedSpace()));
        // 总空间
        totalSpaceText.set(CommonUtils.formatFileSize(blueRayInfo.get().getTotalSpace()));

        // Starts from the empty directory id, the same one retry uses.
        loadDirs(true, true, "");
    }

    @Override
    public void onDestroy() {
        BusRegistry.InstanceHolder.instance.unregister(this);
        super.onDestroy();
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, where the observable fields are set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        switch (event.tag) {
            // The payload is cast without a null check. An empty image is stored as is, and
            // the cover URL then falls back to the default drawable, as in onCreate.
            case "from_home_blueray_cover_update_to_others":
                // 更新同步光盘封面
                blueRayInfo.get().setImg(((BlueRayInfo) event.payload).getImg());
                coverUrl.set(TextUtils.isEmpty(((BlueRayInfo) event.payload).getImg())
                        ? UriUtil.getUriForResourceId(R.drawable.home_blue_ray_default_head_big).toString() : ((BlueRayInfo) event.payload).getImg());
                break;
            case "from_home_blueray_name_update_to_others":
                // 更新同步光盘名称
                blueRayInfo.get().setDiscName(((BlueRayInfo) event.payload).getDiscName());
                // Unlike onCreate, name and description are copied without the hint fallback, so
                // an empty value from the event is shown as empty.
                discName.set(((BlueRayInfo) event.payload).getDiscName());
                break;
            case "from_home_blueray_desc_update_to_others":
                // 更新同步描述
                blueRayInfo.get().setDescribe(((BlueRayInfo) event.payload).getDescribe());
                description.set(((BlueRayInfo) event.payload).getDescribe());
                break;
            // Any other tag, including the tag-list update, is ignored here.
            default:
                break;
        }
    }

    @Override
    public int getItemClickVariableId() {
        return 0;
    }

    @Override
    public int getItemLayoutRes(int i) {
        return R.layout.item_home_blue_ray_dirs;
    }

    @Override
    public int getItemVariableId(int i) {
        return 58;
    }

    @Override
    public void onRetryClick(View view) {
        loadDirs(true, true, "");
    }

    @Override
    public void onItemClickHandler(View view, Object o) {
        BlueRayResource blueRayResource = (BlueRayResource) o;

    }

    @Override
    public void onItemBindHandler(ItemBinding itemBinding, int position, Object item) {

        // Runs for each item as it binds, and the cast expects every item to be a BlueRayResource.
        BlueRayResource blueRayResource = (BlueRayResource) item;
        super.onItemBindHandler(itemBinding, position, blueRayResource);
        // The first item hides its top line and the last hides its bottom line, so a single item
        // hides both. With 3 items, position 0 hides the top line and position 2 hides the bottom
        // line.
        if (0 == position) {
            blueRayResource.setHideTopLine(true);
        }

        if (items.size() - 1 == position) {
            blueRayResource.setHideBottomLine(true);
        }
    }

    /**
     * Requests resources under dirId filtered by the current searchKeyword. showProgress chooses
     * whether an indicator appears, and clearOld whether the results replace the items.
     */
    public void loadDirs(boolean showProgress, final boolean clearOld, String dirId) {
        if (showProgress) {
            // Uses the full-page loading view when nothing is listed yet, and a dialog over the
            // existing list otherwise.
            if (items.isEmpty()) {
                showLoading();
            } else {
                showLoadingDialog();
            }
        }
        homeApiService.listBlueRayResources(searchKeyword.get()
                , dirId).compose(this.<List<BlueRayResource>>bindUntilEventDestroy()).subscribe(blueRayResources -> {
            if (clearOld) {
                items.clear();
            }
            items.addAll(blueRayResources);
            dismissAll();
            dismissLoadingDialog();
            // Emptiness is checked after merging, so with clearOld false an empty response keeps
            // the old items and shows no empty view.
            if (items.isEmpty()) {
                showEmpty(R.string.home_blue_ray_cover_empty, R.drawable.home_blue_ray_not_connected_cd_rom);
            }
        }, new HttpExceptionHandler() {
            // Both error overloads do the same cleanup after the base handler runs.
            @Override
            public void accept(Object error) throws Exception {
                super.accept((Throwable) error);
                dismissAll();
                dismissLoadingDialog();
                showThrowableIfNeed();
            }

            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                dismissAll();
                dismissLoadingDialog();
                showThrowableIfNeed();
            }
        });


    }
}
