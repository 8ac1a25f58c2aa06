/*
 * Wraps a bulk deletion of upload tasks as an RxJava source. On subscription it asks the shared
 * UpDownloadManager to delete the given list, then emits one count and completes.
 */
package app.fileshare.callbacks;

import com.lorvito.updownload.UpDownloadManager;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 删除任务
 */
public class DeleteUploadTasksSubscriber implements ObservableOnSubscribe<Integer> {

    public final List tasks;

    public DeleteUploadTasksSubscriber(TransferListUploadFragment fragment, List tasks) {
        this.tasks = tasks;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
        UpDownloadManager.getInstance().deleteUploadTask(tasks);
        // The emitted number is the size of the list as it was passed in, not a count reported
        // back by the manager.
        emitter.onNext(tasks.size());
        emitter.onComplete();
    }
}
