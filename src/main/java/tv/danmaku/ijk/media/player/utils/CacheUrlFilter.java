package tv.danmaku.ijk.media.player.utils;

import android.text.TextUtils;

/**
 * 返回使用url的path部分做缓存标志
 */

public class CacheUrlFilter {
    public static String filterUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            int index = -1;
            String result = "";

            if (url.startsWith("http://")) {
                index = url.indexOf("/", 7);
            } else if (url.startsWith("https://")) {
                index = url.indexOf("/", 8);
            } else {
                return url;
            }

            try {
                if (index != -1) {
                    result = url.substring(index);
                } else {
                    return url;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // result is still empty only if substring threw, and in that case the original URL is
            // returned.
            return !TextUtils.isEmpty(result) ? result : url;
        } else {
            return url;
        }
    }
}
