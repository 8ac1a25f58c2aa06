/*
 * Runnable posted to the main handler when a download ends; it calls the listener's onComplete.
 */
package app.download;

public final class CompletionPost implements Runnable {
    public final ApkManager.DownloadListener2 listener;

    @Override
    public void run() {
        this.listener.onComplete();
    }

    public CompletionPost(ApkManager.DownloadListener2 listener) {
        this.listener = listener;
    }
}
