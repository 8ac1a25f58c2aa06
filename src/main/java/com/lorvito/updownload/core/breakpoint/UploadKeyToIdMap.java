package com.lorvito.updownload.core.breakpoint;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseArray;

import com.lorvito.updownload.UploadTask;

import java.util.HashMap;

/**
 * Remembers which id was handed out for an upload task's key (url, file path, file name), so the
 * same file to the same place gets the same id.
 */
public class UploadKeyToIdMap {
    private final HashMap<String, Integer> keyToIdMap;
    private final SparseArray<String> idToKeyMap;

    public UploadKeyToIdMap() {
        this(new HashMap<String, Integer>(), new SparseArray<String>());
    }

    UploadKeyToIdMap(@NonNull HashMap<String, Integer> keyToIdMap, @NonNull SparseArray<String> idToKeyMap) {
        this.keyToIdMap = keyToIdMap;
        this.idToKeyMap = idToKeyMap;
    }

    @Nullable
    public Integer get(@NonNull UploadTask task) {
        return keyToIdMap.get(generateKey(task));
    }

    public void remove(int id) {
        final String key = idToKeyMap.get(id);
        if (key != null) {
            keyToIdMap.remove(key);
            idToKeyMap.remove(id);
        }
    }

    public void add(@NonNull UploadTask task, int id) {
        final String key = generateKey(task);
        keyToIdMap.put(key, id);
        idToKeyMap.put(id, key);
    }

    public void clear() {
        keyToIdMap.clear();
        idToKeyMap.clear();
    }

    String generateKey(@NonNull UploadTask task) {
        return task.getUrl() + task.getFilePath() + task.getFilename();
    }
}
