/*
 * Background source for bulk deletion. On subscribe it deletes all the given task ids in one
 * manager call, then emits how many ids there were and completes.
 */
package app.fileshare.callbacks;

import com.lorvito.updownload.UpDownloadManager;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class DeleteTasksEmitter implements ObservableOnSubscribe<Integer> {
    public final List ids;

    public DeleteTasksEmitter(FileDownloadFragment owner, List idList) {
        this.ids = idList;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
        // If this call throws, Observable.create routes the exception to the subscriber's error
        // handler, and no count is emitted.
        UpDownloadManager.getInstance().deleteDownloadTask(ids);
        emitter.onNext(ids.size());
        emitter.onComplete();
    }
}
