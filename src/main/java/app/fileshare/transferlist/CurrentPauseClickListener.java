/*
 * Pause handler for the row being transferred: it pauses the row's task by id on one of two serial
 * upload queues from UpDownloadManager, chosen by the activity's weChatBackup flag.
 */
package app.fileshare.transferlist;

import android.view.View;

import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.fileshare.view.AlbumBackupTransferActivity;
import com.lorvito.updownload.UpDownloadManager;

/**
 * Callback for pause events on current items
 */

public class CurrentPauseClickListener implements View.OnClickListener {

    public final TransferListChild item;
    public final DownloadCurrentItemBinder binder;

    public CurrentPauseClickListener(DownloadCurrentItemBinder binder, TransferListChild item) {
        this.binder = binder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // With no callback the activity can't be reached, so the click does nothing; the cast
        // assumes the callback is an AlbumBackupTransferActivity.ChildCallback.
        if (binder.callback != null) {
            int taskId = item.getTaskId();
            // WeChat backups run on their own upload queue
            (((AlbumBackupTransferActivity.ChildCallback) (binder.callback)).activity.weChatBackup
                    ? UpDownloadManager.getInstance().getWeChatUploadSerialQueue()
                    : UpDownloadManager.getInstance().getUploadSerialQueue()).pauseOneTask(taskId);
        }
    }
}
