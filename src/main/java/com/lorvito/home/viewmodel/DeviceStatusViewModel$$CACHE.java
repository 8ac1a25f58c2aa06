/*
 * Cache binder for the device status screen: constructing it copies the disk-cached status
 * response, stored under its key with MAC key type, into the view model's deviceStatus field, and
 * saveCache writes nothing.
 */
package com.lorvito.home.viewmodel;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.model.DeviceStatusResp;
import com.lorvito.cache.CacheBinder;

import app.cache.CacheManager;

public class DeviceStatusViewModel$$CACHE implements CacheBinder<DeviceStatusViewModel> {
    public DeviceStatusViewModel$$CACHE(DeviceStatusViewModel target) {
        readcacheDeviceStatus(target);
    }

    public void readcacheDeviceStatus(DeviceStatusViewModel target) {
        target.deviceStatus = CacheManager.getInstance().getObject(Cacheable.CACHETYPE.DISK, "home_home_device_status", Cacheable.UNIQUE_KEY_TYPE.MAC, DeviceStatusResp.class);
    }

    @Override
    public void saveCache(DeviceStatusViewModel target) {
    }
}
