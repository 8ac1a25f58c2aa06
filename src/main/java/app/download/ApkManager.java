/*
 * Starts APK downloads on a new background thread and launches the system installer for the
 * downloaded file. Listener callbacks go through mainHandler, which the static initializer binds
 * to the main looper, so DownloadListener2 methods run on the main thread. installApk looks for
 * Downloads/<package name>.apk, so it finds the file only when download was given the app's
 * package name as apkName.
 */
package app.download;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import java.io.File;

public class ApkManager {
    public static final String TAG;
    public static final Handler mainHandler;

    /**
     * Callbacks for one download: onProgress for each written chunk, then onComplete, or onError
     * on failure.
     */
    public interface DownloadListener2 {
        void onError();

        void onProgress(long progress, long total);

        void onComplete();
    }

    public static void download(String url, String apkName, DownloadListener2 listener) {
        // Without mounted external storage no thread is started, and the listener gets onError on
        // the main thread.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            new Thread(new ApkDownloadTask(url, apkName, listener)).start();
            return;
        }
        if (mainHandler != null) {
            mainHandler.post(new FailurePost(listener));
        }
    }

    public static void installApk(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        // From Android N on, file URIs cannot be handed to other apps, so a FileProvider content
        // URI with authority <package>.fileprovider and a read grant is used; a provider with that
        // authority must be declared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File apkFile = null;
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            if (dir == null) {
                apkFile = null;
            } else {
                String dirPath = dir.getPath();
                apkFile = new File(dirPath, context.getPackageName() + ".apk");
            }
            uri = FileProvider.getUriForFile(context,
                    context.getPackageName() + ".fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    context.getPackageName() + ".apk"));
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        try {
            // If no activity handles the install intent, nothing happens.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }

    static {
        TAG = "e";
        mainHandler = new Handler(Looper.getMainLooper());
    }
}
