package app.cloudsync.transfer;

import android.databinding.Observable;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Confirmation of the delete dialog opened by onStopSession: inputText holds the task id, which is
 * removed from the download list in the same GID shape as onDeleteSession. The flag is reset even
 * when the id is empty.
 */
public class CloudSyncDownloadSubmitObserver extends Observable.OnPropertyChangedCallback {
    public final TransferDownloadFragment owner;

    public CloudSyncDownloadSubmitObserver(TransferDownloadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if (owner.viewModel.sureChecked.get()) {
            String taskId = owner.viewModel.inputText.get();
            if (!TextUtils.isEmpty(taskId)) {
                JsonObject requestObject = new JsonObject();
                requestObject.addProperty("number", taskId);
                JsonArray requestArray = new JsonArray();
                requestArray.add(requestObject);
                JsonObject objectRequest = new JsonObject();
                objectRequest.add("GID", requestArray);
                owner.viewModel.showLoadingDialog();
                owner.apiService.submitRequest(objectRequest)
                        .compose(owner.viewModel.bindUntilEventDestroy())
                        .subscribe(new DownloadStatusHandler(owner, taskId), new DownloadErrorConsumer(owner));
            }
            owner.viewModel.sureChecked.set(false);
        }
    }
}
