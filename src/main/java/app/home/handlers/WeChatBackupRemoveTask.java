/*
 * An Observable source that stops the WeChat backup service and removes the given tasks from both
 * the WeChat serial upload queue and the stored upload queue. It then emits the count.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.WeChatBackupViewModel;
import com.lorvito.updownload.UpDownloadManager;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class WeChatBackupRemoveTask implements ObservableOnSubscribe<Integer> {

    public final List tasks;

    public WeChatBackupRemoveTask(WeChatBackupViewModel weChatBackupViewModel, List list) {
        this.tasks = list;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> e) throws Exception {
        UpDownloadManager.getInstance().stopWeChatBackupService();
        UpDownloadManager.getInstance().getWeChatUploadSerialQueue().removeTasks(tasks);
        UpDownloadManager.getInstance().deleteUploadQueueTask(tasks);
        // The emitted count is the input list's size, for example 4 for four tasks, whatever the
        // queues held.
        e.onNext(tasks.size());
        e.onComplete();
    }
}
