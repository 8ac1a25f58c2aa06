/*
 * A Fresco cache-key factory kept as a lazily built singleton. Each source Uri is passed through
 * UrlFilter before keying, so URLs that differ only in scheme or host share one cache entry.
 */
package com.lorvito.imageload.fresco;

import android.net.Uri;

import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;

public class CustomCacheKeyFactory extends DefaultCacheKeyFactory {

    private static CustomCacheKeyFactory sInstance = null;

    protected CustomCacheKeyFactory() {
    }

    public static synchronized CustomCacheKeyFactory getInstance() {
        if (sInstance == null) {
            sInstance = new CustomCacheKeyFactory();
        }
        return sInstance;
    }

    @Override
    protected Uri getCacheKeySourceUri(Uri uri) {
        return Uri.parse(UrlFilter.filterUrl(uri.toString()));
    }
}
