/*
 * Watches the backup directory list and reacts only to insertions. The first insertion that leaves
 * the list non-empty creates the BackupDirAdapter and attaches it to the recycler view, and later
 * insertions only refresh it.
 */
package app.home.callbacks;

import android.databinding.ObservableList;

import com.lorvito.home.view.CloudSyncBackupActivity;
import com.lorvito.home.viewmodel.CloudSyncBackupViewModel;

public class CloudSyncBackupListCallback extends ObservableList.OnListChangedCallback {

    public final CloudSyncBackupActivity activity;

    public CloudSyncBackupListCallback(CloudSyncBackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ObservableList sender) {

    }

    @Override
    public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {

    }

    @Override
    public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
        // An insertion that leaves backupDirs empty changes nothing, so no adapter is built for an
        // empty list.
        if(CloudSyncBackupActivity.viewModelOf(activity).backupDirs.size() > 0) {
            if(activity.adapter == null) {
                // BackupDirAdapter is an inner class of the activity, so it is created through
                // activity.new and is bound to that activity.
                activity.adapter = activity.new BackupDirAdapter(activity, ((CloudSyncBackupViewModel) activity.viewModel).backupDirs);
                activity.recyclerView.setAdapter(activity.adapter);
            } else {
                activity.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {

    }

    @Override
    public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {

    }
}
