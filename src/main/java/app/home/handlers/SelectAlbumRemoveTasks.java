/*
 * An Observable source that removes the given album upload tasks. It stops the album backup
 * service, drops the tasks from the serial upload queue and the stored queue, refreshes queue
 * info, then emits the task count.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.SelectAlbumBackupViewModel;
import com.lorvito.updownload.UpDownloadManager;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class SelectAlbumRemoveTasks implements ObservableOnSubscribe<Integer> {
    @Override
    public void subscribe(ObservableEmitter<Integer> e) throws Exception {
        UpDownloadManager.getInstance().stopAlbumBackupService();
        UpDownloadManager.getInstance().getUploadSerialQueue().removeTasks(tasks);
        UpDownloadManager.getInstance().deleteUploadQueueTask(tasks);
        UpDownloadManager.getInstance().getQueueUploadInfos(); // refills the queue records' lists, the caller's too, without them
        // This emits the size of the list as passed in, so three tasks emit 3, and then completes.
        e.onNext(tasks.size());
        e.onComplete();
    }
    public final List tasks;
    public SelectAlbumRemoveTasks(SelectAlbumBackupViewModel vm, List list) { this.tasks = list; }
}
