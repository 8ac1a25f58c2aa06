/*
 * Marks one upload task as deleted when the album backup view model raises its unwifiOptionOne
 * flag. The task id is read from optionOneProgress. The handler picks the upload queue that fits
 * the activity's mode and flags the matching breakpoint record as deleted in the breakpoint store.
 * It then empties the adapter data, calls initListeners, redraws the list and hides the count
 * layout. The flag is reset last, so the next raise fires again.
 */
package app.fileshare.callback;

import android.databinding.Observable;
import android.view.View;

import app.fileshare.databinding.AlbumBackupBinding;

import com.lorvito.fileshare.view.AlbumBackupTransferActivity;
import com.lorvito.fileshare.viewmodel.AlbumBackupTransferViewModel;
import com.lorvito.updownload.OkUpload;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.breakpoint.UploadQueueInfo;

import java.io.IOException;
import java.util.List;

public class AlbumBackupUploadRemover extends Observable.OnPropertyChangedCallback {
    public final AlbumBackupTransferActivity activity;

    public AlbumBackupUploadRemover(AlbumBackupTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
        if (((AlbumBackupTransferViewModel) activity.viewModel).unwifiOptionOne.get()) {
            // 删除任务
            int taskId = ((AlbumBackupTransferViewModel) activity.viewModel).optionOneProgress.get();
            UploadQueueInfo queueInfo = null;
            List<UploadQueueInfo> queueUploadInfos = UpDownloadManager.getInstance().getQueueUploadInfos();
            // the WeChat queue or the other queue, depending on the activity's mode
            for (UploadQueueInfo info : queueUploadInfos) {
                // Only the first matching queue is used. In WeChat mode that is the first queue
                // whose dirs end in "/WeChat"; in the other mode it is the first queue whose dirs
                // do not.
                if (activity.weChatBackup ? info.getDirs().endsWith("/WeChat") : !info.getDirs().endsWith("/WeChat")) {
                    queueInfo = info;
                    break;
                }
            }
            // If no queue matched, nothing is marked and the list is left untouched; only the flag
            // below is reset.
            if (!queueUploadInfos.isEmpty() && queueInfo != null) {
                for (UploadBreakpointInfo breakpointInfo : queueInfo.getUploadBreakpointInfos()) {
                    // Records are matched by the int id from optionOneProgress. If none matches,
                    // nothing is stored, but the list is still cleared and redrawn.
                    if (breakpointInfo.getId() != taskId) {
                        continue;
                    }
                    breakpointInfo.setDelete(true);
                    try {
                        // Persists the delete mark through the store. An IOException is only
                        // printed, and the list refresh below still runs.
                        OkUpload.with().breakpointStore().update(breakpointInfo);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Stops at the first record with that id.
                    break;
                }
                // The provider data is cleared before initListeners runs again, and
                // notifyDataSetChanged then redraws the whole list.
                activity.adapter.dataProvider.clear();
                activity.initListeners();
                activity.adapter.notifyDataSetChanged();
                ((AlbumBackupBinding) activity.binding).titleLayout.countLayout.setVisibility(View.GONE);
            }
            ((AlbumBackupTransferViewModel) activity.viewModel).unwifiOptionOne.set(false);
        }
    }
}
