/*
 * Builds Fresco cache keys from image URIs with the scheme and host removed, so the same path
 * served over http or https, or from different hosts, maps to one key. getInstance creates a
 * single shared instance on first use.
 */
package app.image;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;

public class UriPathResolver extends DefaultCacheKeyFactory {
    public static UriPathResolver instance;

    @Override
    protected Uri getCacheKeySourceUri(Uri uri) {
        String uriString = uri.toString();
        if (!TextUtils.isEmpty(uriString)) {
            int startIndex = 0;
            // startIndex skips the scheme so that the search below finds the first slash after the
            // host.
            if (uriString.startsWith("http://")) {
                startIndex = "http://".length();
            } else if (uriString.startsWith("https://")) {
                startIndex = "https://".length();
            } else {
                // 非 http(s) 地址原样返回
                return Uri.parse(uriString);
            }

            String path = "";
            try {
                int start = uriString.indexOf("/", startIndex);
                if (start == -1) {
                    return Uri.parse(uriString);
                }
                path = uriString.substring(start);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(path)) {
                uriString = path;
            }
        }
        return Uri.parse(uriString);
    }

    /**
     * Synchronized so two threads making the first call do not each create an instance.
     */
    public static synchronized UriPathResolver getInstance() {
        if (instance == null) {
            instance = new UriPathResolver();
        }
        return instance;
    }
}
