package app.fileshare.callback;

import com.lorvito.fileshare.view.NewFolderActivity;
import com.lorvito.thirdloginshare.Platform;

import com.lorvito.thirdloginshare.listener.ShareListener;

/**
 * Share callback whose start, success and failure all do nothing. The activity argument is not kept.
 */
public class NewFolderLoginListener implements ShareListener {

    public NewFolderLoginListener(NewFolderActivity activity) { }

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
