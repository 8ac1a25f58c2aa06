/*
 * Gives the app one front over two key-value stores, a SharedPreferences-backed SharedPrefsCache
 * and a DiskLruCache-backed CacheStore. Each call picks one of them from its Cacheable.CACHETYPE
 * argument. The constructor takes a Builder, copies its settings into both stores, opens the disk
 * cache directory and registers the named preferences file; getInstance then hands out the static
 * instance once it has been assigned. Every put/get overload branches on the area and delegates
 * only when the matching store field is non-null, sending objects to disk as Gson JSON and
 * primitives as String.valueOf text. Overloads that take a UNIQUE_KEY_TYPE scope the entry by key
 * type, while the others use NONE or the raw key.
 */
package app.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lorvito.utils.StringUtils;

import com.lorvito.aptapi.cacheable.Cacheable;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;

import app.disk.CacheStore;
import app.io.DiskLruCache;
import app.io.DiskLruUtils;
import app.prefs.SharedPrefsCache;
import com.google.gson.Gson;

/**
 * 缓存管理器
 */
public class CacheManager {

    /**
     * Read by getInstance; the constructor does not assign it, so whoever builds the manager must
     * store it here before getInstance is first called.
     */
    public static CacheManager instance;

    //region ivars
    //缓存区域
    public SharedPrefsCache prefsCache;
    /**
     * Carries the disk settings plus the opened DiskLruCache in its own diskCache field; clear and
     * remove check that inner field before use, while the put/get methods check only this outer
     * one.
     */
    public CacheStore diskCache;

    //唯一key提供
    public UniqueKeyProvider keyProvider;
    //endregion

    //region 静态工厂方法

    /**
     * 获得{@link CacheManager} 实例
     */
    public static CacheManager getInstance() {
        // Fails fast with an unchecked exception instead of returning null, so callers need no
        // null check on the result.
        if (instance == null) {
            throw new RuntimeException("must call new CacheManager.Builder().with(this).build() in application");
        }
        return instance;
    }
    //endregion

    //region 构造方法

    /**
     * 创建CacheManager
     */
    public CacheManager(Builder builder) {

        // The Context is needed both to resolve the cache directory and to obtain
        // SharedPreferences, so a Builder without one is rejected before either store is built.
        Context context = builder.context;
        if (context == null) {
            throw new RuntimeException("must call new CacheManager.Builder().with(this).build() in application");
        }

        // Copied as given with no null check, so a Builder without a provider leaves this null.
        keyProvider = builder.keyProvider;

        //disk 缓存
        diskCache = new CacheStore();
        diskCache.keyPrefix = builder.diskName;
        // The Builder default is 10 * 1024 * 1024 = 10,485,760 bytes.
        diskCache.maxSize = builder.maxDiskSize;
        // The Builder's multiValue flag becomes the store's useExpiry flag, and the same flag
        // fixes the per-entry value count passed to DiskLruCache.open below.
        diskCache.useExpiry = builder.multiValue;
        // maxAge defaults to 1000 * 60 * 60 * 24 * 7 = 604,800,000, one week in milliseconds,
        // which still fits in int arithmetic.
        diskCache.expiryOffset = builder.maxAge;
        diskCache.appVersion = builder.appVersion;
        // The directory is resolved and opened only when the new store holds no DiskLruCache yet.
        if (diskCache.diskCache == null) {
            try {
                File file = diskCache.getCacheDirectory(context, builder.diskName);
                if (!file.exists()) {
                    file.mkdirs();
                }
                //多值模式下每个条目存两个值
                diskCache.diskCache = DiskLruCache.open(file, diskCache.appVersion, diskCache.useExpiry ? 2 : 1, diskCache.maxSize);
            } catch (IOException e) {
                // Only printed: a failed open leaves diskCache.diskCache unset and construction
                // goes on, so the manager still builds without a usable disk cache.
                e.printStackTrace();
            }
        }

        //preferences缓存
        prefsCache = new SharedPrefsCache();
        prefsCache.context = context;
        // Set to the same prefsName under which the file is registered in prefsByKey below.
        prefsCache.defaultKey = builder.prefsName;
        if (prefsCache.prefsByKey.get(builder.prefsName) == null) {
            // Only one SharedPreferences is registered per name, so a name already in the map is
            // reused.
            SharedPreferences sharedPreferences = context.getSharedPreferences(builder.prefsName, Context.MODE_PRIVATE);
            // clear walks this same map, so every name registered here is wiped by
            // clear(SHARE_PREFS).
            prefsCache.prefsByKey.put(builder.prefsName, sharedPreferences);
        }

    }
    //endregion

