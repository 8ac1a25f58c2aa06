/*
 * Keeps the backup screen in step with the adapter's checked count. When the count differs from
 * the activity's cached pendingTaskCount, it copies the new value into the cache and into the view
 * model's transferTotal. It then shows the count layout only for a positive count, redraws the
 * list and updates the toolbar.
 */
package app.fileshare.callback;


import android.databinding.Observable;
import android.view.View;

import com.lorvito.fileshare.view.AlbumBackupTransferActivity;
import com.lorvito.fileshare.viewmodel.AlbumBackupTransferViewModel;

import app.fileshare.databinding.AlbumBackupBinding;


public class BackupCountCallback extends Observable.OnPropertyChangedCallback {
    public final AlbumBackupTransferActivity activity;

    public BackupCountCallback(AlbumBackupTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
        // Comparing against the cache skips all view work when the property fires with an
        // unchanged count, for example 3 to 3.
        if (this.activity.pendingTaskCount != this.activity.adapter.checkedCount.get()) {
            this.activity.pendingTaskCount = this.activity.adapter.checkedCount.get();
            ((AlbumBackupTransferViewModel) this.activity.viewModel).transferTotal.set(this.activity.pendingTaskCount);
            ((AlbumBackupBinding) this.activity.binding).titleLayout.countLayout.setVisibility(this.activity.pendingTaskCount > 0 ? View.VISIBLE : View.GONE);
            this.activity.baseAdapter.notifyDataSetChanged();
            // The first argument is true whenever at least one item is checked.
            this.activity.updateToolbar(this.activity.pendingTaskCount != 0, false);
        }
    }
}
