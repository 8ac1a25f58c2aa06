package app.home.callbacks;

import com.lorvito.home.view.AlbumBackupDetailsActivity;
import com.lorvito.thirdloginshare.Platform;

import com.lorvito.thirdloginshare.listener.ShareListener;

/**
 * Every share outcome is ignored, and the activity argument is not stored.
 */
public class AlbumBackupShareCallbackAdapter implements ShareListener {
    public AlbumBackupShareCallbackAdapter(AlbumBackupDetailsActivity activity) {

    }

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
