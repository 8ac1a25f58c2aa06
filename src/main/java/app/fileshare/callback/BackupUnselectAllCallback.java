/*
 * Handles an unselect-all trigger for the backup transfer list. If transferRunning is false, it
 * closes the activity instead. Otherwise, when the list has groups, it clears the check flag on
 * every child of groups from index 1, empties checkedKeys, turns checkMode off and sets
 * checkedCount to 0. Whenever the activity is not finished, the toolbar is updated with false.
 */
package app.fileshare.callback;

import android.databinding.Observable;

import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.fileshare.view.AlbumBackupTransferActivity;
import com.lorvito.fileshare.viewmodel.AlbumBackupTransferViewModel;

import java.util.List;

import app.adapter.BackupTransferList;

public class BackupUnselectAllCallback extends Observable.OnPropertyChangedCallback {
    public final AlbumBackupTransferActivity activity;

    public BackupUnselectAllCallback(AlbumBackupTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
        boolean running = ((AlbumBackupTransferViewModel) this.activity.viewModel).transferRunning.get();
        ((AlbumBackupTransferViewModel) this.activity.viewModel).syncEnabled.get();
        if (!running) {
            // Returning right after finish also skips the toolbar update at the end.
            this.activity.finish();
            return;
        }
        if (!(this.activity.baseAdapter == null || this.activity.baseAdapter.dataProvider.getGroupCount() == 0)) {
            BackupTransferList.checkMode = false;
            this.activity.adapter.selectable.set(false);
            if (!this.activity.adapter.selectable.get()) {
                int groupCount = this.activity.adapter.dataProvider.getGroupCount();
                // Group 0 keeps its check flags because the loop starts at 1.
                for (int groupIndex = 1; groupIndex < groupCount; groupIndex++) {
                    List<TransferListChild> childItems = this.activity.adapter.dataProvider.getChildItems(groupIndex);
                    for (TransferListChild child : childItems) {
                        child.setCheck(false);
                    }
                }
            }
            this.activity.adapter.checkedKeys.clear();
            // The keys were just cleared, so this picks false and checkedCount becomes 0.
            if (this.activity.adapter.checkedKeys.size() > 0) {
                BackupTransferList.checkMode = true;
            } else {
                BackupTransferList.checkMode = false;
            }
            this.activity.adapter.notifyDataSetChanged();
            this.activity.adapter.checkedCount.set(this.activity.adapter.checkedKeys.size());
        }
        this.activity.updateToolbar(false, false);
    }
}
