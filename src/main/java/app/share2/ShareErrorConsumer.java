/*
 * RxJava consumer for error values. accept casts the value to Throwable and takes no further
 * action, and the dialog argument is not kept.
 */
package app.share2;

import com.lorvito.thirdloginshare.ShareDialog;

import io.reactivex.functions.Consumer;

public class ShareErrorConsumer implements Consumer {

    public ShareErrorConsumer(ShareDialog dialog) {
    }

    @Override
    public void accept(Object error) throws Exception {
        Throwable t = (Throwable) error;
    }
}
