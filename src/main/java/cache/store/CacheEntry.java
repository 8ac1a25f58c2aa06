/*
 * Contract for one cache entry: an optional stream and MIME type, a cacheable flag, a key and a
 * value.
 */
package cache.store;

import java.io.InputStream;

import javax.annotation.Nullable;

public interface CacheEntry {

    @Nullable
    InputStream openStream();

    @Nullable
    String getMimeType();

    boolean isCacheable();

    String key();

    String value();
}
