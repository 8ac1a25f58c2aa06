/*
 * RxJava Consumer for the album backup screen. Its accept casts each emission to Boolean, so a
 * value of any other type throws ClassCastException.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.AlbumBackupViewModel;

import io.reactivex.functions.Consumer;

public class AlbumBackupBooleanConsumer implements Consumer {

    public AlbumBackupBooleanConsumer(AlbumBackupViewModel viewModel) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Boolean backup = (Boolean) o;
    }
}
