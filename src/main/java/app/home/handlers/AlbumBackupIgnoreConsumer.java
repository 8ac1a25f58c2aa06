package app.home.handlers;

import app.function.g_2;

import com.lorvito.home.viewmodel.AlbumBackupViewModel;

/**
 * Receives errors and takes no action on them.
 */
public class AlbumBackupIgnoreConsumer implements g_2 {
    public AlbumBackupIgnoreConsumer(AlbumBackupViewModel ignored) {
    }

    @Override
    public void accept(Object o) throws Exception {
        // A value that is not a Throwable throws ClassCastException here.
        Throwable e = (Throwable) o;
    }
}
