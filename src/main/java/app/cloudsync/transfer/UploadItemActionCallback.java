/*
 * Reacts to view-model property changes on the upload screen. Once uploadConfirmed is true, it
 * reads a task id from the message field and sends it in a one-element list to updateFileList with
 * "N". The request is tied to the view model's destroy event, and its success and failure go to
 * TransferGroupNameConsumer and DismissErrorHandler.
 */
package app.cloudsync.transfer;

import android.databinding.Observable;
import android.text.TextUtils;

import java.util.ArrayList;

import app.utils.AppUtils;

public class UploadItemActionCallback extends Observable.OnPropertyChangedCallback {
    public final CloudSyncUploadFragment owner;

    public UploadItemActionCallback(CloudSyncUploadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if (owner.viewModel.uploadConfirmed.get()) {
            String taskId = owner.viewModel.message.get();
            if (!TextUtils.isEmpty(taskId)) {
                ArrayList<String> taskIds = new ArrayList<>();
                taskIds.add(taskId);
                if (!taskIds.isEmpty()) {
                    owner.viewModel.showLoadingDialog();
                    owner.apiService.updateFileList(AppUtils.getCurrentUserId(), "N", taskIds)
                            .compose(owner.viewModel.bindUntilEventDestroy())
                            .subscribe(new TransferGroupNameConsumer(owner, taskId),
                                    new DismissErrorHandler(owner));
                }
            }
            // The flag is reset even when the message is empty. The notification that set(false)
            // raises finds the flag false, so nothing is sent twice.
            owner.viewModel.uploadConfirmed.set(false);
        }
    }
}
