package wechat;

/**
 * Posted on the main handler when a WeChat login starts; tells the login listener.
 */
public class WechatStartTask implements Runnable {
    private final WechatShare wechatShare;

    public WechatStartTask(WechatShare wechatShare) {
        this.wechatShare = wechatShare;
    }

    @Override
    public void run() {
        if (wechatShare.loginListener != null) {
            wechatShare.loginListener.onThirdStart();
        }
    }
}
