/*
 * RxJava consumer that keeps the share dialog and casts each received value to WeiboResult. It
 * takes no other action, and a value of another type throws ClassCastException.
 */
package app.share2;

import com.lorvito.thirdloginshare.ShareDialog;

import io.reactivex.functions.Consumer;
import weibo.WeiboResult;

public class ShareResultConsumer implements Consumer {

    public final ShareDialog dialog;

    public ShareResultConsumer(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object weiboResult) throws Exception {
        WeiboResult result = (WeiboResult) weiboResult;
    }
}
