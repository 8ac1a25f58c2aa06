/*
 * Binds cached state into a PVUploadViewModel: constructing the binder at once copies the
 * disk-cached device status, keyed by MAC, into the model's deviceStatus field, while saveCache
 * writes nothing back.
 */
package com.lorvito.fileshare.viewmodel;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.model.DeviceStatusResp;
import com.lorvito.cache.CacheBinder;

import app.cache.CacheManager;

public class PVUploadViewModel$$CACHE implements CacheBinder<PVUploadViewModel> {
  public PVUploadViewModel$$CACHE(PVUploadViewModel t) {
    readcacheDeviceStatus(t);
  }

  @Override
  public void saveCache(PVUploadViewModel t) {
  }

  public void readcacheDeviceStatus(PVUploadViewModel t) {
    t.deviceStatus = CacheManager.getInstance().getObject(Cacheable.CACHETYPE.DISK, "home_home_device_status", Cacheable.UNIQUE_KEY_TYPE.MAC, DeviceStatusResp.class);
  }
}
