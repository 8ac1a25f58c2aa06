/*
 * Runnable posted to the main thread by ShareHelper.deliverResult. It always calls the login
 * listener's onThirdFailure when a listener is set, and shows the failure toast only when the flag
 * is false.
 */
package app.share2;

import com.lorvito.thirdloginshare.R;

public class LoginFailureTask implements Runnable {
    private final ShareHelper shareHelper;
    private final boolean success;

    public LoginFailureTask(ShareHelper shareHelper, boolean success) {
        this.shareHelper = shareHelper;
        this.success = success;
    }

    @Override
    public void run() {
        if (shareHelper.loginListener != null) {
            shareHelper.loginListener.onThirdFailure();
        }
        if (!success) {
            shareHelper.showToast(ShareConfig.appContext.getString(R.string.thirdloginshare_login_failed));
        }
    }
}
