/*
 * RxJava error callback for the album backup transfer screen: the throwable it receives is not
 * read, and the activity's view model is told to close its loading dialog.
 */
package app.fileshare.callback;

import io.reactivex.functions.Consumer;


import com.lorvito.fileshare.view.AlbumBackupTransferActivity;
import com.lorvito.fileshare.viewmodel.AlbumBackupTransferViewModel;

public class AlbumBackupDismissErrorConsumer implements Consumer {

    public final AlbumBackupTransferActivity activity;

    public AlbumBackupDismissErrorConsumer(AlbumBackupTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        ((AlbumBackupTransferViewModel) activity.viewModel).dismissLoadingDialog();
    }
}
