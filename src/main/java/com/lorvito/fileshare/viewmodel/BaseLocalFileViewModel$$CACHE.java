/*
 * Binds a BaseLocalFileViewModel to cached data: the constructor loads the last stored device
 * status into the model, and saving writes nothing back.
 */
package com.lorvito.fileshare.viewmodel;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.model.DeviceStatusResp;
import com.lorvito.cache.CacheBinder;

import app.cache.CacheManager;

public class BaseLocalFileViewModel$$CACHE implements CacheBinder<BaseLocalFileViewModel> {
  public BaseLocalFileViewModel$$CACHE(BaseLocalFileViewModel model) {
    readcacheDeviceStatus(model);
  }

  public void readcacheDeviceStatus(BaseLocalFileViewModel model) {
    // Reads the device status object from the disk cache, keyed by this string with the MAC
    // unique-key type.
    model.deviceStatus = CacheManager.getInstance().getObject(Cacheable.CACHETYPE.DISK, "home_home_device_status", Cacheable.UNIQUE_KEY_TYPE.MAC, DeviceStatusResp.class);
  }

  @Override
  public void saveCache(BaseLocalFileViewModel model) {
  }
}
