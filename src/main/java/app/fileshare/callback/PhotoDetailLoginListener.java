package app.fileshare.callback;

import com.lorvito.fileshare.view.PhotoDetailActivity;
import com.lorvito.thirdloginshare.Platform;

import app.share.callback.ShareCallback;

/**
 * Share callback whose completion and cancel both do nothing. The activity argument is not kept.
 */
public class PhotoDetailLoginListener implements ShareCallback {

    public PhotoDetailLoginListener(PhotoDetailActivity activity) { }

    @Override
    public void onComplete(Platform platform) {
    }

    @Override
    public void onCancel() { }
}
