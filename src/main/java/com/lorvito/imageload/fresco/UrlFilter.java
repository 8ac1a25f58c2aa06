/*
 * Cuts http and https URLs down to everything from the first slash after the host. Empty, null and
 * other-scheme strings are returned unchanged.
 */
package com.lorvito.imageload.fresco;

import android.text.TextUtils;

public class UrlFilter {
    // Strips scheme and host so the cache key depends only on the path.
    public static String filterUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                int start;
                if (url.startsWith("http://")) {
                    start = 7;
                } else if (url.startsWith("https://")) {
                    start = 8;
                } else {
                    return url;
                }

                int firstSeparator = url.indexOf("/", start);
                if (firstSeparator == -1) {
                    return url;
                }
                return url.substring(firstSeparator);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return url;
    }
}
