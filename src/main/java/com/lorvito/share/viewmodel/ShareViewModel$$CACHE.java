/*
 * Restores the share screen's cached root listing. Building the binder reads the disk entry
 * "user_sharecircle_dirs" as a list of FilesResource into the target's cachedFileList, which
 * ShareViewModel.onCreate then shows. saveCache is empty because loadFiles writes that entry
 * itself.
 */
package com.lorvito.share.viewmodel;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.cache.CacheBinder;

import app.cache.CacheManager;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class ShareViewModel$$CACHE implements CacheBinder<ShareViewModel> {
    public ShareViewModel$$CACHE(ShareViewModel target) {
        readcacheFilesResource(target);
    }

    public void readcacheFilesResource(ShareViewModel target) {
        // The anonymous TypeToken subclass keeps the List<FilesResource> element type at runtime,
        // which a plain List.class would lose.
        Type type = new TypeToken<List<FilesResource>>() {
        }.getType();
        target.cachedFileList = (List) CacheManager.getInstance().getObjectOfType(
                Cacheable.CACHETYPE.DISK, "user_sharecircle_dirs", type);
    }

    @Override
    public void saveCache(ShareViewModel target) {

    }
}
