/*
 * Runnable that holds one WeChat Moments share request until the helper's executor runs it, then
 * passes every stored value to WechatShare.share unchanged.
 */
package wechat;

/**
 * Shares to WeChat Moments on the helper's executor.
 */
public class WechatCircleShareTask implements Runnable {
    private final WechatShare wechatShare;
    private final String title;
    private final String content;
    private final String url;
    private final Object image;
    private final int infoType;
    private final long bussinessId;

    public WechatCircleShareTask(WechatShare wechatShare, String title, String content, String url, Object image, int infoType, long bussinessId) {
        this.wechatShare = wechatShare;
        this.title = title;
        this.content = content;
        this.url = url;
        this.image = image;
        this.infoType = infoType;
        this.bussinessId = bussinessId;
    }

    @Override
    public void run() {
        // The final true makes share pick the timeline scene and Platform.WEIXIN_CIRCLE;
        // WechatShareTask passes false instead.
        wechatShare.share(title, content, url, image, infoType, bussinessId, true);
    }
}
