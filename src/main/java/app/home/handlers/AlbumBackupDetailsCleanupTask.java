package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.AlbumBackupDetailsViewModel;

import app.aop.a_2;

public class AlbumBackupDetailsCleanupTask extends a_2 {

    public AlbumBackupDetailsCleanupTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        final AlbumBackupDetailsViewModel attrVdo = (AlbumBackupDetailsViewModel) state[0];
        final View view = (View) state[1];
        final ca.a_2 joinPoint = (ca.a_2) state[2];

        // Navigation is static and takes no arguments. A wrong state type still fails the casts
        // above with ClassCastException.
        AlbumBackupDetailsViewModel.navigateToAlbumBackup();
        return null;
    }
}
