package app.home.handlers;

import app.function.g_2;

import com.lorvito.home.viewmodel.AlbumBackupViewModel;

/**
 * Receives a Boolean and takes no action on it.
 */
public class AlbumBackupBooleanConsumer implements g_2 {

    public AlbumBackupBooleanConsumer(AlbumBackupViewModel viewModel) {
    }

    @Override
    public void accept(Object o) throws Exception {
        // A value that is not a Boolean throws ClassCastException here.
        Boolean backup = (Boolean) o;
    }
}
