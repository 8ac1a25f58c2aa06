package app.fileshare.callback;

import com.lorvito.fileshare.view.SingleTypeFileActivity;
import com.lorvito.thirdloginshare.Platform;

import app.share.callback.ShareCallback;

/**
 * Share callback whose completion and cancel both do nothing. The activity argument is not kept.
 */
public class SingleTypeFileLoginListener implements ShareCallback {

    public SingleTypeFileLoginListener(SingleTypeFileActivity activity) { }

    @Override
    public void onComplete(Platform platform) {
    }

    @Override
    public void onCancel() { }
}
