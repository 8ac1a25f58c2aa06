/*
 * Stores objects as JSON strings in SharedPreferences files chosen per unique-key scope. getPrefs
 * asks CacheManager's key provider for a scope key, then opens or reuses the file "pri_data_" +
 * key through prefsByKey. An empty key falls back to the instance already cached under defaultKey.
 * getObject and getObjectByType read and parse with Gson, and putObject serializes and commits
 * synchronously. context and defaultKey are only read here, so they must be assigned before
 * getPrefs first needs them.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

import app.cache.CacheManager;

public class SharedPrefsCache {
    public String defaultKey;

    public Context context;

    /**
     * Caches one SharedPreferences per scope key, so each file is opened once and reused.
     */
    public Map<String, SharedPreferences> prefsByKey = new HashMap<>();

    /**
     * 获取json对象
     *
     * @param key        存储的key
     * @param cls        转换的类型
     * @param uniqueKey  唯一标识
     * @param <T>        解析后的对象
     */
    public <T> T getObject(String key, Cacheable.UNIQUE_KEY_TYPE uniqueKey, Class<T> cls) {
        Gson gson = new Gson();
        T t = null;
        // A missing or empty value returns null. Malformed JSON is printed and also returns null,
        // while exceptions other than JsonSyntaxException propagate.
        String data = getPrefs(uniqueKey).getString(key, "");
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            t = gson.fromJson(data, cls);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * 获取json对象
     *
     * @param key        存储的key
     * @param type        转换的类型
     * @param uniqueKey  唯一标识
     * @param <T>        解析后的对象
     */
    public <T> T getObjectByType(String key, Cacheable.UNIQUE_KEY_TYPE uniqueKey, Type type) {
        Gson gson = new Gson();
        T t = null;
        // Same as getObject, but a Type such as a TypeToken's allows generic targets like
        // List<String>.
        String data = getPrefs(uniqueKey).getString(key, "");
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            t = gson.fromJson(data, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * 获取SharedPreferences
     *
     * @param uniqueKey  唯一标识
     */
    public SharedPreferences getPrefs(Cacheable.UNIQUE_KEY_TYPE uniqueKey) {
        String key = CacheManager.getInstance().keyProvider.appendUniqueKey(uniqueKey);
        // An empty scope key uses the default file and throws a RuntimeException when defaultKey
        // is empty or nothing is cached under it.
        if (TextUtils.isEmpty(key)) {
            SharedPreferences prefs = null;
            if(TextUtils.isEmpty(defaultKey) || (prefs = prefsByKey.get(defaultKey)) == null) {
                throw new RuntimeException("must called SharePrefersManager.getInstance().init() method first");
            }
            return prefs;
        }

        SharedPreferences prefs = prefsByKey.get(key);
        if (prefs == null) {
            // A non-empty key opens "pri_data_" + key, e.g. scope key "42" gives the file
            // "pri_data_42".
            prefs = context.getSharedPreferences("pri_data_" + key, Context.MODE_PRIVATE);
            prefsByKey.put(key, prefs);
        }
        return prefs;
    }

    /**
     * 存储某个key的对象
     *
     * @param key        存储的key
     * @param uniqueKey  唯一标识
     * @param t          存储的类型
     */
    public <T> void putObject(String key, Cacheable.UNIQUE_KEY_TYPE uniqueKey, T t) {
        // A null object is stored as an empty string rather than removed, and both getters treat
        // that as absent and return null.
        if (t == null) {
            SharedPreferences.Editor editor = getPrefs(uniqueKey).edit();
            editor.putString(key, "");
            editor.commit();
            return;
        }

        Gson gson = new Gson();
        String data = gson.toJson(t);
        SharedPreferences.Editor editor = getPrefs(uniqueKey).edit();
        editor.putString(key, data);
        // commit writes synchronously and blocks the calling thread until the file is saved.
        editor.commit();
    }
}
