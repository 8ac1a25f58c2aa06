/*
 * Handles the result of deleting one cloud download task. It dismisses the loading dialog, finds
 * the first child in any group whose download task id equals taskId, removes it and retitles that
 * group with its new child count. The response object is cast but not read.
 */
package app.cloudsync.transfer;

import android.text.TextUtils;

import io.reactivex.functions.Consumer;

import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.home.R;
import com.lorvito.home.api.model.CloudSyncTasksDeleteStatus;

import java.util.List;

/**
 * 删除云任务结果处理
 */
public class DeleteStatusConsumer2 implements Consumer {
    public final TransferDownloadFragment owner;
    public final String taskId;

    @Override
    public void accept(Object o) throws Exception {
        CloudSyncTasksDeleteStatus cloudSyncTaskStatus = (CloudSyncTasksDeleteStatus) o;
        owner.viewModel.dismissLoadingDialog();

        for (int groupPos = 0; groupPos < owner.adapter.getGroupCount(); groupPos++) {
            List<TransferListChild> list = owner.adapter.dataProvider.getChildItems(groupPos);
            for (int childPos = 0; childPos < list.size(); childPos++) {
                TransferListChild transferListChild = list.get(childPos);
                // TextUtils.equals treats two nulls as equal, so a null taskId matches a child
                // whose task id is also null.
                if (TextUtils.equals(taskId, transferListChild.getDownloadTasksId())) {
                    owner.adapter.removeChildItem(groupPos, childPos);
                    // Counted after the removal, so a group that had 3 children is retitled with
                    // 2. Groups 0 and 1 each get their own title string, and every later group
                    // shares the third one.
                    int cnt = owner.adapter.getChildCount(groupPos);
                    if (groupPos == 0) {
                        owner.adapter.getGroupItem(groupPos)
                                .setName(String.format(owner.getString(R.string.home_cloud_sync_transfer_downloading), cnt));
                    } else if (groupPos == 1) {
                        owner.adapter.getGroupItem(groupPos)
                                .setName(String.format(owner.getString(R.string.home_cloud_sync_transfer_download_fail), cnt));
                    } else {
                        owner.adapter.getGroupItem(groupPos)
                                .setName(String.format(owner.getString(R.string.home_cloud_sync_transfer_has_download), cnt));
                    }
                    owner.adapter.notifyDataSetChanged();
                    // Returning stops at the first match, so only one child is removed and the
                    // loops never continue over a list whose indexes have just shifted.
                    return;
                }
            }
        }
    }

    public DeleteStatusConsumer2(TransferDownloadFragment owner, String taskId) {
        this.owner = owner;
        this.taskId = taskId;
    }
}
