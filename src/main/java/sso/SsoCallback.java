package sso;

import com.weibo.ssosdk.WeiboSsoSdk;

/**
 * SsoInitTask calls this exactly once per run, even when the SDK call throws.
 */
public interface SsoCallback {

    /**
     * SDK 调用结束后回调结果.
     * 
     * @param result  SDK 返回的结果对象
     */
    public void handler(WeiboSsoSdk.c_2 result);
}
