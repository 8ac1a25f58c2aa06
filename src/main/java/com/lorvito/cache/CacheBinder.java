/*
 * Callback interface for storing a cache value; its constant field runs initialize, which builds a
 * no-op implementation and yields true.
 */
package com.lorvito.cache;

public interface CacheBinder<T> {

    boolean initialized = initialize();

    static boolean initialize() {
        new CacheBinder<Object>() {
            @Override
            public void saveCache(Object o) {

            }
        };
        return true;
    }

    void saveCache(T cache);

}
