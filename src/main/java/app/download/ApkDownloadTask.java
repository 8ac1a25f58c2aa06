/*
 * Downloads a file from an HTTP URL into the public Downloads directory as <fileName>.apk, on
 * whatever thread runs it, copying the response in chunks. After each written chunk it posts a
 * ProgressPost. At the end it posts a CompletionPost, or a FailurePost on an IOException, all
 * through ApkManager.mainHandler, so the listener is called on the main thread. The streams are
 * closed on each exit path, and a throwable other than IOException is rethrown after closing
 * without any post.
 */
package app.download;

import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public final class ApkDownloadTask implements Runnable {
    public final String url;

    /**
     * Base name of the saved file; run appends ".apk" to it.
     */
    public final String fileName;

    public final ApkManager.DownloadListener2 listener;

    @Override
    public void run() {
        URL downloadUrl;
        HttpURLConnection conn;
        int length;
        File file;
        FileOutputStream outputStream = null;
        InputStream inputStream = null;
        BufferedInputStream bufferedStream = null;
        try {
            downloadUrl = new URL(this.url);
            conn = (HttpURLConnection) downloadUrl.openConnection();
            // Bounds the connection attempt at 5000 ms.
            conn.setConnectTimeout(5000);
            // getContentLength opens the connection and returns -1 when the server sends no
            // length; that value is passed unchanged as the total in every progress post.
            length = conn.getContentLength();
            inputStream = conn.getInputStream();
            File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            if (downloadDir == null) {
                file = null;
            } else {
                file = new File(downloadDir.getPath(), this.fileName + ".apk");
                // An earlier file with the same name is deleted first; a failed delete is ignored,
                // and the output stream below still writes over it.
                if (file.exists()) {
                    try {
                        file.delete();
                    } catch (Exception e) {
                    }
                }
            }
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            outputStream = new FileOutputStream(file);
            bufferedStream = new BufferedInputStream(inputStream);
            byte[] bytes = new byte[1024];
            int progress = 0;
            while (true) {
                // A read may return fewer than 1024 bytes, so only readLength bytes are written
                // and counted; -1 marks the end of the response.
                int readLength = bufferedStream.read(bytes);
                if (readLength == -1) {
                    break;
                }
                outputStream.write(bytes, 0, readLength);
                // Running total of bytes written: reads of 1024, 1024 and 452 bytes post progress
                // 1024, 2048 and 2500, one post per read.
                progress += readLength;
                if (ApkManager.mainHandler != null) {
                    ApkManager.mainHandler.post(new ProgressPost(this.listener, progress, length));
                }
            }
            if (ApkManager.mainHandler != null) {
                ApkManager.mainHandler.post(new CompletionPost(this.listener));
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            if (ApkManager.mainHandler != null) {
                ApkManager.mainHandler.post(new FailurePost(this.listener));
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (ApkManager.mainHandler != null) {
                ApkManager.mainHandler.post(new FailurePost(this.listener));
            }
        } catch (Throwable th) {
            InputStream connectionStream = inputStream;
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (bufferedStream != null) {
                    bufferedStream.close();
                }
                if (connectionStream != null) {
                    connectionStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Other throwables leave run once the streams are closed, with no failure post, so the
            // listener gets neither onComplete nor onError.
            throw th;
        }
        // Reached after success and after a handled IOException; closing the buffered stream also
        // closes the connection stream it wraps.
        try {
            if (outputStream != null) {
                outputStream.close();
            }
            if (bufferedStream != null) {
                bufferedStream.close();
            }
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public ApkDownloadTask(String url, String fileName, ApkManager.DownloadListener2 listener) {
        this.url = url;
        this.fileName = fileName;
        this.listener = listener;
    }
}
