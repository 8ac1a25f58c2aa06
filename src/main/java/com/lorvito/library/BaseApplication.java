/*
 * Application subclass that localizes its base context at attach time and then tracks activities.
 * attachBaseContext picks the saved or system locale and, on devices of one manufacturer, stops
 * the finalizer watchdog by reflection. onCreate sets the static instance, initializes the base
 * modules and registers ActivityLifecycleListener. That listener keeps activityStack in creation
 * order, relocalizes each new activity, and counts started activities so ListenerRegistry
 * listeners hear onOpen and onClose when that count leaves or returns to zero. getTopActivity and
 * the finish helpers read that stack.
 */
package com.lorvito.library;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import app.manager.ListenerRegistry;
import app.manager.LocaleManager;
import app.net.HttpManager;
import app.share2.ShareConfig;

import com.lorvito.library.config.ModuleApplicationManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Stack;

import util.DeviceUtils;

public class BaseApplication extends Application {

    /**
     * application instance
     */
    public static BaseApplication instance;

    public Stack<Activity> activityStack;

    public BaseApplication() {
    }

    /**
     * Runs before onCreate and reads the preference from the passed base context itself;
     * onActivityCreated later applies the same empty-or-"allow-system" fallback through
     * LocaleManager.
     */
    @Override
    public void attachBaseContext(Context base) {
        // 读取保存的语言，未设置或跟随系统时使用系统的语言
        String savedLanguage = base.getSharedPreferences("spCache", Context.MODE_PRIVATE).getString("language_mode", "");
        // 将语言代码转换为 Locale
        Locale myLocale = LocaleManager.SingletonHolder.INSTANCE.toLocale(
                TextUtils.isEmpty(savedLanguage) || "allow-system".equals(savedLanguage)
                        ? LocaleManager.SingletonHolder.INSTANCE.getSystemLanguage() : savedLanguage);

        Resources res = base.getResources();
        Configuration conf = res.getConfiguration();

        int sdkInt = Build.VERSION.SDK_INT;
        conf.setLocale(myLocale);
        // From API 24 the locale also goes into a LocaleList, and base is replaced by a context
        // built from conf, so super.attachBaseContext gets the localized context; on older
        // releases the original base is kept.
        if (sdkInt >= 24) {
            LocaleList localeList = new LocaleList(myLocale);
            conf.setLocales(localeList);
            base = base.createConfigurationContext(conf);
        }
        // Runs on both paths and updates the original base's Resources in place with the same
        // configuration.
        res.updateConfiguration(conf, res.getDisplayMetrics());


        // Must precede MultiDex.install(this), which reads from this application as a context and
        // so needs the base attached first.
        super.attachBaseContext(base);
        MultiDex.install(this);

        // OPPO 设备上通过反射停止 FinalizerWatchdogDaemon
        String manufacturer = DeviceUtils.getManufacturer();
        // TextUtils.isEmpty covers null too, and the name is upper-cased so that any casing of the
        // brand matches.
        if (!TextUtils.isEmpty(manufacturer)) {
            if (manufacturer.toUpperCase().contains("OPPO")) {
                // Loads the daemon class, looks up stop on its superclass and calls it on the
                // static INSTANCE; any Throwable, such as from a runtime lacking one of these
                // members, is printed and startup carries on.
                try {
                    Class<?> daemons = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
                    Method method = daemons.getSuperclass().getDeclaredMethod("stop");
                    method.setAccessible(true);

                    Field field = daemons.getDeclaredField("INSTANCE");
                    field.setAccessible(true);
                    method.invoke(field.get(null));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds one context for the new configuration's language and passes that same context to both
     * HttpManager and ShareConfig.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        newConfig.locale.getLanguage();
        Context context = LocaleManager.SingletonHolder.INSTANCE.createLocalizedContext(this, newConfig.locale.getLanguage());
        HttpManager.getInstance().setContext(context);
        ShareConfig.setContext(context);
    }

    /**
     * Null before onCreate has built the stack, or when no activity is alive.
     */
    public Activity getTopActivity() {
        if (activityStack == null || activityStack.isEmpty()) {
            return null;
        }
        return activityStack.lastElement();
    }

    /**
     * Finishes from bottom to top, then clears at once; the later onActivityDestroyed calls find
     * nothing to remove, which Stack.remove treats as a no-op.
     */
    public void finishAllActivities() {
        if (null != activityStack) {
            for (int i = 0; i < activityStack.size(); i++) {
                if (null != activityStack.get(i)) {
                    activityStack.get(i).finish();
                }
            }
            activityStack.clear();
        }
    }

    /**
     * 结束其它的Activity
     */
    public void finishOtherActivities(Activity curActivity) {
        if (null == activityStack) {
            return;
        }
        int size = activityStack.size();
        // Walks from top to bottom over a size fixed at the start; finish() leaves each entry in
        // place until onActivityDestroyed, so the indices hold. Matching is by reference, and
        // nothing is removed here.
        for (int index = 0; index < size; index++) {
            Activity activity = activityStack.get(size - index - 1);
            if (null != activity && activity != curActivity) {
                activity.finish();
            }
        }
    }

    /**
     * Spares every activity whose simple class name equals the argument exactly, so "MainActivity"
     * keeps all its instances; a null argument matches none, and all are finished.
     */
    public void finishActivitiesExceptClass(String string) {
        if (null == activityStack) {
            return;
        }
        int size = activityStack.size();
        for (int index = 0; index < size; index++) {
            Activity activity = activityStack.get(size - index - 1);
            if (!activity.getClass().getSimpleName().equals(string)) {
                activity.finish();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned before initBaseModule runs, so instance is non-null during module setup.
        instance = this;
        // 全局初始化依赖的模块
        ModuleApplicationManager.getInstance().initBaseModule(this);

        activityStack = new Stack<Activity>();
        activityLifecycleCallbacks = new ActivityLifecycleListener();
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    public int startedActivityCount = 0;
    public boolean inForeground;

    public ActivityLifecycleListener activityLifecycleCallbacks;

    public class ActivityLifecycleListener implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activityStack.add(activity);
            String activityClassName = activity.getLocalClassName();

            // 每个 activity  都要设置 language 在 activity onCreate 的时候，尽早重新设置该界面的语言代码
            String savedLanguage = LocaleManager.SingletonHolder.INSTANCE.getSavedLanguage();
            if (TextUtils.isEmpty(savedLanguage) || "allow-system".equals(savedLanguage)) {
                savedLanguage = LocaleManager.SingletonHolder.INSTANCE.getSystemLanguage();
            }
            LocaleManager.SingletonHolder.INSTANCE.setLanguage(activity, savedLanguage, false);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Example: A starts (0 to 1, onOpen), B starts (1 to 2), A stops (2 to 1), B stops (1
            // to 0, onClose). Listeners run before the increment here and after the decrement in
            // onActivityStopped.
            if (startedActivityCount == 0) {
                inForeground = true;

                // app 切换到前台
                for (ListenerRegistry.RegistryListener item : ListenerRegistry.SingletonHolder.INSTANCE.listeners) {
                    item.onOpen();
                }
            }
            startedActivityCount++;
            String activityClassName = activity.getLocalClassName();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            String activityClassName = activity.getLocalClassName();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            String activityClassName = activity.getLocalClassName();
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivityCount--;

            if (startedActivityCount == 0) {
                inForeground = false;

                // app 切换到后台
                for (ListenerRegistry.RegistryListener item : ListenerRegistry.SingletonHolder.INSTANCE.listeners) {
                    item.onClose();
                }
            }

            String activityClassName = activity.getLocalClassName();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            String activityClassName = activity.getLocalClassName();
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activityStack.remove(activity);
            String activityClassName = activity.getLocalClassName();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTerminate() {
        unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
        super.onTerminate();
    }
}
