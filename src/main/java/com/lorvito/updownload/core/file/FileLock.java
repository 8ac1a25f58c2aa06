/*
 * Keeps a use count per path in a map guarded by the map's own monitor. Each increaseLock must be
 * matched by a decreaseLock, and a path counts as locked while its count is above zero. An entry
 * is removed when its count reaches zero, so the map holds only paths in use.
 */
package com.lorvito.updownload.core.file;

import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts how many block streams use a file path, so the file is only finished when the last one
 * lets go.
 */
public class FileLock {
    private final Map<String, AtomicInteger> fileLockCountMap = new HashMap<>();

    public void increaseLock(@NonNull String path) {
        synchronized (fileLockCountMap) {
            AtomicInteger count = fileLockCountMap.get(path);
            if (count == null) {
                count = new AtomicInteger(0);
                fileLockCountMap.put(path, count);
            }
            count.incrementAndGet();
        }
    }

    public void decreaseLock(@NonNull String path) {
        synchronized (fileLockCountMap) {
            AtomicInteger count = fileLockCountMap.get(path);
            // A decrease on a path with no entry changes nothing, but waiters are still woken.
            if (count != null && count.decrementAndGet() <= 0) {
                fileLockCountMap.remove(path);
            }
            // Every release wakes all threads waiting on the map's monitor, whether or not the
            // count reached zero.
            fileLockCountMap.notifyAll();
        }
    }

    public boolean isLocked(@NonNull String path) {
        synchronized (fileLockCountMap) {
            AtomicInteger count = fileLockCountMap.get(path);
            return count != null && count.get() > 0;
        }
    }
}
