/*
 * Keeps the album backup screen's header bar in step with the photo adapter's selection count: the
 * bar is visible while anything is selected and gone otherwise.
 */
package app.home.callbacks;

import android.databinding.Observable;
import android.view.View;

import com.lorvito.home.view.AlbumBackupDetailsActivity;

// change selection bar appearance according to selection count
public class AlbumBackupSelectionCallback extends Observable.OnPropertyChangedCallback {
    public final AlbumBackupDetailsActivity activity;

    public AlbumBackupSelectionCallback(AlbumBackupDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        int count = activity.photoAdapter.selectedCount.get();
        if (count > 0) {
            activity.binding.headerBinding.getRoot().setVisibility(View.VISIBLE);
        } else {
            // At zero, backupSettingChanged and selectionMode are also cleared, which ends
            // selection mode.
            activity.binding.headerBinding.getRoot().setVisibility(View.GONE);
            activity.viewModel.backupSettingChanged.set(false);
            activity.photoAdapter.selectionMode.set(false);
        }

        // sourceType receives the raw count on every change, zero included; for example, three
        // selected photos store 3.
        activity.viewModel.sourceType.set(count);
    }
}
