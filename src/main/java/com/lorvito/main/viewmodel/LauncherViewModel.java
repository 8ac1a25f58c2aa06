/*
 * Launch-screen view model that decides the first page. onCreate injects the user API and, for the
 * overseas edition, fetches time zones. routeToStartPage sends a logged-out user to login or to
 * the gesture-lock page, depending on the cached settings for the first stored user. A logged-in
 * user goes to the main page, unless a one-time token clean is due, in which case the user is
 * logged out and sent to login. Either way the launcher then finishes.
 */
package com.lorvito.main.viewmodel;

import android.content.Context;
import android.content.pm.PackageManager;
import android.databinding.ObservableBoolean;
import android.text.TextUtils;
import android.view.View;

import app.net.HttpManager;
import app.net.UserSettings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.database.model.User;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.user.api.IUserApiService;

import com.alibaba.android.arouter.launcher.ARouter;

import main.callback.ListResultConsumer;

import java.util.List;

import app.data.service.UserManager;
import app.cache.CacheManager;
import util.DeviceUtils;

public class LauncherViewModel extends BaseViewModel {
    @Autowired
    public IUserApiService userApiService;

    public final ObservableBoolean overseasEdition = new ObservableBoolean(false);

    public LauncherViewModel() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must run before the check below, since userApiService stays null until the
        // generated injector fills it.
        ARouter.getInstance().inject(this);

        // The time zone request is skipped when the service cannot be resolved. Its subscription
        // is tied to the destroy event.
        if (isOverseasEdition.get()) {
            if (userApiService != null) {
                userApiService.getTimezones()
                        .compose(bindUntilEventDestroy())
                        .subscribe(new ListResultConsumer(this));
            }
        }
    }

    public void routeToStartPage() {
        if (!UserManager.getInstance().isLoggedIn()) { // 未登录
            // Writing false here means a later logged-in launch reads false and skips the token
            // clean. The clean can only fire while this key has never been written, because the
            // read below defaults to true.
            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                    "launcher_clean_token", false);
            // 本地是否有手势密码，有则直接跳到手势密码页
            List<User> users = UserManager.getInstance().getUsersWithMobile();
            // Only the first user returned is checked. Keys join the prefix and the user id, so id
            // 42 gives "hasAppSettingGestureLock:42". The token key below has no colon and becomes
            // "gesture_token42".
            if (!users.isEmpty() && CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                    new StringBuilder("hasAppSettingGestureLock:").append(users.get(0).getUserId()).toString())) {
                boolean isOpenGestureLock = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                        new StringBuilder("isOpenGestureLock:").append(users.get(0).getUserId()).toString());
                String gestureToken = CacheManager.getInstance().getString(Cacheable.CACHETYPE.SHARE_PREFS,
                        new StringBuilder("gesture_token").append(users.get(0).getUserId()).toString());
                // The gesture page opens only when the lock is switched on and a token is stored;
                // otherwise the user goes to login.
                if (!isOpenGestureLock || TextUtils.isEmpty(gestureToken)) {
                    ARouter.getInstance().build("/user/login").navigation();
                } else {
                    ARouter.getInstance().build("/user/open_gesture_lock")
                            .withInt("open_gesturelock_from_activity", 0).navigation();
                }
            } else { // 无手势密码
                ARouter.getInstance().build("/user/login").navigation();
            }
        } else { // 已登录，判断是否需要清除token
            boolean isCleanToken = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                    "launcher_clean_token", true);
            // 读取并缓存应用版本号
            Context appContext = getAppContext();
            // versionCode is a static cache, so the package lookup runs only while it is still 0.
            // If the lookup fails, it stays 0 and is tried again on the next call.
            if (DeviceUtils.versionCode == 0 && appContext != null) {
                try {
                    DeviceUtils.versionCode = appContext.getPackageManager()
                            .getPackageInfo(appContext.getPackageName(), 16384).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // The clean path needs both the exact version code 3 and the never-written flag.
            if (DeviceUtils.versionCode == 3 && isCleanToken) {

                UserSettings.getInstance().token = "";
                UserManager.getInstance().logout();
                HttpManager.getInstance().clearCookies();
                // The flag is stored as false, so this clean runs at most once.
                CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                        "launcher_clean_token", false);

                ARouter.getInstance().build("/user/login").navigation();
            } else {
                ARouter.getInstance().build("/main/main").navigation();
            }
        }

        // finish runs after every branch, so the launcher never stays on the back stack behind the
        // page it opened.
        finish();
    }

    @SingleClick(10000L)
    public void onGoClick(View view) {
        routeToStartPage();
    }
}
