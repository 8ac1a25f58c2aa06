/*
 * Handles an error from an RxJava stream on the album backup transfer screen by dismissing the
 * loading dialog held by the activity's view model.
 */
package app.fileshare.callback;

import io.reactivex.functions.Consumer;


import com.lorvito.fileshare.view.AlbumBackupTransferActivity;
import com.lorvito.fileshare.viewmodel.AlbumBackupTransferViewModel;

public class AlbumBackupTransferErrorConsumer implements Consumer<Throwable> {

    public final AlbumBackupTransferActivity activity;

    public AlbumBackupTransferErrorConsumer(AlbumBackupTransferActivity activity) {
        this.activity = activity;
    }

    /**
     * The throwable is not inspected or logged. The activity's viewModel must be an
     * AlbumBackupTransferViewModel, or the cast throws ClassCastException.
     */
    @Override
    public void accept(Throwable throwable) throws Exception {
        ((AlbumBackupTransferViewModel) activity.viewModel).dismissLoadingDialog();
    }
}
