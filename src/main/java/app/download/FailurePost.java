/*
 * Runnable posted to the main handler that reports a failed or unstarted download through onError.
 */
package app.download;

public final class FailurePost implements Runnable {
    public final ApkManager.DownloadListener2 listener;

    @Override
    public void run() {
        this.listener.onError();
    }

    public FailurePost(ApkManager.DownloadListener2 listener) {
        this.listener = listener;
    }
}
