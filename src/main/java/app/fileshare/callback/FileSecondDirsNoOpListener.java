package app.fileshare.callback;

import com.lorvito.fileshare.view.FileSecondDirsActivity;
import com.lorvito.thirdloginshare.Platform;

import share.ShareCallback;

/**
 * Share callback that ignores completion and cancel; the activity argument is not kept.
 */
public class FileSecondDirsNoOpListener implements ShareCallback {

    public FileSecondDirsNoOpListener(FileSecondDirsActivity activity) {
    }

    @Override
    public void onComplete(Platform platform) {

    }

    @Override
    public void onCancel() {

    }
}
