/*
 * Error consumer for the album backup screen. Its accept casts the value to Throwable and does
 * nothing more, so the error is not rethrown.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.AlbumBackupViewModel;

import io.reactivex.functions.Consumer;

public class AlbumBackupErrorIgnorer implements Consumer {
    public AlbumBackupErrorIgnorer(AlbumBackupViewModel ignored) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable e = (Throwable) o;
    }
}
