package app.share2;

import com.lorvito.thirdloginshare.ShareDialog;

import app.function.ResultConsumer;

public class ShareErrorConsumer implements ResultConsumer {

    public ShareErrorConsumer(ShareDialog dialog) {
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Any argument that is not a Throwable throws ClassCastException.
        Throwable t = (Throwable) obj;
    }
}
