/*
 * Click handler that deletes every checked download task in the owner's expandable transfer list.
 * It gathers task ids from all groups. If any are checked, it shows a deleting dialog and runs
 * DeleteTasksEmitter on the io scheduler. The result is observed on the main thread, where both
 * the success handler and the error handler reset the list.
 */
package app.fileshare.callbacks;

import android.view.View;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.fileshare.model.TransferListGroup;
import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;

import java.util.ArrayList;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class DeleteSelectedClickListener implements View.OnClickListener {

    public final FileDownloadFragment owner;

    public DeleteSelectedClickListener(FileDownloadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // collect the task ids of all checked children
        ArrayList<Integer> taskIds = new ArrayList<>();
        ExpandableDataProvider<TransferListGroup, TransferListChild> dataProvider = owner.transferAdapter.dataProvider;
        int groupCount = dataProvider.getGroupCount();
        // Walks every child of every group. For example, two checked children in group 0 and one
        // in group 2 give three ids, and the emitter later emits 3.
        for (int group = 0; group < groupCount; group++) {
            for (TransferListChild child : dataProvider.getChildItems(group)) {
                if (child.isCheck()) {
                    taskIds.add(Integer.valueOf(child.getTaskId()));
                }
            }
        }
        // With nothing checked the click does nothing: no dialog is shown and no background work
        // starts.
        if (!taskIds.isEmpty()) {
            owner.viewModel.showLoadingDialog(R.string.deleting);
            Observable.create(new DeleteTasksEmitter(owner, taskIds))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DeleteSuccessConsumer(owner), new DeleteErrorConsumer(owner));
        }
    }
}
