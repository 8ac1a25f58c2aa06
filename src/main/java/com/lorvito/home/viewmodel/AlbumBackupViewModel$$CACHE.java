/*
 * Binds the unwifiBackupEnabled field of an AlbumBackupViewModel to the shared-preferences boolean
 * "albumAutoBackUpUnWifi" through CacheManager, with no per-user key part. Constructing the binder
 * loads the stored value into the target at once, and saveCache writes the field's current value
 * back under the same key.
 */
package com.lorvito.home.viewmodel;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.cache.CacheBinder;

import app.cache.CacheManager;

public class AlbumBackupViewModel$$CACHE implements CacheBinder<AlbumBackupViewModel> {

    /**
     * Creating the binder overwrites the target's current unwifiBackupEnabled with the stored
     * value.
     */
    public AlbumBackupViewModel$$CACHE(AlbumBackupViewModel propertyTarget) {
        this.readautoBackUpUnWifiCache(propertyTarget);
    }

    public void readautoBackUpUnWifiCache(AlbumBackupViewModel  propertyTarget) {
        propertyTarget.unwifiBackupEnabled = CacheManager.getInstance(
                ).getBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                "albumAutoBackUpUnWifi",
                Cacheable.UNIQUE_KEY_TYPE.NONE);
    }

    @Override
    public void saveCache(AlbumBackupViewModel  propertyTarget) {
        this.writeautoBackUpUnWifiCache(propertyTarget);
    }

    public void writeautoBackUpUnWifiCache(AlbumBackupViewModel  propertyTarget) {
        CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                "albumAutoBackUpUnWifi",
                Cacheable.UNIQUE_KEY_TYPE.NONE,
                propertyTarget.unwifiBackupEnabled);
    }
}
