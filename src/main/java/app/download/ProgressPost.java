/*
 * Runnable carrying a snapshot of the bytes written and the content length, which may be -1, to
 * the listener's onProgress on the main thread.
 */
package app.download;

public final class ProgressPost implements Runnable {
    public final ApkManager.DownloadListener2 listener;

    public final long progress;

    public final long total;

    @Override
    public void run() {
        this.listener.onProgress(this.progress, this.total);
    }

    public ProgressPost(ApkManager.DownloadListener2 listener, long progress, long total) {
        this.listener = listener;
        this.progress = progress;
        this.total = total;
    }
}
