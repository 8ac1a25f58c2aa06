package app.home.handlers;

import app.function.g_2;

import com.lorvito.home.viewmodel.SelectAlbumBackupViewModel;

public class SelectAlbumErrorConsumer implements g_2 {
    public final SelectAlbumBackupViewModel viewModel;

    public SelectAlbumErrorConsumer(final SelectAlbumBackupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Ignores the received value; dismisses everything first, then lets the view model decide
     * whether to show the error.
     */
    @Override
    public void accept(Object o) throws Exception {
        viewModel.dismissAll();
        viewModel.showThrowableIfNeed();
    }
}
