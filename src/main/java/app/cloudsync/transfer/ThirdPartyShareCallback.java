package app.cloudsync.transfer;

import com.lorvito.thirdloginshare.Platform;

import app.share.ShareCallback;

/**
 * Completing or cancelling a third-party share changes no state.
 */
public class ThirdPartyShareCallback implements ShareCallback {

    public ThirdPartyShareCallback(PelvoTraFragment owner) {
    }

    @Override
    public void onComplete(Platform platform) {
    }

    @Override
    public void onCancel() {
    }
}
