package app.fileshare.callback;

import com.lorvito.thirdloginshare.listener.ShareListener;

import com.lorvito.fileshare.view.FileSelectDirsActivity;
import com.lorvito.thirdloginshare.Platform;

/**
 * Share callback that ignores share start, success and failure; the activity argument is not kept.
 */
public class FileSelectDirsEmptyCallback implements ShareListener {
    public FileSelectDirsEmptyCallback(FileSelectDirsActivity activity) {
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
