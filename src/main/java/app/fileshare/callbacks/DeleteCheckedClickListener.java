/*
 * Collects the task IDs of every checked child in the upload fragment's expandable adapter and, if
 * there are any, shows a deleting dialog and runs DeleteUploadTasksSubscriber as an RxJava
 * Observable. The work runs on the IO scheduler and its result comes back on the Android main
 * thread. The listener keeps no state besides the owning fragment, whose adapter data and view
 * model it reads on each click.
 */
package app.fileshare.callbacks;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import android.view.View;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.fileshare.model.TransferListGroup;
import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;

import java.util.ArrayList;

// 删除选中的回调
public class DeleteCheckedClickListener implements View.OnClickListener {

    /**
     * Source of both the adapter data that is scanned and the view model that shows the loading
     * dialog.
     */
    public final TransferListUploadFragment owner;

    public DeleteCheckedClickListener(TransferListUploadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        TransferListUploadFragment owner = this.owner;
        ArrayList<Integer> taskIds = new ArrayList<>();
        ExpandableDataProvider<TransferListGroup, TransferListChild> dataProvider = owner.uploadAdapter.dataProvider;
        int groupCount = dataProvider.getGroupCount();
        // Every group is visited; a group with no checked children adds nothing.
        for (int i = 0; i < groupCount; i++) {
            for (TransferListChild child : dataProvider.getChildItems(i)) {
                if (child.isCheck()) {
                    taskIds.add(child.getTaskId());
                }
            }
        }
        // With nothing checked, no dialog appears and no deletion starts, so the click does
        // nothing.
        if (!taskIds.isEmpty()) {
            owner.viewModel.showLoadingDialog(R.string.deleting);
            // Success and failure both run resetList, which closes the loading dialog; it is not
            // dismissed here.
            io.reactivex.Observable.create(new DeleteUploadTasksSubscriber(owner, taskIds)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(count -> TransferListUploadFragment.resetList(owner), throwable -> TransferListUploadFragment.resetList(owner));
        }
    }
}
