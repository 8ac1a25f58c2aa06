/*
 * Reads a HomeViewModel's device status from the disk cache as soon as it is constructed. The
 * value comes from key home_home_device_status with the MAC unique-key type and goes into the
 * deviceStatus field; saveCache writes nothing back.
 */
package com.lorvito.home.viewmodel;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.model.DeviceStatusResp;
import com.lorvito.cache.CacheBinder;

import app.cache.CacheManager;

public class HomeViewModel$$CACHE implements CacheBinder<HomeViewModel> {

    public HomeViewModel$$CACHE(HomeViewModel target) {
        this.readcacheDeviceStatus(target);
    }

    public void readcacheDeviceStatus(HomeViewModel target) {
        target.deviceStatus= CacheManager.getInstance().getObject(Cacheable.CACHETYPE.DISK,"home_home_device_status",Cacheable.UNIQUE_KEY_TYPE.MAC, DeviceStatusResp.class);
    }

    @Override
    public void saveCache(HomeViewModel target){
    }

}
