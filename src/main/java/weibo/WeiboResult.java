package weibo;

import java.util.List;

/**
 * Answer of the Weibo short_url/shorten API: one entry per long URL sent.
 */
public class WeiboResult {

    public List<ShortUrl> urls;

    public static class ShortUrl {
        public String url_short;
        public String url_long;
        public int type;
        public boolean result;
    }

    /**
     * The first short URL of the answer, or null when there is none.
     */
    public String getShortUrl() {
        if (urls == null || urls.isEmpty() || urls.get(0) == null) {
            return null;
        }
        return urls.get(0).url_short;
    }
}
