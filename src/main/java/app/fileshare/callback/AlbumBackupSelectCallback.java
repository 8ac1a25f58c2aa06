/*
 * Watches the album backup view model and, whenever its unwifiOptionTwo flag is true, only resets
 * that flag to false; it takes no other action.
 */
package app.fileshare.callback;

import android.databinding.Observable;

import com.lorvito.fileshare.view.AlbumBackupTransferActivity;
import com.lorvito.fileshare.viewmodel.AlbumBackupTransferViewModel;

public class AlbumBackupSelectCallback extends Observable.OnPropertyChangedCallback {
    public final AlbumBackupTransferActivity activity;

    public AlbumBackupSelectCallback(AlbumBackupTransferActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
        // The reset notifies observers again, but that call reads false and returns at once.
        if (((AlbumBackupTransferViewModel) activity.viewModel).unwifiOptionTwo.get()) {

            ((AlbumBackupTransferViewModel) activity.viewModel).unwifiOptionTwo.set(false);
        }
    }
}
