/*
 * An error callback for an album backup selection stream. accept casts the value to Throwable, and
 * the constructor does not keep the view model.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.SelectAlbumBackupViewModel;

import io.reactivex.functions.Consumer;

public class SelectAlbumBackupErrorHandler implements Consumer {
    public SelectAlbumBackupErrorHandler(SelectAlbumBackupViewModel vm) {}
    @Override
    public void accept(Object error) throws Exception {
        Throwable throwable = (Throwable) error;
        String tag = SelectAlbumBackupViewModel.TAG;
    }
}
