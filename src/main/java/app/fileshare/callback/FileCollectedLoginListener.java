package app.fileshare.callback;

import com.lorvito.fileshare.view.FileCollectedListActivity;
import com.lorvito.thirdloginshare.Platform;

import com.lorvito.thirdloginshare.listener.ShareListener;

/**
 * Share callback whose start, success and failure all do nothing. The activity argument is not kept.
 */
public class FileCollectedLoginListener implements ShareListener {

    public FileCollectedLoginListener(FileCollectedListActivity activity) { }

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
