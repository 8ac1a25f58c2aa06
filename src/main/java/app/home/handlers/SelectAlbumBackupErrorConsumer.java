/*
 * Plain error callback for album backup: it only closes the loading dialog, with no base error
 * handling and no message to the user.
 */
package app.home.handlers;

import io.reactivex.functions.Consumer;

import com.lorvito.home.viewmodel.SelectAlbumBackupViewModel;

public class SelectAlbumBackupErrorConsumer implements Consumer<Throwable> {
    public final SelectAlbumBackupViewModel model;

    public SelectAlbumBackupErrorConsumer(SelectAlbumBackupViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        model.dismissLoadingDialog();
    }
}
