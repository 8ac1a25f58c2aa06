/*
 * Reacts to an integer from an RxJava stream by calling the activity's static resetAfterAction.
 */
package app.fileshare.callback;

import io.reactivex.functions.Consumer;


import com.lorvito.fileshare.view.AlbumBackupTransferActivity;

public class AlbumBackupTransferCountConsumer implements Consumer<Integer> {
    public final AlbumBackupTransferActivity activity;

    public AlbumBackupTransferCountConsumer(AlbumBackupTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Integer integer) throws Exception {
        // The emitted integer is ignored; only the arrival of a value triggers the reset.
        AlbumBackupTransferActivity.resetAfterAction(activity);
    }
}
