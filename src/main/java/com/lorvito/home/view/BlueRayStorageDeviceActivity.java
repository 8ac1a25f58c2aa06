/*
 * Runs the Blu-ray disc screen: a resource list above a footer WebView that plays a video, plus a
 * count-down button. onCreate first injects the routed type and hands it to the view model's
 * pendingAction. It then configures the web view and registers four property callbacks on
 * view-model flags: rightPanelVisible opens the popup menu, retryRequested reloads the video,
 * burnPending pauses the page and toolbarVisible resumes and reloads it. Only after that does it
 * call loadVideo. Menu items switch the list style, sort the items or enter select mode, and
 * onDestroy removes every callback that onCreate added.
 */
package com.lorvito.home.view;

import android.content.res.Configuration;
import android.databinding.Observable;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.PopupMenu;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.service.WebDavApiService;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;
import com.lorvito.library.view.BaseDialogAndWebviewActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

import app.util.CommonUtils;
import app.utils.AppUtils;
import app.ui.ActivityWebChromeClient;
import web.ActivityWebViewClient;
import app.home.callbacks.BlueRayStorageDeviceMenuDismissListener;
import app.databinding2.BlueRayStorageDeviceBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import sort.ResourceNameComparator;
import sort.ResourceTimeComparator;
import sort.ResourceTypeComparator;

import java.lang.reflect.Method;

/**
 * describe: 蓝光展示主界面
 */
@Route(path = "/home/home_blue_ray_storage_device")
public class BlueRayStorageDeviceActivity extends BaseDialogAndWebviewActivity {

    /**
     * Set by ARouter.inject in onCreate from the "type" extra, then copied into the view model's
     * pendingAction.
     */
    @Autowired(name = "type")
    public int type;

    /**
     * Built the first time rightPanelVisible turns true and reused for every later show.
     */
    public PopupMenu popupMenu;
    /**
     * The callbacks are kept as fields so onDestroy can remove the exact instances it added.
     */
    public Observable.OnPropertyChangedCallback initCallback;
    public Observable.OnPropertyChangedCallback pauseCallback;
    public Observable.OnPropertyChangedCallback reloadCallback;
    public Observable.OnPropertyChangedCallback menuCallback;

