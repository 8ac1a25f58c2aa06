/*
 * Runnable that calls WeiboSsoSdk.a on the SDK and swallows any exception. It then passes sdk.a_5
 * to the callback, filling it with a new WeiboSsoSdk.c_2 first when it is null, so the callback
 * receives a non-null object.
 */
package sso;

import com.weibo.ssosdk.WeiboSsoSdk;

public class SsoInitTask implements Runnable {

    public final WeiboSsoSdk sdk;
    public final SsoCallback callback;

    public SsoInitTask(WeiboSsoSdk sdk, SsoCallback callback) {
        super();
        this.sdk = sdk;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            WeiboSsoSdk.a(sdk, "", 1);
        } catch (Exception e) {
            // 失败时仍回调默认结果
        }

        if (sdk.a_5 == null) {
            sdk.a_5 = new WeiboSsoSdk.c_2();
        }
        callback.handler(sdk.a_5);
    }
}
