/*
 * Fills a CloudSyncFileListViewModel's deviceStatus from the disk cache as soon as the binder is
 * constructed, so the value is in place before anything else reads it.
 */
package com.lorvito.home.viewmodel;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.cache.CacheBinder;

import app.cache.CacheManager;

public class CloudSyncFileListViewModel$$CACHE implements CacheBinder<com.lorvito.home.viewmodel.CloudSyncFileListViewModel> {

    public CloudSyncFileListViewModel$$CACHE(com.lorvito.home.viewmodel.CloudSyncFileListViewModel cloudSyncFileListViewModel) {
        readcacheDeviceStatus(cloudSyncFileListViewModel);
    }

    @Override
    public void saveCache(com.lorvito.home.viewmodel.CloudSyncFileListViewModel cloudSyncFileListViewModel) {
    }

    public void readcacheDeviceStatus(com.lorvito.home.viewmodel.CloudSyncFileListViewModel cloudSyncFileListViewModel) {
        // Reads the entry stored under "home_home_device_status", with the key made unique per
        // device MAC, as a DeviceStatusResp, and overwrites the field with whatever getObject
        // returns.
        cloudSyncFileListViewModel.deviceStatus = CacheManager.getInstance().getObject(Cacheable.CACHETYPE.DISK, "home_home_device_status", Cacheable.UNIQUE_KEY_TYPE.MAC, com.lorvito.basebusinesslogic.api.model.DeviceStatusResp.class);
    }
}
