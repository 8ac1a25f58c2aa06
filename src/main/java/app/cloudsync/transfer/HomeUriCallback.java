package app.cloudsync.transfer;

import android.net.Uri;

import app.autobackup.AutoBackupManager;
import app.observer.UriChangeObserver;

import app.data.service.UserManager;

/**
 * Listens for new pictures in the phone's media store while the home tab lives: a new picture
 * starts the automatic backup, which itself checks whether it is switched on.
 */
public class HomeUriCallback implements UriChangeObserver.OnUriChangedListener {
    public final HomeFragment owner;

    public HomeUriCallback(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onUriChanged(Uri uri) {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        AutoBackupManager.getInstance().autoBackup();
    }
}
