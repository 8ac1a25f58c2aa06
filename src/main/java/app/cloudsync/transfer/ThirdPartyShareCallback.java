/*
 * Share listener whose constructor ignores its fragment argument and whose three callbacks have
 * empty bodies, so it can be passed wherever a ShareListener is required.
 */
package app.cloudsync.transfer;

import com.lorvito.thirdloginshare.Platform;

import com.lorvito.thirdloginshare.listener.ShareListener;

/**
 * Starting, completing or failing a third-party share changes no state.
 */
public class ThirdPartyShareCallback implements ShareListener {

    public ThirdPartyShareCallback(AlbumTimeLineFragment owner) {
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
