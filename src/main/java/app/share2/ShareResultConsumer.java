package app.share2;

import com.lorvito.thirdloginshare.ShareDialog;

import app.function.ResultConsumer;
import weibo.WeiboResult;

public class ShareResultConsumer implements ResultConsumer {

    public final ShareDialog dialog;

    public ShareResultConsumer(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Any object other than a WeiboResult throws ClassCastException here.
        WeiboResult result = (WeiboResult) obj;
    }
}
