/*
 * Runnable that calls onThirdStart on the helper's login listener; the listener must be set before
 * it runs.
 */
package app.share2;

public class ShareStartTask implements Runnable {
    private final ShareHelper shareHelper;

    public ShareStartTask(ShareHelper shareHelper) {
        this.shareHelper = shareHelper;
    }

    @Override
    public void run() {
        shareHelper.loginListener.onThirdStart();
    }
}
