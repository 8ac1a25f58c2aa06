/*
 * Error consumer for the album picker that ignores the value passed in and calls dismissAll on the
 * view model, then showThrowableIfNeed, in that order.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.SelectAlbumBackupViewModel;

import io.reactivex.functions.Consumer;

public class SelectAlbumErrorConsumer implements Consumer {
    public final SelectAlbumBackupViewModel viewModel;

    public SelectAlbumErrorConsumer(final SelectAlbumBackupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        viewModel.dismissAll();
        viewModel.showThrowableIfNeed();
    }
}
