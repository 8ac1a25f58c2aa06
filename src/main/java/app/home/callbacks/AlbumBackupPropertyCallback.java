/*
 * Watches a property on the album backup details screen and starts the pending download when the
 * view model's allNetworkPending flag is true, then clears the flag.
 */
package app.home.callbacks;

import android.databinding.Observable;

import com.lorvito.home.view.AlbumBackupDetailsActivity;
import com.lorvito.home.viewmodel.AlbumBackupDetailsViewModel;

public class AlbumBackupPropertyCallback extends Observable.OnPropertyChangedCallback {

    public final AlbumBackupDetailsActivity activity;

    public AlbumBackupPropertyCallback(AlbumBackupDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        AlbumBackupDetailsViewModel viewModel = AlbumBackupDetailsActivity.getViewModelForDismiss(activity);
        // Clearing the flag after the call stops a later notification from starting the same
        // download again. A false value does nothing.
        if (viewModel.allNetworkPending.get()) {
            activity.downloadFile();
            activity.viewModel.allNetworkPending.set(false);
        }

    }
}
