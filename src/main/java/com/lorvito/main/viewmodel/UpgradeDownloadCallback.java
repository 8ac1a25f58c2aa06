/*
 * Reacts to APK download events for the upgrade flow by updating the shared model's progress bar
 * and dialog. On success it dismisses the dialog and hands the file to the installer, and on
 * failure it dismisses the dialog and shows a toast.
 */
package com.lorvito.main.viewmodel;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import app.navigation.util.CommonUtils;

import com.lorvito.main.R;

import download.ApkDownloader;

public class UpgradeDownloadCallback implements ApkDownloader.DownloadCallback {
    public final MainViewModel model;
    public UpgradeDownloadCallback(MainViewModel model) {
        this.model = model;
    }
    @Override
    public void onDownloadComplete() {
        if (null != model.upgradeDialog) {
            model.upgradeDialog.dismiss();
        }
        PackageManager packageManager = model.getAppContext().getPackageManager();
        // Without permission to install packages, opens this app's unknown-sources settings
        // screen, but install is still called right afterwards.
        boolean install = packageManager.canRequestPackageInstalls();
        if (!install) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                    Uri.parse(CommonUtils.newStringBuilder("package:").append(model.getAppContext().getPackageName()).toString()));
            // The activity is started from the application context rather than an activity, so it
            // needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            model.getAppContext().startActivity(intent);
        }
        //安装应用
        ApkDownloader.install(model.getAppContext());
    }

    @Override
    public void onDownloadProgress(long read, long count) {
        if (null != model.progressBar) {
            // Converts bytes to a percentage, for example 512 read of 2048 gives 100/2048*512 =
            // 25.
            model.progressBar.setProgress((int) (100.0F / count * read));
        }
    }

    @Override
    public void onDownloadFailed() {
        if (null != model.upgradeDialog) {
            model.upgradeDialog.dismiss();
        }
        // Informs the user of the failure after the dialog is dismissed.
        model.showToast(R.string.main_upgrade_failed);
    }
}
