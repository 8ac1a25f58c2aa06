/*
 * Receives an Integer result and closes the view model's loading dialog. A non-Integer value
 * throws ClassCastException before the dialog closes.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.SelectAlbumBackupViewModel;

import io.reactivex.functions.Consumer;

public class SelectAlbumDismissConsumer implements Consumer {
    @Override
    public void accept(Object result) throws Exception {
        Integer count = (Integer) result;
        viewModel.dismissLoadingDialog();
    }
    public final SelectAlbumBackupViewModel viewModel;
    public SelectAlbumDismissConsumer(SelectAlbumBackupViewModel vm) { this.viewModel = vm; }
}
