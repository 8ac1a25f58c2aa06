/*
 * Runnable posted by ShareHelper.deliverFailure. While the helper still holds an activity, it
 * hides the keyboard, notifies the share listener of the failure, and shows a failure toast when
 * the flag is false.
 */
package app.share2;

import com.lorvito.thirdloginshare.R;

import app.util.CommonUtils;

public class ShareFailureTask implements Runnable {
    private final ShareHelper shareHelper;
    private final boolean success;

    public ShareFailureTask(ShareHelper shareHelper, boolean success) {
        this.shareHelper = shareHelper;
        this.success = success;
    }

    @Override
    public void run() {
        // With no activity, the whole task is skipped, including the listener call.
        if (shareHelper.activity == null) {
            return;
        }
        CommonUtils.hideKeyboard(shareHelper.activity);
        if (shareHelper.shareListener != null) {
            shareHelper.shareListener.onShareFailure();
        }
        if (!success) {
            shareHelper.showToast(ShareConfig.appContext.getString(R.string.thirdloginshare_share_failed));
        }
    }
}
