/*
 * Switches the app's language between Chinese and English by rewriting the Resources
 * configuration, and decides which language to use. The saved "language_mode" preference is used
 * unless it is empty or "allow-system"; in that case the system language decides. Language-change
 * listeners are kept in one shared instance, reached through SingletonHolder.INSTANCE, and
 * notifyLanguageChanged tells them of a new language.
 */
package app.manager;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.support.v4.os.ConfigurationCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.lorvito.aptapi.cacheable.Cacheable;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import app.cache.CacheManager;

public class LocaleManager {
    public List<LanguageChangeListener> listeners;

    private LocaleManager() {
        listeners = new LinkedList<>();
    }

    /**
     * Updates the application context's resources in place. On N and above it returns a new
     * configuration context; below N it returns the ctx argument itself.
     */
    public Context createLocalizedContext(Context ctx, String lang) {
        Context appCtx = ctx.getApplicationContext();
        Locale locale = toLocale(lang);
        Resources res = appCtx.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        int version = Build.VERSION.SDK_INT;
        conf.setLocale(locale);
        if (version >= Build.VERSION_CODES.N){
            //noinspection NewApi
            conf.setLocales(new LocaleList(locale));
            res.updateConfiguration(conf,dm);
            return appCtx.createConfigurationContext(conf);
        }else {
            res.updateConfiguration(conf,dm);
        }
        return ctx;
    }

    public String getSavedLanguage() {
        return
        CacheManager.getInstance().getString(Cacheable.CACHETYPE.SHARE_PREFS, "language_mode");
    }
    /**
     * Only a "zh" prefix maps to Chinese; every other code, e.g. "fr", maps to English. A null
     * lang throws NullPointerException.
     */
    public final Locale toLocale(String lang){
        if (lang.startsWith("zh")){
            return Locale.CHINESE;
        }else {
            return Locale.ENGLISH;
        }
    }

    /**
     * Changes the given context's own resources. On N and above the context created here is not
     * kept; the lasting change comes from updateConfiguration.
     */
    public void setLanguage(Context ctx, String lang, boolean handleCtxRecreate) {
        Locale locale = toLocale(lang);
        Resources resources = ctx.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        int version = Build.VERSION.SDK_INT;
        config.setLocale(locale);
        if (version >= Build.VERSION_CODES.N){
            //noinspection NewApi
            config.setLocales(new LocaleList(locale));
            ctx.createConfigurationContext(config);
        }
        resources.updateConfiguration(config,dm);
        // Also applies the locale to the application context's resources; the returned context is
        // discarded.
        if (handleCtxRecreate){
            createLocalizedContext(ctx,lang);
        }
    }

    /**
     * Calls listeners in registration order; unlike add and remove, this loop is not synchronized.
     */
    public void notifyLanguageChanged(String lang){
        for (LanguageChangeListener listener : listeners) {
            listener.onLanguageChanged(lang);
        }
    }

    public synchronized void addListener(LanguageChangeListener l){
        if (!listeners.contains(l)){
            listeners.add(l);
        }
    }

    /**
     * For example, a saved "zh-CN" gives false, and "allow-system" with system language "en" gives
     * true.
     */
    public boolean shouldUseEnglish() {
        String lang = getSavedLanguage();
        if (!TextUtils.isEmpty(lang) && !"allow-system".equals(lang)){
        } else {
            lang = getSystemLanguage();
        }
        return !lang.startsWith("zh");

    }

    public String getSystemLanguage() {
        // Reads the device-wide configuration rather than the app's, so locale changes made by
        // setLanguage do not affect it.
        Configuration config = Resources.getSystem().getConfiguration();
        Locale locale = ConfigurationCompat.getLocales(config).get(0);
        return locale.getLanguage();
    }

    public synchronized void removeListener(LanguageChangeListener l) {
        if (listeners.contains(l)){
            listeners.remove(l);
        }
    }

    public interface LanguageChangeListener {
        void onLanguageChanged(String lang);
    }
    public static class SingletonHolder {
        public static final LocaleManager INSTANCE = new LocaleManager();
    }


}