    //region 公共方法

    /**
     * 清除区域缓存
     */
    public void clear(Cacheable.CACHETYPE area) {
        // Clears every SharedPreferences in prefsByKey, not just the default one, each with a
        // synchronous commit.
        if (area == Cacheable.CACHETYPE.SHARE_PREFS) {
            if (prefsCache != null) {
                for (String name : prefsCache.prefsByKey.keySet()) {
                    SharedPreferences.Editor editor = prefsCache.prefsByKey.get(name).edit();
                    editor.clear();
                    editor.commit();
                }
            }
        }
        // Wipes the files under the cache's directory through DiskLruUtils.deleteContents rather
        // than through DiskLruCache's own API; any exception is printed and swallowed.
        if (area == Cacheable.CACHETYPE.DISK) {
            if (diskCache != null) {
                DiskLruCache diskLruCache = diskCache.diskCache;
                if (diskLruCache != null) {
                    try {
                        DiskLruUtils.deleteContents(diskLruCache.directory);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 存值,key按uniqueKeyType附加唯一key
     */
    public <T> void put(Cacheable.CACHETYPE area, String key, Cacheable.UNIQUE_KEY_TYPE uniqueKeyType, T value) {
        // Prefs writes hand key and type to SharedPrefsCache.putObject, which does its own
        // serialisation; disk writes build the scoped key with buildKey and store Gson JSON. A
        // null value is stored on disk as the empty string, e.g. put(DISK, "user", NONE, null)
        // writes "".
        if (area == Cacheable.CACHETYPE.SHARE_PREFS) {
            if (prefsCache != null) {
                prefsCache.putObject(key, uniqueKeyType, value);
            }
        }

        if (area == Cacheable.CACHETYPE.DISK) {
            if (diskCache != null) {
                diskCache.putString(diskCache.buildKey(key, uniqueKeyType), value == null ? "" : new Gson().toJson(value));
            }
        }
    }

    /**
     * 取值,key按uniqueKeyType附加唯一key
     */
    public <T> T getObject(Cacheable.CACHETYPE area, String key, Cacheable.UNIQUE_KEY_TYPE uniqueKeyType, Class<T> cls) {

        // Returns null when the area matches neither branch or the chosen store is null, so a null
        // result does not tell a missing entry from an absent store.
        if (area == Cacheable.CACHETYPE.SHARE_PREFS) {
            if (prefsCache != null) {
                return prefsCache.getObject(key, uniqueKeyType, cls);
            }
        }

        if (area == Cacheable.CACHETYPE.DISK) {
            if (diskCache != null) {
                return diskCache.getObject(diskCache.buildKey(key, uniqueKeyType), cls);
            }
        }

        return null;
    }

    /**
     * 取值,key按uniqueKeyType附加唯一key
     */
    public <T> T getObjectOfType(Cacheable.CACHETYPE area, String key, Cacheable.UNIQUE_KEY_TYPE uniqueKeyType, Type type) {
        // Takes a reflective Type instead of a Class so generic targets such as a parameterised
        // List can be deserialised; routing and the null fallback match getObject.
        if (area == Cacheable.CACHETYPE.SHARE_PREFS) {
            if (prefsCache != null) {
                return prefsCache.getObjectByType(key, uniqueKeyType, type);
            }
        }

        if (area == Cacheable.CACHETYPE.DISK) {
            if (diskCache != null) {
                return diskCache.getObject(diskCache.buildKey(key, uniqueKeyType), type);
            }
        }

        return null;
    }

    /**
     * Unscoped variant: prefs uses UNIQUE_KEY_TYPE.NONE, while disk uses the raw key without
     * buildKey, so disk reads must also use the unscoped overloads to address the same key.
     */
    public <T> void put(Cacheable.CACHETYPE area, String key, T value) {
        if (area == Cacheable.CACHETYPE.SHARE_PREFS) {
            if (prefsCache != null) {
                prefsCache.putObject(key, Cacheable.UNIQUE_KEY_TYPE.NONE, value);
            }
        }
        if (area == Cacheable.CACHETYPE.DISK) {
            if (diskCache != null) {
                diskCache.putString(key, value == null ? "" : new Gson().toJson(value));
            }
        }
    }

    /**
     * Reads back what the unscoped put wrote: the NONE preferences for prefs, the raw key for
     * disk.
     */
    public <T> T getObject(Cacheable.CACHETYPE area, String key, Class<T> cls) {

        if (area == Cacheable.CACHETYPE.SHARE_PREFS) {
            if (prefsCache != null) {
                return prefsCache.getObject(key, Cacheable.UNIQUE_KEY_TYPE.NONE, cls);
            }
        }

        if (area == Cacheable.CACHETYPE.DISK) {
            if (diskCache != null) {
                return diskCache.getObject(key, cls);
            }
        }

        return null;
    }

    public <T> T getObjectOfType(Cacheable.CACHETYPE area, String key, Type type) {
        if (area == Cacheable.CACHETYPE.SHARE_PREFS) {
            if (prefsCache != null) {
                return prefsCache.getObjectByType(key, Cacheable.UNIQUE_KEY_TYPE.NONE, type);
            }
        }

        if (area == Cacheable.CACHETYPE.DISK) {
            if (diskCache != null) {
                return diskCache.getObject(key, type);
            }
        }

        return null;
    }

    /**
     * On disk a boolean is stored as text, e.g. true becomes the string "true"; the prefs write
     * commits synchronously.
     */
    public void putBoolean(Cacheable.CACHETYPE area, String key, boolean value) {
        if (area == Cacheable.CACHETYPE.SHARE_PREFS) {
            if (prefsCache != null) {
                SharedPreferences.Editor editor = prefsCache.getPrefs(Cacheable.UNIQUE_KEY_TYPE.NONE).edit();
                editor.putBoolean(key, value);
                editor.commit();
            }
        }
        if (area == Cacheable.CACHETYPE.DISK) {
            if (diskCache != null) {
                diskCache.putString(key, String.valueOf(value));
            }
        }
    }

    /**
     * In prefs the key type chooses which SharedPreferences getPrefs returns while the key stays
     * unchanged; on disk the key type is folded into the key itself by buildKey.
     */
    public void putBoolean(Cacheable.CACHETYPE area, String key, Cacheable.UNIQUE_KEY_TYPE type, boolean value) {
        if (area == Cacheable.CACHETYPE.SHARE_PREFS) {
            if (prefsCache != null) {
                SharedPreferences.Editor editor = prefsCache.getPrefs(type).edit();
                editor.putBoolean(key, value);
                editor.commit();
            }
        }
        if (area == Cacheable.CACHETYPE.DISK) {
            if (diskCache != null) {
                diskCache.putString(diskCache.buildKey(key, type), String.valueOf(value));
            }
        }
    }

    /**
     * defaultValue applies only inside a matched store; if the area matches neither branch or the
     * store is null, the result is false whatever defaultValue is.
     */
    public boolean getBoolean(Cacheable.CACHETYPE area, String key, boolean defaultValue) {
        if (area == Cacheable.CACHETYPE.SHARE_PREFS) {
            if (prefsCache != null) {
                return prefsCache.getPrefs(Cacheable.UNIQUE_KEY_TYPE.NONE).getBoolean(key, defaultValue);
            }
        }
        if (area == Cacheable.CACHETYPE.DISK) {
            if (diskCache != null) {
                return diskCache.getBoolean(key, defaultValue);
            }
        }
        return false;
    }

    /**
     * Missing entries read as false in both stores.
     */
    public boolean getBoolean(Cacheable.CACHETYPE area, String key, Cacheable.UNIQUE_KEY_TYPE type) {
        if (area == Cacheable.CACHETYPE.SHARE_PREFS) {
            if (prefsCache != null) {
                return prefsCache.getPrefs(type).getBoolean(key, false);
            }
        }
        if (area == Cacheable.CACHETYPE.DISK) {
            if (diskCache != null) {
                return diskCache.getBoolean(diskCache.buildKey(key, type), false);
            }
        }
        return false;

    }

    /**
     * Scoped the same way as the keyed putBoolean, and again returns false rather than
     * defaultValue when no store applies.
     */
    public boolean getBoolean(Cacheable.CACHETYPE area, String key, Cacheable.UNIQUE_KEY_TYPE type, boolean defaultValue) {
        if (area == Cacheable.CACHETYPE.SHARE_PREFS) {
            if (prefsCache != null) {
                return prefsCache.getPrefs(type).getBoolean(key, defaultValue);
            }
        }
        if (area == Cacheable.CACHETYPE.DISK) {
            if (diskCache != null) {
                return diskCache.getBoolean(diskCache.buildKey(key, type), defaultValue);
            }
        }
        return false;
    }

    public boolean getBoolean(Cacheable.CACHETYPE area, String key) {
        if (area == Cacheable.CACHETYPE.SHARE_PREFS) {
            if (prefsCache != null) {
                return prefsCache.getPrefs(Cacheable.UNIQUE_KEY_TYPE.NONE).getBoolean(key, false);
            }
        }
        if (area == Cacheable.CACHETYPE.DISK) {
            if (diskCache != null) {
                return diskCache.getBoolean(key, false);
            }
        }
        return false;
    }

    /**
     * The prefs write commits synchronously, so the value is persisted when the call returns; the
     * disk path stores the string exactly as given.
     */
    public void putString(Cacheable.CACHETYPE area, String key, String value) {
        if (area == Cacheable.CACHETYPE.SHARE_PREFS) {
            if (prefsCache != null) {
                SharedPreferences.Editor editor = prefsCache.getPrefs(Cacheable.UNIQUE_KEY_TYPE.NONE).edit();
                editor.putString(key, value);
                editor.commit();
            }
        }
        if (area == Cacheable.CACHETYPE.DISK) {
            if (diskCache != null) {
                diskCache.putString(key, value);
            }
        }
    }

    /**
     * On disk a null or empty stored string falls back to defaultValue, e.g. an object put with
     * null (stored as "") reads back as defaultValue; in prefs only a missing key does. With no
     * matching store the result is "" rather than defaultValue.
     */
    public String getString(Cacheable.CACHETYPE area, String key, String defaultValue) {
        if (area == Cacheable.CACHETYPE.SHARE_PREFS) {
            if (prefsCache != null) {
                return prefsCache.getPrefs(Cacheable.UNIQUE_KEY_TYPE.NONE).getString(key, defaultValue);
            }
        }
        if (area == Cacheable.CACHETYPE.DISK) {
            if (diskCache != null) {
                String value = diskCache.getString(key);
                return !TextUtils.isEmpty(value) ? value : defaultValue;
            }
        }
        return "";
    }

    /**
     * Same lookup with "" as the default, so the disk branch never returns null.
     */
    public String getString(Cacheable.CACHETYPE area, String key) {
        if (area == Cacheable.CACHETYPE.SHARE_PREFS) {
            if (prefsCache != null) {
                return prefsCache.getPrefs(Cacheable.UNIQUE_KEY_TYPE.NONE).getString(key, "");
            }
        }
        if (area == Cacheable.CACHETYPE.DISK) {
            if (diskCache != null) {
                String value = diskCache.getString(key);
                return !TextUtils.isEmpty(value) ? value : "";
            }
        }
        return "";
    }

    /**
     * Ints go to disk as decimal text, e.g. 42 is stored as "42", and parsing back is left to
     * CacheStore.getInt.
     */
    public void putInt(Cacheable.CACHETYPE area, String key, int value) {
        if (area == Cacheable.CACHETYPE.SHARE_PREFS) {
            if (prefsCache != null) {
                SharedPreferences.Editor editor = prefsCache.getPrefs(Cacheable.UNIQUE_KEY_TYPE.NONE).edit();
                editor.putInt(key, value);
                editor.commit();
            }
        }
        if (area == Cacheable.CACHETYPE.DISK) {
            if (diskCache != null) {
                diskCache.putString(key, String.valueOf(value));
            }
        }
    }

    /**
     * Scoped like the other keyed writers: getPrefs(uniqueKeyType) picks the prefs file, buildKey
     * builds the disk key.
     */
    public void putInt(Cacheable.CACHETYPE area, String key, Cacheable.UNIQUE_KEY_TYPE uniqueKeyType, int value) {
        if (area == Cacheable.CACHETYPE.SHARE_PREFS) {
            if (prefsCache != null) {
                SharedPreferences.Editor editor = prefsCache.getPrefs(uniqueKeyType).edit();
                editor.putInt(key, value);
                editor.commit();
            }
        }
        if (area == Cacheable.CACHETYPE.DISK) {
            if (diskCache != null) {
                diskCache.putString(diskCache.buildKey(key, uniqueKeyType), String.valueOf(value));
            }
        }
    }

    /**
     * Falls back to 0, not defaultValue, when no store applies.
     */
    public int getInt(Cacheable.CACHETYPE area, String key, int defaultValue) {
        if (area == Cacheable.CACHETYPE.SHARE_PREFS) {
            if (prefsCache != null) {
                return prefsCache.getPrefs(Cacheable.UNIQUE_KEY_TYPE.NONE).getInt(key, defaultValue);
            }
        }
        if (area == Cacheable.CACHETYPE.DISK) {
            if (diskCache != null) {
                return diskCache.getInt(key, defaultValue);
            }
        }
        return 0;
    }

    public int getInt(Cacheable.CACHETYPE area, String key, Cacheable.UNIQUE_KEY_TYPE uniqueKeyType, int defaultValue) {
        if (area == Cacheable.CACHETYPE.SHARE_PREFS) {
            if (prefsCache != null) {
                return prefsCache.getPrefs(uniqueKeyType).getInt(key, defaultValue);
            }
        }
        if (area == Cacheable.CACHETYPE.DISK) {
            if (diskCache != null) {
                return diskCache.getInt(diskCache.buildKey(key, uniqueKeyType), defaultValue);
            }
        }
        return 0;
    }


    /**
     * Longs are stored natively in prefs and as decimal text on disk.
     */
    public void putLong(Cacheable.CACHETYPE area, String key, long value) {
        if (area == Cacheable.CACHETYPE.SHARE_PREFS) {
            if (prefsCache != null) {
                SharedPreferences.Editor editor = prefsCache.getPrefs(Cacheable.UNIQUE_KEY_TYPE.NONE).edit();
                editor.putLong(key, value);
                editor.commit();
            }
        }
        if (area == Cacheable.CACHETYPE.DISK) {
            if (diskCache != null) {
                diskCache.putString(key, String.valueOf(value));
            }
        }
    }

    /**
     * As with getInt, the final fallback is 0 regardless of defaultValue.
     */
    public long getLong(Cacheable.CACHETYPE area, String key, long defaultValue) {
        if (area == Cacheable.CACHETYPE.SHARE_PREFS) {
            if (prefsCache != null) {
                return prefsCache.getPrefs(Cacheable.UNIQUE_KEY_TYPE.NONE).getLong(key, defaultValue);
            }
        }
        if (area == Cacheable.CACHETYPE.DISK) {
            if (diskCache != null) {
                return diskCache.getLong(key, defaultValue);
            }
        }
        return 0;
    }

    /**
     * Missing entries read as 0L in both stores.
     */
    public long getLong(Cacheable.CACHETYPE area, String key) {
        if (area == Cacheable.CACHETYPE.SHARE_PREFS) {
            if (prefsCache != null) {
                return prefsCache.getPrefs(Cacheable.UNIQUE_KEY_TYPE.NONE).getLong(key, 0L);
            }
        }
        if (area == Cacheable.CACHETYPE.DISK) {
            if (diskCache != null) {
                return diskCache.getLong(key, 0L);
            }
        }
        return 0;
    }


    /**
     * The prefs path stores the IEEE-754 bit pattern, so the value round-trips exactly, e.g. 1.5
     * is stored as the long 0x3FF8000000000000; the disk path stores decimal text, 1.5 as "1.5".
     */
    public void putDouble(Cacheable.CACHETYPE area, String key, double value) {
        if (area == Cacheable.CACHETYPE.SHARE_PREFS) {
            if (prefsCache != null) {
                //SharedPreferences不支持double,按long位存储
                SharedPreferences.Editor editor = prefsCache.getPrefs(Cacheable.UNIQUE_KEY_TYPE.NONE).edit();
                editor.putLong(key, Double.doubleToRawLongBits(value));
                editor.commit();
            }
        }
        if (area == Cacheable.CACHETYPE.DISK) {
            if (diskCache != null) {
                diskCache.putString(key, String.valueOf(value));
            }
        }
    }

    public double getDouble(Cacheable.CACHETYPE area, String key) {
        // Starting at 0.0 means a missing, empty or unparsable disk entry yields 0.0.
        double value = 0.0;
        if (area == Cacheable.CACHETYPE.SHARE_PREFS) {
            if (prefsCache != null) {
                SharedPreferences preferences = prefsCache.getPrefs(Cacheable.UNIQUE_KEY_TYPE.NONE);
                // contains is checked first so an absent key returns 0.0 directly; a present one
                // is decoded with longBitsToDouble, the inverse of the raw-bits write in
                // putDouble.
                return preferences.contains(key) ? Double.longBitsToDouble(preferences.getLong(key, 0L)) : value;
            }
        }
        if (area == Cacheable.CACHETYPE.DISK) {
            if (diskCache != null) {
                String stored = diskCache.getString(key);
                if (!TextUtils.isEmpty(stored)) {
                    try {
                        // A NumberFormatException is printed and leaves value at 0.0.
                        value = Double.parseDouble(stored);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                return value;
            }
        }
        return 0.0;
    }

    /**
     * Unlike the writers, which commit, the prefs removal uses apply, so it is queued and written
     * asynchronously. There is no key-type parameter, so only the NONE preferences and the
     * unscoped disk key are addressed.
     */
    public void remove(Cacheable.CACHETYPE area, String key) {
        if (area == Cacheable.CACHETYPE.SHARE_PREFS && prefsCache != null) {
            SharedPreferences.Editor editor = prefsCache.getPrefs(Cacheable.UNIQUE_KEY_TYPE.NONE).edit();
            editor.remove(key);
            editor.apply();
        } else if (area == Cacheable.CACHETYPE.DISK && diskCache != null && diskCache.diskCache != null) {
            // The disk entry is removed under the key produced by StringUtils.hashKey, as putString stores it, not
            // under the raw key.
            String diskKey = StringUtils.hashKey(key);
            try {
                diskCache.diskCache.remove(diskKey);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    //endregion

    //region Builder 内部类

    /**
     * 创建 CacheManager配置信息
     */
    public static class Builder {
        //此Context 尽量使用ApplicationContext,在Application初始化，防止内存泄漏
        public Context context;

        //prefs缓存名
        public String prefsName = "ContentCache";
        //disk缓存名
        public String diskName = "ContentCache";
        //disk缓存最大磁盘空间
        public long maxDiskSize = 10 * 1024 * 1024; // default to 10mb
        //disk缓存每个条目是否存两个值
        public boolean multiValue = false;
        //disk失效值,默认一周
        public long maxAge = 1000 * 60 * 60 * 24 * 7;
        //disk缓存app版本号
        public int appVersion = 1;

        /**
         * Passed to CacheManager.keyProvider by the constructor; it has no default, so it stays
         * null unless set.
         */
        public UniqueKeyProvider keyProvider;

    }

    //endregion

}
