package app.fileshare.callback;

import com.lorvito.fileshare.view.PhotoDetailActivity;
import com.lorvito.thirdloginshare.Platform;

import com.lorvito.thirdloginshare.listener.ShareListener;

/**
 * Share callback whose start, success and failure all do nothing. The activity argument is not kept.
 */
public class PhotoDetailLoginListener implements ShareListener {

    public PhotoDetailLoginListener(PhotoDetailActivity activity) { }

    @Override
    public void onShareStart(Platform platform) {
    }

    @Override
    public void onShareSuccess(Platform platform) {
    }

    @Override
    public void onShareFailure() {
    }
}
