package app.fileshare.callback;

import com.lorvito.thirdloginshare.listener.ShareListener;

import com.lorvito.fileshare.view.FileSecondDirsActivity;
import com.lorvito.thirdloginshare.Platform;


/**
 * Share callback that ignores share start, success and failure; the activity argument is not kept.
 */
public class FileSecondDirsNoOpListener implements ShareListener {

    public FileSecondDirsNoOpListener(FileSecondDirsActivity activity) {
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
