package com.lorvito.cache;

import java.lang.reflect.Type;

/**
 * Key-value cache contract. Every put has an overload taking a lifetime in milliseconds. Every
 * typed get has an overload taking a fallback value. The get with a Class suits plain types. The
 * get with a Type is for generic types such as lists, whose element type a Class cannot carry.
 * getCacheSize returns the number of cached entries, not bytes. The interface defines nothing for
 * a missing key or an expired entry. Callers that need a defined result should use the overloads
 * with a default.
 */
public interface ICache {

    /**
     * 存储字符串
     *
     * @param key   key
     * @param value value
     */
    void putString(String key, String value);

    /**
     * 存储字符串
     *
     * @param key   key
     * @param value value
     * @param time  时间(毫秒)
     */
    void putString(String key, String value, long time);

    /**
     * 获取字符串
     *
     * @param key key
     * @return values
     */
    String getString(String key);

    /**
     * 获取字符串
     *
     * @param key      key
     * @param defValue defValue
     * @return values
     */
    String getString(String key, String defValue);

    /**
     * 存储int
     *
     * @param key   key
     * @param value value
     */
    void putInt(String key, int value);

    /**
     * 存储int
     *
     * @param key   key
     * @param value value
     * @param time  时间(毫秒)
     */
    void putInt(String key, int value, long time);

    /**
     * 获取int
     *
     * @param key key
     * @return values
     */
    int getInt(String key);

    /**
     * 获取int
     *
     * @param key      key
     * @param defValue defValue
     * @return values
     */
    int getInt(String key, int defValue);

    /**
     * 存储boolean
     *
     * @param key   key
     * @param value value
     */
    void putBoolean(String key, boolean value);

    /**
     * 存储boolean
     *
     * @param key   key
     * @param value value
     * @param time  时间(毫秒)
     */
    void putBoolean(String key, boolean value, long time);

    /**
     * 获取boolean
     *
     * @param key key
     * @return values
     */
    boolean getBoolean(String key);

    /**
     * 获取boolean
     *
     * @param key      key
     * @param defValue defValue
     * @return values
     */
    boolean getBoolean(String key, boolean defValue);

    /**
     * 存储long
     *
     * @param key   key
     * @param value value
     */
    void putLong(String key, long value);

    /**
     * 存储long
     *
     * @param key   key
     * @param value value
     * @param time  时间(毫秒)
     */
    void putLong(String key, long value, long time);

    /**
     * 获取long
     *
     * @param key key
     * @return values
     */
    long getLong(String key);

    /**
     * 获取long
     *
     * @param key      key
     * @param defValue defValue
     * @return values
     */
    long getLong(String key, long defValue);

    /**
     * 存储float
     *
     * @param key   key
     * @param value value
     */
    void putFloat(String key, float value);

    /**
     * 存储float
     *
     * @param key   key
     * @param value value
     * @param time  时间(毫秒)
     */
    void putFloat(String key, float value, long time);

    /**
     * 获取float
     *
     * @param key key
     * @return values
     */
    float getFloat(String key);

    /**
     * 获取float
     *
     * @param key      key
     * @param defValue defValue
     * @return values
     */
    float getFloat(String key, float defValue);

    /**
     * 存储double
     *
     * @param key   key
     * @param value value
     */
    void putDouble(String key, double value);

    /**
     * 存储double
     *
     * @param key   key
     * @param value value
     * @param time  时间(毫秒)
     */
    void putDouble(String key, double value, long time);

    /**
     * 获取double
     *
     * @param key key
     * @return values
     */
    double getDouble(String key);

    /**
     * 获取double
     *
     * @param key      key
     * @param defValue defValue
     * @return values
     */
    double getDouble(String key, double defValue);

    /**
     * 添加用户自定义对象
     *
     * @param key   key
     * @param value value
     */
    <T> void put(String key, T value);

    /**
     * 添加用户自定义对象
     *
     * @param key   key
     * @param value value
     * @param time  时间(毫秒)
     */
    <T> void put(String key, T value, long time);

    /**
     * 获取用户自定义对象
     *
     * @param key   key
     * @param clazz 要转换的类型
     * @return values
     */
    <T> T get(String key, Class<T> clazz);

    /**
     * 获取泛型对象
     *
     * @param key   key
     * @param clazz 要转换的类型
     * @return values
     */
    <T> T get(String key, Type clazz);


    /**
     * 删除指定key
     *
     * @param key key
     */
    void remove(String key);


    /**
     * 清空缓存
     */
    void clear();

    /**
     * 获取缓存内存，缓存的个数
     *
     * @return size
     */
    long getCacheSize();
}
