/*
 * Restarts the album backup upload queue when the view model's unwifiOptionThree flag turns true,
 * then clears the flag so it acts as a one-shot trigger that can be raised again.
 */
package app.fileshare.callback;

import android.databinding.Observable;

import com.lorvito.fileshare.view.AlbumBackupTransferActivity;
import com.lorvito.fileshare.viewmodel.AlbumBackupTransferViewModel;

public class AlbumBackupCompleteCallback extends Observable.OnPropertyChangedCallback {
    public final AlbumBackupTransferActivity activity;

    public AlbumBackupCompleteCallback(AlbumBackupTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
        // Setting the flag back to false fires this callback once more, but that second call fails
        // this check and does nothing.
        if (((AlbumBackupTransferViewModel) activity.viewModel).unwifiOptionThree.get()) {
            AlbumBackupTransferActivity.restartQueue(activity);
            ((AlbumBackupTransferViewModel) activity.viewModel).unwifiOptionThree.set(false);
        }
    }
}
