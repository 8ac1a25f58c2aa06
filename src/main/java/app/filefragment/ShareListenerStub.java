package app.filefragment;

import com.lorvito.thirdloginshare.Platform;

import app.share.ShareCallback;

/**
 * Share callback that ignores cancel and completion. The fragment is not kept.
 */
public class ShareListenerStub implements ShareCallback {
    public ShareListenerStub(FileFragment fileFragment) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onComplete(Platform platform) {
    }
}
