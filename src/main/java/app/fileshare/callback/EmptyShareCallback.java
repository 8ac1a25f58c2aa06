package app.fileshare.callback;

import app.share.callback.ShareCallback;

import com.lorvito.fileshare.view.SingleTypeFileInfoActivity;
import com.lorvito.thirdloginshare.Platform;

/**
 * Share callback that ignores both completion and cancel; the activity argument is not kept.
 */
public class EmptyShareCallback implements ShareCallback {
    public EmptyShareCallback(SingleTypeFileInfoActivity activity) {
    }

    @Override
    public void onComplete(Platform platform) {
    }

    @Override
    public void onCancel() {
    }
}
