/*
 * Screen for switching the app server and the theme. onCreate fills the list from the user_app_url
 * resource and shows the current URL and theme text. Picking a row wipes cached prefs and disk
 * data, logs the user out, points HttpManager at the chosen URL, closes other activities and opens
 * the login screen. The theme button toggles day and night and saves the mode under "theme_mode".
 */
package com.lorvito.user.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v7.app.AppCompatDelegate;
import android.text.TextUtils;
import android.view.View;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.user.R;
import com.lorvito.user.model.SwitchUrl;

import app.cache.CacheManager;
import app.data.service.SearchHistoryService;
import app.data.service.UserManager;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.manager.IndexRegistry;
import app.net.HttpManager;
import app.net.OperLogUploader;
import app.net.ServerConfig;
import app.net.UserSettings;
import com.alibaba.android.arouter.launcher.ARouter;

public class SwitchUrlViewModel extends BaseRecyclerViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> envName = new ObservableField<>();
    public final ObservableField<String> appUrl = new ObservableField<>();
    public final ObservableField<String> themeModeText = new ObservableField<>();
    public final ObservableBoolean loading = new ObservableBoolean();

    public String[] themeModes;

    @Override
    public void onCreate() {
        super.onCreate();
        envName.set(ServerConfig.DEFAULT_URL);
        // Falls back to the built-in address when no URL has been saved.
        appUrl.set(CacheManager.getInstance().getString(Cacheable.CACHETYPE.SHARE_PREFS, "app_url",
                "http://app-server.example:8888"));
        String[] appUrls = getAppContext().getResources().getStringArray(R.array.user_app_url);
        if (appUrls.length > 0) {
            String[] parts;
            for (int i = 0; i < appUrls.length; i++) {
                if (appUrls[i].contains("-")) {
                    parts = appUrls[i].split("-", 2);
                    SwitchUrl switchUrl = new SwitchUrl();
                    switchUrl.setTitle(parts[0]);
                    switchUrl.setContent(parts[1]);
                    items.add(switchUrl);
                }
            }
        }
        themeModes = getAppContext().getResources().getStringArray(R.array.user_mine_theme_modes);
        // The default -1 matches AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM and shows
        // themeModes[0].
        updateThemeModeText(CacheManager.getInstance().getInt(Cacheable.CACHETYPE.SHARE_PREFS, "theme_mode", -1));
        loading.set(false);
    }

    @Override
    public int getItemClickVariableId() {
        return 60;
    }

    @Override
    public int getItemVariableId(int position) {
        // Position is ignored: every row uses the same binding variable and the single layout
        // below.
        return 58;
    }

    @Override
    public int getItemLayoutRes(int position) {
        return R.layout.item_user_switch_url;
    }

    @Override
    public void onItemClickHandler(View view, Object data) {
        String appUrl = ((SwitchUrl) data).getContent();
        // An empty content returns before anything is cleared.
        if (TextUtils.isEmpty(appUrl)) {
            return;
        }
        // Clearing prefs first and writing app_url afterwards keeps the new URL; the reverse order
        // would erase it. This clear also drops the saved theme_mode.
        CacheManager.getInstance().clear(Cacheable.CACHETYPE.SHARE_PREFS);
        CacheManager.getInstance().clear(Cacheable.CACHETYPE.DISK);
        CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS, "app_url", appUrl);
        //停止所有下载任务
        UpDownloadManager.getInstance().pauseAll();
        //清空磁盘缓存
        CacheManager.getInstance().clear(Cacheable.CACHETYPE.DISK);
        HttpManager.getInstance().clearCookies();
        //清除用户信息
        UserManager.getInstance().logout();
        // Besides UserManager.logout, the in-memory token and nextCloudPwd and the stored
        // nextCloudPwd are reset to empty.
        UserSettings.getInstance().token = "";
        UserSettings.getInstance().nextCloudPwd = "";
        CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS, "nextCloudPwd", "");
        SearchHistoryService.getInstance().clearHistory();
        // Other screens are told of the logout before HttpManager is re-initialized with the new
        // base URL.
        BusRegistry.InstanceHolder.instance.post(new Event("from_user_logout_to_all"));
        OperLogUploader.getInstance().logRepository = null;
        HttpManager.getInstance().init(getAppContext(), appUrl);
        BaseApplication application = BaseApplication.instance;
        // The top activity is passed as the one to keep; this screen then finishes itself after
        // routing to login.
        application.finishOtherActivities(application.getTopActivity());
        ARouter.getInstance().build("/user/login")
                .navigation();
        finish();
    }

    @SingleClick
    public void onThemeModeClick(View view) {
        // Toggles between explicit night and day. Any other theme mode switches to night.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        // Reading the mode back stores exactly what AppCompatDelegate now holds: 2 after switching
        // to night, 1 after switching to day.
        int mode = AppCompatDelegate.getDefaultNightMode();
        CacheManager.getInstance().putInt(Cacheable.CACHETYPE.SHARE_PREFS, "theme_mode", mode);
        updateThemeModeText(mode);
    }


    public final void updateThemeModeText(int mode) {
        // The values are AppCompatDelegate modes: 1 (MODE_NIGHT_NO) shows themeModes[2], 2
        // (MODE_NIGHT_YES) shows themeModes[1], and -1 or any other value shows themeModes[0], so
        // the array needs three entries.
        switch (mode) {
            case 1:
                themeModeText.set(themeModes[2]);
                break;
            case 2:
                themeModeText.set(themeModes[1]);
                break;
            default:
                themeModeText.set(themeModes[0]);
                break;
        }
    }

}
