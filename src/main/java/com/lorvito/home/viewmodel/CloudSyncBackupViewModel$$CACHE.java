/*
 * Loads a cached DeviceStatusResp from the disk cache and assigns it to a
 * CloudSyncBackupViewModel's deviceStatus field. The read happens in the constructor, so creating
 * a binder for an instance fills the field at once. saveCache is empty, so nothing is written
 * back.
 */
package com.lorvito.home.viewmodel;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.model.DeviceStatusResp;
import com.lorvito.cache.CacheBinder;

import app.cache.CacheManager;

/**
 * 功能描述:cachemap实现类
 */
public class CloudSyncBackupViewModel$$CACHE implements CacheBinder<CloudSyncBackupViewModel> {
    public void saveCache(CloudSyncBackupViewModel instance) {
    }

    public void readcacheDeviceStatus(CloudSyncBackupViewModel instance) {
        DeviceStatusResp deviceStatusResp1 = CacheManager.getInstance().getObject(Cacheable.CACHETYPE.DISK,
                "home_home_device_status", Cacheable.UNIQUE_KEY_TYPE.MAC, DeviceStatusResp.class);
        instance.deviceStatus = deviceStatusResp1;
    }

    public CloudSyncBackupViewModel$$CACHE(CloudSyncBackupViewModel source) {
        readcacheDeviceStatus(source);
    }

}
