/*
 * Binds a cached flag into a SelectAlbumBackupViewModel: building the binder immediately copies
 * the stored shared-preferences value into the view model, while saving writes nothing back.
 */
package com.lorvito.home.viewmodel;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.cache.CacheBinder;

import app.cache.CacheManager;

public class SelectAlbumBackupViewModel$$CACHE implements CacheBinder<SelectAlbumBackupViewModel> {

    public SelectAlbumBackupViewModel$$CACHE(SelectAlbumBackupViewModel ins) {
        readautoBackUpUnWifiCache(ins);
    }

    public void readautoBackUpUnWifiCache(SelectAlbumBackupViewModel ins) {
        // The key uses UNIQUE_KEY_TYPE.NONE, so one value is shared by every user on the device
        // rather than kept per account.
        ins.autoBackUpUnWifi = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                "albumAutoBackUpUnWifi", Cacheable.UNIQUE_KEY_TYPE.NONE);
    }

    @Override
    public void saveCache(SelectAlbumBackupViewModel ins) {
    }
}
