package app.home.handlers;

import app.function.g_2;

import com.lorvito.home.viewmodel.SelectAlbumBackupViewModel;

public class SelectAlbumDismissConsumer implements g_2 {
    @Override
    public void accept(Object obj) throws Exception {
        Integer count = (Integer) obj;
        // The loading dialog closes whatever count arrives, zero included. The count itself is not
        // shown.
        viewModel.dismissLoadingDialog();
    }
    public final SelectAlbumBackupViewModel viewModel;
    public SelectAlbumDismissConsumer(SelectAlbumBackupViewModel vm) { this.viewModel = vm; }
}
