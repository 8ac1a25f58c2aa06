/*
 * Handles a select-all trigger for the backup transfer list. When the view model's transferRunning
 * flag is false, it only turns on the shared BackupTransferList.checkMode and redraws. When it is
 * true and groups exist, it checks every child of each group from index 1 on and records one
 * "group_child" key per child. It then publishes the key count to checkedCount. Each path ends by
 * updating the toolbar.
 */
package app.fileshare.callback;

import android.databinding.Observable;

import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.fileshare.view.AlbumBackupTransferActivity;
import com.lorvito.fileshare.viewmodel.AlbumBackupTransferViewModel;

import java.util.List;

import app.adapter.BackupTransferList;

public class BackupSelectAllCallback extends Observable.OnPropertyChangedCallback {
    public final AlbumBackupTransferActivity activity;

    public BackupSelectAllCallback(AlbumBackupTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
        boolean running = ((AlbumBackupTransferViewModel) this.activity.viewModel).transferRunning.get();
        if (!running) {
            if (this.activity.baseAdapter != null) {
                BackupTransferList.checkMode = true;
                this.activity.baseAdapter.notifyDataSetChanged();
            }
            // running is true on both branches by the time the toolbar call at the end runs, so
            // that call always receives true.
            running = true;
        } else if (!(this.activity.baseAdapter == null || this.activity.baseAdapter.dataProvider.getGroupCount() == 0)) {
            this.activity.adapter.selectable.set(true);
            this.activity.adapter.checkedKeys.clear();
            if (this.activity.adapter.selectable.get()) {
                int groupCount = this.activity.adapter.dataProvider.getGroupCount();
                // Group 0 is skipped, so only groups from index 1 upward are selected.
                for (int groupIndex = 1; groupIndex < groupCount; groupIndex++) {
                    List<TransferListChild> childItems = this.activity.adapter.dataProvider.getChildItems(groupIndex);
                    for (TransferListChild transferListChild : childItems) {
                        transferListChild.setCheck(true);
                        // The key joins the group and child indices, so group 2, child 0 gives
                        // "2_0". indexOf returns the first equal element, so children that compare
                        // equal share one key.
                        Integer childIndex = Integer.valueOf(childItems.indexOf(transferListChild));
                        if (!this.activity.adapter.checkedKeys.contains(groupIndex + "_" + childIndex)) {
                            this.activity.adapter.checkedKeys.add(groupIndex + "_" + childIndex);
                        }
                    }
                }
            }
            if (this.activity.adapter.checkedKeys.size() > 0) {
                BackupTransferList.checkMode = true;
            } else {
                BackupTransferList.checkMode = false;
            }
            this.activity.adapter.notifyDataSetChanged();
            // checkedCount ends as the number of distinct keys. For example, groups 1 and 2 with 3
            // and 2 children give 5.
            this.activity.adapter.checkedCount.set(this.activity.adapter.checkedKeys.size());
        }
        this.activity.updateToolbar(running, false);
    }
}