    @Override
    public BaseViewModel getViewModel() {
        // Every method here casts viewModel to BlueRayStorageDeviceViewModel, so this must keep
        // returning that type.
        return getViewModelByProviders(BlueRayStorageDeviceViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_blue_ray_storage_device;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance();
        // Injection has to come before the next line; otherwise pendingAction would receive the
        // field's default 0 instead of the intent value.
        ARouter.getInstance().inject(this);
        ((BlueRayStorageDeviceViewModel) viewModel).pendingAction.set(type);
        AppUtils.addScrollListener(((BlueRayStorageDeviceBinding) binding).containedListBinding.recyclerView);

        // Fills the inherited webView and customViewContainer fields; loadVideo and the callbacks
        // use webView directly, so this must happen before them.
        webView = ((BlueRayStorageDeviceBinding) binding).containedFooterBinding.webView;
        customViewContainer = ((BlueRayStorageDeviceBinding) binding).frameLayout;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        if (webView != null) {
            webView.setScrollbarFadingEnabled(true);
            webView.setDownloadListener(new ExternalDownloadListener(null));
            WebSettings webSettings = webView.getSettings();
            webSettings.setBuiltInZoomControls(false);
            webSettings.setDomStorageEnabled(true);
            webSettings.setUseWideViewPort(false);
            webSettings.setSupportZoom(false);
            try {
                webSettings.setJavaScriptEnabled(true);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            webSettings.setAllowFileAccess(true);
            // Network images are blocked on every API level except KitKat; on API 21, for example,
            // this passes true.
            webSettings.setBlockNetworkImage(Build.VERSION.SDK_INT != Build.VERSION_CODES.KITKAT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Mixed content mode is only available from Lollipop on; with NEVER_ALLOW, an
                // HTTPS page will not load HTTP subresources.
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
            // 根据缓存模式设置缓存
            if (keepCache) {
                // When keepCache is set, it uses normal caching plus database and app cache,
                // capped at 1024*1024*10 = 10,485,760 bytes; otherwise every load skips the cache.
                webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
                webSettings.setDatabaseEnabled(true);
                webSettings.setAppCacheEnabled(true);
                webSettings.setAppCacheMaxSize(1024 * 1024 * 10);
            } else {
                webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            }
            webView.setWebChromeClient(new ActivityWebChromeClient(this));
            webView.setWebViewClient(new ActivityWebViewClient(this, webSettings));
            webView.setSaveEnabled(false);
        }

        ((BlueRayStorageDeviceBinding) binding).containedFooterBinding.countDownButton
                .setFinishTxt(getString(R.string.home_blue_ray_storage_device_close_video));
        ((BlueRayStorageDeviceBinding) binding).containedFooterBinding.countDownButton
                .setTickBackgroundColor(Color.TRANSPARENT);
        ((BlueRayStorageDeviceBinding) binding).containedFooterBinding.countDownButton
                .startCountDown();
        // 菜单的监听
        menuCallback = new Observable.OnPropertyChangedCallback() {
            // Fires on any change of rightPanelVisible but acts only when it became true, so
            // resetting it to false below is a no-op here.
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                if (((BlueRayStorageDeviceViewModel) getMenuViewModel(BlueRayStorageDeviceActivity.this)).rightPanelVisible.get()) {
                    if (popupMenu == null) {
                        popupMenu = new PopupMenu(BlueRayStorageDeviceActivity.this,
                                ((BlueRayStorageDeviceBinding) binding).titleBar.getRightImg(), Gravity.BOTTOM);
                        popupMenu.inflate(R.menu.home_fileshare_menu);
                        popupMenu.setOnMenuItemClickListener(item -> handleMenuItem(item));
                        popupMenu.setOnDismissListener(new BlueRayStorageDeviceMenuDismissListener(BlueRayStorageDeviceActivity.this));
                        Menu menu = popupMenu.getMenu();
                        try {
                            // Calls the internal MenuBuilder method through reflection so that
                            // item icons are shown; if the lookup fails, the exception is caught
                            // and the menu still works.
                            Class<?> clazz = Class.forName("com.android.internal.view.menu.MenuBuilder");
                            Method m = clazz.getDeclaredMethod("setOptionalIconsVisible", boolean.class);
                            m.setAccessible(true);
                            m.invoke(menu, true);
                        } catch (Exception e) {
                            e.toString();
                        }
                    }
                    // If there are no items, or discEjected is true, it shows a "function
                    // unavailable" toast and resets rightPanelVisible to false, so the next tap
                    // can set it true and trigger this again.
                    if (!((BlueRayStorageDeviceViewModel) viewModel).hasItems.get()
                            || ((BlueRayStorageDeviceViewModel) viewModel).discEjected.get()) {
                        CommonUtils.showToast(BlueRayStorageDeviceActivity.this, R.string.func_unavailable);
                        ((BlueRayStorageDeviceViewModel) viewModel).rightPanelVisible.set(false);
                        return;
                    }
                    popupMenu.show();
                }
            }
        };

        ((BlueRayStorageDeviceViewModel) viewModel).rightPanelVisible.addOnPropertyChangedCallback(menuCallback);
        // 重试的监听
        initCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                // On a retry request it clears burnPending (the pause callback then sees false and
                // does nothing), resets retryRequested, and loads the video again.
                if (((BlueRayStorageDeviceViewModel) getInitViewModel(BlueRayStorageDeviceActivity.this)).retryRequested.get()) {
                    ((BlueRayStorageDeviceViewModel) viewModel).burnPending.set(false);
                    ((BlueRayStorageDeviceViewModel) viewModel).retryRequested.set(false);
                    loadVideo();
                }
            }
        };
        ((BlueRayStorageDeviceViewModel) viewModel).retryRequested.addOnPropertyChangedCallback(initCallback);
        // 暂停和重新读盘的监听
        pauseCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                // A pending burn pauses the page's playback and clears discEjected; the loading
                // state is shown only if a burn is already running.
                if (((BlueRayStorageDeviceViewModel) getPauseViewModel(BlueRayStorageDeviceActivity.this)).burnPending.get()) {
                    webView.onPause();// 暂停网页中正在播放的视频
                    ((BlueRayStorageDeviceViewModel) viewModel).discEjected.set(false);
                    if (((BlueRayStorageDeviceViewModel) viewModel).burning.get()) {
                        ((BlueRayStorageDeviceViewModel) viewModel).showLoading();
                    }
                }
            }
        };
        ((BlueRayStorageDeviceViewModel) viewModel).burnPending.addOnPropertyChangedCallback(pauseCallback);
        // 重新加载网页
        reloadCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                // Reverses the pause: it marks the disc as ejected again, clears burnPending,
                // resumes and reloads the page, then resets toolbarVisible so the next true
                // triggers it again.
                if (((BlueRayStorageDeviceViewModel) getReloadViewModel(BlueRayStorageDeviceActivity.this)).toolbarVisible.get()) {
                    ((BlueRayStorageDeviceViewModel) viewModel).discEjected.set(true);
                    ((BlueRayStorageDeviceViewModel) viewModel).burnPending.set(false);
                    webView.onResume();
                    webView.reload();
                    ((BlueRayStorageDeviceViewModel) viewModel).toolbarVisible.set(false);
                }
            }
        };
        ((BlueRayStorageDeviceViewModel) viewModel).toolbarVisible.addOnPropertyChangedCallback(reloadCallback);

        // The first load runs after all four callbacks are registered, so any flag changes made
        // while loading reach them.
        loadVideo();
    }

    /**
     * Dispatches by item id and returns false in every case. viewStyle 1 means list and 2 means
     * tile, and each is followed by notifyDataSetChanged to redraw. Sorting is skipped on an empty
     * list and wraps the sort in the loading dialog. File selection turns on select mode with
     * nothing selected.
     */
    public boolean handleMenuItem(MenuItem item) {
        // 处理菜单子项
        int id = item.getItemId();
        if (R.id.menu_list_show == id) {
            BlueRayStorageDeviceViewModel model = (BlueRayStorageDeviceViewModel) viewModel;
            model.viewStyle.set(1);
            model.adapter.notifyDataSetChanged();
        } else if (R.id.menu_tile_show == id) {
            BlueRayStorageDeviceViewModel model = (BlueRayStorageDeviceViewModel) viewModel;
            model.viewStyle.set(2);
            model.adapter.notifyDataSetChanged();
        } else if (R.id.menu_order_by_name == id) {
            BlueRayStorageDeviceViewModel model = (BlueRayStorageDeviceViewModel) viewModel;
            if (!model.items.isEmpty()) {
                model.showLoadingDialog();
                model.sortItems(new ResourceNameComparator());
                model.dismissLoadingDialog();
            }
        } else if (R.id.menu_order_by_time == id) {
            BlueRayStorageDeviceViewModel model = (BlueRayStorageDeviceViewModel) viewModel;
            if (!model.items.isEmpty()) {
                model.showLoadingDialog();
                model.sortItems(new ResourceTimeComparator());
                model.dismissLoadingDialog();
            }
        } else if (R.id.menu_order_by_type == id) {
            BlueRayStorageDeviceViewModel model = (BlueRayStorageDeviceViewModel) viewModel;
            if (!model.items.isEmpty()) {
                model.showLoadingDialog();
                model.sortItems(new ResourceTypeComparator());
                model.dismissLoadingDialog();
            }
        } else if (R.id.menu_file_chose == id) {
            ((BlueRayStorageDeviceViewModel) viewModel).selectMode.set(true);
            ((BlueRayStorageDeviceViewModel) viewModel).setAllSelected(false);
        }
        return false;
    }

    /**
     * With no network it only shows the no-network state. Online, it turns on wide viewport and
     * overview mode (overriding the false set in onCreate), loads the video link from resources,
     * creates either API service if it is null, reads the disc and sets discEjected to true.
     */
    public final void loadVideo() {
        if (CommonUtils.isNetworkAvailable(this)) {
            //加载出视频
            ((BlueRayStorageDeviceViewModel) viewModel).showLoading();
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.loadUrl(getString(R.string.home_blue_ray_storage_device_video_link));
            if (((BlueRayStorageDeviceViewModel) viewModel).baseApiService == null) {
                ((BlueRayStorageDeviceViewModel) viewModel).baseApiService = new BaseBusinessLogicApiService();
            }
            if (((BlueRayStorageDeviceViewModel) viewModel).webDavApiService == null) {
                ((BlueRayStorageDeviceViewModel) viewModel).webDavApiService = new WebDavApiService();
            }
            // 读盘
            ((BlueRayStorageDeviceViewModel) viewModel).readDisc(false);
            ((BlueRayStorageDeviceViewModel) viewModel).discEjected.set(true);
        } else {
            ((BlueRayStorageDeviceViewModel) viewModel).showNoNet();
        }
    }

    /**
     * These static getters all return the same viewModel instance; the anonymous callbacks reach
     * the view model through them.
     */
    public static BaseViewModel getMenuViewModel(BlueRayStorageDeviceActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getPauseViewModel(BlueRayStorageDeviceActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getReloadViewModel(BlueRayStorageDeviceActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getDefaultViewModel(BlueRayStorageDeviceActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getInitViewModel(BlueRayStorageDeviceActivity activity) {
        return activity.viewModel;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait shows the footer with the web view and count-down button, and landscape hides
        // it; any other orientation value leaves its visibility unchanged.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT://竖屏
                ((BlueRayStorageDeviceBinding) binding).containedFooterBinding.footerLayout.setVisibility(View.VISIBLE);
                break;
            case Configuration.ORIENTATION_LANDSCAPE://横屏
                ((BlueRayStorageDeviceBinding) binding).containedFooterBinding.footerLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each removal matches an add in onCreate on the same observable, so the view model stops
        // holding callbacks that reference this activity.
        if (menuCallback != null) {
            ((BlueRayStorageDeviceViewModel) viewModel).rightPanelVisible.removeOnPropertyChangedCallback(menuCallback);
        }
        if (initCallback != null) {
            ((BlueRayStorageDeviceViewModel) viewModel).retryRequested.removeOnPropertyChangedCallback(initCallback);
        }
        if (pauseCallback != null) {
            ((BlueRayStorageDeviceViewModel) viewModel).burnPending.removeOnPropertyChangedCallback(pauseCallback);
        }
        if (reloadCallback != null) {
            ((BlueRayStorageDeviceViewModel) viewModel).toolbarVisible.removeOnPropertyChangedCallback(reloadCallback);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // While a burn is pending, the page's video stays paused when the screen comes back to the
        // front.
        if (((BlueRayStorageDeviceViewModel) viewModel).burnPending.get()) {
            webView.onPause();// 暂停网页中正在播放的视频
        }
    }
}
