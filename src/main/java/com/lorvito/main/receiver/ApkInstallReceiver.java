/*
 * Installs an APK fetched by the system DownloadManager once its download finishes. onReceive
 * reacts only to ACTION_DOWNLOAD_COMPLETE and, on Android 8+ without install permission, first
 * opens the unknown-sources settings screen. It then passes the download id to
 * installDownloadedApk, which launches the system installer only for the id cached under
 * "extra_download_id".
 */
package com.lorvito.main.receiver;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.content.FileProvider;

import app.util.CommonUtils;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.main.R;

import java.io.File;

import app.cache.CacheManager;
import app.utils.AppUtils;

public class ApkInstallReceiver extends BroadcastReceiver {
    public final void installDownloadedApk(Context context, long downloadId) {
        // Both ids default to -1, so a broadcast with no id still passes when no id was cached;
        // any other mismatch is ignored silently.
        if (downloadId == CacheManager.getInstance().getLong(Cacheable.CACHETYPE.SHARE_PREFS, "extra_download_id", -1L)) {
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            Uri uri = downloadManager.getUriForDownloadedFile(downloadId);
            if (uri != null) {
                Intent install = new Intent(Intent.ACTION_VIEW);
                // A receiver context is not an activity, so the installer has to start in a new
                // task.
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    File file = null;
                    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    if (dir != null) {
                        String filePath = dir.getPath();
                        // On Android 7+ the installer is pointed at <package>.apk in the public
                        // Downloads folder and given a content uri from the
                        // "<package>.fileprovider" authority, since file uris can't be shared
                        // between apps there.
                        file = new File(filePath, context.getPackageName() + ".apk");
                    }
                    // otherwise fall back to the downloaded content uri
                    if (file.exists()) {
                        uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                    }
                    // Lets the installer read whichever content uri ends up in the intent.
                    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                install.setDataAndType(uri, "application/vnd.android.package-archive");
                context.startActivity(install);
            } else {
                CommonUtils.showToast(context, R.string.main_download_failed);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !context.getPackageManager().canRequestPackageInstalls()) {
                Intent settingsIntent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse(AppUtils.newStringBuilder("package:").append(context.getPackageName()).toString()));
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(settingsIntent);
                } catch (ActivityNotFoundException ignored) {
                }

                // The install is tried right after the settings screen opens, without waiting for
                // the user to grant the permission.
                installDownloadedApk(context, downloadId);
            } else {
                installDownloadedApk(context, downloadId);
            }
        }
    }
}
