package app.home.handlers;

import app.function.g_2;

import com.lorvito.home.viewmodel.SelectAlbumBackupViewModel;

/**
 * The incoming value is cast to Throwable, so any other type fails with ClassCastException.
 */
public class SelectAlbumBackupErrorHandler implements g_2 {
    public SelectAlbumBackupErrorHandler(SelectAlbumBackupViewModel vm) {}
    @Override
    public void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        String tag = SelectAlbumBackupViewModel.TAG;
    }
}
