/*
 * RxJava error consumer that ignores the throwable it receives and passes the held activity to the
 * activity's static resetAfterAction method.
 */
package app.fileshare.callback;

import io.reactivex.functions.Consumer;


import com.lorvito.fileshare.view.AlbumBackupTransferActivity;

public class AlbumBackupErrorConsumer implements Consumer {

    public final AlbumBackupTransferActivity activity;

    public AlbumBackupErrorConsumer(AlbumBackupTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        AlbumBackupTransferActivity.resetAfterAction(activity);
    }
}
