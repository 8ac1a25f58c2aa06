/*
 * Holds every argument of one share call, fixed at construction, so the call can run later on
 * another thread; run passes them unchanged to WeiboShare.share, one share per run, including the
 * image and bussinessId as given.
 */
package weibo;

/**
 * Shares to Weibo on the helper's executor.
 */
public class WeiboShareTask implements Runnable {
    private final WeiboShare weiboShare;
    private final String title;
    private final String text;
    private final String url;
    private final Object image;
    private final int infoType;
    private final long bussinessId;

    public WeiboShareTask(WeiboShare weiboShare, String title, String text, String url, Object image, int infoType, long bussinessId) {
        this.weiboShare = weiboShare;
        this.title = title;
        this.text = text;
        this.url = url;
        this.image = image;
        this.infoType = infoType;
        this.bussinessId = bussinessId;
    }

    @Override
    public void run() {
        weiboShare.share(title, text, url, image, infoType, bussinessId);
    }
}
