/*
 * Supplies an identifier meant to stay fixed for the life of an install. getDeviceId returns the
 * in-memory copy, else the value stored under "deviceId" in shared preferences through
 * CacheManager, else builds one with buildUUID and stores it. buildUUID hashes the strings from
 * getAndroidId and getHardwareInfo into the two halves of a UUID.
 */
package com.lorvito.library.utils;

import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.lorvito.aptapi.cacheable.Cacheable;
import app.cache.CacheManager;
import com.lorvito.library.BaseApplication;
import com.lorvito.utils.LogUtils;

import java.util.UUID;

/**
 * deviceid的保存策略，在App安装之后不能改变，存储到私有的shared prefrence文件中
 */
public class DeviceUtils {

    /**
     * Empty means not loaded yet; once filled, later getDeviceId calls return it without touching
     * the cache.
     */
    private static String deviceId = "";

    //创建的这个id在App安装期间是不能改变的
    public static String getDeviceId() {
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        deviceId = CacheManager.getInstance().getString(Cacheable.CACHETYPE.SHARE_PREFS, "deviceId");
        if (TextUtils.isEmpty(deviceId)) {
            // Storing the built value matters because getAndroidId can fall back to a random UUID,
            // so rebuilding on each process start could give a different id.
            deviceId = buildUUID();
            CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS, "deviceId", deviceId);
        }
        LogUtils.d("DeviceUtils", "device_id:" + deviceId);
        return deviceId;
    }

    // GetAndroidId
    public static String getAndroidId() {
        String androidId = null;
        try {
            androidId = Settings.Secure.getString(BaseApplication.instance.getContentResolver(), Settings.Secure.ANDROID_ID);
            LogUtils.d("DeviceUtils", "sys->androidId:" + androidId);
            // An empty result or the one hard-coded value is treated as no usable id.
            if (TextUtils.isEmpty(androidId) || "9774d56d682e549c".equals(androidId)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    androidId = UUID.randomUUID().toString();
                } else {
                    androidId = Build.SERIAL;
                }
                LogUtils.d("DeviceUtils", "9774d56d682e549c->androidId:" + androidId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //如果获取不到，使用随机生成
        if (TextUtils.isEmpty(androidId)) {
            androidId = UUID.randomUUID().toString();
            LogUtils.d("DeviceUtils", "randomUUID->androidId:" + androidId);
        }
        LogUtils.d("DeviceUtils", "androidId:" + androidId);
        return androidId;
    }

    public static String getHardwareInfo() {
        StringBuilder hardwareID = new StringBuilder();
        hardwareID.append(Build.BRAND)
                .append("/")
                .append(Build.PRODUCT)
                .append("/")
                .append(Build.DEVICE)
                .append("/")
                .append(Build.ID)
                .append("/")
                .append(Build.VERSION.INCREMENTAL)
        ;
        LogUtils.d("DeviceUtils", "hardwareID:" + hardwareID.toString());
        return hardwareID.toString();
    }

    /**
     * 根据
     * androidId
     * 和
     * 硬件信息hardwareID
     * 拼接出UUID
     */
    public static String buildUUID() {
        String androidId = getAndroidId();
        String hardwareId = getHardwareInfo();
        // Each int hash is sign-extended to a long: hashes 97 and 98 give
        // 00000000-0000-0061-0000-000000000062, while a negative hash fills the upper 32 bits of
        // its half with f.
        String currentUniqueId = new UUID(androidId.hashCode(), hardwareId.hashCode()).toString();
        return currentUniqueId;
    }
}
