/*
 * Collects the download task ids of the checked children in every group of the owner's expandable
 * list into a body of the form {"GID": [{"number": id}, ...]}. It sends that body through the
 * fragment's apiService.submitRequest while a loading dialog is shown, and on success reloads the
 * list with loadTasks(false).
 */
package app.cloudsync.transfer;

import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.fileshare.model.TransferListGroup;
import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;

/**
 * The bottom window's action on the download list: removes every checked task (all groups) in one
 * GID request, then reloads the list. Nothing is sent when nothing is checked.
 */
public class CloudSyncDownloadClickListener implements View.OnClickListener {
    public final TransferDownloadFragment owner;

    public CloudSyncDownloadClickListener(TransferDownloadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        JsonArray requestArray = new JsonArray();
        // The checked state lives on each child item, so every group is walked instead of reading
        // a separate selection list.
        ExpandableDataProvider<TransferListGroup, TransferListChild> dataProvider = owner.adapter.dataProvider;
        for (int i = 0; i < dataProvider.getGroupCount(); i++) {
            for (TransferListChild child : dataProvider.getChildItems(i)) {
                if (child.isCheck()) {
                    JsonObject requestObject = new JsonObject();
                    requestObject.addProperty("number", child.getDownloadTasksId());
                    requestArray.add(requestObject);
                }
            }
        }
        if (requestArray.size() == 0) {
            return;
        }
        JsonObject objectRequest = new JsonObject();
        objectRequest.add("GID", requestArray);
        // The request is bound to the view model's destroy event. On failure DownloadErrorConsumer
        // takes over, so this code dismisses the dialog only on success.
        owner.viewModel.showLoadingDialog();
        owner.apiService.submitRequest(objectRequest)
                .compose(owner.viewModel.bindUntilEventDestroy())
                .subscribe(reap -> {
                    owner.viewModel.dismissLoadingDialog();
                    owner.loadTasks(false);
                }, new DownloadErrorConsumer(owner));
    }
}
