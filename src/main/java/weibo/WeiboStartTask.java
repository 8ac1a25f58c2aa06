package weibo;

/**
 * Posted on the main handler when a Weibo login starts; tells the login listener.
 */
public class WeiboStartTask implements Runnable {
    private final WeiboShare weiboShare;

    public WeiboStartTask(WeiboShare weiboShare) {
        this.weiboShare = weiboShare;
    }

    @Override
    public void run() {
        if (weiboShare.loginListener != null) {
            weiboShare.loginListener.onThirdStart();
        }
    }
}
