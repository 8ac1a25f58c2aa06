package app.home.callbacks;

import com.lorvito.home.view.AlbumBackupDetailsActivity;
import com.lorvito.thirdloginshare.Platform;

import share.ShareCallback;

/**
 * Both share outcomes are ignored, and the activity argument is not stored.
 */
public class AlbumBackupShareCallbackAdapter implements ShareCallback {

    public AlbumBackupShareCallbackAdapter(AlbumBackupDetailsActivity activity) {

    }

    @Override
    public void onComplete(Platform platform) {

    }

    @Override
    public void onCancel() {

    }
}
