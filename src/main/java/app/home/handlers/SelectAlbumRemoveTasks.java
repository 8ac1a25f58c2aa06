package app.home.handlers;

import com.lorvito.home.viewmodel.SelectAlbumBackupViewModel;
import com.lorvito.updownload.UpDownloadManager;

import java.util.List;

import w8.m_2;
import w8.n_2;

public class SelectAlbumRemoveTasks implements n_2<Integer> {
    @Override
    public void subscribe(m_2<Integer> e) throws Exception {
        // The album backup service is stopped before the tasks leave the queue and the store. The
        // emitted count is the size of the given list, not a count of removed tasks.
        UpDownloadManager.getInstance().stopAlbumBackupService();
        UpDownloadManager.getInstance().getUploadSerialQueue().removeTasks(tasks);
        UpDownloadManager.getInstance().deleteUploadQueueTask(tasks);
        e.onNext(tasks.size());
        e.onComplete();
    }
    public final List tasks;
    public SelectAlbumRemoveTasks(SelectAlbumBackupViewModel vm, List list) { this.tasks = list; }
}
