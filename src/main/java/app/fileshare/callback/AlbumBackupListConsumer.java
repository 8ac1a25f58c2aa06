/*
 * RxJava success consumer that does not read the value it receives; it clears the adapter's data
 * provider, runs initListeners, redraws the list and closes the loading dialog.
 */
package app.fileshare.callback;

import io.reactivex.functions.Consumer;


import com.lorvito.fileshare.view.AlbumBackupTransferActivity;
import com.lorvito.fileshare.viewmodel.AlbumBackupTransferViewModel;

public class AlbumBackupListConsumer implements Consumer {

    public final AlbumBackupTransferActivity activity;

    public AlbumBackupListConsumer(AlbumBackupTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object transferListChildren) throws Exception {
        // notifyDataSetChanged runs only after the provider is cleared and initListeners has run,
        // so the redraw shows whatever state those two steps leave.
        activity.adapter.dataProvider.clear();
        activity.initListeners();
        activity.baseAdapter.notifyDataSetChanged();
        ((AlbumBackupTransferViewModel) activity.viewModel).dismissLoadingDialog();
    }
}
