/*
 * Click handler that gathers the task ids of every checked child across all groups of the upload
 * adapter. If any are found, it shows a loading dialog and sends them to updateFileList with "N".
 * Success goes to BackupRefreshConsumer with the same id list, and errors go to
 * BackupErrorConsumer.
 */
package app.cloudsync.transfer;

import android.view.View;

import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.fileshare.model.TransferListGroup;
import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;

import java.util.ArrayList;

import app.utils.AppUtils;

public class UploadSelectedClickListener implements View.OnClickListener {

    public final CloudSyncUploadFragment owner;

    public UploadSelectedClickListener(CloudSyncUploadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Collect the task ids of all checked items
        ArrayList<String> taskIds = new ArrayList<>();
        ExpandableDataProvider<TransferListGroup, TransferListChild> dataProvider = owner.adapter.dataProvider;
        int groupCount = dataProvider.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            for (TransferListChild child : dataProvider.getChildItems(i)) {
                if (child.isCheck()) {
                    // The API takes string ids, so a task id of 42 is sent as "42".
                    taskIds.add(String.valueOf(child.getTaskId()));
                }
            }
        }
        // With nothing checked, no request is made and no dialog is shown.
        if (!taskIds.isEmpty()) {
            owner.viewModel.showLoadingDialog();
            owner.apiService.updateFileList(AppUtils.getCurrentUserId(), "N", taskIds)
                    .compose(owner.viewModel.bindUntilEventDestroy())
                    .subscribe(new BackupRefreshConsumer(owner, taskIds), new BackupErrorConsumer(owner));
        }
    }
}
