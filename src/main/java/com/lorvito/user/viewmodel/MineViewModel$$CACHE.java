/*
 * Fills a MineViewModel's cached fields when a binder is constructed. It reads the device status
 * object from disk cache under "home_home_device_status", keyed by device MAC. It reads the
 * no-Wi-Fi transfer flag from shared preferences under "app_unwifi_updownload".
 */
package com.lorvito.user.viewmodel;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.model.DeviceStatusResp;
import com.lorvito.cache.CacheBinder;

import app.cache.CacheManager;

public class MineViewModel$$CACHE implements CacheBinder<MineViewModel> {

    /**
     * The reads happen in the constructor, so the target's fields hold their cached values as soon
     * as a binder is created for it.
     */
    public MineViewModel$$CACHE(MineViewModel target) {
        readcacheDeviceStatus(target);
        readupDownloadNoWifi(target);
    }

    public void readcacheDeviceStatus(MineViewModel target) {
        target.deviceStatus = CacheManager.getInstance().getObject(Cacheable.CACHETYPE.DISK, "home_home_device_status", Cacheable.UNIQUE_KEY_TYPE.MAC, DeviceStatusResp.class);
    }

    public void readupDownloadNoWifi(MineViewModel target) {
        target.allowUpDownloadNoWifi = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload", Cacheable.UNIQUE_KEY_TYPE.NONE);
    }

    @Override
    public void saveCache(MineViewModel target) {
    }

}
