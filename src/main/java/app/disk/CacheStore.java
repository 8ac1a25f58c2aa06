/*
 * Keeps strings on disk in a DiskLruCache under hashed keys, optionally with an expiry deadline.
 * Typed getters (int, long, boolean, Gson objects) are built on getString. Each entry uses slot 0
 * for the value and slot 1 for an absolute expiry time in milliseconds. That time is checked on
 * read, and expired entries are deleted then. Without an assigned diskCache, writes do nothing and
 * reads return null.
 */
package app.disk;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.lorvito.utils.StringUtils;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;

import com.google.gson.Gson;

import app.cache.CacheManager;

import app.io.DiskLruCache;

import app.utils.AppUtils;

/**
 * 存储，可以带有存活时间
 */
public class CacheStore {

    /**
     * Stays null unless a caller assigns it; every read and write first checks it.
     */
    public DiskLruCache diskCache;
    public long maxSize;
    public int appVersion;
    //带有存活时间
    public boolean useExpiry = false;
    public String keyPrefix;
    //存活的毫秒数
    public long expiryOffset;

    public CacheStore() {
        super();
        diskCache = null;
    }

    /**
     * Appends the suffix the shared key provider gives for the type to the caller's key, so
     * entries of different unique-key types do not collide.
     */
    public final String buildKey(String key, Cacheable.UNIQUE_KEY_TYPE type) {
        StringBuilder sb = new StringBuilder(key);
        sb.append(CacheManager.getInstance().keyProvider.appendUniqueKey(type));
        return sb.toString();
    }

    //在磁盘上保存string类型数据
    public void putString(String key, String value) {
        if (diskCache == null) {
            return;
        }
        // Null or empty values are stored as an empty string, but every getter treats empty as
        // absent, so such an entry reads back as null or the default.
        if (TextUtils.isEmpty(value)) {
            value = "";
        }
        final byte[] bytes = value.getBytes();
        //磁盘上写数据
        if (diskCache != null && bytes != null) {
            try {
                // The stored name is the hash of the caller's key; getString hashes the same way
                // to find it.
                String cacheKey = StringUtils.hashKey(key);
                DiskLruCache.Editor e = diskCache.edit(cacheKey, -1);
                // When no editor is returned, nothing is written, but the cache is still flushed
                // below.
                if (e != null) {
                    //0格式保存数据
                    OutputStream out = e.newOutputStream(0);
                    out.write(bytes);
                    out.close();
                    // Slot 1 holds the deadline, now plus expiryOffset: written at 1000 ms with an
                    // offset of 60000, it stores 61000.
                    if (useExpiry) {
                        //1格式保存存活时间
                        out = e.newOutputStream(1);
                        out.write(String.valueOf(System.currentTimeMillis() + expiryOffset).getBytes());
                        out.close();
                    }
                    // A failed write is abandoned and the key removed, so a half-written entry is
                    // never read.
                    if (e.hasErrors) {
                        diskCache.completeEdit(e, false);
                        diskCache.remove(e.entry.key);
                    } else {
                        diskCache.completeEdit(e, true);
                    }
                }
                // Flushes after every put, so the journal is current even if the process dies.
                diskCache.flush();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A missing, empty or unparseable value yields defaultValue; for example, "12a" returns the
     * default.
     */
    public int getInt(String key, int defaultValue) {
        String iStr = getString(key);
        if (TextUtils.isEmpty(iStr)) {
            return defaultValue;
        }
        try {
            defaultValue = Integer.parseInt(iStr);
            return defaultValue;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public long getLong(String key, long defaultValue) {
        String lStr = getString(key);
        if (TextUtils.isEmpty(lStr)) {
            return defaultValue;
        }
        try {
            defaultValue = Long.parseLong(lStr);
            return defaultValue;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * Uses the external cache directory when storage is mounted or not removable and the directory
     * exists, otherwise the internal cache directory, then appends the separator and uniqueName.
     */
    public File getCacheDirectory(Context mContext, String uniqueName) {
        String cachePath = null;
        if ((Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                !Environment.isExternalStorageRemovable()) &&
                mContext.getExternalCacheDir() != null) {
            cachePath = mContext.getExternalCacheDir().getPath();
        }
        if (TextUtils.isEmpty(cachePath)) {
            cachePath = mContext.getCacheDir().getPath();
        }
        return new File(AppUtils.appendTwoStrings(new StringBuilder(cachePath), File.separator, uniqueName));
    }

    /**
     * Parses the stored JSON with Gson; a missing entry or malformed JSON gives null.
     */
    public <T> T getObject(String key, Class<T> valueClass) {
        T object = null;
        String json = getString(key);
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        try {
            Gson parser = new Gson();
            object = parser.fromJson(json, valueClass);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Variant for generic types, such as the Type of a TypeToken for a list.
     */
    public <T> T getObject(String key, Type typeOfT) {
        T object = null;
        String json = getString(key);
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        try {
            Gson parser = new Gson();
            object = parser.fromJson(json, typeOfT);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return object;
    }

    //取数据
    public String getString(String key) {
        if (diskCache == null) {
            return null;
        }
        String cacheKey;
        String value = null;
        DiskLruCache.Snapshot snapshot = null;
        try {
            cacheKey = StringUtils.hashKey(key);
            snapshot = diskCache.get(cacheKey);
            if (snapshot == null) {
                return null;
            }
            // Slot 0 is the value; with expiry off, slot 1 is never read.
            value = snapshot.getString(0);
            if (!useExpiry) {
                return value;
            }
            boolean isExpired = false;
            String expiry = snapshot.getString(1);
            // A missing or empty deadline means the entry never expires.
            if (TextUtils.isEmpty(expiry)) {
                //没有存活时间
            } else {
                try {
                    long time = Long.parseLong(expiry);
                    // A deadline of 0 also means no expiry.
                    if (time == 0L) {
                        //无存活时间
                    } else {
                        long now = System.currentTimeMillis();
                        // Expired only when strictly past: with a deadline of 61000, a read at
                        // 61000 still returns the value, and one at 61001 does not.
                        if (now > time) {
                            isExpired = true;
                        }
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            if (isExpired) {
                //存活时间过期
                value = null;
                // Expired entries are removed on read, so the next read misses without checking
                // the time again.
                diskCache.remove(cacheKey);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return value;
    }//getString

    /**
     * Boolean.parseBoolean gives true only for "true" ignoring case; any other text, such as
     * "yes", gives false rather than the default.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        String bStr = getString(key);
        if (TextUtils.isEmpty(bStr)) {
            return defaultValue;//默认值
        }
        try {
            defaultValue = Boolean.parseBoolean(bStr);
            return defaultValue;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return defaultValue;
    }
}
