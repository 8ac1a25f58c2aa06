/*
 * Runnable that hands a finished third-party login result to the helper's login listener. The
 * listener must be non-null when it runs, since no check is made.
 */
package app.share2;

import com.lorvito.thirdloginshare.OtherLogin;

public class OtherLoginTask implements Runnable {
    private final ShareHelper shareHelper;
    private final OtherLogin otherLogin;

    public OtherLoginTask(ShareHelper shareHelper, OtherLogin otherLogin) {
        this.shareHelper = shareHelper;
        this.otherLogin = otherLogin;
    }

    @Override
    public void run() {
        shareHelper.loginListener.onThirdSuccess(otherLogin);
    }
}
