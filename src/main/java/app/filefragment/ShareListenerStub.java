package app.filefragment;

import com.lorvito.thirdloginshare.Platform;
import com.lorvito.thirdloginshare.listener.ShareListener;

/**
 * Share listener for ShareDialog that ignores start, success and failure. The fragment is not kept.
 */
public class ShareListenerStub implements ShareListener {
    public ShareListenerStub(FileFragment fileFragment) {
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
