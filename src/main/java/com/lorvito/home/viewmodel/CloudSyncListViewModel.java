/*
 * Lists the cloud sync accounts, giving entries of type "hcy" a fixed name and local icons, and
 * routes a tap to the login screen or the backup screen depending on the bind flag. It registers
 * on the event bus in onCreate and unregisters in onDestroy, and it closes itself when the
 * login-change event arrives. Each load is one request for the whole list: refresh and retry
 * reload it, and loadMore does nothing.
 */
package com.lorvito.home.viewmodel;

import android.view.View;

import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.cloud.request.HttpExceptionHandler;
import com.facebook.common.util.UriUtil;
import com.alibaba.android.arouter.launcher.ARouter;

import com.lorvito.home.R;
import com.lorvito.home.api.IHomeApiService;
import com.lorvito.home.api.model.CloudSync;
import com.lorvito.home.service.HomeApiService;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CloudSyncListViewModel extends BaseRefreshRecyclerViewModel {

    public IHomeApiService homeApiService;

    @Override
    public void onCreate() {
        super.onCreate();
        homeApiService = new HomeApiService();

        loadCloudSyncs(true, true, 1);

        BusRegistry.InstanceHolder.instance.register(this);
    }

    @Override
    public void onDestroy() {
        BusRegistry.InstanceHolder.instance.unregister(this);

        super.onDestroy();
    }

    /**
     * Runs on the main thread; any event with another tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        if ("from_home_cloud_sync_login_change_to_others".equals(event.tag)) {
            finish();
        }
    }

    @Override
    public int getItemVariableId(int viewType) {
        return 58;
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.item_home_cloud_sync;
    }

    @Override
    public int getItemClickVariableId() {
        return 60;
    }

    @Override
    public void onItemClickHandler(View itemView, Object item) {
        CloudSync cloudSync = (CloudSync) item;
        // Only 0 goes to the login route; any other value, such as 1, opens backup.
        if (cloudSync.getIsBind() == 0) {
            ARouter.getInstance().build("/home/home_cloud_sync_login")
                    .withSerializable("CloudSync", cloudSync)
                    .navigation();
        } else {
            ARouter.getInstance().build("/home/home_cloud_sync_backup")
                    .withSerializable("CloudSync", cloudSync)
                    .navigation();
        }
    }

    @Override
    public void refresh() {
        // useCache false skips the loading indicator here, whereas onCreate and onRetryClick pass
        // true to show one.
        loadCloudSyncs(false, true, 1);
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void onRetryClick(View view) {
        loadCloudSyncs(true, true, 1);
    }

    public void loadCloudSyncs(final boolean useCache, final boolean isRefresh, final int pageIndex) {
        if (useCache) {
            if (items.isEmpty()) {
                showLoading();
            } else {
                showLoadingDialog();
            }
        }

        // Composed with bindUntilEventDestroy, which ties the request's lifetime to this view
        // model's destroy event.
        homeApiService.listCloudSyncs()
                .compose(bindUntilEventDestroy())
                .subscribe(cloudSyncs -> {
                    if (isRefresh) {
                        items.clear();
                    }

                    for (CloudSync cloudSync : cloudSyncs) {
                        // Entries of type "hcy" get a fixed display name and local drawable URIs
                        // for both icons, in place of what the server sent; other types keep their
                        // own.
                        if ("hcy".equals(cloudSync.getType())) {
                            cloudSync.setName("中国移动网盘");
                            cloudSync.setIconCircle(UriUtil.getUriForResourceId(R.drawable.home_cloud_sync_hecaiyun_circle).toString());
                            cloudSync.setIcon(UriUtil.getUriForResourceId(R.drawable.home_cloud_sync_hecaiyun).toString());
                        }
                    }
                    // Items are added before the loading state closes, so showEmptyIfNeed sees the
                    // new list.
                    items.addAll(cloudSyncs);
                    startLoading();
                    dismissAll();
                    dismissLoadingDialog();
                    showEmptyIfNeed();
                }, new HttpExceptionHandler() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failure closes the loading state the same way success does but leaves
                        // the items as they were.
                        super.accept(throwable);

                        startLoading();
                        dismissAll();
                        dismissLoadingDialog();
                        showThrowableIfNeed();
                    }
                });
    }
}
