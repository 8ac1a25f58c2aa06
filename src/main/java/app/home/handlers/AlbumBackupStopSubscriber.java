/*
 * Stops the album backup as an RxJava source. On subscribe it picks the first upload queue whose
 * directory path does not end in "/WeChat". It marks each breakpoint of that queue still in a
 * backing-up state as canceled and writes it back to the breakpoint store, then pauses the serial
 * upload queue and all upload queues. It emits true and completes when done; with no such queue it
 * completes without emitting and pauses nothing.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.AlbumBackupViewModel;
import com.lorvito.updownload.OkUpload;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.breakpoint.UploadQueueInfo;
import com.lorvito.updownload.core.cause.EndCause;

import java.io.IOException;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class AlbumBackupStopSubscriber implements ObservableOnSubscribe<Boolean> {
    /**
     * Raw list; each element is cast to UploadQueueInfo in subscribe, so an element of any other
     * type fails with a ClassCastException there.
     */
    public final List uploadQueues;

    public AlbumBackupStopSubscriber(final AlbumBackupViewModel viewModel, final List uploadQueues) {
        this.uploadQueues = uploadQueues;
    }


    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        UploadQueueInfo currentUploadQueueInfo = null;
        // first queue that is not the WeChat one
        for (Object item : uploadQueues) {
            UploadQueueInfo queueInfo = (UploadQueueInfo) item;
            if (!queueInfo.getDirs().endsWith("/WeChat")) {
                currentUploadQueueInfo = queueInfo;
                break;
            }
        }

        // Reached when the list is empty or every queue's path ends in "/WeChat"; the stream then
        // ends empty.
        if (currentUploadQueueInfo == null) {
            emitter.onComplete();
            return;
        }

        // mark running backups as canceled and persist them
        for (UploadBreakpointInfo breakpointInfo : currentUploadQueueInfo.getUploadBreakpointInfos()) {
            if (EndCause.isBackuping(breakpointInfo.getEndCause())) {
                breakpointInfo.setEndCause(EndCause.CANCELED.getIntValue());
                try {
                    // An IOException from the store is caught and ignored, so that breakpoint
                    // keeps its canceled cause only in memory and the loop goes on to the next
                    // one.
                    OkUpload.with().breakpointStore().update(breakpointInfo);
                } catch (IOException e) {
                }
            }
        }
        UpDownloadManager.getInstance().getUploadSerialQueue().pauseAllTasks();
        UpDownloadManager.getInstance().pauseUploadQueueAll();
        emitter.onNext(true);
        emitter.onComplete();
    }
}
