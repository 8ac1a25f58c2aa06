/*
 * Rx consumer that refreshes an album backup transfer screen whenever a value arrives; the value
 * itself is ignored.
 */
package app.fileshare.callback;

import io.reactivex.functions.Consumer;


import com.lorvito.fileshare.view.AlbumBackupTransferActivity;
import com.lorvito.fileshare.viewmodel.AlbumBackupTransferViewModel;

public class AlbumBackupRefreshConsumer implements Consumer {

    public final AlbumBackupTransferActivity activity;

    public AlbumBackupRefreshConsumer(AlbumBackupTransferActivity activity) {
        this.activity=activity;
    }

    @Override
    public void accept(Object aBoolean) throws Exception {

        // Clears the adapter data, re-runs initListeners and redraws the list before the loading
        // dialog is closed.
        activity.adapter.dataProvider.clear();
        activity.initListeners();
        activity.baseAdapter.notifyDataSetChanged();
        ((AlbumBackupTransferViewModel) activity.viewModel).dismissLoadingDialog();
    }
}
