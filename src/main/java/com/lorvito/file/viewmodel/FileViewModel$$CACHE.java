/*
 * Fills FileViewModel.cachedHomeFiles when constructed by reading the disk entry "user_home_dirs",
 * which FileViewModel.loadFiles writes for the root's first page. The TypeToken passes the full
 * List<FilesResource> type, which Gson needs to rebuild typed elements. saveCache is empty, so
 * loadFiles does the writing.
 */
package com.lorvito.file.viewmodel;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.cache.CacheBinder;

import app.cache.CacheManager;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class FileViewModel$$CACHE implements CacheBinder<FileViewModel> {

    public FileViewModel$$CACHE(FileViewModel target) {
        readcacheFilesResource(target);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void saveCache(FileViewModel targetProvider) {
    }

    @SuppressWarnings("unchecked")
    public void readcacheFilesResource(FileViewModel targetProvider) {
        Type type = new TypeToken<List<FilesResource>>() {}.getType();
        targetProvider.cachedHomeFiles = (List<FilesResource>) CacheManager
                .getInstance()
                .getObjectOfType(
                        Cacheable.CACHETYPE.DISK,
                        "user_home_dirs",
                        Cacheable.UNIQUE_KEY_TYPE.NONE,
                        type
                );
    }
}
