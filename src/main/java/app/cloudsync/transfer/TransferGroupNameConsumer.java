/*
 * After a task is removed on the server, it removes the matching row from the adapter and updates
 * the count in that group's title.
 */
package app.cloudsync.transfer;

import io.reactivex.functions.Consumer;

import android.text.TextUtils;

import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.home.R;

import java.util.List;

/**
 * 移除任务后更新分组标题中的数量
 */
public class TransferGroupNameConsumer implements Consumer {
    public final CloudSyncUploadFragment owner;
    public final String taskIdText;

    @Override
    public void accept(Object o) throws Exception {
        // The emitted list is cast but not read; the task to remove comes only from taskIdText.
        List childList = (List) o;
        owner.viewModel.dismissLoadingDialog();

        // 获取adapter里的任务的taskid，再对比所选的id是否一致，如果一致则移除并更新分组标题
        for (int index = 0; index < owner.adapter.getGroupCount(); index++) {
            List<TransferListChild> transferListChildren = owner.adapter.dataProvider.getChildItems(index);
            for (int chIndex = 0; chIndex < transferListChildren.size(); chIndex++) {
                // Ids are compared as text, so taskIdText must hold the decimal form of the task
                // id, for example "42" for task 42.
                if (TextUtils.equals(taskIdText, String.valueOf(transferListChildren.get(chIndex).getTaskId()))) {
                    owner.adapter.removeChildItem(index, chIndex);

                    // The count is read after removal. For example, group 1 holding three children
                    // gets its fail title formatted with 2.
                    int childCount = owner.adapter.getChildCount(index);
                    // The title format is chosen by group index: index 0 uses the backing-up text,
                    // index 1 the backup-failed text, and any higher index the backed-up text.
                    if (index == 0) {
                        owner.adapter.getGroupItem(index).setName(String.format(owner.getString(R.string.home_cloud_sync_transfer_backuping), childCount));
                    } else if (index == 1) {
                        owner.adapter.getGroupItem(index).setName(String.format(owner.getString(R.string.home_cloud_sync_transfer_backup_fail), childCount));
                    } else {
                        owner.adapter.getGroupItem(index).setName(String.format(owner.getString(R.string.home_cloud_sync_transfer_has_backup), childCount));
                    }
                    owner.adapter.notifyDataSetChanged();
                    // Returning here removes at most one child. When no id matches, nothing is
                    // removed and the list is not redrawn.
                    return;
                }
            }

        }
    }

    public TransferGroupNameConsumer(CloudSyncUploadFragment fragment, String taskIdText) {
        owner = fragment;
        this.taskIdText = taskIdText;
    }
}
